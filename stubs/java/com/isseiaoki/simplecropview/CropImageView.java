// Stand-in for SimpleCropView's CropImageView (simplecropview, not served here): shows a bitmap with a movable crop frame and cuts it out.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    /**
     * Only FREE exists here, while SimpleCropView's own CropMode also has fixed-ratio modes such
     * as SQUARE, as well as a circle mode.
     */
    public enum CropMode {
        /** The frame takes any shape. */
        FREE
    }

    /**
     * Only quarter turns either way exist here; SimpleCropView's RotateDegrees also has half and
     * three-quarter turns.
     */
    public enum RotateDegrees {
        ROTATE_90D(90), ROTATE_M90D(-90);

        private final int value;

        RotateDegrees(int value) {
            this.value = value;
        }
    }

    private static final int NONE = 0, MOVE = 1, LEFT_TOP = 2, RIGHT_TOP = 3, LEFT_BOTTOM = 4, RIGHT_BOTTOM = 5;

    private final Paint overlayPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    /** Where the bitmap is drawn, in view coordinates. */
    private final RectF imageRect = new RectF();
    /** The crop frame, in view coordinates, always inside imageRect. */
    private final RectF frame = new RectF();
    private final float handleSize;
    private final float minFrameSize;
    private Bitmap source;
    /** width / height of the frame, or 0 for a free frame. */
    private float ratio;
    private int touchTarget = NONE;
    private float lastX, lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        handleSize = 24 * density;
        minFrameSize = 48 * density;
        overlayPaint.setColor(0xAA000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        source = bitmap;
        super.setImageBitmap(bitmap);
        layoutImage();
    }

    /**
     * The mode argument is ignored and the frame always becomes free. SimpleCropView's setCropMode
     * instead fixes the ratio for its fixed-ratio modes, so here setCustomRatio is the only way to
     * fix one.
     */
    public void setCropMode(CropMode mode) {
        ratio = 0;
        resetFrame();
    }

    /** Fixes the frame to ratioX:ratioY. */
    public void setCustomRatio(int ratioX, int ratioY) {
        ratio = ratioY == 0 ? 0 : (float) ratioX / ratioY;
        resetFrame();
    }

    /** Turns the bitmap itself; the frame starts over on the turned image. */
    public void rotateImage(RotateDegrees degrees) {
        if (source == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.setRotate(degrees.value);
        setImageBitmap(Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true));
    }

    /** The part of the bitmap inside the frame, at the bitmap's own resolution; null without a bitmap. */
    public Bitmap getCroppedBitmap() {
        if (source == null) {
            return null;
        }
        if (imageRect.isEmpty()) {
            return Bitmap.createBitmap(source);
        }
        float scale = imageRect.width() / source.getWidth();
        int left = clamp(Math.round((frame.left - imageRect.left) / scale), 0, source.getWidth() - 1);
        int top = clamp(Math.round((frame.top - imageRect.top) / scale), 0, source.getHeight() - 1);
        int width = clamp(Math.round(frame.width() / scale), 1, source.getWidth() - left);
        int height = clamp(Math.round(frame.height() / scale), 1, source.getHeight() - top);
        return Bitmap.createBitmap(source, left, top, width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutImage();
    }

    /** Fits the bitmap into the padded view, centred, and puts the frame over it. */
    private void layoutImage() {
        int availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (source == null || availableWidth <= 0 || availableHeight <= 0) {
            imageRect.setEmpty();
            frame.setEmpty();
            invalidate();
            return;
        }
        float scale = Math.min((float) availableWidth / source.getWidth(), (float) availableHeight / source.getHeight());
        float width = source.getWidth() * scale;
        float height = source.getHeight() * scale;
        float left = getPaddingLeft() + (availableWidth - width) / 2f;
        float top = getPaddingTop() + (availableHeight - height) / 2f;
        imageRect.set(left, top, left + width, top + height);
        resetFrame();
    }

    /** The largest frame of the current ratio, centred on the image. */
    private void resetFrame() {
        if (imageRect.isEmpty()) {
            return;
        }
        float width = imageRect.width();
        float height = imageRect.height();
        if (ratio > 0) {
            if (width / height > ratio) {
                width = height * ratio;
            } else {
                height = width / ratio;
            }
        }
        float left = imageRect.centerX() - width / 2f;
        float top = imageRect.centerY() - height / 2f;
        frame.set(left, top, left + width, top + height);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (source == null || imageRect.isEmpty()) {
            super.onDraw(canvas);
            return;
        }
        canvas.drawBitmap(source, null, imageRect, bitmapPaint);
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, frame.top, overlayPaint);
        canvas.drawRect(imageRect.left, frame.bottom, imageRect.right, imageRect.bottom, overlayPaint);
        canvas.drawRect(imageRect.left, frame.top, frame.left, frame.bottom, overlayPaint);
        canvas.drawRect(frame.right, frame.top, imageRect.right, frame.bottom, overlayPaint);
        canvas.drawRect(frame, framePaint);
        float h = handleSize / 2f;
        for (float x : new float[]{frame.left, frame.right}) {
            for (float y : new float[]{frame.top, frame.bottom}) {
                canvas.drawRect(x - h / 2f, y - h / 2f, x + h / 2f, y + h / 2f, framePaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (source == null || imageRect.isEmpty()) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchTarget = hitTest(x, y);
                lastX = x;
                lastY = y;
                if (touchTarget != NONE) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return touchTarget != NONE;
            case MotionEvent.ACTION_MOVE:
                if (touchTarget == MOVE) {
                    moveFrame(x - lastX, y - lastY);
                } else if (touchTarget != NONE) {
                    dragCorner(x, y);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchTarget = NONE;
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return false;
        }
    }

    private int hitTest(float x, float y) {
        boolean left = Math.abs(x - frame.left) <= handleSize;
        boolean right = Math.abs(x - frame.right) <= handleSize;
        boolean top = Math.abs(y - frame.top) <= handleSize;
        boolean bottom = Math.abs(y - frame.bottom) <= handleSize;
        if (left && top) return LEFT_TOP;
        if (right && top) return RIGHT_TOP;
        if (left && bottom) return LEFT_BOTTOM;
        if (right && bottom) return RIGHT_BOTTOM;
        return frame.contains(x, y) ? MOVE : NONE;
    }

    private void moveFrame(float dx, float dy) {
        dx = Math.max(imageRect.left - frame.left, Math.min(dx, imageRect.right - frame.right));
        dy = Math.max(imageRect.top - frame.top, Math.min(dy, imageRect.bottom - frame.bottom));
        frame.offset(dx, dy);
    }

    /** Moves the dragged corner to (x, y); the opposite corner stays, the ratio holds, the frame stays on the image. */
    private void dragCorner(float x, float y) {
        boolean leftSide = touchTarget == LEFT_TOP || touchTarget == LEFT_BOTTOM;
        boolean topSide = touchTarget == LEFT_TOP || touchTarget == RIGHT_TOP;
        float anchorX = leftSide ? frame.right : frame.left;
        float anchorY = topSide ? frame.bottom : frame.top;
        float maxWidth = leftSide ? anchorX - imageRect.left : imageRect.right - anchorX;
        float maxHeight = topSide ? anchorY - imageRect.top : imageRect.bottom - anchorY;
        float width = Math.max(minFrameSize, Math.min(Math.abs(x - anchorX), maxWidth));
        float height = Math.max(minFrameSize, Math.min(Math.abs(y - anchorY), maxHeight));
        if (ratio > 0) {
            if (width / height > ratio) {
                width = height * ratio;
            } else {
                height = width / ratio;
            }
            if (width > maxWidth) {
                width = maxWidth;
                height = width / ratio;
            }
            if (height > maxHeight) {
                height = maxHeight;
                width = height * ratio;
            }
        } else {
            width = Math.min(width, maxWidth);
            height = Math.min(height, maxHeight);
        }
        frame.left = leftSide ? anchorX - width : anchorX;
        frame.right = leftSide ? anchorX : anchorX + width;
        frame.top = topSide ? anchorY - height : anchorY;
        frame.bottom = topSide ? anchorY : anchorY + height;
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }
}
