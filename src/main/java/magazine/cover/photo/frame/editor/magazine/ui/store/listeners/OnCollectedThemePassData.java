/*
 * Callback that hands over a collected theme's category, image link, name and creator.
 */
package magazine.cover.photo.frame.editor.magazine.ui.store.listeners;

public interface OnCollectedThemePassData {
    void onThemePassed(String backgroundCategoryId, String backgroundCategoryName, String themeImageLink,String themeName,String creatorName);
}
