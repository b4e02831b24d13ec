/*
 * Callback that reports a chosen sticker category with its id, position and name.
 */
package magazine.cover.photo.frame.editor.magazine.ui.store.listeners;

public interface OnStickerCategoryChoose {
    void onStickerCategoryChosen(String stickerCategory, String categoryId, int position, String name);
}
