/*
 * Builds one grayscale palette by passing each of another scheme's accent1 tones through toGray,
 * then uses that palette for all five.
 */
package dev.meldabex.monet.theme

import dev.meldabex.colorkt.Color

import java.util.Objects

class GrayColorScheme(private val source: ColorScheme, toGray: (Color) -> Color) : ColorScheme() {
    override val accent1: Map<Int, Color> = source.accent1.mapValues { (_, srgb) ->
        toGray(srgb)
    }

    override val accent2: Map<Int, Color> = accent1
    override val accent3: Map<Int, Color> = accent1
    override val neutral1: Map<Int, Color> = accent1
    override val neutral2: Map<Int, Color> = accent1

    /**
     * toGray is not compared, so two wrappers of the same source compare equal even with different
     * conversions.
     */
    override fun equals(other: Any?): Boolean = other is GrayColorScheme && other.source == source

    override fun hashCode(): Int = Objects.hash(source)
}
