/*
 * Pairs a list of locked items with a list of free items, and only the locked list has a getter.
 */
package magazine.cover.photo.frame.editor.magazine.ui.components.effect;

import java.util.List;

public class ListLock {

    public final List lockedItems;
    public final List freeItems;

    public ListLock(List lockedItems, List freeItems) {
        this.lockedItems = lockedItems;
        this.freeItems = freeItems;
    }

    public List getLockedItems() {
        return lockedItems;
    }

}
