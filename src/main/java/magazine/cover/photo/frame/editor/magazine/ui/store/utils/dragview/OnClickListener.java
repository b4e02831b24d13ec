package magazine.cover.photo.frame.editor.magazine.ui.store.utils.dragview;

import android.view.View;

/**
 * Set through DragHolder's static field. The position is -1 (NO_POSITION) when the holder is no
 * longer bound.
 */
public interface OnClickListener {

    /**
     * Called when this view is clicked
     *
     * @param view     the view that was clicked
     * @param position the position of the view clicked
     */
    void onItemClick(View view, int position);

    /**
     * Called when this View has been long clicked
     *
     * @param view     the view that was long clicked
     * @param position the position of the view long clicked
     */
    void onItemLongClick(View view, int position);
}
