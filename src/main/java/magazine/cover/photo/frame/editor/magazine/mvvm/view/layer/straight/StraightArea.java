/*
 * Describes a rectangular cell by references to its four bounding lines, not by stored
 * coordinates, so each edge, size and corner is read from the lines every time it is asked for.
 * Cells that hold the same line share that edge.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.layer.straight;

import android.graphics.PointF;
import android.graphics.RectF;

import magazine.cover.photo.frame.editor.magazine.mvvm.view.grid.CustomArea;

/**
 * A rectangular cell bounded by four straight lines; its edges are read from the lines.
 */
public class StraightArea extends CustomArea {
    public StraightLine lineLeft;
    public StraightLine lineTop;
    public StraightLine lineRight;
    public StraightLine lineBottom;

    /** A cell over the whole rect, with its four edges as lines. */
    public StraightArea(RectF rect) {
        // Adjacent edge lines get the same corner PointF; lt, for example, starts both lineLeft
        // and lineTop.
        PointF lt = new PointF(rect.left, rect.top);
        PointF rt = new PointF(rect.right, rect.top);
        PointF lb = new PointF(rect.left, rect.bottom);
        PointF rb = new PointF(rect.right, rect.bottom);
        // Each line takes its direction from its points: lineLeft has no change in x, so it is
        // vertical and its position() gives rect.left.
        lineLeft = new StraightLine(lt, lb);
        lineTop = new StraightLine(lt, rt);
        lineRight = new StraightLine(rt, rb);
        lineBottom = new StraightLine(lb, rb);
    }

    /**
     * Shares the four line objects with area rather than copying them, so both cells follow the
     * same edges.
     */
    public StraightArea(StraightArea area) {
        lineLeft = area.lineLeft;
        lineTop = area.lineTop;
        lineRight = area.lineRight;
        lineBottom = area.lineBottom;
    }

    public float left() {
        return lineLeft.position();
    }

    public float top() {
        return lineTop.position();
    }

    public float right() {
        return lineRight.position();
    }

    public float bottom() {
        return lineBottom.position();
    }

    /**
     * For a cell from x 0.25 to 0.75, width() is 0.5.
     */
    public float width() {
        return right() - left();
    }

    public float height() {
        return bottom() - top();
    }

    @Override
    public PointF[] corners() {
        // Fresh points each call, clockwise from top-left; changing them moves nothing.
        return new PointF[]{
                new PointF(left(), top()), new PointF(right(), top()),
                new PointF(right(), bottom()), new PointF(left(), bottom())
        };
    }
}
