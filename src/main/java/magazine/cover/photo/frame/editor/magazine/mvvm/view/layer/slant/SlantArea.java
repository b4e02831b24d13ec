/*
 * Stores a four-sided cell as four corner points, clockwise from the top-left, either taken from a
 * rectangle or given directly when a slant cut splits a cell.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.layer.slant;

import android.graphics.PointF;
import android.graphics.RectF;

import magazine.cover.photo.frame.editor.magazine.mvvm.view.grid.CustomArea;

/**
 * A four-sided cell whose sides may be tilted.
 */
public class SlantArea extends CustomArea {
    final PointF leftTop;
    final PointF rightTop;
    final PointF rightBottom;
    final PointF leftBottom;

    public SlantArea(RectF rect) {
        this(new PointF(rect.left, rect.top), new PointF(rect.right, rect.top),
                new PointF(rect.right, rect.bottom), new PointF(rect.left, rect.bottom));
    }

    /**
     * Keeps the given PointF objects without copying; a slant cut passes the same cut points to
     * the line and to both new cells, so they share them.
     */
    public SlantArea(PointF leftTop, PointF rightTop, PointF rightBottom, PointF leftBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.rightBottom = rightBottom;
        this.leftBottom = leftBottom;
    }

    @Override
    public PointF[] corners() {
        // A new array each call, but holding the stored points themselves, so changing an entry
        // moves this corner.
        return new PointF[]{leftTop, rightTop, rightBottom, leftBottom};
    }
}
