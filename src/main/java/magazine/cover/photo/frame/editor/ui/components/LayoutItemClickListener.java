/*
 * Handles a tap on one thumbnail in the ListLayout strip. The click hands a SelectLayoutAction to
 * BitmapScaler.runAction, and that action moves the red tint from the previously selected item to
 * the tapped one, then reports this item's index to the owner's selectionListener. It reads and
 * writes the owner's selectedItem field, so every item listener of one ListLayout shares a single
 * selection.
 */
package magazine.cover.photo.frame.editor.ui.components;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import magazine.cover.photo.frame.editor.R;
import magazine.cover.photo.frame.editor.callback.Action;
import magazine.util.BitmapScaler;

class LayoutItemClickListener implements View.OnClickListener {
    final ListLayout owner;
    final RelativeLayout layoutItem;
    /**
     * Item number passed by ListLayout; it counts from 1, because that loop increments before
     * binding, and it matches the png file number loaded for this item.
     */
    final int index;

    LayoutItemClickListener(ListLayout owner, RelativeLayout relativeLayout, int i) {
        this.owner = owner;
        this.layoutItem = relativeLayout;
        this.index = i;
    }

    @Override
    public void onClick(View view) {
        BitmapScaler.getInstance().runAction(new LayoutItemClickListener.SelectLayoutAction());
    }

    class SelectLayoutAction implements Action {
        @Override
        public void run() {

            // Tapping the item that is already selected changes no tint and makes no listener
            // call.
            if (owner.selectedItem != layoutItem) {

                if (owner.selectedItem == null) {
                    owner.selectedItem = layoutItem;
                    owner.tintImage((ImageView) owner.selectedItem.findViewById(R.id.imageLayout), Color.RED);
                    if (owner.selectionListener != null) {
                        owner.selectionListener.onLayoutSelected(index);
                    }

                } else {
                    // The old item is reset to white before the field is overwritten, because
                    // after the next line the old view is no longer reachable from here.
                    owner.tintImage((ImageView) owner.selectedItem.findViewById(R.id.imageLayout), Color.WHITE);
                    owner.selectedItem = layoutItem;
                    owner.tintImage((ImageView) owner.selectedItem.findViewById(R.id.imageLayout), Color.RED);
                    if (owner.selectionListener != null) {
                        owner.selectionListener.onLayoutSelected(index);
                    }
                }


            }
        }
    }
}
