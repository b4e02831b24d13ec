package magazine.cover.photo.frame.editor.magazine.mvvm.view.layer.slant;

import java.util.ArrayList;
import java.util.List;

import magazine.cover.photo.frame.editor.magazine.mvvm.view.grid.CustomLayout;

/**
 * Every slant layout for a number of pieces, one per style; there are slant layouts for two to
 * four pieces.
 */
public class SlantLayoutHelper {
    public static List<CustomLayout> getLayouts(int pieceCount) {
        List<CustomLayout> layouts = new ArrayList<>();
        NumberSlantLayout first = create(pieceCount, 0);
        if (first == null) {
            return layouts;
        }
        for (int style = 0; style < first.getMaxCount(); style++) {
            layouts.add(create(pieceCount, style));
        }
        return layouts;
    }

    /** Null when no slant layout holds that many pieces. */
    public static NumberSlantLayout create(int pieceCount, int style) {
        switch (pieceCount) {
            case 2:
                return new TwoSlantLayout(style);
            case 3:
                return new ThreeSlantLayout(style);
            case 4:
                return new FourSlantLayout(style);
            default:
                return null;
        }
    }
}
