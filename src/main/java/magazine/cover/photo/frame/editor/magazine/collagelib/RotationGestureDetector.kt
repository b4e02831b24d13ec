/*
 * Turns a two-finger touch into a rotation angle. ACTION_DOWN records the first pointer.
 * ACTION_POINTER_DOWN records the second pointer and snapshots both positions. Each later
 * ACTION_MOVE compares the current line between the two fingers with that snapshot, stores the
 * angle in rotation and calls the listener. Because the snapshot is not refreshed on move,
 * rotation is the total turn since the second finger landed.
 */
package magazine.cover.photo.frame.editor.magazine.collagelib

import android.view.MotionEvent

import kotlin.math.atan2

class RotationGestureDetector {
    public var rotation: Float = 0.0f

    private var secondX = 0f
    private var secondY = 0f
    public var firstX: Float = 0.0f
        private set
    public var firstY: Float = 0.0f
        private set

    /**
     * -1 means that slot tracks no pointer; ACTION_MOVE computes nothing unless both are set.
     */
    private var firstPointerId: Int
    private var secondPointerId: Int

    constructor(mListener: OnRotationGestureListener) {
        this.firstPointerId = -1
        this.secondPointerId = -1
        this.listener = mListener
    }

    // Signed angle in degrees between the line (x2, y2)->(x1, y1) and the line (x4, y4)->(x3, y3),
    // normalized to the range [-180, 180].
    fun angleBetween(
        x1: Float,
        y1: Float,
        x2: Float,
        y2: Float,
        x3: Float,
        y3: Float,
        x4: Float,
        y4: Float
    ): Float {
        // Example from onTouchEvent: first finger at (0,0), second finger moving from (100,0) to
        // (0,100) gives 0 - 90 = -90, a clockwise turn on screen, where y points down.
        var degrees = Math.toDegrees(
            (atan2(y1 - y2, x1 - x2) - atan2(y3 - y4, x3 - x4)).toDouble()
        ).toFloat() % 360.0f
        // The raw difference lies in (-360, 360) and % keeps its sign, so -350 becomes 10 here and
        // 270 becomes -90 below.
        if (degrees < -180.0f) {
            degrees += 360.0f
        }
        if (degrees > 180.0f) {
            return degrees - 360.0f
        }
        return degrees
    }

    private val listener: OnRotationGestureListener?

    fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_CANCEL -> {
                firstPointerId = -1
                secondPointerId = -1
            }

            MotionEvent.ACTION_DOWN -> firstPointerId = event.getPointerId(event.actionIndex)
            MotionEvent.ACTION_UP -> firstPointerId = -1
            MotionEvent.ACTION_MOVE -> if (this.firstPointerId != -1 && this.secondPointerId != -1) {
                val findPointerIndex1 = event.findPointerIndex(this.firstPointerId)
                val findPointerIndex2 = event.findPointerIndex(this.secondPointerId)
                val pointerCount = event.pointerCount
                // findPointerIndex returns -1 for an id absent from the event, so moves are
                // skipped while either tracked finger is missing.
                if (findPointerIndex1 >= 0 && findPointerIndex1 < pointerCount && findPointerIndex2 >= 0 && findPointerIndex2 < pointerCount) {
                    val x = event.getX(event.findPointerIndex(this.firstPointerId))
                    val y = event.getY(event.findPointerIndex(this.firstPointerId))
                    rotation = angleBetween(
                        this.secondX,
                        this.secondY,
                        firstX,
                        firstY,
                        event.getX(event.findPointerIndex(this.secondPointerId)),
                        event.getY(event.findPointerIndex(this.secondPointerId)),
                        x,
                        y
                    )
                    listener?.onRotation(this)
                }
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                this.secondPointerId = event.getPointerId(event.actionIndex)
                val findPointerIndex3 = event.findPointerIndex(this.firstPointerId)
                val findPointerIndex4 = event.findPointerIndex(this.secondPointerId)
                val pointerCount2 = event.pointerCount
                // If the first finger is not found, the second id is dropped and no rotation is
                // reported until another pointer goes down.
                if (findPointerIndex3 >= 0 && findPointerIndex3 < pointerCount2 && findPointerIndex4 >= 0 && findPointerIndex4 < pointerCount2) {
                    firstX = event.getX(findPointerIndex3)
                    firstY = event.getY(findPointerIndex3)
                    secondX = event.getX(findPointerIndex4)
                    secondY = event.getY(findPointerIndex4)
                } else {
                    this.secondPointerId = -1
                }
            }

            // Lifting any pointer while others stay down ends rotation until a new snapshot is
            // taken.
            MotionEvent.ACTION_POINTER_UP -> this.secondPointerId = -1
        }
        return true
    }

    interface OnRotationGestureListener {
        fun onRotation(rotationDetector: RotationGestureDetector?)
    }
}
