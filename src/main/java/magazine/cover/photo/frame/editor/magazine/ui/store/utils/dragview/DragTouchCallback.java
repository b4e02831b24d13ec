/*
 * ItemTouchHelper callback that turns drag and swipe gestures into OnDragListener calls. Each step
 * of a drag goes to onMove. fromPosition keeps the first source slot and toPosition the latest
 * target. When the gesture goes idle, onSelectedChanged reports the whole move once through
 * onDragCompleted and resets both to -1. A swipe reports onItemRemoved, and the row fades as it
 * slides.
 */
package magazine.cover.photo.frame.editor.magazine.ui.store.utils.dragview;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class DragTouchCallback extends ItemTouchHelper.Callback {

    public final OnDragListener listener;

    public boolean swipeEnabled = true;

    public boolean dragEnabled = true;

    /**
     * A value of -1 means no drag is in progress; the pair holds the first source and the latest
     * target of the current drag.
     */
    public int fromPosition = -1;
    public int toPosition = -1;

    public DragTouchCallback(OnDragListener listener) {
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        final int dragFlags;
        final int swipeFlags;
        // Grids drag in all four directions and cannot be swiped; other layouts drag only
        // vertically and swipe either way horizontally.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            swipeFlags = 0;
        } else {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
        }
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return dragEnabled;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return swipeEnabled;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder sourceViewHolder, @NonNull RecyclerView.ViewHolder targetViewHolder) {
        // Rows of different view types cannot swap, so the drag stops at them.
        if (sourceViewHolder.getItemViewType() != targetViewHolder.getItemViewType())
            return false;
        final int startPosition = sourceViewHolder.getAdapterPosition();
        // Only the first move of a drag sets fromPosition. Example: dragging a row from 1 past 2
        // to 3 gives onMove(1,2), onMove(2,3), then onDragCompleted(1,3).
        if (fromPosition == -1)
            fromPosition = startPosition;
        final int endPosition = targetViewHolder.getAdapterPosition();
        toPosition = endPosition;
        listener.onMove(startPosition, endPosition);
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // The swipe direction is ignored; either side removes the row.
        listener.onItemRemoved(viewHolder.getAdapterPosition());
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Restores the alpha that onChildDraw lowers while swiping, so a returned or recycled row
        // is fully opaque.
        viewHolder.itemView.setAlpha(1.0F);
    }

    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
            // A gesture with no move, such as a drop in place or a swipe, leaves a position at -1
            // and reports nothing.
            if (fromPosition != -1 && toPosition != -1) {
                listener.onDragCompleted(fromPosition, toPosition);
                fromPosition = -1;
                toPosition = -1;
            }
        }
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {

        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Alpha falls linearly with swipe distance. Example: on a 400px wide row, dX of -100
            // gives 1 - 100/400 = 0.75, and it reaches 0 at the full width.
            float alpha = 1.0F - Math.abs(dX) / ((float) viewHolder.itemView.getWidth());
            viewHolder.itemView.setAlpha(alpha);
            viewHolder.itemView.setTranslationX(dX);
        } else {
            // Drags keep the default drawing; only swipes are drawn by hand above.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    /**
     * Read by ItemTouchHelper through isLongPressDragEnabled; drags started from a handle with
     * startDrag do not depend on it.
     */
    public void setLongPressDragEnabled(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
    }

    public void setItemSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }
}
