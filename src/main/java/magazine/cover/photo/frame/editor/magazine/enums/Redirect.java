/*
 * Three navigation targets with NONE first; each getAllRedirects call returns a new array in
 * declared order.
 */
package magazine.cover.photo.frame.editor.magazine.enums;

public enum Redirect {
    NONE, FRAME_CATEGORY_CLICK, PHOTO_FRAME_ITEM_CLICK;

    public static Redirect[] getAllRedirects() {
        return new Redirect[]{NONE, FRAME_CATEGORY_CLICK, PHOTO_FRAME_ITEM_CLICK};
    }
}
