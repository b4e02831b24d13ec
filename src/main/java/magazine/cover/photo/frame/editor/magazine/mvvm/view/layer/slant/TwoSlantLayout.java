/*
 * Builds the two-cell slant layouts with one tilted cut.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.layer.slant;

import magazine.cover.photo.frame.editor.magazine.mvvm.view.grid.CustomLine;

/**
 * Two-piece layouts with one tilted cut. Unknown styles fall back to style 0.
 */
public class TwoSlantLayout extends NumberSlantLayout {
    public TwoSlantLayout(int style) {
        super(style);
    }

    @Override
    public void applyLayout() {
        switch (this.style) {
            case 1:
                // In the unit square the cut runs from y 0.4 on the left side to 0.6 on the right.
                addLine(0, CustomLine.Direction.HORIZONTAL, 0.4f, 0.6f);
                return;
            default:
                // In the unit square the cut runs from x 0.6 at the top to 0.4 at the bottom.
                addLine(0, CustomLine.Direction.VERTICAL, 0.6f, 0.4f);
                return;
        }
    }

    @Override
    public int getMaxCount() {
        return 2;
    }
}
