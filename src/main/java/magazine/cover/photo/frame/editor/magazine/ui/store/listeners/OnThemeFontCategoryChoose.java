/*
 * Callback that reports a chosen theme font category by position, id and name.
 */
package magazine.cover.photo.frame.editor.magazine.ui.store.listeners;

public interface OnThemeFontCategoryChoose {
    void onThemeFontCategoryChosen(int categoryPosition, String categoryId, String name);
}
