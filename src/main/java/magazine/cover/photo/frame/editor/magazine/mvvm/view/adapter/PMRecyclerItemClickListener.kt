/*
 * Reports single taps on RecyclerView rows by passing intercepted touch events to a
 * GestureDetector. It never claims the event stream, so rows and the list still handle their own
 * touches. A completed tap gives the row view under the touch point and its position to the
 * listener.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PMRecyclerItemClickListener
    (context: Context, private val listener: OnItemClickListener?) : RecyclerView.OnItemTouchListener {
    private val gestureDetector: GestureDetector

    init {

        gestureDetector = GestureDetector(context, SingleTapListener())
    }

    override fun onInterceptTouchEvent(recyclerView: RecyclerView, motionEvent: MotionEvent): Boolean {
        val childView = recyclerView.findChildViewUnder(motionEvent.x, motionEvent.y)
        // The detector sees an event only when a row is under the point and a listener exists.
        // Events outside rows, or with a null listener, never reach it.
        if (childView != null && listener != null && gestureDetector.onTouchEvent(motionEvent)) {
            listener.onItemClick(childView, recyclerView.getChildPosition(childView))
        }
        // Returning false means onTouchEvent here is never used for the gesture and scrolling
        // continues normally.
        return false
    }

    override fun onRequestDisallowInterceptTouchEvent(b: Boolean) {

    }

    override fun onTouchEvent(recyclerView: RecyclerView, motionEvent: MotionEvent) {

    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    inner class SingleTapListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * Returning true makes the detector report the lifting finger of a single tap, which is
         * what triggers onItemClick.
         */
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            return true
        }
    }
}
