package magazine.cover.photo.frame.editor.magazine.create;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener for the nudge buttons: a press clicks once at once, and while the finger stays
 * down it clicks again after initialInterval and then every normalInterval milliseconds. Each
 * click is reported with the view given to the constructor.
 */
public class PMRepeatListener implements View.OnTouchListener {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int initialInterval;
    private final int normalInterval;
    private final View clickView;
    private final View.OnClickListener clickListener;
    private View downView;

    private final Runnable repeatRunnable = new Runnable() {
        @Override
        public void run() {
            if (downView == null) {
                return;
            }
            handler.postDelayed(this, normalInterval);
            clickListener.onClick(clickView);
        }
    };

    public PMRepeatListener(int initialInterval, int normalInterval, View clickView, View.OnClickListener clickListener) {
        this.initialInterval = initialInterval;
        this.normalInterval = normalInterval;
        this.clickView = clickView;
        this.clickListener = clickListener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                handler.removeCallbacks(repeatRunnable);
                handler.postDelayed(repeatRunnable, initialInterval);
                downView = view;
                downView.setPressed(true);
                clickListener.onClick(clickView);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(repeatRunnable);
                if (downView != null) {
                    downView.setPressed(false);
                }
                downView = null;
                return true;
        }
        return false;
    }
}
