package magazine.cover.photo.frame.editor.magazine.mvvm.view.layer.straight;

import android.graphics.PointF;

import magazine.cover.photo.frame.editor.magazine.mvvm.view.grid.CustomLine;

/**
 * A horizontal or vertical line. The attach lines are the ones its ends rest on; the upper and
 * lower lines bound where it may lie (upper is the top or left side).
 */
public class StraightLine implements CustomLine {
    private final PointF start;
    private final PointF end;
    private final Direction direction;
    public StraightLine attachStartLine;
    public StraightLine attachEndLine;
    private StraightLine upperLine;
    private StraightLine lowerLine;
    private float ratio;

    public StraightLine(PointF start, PointF end) {
        this.start = start;
        this.end = end;
        this.direction = Math.abs(start.y - end.y) < Math.abs(start.x - end.x)
                ? Direction.HORIZONTAL : Direction.VERTICAL;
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

    /** y of a horizontal line, x of a vertical one. */
    public float position() {
        return direction == Direction.HORIZONTAL ? start.y : start.x;
    }

    public void setAttachStartLine(StraightLine line) {
        attachStartLine = line;
    }

    public void setAttachEndLine(StraightLine line) {
        attachEndLine = line;
    }

    public StraightLine getUpperLine() {
        return upperLine;
    }

    public void setUpperLine(StraightLine line) {
        upperLine = line;
    }

    public StraightLine getLowerLine() {
        return lowerLine;
    }

    public void setLowerLine(StraightLine line) {
        lowerLine = line;
    }

    public float getRatio() {
        return ratio;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }
}
