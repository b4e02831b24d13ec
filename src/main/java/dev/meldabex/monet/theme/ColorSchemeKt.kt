/*
 * Converts a colorkt Color to a Compose Color through its packed ARGB integer.
 */
@file:JvmName("ColorSchemeKt")

package dev.meldabex.monet.theme

import dev.meldabex.colorkt.Color

import magazine.cover.photo.frame.editor.theme.toArgbInt
import androidx.compose.ui.graphics.Color as ComposeColor

fun Color.toComposeColor(): ComposeColor =
    ComposeColor(toArgbInt())
