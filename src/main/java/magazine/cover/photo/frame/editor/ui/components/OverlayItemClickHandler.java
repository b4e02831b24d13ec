/*
 * Click handler for one overlay item: the click queues an Action through BitmapScaler, which
 * reports the item's 1-based position to the ListOverlay's listener.
 */
package magazine.cover.photo.frame.editor.ui.components;

import android.view.View;

import magazine.cover.photo.frame.editor.callback.Action;
import magazine.cover.photo.frame.editor.ui.listener.OverlayListener;
import magazine.util.BitmapScaler;

class OverlayItemClickHandler implements View.OnClickListener {
    final ListOverlay overlay;
    final int position;

    OverlayItemClickHandler(ListOverlay overlay, int i) {
        this.overlay = overlay;
        this.position = i;
    }

    public void onClick(View view) {
        BitmapScaler.getInstance().runAction(new OverlayItemClickAction());
    }

    class OverlayItemClickAction implements Action {
        OverlayItemClickAction() {
        }

        public void execute() {
            // Read when the action runs, so a null listener just drops the click.
            OverlayListener overlayListener = overlay.listener;
            if (overlayListener != null) {
                overlayListener.onOverlaySelected(position);
            }
        }
    }
}
