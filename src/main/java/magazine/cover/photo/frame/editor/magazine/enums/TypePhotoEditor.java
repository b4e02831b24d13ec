/*
 * Three editor kinds with PHOTO_EDITOR at ordinal 0, which shifts the two names shared with
 * TYPE_PHOTO_EDITOR up by one.
 */
package magazine.cover.photo.frame.editor.magazine.enums;

public enum TypePhotoEditor {
    PHOTO_EDITOR, PHOTO_COLLAGE, PHOTO_FRAME;

    public static TypePhotoEditor[] getAllPhotoEditorTypes() {
        return new TypePhotoEditor[]{PHOTO_EDITOR, PHOTO_COLLAGE, PHOTO_FRAME};
    }
}
