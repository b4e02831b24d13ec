/*
 * Builds an on-screen text box whose corner handles delete, resize and rotate it, while a separate
 * touch listener moves it. The box holds the state its inner listeners share: ResizeTouchListener
 * saves the touch-down point, size and margins on ACTION_DOWN and grows the layout params from
 * them on each move. RotateTouchListener saves a center and a rotation offset on ACTION_DOWN and
 * derives each new rotation from them. Each listener's target field must point at the box before
 * use, and events are reported to touchListener only when it is set.
 */
package magazine.cover.photo.frame.editor.magazine.text;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.android.launcher3.R;

import magazine.cover.photo.frame.editor.magazine.view.PMAutoResizeTextView;

/**
 * A text box with a border and delete, resize and rotate handles.
 */
public class PMAutofitTextRel extends RelativeLayout implements PMMultiTouchListener.TouchCallbackListener {
    /**
     * Size at resize ACTION_DOWN; each move adds to this, not to the current size, so the drag is
     * measured from where it began.
     */
    public int startWidth;
    public int startHeight;
    public ImageView borderImage;
    public ImageView contentImage;
    public ImageView deleteIcon, rotateIcon, resizeIcon;
    public Context context;
    /**
     * A new width or height is applied only when strictly greater than this; otherwise that
     * dimension and its margin stay as they were.
     */
    public int minSize;
    /**
     * Rotation drag state in degrees: startAngle is the finger's angle around the center at
     * touch-down, angle the latest one, rotationOffset the box's rotation minus startAngle.
     */
    public double angle, startAngle, rotationOffset;
    public double initialRotation;

    public TouchEventListener touchListener;
    public float centerX;
    public float centerY;
    /**
     * The box is placed by its margins, so shifting them by the growth keeps it centred while it
     * resizes.
     */
    public int startLeftMargin;
    public int startTopMargin;

    /**
     * Must be set before a delete click, whose animation listener detaches the box when the
     * animation ends.
     */
    public Animation removeAnimation;

    protected PMAutofitTextRel() {
        super(null);
    }

    /**
     * Size of the tiled background bitmap; it must be positive before setDrawable runs, because
     * Bitmap.createBitmap rejects a zero width or height.
     */
    public int lastWidth;
    public int lastHeight;

    /**
     * Looks the drawable up by name in this package's resources, tiles it to lastWidth by
     * lastHeight, and shows it with a transparent background; context must be set first.
     */
    public void setDrawable(String drawableName) {
        this.drawableName = drawableName;
        Bitmap drawable = createTiledBitmap(context, getResources().getIdentifier(drawableName, "drawable", context.getPackageName()), lastWidth, lastHeight);
        contentImage.setImageBitmap(drawable);
        contentImage.setBackgroundColor(0);
    }

    /**
     * Paints one rectangle with a REPEAT shader, so the tile repeats across the new ARGB_8888
     * bitmap; a 20x20 tile at 100x50 is drawn five times across and two and a half times down.
     */
    public final Bitmap createTiledBitmap(Context context, int drawableRes, int width, int height) {
        Rect rect = new Rect(0, 0, width, height);
        Paint paint = new Paint();
        Bitmap dbit = BitmapFactory.decodeResource(context.getResources(),
                drawableRes, new BitmapFactory.Options());
        BitmapShader shader = new BitmapShader(dbit,
                Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        paint.setShader(shader);
        Bitmap resultBitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(resultBitmap);
        c.drawRect(rect, paint);
        return resultBitmap;
    }

    /**
     * Showing does nothing when the border is already visible, so repeated touch-downs don't
     * reload the gray border.
     */
    public void setControlsVisible(boolean isVisible) {

        if (!isVisible) {
            borderImage.setVisibility(View.GONE);
            deleteIcon.setVisibility(View.GONE);
            rotateIcon.setVisibility(View.GONE);
            resizeIcon.setVisibility(View.GONE);
            setBackgroundResource(0);
        } else if (borderImage.getVisibility() != View.VISIBLE) {
            borderImage.setVisibility(View.VISIBLE);
            deleteIcon.setVisibility(View.VISIBLE);
            rotateIcon.setVisibility(View.VISIBLE);
            resizeIcon.setVisibility(View.VISIBLE);
            borderImage.setImageResource(R.drawable.textlib_border_gray);
        }
    }

    public PMAutoResizeTextView textView;

    /**
     * The string "0" means no drawable, and the resize listener then skips re-tiling.
     */
    public String drawableName;

    public interface TouchEventListener {

        void onDoubleTap3(View view);

        void onTouchDown(View view);

        void onTouchUp(View view);

        void onTouchMove(View view);

        void onRemove();

        void onResizeStart(View view);

        void onResizeMove(View view);

        void onResizeEnd(View view);

        void onRotateStart(View view);

        void onRotateMove(View view);

        void onRotateEnd(View view);
    }

    @Override
    public void onTouchDown(View view) {
        if (this.touchListener != null)
            this.touchListener.onTouchDown(view);
    }

    @Override
    public void onTouchUp(View view) {
        if (this.touchListener != null)
            this.touchListener.onTouchUp(view);
    }

    @Override
    public void onTouchMove(View view) {
        if (this.touchListener != null)
            this.touchListener.onTouchMove(view);
    }


    /**
     * The parent is read at click time, before removal, so the animation's end can still detach
     * the box; onRemove fires at once, not when the animation ends.
     */
    public class RemoveClickListener implements OnClickListener {

        public PMAutofitTextRel target;

        @Override
        public void onClick(View v) {
            final ViewGroup parent = (ViewGroup) target.getParent();
            target.removeAnimation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                    parent.removeView(target);
                }
            });
            target.textView.startAnimation(target.removeAnimation);
            target.contentImage.startAnimation(target.removeAnimation);
            target.setControlsVisible(false);
            if (target.touchListener != null)
                target.touchListener.onRemove();
        }
    }

    /**
     * Drags are measured from raw screen points, and returning true keeps the rest of the gesture
     * coming to this listener.
     */
    public class ResizeTouchListener implements OnTouchListener {
        public PMAutofitTextRel target;

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            PMAutofitTextRel rl = (PMAutofitTextRel) view.getParent();
            int action = event.getAction();
            int eventX = (int) event.getRawX();
            int eventY = (int) event.getRawY();
            LayoutParams parameters = (LayoutParams) target.getLayoutParams();

            float newAngle;
            int relotationY, relotationX;

            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    if (rl != null)
                        rl.requestDisallowInterceptTouchEvent(true);
                    if (target.touchListener != null)
                        target.touchListener.onResizeStart(target);
                    target.invalidate();
                    target.startX = eventX;
                    target.startY = eventY;
                    target.startWidth = target.getWidth();
                    target.startHeight = target.getHeight();
                    int[] location = new int[2];
                    target.getLocationOnScreen(location);
                    target.startLeftMargin = parameters.leftMargin;
                    target.startTopMargin = parameters.topMargin;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (rl != null)
                        rl.requestDisallowInterceptTouchEvent(true);
                    if (target.touchListener != null)
                        target.touchListener.onResizeMove(target);
                    // angle of the drag from the touch-down point, in [0, 360)
                    newAngle = (float) Math.toDegrees(Math.atan2(eventY - target.startY, eventX - target.startX));
                    if (newAngle < 0) {
                        newAngle = 360 + newAngle;
                    }

                    relotationY = eventY - target.startY;
                    relotationX = eventX - target.startX;
                    // Projects the drag onto the box's rotated axes: with rotation 0, a drag of
                    // (30, 40) has length 50 and angle 53.13 degrees, giving 30 across and 40
                    // down; at rotation 90 the same drag gives 40 and -30, truncated toward zero.
                    int scaleFactor = (int) (Math.sqrt(relotationX * relotationX + relotationY * relotationY)
                            * Math.cos(Math.toRadians(newAngle - target.getRotation())));

                    int scaleHeight = (int) (Math.sqrt(relotationX * relotationX + relotationY * relotationY)
                            * Math.sin(Math.toRadians(newAngle - target.getRotation())));

                    // Both sides grow by the projection: a start width of 200 and a projection of
                    // 30 give 260, and the left margin drops by 30.
                    int newWidth = scaleFactor * 2 + target.startWidth;
                    int newHeight = scaleHeight * 2 + target.startHeight;

                    if (newWidth > target.minSize) {
                        parameters.width = newWidth;
                        parameters.leftMargin = target.startLeftMargin - scaleFactor;
                    }

                    if (newHeight > target.minSize) {
                        parameters.height = newHeight;
                        parameters.topMargin = target.startTopMargin - scaleHeight;
                    }

                    target.setLayoutParams(parameters);

                    // Re-tiles the background at each applied size; with "0" the size is stored
                    // only on ACTION_UP.
                    if (!target.drawableName.equals("0")) {
                        target.lastWidth = target.getLayoutParams().width;
                        target.lastHeight = target.getLayoutParams().height;
                        target.setDrawable(target.drawableName);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    target.lastWidth = target.getLayoutParams().width;
                    target.lastHeight = target.getLayoutParams().height;
                    if (target.touchListener != null)
                        target.touchListener.onResizeEnd(target);
                    break;
            }

            return true;
        }
    }

    public int startX, startY;

    /**
     * Turns the handle's parent by exactly the change in the finger's angle around its center, so
     * grabbing the handle never makes the box jump.
     */
    public class RotateTouchListener implements OnTouchListener {
        public PMAutofitTextRel target;

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            PMAutofitTextRel rl = (PMAutofitTextRel) view.getParent();
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    if (rl != null)
                        rl.requestDisallowInterceptTouchEvent(true);
                    if (target.touchListener != null)
                        target.touchListener.onRotateStart(target);
                    Rect rect = new Rect();
                    ((View) view.getParent()).getGlobalVisibleRect(rect);
                    target.centerX = rect.exactCenterX();
                    target.centerY = rect.exactCenterY();
                    target.initialRotation = ((View) view.getParent()).getRotation();
                    target.startAngle = Math.atan2((target.centerY - event.getRawY()), (target.centerX - event.getRawX())) * 180 / Math.PI;
                    // Example: a box at 10 degrees, touched at a finger angle of 45, gets an
                    // offset of -35; when the finger reaches 75, the move sets 40, a turn of 30.
                    target.rotationOffset = target.initialRotation - target.startAngle;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (rl != null)
                        rl.requestDisallowInterceptTouchEvent(true);
                    if (target.touchListener != null)
                        target.touchListener.onRotateMove(target);
                    target.angle = Math.atan2((target.centerY - event.getRawY()), (target.centerX - event.getRawX())) * 180 / Math.PI;
                    ((View) view.getParent()).setRotation((float) (target.angle + target.rotationOffset));
                    ((View) view.getParent()).invalidate();
                    ((View) view.getParent()).requestLayout();

                    break;
                case MotionEvent.ACTION_UP:
                    if (target.touchListener != null)
                        target.touchListener.onRotateEnd(target);
                    break;
            }
            return true;
        }

    }

    /**
     * onDown returns true so the detector keeps getting the gesture and can see the second tap,
     * which is reported as onDoubleTap3.
     */
    public class GestureListener extends GestureDetector.SimpleOnGestureListener {

        public PMAutofitTextRel target;

        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (target.touchListener != null)
                target.touchListener.onDoubleTap3(target);
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            super.onLongPress(e);
        }
    }
}
