package magazine.cover.photo.frame.editor.magazine.text;

import android.view.MotionEvent;
import android.view.View;

import magazine.cover.photo.frame.editor.magazine.view.Vector2D;

/**
 * Tracks two pointers of a touch stream and reports their span vector and
 * focus point to an {@link OnScaleGestureListener}.
 * @see SimpleOnScaleGestureListener
 */
public class PMScaleGestureDetector {
 
    // Set when the tracked pointers are missing from an event; cleared on reset
    public boolean invalid;
 
    public int firstPointerId;
    public int secondPointerId;
 
    // Whether the first tracked pointer is the primary one
    public boolean primaryIsFirst;
 
    public boolean inProgress;
 
    // Current focus point
    public float focusX, focusY;
 
    // Pressure by pointers
    public float pressureSum;
    public float prevPressureSum;
 
    // Vector from the first to the second tracked pointer
    public Vector2D spanVector;
 
    public MotionEvent prevEvent;
    public MotionEvent currentEvent;
 
    public PMScaleGestureDetector.OnScaleGestureListener listener;
 
    public PMScaleGestureDetector(PMScaleGestureDetector.OnScaleGestureListener listener) {
        this.listener = listener;
        this.spanVector = new Vector2D();
        this.firstPointerId = this.secondPointerId = -1;
    }
 
    /**
     * Callback interface for handling multi-finger scale events
     * @see SimpleOnScaleGestureListener
     */
    public interface OnScaleGestureListener {
        /**
         * Responds to scaling events for a gesture in progress.
         * Reported by pointer motion.
         * @param view Selected  view
         * @param detector The detector reporting the event - use this to
         *          retrieve extended info about event state.
         * @return Whether or not the detector should consider this event
         *          as handled. If an event was not handled, the detector
         *          will continue to accumulate movement until an event is
         *          handled.
         */
        boolean onScale(View view, PMScaleGestureDetector detector);
 
        /**
         * Responds to the beginning of a scaling gesture. Reported by
         * new pointers going down.
         * @param view Selected  view
         * @param detector The detector reporting the event - use this to
         *          retrieve extended info about event state.
         * @return Whether or not the detector should continue recognizing
         *          this gesture.
         */
        boolean onScaleBegin(View view, PMScaleGestureDetector detector);
 
        /**
         * Responds to the end of a scale gesture. Reported by existing
         * pointers going up.
         * @param view Selected  view
         * For example in two-finger scaling: pointer 1 or pointer 2 up.
         */
        void onScaleEnd(View view, PMScaleGestureDetector detector);
    }
 
    // Moves whose pressure ratio to the previous event is at or below this are not reported
    private static final float SCALE_FACTOR = 0.67f;
 
    /**
     * Accepts MotionEvents and dispatches events to a {@link PMScaleGestureDetector.OnScaleGestureListener}
     * when appropriate
     * @param view The view to scale
     * @param event The event to process
     * @return false if the tracked pointers were lost, true otherwise
     */
    public boolean onTouchEvent(View view, MotionEvent event) {
        final int action = event.getActionMasked();
        // A down event starts a new stream, so state from the previous stream is dropped first.
        if (action == MotionEvent.ACTION_DOWN) {
            reset();
        }
 
        // Once the tracked pointers are lost, every event is ignored until the next ACTION_DOWN
        // clears this flag.
        if (invalid) {
            return false;
        }
        if (inProgress) {
            switch (action) {
                // Up while a gesture is running resets without calling onScaleEnd.
                case MotionEvent.ACTION_UP: {
                    reset();
                    break;
                }
                case MotionEvent.ACTION_CANCEL: {
                    listener.onScaleEnd(view, this);
                    reset();
                    return true;
                }
                case MotionEvent.ACTION_POINTER_DOWN: {
                    listener.onScaleEnd(view, this);
                    // The old ids are saved before reset() sets both to -1. primaryIsFirst
                    // survives reset(), so the primary pointer of the old pair stays first and the
                    // new pointer becomes second.
                    final int oldFirstPointerId = firstPointerId;
                    final int oldSecondPointerId = secondPointerId;
                    reset();
                    prevEvent = MotionEvent.obtain(event);
                    firstPointerId = !primaryIsFirst ? oldSecondPointerId : oldFirstPointerId;
                    secondPointerId = event.getPointerId(event.getActionIndex());
                    primaryIsFirst = false;
                    // If the first pointer is gone or is the same as the new one, any other
                    // pointer takes its place.
                    if (event.findPointerIndex(firstPointerId) < 0
                            || firstPointerId == secondPointerId) {
                        final int newFirstPointer = findNewPointerIndex(event, secondPointerId, -1);
                        firstPointerId = event.getPointerId(newFirstPointer);
                    }
                    updateStateByEvent(view, event);
                    inProgress = listener.onScaleBegin(view, this);
                    break;
                }
                case MotionEvent.ACTION_POINTER_UP: {
                    final int pointerCount = event.getPointerCount();
                    final int actionIndex = event.getActionIndex();
 
                    final int actionId = event.getPointerId(actionIndex);
                    boolean gestureEnded = false;
                    // With more than two pointers, lifting a tracked one hands its role to another
                    // pointer and restarts the gesture. Lifting an untracked one only refreshes
                    // state.
                    if (pointerCount > 2) {
                        if (actionId == firstPointerId) {
                            final int newPointerIndex = findNewPointerIndex(event,
                                    secondPointerId, actionIndex);
                            if (newPointerIndex >= 0) {
                                listener.onScaleEnd(view, this);
                                firstPointerId = event
                                        .getPointerId(newPointerIndex);
                                primaryIsFirst = true;
                                prevEvent = MotionEvent.obtain(event);
                                updateStateByEvent(view, event);
                                inProgress = listener.onScaleBegin(view, this);
                            } else {
                                gestureEnded = true;
                            }
                        } else if (actionId == secondPointerId) {
                            final int newPointerIndex = findNewPointerIndex(event,
                                    firstPointerId, actionIndex);
                            if (newPointerIndex >= 0) {
                                listener.onScaleEnd(view, this);
                                secondPointerId = event
                                        .getPointerId(newPointerIndex);
                                primaryIsFirst = false;
                                prevEvent = MotionEvent.obtain(event);
                                updateStateByEvent(view, event);
                                inProgress = listener.onScaleBegin(view, this);
                            } else {
                                gestureEnded = true;
                            }
                        }
                        prevEvent.recycle();
                        prevEvent = MotionEvent.obtain(event);
                        updateStateByEvent(view, event);
                    } else {
                        // With only two pointers, lifting one ends the gesture. The focus moves to
                        // the remaining finger, which becomes the first pointer for a later
                        // pointer-down.
                        gestureEnded = true;
                    }
                    if (gestureEnded) {
                        updateStateByEvent(view, event);
                        final int index = (actionId == firstPointerId) ? event
                                .findPointerIndex(secondPointerId) : event
                                .findPointerIndex(firstPointerId);
 
                        focusX = event.getX(index);
                        focusY = event.getY(index);
                        listener.onScaleEnd(view, this);
                        reset();
                        firstPointerId = event.getPointerId(index);
                        primaryIsFirst = true;
                    }
                    break;
                }
                case MotionEvent.ACTION_MOVE:
                    updateStateByEvent(view, event);
                    // If the summed pressure drops to 67% or less of the previous event's, the
                    // move is not reported. For example, a sum of 1.0 followed by 0.6 is skipped.
                    // A previous sum of 0 gives Infinity or NaN; neither is at or below the
                    // threshold, so such moves are reported.
                    if (!(pressureSum / prevPressureSum <= SCALE_FACTOR)
                            && listener.onScale(view, this)) {
                        // prevEvent advances only when the listener reports the event as handled.
                        // Otherwise later moves keep comparing against the older event.
                        prevEvent.recycle();
                        prevEvent = MotionEvent.obtain(event);
                    }
                    break;
            }
        } else {
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    firstPointerId = event.getPointerId(0);
                    primaryIsFirst = true;
                    break;
                case MotionEvent.ACTION_POINTER_DOWN: {
                    // Events from obtain() are recycled before they are replaced.
                    if (prevEvent != null) {
                        prevEvent.recycle();
                    }
                    prevEvent = MotionEvent.obtain(event);
                    final int actionIndex = event.getActionIndex();
                    final int indexFirst = event.findPointerIndex(firstPointerId);
                    secondPointerId = event.getPointerId(actionIndex);
                    if (indexFirst < 0 || indexFirst == actionIndex) {
                        final int newFirstPointerIndex
                                = findNewPointerIndex(event, secondPointerId, -1);
                        firstPointerId = event.getPointerId(newFirstPointerIndex);
                    }
                    primaryIsFirst = false;
                    updateStateByEvent(view, event);
                    inProgress = listener.onScaleBegin(view, this);
                    break;
                }
                case MotionEvent.ACTION_UP:
                    reset();
            }
        }
        return true;
    }
    /* Returns the first pointer index that is neither sIndex nor the index of pointer id fIndex,
       or -1 if there is none */
    public final int findNewPointerIndex(MotionEvent event, int fIndex, int sIndex) {
        int result = -1;
        final int pointerCount = event.getPointerCount();
        final int actionPointerIndex = event.findPointerIndex(fIndex);
        for (int i = 0; i < pointerCount; i++) {
            if (i != sIndex && i != actionPointerIndex) {
                result = i;
                break;
            }
        }
        return result;
    }
    /**
     * Recycles both stored events. primaryIsFirst, focus, span and pressure are left as they are.
     */
    public final void reset() {
        if (prevEvent != null) {
            prevEvent.recycle();
            prevEvent = null;
        }
        if (currentEvent != null) {
            currentEvent.recycle();
            currentEvent = null;
        }
        inProgress = false;
        firstPointerId = secondPointerId = -1;
        invalid = false;
    }
 
    /**
     * Returns the current span between the last two pointers used for scaling event
     * @return The current span
     */
    public Vector2D getSpanVector() {
        return spanVector;
    }
 
    public float getFocusX() {
        return focusX;
    }
    public float getFocusY() {
        return focusY;
    }
 
    /* Update current state*/
    public final void updateStateByEvent(View view, MotionEvent event) {
        final PMScaleGestureDetector.OnScaleGestureListener listener = this.listener;
        final MotionEvent prev = prevEvent;
 
        if (currentEvent != null)
            currentEvent.recycle();
        currentEvent = MotionEvent.obtain(event);
        spanVector.set(0, 0);
 
        final int prevFirstIndex = prev.findPointerIndex(firstPointerId);
        final int prevSecondIndex = prev.findPointerIndex(secondPointerId);
        final int currFirstIndex = event.findPointerIndex(firstPointerId);
        final int currSecondIndex = event.findPointerIndex(secondPointerId);
 
        if (prevFirstIndex < 0 || prevSecondIndex < 0 || currFirstIndex < 0 || currSecondIndex < 0) {
            invalid = true;
            new Throwable();
            if (inProgress) {
                listener.onScaleEnd(view, this);
            }
            return;
        }
 
        final float cx0 = event.getX(currFirstIndex);
        final float cy0 = event.getY(currFirstIndex);
        final float cx1 = event.getX(currSecondIndex);
        final float cy1 = event.getY(currSecondIndex);
 
        final float vX = cx1 - cx0;
        final float vY = cy1 - cy0;
        spanVector.set(vX, vY);
        // The focus is the midpoint of the two pointers. First (100, 200) and second (300, 400)
        // give a span of (200, 200) and a focus of (200, 300).
        focusX = cx0 + vX * 0.5f;
        focusY = cy0 + vY * 0.5f;
 
        final long currTime = event.getEventTime();
        final long prevTime = prev.getEventTime();
        pressureSum = event.getPressure(currFirstIndex) + event.getPressure(currSecondIndex);
        prevPressureSum = prev.getPressure(prevFirstIndex) + prev.getPressure(prevSecondIndex);
 
    }
 
    /**
     * A convenience class to extend when you only want to listen for a subset
     * of scaling-related events. This implements all methods in the
     * {@link PMScaleGestureDetector.OnScaleGestureListener}.
     */
    public static class SimpleOnScaleGestureListener implements PMScaleGestureDetector.OnScaleGestureListener {
        @Override
        public boolean onScale(View view, PMScaleGestureDetector detector) {
            return false;
        }
        /**
         * Returning true keeps the gesture in progress; onScale returning false leaves prevEvent
         * unchanged.
         */
        @Override
        public boolean onScaleBegin(View view, PMScaleGestureDetector detector) {
            return true;
        }
        @Override
        public void onScaleEnd(View view, PMScaleGestureDetector detector) {
            // Intentionally empty
        }
    }
 
    public boolean isInProgress() {
        return inProgress;
    }
}
