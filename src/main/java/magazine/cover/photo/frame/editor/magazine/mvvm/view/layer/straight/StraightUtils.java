/*
 * Builds the lines and areas that split a rectangular collage area into pieces. createLine places
 * one straight divider at a fractional position inside an area and wires it to the area's edges as
 * its end and bound lines. The other helpers copy the parent area and swap in new edges to form
 * the child pieces: an even grid, a split by one or two lines, and a five-piece pinwheel. Each
 * helper returns the new lines and pieces for the caller to store.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.layer.straight;

import android.graphics.PointF;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import magazine.cover.photo.frame.editor.magazine.mvvm.view.grid.CustomLine;

class StraightUtils {
    /**
     * Places a full-span divider at a fraction of the area's size and links it to the area's
     * edges. With top 0, height 100 and ratio 0.5, a horizontal line runs from left to right at y
     * = 50. Any other direction leaves both points at (0, 0).
     */
    public static StraightLine createLine(StraightArea area, CustomLine.Direction direction, float ratio) {
        PointF start = new PointF();
        PointF end = new PointF();
        if (direction == CustomLine.Direction.HORIZONTAL) {
            start.x = area.left();
            start.y = area.top() + (area.height() * ratio);
            end.x = area.right();
            end.y = area.top() + (area.height() * ratio);
        } else if (direction == CustomLine.Direction.VERTICAL) {
            start.x = area.left() + (area.width() * ratio);
            start.y = area.top();
            end.x = area.left() + (area.width() * ratio);
            end.y = area.bottom();
        }
        StraightLine line = new StraightLine(start, end);
        // The line's ends sit on the two edges it crosses, and the two parallel edges become its
        // upper and lower bounds.
        if (direction == CustomLine.Direction.HORIZONTAL) {
            line.attachStartLine = area.lineLeft;
            line.attachEndLine = area.lineRight;
            line.setLowerLine(area.lineBottom);
            line.setUpperLine(area.lineTop);
        } else if (direction == CustomLine.Direction.VERTICAL) {
            line.attachStartLine = area.lineTop;
            line.attachEndLine = area.lineBottom;
            line.setLowerLine(area.lineRight);
            line.setUpperLine(area.lineLeft);
        }
        line.setRatio(ratio);
        return line;
    }

    /**
     * Cuts the area into (count + 1) rows and (lines + 1) columns. It returns the horizontal lines
     * first, then the vertical ones, plus every cell. count must be at least one, because the cell
     * loops read horizontal.get(0).
     */
    public static Pair<List<StraightLine>, List<StraightArea>> createGridAreas(StraightArea area, int count, int lines) {
        List<StraightArea> areas = new ArrayList<>();
        List<StraightLine> horizontal = new ArrayList<>(count);
        StraightArea upperPart = new StraightArea(area);
        // Ratio (i - 1) / i is taken from a part whose bottom is replaced by each new line, which
        // spaces the lines evenly. For count = 2, the first line is at 2/3 of the full height, and
        // the second is at 1/2 of the upper two-thirds, which is 1/3. The list is therefore
        // ordered from the bottom line to the top line.
        for (int i = count + 1; i > 1; i--) {
            StraightLine line = StraightUtils.createLine(upperPart, CustomLine.Direction.HORIZONTAL, (i - 1) / (float) i);
            horizontal.add(line);
            upperPart.lineBottom = line;
        }
        List<StraightLine> vertical = new ArrayList<>();
        StraightArea leftPart = new StraightArea(area);
        // Works the same way across the width, so the columns are produced from right to left.
        // Each new line becomes the left edge of the column to its right and the right edge of the
        // remaining part.
        int i = lines + 1;
        while (i > 1) {
            StraightLine line = StraightUtils.createLine(leftPart, CustomLine.Direction.VERTICAL, (i - 1) / (float) i);
            vertical.add(line);
            StraightArea column = new StraightArea(leftPart);
            column.lineLeft = line;
            int row = 0;
            // Row 0 is the bottom cell: it keeps the column's bottom edge and takes the lowest
            // line as its top. Row == size is the top cell, under the highest line. Middle rows
            // sit between two neighbouring lines.
            while (row <= horizontal.size()) {
                StraightArea cell = new StraightArea(column);
                if (row == 0) {
                    cell.lineTop = horizontal.get(row);
                } else if (row == horizontal.size()) {
                    cell.lineBottom = horizontal.get(row - 1);
                } else {
                    cell.lineTop = horizontal.get(row);
                    cell.lineBottom = horizontal.get(row - 1);
                }
                areas.add(cell);
                row++;
            }
            leftPart.lineRight = line;
            i--;
        }
        // Areas of the remaining leftmost column
        int row = 0;
        // After the loop, leftPart is bounded on the right by the last vertical line, so this pass
        // adds the cells of the leftmost column.
        while (row <= horizontal.size()) {
            StraightArea cell = new StraightArea(leftPart);
            if (row == 0) {
                cell.lineTop = horizontal.get(row);
            } else if (row == horizontal.size()) {
                cell.lineBottom = horizontal.get(row - 1);
            } else {
                cell.lineTop = horizontal.get(row);
                cell.lineBottom = horizontal.get(row - 1);
            }
            areas.add(cell);
            row++;
        }
        List<StraightLine> lineList = new ArrayList<>();
        lineList.addAll(horizontal);
        lineList.addAll(vertical);
        return new Pair<>(lineList, areas);
    }

    /**
     * Returns two copies of the area that share the line as a common edge: top then bottom, or
     * left then right. A line with another direction gives an empty list.
     */
    public static List<StraightArea> splitByLine(StraightArea area, StraightLine line) {
        List<StraightArea> areas = new ArrayList<>();
        if (line.direction() == CustomLine.Direction.HORIZONTAL) {
            StraightArea top = new StraightArea(area);
            top.lineBottom = line;
            areas.add(top);
            StraightArea bottom = new StraightArea(area);
            bottom.lineTop = line;
            areas.add(bottom);
        } else if (line.direction() == CustomLine.Direction.VERTICAL) {
            StraightArea left = new StraightArea(area);
            left.lineRight = line;
            areas.add(left);
            StraightArea right = new StraightArea(area);
            right.lineLeft = line;
            areas.add(right);
        }
        return areas;
    }

    /**
     * The four quadrants come back in the order top-left, top-right, bottom-left, bottom-right.
     * The caller must pass a horizontal and a vertical line that both cross the area.
     */
    public static List<StraightArea> splitByTwoLines(StraightArea area, StraightLine horizontal, StraightLine vertical) {
        List<StraightArea> areas = new ArrayList<>();
        StraightArea topLeft = new StraightArea(area);
        topLeft.lineBottom = horizontal;
        topLeft.lineRight = vertical;
        areas.add(topLeft);
        StraightArea topRight = new StraightArea(area);
        topRight.lineBottom = horizontal;
        topRight.lineLeft = vertical;
        areas.add(topRight);
        StraightArea bottomLeft = new StraightArea(area);
        bottomLeft.lineTop = horizontal;
        bottomLeft.lineRight = vertical;
        areas.add(bottomLeft);
        StraightArea bottomRight = new StraightArea(area);
        bottomRight.lineTop = horizontal;
        bottomRight.lineLeft = vertical;
        areas.add(bottomRight);
        return areas;
    }

    /**
     * Lays out a pinwheel of four lines through the one-third points, giving four outer pieces
     * around a centre piece. For a 300×300 area at (0, 0), b0 runs from (0, 100) to (200, 100), b1
     * from (200, 0) to (200, 200), b2 from (100, 200) to (300, 200), and b3 from (100, 100) to
     * (100, 300).
     */
    public static Pair<List<StraightLine>, List<StraightArea>> createPatternLayout(StraightArea area) {
        List<StraightLine> lines = new ArrayList<>();
        List<StraightArea> areas = new ArrayList<>();
        float width = area.width();
        float height = area.height();
        float left = area.left();
        float top = area.top();
        float thirdHeight = height / 3.0f;
        float oneThirdY = top + thirdHeight;
        PointF p1 = new PointF(left, oneThirdY);
        float thirdWidth = width / 3.0f;
        float twoThirdsX = thirdWidth * 2.0f + left;
        PointF p2 = new PointF(twoThirdsX, top);
        float twoThirdsY = thirdHeight * 2.0f + top;
        PointF p3 = new PointF(width + left, twoThirdsY);
        float oneThirdX = left + thirdWidth;
        PointF p4 = new PointF(oneThirdX, top + height);
        PointF p5 = new PointF(oneThirdX, oneThirdY);
        PointF p6 = new PointF(twoThirdsX, oneThirdY);
        PointF p7 = new PointF(twoThirdsX, twoThirdsY);
        PointF p8 = new PointF(oneThirdX, twoThirdsY);
        StraightLine b0 = new StraightLine(p1, p6);
        StraightLine b1 = new StraightLine(p2, p7);
        StraightLine b2 = new StraightLine(p8, p3);
        StraightLine b3 = new StraightLine(p5, p4);
        // Each line ends on the next line around the pinwheel: b0 ends on b1, b1 ends on b2, b2
        // starts on b3, and b3 starts on b0. Each of the four lines is bounded by one outer edge
        // and one opposite inner line.
        b0.setAttachStartLine(area.lineLeft);
        b0.setAttachEndLine(b1);
        b0.setUpperLine(area.lineTop);
        b0.setLowerLine(b2);
        b1.setAttachStartLine(area.lineTop);
        b1.setAttachEndLine(b2);
        b1.setUpperLine(b3);
        b1.setLowerLine(area.lineRight);
        b2.setAttachStartLine(b3);
        b2.setAttachEndLine(area.lineRight);
        b2.setUpperLine(b0);
        b2.setLowerLine(area.lineBottom);
        b3.setAttachStartLine(b0);
        b3.setAttachEndLine(area.lineBottom);
        b3.setUpperLine(area.lineLeft);
        b3.setLowerLine(b1);
        lines.add(b0);
        lines.add(b1);
        lines.add(b2);
        lines.add(b3);
        // The pieces are top-left, top-right, bottom-left, centre and bottom-right. The centre,
        // a3, is the only piece bounded by all four new lines.
        StraightArea a0 = new StraightArea(area);
        a0.lineRight = b1;
        a0.lineBottom = b0;
        areas.add(a0);
        StraightArea a1 = new StraightArea(area);
        a1.lineLeft = b1;
        a1.lineBottom = b2;
        areas.add(a1);
        StraightArea a2 = new StraightArea(area);
        a2.lineRight = b3;
        a2.lineTop = b0;
        areas.add(a2);
        StraightArea a3 = new StraightArea(area);
        a3.lineTop = b0;
        a3.lineRight = b1;
        a3.lineLeft = b3;
        a3.lineBottom = b2;
        areas.add(a3);
        StraightArea a4 = new StraightArea(area);
        a4.lineLeft = b3;
        a4.lineTop = b2;
        areas.add(a4);
        return new Pair<>(lines, areas);
    }
}
