/*
 * Drag and swipe events passed from DragTouchCallback to the adapter and then on to outside
 * listeners.
 */
package magazine.cover.photo.frame.editor.magazine.ui.store.utils.dragview;

public interface OnDragListener {
    void onMove(int fromPosition, int toPosition);
    void onItemRemoved(int position);
    void onDragCompleted(int fromPosition, int toPosition);
}
