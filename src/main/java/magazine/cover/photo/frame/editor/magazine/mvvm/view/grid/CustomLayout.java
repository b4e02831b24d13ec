package magazine.cover.photo.frame.editor.magazine.mvvm.view.grid;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * A collage layout: lines that divide the outer bounds into cells. The cells are built again from
 * the layout's style each time the bounds are set.
 */
public abstract class CustomLayout {
    protected final List<CustomArea> areas = new ArrayList<>();
    protected final List<CustomLine> lines = new ArrayList<>();
    protected RectF bounds = new RectF(0f, 0f, 1f, 1f);
    private float borderWidth;
    private float cornerRadius;
    private boolean built;

    /** Starts the layout over with one cell covering bounds. */
    protected abstract void resetAreas(RectF bounds);

    /** Cuts the cells for this layout's style. */
    public abstract void applyLayout();

    /** A code from which LayoutParser builds the same layout again. */
    public abstract String getLayoutCode();

    public void setOuterBounds(RectF outer) {
        bounds = new RectF(outer);
        areas.clear();
        lines.clear();
        resetAreas(bounds);
        applyLayout();
        built = true;
    }

    private void ensureBuilt() {
        // Before any bounds are set the cells come from a unit square.
        if (!built) setOuterBounds(bounds);
    }

    public RectF getOuterBounds() {
        return bounds;
    }

    public int getAreaCount() {
        ensureBuilt();
        return areas.size();
    }

    public CustomArea getArea(int index) {
        ensureBuilt();
        return areas.get(index);
    }

    public List<CustomArea> getAreas() {
        ensureBuilt();
        return areas;
    }

    public List<CustomLine> getLines() {
        return lines;
    }

    public float getBorderWidth() {
        return borderWidth;
    }

    public void setBorderWidth(float borderWidth) {
        this.borderWidth = borderWidth;
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }
}
