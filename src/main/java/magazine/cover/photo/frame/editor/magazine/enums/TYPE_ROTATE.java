/*
 * Two rotation directions whose names match BITMAP_TRANSFORM's ROTATE_L and ROTATE_R, returned in
 * declared order.
 */
package magazine.cover.photo.frame.editor.magazine.enums;

public enum TYPE_ROTATE {
    ROTATE_L, ROTATE_R;

    public static TYPE_ROTATE[] getAllRotateTypes() {
        return new TYPE_ROTATE[]{ROTATE_L, ROTATE_R};
    }
}
