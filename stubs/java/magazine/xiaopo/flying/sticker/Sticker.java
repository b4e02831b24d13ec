// Stand-in for the sticker library under magazine.xiaopo.flying (renamed, not served here): a drawable item placed on a StickerView by its matrix.
package magazine.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public abstract class Sticker {
    private final Matrix matrix = new Matrix();
    private boolean active = true;

    public abstract void draw(Canvas canvas);

    public abstract Drawable getDrawable();

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract Sticker setAlpha(int alpha);

    /** Maps the sticker's own 0..width x 0..height box onto the view. */
    public Matrix getMatrix() {
        return matrix;
    }

    /** An inactive sticker is drawn without the selection frame. */
    public void setActive(boolean active) {
        this.active = active;
    }

    boolean isActive() {
        return active;
    }

    /** The sticker's box in view coordinates. */
    RectF getMappedBounds() {
        RectF bounds = new RectF(0, 0, getWidth(), getHeight());
        matrix.mapRect(bounds);
        return bounds;
    }

    boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[0] <= getWidth() && point[1] >= 0 && point[1] <= getHeight();
    }
}
