/*
 * Controls the photo editor's top bar with its back and save images. Touches reach onViewTouched,
 * which forwards them to the activity as TopCallback, with a one-second guard on back.
 * setLayoutVisibility shows or hides the bar with a fade. A one-shot global layout listener
 * records the bar's height after its first layout. The constructor binds views from the activity's
 * decor view, so the content view must already exist.
 */
package magazine.cover.photo.frame.editor.ui.components;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import magazine.cover.photo.frame.editor.R;
import magazine.cover.photo.frame.editor.adutils.AdConfig;
import magazine.cover.photo.frame.editor.listener.Action;
import magazine.cover.photo.frame.editor.listener.FontSelectionListener;
import magazine.cover.photo.frame.editor.ui.activity.PhotoEditorActivity;
import magazine.cover.photo.frame.editor.ui.callback.TopCallback;
import magazine.util.BitmapSaver;
import magazine.util.BitmapScaler;
import magazine.util.Logger;

public class ToolsTop implements FontSelectionListener {
    private PhotoEditorActivity mActivity;
    /**
     * Stays 0 until the first layout pass has measured the bar.
     */
    private int mLayoutHeight;
    /**
     * Time in milliseconds of the last back press passed to the callback; starting at 0 lets the
     * first press through.
     */
    private long lastBackClickTime = 0;
    @BindView(R.id.btn_top_back)
    ImageView btnBack;
    @BindView(R.id.btn_top_save)
    ImageView btnSave;
    TopCallback mCallback;
    @BindView(R.id.layoutTopPhotoEditor)
    RelativeLayout layoutTopPhotoEditor;

    public ToolsTop(PhotoEditorActivity photoEditorActivity) {
        this.mActivity = photoEditorActivity;
        setCallback(photoEditorActivity);
        AdConfig.setup(photoEditorActivity, false);
        initViews();
    }

    private void initViews() {
        ButterKnife.bind(this, this.mActivity.getWindow().getDecorView());
        this.layoutTopPhotoEditor.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutHeightListener());
        BitmapScaler.getInstance().setTouchListener(this.btnBack, this);
        BitmapScaler.getInstance().setTouchListener(this.btnSave, this);
    }

    private void setCallback(TopCallback topCallback) {
        this.mCallback = topCallback;
    }

    class LayoutHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
        LayoutHeightListener() {
        }

        @Override
        public void onGlobalLayout() {
            ToolsTop toolsTop = ToolsTop.this;
            // The height is read once and the listener removed at once, so later layout changes do
            // not overwrite mLayoutHeight.
            toolsTop.mLayoutHeight = toolsTop.layoutTopPhotoEditor.getHeight();
            BitmapSaver.removeGlobalLayoutListener(ToolsTop.this.layoutTopPhotoEditor, this);
        }
    }

    @Override
    public void onViewTouched(View view, MotionEvent motionEvent) {
        switch (view.getId()) {
            case R.id.btn_top_back:
                // With no callback the press is dropped without touching lastBackClickTime.
                if (this.mCallback != null) {
                    // Ignore repeated back presses within one second.
                    if (System.currentTimeMillis() - lastBackClickTime < 1000) {
                        return;
                    }
                    // Only accepted presses update the time, so ignored ones do not extend the
                    // window. Presses at 5000, 5600 and 6100 ms reach the callback at 5000 and
                    // 6100, since 600 is under 1000 and 1100 is not.
                    lastBackClickTime = System.currentTimeMillis();
                    this.mCallback.onBackClicked();
                    return;
                }
                return;
            case R.id.btn_top_save:
                // Save has no time guard, so every touch that reaches here calls onSaveClicked.
                TopCallback topCallback = this.mCallback;
                if (topCallback != null) {
                    topCallback.onSaveClicked();
                    return;
                }
                return;
            default:
                return;
        }
    }

    public boolean isLayoutShown() {
        return this.layoutTopPhotoEditor.isShown();
    }

    public void setLayoutVisibility(final int visibility) {
        Logger.log("PhotoEditorActivity", "ToolsTop: " + visibility);
        RelativeLayout relativeLayout = this.layoutTopPhotoEditor;
        // Asking for the visibility the bar already has schedules nothing, so the fade is not
        // replayed.
        if (relativeLayout != null && relativeLayout.getVisibility() != visibility) {
            BitmapScaler.getInstance().execute(new Action() {
                @Override
                public void run() {
                    layoutTopPhotoEditor.setVisibility(visibility);
                    // 0 is View.VISIBLE and fades in; any other value, such as GONE or INVISIBLE,
                    // fades out after the new visibility is already set.
                    if (visibility == 0) {
                        layoutTopPhotoEditor.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.fade_in));
                    } else {
                        layoutTopPhotoEditor.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.fade_out));
                    }
                }
            });
        }
    }
}
