/*
 * Splits touch handling into separate down, move, up and cancel callbacks, each given the view and
 * its MotionEvent.
 */
package magazine.cover.photo.frame.editor.magazine.myinterface;

import android.view.MotionEvent;
import android.view.View;

public interface OnCustomTouchListener {

    public void onTouchMove(View view, MotionEvent event);
    public void onTouchDown(View view, MotionEvent event);
    public void onTouchUp(View view, MotionEvent event);
    public void onTouchCancel(View view, MotionEvent event);

}
