/*
 * Two flags, BLUR then EFFECT, returned as a new array in that order.
 */
package magazine.cover.photo.frame.editor.magazine.enums;

public enum SaveFirst {
    BLUR, EFFECT;

    public static SaveFirst[] getAllSaveFirsts() {
        return new SaveFirst[]{BLUR, EFFECT};
    }
}
