/*
 * Two editor kinds. PHOTO_COLLAGE has ordinal 0 here but 1 in TypePhotoEditor, so convert between
 * the two by name.
 */
package magazine.cover.photo.frame.editor.magazine.enums;

public enum TYPE_PHOTO_EDITOR {
    PHOTO_COLLAGE, PHOTO_FRAME;


    public static TYPE_PHOTO_EDITOR[] getAllPhotoEditorTypes() {
        return new TYPE_PHOTO_EDITOR[]{PHOTO_COLLAGE, PHOTO_FRAME};
    }
}
