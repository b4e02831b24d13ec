/*
 * Draws one piece of text on the canvas through the transform matrix stored in its TextData. When
 * the text is selected, it also draws a border box and two corner handles. Touches are mapped back
 * into the text's own coordinates through the inverse of that matrix. ACTION_DOWN then decides
 * whether the gesture drags the text, rotates and scales it from the bottom-right handle, or
 * deletes it from the top-left handle; ACTION_MOVE applies the chosen change, and the inner
 * gesture listener updates selection on taps. The handle matrices are scaled by the inverse of the
 * cached scale, so the handles keep a steady size on screen as the text grows or shrinks.
 */
package magazine.cover.photo.frame.editor.magazine.canvastext;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.android.launcher3.R;

public class CanvasTextView extends View {

    public TextData textData;
    public Paint pressedBorderPaint;
    public Activity activity;
    public Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Refilled from the text matrix on each touch or tap before mapping a point into text-local
     * coordinates.
     */
    public Matrix inverseMatrix = new Matrix();
    public boolean nearScaleHandle = false;
    public boolean touchInside = false;
    public boolean pressed = false;
    public float verticalPadding = 30f;
    public float horizontalPadding = 10f;
    public Paint borderPaint;
    /**
     * Set only on ACTION_DOWN, so a drag always measures its offset from where the finger first
     * landed.
     */
    public PointF lastTouch = new PointF();
    /**
     * Shared scratch buffer: it holds the local touch point during hit tests, then the text's
     * center in screen coordinates for the rest of a rotate or scale gesture.
     */
    public float[] touchPoint = new float[2];
    public Rect textBounds;
    public float handleRadius = 40f;
    public float handleSize;
    public float handleOffset;
    public Paint topLeftPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Matrix topLeftMatrix = new Matrix();
    public Bitmap topLeftBitmap;
    public Bitmap bottomRightBitmap;
    public float bitmapWidth;
    /**
     * Cached uniform scale of the text matrix; handle hit radii and drawn handle sizes are divided
     * by it.
     */
    public float scale = 1f;
    /**
     * Box around the text in local (untransformed) coordinates; every hit test and handle position
     * is measured against its corners.
     */
    public final RectF textRect;
    public Matrix bottomRightMatrix = new Matrix();
    public PointF downPoint = new PointF();
    /**
     * Negated screen angle of the last touch around the text's center, used to compute the
     * rotation step between move events.
     */
    public double rotation = 0f;
    /**
     * Snapshot of the text matrix at ACTION_DOWN, restored before each drag translation.
     */
    public Matrix startMatrix = new Matrix();
    public GestureDetector gestureDetector;
    public boolean selected = false;
    public float[] matrixValues = new float[9];
    public Paint bottomRightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public CustomRelativeLayout.RemoveTextListener removeTextListener;
    /**
     * Updated only when a scale step is applied, so the next step's ratio is measured from the
     * last applied position.
     */
    public PointF previousPoint = new PointF();
    public SingleTap singleTapListener;
    public ViewSelectedListener viewSelectedListener;

    public CanvasTextView(Activity activity, TextData textData, Bitmap topLeftBitmap, Bitmap bottomRightBitmap) {
        super(activity);
        this.activity = activity;
        float fontSize = activity.getResources().getDimension(R.dimen.myFontSize);
        float screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Holds the full display height; new text is placed at a third of it.
        float yCenter = getResources().getDisplayMetrics().heightPixels;



        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setColor(0x77dddddd);
        topLeftPaint.setColor(activity.getColor(R.color.black));
        bottomRightPaint.setColor(activity.getColor(R.color.white));
        bitmapPaint.setFilterBitmap(true);

        pressedBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pressedBorderPaint.setColor(0x77dddddd);

        textBounds = new Rect();

        // Without existing data, a default text is created and centered horizontally using the
        // default string's measured width.
        if (textData == null) {
            this.textData = new TextData(fontSize);
            TextData.Companion companion = TextData.Companion;
            this.textData.getPaint().getTextBounds(companion.getDefaultText(), 0, companion.getDefaultText().length(), textBounds);
            this.textData.setOffsetX(screenWidth / 2 - textBounds.width() / 2);
            this.textData.setOffsetY(yCenter / 3);
        } else {
            this.textData = textData;
            if (textData.getFontPath() != null) {
                Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), textData.getFontPath());
                if (typeface != null) {
                    this.textData.getPaint().setTypeface(typeface);
                }
            }
            this.textData.getPaint().getTextBounds(this.textData.getText(), 0, this.textData.getText().length(), textBounds);
        }

        // The text's baseline sits at offsetY, so the top lies the text height plus the padding
        // above it. For example, offsetX 100 and a bounds width of 200 give left 90 and right 320.
        textRect = new RectF(
                this.textData.getOffsetX() - horizontalPadding,
                this.textData.getOffsetY() - textBounds.height() - verticalPadding,
                this.textData.getOffsetX() + textBounds.width() + horizontalPadding * 2,
                this.textData.getOffsetY() + verticalPadding);

        gestureDetector = new GestureDetector(activity, new GestureListener());
        // On a 1080-pixel-wide screen, handleSize is 54 and handleOffset is 27; the offset is
        // taken before the small-screen fallback can change handleSize.
        handleSize = screenWidth / 20f;
        handleOffset = handleSize / 2;
        if (handleSize <= 5f) {
            handleSize = verticalPadding;
        }
        this.topLeftBitmap = topLeftBitmap;
        this.bottomRightBitmap = bottomRightBitmap;
        // both handle bitmaps are scaled by the top-left bitmap's width
        bitmapWidth = topLeftBitmap.getWidth();
        topLeftMatrix.reset();
        bottomRightMatrix.reset();
        // Scales each bitmap so its width equals twice handleSize, then translates it so its
        // center sits on its rectangle corner.
        float bitmapScale = (handleSize * 2) / bitmapWidth;
        topLeftMatrix.postScale(bitmapScale, bitmapScale);
        topLeftMatrix.postTranslate(textRect.left - bitmapWidth * bitmapScale / 2, textRect.top - bitmapWidth * bitmapScale / 2);
        bottomRightMatrix.postScale(bitmapScale, bitmapScale);
        bottomRightMatrix.postTranslate(textRect.right - bitmapWidth * bitmapScale / 2, textRect.bottom - bitmapWidth * bitmapScale / 2);
        scale = currentScale();
        // Counter-scales both handles around their corners by the text's current scale, so that
        // once the text matrix is applied the handles appear at their unscaled size.
        bottomRightMatrix.postScale(1 / scale, 1 / scale, textRect.right, textRect.bottom);
        topLeftMatrix.postScale(1 / scale, 1 / scale, textRect.left, textRect.top);
    }

    public void deleteView(View view) {
        System.out.println("delete text");
        ViewGroup parent = (ViewGroup) view.getParent();
        // The view is removed, and the listener notified, only while the view is attached;
        // removeTextListener must be set by then.
        if (parent != null) {
            parent.removeView(view);
            removeTextListener.onRemoveRequested();
        }
    }

    /**
     * For a matrix built from rotation and uniform scale, entries 0 and 3 are s·cosθ and s·sinθ,
     * so this yields s; for example, scale 2 rotated 90° gives 0 and 2, hence 2.
     */
    public float currentScale() {
        textData.getMatrix().getValues(matrixValues);
        return (float) Math.sqrt(matrixValues[0] * matrixValues[0] + matrixValues[3] * matrixValues[3]);
    }

    /**
     * Hit circle around the bottom-right corner in local units. With radius 40 and scale 2 it is
     * 20 local units, which is 40 screen pixels. A hit also marks the view selected.
     */
    public boolean hitsScaleHandle(float x, float y) {
        float centerX = textRect.right;
        float centerY = textRect.bottom;
        float radius = handleRadius;
        float scale = this.scale;
        boolean hit = !((x - centerX) * (x - centerX) + (y - centerY) * (y - centerY) >= radius * radius / (scale * scale));
        if (hit) {
            selected = true;
        }
        return hit;
    }

    /**
     * Same test at the top-left corner, with radius (handleSize + handleOffset) / scale, and it
     * also selects the view on a hit.
     */
    public boolean hitsDeleteHandle(float x, float y) {
        float centerX = textRect.left;
        float centerY = textRect.top;
        float scale = this.scale;
        boolean hit = !((x - centerX) * (x - centerX) + (y - centerY) * (y - centerY) >= (handleSize + handleOffset) * (handleSize + handleOffset) / (scale * scale));
        if (hit) {
            selected = true;
        }
        return hit;
    }

    public boolean containsPoint(float x, float y) {
        // Strict interior test: points on the edges count as outside.
        boolean contains = !(x <= textRect.left || x >= textRect.right || y <= textRect.top || y >= textRect.bottom);
        if (contains) {
            selected = true;
        }
        return contains;
    }

    /**
     * Gives the screen-space clockwise angle of (x, y) around the center, from 0 to 359, starting
     * along +x. A point directly above the center gives 0 + 270 = 270. When the point equals the
     * center, no branch matches, and it prints a stack trace and returns 0.
     */
    public final int angleDegrees(float x, float y, float centerX, float centerY) {
        if (x >= centerX && y < centerY) return (int) Math.toDegrees(Math.atan((double) (x - centerX) / (centerY - y))) + 270;
        if (x > centerX && y >= centerY)
            return (int) Math.toDegrees(Math.atan((double) (y - centerY) / (x - centerX)));
        if (x <= centerX && y > centerY)
            return (int) Math.toDegrees(Math.atan((double) (centerX - x) / (y - centerY))) + 90;
        if (x < centerX && y <= centerY)
            return (int) Math.toDegrees(Math.atan((double) (centerY - y) / (centerX - x))) + 180;
        try {
            throw new IllegalArgumentException();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public void applyMatrix(MyMatrix matrix) {
        textData.setMatrix(matrix);
        scale = currentScale();
    }

    public void updateText(TextData textData) {
        this.textData = textData;
        float previousRight = textRect.right;
        // Only the right edge follows the new measured width; left, top and bottom keep their old
        // values, and the bottom-right handle shifts by the same difference.
        textRect.right = textRect.left + textData.getPaint().measureText(textData.getText()) + horizontalPadding * 2;
        bottomRightMatrix.postTranslate(textRect.right - previousRight, 0f);
        postInvalidate();
    }

    public void setRemoveTextListener(CustomRelativeLayout.RemoveTextListener removeTextListener) {
        this.removeTextListener = removeTextListener;
    }

    public void setSingleTapListener(SingleTap singleTapListener) {
        this.singleTapListener = singleTapListener;
    }

    /**
     * Changes only whether the border and handles are drawn.
     */
    public void setShowControls(boolean showControls) {
        selected = showControls;
        postInvalidate();
    }

    public void setViewSelectedListener(ViewSelectedListener viewSelectedListener) {
        this.viewSelectedListener = viewSelectedListener;
    }

    /**
     * singleTapListener must be set before this runs.
     */
    public void notifySingleTap() {
        singleTapListener.onTextTapped(textData);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // All drawing below is in text-local coordinates; the handle circle radius is divided by
        // scale so it stays at handleSize on screen.
        canvas.setMatrix(textData.getMatrix());
        if (selected) {
            if (pressed) {
                canvas.drawRect(textRect, pressedBorderPaint);
            } else {
                canvas.drawRect(textRect, borderPaint);
            }
            final float dotRadius = handleSize / scale;
            canvas.drawCircle(textRect.right, textRect.bottom, dotRadius, bottomRightPaint);
            canvas.drawCircle(textRect.left, textRect.top, dotRadius, topLeftPaint);
            canvas.drawBitmap(bottomRightBitmap, bottomRightMatrix, bitmapPaint);
            canvas.drawBitmap(topLeftBitmap, topLeftMatrix, bitmapPaint);
        }
        textData.getText();
        textData.getOffsetX();
        textData.getOffsetY();
        canvas.drawText(textData.getText(),
                textData.getOffsetX(),
                textData.getOffsetY(),
                textData.getPaint());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pressed = true;
                touchPoint[0] = x;
                touchPoint[1] = y;
                textData.getMatrix().invert(inverseMatrix);
                inverseMatrix.mapPoints(touchPoint, touchPoint);
                // A selected view touched on its delete handle is removed at once; otherwise the
                // press is classified as a drag, a handle gesture or a miss.
                if (!selected || !hitsDeleteHandle(touchPoint[0], touchPoint[1])) {
                    touchInside = containsPoint(touchPoint[0], touchPoint[1]);
                    nearScaleHandle = hitsScaleHandle(touchPoint[0], touchPoint[1]);
                    downPoint.set(x, y);
                    lastTouch.set(x, y);
                    previousPoint.set(x, y);
                    // from here on touchPoint holds the text's center in screen coordinates
                    touchPoint[0] = textRect.centerX();
                    touchPoint[1] = textRect.centerY();
                    textData.getMatrix().mapPoints(touchPoint, touchPoint);
                    // Records the starting angle of the touch around the text's center in screen
                    // space; ACTION_MOVE rotates by the change from it.
                    rotation = -angleDegrees(x, y, touchPoint[0], touchPoint[1]);
                    startMatrix.set(textData.getMatrix());
                    // Returning false for a miss lets the touch fall through to views beneath this
                    // one.
                    if (!nearScaleHandle && !touchInside) {
                        float[] localPoint = {x, y};
                        inverseMatrix.mapPoints(localPoint);
                        if (selected && hitsDeleteHandle(localPoint[0], localPoint[1])) {
                            deleteView(this);
                            CustomRelativeLayout.Companion.updateRestoreFlag(false);

                            return true;
                        }
                        return false;
                    }

                    // viewSelectedListener must be set, because every press inside the text or on
                    // the scale handle reaches this call.
                    viewSelectedListener.onViewSelected(this);


                } else {
                    deleteView(this);
                    CustomRelativeLayout.Companion.updateRestoreFlag(false);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                pressed = false;
                touchInside = false;
                CustomRelativeLayout.Companion.updateRestoreFlag(false);

                break;
            case MotionEvent.ACTION_MOVE:
                if (!nearScaleHandle && touchInside) {
                    // Dragging restores the snapshot and applies the total offset since the press.
                    // For example, a press at (100,100) moved to (130,90) translates the snapshot
                    // by (30,−10).
                    textData.getMatrix().set(startMatrix);
                    textData.getMatrix().postTranslate(x - lastTouch.x, y - lastTouch.y);
                } else {
                    // rotate and scale around the text's center
                    float mRotation = -angleDegrees(x, y, touchPoint[0], touchPoint[1]);
                    // rotation − mRotation equals the new angle minus the old one. Going from 10°
                    // to 25° calls postRotate(15), a clockwise turn about the center.
                    textData.getMatrix().postRotate((float) (rotation - mRotation), touchPoint[0], touchPoint[1]);
                    rotation = mRotation;
                    float touchDistance = (float) Math.sqrt((x - touchPoint[0]) * (x - touchPoint[0]) + (y - touchPoint[1]) * (y - touchPoint[1]));
                    float previousTouchDistance = (float) Math.sqrt((previousPoint.x - touchPoint[0]) * (previousPoint.x - touchPoint[0]) + (previousPoint.y - touchPoint[1]) * (previousPoint.y - touchPoint[1]));
                    // Ratio of the current to the previous distance from the center: 100 to 120
                    // gives 1.2.
                    float s = touchDistance / previousTouchDistance;
                    scale = currentScale();
                    // Growing is always allowed, but shrinking stops once the scale drops below
                    // 0.8, although one step may take it a little past that.
                    if (scale >= 0.8f || scale < 0.8f && s > 1f) {
                        textData.getMatrix().postScale(s, s, touchPoint[0], touchPoint[1]);
                        previousPoint.set(x, y);
                        scale = currentScale();
                        // Counter-scales the handles by the same step so their on-screen size does
                        // not change.
                        bottomRightMatrix.postScale(1f / s, 1f / s, textRect.right, textRect.bottom);
                        topLeftMatrix.postScale(1f / s, 1f / s, textRect.left, textRect.top);
                    }
                }
                break;
        }
        postInvalidate();
        // The detector's result decides whether the event is consumed; on a miss, onDown returns
        // false.
        return gestureDetector.onTouchEvent(event);
    }

    public class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            // A press on neither the body nor the scale handle clears the selection.
            if (!nearScaleHandle && !touchInside) {
                updateSelection(CanvasTextView.this, false);
                return false;
            }
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent ev) {
            // map the touch through the inverse matrix
            touchPoint[0] = ev.getX();
            touchPoint[1] = ev.getY();
            textData.getMatrix().invert(inverseMatrix);
            inverseMatrix.mapPoints(touchPoint, touchPoint);
            touchInside = containsPoint(touchPoint[0], touchPoint[1]);
            // A double tap inside selects the text and passes its data to the single-tap listener.
            if (touchInside) {
                updateSelection(CanvasTextView.this, true);
                notifySingleTap();
            } else {
                updateSelection(CanvasTextView.this, false);
            }
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent ev) {
            // map the touch through the inverse matrix
            touchPoint[0] = ev.getX();
            touchPoint[1] = ev.getY();
            textData.getMatrix().invert(inverseMatrix);
            inverseMatrix.mapPoints(touchPoint, touchPoint);
            touchInside = containsPoint(touchPoint[0], touchPoint[1]);
            if (touchInside) {
                updateSelection(CanvasTextView.this, true);
            } else {
                updateSelection(CanvasTextView.this, false);
            }

            // The tap is consumed when it lands inside the text or the press started on the scale
            // handle.
            return nearScaleHandle || touchInside;
        }
    }

    /**
     * No redraw here; when called from the gesture callbacks, the postInvalidate already queued in
     * onTouchEvent redraws after this change.
     */
    public static void updateSelection(CanvasTextView view, boolean selected) {
        view.selected = selected;
    }

}
