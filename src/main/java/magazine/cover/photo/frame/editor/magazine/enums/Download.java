/*
 * Names six downloadable content kinds; getAllDownloads builds a new array on each call, so a
 * caller may reorder it without affecting others.
 */
package magazine.cover.photo.frame.editor.magazine.enums;

public enum Download {
    FILTER, FRAME, BACKGROUND, OVERLAY, SCRATCHES, FILMY_OVERLAY;

    public static Download[] getAllDownloads() {
        return new Download[]{FILTER, FRAME, BACKGROUND, OVERLAY, SCRATCHES, FILMY_OVERLAY};
    }
}
