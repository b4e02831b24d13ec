/*
 * Manages the editor's top bar. It binds the back and save icons to onCustomClick, which forwards
 * them to an OnToolsTop listener, and it shows or hides the bar with a fade. The listener is the
 * activity, set before the views are bound. requestVisibility is the entry point for showing or
 * hiding, and it defers the actual change through UtilLib.post2.
 */
package magazine.cover.photo.frame.editor.magazine.ui.components;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.android.launcher3.R;

import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.PhotoEditorActivity;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.OnToolsTop;
import magazine.cover.photo.frame.editor.magazine.myinterface.OnCustomClickListener;
import com.jaltanix.customadstimer.utils.LogUtils;
import magazine.util.ExtraUtils;
import magazine.util.UtilLib;

public class ToolsTop implements OnCustomClickListener {

    public ImageView icBack;
    public ImageView ivSave;
    
    public RelativeLayout layoutTop;

    public final PhotoEditorActivity activity;

    public OnToolsTop listener;

    /**
     * Time of the last accepted back tap; because it starts at zero, the first tap always passes.
     */
    public long lastBackClickTime = 0L;

    public ToolsTop(PhotoEditorActivity activity) {
        this.activity = activity;
        setListener(activity);
        initViews();
    }

    private void initViews() {
        icBack = activity.findViewById(R.id.icBack);
        ivSave = activity.findViewById(R.id.ivSave);
        layoutTop = activity.findViewById(R.id.layoutTopPhotoEditor);

        layoutTop.getViewTreeObserver().addOnGlobalLayoutListener(new TopLayoutListener());

        UtilLib.getInstance().bindScaleClick(icBack, this);
        UtilLib.getInstance().bindScaleClick(ivSave, this);

    }

    @Override
    public void onCustomClick(View view, MotionEvent event) {
        if (view.getId() == R.id.icBack) {
            // Ignore repeated back taps within two seconds
            if (listener != null) {
                // The window counts from the last accepted tap. With an accepted tap at 10000 ms,
                // a tap at 11500 ms is dropped and a tap at 12000 ms fires onTopExit.
                if (System.currentTimeMillis() - lastBackClickTime >= 2000L) {
                    lastBackClickTime = System.currentTimeMillis();
                    listener.onTopExit();
                }
            }
        } else if (view.getId() == R.id.ivSave) {
            if (listener != null) {
                listener.onTopDone();
            }
        }
    }

    public boolean isLayoutShown() {
        return layoutTop.isShown();
    }

    /**
     * Visibility is set at once, then a fade-in or fade-out plays on the layout; any value other
     * than VISIBLE picks the fade-out.
     */
    public final void animateLayoutVisibility( int visibility) {
        layoutTop.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            layoutTop.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_in));
        } else {
            layoutTop.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_out));
        }
    }

    /**
     * Reads the bar height on the first layout pass, then removes itself so that it runs only
     * once.
     */
    public class TopLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        @Override
        public void onGlobalLayout() {
            int topHeight = layoutTop.getHeight();
            ExtraUtils.removeLayoutListener(layoutTop, this);
        }
    }

    public final void setListener(OnToolsTop listener) {
        this.listener = listener;
    }

    public void requestVisibility(final int visibility) {
        LogUtils.logInfo("PhotoEditorActivity", "ToolsTop: " + visibility);
        // Skips the request when the view is missing or already at the requested visibility, so
        // repeated requests don't replay the fade.
        if (layoutTop != null && layoutTop.getVisibility() != visibility) {
            UtilLib.getInstance().post2(() -> animateLayoutVisibility(visibility));
        }
    }
}
