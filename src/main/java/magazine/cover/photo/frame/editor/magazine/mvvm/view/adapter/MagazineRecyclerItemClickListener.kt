/*
 * Reports taps on `RecyclerView` children by passing every intercepted event to a
 * `GestureDetector` whose listener accepts only single-tap-up. When the detector returns true, the
 * child under the touch and its adapter position go to the listener. Interception always returns
 * false, so children and scrolling still receive every event.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MagazineRecyclerItemClickListener(
    context: Context?,
    private val listener: OnItemClickListener?
) : RecyclerView.OnItemTouchListener {
    private var gestureDetector: GestureDetector

    init {
        gestureDetector = GestureDetector(context, SingleTapListener())
    }

    // Interface for item click events
    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }

    // Inner class for gesture detection
    inner class SingleTapListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * Returning true here makes `gestureDetector.onTouchEvent` return true for the up event of
         * a tap, which triggers the click.
         */
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            return true
        }
    }

    override fun onInterceptTouchEvent(view: RecyclerView, e: MotionEvent): Boolean {
        val childView = view.findChildViewUnder(e.x, e.y)
        if (childView != null && listener != null && gestureDetector.onTouchEvent(e)) {
            // The position can be `RecyclerView.NO_POSITION` for a child whose adapter position is
            // unknown.
            listener.onItemClick(childView, view.getChildPosition(childView))
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        // No-op
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // No-op
    }
}
