/*
 * Attaches a full-screen SwipeLeftPreview to the activity's decor view, wires the caller's
 * optional callbacks into it, shows it and returns it. On init the view hides before the caller's
 * action runs, while on completion the caller's action runs first and the hide follows.
 */
package magazine.cover.photo.frame.editor.common.extension

import android.app.Activity
import android.view.ViewGroup

import com.android.launcher3.R

import magazine.cover.photo.frame.editor.common.view.SwipeLeftPreview

fun Activity.showPreview(
    isEnabled: Boolean, 
    onLoadSuccess: (() -> Unit)? = null,
    initPreviewAction: (() -> Unit)? = null, 
    onCompleteAction: (() -> Unit)? = null
): SwipeLeftPreview {
    val app = window.decorView as ViewGroup
    val view = SwipeLeftPreview(this)
    // Both -1 values are MATCH_PARENT, so the view covers the whole decor view.
    app.addView(view, ViewGroup.LayoutParams(-1, -1))
    view.setHintLayout(R.layout.layout_hint, isEnabled)
    view.setOnLoadSuccess(onLoadSuccess)
    view.setOnInitPreview {
        view.hide()
        initPreviewAction?.invoke()
    }
    view.setOnComplete {
        onCompleteAction?.invoke()
        view.hide()
    }
    view.show()
    return view
}
