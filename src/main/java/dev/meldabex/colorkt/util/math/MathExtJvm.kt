/*
 * Cube root via kotlin.math.cbrt, which keeps negative inputs negative.
 */
package dev.meldabex.colorkt.util.math

import kotlin.math.cbrt

internal fun cubeRoot(n: Double): Double = cbrt(n)
