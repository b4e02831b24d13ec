/*
 * Setup hooks that DragRecyclerView calls on its adapter whenever one is set.
 */
package magazine.cover.photo.frame.editor.magazine.ui.store.utils.dragview;

import androidx.annotation.IdRes;

public interface ImpAdapter {
    void setHandleId(@IdRes int handleId);
    void setRecyclerView(DragRecyclerView recyclerView);
}
