/*
 * Builds the four-cell straight layouts, styles 0 to 4, as strips, a cross, or a half with three
 * strips beside it.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.layer.straight;

import magazine.cover.photo.frame.editor.magazine.mvvm.view.grid.CustomLine;

/**
 * Four-piece layouts. Unknown styles fall back to the 2x2 grid of style 0.
 */
public class FourStraightLayout extends NumberStraightLayout {
    public FourStraightLayout(int style) {
        super(style);
    }

    @Override
    public void applyLayout() {
        switch (this.style) {
            case 1:
                // Horizontal lines give four stacked rows; style 2 uses vertical lines for four
                // columns.
                cutAreaEqually(0, 4, CustomLine.Direction.HORIZONTAL);
                return;
            case 2:
                cutAreaEqually(0, 4, CustomLine.Direction.VERTICAL);
                return;
            case 3:
                // The top half stays whole and the bottom half, now at index 1, becomes three
                // columns.
                addLine(0, CustomLine.Direction.HORIZONTAL, 0.5f);
                cutAreaEqually(1, 3, CustomLine.Direction.VERTICAL);
                return;
            case 4:
                // The left half stays whole and the right half becomes three rows.
                addLine(0, CustomLine.Direction.VERTICAL, 0.5f);
                cutAreaEqually(1, 3, CustomLine.Direction.HORIZONTAL);
                return;
            default:
                // Horizontal and vertical cuts through the middle give the 2x2 grid.
                addCross(0, 0.5f, 0.5f);
                return;
        }
    }

    @Override
    public int getMaxCount() {
        return 5;
    }
}
