/*
 * Callback fired when the user asks to add an item to a collection.
 */
package magazine.cover.photo.frame.editor.magazine.ui.store.listeners;

public interface OnClickAddInCollection {
    void onAddToCollection();
}
