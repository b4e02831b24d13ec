/*
 * A ViewFlipper whose detach from the window catches an IllegalArgumentException thrown during the
 * framework's detach and stops automatic flipping instead of letting the exception escape.
 */
package magazine.cover.photo.frame.editor.magazine.ui.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

public class MyViewFlipper extends ViewFlipper {
    @Override
    public void onDetachedFromWindow() {
        try {
            super.onDetachedFromWindow();
        } catch(IllegalArgumentException exc) {
            // Stops auto-flipping explicitly, since the super call did not complete normally.
            stopFlipping();
        }
    }

    public MyViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
