/*
 * Callback that hands over the file path of a collected background.
 */
package magazine.cover.photo.frame.editor.magazine.ui.store.listeners;

public interface OnCollectedBackgroundPassData {
    void onBackgroundPassed(String backgroundPath);
}
