/*
 * Defines a palette made of five tone maps and turns a shade number into a Compose color by
 * looking up the matching tone key.
 */
package dev.meldabex.monet.theme

import dev.meldabex.colorkt.Color
import androidx.compose.ui.graphics.Color as ComposeColor

abstract class ColorScheme {
    abstract val accent1: Map<Int, Color>

    abstract val accent2: Map<Int, Color>

    abstract val accent3: Map<Int, Color>

    abstract val neutral1: Map<Int, Color>

    abstract val neutral2: Map<Int, Color>

    fun neutral1Color(shade: Int): ComposeColor = neutral1.getToneColor(shade)

    fun neutral2Color(shade: Int): ComposeColor = neutral2.getToneColor(shade)

    fun accent1Color(shade: Int): ComposeColor = accent1.getToneColor(shade)

    fun accent2Color(shade: Int): ComposeColor = accent2.getToneColor(shade)

    fun accent3Color(shade: Int): ComposeColor = accent3.getToneColor(shade)

    // Tone keys run down from 1000 in steps of 10 per shade
    fun Map<Int, Color>.getToneColor(shade: Int): ComposeColor {
        // Shade 50 reads key 500 and shade 0 reads key 1000. A shade whose key is missing from the
        // map, such as a negative shade, throws a NullPointerException at the !! operator.
        return (this[1000 - shade * 10])!!.toComposeColor()
    }
}
