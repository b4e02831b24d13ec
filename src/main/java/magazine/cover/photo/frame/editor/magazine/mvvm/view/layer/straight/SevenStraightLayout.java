/*
 * Builds the seven-cell straight layouts, styles 0 to 2, by splitting the starting cell into
 * halves or thirds and cutting those into equal strips.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.layer.straight;

import magazine.cover.photo.frame.editor.magazine.mvvm.view.grid.CustomLine;

/**
 * Seven-piece layouts. Unknown styles fall back to style 0: three above four.
 */
public class SevenStraightLayout extends NumberStraightLayout {
    public SevenStraightLayout(int style) {
        super(style);
    }

    @Override
    public void applyLayout() {
        switch (this.style) {
            case 1:
                addLine(0, CustomLine.Direction.VERTICAL, 0.5f);
                // Right half into four rows, then left half into three.
                cutAreaEqually(1, 4, CustomLine.Direction.HORIZONTAL);
                cutAreaEqually(0, 3, CustomLine.Direction.HORIZONTAL);
                return;
            case 2:
                // Trace: top third at 0 and the lower two thirds at 1; the top third halved into 0
                // and 1, pushing the rest to 2; that rest halved into rows at 2 and 3, each a
                // third high; row 3 into three columns, then row 2 into two, giving rows of 2, 2
                // and 3 cells.
                addLine(0, CustomLine.Direction.HORIZONTAL, 0.3333333f);
                addLine(0, CustomLine.Direction.VERTICAL, 0.5f);
                addLine(2, CustomLine.Direction.HORIZONTAL, 0.5f);
                cutAreaEqually(3, 3, CustomLine.Direction.VERTICAL);
                cutAreaEqually(2, 2, CustomLine.Direction.VERTICAL);
                return;
            default:
                // Bottom half into four columns, then top half into three.
                addLine(0, CustomLine.Direction.HORIZONTAL, 0.5f);
                cutAreaEqually(1, 4, CustomLine.Direction.VERTICAL);
                cutAreaEqually(0, 3, CustomLine.Direction.VERTICAL);
                return;
        }
    }

    @Override
    public int getMaxCount() {
        return 3;
    }
}
