/*
 * Listener for collage item events: selecting a CollageItemContainer, raw touches with their view,
 * clearing the selection, and switching a locked flag.
 */
package magazine.cover.photo.frame.editor.magazine.myinterface;

import android.view.MotionEvent;
import android.view.View;

import magazine.cover.photo.frame.editor.magazine.ui.customview.CollageItemContainer;

public interface InsideListenerManagerCollage {
    void onItemSelected(CollageItemContainer mItemContainer);
    void onItemTouch(View view, MotionEvent event);
    void clearSelection();
    void setLocked(boolean isLocked);
}
