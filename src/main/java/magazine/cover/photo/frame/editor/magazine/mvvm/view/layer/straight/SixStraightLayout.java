/*
 * Builds the six-cell straight layouts, styles 0 to 3, from grids, two columns of rows, or a cross
 * over two thirds of the height.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.layer.straight;

import magazine.cover.photo.frame.editor.magazine.mvvm.view.grid.CustomLine;

/**
 * Six-piece layouts. Unknown styles fall back to style 0: two rows of three.
 */
public class SixStraightLayout extends NumberStraightLayout {
    public SixStraightLayout(int style) {
        super(style);
    }

    @Override
    public void applyLayout() {
        switch (this.style) {
            case 1:
                // 2 + 1 rows by 1 + 1 columns: three rows of two.
                cutAreaEqually(0, 2, 1);
                return;
            case 2:
                // Two columns of three rows each.
                addLine(0, CustomLine.Direction.VERTICAL, 0.5f);
                cutAreaEqually(1, 3, CustomLine.Direction.HORIZONTAL);
                cutAreaEqually(0, 3, CustomLine.Direction.HORIZONTAL);
                return;
            case 3:
                // Top two thirds at index 0, bottom third at 1; the bottom is halved into 1 and 2
                // before the cross turns index 0 into four cells, which shifts the halves to 4 and
                // 5: 4 + 2 = 6.
                addLine(0, CustomLine.Direction.HORIZONTAL, 0.6666667f);
                addLine(1, CustomLine.Direction.VERTICAL, 0.5f);
                addCross(0, 0.5f, 0.5f);
                return;
            default:
                // 1 + 1 rows by 2 + 1 columns.
                cutAreaEqually(0, 1, 2);
                return;
        }
    }

    @Override
    public int getMaxCount() {
        return 4;
    }
}
