/*
 * Makes the window draw edge to edge and hides the status and navigation bars, which the user can
 * bring back briefly by swiping from a screen edge.
 */
package magazine.cover.photo.frame.editor.common.extension

import android.view.View
import android.view.Window

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

fun Window.enableImmersiveMode(view: View) {
    WindowCompat.setDecorFitsSystemWindows(this, false)
    val wic = WindowInsetsControllerCompat(this, view)
    wic.hide(WindowInsetsCompat.Type.systemBars())
    wic.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
}
