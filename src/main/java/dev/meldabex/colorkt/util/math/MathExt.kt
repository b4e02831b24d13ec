/*
 * Converts Double angles between radians and degrees.
 */
package dev.meldabex.colorkt.util.math

import kotlin.math.PI

internal fun Double.toDegrees(): Double = this * 180 / PI
internal fun Double.toRadians(): Double = this * PI / 180
