/*
 * Holds tone maps that were computed elsewhere for a scheme built from a source color, contrast,
 * viewing conditions and a dark flag, and returns them as the five palettes.
 */
package dev.meldabex.monet.theme

import dev.meldabex.colorkt.Color
import dev.meldabex.colorkt.cam.Zcam

import java.util.Objects

class DynamicColorScheme(
    val sourceColor: Color,
    val contrast: Double,
    private val viewingConditions: Zcam.ViewingConditions,
    val isDark: Boolean,
    private val accent1Tones: Map<Int, Color>,
    private val accent2Tones: Map<Int, Color>,
    private val accent3Tones: Map<Int, Color>,
    private val neutral1Tones: Map<Int, Color>,
    private val neutral2Tones: Map<Int, Color>,
) : ColorScheme() {
    companion object

    override val accent1: Map<Int, Color>
        get() = accent1Tones

    override val accent2: Map<Int, Color>
        get() = accent2Tones

    override val accent3: Map<Int, Color>
        get() = accent3Tones

    override val neutral1: Map<Int, Color>
        get() = neutral1Tones

    override val neutral2: Map<Int, Color>
        get() = neutral2Tones

    /**
     * Equality looks only at the four generation inputs and ignores the tone maps, so two schemes
     * built from the same inputs compare equal even if their maps differ. hashCode uses the same
     * four fields, which keeps it consistent with equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is DynamicColorScheme) return false

        return other.sourceColor == sourceColor
                && other.contrast == contrast
                && other.viewingConditions == viewingConditions
                && other.isDark == isDark
    }

    override fun hashCode(): Int = Objects.hash(sourceColor, contrast, viewingConditions, isDark)
}
