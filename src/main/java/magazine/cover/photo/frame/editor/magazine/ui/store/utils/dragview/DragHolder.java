/*
 * Row holder that finds its drag handle by a shared static id and sends taps and long taps to one
 * static click listener.
 */
package magazine.cover.photo.frame.editor.magazine.ui.store.utils.dragview;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class DragHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public static int handleId;

    public final ImageView handleView;

    public DragHolder(View itemView) {
        super(itemView);
        // The handle is looked up once here, so handleId must be set before holders are created.
        handleView = itemView.findViewById(handleId);
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    public View getDragHandle() {
        return handleView;
    }

    public static OnClickListener clickListener;

    @Override
    public void onClick(@NonNull View view) {
        if (clickListener != null)
            clickListener.onItemClick(view, getAdapterPosition());
    }

    @Override
    public boolean onLongClick(@NonNull View view) {
        if (clickListener != null)
            clickListener.onItemLongClick(view, getAdapterPosition());
        // Returns true so the long press is consumed and no click follows, even when no listener
        // is set.
        return true;
    }
}
