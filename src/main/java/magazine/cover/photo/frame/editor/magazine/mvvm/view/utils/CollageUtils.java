package magazine.cover.photo.frame.editor.magazine.mvvm.view.utils;

import java.util.ArrayList;
import java.util.List;

import magazine.cover.photo.frame.editor.magazine.mvvm.view.grid.CustomLayout;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.layer.slant.SlantLayoutHelper;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.layer.straight.StraightLayoutHelper;

public class CollageUtils {

    /**
     * Collects every layout for the given piece count. The slant layouts come first, then the
     * straight ones, so list positions follow that order.
     */
    public static List<CustomLayout> getAllLayouts(int pieceCount) {
        List<CustomLayout> list = new ArrayList<>();
        list.addAll(SlantLayoutHelper.getLayouts(pieceCount));
        list.addAll(StraightLayoutHelper.getLayouts(pieceCount));
        return list;
    }
}
