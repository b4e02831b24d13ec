/*
 * Maps a piece count of 2 to 9 to its straight layout class and lists one unbuilt instance per
 * style; cells are cut only later, when bounds are set or areas are read.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.layer.straight;

import java.util.ArrayList;
import java.util.List;

import magazine.cover.photo.frame.editor.magazine.mvvm.view.grid.CustomLayout;

/**
 * Every straight layout for a number of pieces, one per style.
 */
public class StraightLayoutHelper {
    public static List<CustomLayout> getLayouts(int pieceCount) {
        List<CustomLayout> layouts = new ArrayList<>();
        // A style-0 probe that shows whether the count is supported and how many styles it has; it
        // is then discarded, and style 0 is created again in the loop.
        NumberStraightLayout first = create(pieceCount, 0);
        // Counts outside 2 to 9 give an empty list, not null.
        if (first == null) {
            return layouts;
        }
        // For 4 pieces, FourStraightLayout gives 5, so styles 0 to 4.
        for (int style = 0; style < first.getMaxCount(); style++) {
            layouts.add(create(pieceCount, style));
        }
        return layouts;
    }

    /** Null when no layout holds that many pieces. */
    public static NumberStraightLayout create(int pieceCount, int style) {
        // The style is passed through unchecked; each class here builds an unknown style as style
        // 0.
        switch (pieceCount) {
            case 2:
                return new TwoStraightLayout(style);
            case 3:
                return new ThreeStraightLayout(style);
            case 4:
                return new FourStraightLayout(style);
            case 5:
                return new FiveStraightLayout(style);
            case 6:
                return new SixStraightLayout(style);
            case 7:
                return new SevenStraightLayout(style);
            case 8:
                return new EightStraightLayout(style);
            case 9:
                return new NineStraightLayout(style);
            default:
                return null;
        }
    }
}
