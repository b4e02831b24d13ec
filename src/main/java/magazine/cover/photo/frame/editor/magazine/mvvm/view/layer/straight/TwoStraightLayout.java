/*
 * Chooses one of six ways to split the area into two pieces with a single line, using the
 * constructor's style. The line sits at the middle or at one or two thirds of the height or width.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.layer.straight;

import magazine.cover.photo.frame.editor.magazine.mvvm.view.grid.CustomLine;

public class TwoStraightLayout extends NumberStraightLayout {
    public TwoStraightLayout(int style) {
        super(style);
    }

    @Override
    public void applyLayout() {
        // The ratios 0.33333334f and 0.6666667f are the float values of 1/3 and 2/3. Unknown
        // styles fall back to the horizontal half split of style 0.
        switch (this.style) {
            case 0:
                addLine(0, CustomLine.Direction.HORIZONTAL, 0.5f);
                return;
            case 1:
                addLine(0, CustomLine.Direction.VERTICAL, 0.5f);
                return;
            case 2:
                addLine(0, CustomLine.Direction.HORIZONTAL, 0.33333334f);
                return;
            case 3:
                addLine(0, CustomLine.Direction.HORIZONTAL, 0.6666667f);
                return;
            case 4:
                addLine(0, CustomLine.Direction.VERTICAL, 0.33333334f);
                return;
            case 5:
                addLine(0, CustomLine.Direction.VERTICAL, 0.6666667f);
                return;
            default:
                addLine(0, CustomLine.Direction.HORIZONTAL, 0.5f);
                return;
        }
    }

    @Override
    public int getMaxCount() {
        return 6;
    }
}
