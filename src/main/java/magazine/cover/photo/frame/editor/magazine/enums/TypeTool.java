/*
 * Two tool sets, FOR_PHOTO_EDITOR then FOR_PHOTO_COLLAGE, returned as a new array in that order.
 */
package magazine.cover.photo.frame.editor.magazine.enums;

public enum TypeTool {
    FOR_PHOTO_EDITOR, FOR_PHOTO_COLLAGE;


    public static TypeTool[] getAllTools() {
        return new TypeTool[]{FOR_PHOTO_EDITOR, FOR_PHOTO_COLLAGE};
    }
}
