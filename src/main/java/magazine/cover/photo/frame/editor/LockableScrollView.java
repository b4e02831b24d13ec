/*
 * A ScrollView whose scrolling can be switched off with setScrollingEnabled, with the flag
 * starting as true. While the flag is off, the view does not intercept touches from its children
 * and does not accept a new touch-down gesture.
 */
package magazine.cover.photo.frame.editor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class LockableScrollView extends ScrollView {
    public LockableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean scrollingEnabled = true;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When scrolling is disabled, the && short-circuits, so super is never asked and the
        // children keep the whole gesture.
        return scrollingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Only the initial touch is blocked while scrolling is disabled
        if (ev.getAction() == MotionEvent.ACTION_DOWN)
            return scrollingEnabled && super.onTouchEvent(ev);
        else
            return super.onTouchEvent(ev);
    }

    public void setScrollingEnabled(boolean enabled) {
        scrollingEnabled = enabled;
    }
}
