package magazine.cover.photo.frame.editor.magazine.ui.store.listeners;

/**
 * Reports a font category choice by its id, name and isPro value.
 */
public interface OnFontCategoryChoose {
    void onFontCategoryChosen(int categoryId, String categoryName, String isPro);
}
