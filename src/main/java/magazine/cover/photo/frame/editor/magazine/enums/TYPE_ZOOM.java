/*
 * Lists ZOOM_OUT before ZOOM_IN, the reverse of BITMAP_TRANSFORM, so map between them by name
 * rather than by ordinal.
 */
package magazine.cover.photo.frame.editor.magazine.enums;

public enum TYPE_ZOOM {
    ZOOM_OUT, ZOOM_IN;

    public static TYPE_ZOOM[] getAllZoomTypes() {
        return new TYPE_ZOOM[]{ZOOM_OUT, ZOOM_IN};
    }
}
