/*
 * A ScrollView whose scrolling can be switched off with scrollEnabled, which blocks interception
 * and the initial press.
 */
package magazine.cover.photo.frame.editor.magazine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class LockableScrollView extends ScrollView {
    public boolean scrollEnabled;

    public LockableScrollView(Context activityContext, AttributeSet atts) {
        super(activityContext, atts);
        scrollEnabled = true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Action 0 is ACTION_DOWN; refusing it while disabled stops a scroll gesture from
        // starting, and later events pass through.
        if (ev.getAction() == 0x0) {
            return scrollEnabled && super.onTouchEvent(ev);
        }
        return super.onTouchEvent(ev);
    }
}
