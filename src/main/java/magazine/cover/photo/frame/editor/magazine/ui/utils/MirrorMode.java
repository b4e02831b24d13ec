/*
 * Bundles the geometry of one mirror layout: a mode number, a source rectangle with its rounded
 * integer bounds, several related rectangles, transform matrices and a rotation. The sourceRect
 * reference is final, so updates go through setSourceRect, which copies values into it and
 * recomputes bounds. Code that changes sourceRect's fields directly must call updateBounds
 * afterwards to keep bounds in step.
 */
package magazine.cover.photo.frame.editor.magazine.ui.utils;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;

public class MirrorMode {
    public int mode;

    public final RectF sourceRect;

    public RectF frameRect;
    public RectF cropRect;
    public RectF viewRect;
    public RectF targetRect;

    public RectF clipRect;

    public Matrix matrix;
    public Matrix scaleMatrix;
    public Matrix rotateMatrix;

    public int rotation;

    /**
     * Integer copy of sourceRect, rounded to the nearest pixel on each edge. Only the
     * constructors, setSourceRect and updateBounds refresh it.
     */
    public final Rect bounds = new Rect();

    public MirrorMode(int mode, RectF sourceRect, RectF cropRect, RectF viewRect, RectF frameRect, RectF targetRect,
                      Matrix matrix, Matrix scaleMatrix, Matrix rotateMatrix, int rotation, RectF clipRect) {
        this.mode = mode;
        this.sourceRect = sourceRect;

        // Fills bounds from the start; a null sourceRect throws NullPointerException here.
        sourceRect.round(bounds);

        this.cropRect = cropRect;
        this.viewRect = viewRect;
        this.frameRect = frameRect;
        this.targetRect = targetRect;

        this.matrix = matrix;
        this.scaleMatrix = scaleMatrix;
        this.rotateMatrix = rotateMatrix;
        this.rotation = rotation;
        this.clipRect = clipRect;
    }

    /**
     * This shorter form leaves frameRect, targetRect, scaleMatrix and rotateMatrix null, so code
     * built on it must not read those fields without a check.
     */
    public MirrorMode(int mode, RectF sourceRect, RectF cropRect, RectF viewRect, Matrix matrix, int rotation, RectF clipRect) {
        this.mode = mode;
        this.sourceRect = sourceRect;

        sourceRect.round(bounds);

        this.cropRect = cropRect;
        this.viewRect = viewRect;

        this.matrix = matrix;
        this.rotation = rotation;
        this.clipRect = clipRect;
    }

    public Rect getBounds() {
        return bounds;
    }
    public RectF getSourceRect() {
        return sourceRect;
    }

    /**
     * Update source rect and bounds
     */
    public void setSourceRect(RectF rect) {
        // Copies the values because the field is final; the caller's rect stays a separate object,
        // and later edits to it do not reach this one.
        sourceRect.set(rect);
        updateBounds();
    }

    public void updateBounds() {
        sourceRect.round(bounds);
    }

}
