/*
 * Click callback that also receives the MotionEvent behind the click.
 */
package magazine.cover.photo.frame.editor.magazine.myinterface;

import android.view.MotionEvent;
import android.view.View;

public interface OnCustomClickListener {
    public void onCustomClick(View view, MotionEvent event);
}
