/*
 * Callback that hands over the file path of a collected sticker.
 */
package magazine.cover.photo.frame.editor.magazine.ui.store.listeners;

public interface OnCollectedStickerPassData{
    void onStickerPassed(String stickerPath);
}
