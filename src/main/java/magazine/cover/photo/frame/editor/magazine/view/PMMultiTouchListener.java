/*
 * Drags a view with one finger and turns it with two, as the touch listener set on that view. Each
 * event goes first to a PMScaleGestureDetector, whose ScaleGestureListener turns the rotation of
 * the two-finger span into a view rotation through applyTransform and rotateView. It then goes to
 * the optional GestureDetector, and only then to the drag code, which keeps activePointerId and
 * prevX/prevY across events. Dragging pauses while the detector reports a gesture in progress.
 */
package magazine.cover.photo.frame.editor.magazine.view;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import magazine.cover.photo.frame.editor.magazine.text.PMScaleGestureDetector;

/**
 * Class providing functionality to listen for multi-touch events on any {@link View} in Android.
 */
public class PMMultiTouchListener implements View.OnTouchListener {

    public float pivotX;
    public float pivotY;
    public PMScaleGestureDetector scaleDetector;
    public boolean isRotateEnabled;
    public boolean isTranslateEnabled;
    public boolean isScaleEnabled;
    /**
     * Pointer driving the drag, or -1 when none; prevX and prevY hold its grab point in the view's
     * own coordinates.
     */
    public int activePointerId;
    public float prevX;
    public float prevY;
    public GestureDetector gestureDetector;
    public TouchCallbackListener listener;


    /**
     * Listener to listen to touch event information
     */
    public interface TouchCallbackListener {

        void onSelected(View view);

        void onSingleTap(View view);

        void onMove(View view);
    }

    /**
     * Dragging and two-finger scaling are on from the start; rotation only after
     * enableRotation(true).
     */
    public PMMultiTouchListener() {
        isTranslateEnabled = true;
        isScaleEnabled = true;
        activePointerId = -1;
        ScaleGestureListener scaleListener = new ScaleGestureListener();
        scaleListener.multiTouchListener = this;
        scaleListener.prevSpanVector = new Vector2D();
        scaleDetector = new PMScaleGestureDetector(scaleListener);
    }

    public PMMultiTouchListener enableRotation(boolean enabled) {
        isRotateEnabled = enabled;
        return this;
    }

    // false keeps the view in place; gestures still reach the gesture detector.
    public PMMultiTouchListener setEnabled(boolean enabled) {
        isTranslateEnabled = enabled;
        return this;
    }

    public PMMultiTouchListener setOnTouchCallbackListener(TouchCallbackListener listener) {
        this.listener = listener;
        return this;
    }

    public PMMultiTouchListener setGestureListener(GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
        return this;
    }

    // normalize the angle to be in a set range
    public static float normalizeRotationAngle(float angle) {
        // Wraps only once, so the result stays in [-180, 180] only for inputs in [-540, 540]; 190
        // becomes -170 and -200 becomes 160.
        if (angle > 180) {
            angle -= 360;
        } else if (angle < -180) {
            angle += 360;
        }
        return angle;
    }

    public static class TransformInfo {
        public float deltaX;
        public float deltaY;
        public float deltaRotation;
        public float pivotX;
        public float pivotY;
        public float prevFocusX;
        public float prevFocusY;
    }

    // moves the view by applying the translation delta.
    public static void translateView(View view, float deltaX, float deltaY) {
        // getX and getY are view-local, so the delta is mapped through the view's matrix into
        // parent directions; at rotation 90, a local (10, 0) moves the view by (0, 10).
        float[] deltaVector = {deltaX, deltaY};
        view.getMatrix().mapVectors(deltaVector);
        view.setTranslationX(view.getTranslationX() + deltaVector[0]);
        view.setTranslationY(view.getTranslationY() + deltaVector[1]);
    }
    public final void rotateView(View view, TransformInfo info) {
        if (isRotateEnabled) {
            final float rotationDelta = info.deltaRotation;
            final float rotation = normalizeRotationAngle(view.getRotation() + rotationDelta);
            view.setRotation(rotation);
        }
    }
    /**
     * The focus and span at gesture start are the baseline; each onScale adds the angle from that
     * baseline span to the current one, as Vector2D.getAngle gives it, to the view's rotation.
     */
    public class ScaleGestureListener extends PMScaleGestureDetector.SimpleOnScaleGestureListener {
        public float prevFocusX;
        public float prevFocusY;
        public Vector2D prevSpanVector;
        public PMMultiTouchListener multiTouchListener;

        @Override
        public boolean onScaleBegin(View view, PMScaleGestureDetector detector) {
            prevFocusX = detector.getFocusX();
            prevFocusY = detector.getFocusY();
            prevSpanVector.set(detector.getSpanVector());
            return true;
        }

        @Override
        public boolean onScale(View view, PMScaleGestureDetector detector) {
            final TransformInfo info = new TransformInfo();
            // Gated by isScaleEnabled, while rotateView also needs isRotateEnabled, so both must
            // be on for the view to turn.
            info.deltaRotation = multiTouchListener.isScaleEnabled ? Vector2D.getAngle(prevSpanVector,
                    detector.getSpanVector()) : 0;
            info.deltaX = multiTouchListener.isTranslateEnabled ? detector.getFocusX() - prevFocusX : 0;
            info.deltaY = multiTouchListener.isTranslateEnabled ? detector.getFocusY() - prevFocusY : 0;
            info.prevFocusX = prevFocusX;
            info.prevFocusY = prevFocusY;
            info.pivotX = multiTouchListener.pivotX;
            info.pivotY = multiTouchListener.pivotY;
            PMMultiTouchListener.applyTransform(multiTouchListener, view, info);

            // Returning false keeps the detector's previous event, so its pressure check keeps
            // comparing against the gesture's starting event.
            return false;
        }
    }

    public static void applyTransform(PMMultiTouchListener multiTouchListener, View view, TransformInfo transformInfo) {
        multiTouchListener.rotateView(view, transformInfo);

    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Runs before the drag code, so isInProgress below already reflects this event.
        scaleDetector.onTouchEvent(view, event);
        RelativeLayout rl = (RelativeLayout) view.getParent();
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(event);
        }

        if (!isTranslateEnabled) {
            return true;
        }
        final int action = event.getAction();
        switch (action & event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (rl != null)
                    rl.requestDisallowInterceptTouchEvent(true);
                if (listener != null)
                    listener.onSelected(view);

                if (view instanceof PMAutofitTextRel) {
                    PMAutofitTextRel autoFitText = (PMAutofitTextRel) view;
                    autoFitText.setControlsVisible(true);
                }

                // The grab point is not updated on moves: the view moves under the finger, so the
                // finger's view-local position returns toward it, and any offset left is the drag
                // still to apply.
                prevX = event.getX();
                prevY = event.getY();
                activePointerId = event.getPointerId(0);
                break;
            case MotionEvent.ACTION_MOVE:
                if (rl != null)
                    rl.requestDisallowInterceptTouchEvent(true);
                if (listener != null)
                    listener.onMove(view);
                int pointerIndexMove = event.findPointerIndex(activePointerId);
                if (pointerIndexMove != -1) {
                    float currX = event.getX(pointerIndexMove);
                    float currY = event.getY(pointerIndexMove);
                    if (!scaleDetector.isInProgress()) {
                        translateView(view, currX - prevX, currY - prevY);
                    }
                }

                break;
            case MotionEvent.ACTION_UP:
                // onSingleTap is sent on every ACTION_UP, even after a drag.
                activePointerId = -1;
                if (listener != null)
                    listener.onSingleTap(view);

                // snap the rotation to 0, 90 or 180 degrees when within 5 degrees of it
                float rot = view.getRotation();
                // Checks run 90, 0, 180; a snapped value can't match a later check, so at most one
                // applies: 87 becomes 90, -176 becomes -180.
                if (Math.abs(90 - Math.abs(rot)) <= 5)
                    rot = (rot > 0) ? 90 : (float) -90;
                if (Math.abs(0 - Math.abs(rot)) <= 5)
                    rot = (rot > 0) ? 0 : -0.0f;
                if (Math.abs(180 - Math.abs(rot)) <= 5)
                    rot = (rot > 0) ? 180 : (float) -180;
                view.setRotation(rot);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // If the lifted pointer was dragging, the other of the first two pointers takes
                // over and becomes the new grab point, so the view doesn't jump.
                final int pointerIndexPointerUp = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                final int pointerId = event.getPointerId(pointerIndexPointerUp);
                if (pointerId == activePointerId) {
                    final int newPointerIndex = pointerIndexPointerUp == 0 ? 1 : 0;
                    prevX = event.getX(newPointerIndex);
                    prevY = event.getY(newPointerIndex);
                    activePointerId = event.getPointerId(newPointerIndex);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                activePointerId = -1;
                break;
        }
        return true;
    }

}
