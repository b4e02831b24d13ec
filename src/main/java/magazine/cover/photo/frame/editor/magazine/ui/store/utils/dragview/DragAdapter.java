/*
 * Base adapter for a list whose rows can be dragged by a handle and swiped away.
 * DragRecyclerView.setAdapter hands it the handle id and the view, after which touching a row's
 * handle starts a drag through the view's ItemTouchHelper. A swipe removes the item from items at
 * once. A drag only animates until onDragCompleted reorders items in one step, and each event is
 * then passed on to an optional outside listener.
 */
package magazine.cover.photo.frame.editor.magazine.ui.store.utils.dragview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class DragAdapter extends RecyclerView.Adapter<DragHolder> implements ImpAdapter, OnDragListener {

    public final Context context;
    public final List items;
    public OnDragListener dragListener;

    public DragRecyclerView recyclerView;

    public boolean dragEnabled = true;

    public DragAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    public Context getContext() {
        return context;
    }

    public List getItems() {
        return items;
    }


    /**
     * The touch listener is attached only when the holder found a handle view and dragEnabled is
     * set; subclasses must call super to keep this wiring.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(DragHolder holder, int position) {
        View handle = holder.getDragHandle();
        if (handle != null && dragEnabled) {
            handle.setOnTouchListener((view, event) -> onTouch(holder, view, event));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onItemRemoved(final int position) {
        // The item leaves the backing list before the view is notified, so the item count the view
        // reads already matches the removal.
        items.remove(position);
        notifyItemRemoved(position);
        if (dragListener != null)
            dragListener.onItemRemoved(position);
    }

    @Override
    public void onMove(int fromPosition, int toPosition) {
        if (dragListener != null)
            dragListener.onMove(fromPosition, toPosition);
        // Only the display moves here; items keeps its order until onDragCompleted applies the
        // whole move.
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void setHandleId(@IdRes int handleId) {
        // The id goes into a static field, so it applies to every DragHolder created afterwards,
        // whatever adapter creates it.
        DragHolder.handleId = handleId;
    }

    @Override
    public void onDragCompleted(int fromPosition, int toPosition) {
        final List items = getItems();
        // Moves the dragged item once from its first slot to its last. Example: A,B,C,D dragged
        // from 0 to 2 gives B,C,D after remove(0), then B,C,A,D after add(2, A).
        items.add(toPosition, items.remove(fromPosition));
        if (dragListener != null)
            dragListener.onDragCompleted(fromPosition, toPosition);
    }

    @Override
    public void setRecyclerView(DragRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public final boolean onTouch(DragHolder holder, View view, MotionEvent event) {
        if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
            // Starting the drag on ACTION_DOWN lets the handle drag without a long press;
            // recyclerView must already be set by setRecyclerView.
            recyclerView.getItemTouchHelper().startDrag(holder);
        }
        return false;
    }

    /**
     * Both toggles need recyclerView, which is set only once the adapter is attached to a
     * DragRecyclerView.
     */
    public void setSwipeEnabled(boolean enabled) {
        recyclerView.getTouchCallback().setItemSwipeEnabled(enabled);
    }

    /**
     * Changes long-press dragging in the callback, not the dragEnabled field checked in
     * onBindViewHolder.
     */
    public void setDragEnabled(boolean enabled) {
        recyclerView.getTouchCallback().setLongPressDragEnabled(enabled);
    }

    public void setOnDragListener(OnDragListener listener) {
        dragListener = listener;
    }
}
