/*
 * Marker interface with no members, implemented by DragRecyclerView.
 */
package magazine.cover.photo.frame.editor.magazine.ui.store.utils.dragview;

public interface ImpRecycleView {
}
