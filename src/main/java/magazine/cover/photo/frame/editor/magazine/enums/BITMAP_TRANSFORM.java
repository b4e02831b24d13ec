/*
 * Names six bitmap edits; getAllTransforms returns them in declared order, so an array index
 * equals ordinal().
 */
package magazine.cover.photo.frame.editor.magazine.enums;

public enum BITMAP_TRANSFORM {
    ROTATE_L, ROTATE_R, FLIP_V, FLIP_H, ZOOM_IN, ZOOM_OUT;

    public static BITMAP_TRANSFORM[] getAllTransforms() {
        return new BITMAP_TRANSFORM[]{ROTATE_L, ROTATE_R, FLIP_V, FLIP_H, ZOOM_IN, ZOOM_OUT};
    }
}
