/*
 * Chooses one of six ways to split the area into three pieces, using the style given to the
 * constructor. Each style either cuts once and then cuts one resulting piece again, or cuts the
 * area into three equal strips.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.layer.straight;

import magazine.cover.photo.frame.editor.magazine.mvvm.view.grid.CustomLine;

public class ThreeStraightLayout extends NumberStraightLayout {
    public ThreeStraightLayout(int style) {
        super(style);
    }

    @Override
    public void applyLayout() {
        // Styles 0 and 1 make the same first cut. They differ only in which piece (0 or 1) the
        // second, vertical cut splits, and styles 2 and 3 mirror this with the directions swapped.
        // Any style outside 0–5 falls back to the style 4 layout.
        switch (this.style) {
            case 0:
                addLine(0, CustomLine.Direction.HORIZONTAL, 0.5f);
                addLine(0, CustomLine.Direction.VERTICAL, 0.5f);
                return;
            case 1:
                addLine(0, CustomLine.Direction.HORIZONTAL, 0.5f);
                addLine(1, CustomLine.Direction.VERTICAL, 0.5f);
                return;
            case 2:
                addLine(0, CustomLine.Direction.VERTICAL, 0.5f);
                addLine(0, CustomLine.Direction.HORIZONTAL, 0.5f);
                return;
            case 3:
                addLine(0, CustomLine.Direction.VERTICAL, 0.5f);
                addLine(1, CustomLine.Direction.HORIZONTAL, 0.5f);
                return;
            case 4:
                cutAreaEqually(0, 3, CustomLine.Direction.HORIZONTAL);
                return;
            case 5:
                cutAreaEqually(0, 3, CustomLine.Direction.VERTICAL);
                return;
            default:
                cutAreaEqually(0, 3, CustomLine.Direction.HORIZONTAL);
                return;
        }
    }

    @Override
    public int getMaxCount() {
        // Six matches the six styles, 0 through 5, that applyLayout handles.
        return 6;
    }
}
