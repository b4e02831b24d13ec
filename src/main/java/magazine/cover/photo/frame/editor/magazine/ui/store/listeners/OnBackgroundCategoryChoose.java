/*
 * Callback that reports a chosen background by thumbnail file, name, category id and task id.
 */
package magazine.cover.photo.frame.editor.magazine.ui.store.listeners;

public interface OnBackgroundCategoryChoose {
    void onBackgroundCategoryChosen(String frameThumbFileName, String frameThumbName, int categoryId, String TaskID);
}
