/*
 * Reports whether the app is a debug build, read from the generated BuildConfig flag.
 */
package magazine.cover.photo.frame.editor.magazine.ui.util

import magazine.cover.photo.frame.editor.magazine.BuildConfig

fun isDebugBuild(): Boolean = BuildConfig.DEBUG
