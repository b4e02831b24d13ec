/*
 * Drives the sticker tool panel of the photo editor through the activity's data binding. It binds
 * the cancel, apply and add buttons and the alpha seek bar, and it shows or hides the panel.
 * Button taps go to onCustomClick, which either hands control back to the activity or dismisses
 * the panel and reports to the OnToolsSticker listener. Seek bar moves set the alpha of the
 * StickerView's current sticker. The listener is the activity, set in the constructor before any
 * binding.
 */
package magazine.cover.photo.frame.editor.magazine.ui.components;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.SeekBar;

import com.android.launcher3.R;
import com.android.launcher3.databinding.PfActivityPhotoEditorBinding;

import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.PhotoEditorActivity;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.OnToolsSticker;
import magazine.cover.photo.frame.editor.magazine.myinterface.OnCustomClickListener;
import magazine.util.UtilLib;
import magazine.xiaopo.flying.sticker.Sticker;
import magazine.xiaopo.flying.sticker.StickerView;

public class ToolsSticker implements OnCustomClickListener, SeekBar.OnSeekBarChangeListener {

    public final PhotoEditorActivity activity;
    public final StickerView stickerView;
    public PfActivityPhotoEditorBinding binding;

    public OnToolsSticker listener;

    /**
     * Picks the panel title and decides whether the add button does anything; change it through
     * setStickerType so that the title follows.
     */
    public StickerType stickerType = StickerType.STICKER;

    public ToolsSticker(PhotoEditorActivity activity, StickerView stickerView, PfActivityPhotoEditorBinding binding) {
        this.activity = activity;
        this.stickerView = stickerView;
        this.binding = binding;
        setListener(activity);
        bindListeners();
    }

    private void bindListeners() {
        UtilLib.getInstance().bindScaleClick(binding.toolStick.imageStickerCancel, this);
        UtilLib.getInstance().bindScaleClick(binding.toolStick.imageStickerApply, this);
        UtilLib.getInstance().bindScaleClick(binding.toolStick.imageAddSticker, this);

        binding.toolStick.seekBarAlphaStickerView.setOnSeekBarChangeListener(this);
    }

    /**
     * Only showing is animated, with a fade-in; hiding takes effect at once.
     */
    private void applyToolVisibility(int visibility) {
        binding.toolStick.layoutToolSticker.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            binding.toolStick.layoutToolSticker.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_in));
        }
    }

    @Override
    public void onCustomClick(View view, MotionEvent event) {
        // With the STICKER type, the add button reuses the activity's onBottomSave path, which is
        // the same callback the master bar's sticker button triggers. With the TEXT type it does
        // nothing.
        if (view.getId() == R.id.image_add_sticker) {
            if (stickerType == StickerType.STICKER) {
                activity.onBottomSave();
                return;
            }
        } else {
            // Apply hides the panel before telling the listener that the sticker was added.
            if (view.getId() == R.id.image_sticker_apply) {
                dismissTool();
                listener.onStickerAdd();
                return;
            }
            if (view.getId() == R.id.image_sticker_cancel) {
                cancelTool();
            }
        }
    }

    /**
     * The alpha layout is shown after two deferral steps: UtilLib.post2 runs postShowAlphaLayout,
     * which then queues showAlphaLayout on the alpha layout view itself.
     */
    public void scheduleAlphaLayoutShow() {
        UtilLib.getInstance().post2(ToolsSticker.this::postShowAlphaLayout);
    }

    public boolean isToolVisible() {
        return binding.toolStick.layoutToolSticker.isShown();
    }

    public final void showAlphaLayout() {
        binding.toolStick.layoutAlphaStickerView.setVisibility(View.VISIBLE);
    }

    public final void postShowAlphaLayout() {
        binding.toolStick.layoutAlphaStickerView.post(ToolsSticker.this::showAlphaLayout);
    }

    public final void dismissTool() {
        animateToolVisibility(View.GONE);
        activity.setTopVisible(true);
    }

    /**
     * Does nothing and returns false when the panel isn't showing, so the removal callback fires
     * only for an open panel; true means the call was handled.
     */
    public boolean cancelTool() {
        if (!isToolVisible()) {
            return false;
        }
        dismissTool();
        listener.onStickerRemove();
        return true;
    }

    public final void setListener(OnToolsSticker listener) {
        this.listener = listener;
    }

    public void setStickerType(StickerType stickerType) {
        this.stickerType = stickerType;
        updateTitle(stickerType);
    }

    public final void updateTitle(StickerType stickerType) {
        binding.toolStick.textTitleSticker.setText(stickerType == StickerType.STICKER ? R.string.pc_text_tool_sticker : R.string.pc_text_tool_text);
    }

    public void animateToolVisibility(int visibility) {
        // The visibility is compared now but changed later, so two calls made before the first one
        // runs can both be queued.
        if (binding.toolStick.layoutToolSticker.getVisibility() != visibility) {
            UtilLib.getInstance().post2(() -> applyToolVisibility(visibility));
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // When getCurrentSticker() returns null the progress value is dropped.
        Sticker currentSticker = stickerView.getCurrentSticker();
        if (currentSticker != null) {
            // Progress goes straight into setAlpha whether or not the user moved the bar, and
            // invalidate makes the view redraw with the new alpha.
            currentSticker.setAlpha(progress);
            stickerView.invalidate();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    public enum StickerType {
        STICKER, TEXT;

        /**
         * Returns a new array on each call, with STICKER first and TEXT second.
         */
        public static StickerType[] allTypes() {
            return new StickerType[]{STICKER, TEXT};
        }
    }

}
