/*
 * View pager that handles no touch input, so pages change only through code, with a nested
 * scroller that fixes the scroll duration.
 */
package magazine.cover.photo.frame.editor.magazine.ui.custom;

import android.view.MotionEvent;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

public class NonSwipeableViewPager extends ViewPager {

    protected NonSwipeableViewPager() {
        super(null, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Returning false from both touch methods means swipes are neither intercepted from
        // children nor handled here.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        return false;
    }

    public class MyScroller extends Scroller {

        protected MyScroller() {
            super(null);
        }

        /**
         * Ignores the requested duration and always scrolls in 350 ms.
         */
        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, 350 );
        }
    }
}
