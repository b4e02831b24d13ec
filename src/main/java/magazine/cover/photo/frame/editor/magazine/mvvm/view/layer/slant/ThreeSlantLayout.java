/*
 * Builds the three-cell slant layouts with two tilted cuts on the single starting cell, in one of
 * the three styles getMaxCount announces.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.layer.slant;

import magazine.cover.photo.frame.editor.magazine.mvvm.view.grid.CustomLine;

/**
 * Three-piece layouts with tilted cuts. Unknown styles fall back to style 0.
 */
public class ThreeSlantLayout extends NumberSlantLayout {
    public ThreeSlantLayout(int style) {
        super(style);
    }

    @Override
    public void applyLayout() {
        switch (this.style) {
            case 1:
                // Top and bottom, then the bottom part split into two side by side.
                addLine(0, CustomLine.Direction.HORIZONTAL, 0.4f, 0.6f);
                addLine(1, CustomLine.Direction.VERTICAL, 0.6f, 0.4f);
                return;
            case 2:
                // Three columns: in the unit square the first cut runs from x 0.3 at the top to
                // 0.4 at the bottom; the second is measured on the right part, so it runs from 0.3
                // + 0.7 * 0.5 = 0.65 to 0.4 + 0.6 * 0.4 = 0.64.
                addLine(0, CustomLine.Direction.VERTICAL, 0.3f, 0.4f);
                addLine(1, CustomLine.Direction.VERTICAL, 0.5f, 0.4f);
                return;
            default:
                // Left and right, then the right part split into top and bottom.
                addLine(0, CustomLine.Direction.VERTICAL, 0.6f, 0.4f);
                addLine(1, CustomLine.Direction.HORIZONTAL, 0.6f, 0.4f);
                return;
        }
    }

    @Override
    public int getMaxCount() {
        return 3;
    }
}
