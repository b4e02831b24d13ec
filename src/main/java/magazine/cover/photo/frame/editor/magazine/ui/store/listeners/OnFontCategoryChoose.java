package magazine.cover.photo.frame.editor.magazine.ui.store.listeners;

/**
 * Reports a font category choice by list position, id and name.
 */
public interface OnFontCategoryChoose {
    void onFontCategoryChosen(int categoryPosition, String categoryId, String name);
}
