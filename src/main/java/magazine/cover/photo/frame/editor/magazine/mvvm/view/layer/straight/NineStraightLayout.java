/*
 * Builds the nine-cell straight layouts, styles 0 to 2, as a grid or as two halves cut into four
 * and five strips.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.layer.straight;

import magazine.cover.photo.frame.editor.magazine.mvvm.view.grid.CustomLine;

/**
 * Nine-piece layouts. Unknown styles fall back to style 0: the 3x3 grid.
 */
public class NineStraightLayout extends NumberStraightLayout {
    public NineStraightLayout(int style) {
        super(style);
    }

    @Override
    public void applyLayout() {
        switch (this.style) {
            case 1:
                // Bottom half into five columns, then top half into four: 4 + 5 = 9; cutting index
                // 1 first leaves the top at index 0.
                addLine(0, CustomLine.Direction.HORIZONTAL, 0.5f);
                cutAreaEqually(1, 5, CustomLine.Direction.VERTICAL);
                cutAreaEqually(0, 4, CustomLine.Direction.VERTICAL);
                return;
            case 2:
                // The same split turned sideways: left half into four rows, right half into five.
                addLine(0, CustomLine.Direction.VERTICAL, 0.5f);
                cutAreaEqually(1, 5, CustomLine.Direction.HORIZONTAL);
                cutAreaEqually(0, 4, CustomLine.Direction.HORIZONTAL);
                return;
            default:
                // 2 + 1 rows by 2 + 1 columns.
                cutAreaEqually(0, 2, 2);
                return;
        }
    }

    @Override
    public int getMaxCount() {
        return 3;
    }
}
