/*
 * Three touch states, returned in declared order so NONE sits at index 0.
 */
package magazine.cover.photo.frame.editor.magazine.enums;

public enum MODE {
    NONE, DRAG, ZOOM;

    public static MODE[] getAllModes() {
        return new MODE[]{NONE, DRAG, ZOOM};
    }
}
