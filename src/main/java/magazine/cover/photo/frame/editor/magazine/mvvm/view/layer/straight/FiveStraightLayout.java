/*
 * Builds the five-cell straight layouts, one per style 0 to 4, by chaining halving, strip, cross
 * and spiral cuts on the single starting cell.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.layer.straight;

import magazine.cover.photo.frame.editor.magazine.mvvm.view.grid.CustomLine;

/**
 * Five-piece layouts. Unknown styles fall back to style 0: two pieces above three.
 */
public class FiveStraightLayout extends NumberStraightLayout {
    public FiveStraightLayout(int style) {
        super(style);
    }

    @Override
    public void applyLayout() {
        switch (this.style) {
            case 1:
                // Left and right halves; the right (index 1) becomes three rows before the left
                // becomes two, so index 0 still names the left half.
                addLine(0, CustomLine.Direction.VERTICAL, 0.5f);
                cutAreaEqually(1, 3, CustomLine.Direction.HORIZONTAL);
                cutAreaEqually(0, 2, CustomLine.Direction.HORIZONTAL);
                return;
            case 2:
                cutSpiral(0);
                return;
            case 3:
                // Five stacked rows of equal height.
                cutAreaEqually(0, 5, CustomLine.Direction.HORIZONTAL);
                return;
            case 4:
                // About two thirds of the height go to the top, which the cross turns into a 2x2
                // grid; the bottom third stays one full-width cell, giving 4 + 1 cells.
                addLine(0, CustomLine.Direction.HORIZONTAL, 0.6666667f);
                addCross(0, 0.5f, 0.5f);
                return;
            default:
                // The bottom half is cut into three columns first, then the top into two, so the
                // top half is still at index 0.
                addLine(0, CustomLine.Direction.HORIZONTAL, 0.5f);
                cutAreaEqually(1, 3, CustomLine.Direction.VERTICAL);
                cutAreaEqually(0, 2, CustomLine.Direction.VERTICAL);
                return;
        }
    }

    @Override
    public int getMaxCount() {
        return 5;
    }
}
