/*
 * Maps the bitmap into the view through a fit-centre matrix rebuilt from the view size on every
 * draw and every touch, and uses its inverse to turn touch points into bitmap pixels, so hit
 * tests, moves and resizes all work in the same space as cropRect. A touch mode chosen at
 * ACTION_DOWN decides whether later moves shift or reshape the window, and onDraw then shows it.
 * The bitmap and ratio setters each reset the window, so calling them after a drag discards it.
 */
package magazine.cover.photo.frame.editor.magazine.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant;

/**
 * Shows a bitmap fitted into the view with a crop window over it. The window is kept in bitmap
 * pixels: dragging inside moves it, dragging a corner resizes it (keeping the aspect ratio when it
 * is fixed). getCroppedImage cuts that window out of the bitmap. With CUSTOM_SHAPE the window
 * shows the outline in MagazineConstant.cachedBitmap; the caller masks the result itself.
 */
public class CropImageView extends View {

    /**
     * Only OVAL changes the undimmed hole and the border; CUSTOM_SHAPE keeps rectangular ones plus
     * an overlay, and getCroppedImage returns a rectangle for every shape.
     */
    public enum CropShape {
        RECTANGLE,
        OVAL,
        CUSTOM_SHAPE
    }

    public Bitmap bitmap;

    /**
     * Bitmap pixels, not view pixels; onDraw maps it through imageMatrix before drawing.
     */
    private final RectF cropRect = new RectF();
    private final Matrix imageMatrix = new Matrix();
    /**
     * Refreshed by updateMatrix; maps touch points back to bitmap pixels.
     */
    private final Matrix inverse = new Matrix();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dimPaint = new Paint();
    private final Paint shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private boolean fixedAspectRatio;
    private int aspectRatioX = 1;
    private int aspectRatioY = 1;
    private CropShape cropShape = CropShape.RECTANGLE;
    /**
     * One of the TOUCH_ constants, set at ACTION_DOWN and cleared on up or cancel.
     */
    private int touchMode;
    private float lastX;
    private float lastY;

    private static final int TOUCH_NONE = 0;
    private static final int TOUCH_MOVE = 1;
    private static final int TOUCH_LEFT_TOP = 2;
    private static final int TOUCH_RIGHT_TOP = 3;
    private static final int TOUCH_LEFT_BOTTOM = 4;
    private static final int TOUCH_RIGHT_BOTTOM = 5;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        // Black at alpha 0x99 (153 of 255), so the image outside the window stays visible but
        // darkened.
        dimPaint.setColor(0x99000000);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        resetCropRect();
        // requestLayout is needed because onMeasure may size the view to the bitmap.
        requestLayout();
        invalidate();
    }

    public void setFixedAspectRatio(boolean fixed) {
        fixedAspectRatio = fixed;
        resetCropRect();
        invalidate();
    }

    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        // A zero part would divide by zero when the ratio is computed.
        if (aspectRatioX <= 0 || aspectRatioY <= 0) {
            throw new IllegalArgumentException("Aspect ratio must be positive");
        }
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        fixedAspectRatio = true;
        resetCropRect();
        invalidate();
    }

    public void setCropShape(CropShape cropShape) {
        this.cropShape = cropShape;
        invalidate();
    }

    public CropShape getCropShape() {
        return cropShape;
    }

    /** The crop window in bitmap pixels. */
    public RectF getCropRect() {
        return new RectF(cropRect);
    }

    /** The largest centred window of the aspect ratio, or the whole bitmap when it is free. */
    private void resetCropRect() {
        if (bitmap == null) {
            cropRect.setEmpty();
            return;
        }
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        if (!fixedAspectRatio) {
            cropRect.set(0, 0, w, h);
            return;
        }
        // Full width is tried first, else full height. A 1000x600 bitmap at 1:1 gives ch 1000 >
        // 600, so the window is 600x600 at left 200; at 16:9, ch 562.5 fits, giving top 18.75.
        float ratio = (float) aspectRatioX / aspectRatioY;
        float cw = w;
        float ch = w / ratio;
        if (ch > h) {
            ch = h;
            cw = h * ratio;
        }
        float left = (w - cw) / 2f;
        float top = (h - ch) / 2f;
        cropRect.set(left, top, left + cw, top + ch);
    }

    public Bitmap getCroppedImage() {
        if (bitmap == null || cropRect.isEmpty()) {
            return null;
        }
        // Rounding and clamping keep the region inside the bitmap, as createBitmap throws
        // otherwise; a left of 999.6 on a 1000-wide bitmap rounds to 1000, leaves width 0, and
        // yields null.
        int left = Math.max(0, Math.round(cropRect.left));
        int top = Math.max(0, Math.round(cropRect.top));
        int width = Math.min(bitmap.getWidth() - left, Math.round(cropRect.width()));
        int height = Math.min(bitmap.getHeight() - top, Math.round(cropRect.height()));
        if (width <= 0 || height <= 0) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, left, top, width, height);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);
        // EXACTLY and AT_MOST keep the given size; only UNSPECIFIED uses the bitmap's own size, or
        // 0 without a bitmap.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            w = bitmap != null ? bitmap.getWidth() : 0;
        }
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            h = bitmap != null ? bitmap.getHeight() : 0;
        }
        setMeasuredDimension(w, h);
    }

    private void updateMatrix() {
        imageMatrix.reset();
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // The smaller scale keeps the whole bitmap visible: 2000x1000 in a 1080x1920 view scales
        // by 0.54 to 1080x540, shifted down (1920 - 540) / 2 = 690.
        float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        imageMatrix.postScale(scale, scale);
        imageMatrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2f,
                (getHeight() - bitmap.getHeight() * scale) / 2f);
        imageMatrix.invert(inverse);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        updateMatrix();
        canvas.drawBitmap(bitmap, imageMatrix, null);
        RectF window = new RectF();
        imageMatrix.mapRect(window, cropRect);
        Path outside = new Path();
        // Even-odd filling cancels where the window overlaps the image rectangle, so only image
        // area outside the window is dimmed.
        outside.setFillType(Path.FillType.EVEN_ODD);
        RectF image = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        imageMatrix.mapRect(image);
        outside.addRect(image, Path.Direction.CW);
        if (cropShape == CropShape.OVAL) {
            outside.addOval(window, Path.Direction.CW);
        } else {
            outside.addRect(window, Path.Direction.CW);
        }
        canvas.drawPath(outside, dimPaint);
        // Stretched over the window; skipped when recycled, since drawing a recycled bitmap
        // throws.
        if (cropShape == CropShape.CUSTOM_SHAPE && MagazineConstant.cachedBitmap != null
                && !MagazineConstant.cachedBitmap.isRecycled()) {
            canvas.drawBitmap(MagazineConstant.cachedBitmap, null, window, shapePaint);
        }
        if (cropShape == CropShape.OVAL) {
            canvas.drawOval(window, borderPaint);
        } else {
            canvas.drawRect(window, borderPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        updateMatrix();
        float[] point = {event.getX(), event.getY()};
        inverse.mapPoints(point);
        float x = point[0];
        float y = point[1];
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchMode = hitTest(x, y);
                lastX = x;
                lastY = y;
                // Returning false outside the window and corner zones means this view receives
                // none of that gesture's later events.
                return touchMode != TOUCH_NONE;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == TOUCH_MOVE) {
                    moveBy(x - lastX, y - lastY);
                } else if (touchMode != TOUCH_NONE) {
                    resizeTo(x, y);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchMode = TOUCH_NONE;
                return true;
            default:
                return false;
        }
    }

    private int hitTest(float x, float y) {
        // Corner zones are 15% of the window's longer side in bitmap pixels: a 600x400 window gets
        // 90, so a touch within 90 of both the left and top edges grabs that corner, even just
        // outside the window; corners are tested before the interior.
        float slop = Math.max(cropRect.width(), cropRect.height()) * 0.15f;
        boolean nearLeft = Math.abs(x - cropRect.left) < slop;
        boolean nearRight = Math.abs(x - cropRect.right) < slop;
        boolean nearTop = Math.abs(y - cropRect.top) < slop;
        boolean nearBottom = Math.abs(y - cropRect.bottom) < slop;
        if (nearLeft && nearTop) return TOUCH_LEFT_TOP;
        if (nearRight && nearTop) return TOUCH_RIGHT_TOP;
        if (nearLeft && nearBottom) return TOUCH_LEFT_BOTTOM;
        if (nearRight && nearBottom) return TOUCH_RIGHT_BOTTOM;
        return cropRect.contains(x, y) ? TOUCH_MOVE : TOUCH_NONE;
    }

    private void moveBy(float dx, float dy) {
        // Clamped so the window stays in the bitmap: with left at 50, a drag of -80 moves only
        // -50.
        dx = Math.max(-cropRect.left, Math.min(dx, bitmap.getWidth() - cropRect.right));
        dy = Math.max(-cropRect.top, Math.min(dy, bitmap.getHeight() - cropRect.bottom));
        cropRect.offset(dx, dy);
    }

    /** Moves the dragged corner to (x, y) within the bitmap; the opposite corner stays. */
    private void resizeTo(float x, float y) {
        // A tenth of the bitmap's shorter side, e.g. 100 for 2000x1000.
        float minSize = Math.min(bitmap.getWidth(), bitmap.getHeight()) / 10f;
        boolean left = touchMode == TOUCH_LEFT_TOP || touchMode == TOUCH_LEFT_BOTTOM;
        boolean top = touchMode == TOUCH_LEFT_TOP || touchMode == TOUCH_RIGHT_TOP;
        float anchorX = left ? cropRect.right : cropRect.left;
        float anchorY = top ? cropRect.bottom : cropRect.top;
        x = Math.max(0, Math.min(x, bitmap.getWidth()));
        y = Math.max(0, Math.min(y, bitmap.getHeight()));
        // Size is the distance from the anchor, so dragging past the anchor does not flip the
        // window; it still extends on the dragged corner's side.
        float w = Math.max(minSize, Math.abs(x - anchorX));
        float h = Math.max(minSize, Math.abs(y - anchorY));
        // Width drives height and the finger's height is dropped; both then shrink to fit between
        // anchor and bitmap edge. At 16:9, anchor (100, 100), bitmap 1000x600, right-bottom corner
        // dragged to x 1000: w 900, h 506.25 > 500, so h becomes 500 and w 888.9.
        if (fixedAspectRatio) {
            float ratio = (float) aspectRatioX / aspectRatioY;
            float maxW = left ? anchorX : bitmap.getWidth() - anchorX;
            float maxH = top ? anchorY : bitmap.getHeight() - anchorY;
            h = w / ratio;
            if (h > maxH) {
                h = maxH;
                w = h * ratio;
            }
            if (w > maxW) {
                w = maxW;
                h = w / ratio;
            }
        }
        float newLeft = left ? anchorX - w : anchorX;
        float newTop = top ? anchorY - h : anchorY;
        cropRect.set(newLeft, newTop, newLeft + w, newTop + h);
    }
}
