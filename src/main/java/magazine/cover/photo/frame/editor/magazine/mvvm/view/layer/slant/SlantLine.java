package magazine.cover.photo.frame.editor.magazine.mvvm.view.layer.slant;

import android.graphics.PointF;

import magazine.cover.photo.frame.editor.magazine.mvvm.view.grid.CustomLine;

/**
 * A tilted line across a cell: left edge to right edge (horizontal) or top to bottom (vertical).
 */
public class SlantLine implements CustomLine {
    private final PointF start;
    private final PointF end;
    private final Direction direction;

    public SlantLine(PointF start, PointF end, Direction direction) {
        this.start = start;
        this.end = end;
        this.direction = direction;
    }

    @Override
    public PointF startPoint() {
        return start;
    }

    @Override
    public PointF endPoint() {
        return end;
    }

    @Override
    public Direction direction() {
        return direction;
    }
}
