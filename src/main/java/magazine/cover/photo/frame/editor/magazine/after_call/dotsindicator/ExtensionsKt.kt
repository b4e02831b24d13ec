/*
 * Kotlin extensions for activities and ViewPager2: full-screen immersive mode, an item check for a
 * pager, and a toast helper.
 */
@file:JvmName("ExtensionsKt")

package magazine.cover.photo.frame.editor.magazine.after_call.dotsindicator

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.Toast
import androidx.core.view.WindowCompat
import androidx.viewpager2.widget.ViewPager2

fun Activity.hideSystemBars() {
    // Lets the window content extend under the system bars.
    WindowCompat.setDecorFitsSystemWindows(window, false)

    // On API 30 and later the WindowInsetsController path is used, and bars hidden this way come
    // back briefly after a swipe.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
        window.insetsController?.apply {
            hide(WindowInsets.Type.navigationBars())
            hide(WindowInsets.Type.statusBars())
            systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }
    // The flags set here are replaced by the assignment a few lines below.
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    actionBar?.hide()
    val decorView = window.decorView
    decorView.systemUiVisibility = (
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            )
    // Re-applies the hiding flags whenever the system reports the bars as visible again.
    decorView.setOnSystemUiVisibilityChangeListener { visibility -> keepSystemUiHidden(visibility, decorView) }
}
// Hides the system bars again once they become visible
private fun keepSystemUiHidden(visibility: Int , decorView: View){
    // The bars are shown again when the FULLSCREEN bit is cleared.
    if ((visibility and View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
        decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                )
    }
}
/**
 * An absent adapter counts as zero items, so the result is false.
 */
fun ViewPager2.hasItems(): Boolean {
    val adapter = adapter
    return (adapter?.itemCount ?: 0) > 0
}



/**
 * Safe to call from any thread, because the toast is posted to the UI thread.
 */
fun Activity.showToast(message: String) {
    runOnUiThread {
        showToastNow(message)
    }
}
/**
 * A single file-level slot shared by all activities, which holds the most recent toast so the next
 * one can cancel it.
 */
private var currentToast: Toast? = null
private fun Activity.showToastNow(message: String) {
    // Cancels any toast still showing, so rapid messages replace each other instead of queuing.
    currentToast?.cancel()
    currentToast = Toast.makeText(this, message, Toast.LENGTH_SHORT).apply {
        show()
    }
}
