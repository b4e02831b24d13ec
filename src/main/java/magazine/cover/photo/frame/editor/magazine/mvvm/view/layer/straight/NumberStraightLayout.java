package magazine.cover.photo.frame.editor.magazine.mvvm.view.layer.straight;

import android.graphics.RectF;
import android.util.Pair;

import java.util.List;

import magazine.cover.photo.frame.editor.magazine.mvvm.view.grid.CustomLayout;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.grid.CustomLine;

/**
 * A layout of straight lines in one of getMaxCount styles for a fixed number of pieces.
 */
public abstract class NumberStraightLayout extends CustomLayout {
    protected int style;

    public NumberStraightLayout(int style) {
        this.style = style;
    }

    public abstract int getMaxCount();

    public int getNumber() {
        return style;
    }

    @Override
    public String getLayoutCode() {
        return "straight:" + getAreaCount() + ":" + style;
    }

    @Override
    protected void resetAreas(RectF bounds) {
        areas.add(new StraightArea(bounds));
    }

    private StraightArea take(int index) {
        return (StraightArea) areas.remove(index);
    }

    /** Cuts area index in two at ratio; the two parts take its place, top or left first. */
    protected void addLine(int index, CustomLine.Direction direction, float ratio) {
        StraightArea area = take(index);
        StraightLine line = StraightUtils.createLine(area, direction, ratio);
        lines.add(line);
        areas.addAll(index, StraightUtils.splitByLine(area, line));
    }

    /** Cuts area index into count equal strips. */
    protected void cutAreaEqually(int index, int count, CustomLine.Direction direction) {
        StraightArea rest = take(index);
        for (int i = 0; i < count - 1; i++) {
            StraightLine line = StraightUtils.createLine(rest, direction, 1f / (count - i));
            lines.add(line);
            List<StraightArea> parts = StraightUtils.splitByLine(rest, line);
            areas.add(index + i, parts.get(0));
            rest = parts.get(1);
        }
        areas.add(index + count - 1, rest);
    }

    /** Cuts area index into a grid of rows + 1 by columns + 1 cells. */
    protected void cutAreaEqually(int index, int rows, int columns) {
        Pair<List<StraightLine>, List<StraightArea>> grid = StraightUtils.createGridAreas(take(index), rows, columns);
        lines.addAll(grid.first);
        areas.addAll(index, grid.second);
    }

    /** Cuts area index into four with one horizontal and one vertical line. */
    protected void addCross(int index, float horizontalRatio, float verticalRatio) {
        StraightArea area = take(index);
        StraightLine horizontal = StraightUtils.createLine(area, CustomLine.Direction.HORIZONTAL, horizontalRatio);
        StraightLine vertical = StraightUtils.createLine(area, CustomLine.Direction.VERTICAL, verticalRatio);
        lines.add(horizontal);
        lines.add(vertical);
        areas.addAll(index, StraightUtils.splitByTwoLines(area, horizontal, vertical));
    }

    /** Cuts area index into four pieces wound around a centre square. */
    protected void cutSpiral(int index) {
        Pair<List<StraightLine>, List<StraightArea>> spiral = StraightUtils.createPatternLayout(take(index));
        lines.addAll(spiral.first);
        areas.addAll(index, spiral.second);
    }
}
