/*
 * Callback that hands over the file path of a collected font.
 */
package magazine.cover.photo.frame.editor.magazine.ui.store.listeners;

public interface OnCollectedFontPassData{
    void onFontPassed(String fontPath);
}
