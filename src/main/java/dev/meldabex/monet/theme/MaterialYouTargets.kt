/*
 * Builds a reference scheme whose neutral palettes are grays made for fixed L* targets, one per
 * tone key. All of its accent palettes share the supplied accent map. The neutral map is filled
 * once at construction, calling grayForLightness once for each entry of the adjusted table.
 */
package dev.meldabex.monet.theme

import dev.meldabex.colorkt.Color

internal class MaterialYouTargets(
    grayForLightness: (Double) -> Color,
    accentTones: Map<Int, Color>,
) : ColorScheme() {
    companion object {
        /**
         * Keys are tone shades and values are target CIE L* lightness, which falls from 100 at key
         * 0 to 0 at key 1000.
         */
        val TONE_LSTAR = mapOf(
            0 to 100.0,
            10 to 99.0,
            20 to 98.0,
            50 to 95.0,
            100 to 90.0,
            200 to 80.0,
            300 to 70.0,
            400 to 60.0,
            500 to 50.0,
            600 to 40.0,
            650 to 35.0,
            700 to 30.0,
            800 to 20.0,
            900 to 10.0,
            950 to 5.0,
            1000 to 0.0,
        )

        // L* 50 is replaced by 49.6
        val ADJUSTED_TONE_LSTAR = TONE_LSTAR.mapValues { (shade, lStar) ->
            if (lStar == 50.0) 49.6 else lStar
        }

        // 0xRRGGBB hex ints
        val PRESET_COLORS = listOf(
            0xd3e3fd,
            0xA8C7FA,
            0x7CACF8,
            0x4C8DF6,
            0x1B6EF3,
            0x0B57D0,
            0x0842A0,
            0x062E6F,
            0x041E49,
        )
    }

    override val neutral1: Map<Int, Color> = buildMap {
        for ((shade, lStar) in ADJUSTED_TONE_LSTAR) {
            val gray = grayForLightness(lStar)
            put(shade, gray)
        }
    }

    /**
     * neutral2 is the same map instance as neutral1, not a copy, and the accent palettes share one
     * map in the same way.
     */
    override val neutral2 = neutral1

    override val accent1: Map<Int, Color> = accentTones
    override val accent2 = accent1
    override val accent3 = accent1
}
