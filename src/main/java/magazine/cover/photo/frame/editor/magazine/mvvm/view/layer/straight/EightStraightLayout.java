/*
 * Builds the eight-cell straight layouts from the single starting cell, either as grids or as
 * halves cut into equal strips.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.layer.straight;

import magazine.cover.photo.frame.editor.magazine.mvvm.view.grid.CustomLine;

/**
 * Eight-piece layouts. Unknown styles fall back to style 0: two rows of four.
 */
public class EightStraightLayout extends NumberStraightLayout {
    public EightStraightLayout(int style) {
        super(style);
    }

    @Override
    public void applyLayout() {
        switch (this.style) {
            case 1:
                // A grid of 3 + 1 rows by 1 + 1 columns: four rows of two.
                cutAreaEqually(0, 3, 1);
                return;
            case 2:
                // Top and bottom halves, then five columns below and three above; the bottom
                // (index 1) is cut first so the top half is still at index 0.
                addLine(0, CustomLine.Direction.HORIZONTAL, 0.5f);
                cutAreaEqually(1, 5, CustomLine.Direction.VERTICAL);
                cutAreaEqually(0, 3, CustomLine.Direction.VERTICAL);
                return;
            default:
                cutAreaEqually(0, 1, 3);
                return;
        }
    }

    @Override
    public int getMaxCount() {
        return 3;
    }
}
