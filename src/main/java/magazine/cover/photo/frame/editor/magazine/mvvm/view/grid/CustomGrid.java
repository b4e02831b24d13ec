package magazine.cover.photo.frame.editor.magazine.mvvm.view.grid;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A photo in one cell of the collage, with the user's pan, zoom, rotation and flip on top of the
 * centre-crop that fills the cell.
 */
public class CustomGrid {
    private Drawable drawable;
    private CustomArea area;
    private float offsetX;
    private float offsetY;
    private float zoom = 1f;
    private float rotationAngle;
    private boolean flippedHorizontal;
    private boolean flippedVertical;

    public CustomGrid(Drawable drawable, CustomArea area) {
        this.drawable = drawable;
        this.area = area;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    /** A new photo starts centred and unscaled in the cell. */
    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        resetTransform();
    }

    public CustomArea getArea() {
        return area;
    }

    public void setArea(CustomArea area) {
        this.area = area;
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    public float getZoom() {
        return zoom;
    }

    public void resetTransform() {
        offsetX = 0f;
        offsetY = 0f;
        zoom = 1f;
        rotationAngle = 0f;
        flippedHorizontal = false;
        flippedVertical = false;
    }

    public void translate(float dx, float dy) {
        offsetX += dx;
        offsetY += dy;
    }

    /** The zoom stays between 1 (the photo just covers the cell) and 8. */
    public void zoomBy(float factor) {
        zoom = Math.max(1f, Math.min(8f, zoom * factor));
    }

    public void rotate(float degrees) {
        rotationAngle = (rotationAngle + degrees) % 360f;
    }

    public void flipHorizontal() {
        flippedHorizontal = !flippedHorizontal;
    }

    public void flipVertical() {
        flippedVertical = !flippedVertical;
    }

    /** Maps the drawable's own bounds onto the cell rect. */
    public Matrix getMatrix(RectF rect) {
        Matrix matrix = new Matrix();
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        boolean sideways = Math.round(rotationAngle / 90f) % 2 != 0;
        float fitW = sideways ? rect.height() : rect.width();
        float fitH = sideways ? rect.width() : rect.height();
        float scale = Math.max(fitW / w, fitH / h) * zoom;
        matrix.postTranslate(-w / 2f, -h / 2f);
        matrix.postScale(flippedHorizontal ? -scale : scale, flippedVertical ? -scale : scale);
        matrix.postRotate(rotationAngle);
        matrix.postTranslate(rect.centerX() + offsetX, rect.centerY() + offsetY);
        return matrix;
    }
}
