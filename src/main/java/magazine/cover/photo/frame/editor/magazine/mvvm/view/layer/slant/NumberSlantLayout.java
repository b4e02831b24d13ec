package magazine.cover.photo.frame.editor.magazine.mvvm.view.layer.slant;

import android.graphics.PointF;
import android.graphics.RectF;

import magazine.cover.photo.frame.editor.magazine.mvvm.view.grid.CustomLayout;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.grid.CustomLine;

/**
 * A layout of tilted lines in one of getMaxCount styles for a fixed number of pieces.
 */
public abstract class NumberSlantLayout extends CustomLayout {
    protected int style;

    public NumberSlantLayout(int style) {
        this.style = style;
    }

    public abstract int getMaxCount();

    public int getNumber() {
        return style;
    }

    @Override
    public String getLayoutCode() {
        return "slant:" + getAreaCount() + ":" + style;
    }

    @Override
    protected void resetAreas(RectF bounds) {
        areas.add(new SlantArea(bounds));
    }

    private static PointF between(PointF a, PointF b, float ratio) {
        return new PointF(a.x + (b.x - a.x) * ratio, a.y + (b.y - a.y) * ratio);
    }

    /**
     * Cuts area index with a line that starts at startRatio along its left (or top) side and ends
     * at endRatio along its right (or bottom) side; the two parts take its place, top or left
     * first.
     */
    protected void addLine(int index, CustomLine.Direction direction, float startRatio, float endRatio) {
        SlantArea area = (SlantArea) areas.remove(index);
        SlantArea first;
        SlantArea second;
        if (direction == CustomLine.Direction.HORIZONTAL) {
            PointF start = between(area.leftTop, area.leftBottom, startRatio);
            PointF end = between(area.rightTop, area.rightBottom, endRatio);
            lines.add(new SlantLine(start, end, direction));
            first = new SlantArea(area.leftTop, area.rightTop, end, start);
            second = new SlantArea(start, end, area.rightBottom, area.leftBottom);
        } else {
            PointF start = between(area.leftTop, area.rightTop, startRatio);
            PointF end = between(area.leftBottom, area.rightBottom, endRatio);
            lines.add(new SlantLine(start, end, direction));
            first = new SlantArea(area.leftTop, start, end, area.leftBottom);
            second = new SlantArea(start, area.rightTop, area.rightBottom, end);
        }
        areas.add(index, second);
        areas.add(index, first);
    }
}
