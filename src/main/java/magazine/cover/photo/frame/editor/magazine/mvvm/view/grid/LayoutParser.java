/*
 * Turns a layout code back into a layout by splitting it into kind, piece count and style, then
 * passing the two numbers to the slant or straight helper.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.grid;

import magazine.cover.photo.frame.editor.magazine.mvvm.view.layer.slant.SlantLayoutHelper;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.layer.straight.StraightLayoutHelper;

/**
 * Builds a layout from the code CustomLayout.getLayoutCode gives: "kind:pieces:style", kind being
 * "slant" or "straight".
 */
public class LayoutParser {
    public static CustomLayout parse(String code) {
        // A code such as "straight:4:0" gives three parts; split drops trailing empty parts, so
        // "slant:2:" has two and is rejected.
        String[] parts = code.split(":");
        if (parts.length != 3) {
            throw new IllegalArgumentException("Bad layout code " + code);
        }
        // Non-numeric pieces or style throw NumberFormatException; the style is not range-checked.
        int pieces = Integer.parseInt(parts[1]);
        int style = Integer.parseInt(parts[2]);
        // The helper returns null for piece counts it has no layout for, e.g. "slant:5:0", and
        // parse returns that null as is.
        if ("slant".equals(parts[0])) {
            return SlantLayoutHelper.create(pieces, style);
        } else if ("straight".equals(parts[0])) {
            return StraightLayoutHelper.create(pieces, style);
        }
        throw new IllegalArgumentException("Bad layout code " + code);
    }
}
