/*
 * Drives the sticker and text editing panel of the photo editor. Taps on its add, apply and cancel
 * images arrive in onViewTouched, the alpha seek bar changes the opacity of the sticker selected
 * in the StickerView, and visibility changes are wrapped in BitmapScaler's execute. The same
 * PhotoEditorActivity is both owner and StickerCallback, so apply and cancel first close the
 * panel, bring back the master tools, and then report to that activity. Views are bound from the
 * activity's decor view, so its layout must be set before construction. setMode decides whether
 * the add image adds a sticker or applies.
 */
package magazine.cover.photo.frame.editor.ui.components;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import magazine.cover.photo.frame.editor.R;
import magazine.cover.photo.frame.editor.listener.Action;
import magazine.cover.photo.frame.editor.listener.FontSelectionListener;
import magazine.cover.photo.frame.editor.ui.activity.PhotoEditorActivity;
import magazine.cover.photo.frame.editor.ui.callback.StickerCallback;
import magazine.util.BitmapScaler;
import magazine.xiaopo.flying.sticker.Sticker;
import magazine.xiaopo.flying.sticker.StickerView;

public class ToolsSticker implements FontSelectionListener, SeekBar.OnSeekBarChangeListener {
    private StickerCallback callback;
    @BindView(R.id.image_add_sticker)
    ImageView imageAddSticker;
    @BindView(R.id.layoutAlphaStickerView)
    LinearLayout layoutAlpha;
    @BindView(R.id.image_sticker_apply)
    ImageView layoutApply;
    @BindView(R.id.image_sticker_cancel)
    ImageView layoutCancel;
    @BindView(R.id.layoutListener)
    LinearLayout layoutListener;
    @BindView(R.id.layout_tool_sticker)
    LinearLayout layoutToolSticker;
    @BindView(R.id.seekBarAlphaStickerView)
    SeekBar seekBarAlphaForStickerView;
    private StickerView stickerView;
    @BindView(R.id.text_title_sticker)
    TextView tvTitle;
    /**
     * Defaults to STICKER, so until setMode is called the add image adds stickers and the title
     * keeps the text given by the layout.
     */
    private ToolMode mode = ToolMode.STICKER;
    private PhotoEditorActivity activity;

    public enum ToolMode {
        STICKER,
        TEXT
    }

    public ToolsSticker(PhotoEditorActivity photoEditorActivity, StickerView stickerView) {
        this.activity = photoEditorActivity;
        this.stickerView = stickerView;
        // The activity is also the callback, so PhotoEditorActivity must implement
        // StickerCallback; callback is set before initViews registers any touch handling.
        setCallback(photoEditorActivity);
        initViews();
    }

    private void initViews() {
        // Binding against the decor view needs setContentView to have run already, or the
        // required-view lookups throw.
        ButterKnife.bind(this, this.activity.getWindow().getDecorView());
        // The listener does nothing; registering it only makes layoutListener clickable so it
        // consumes the tap.
        this.layoutListener.setOnClickListener(new EmptyClickListener());
        // The three images get no click listeners of their own; BitmapScaler receives each view
        // together with this object, and onViewTouched tells them apart by view id.
        BitmapScaler.getInstance().setTouchListener(this.layoutCancel, this);
        BitmapScaler.getInstance().setTouchListener(this.layoutApply, this);
        BitmapScaler.getInstance().setTouchListener(this.imageAddSticker, this);
        this.seekBarAlphaForStickerView.setOnSeekBarChangeListener(this);
    }

    private void closeTools() {
        // 8 is View.GONE, so the hidden panel gives up its space before the master toolbar is
        // shown again.
        setToolsVisibility(8);
        this.activity.showMasterTools(true);
    }

    private void setCallback(StickerCallback stickerCallback) {
        this.callback = stickerCallback;
    }

    private void updateTitle(ToolMode toolMode) {
        this.tvTitle.setText(toolMode == ToolMode.STICKER ? R.string.pc_text_tool_sticker : R.string.pc_text_tool_text);
    }

    // Swallows clicks on the panel background.
    class EmptyClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
        }
    }

    @Override
    public void onViewTouched(View view, MotionEvent motionEvent) {
        switch (view.getId()) {
            case R.id.image_add_sticker:
                // In STICKER mode the panel stays open after addSticker, so neither closeTools nor
                // a callback runs.
                if (this.mode == ToolMode.STICKER) {
                    this.activity.addSticker();
                    return;
                }
                // In text mode this button applies like the apply button.
                closeTools();
                this.callback.onStickerApply();
                return;
            case R.id.image_sticker_apply:
                closeTools();
                this.callback.onStickerApply();
                return;
            case R.id.image_sticker_cancel:
                // Cancel goes through dismissTools, which does nothing if the panel is already
                // hidden.
                dismissTools();
                return;
            default:
                return;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // progress becomes the alpha unchanged, so the seek bar's range is the alpha range. With
        // no selected sticker the move is ignored, and because fromUser is not checked,
        // programmatic setProgress calls also change the sticker.
        Sticker currentSticker = this.stickerView.getCurrentSticker();
        if (currentSticker != null) {
            currentSticker.setAlpha(progress);
            this.stickerView.invalidate();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void setAlphaLayoutVisible(final boolean visible) {
        BitmapScaler.getInstance().execute(new Action() {
            @Override
            public void run() {
                // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the hidden alpha row keeps its
                // place in the layout.
                int visibility = visible ? 0 : 4;
                // Posting to the view's queue runs the change on the UI thread, whichever thread
                // runs the Action.
                layoutAlpha.post(new Runnable() {
                    @Override
                    public void run() {
                        layoutAlpha.setVisibility(visibility);
                    }
                });
            }
        });
    }

    public boolean isToolsShown() {
        // isShown is true only when the panel and all its ancestors are visible, so a hidden
        // parent also makes dismissTools return false.
        return this.layoutToolSticker.isShown();
    }

    /**
     * Returns false when nothing was open. Otherwise the panel closes, the activity cancels the
     * sticker edit, and only then is onStickerCancel reported.
     */
    public boolean dismissTools() {
        if (!isToolsShown()) {
            return false;
        }
        closeTools();
        this.activity.cancelStickerEdit();
        this.callback.onStickerCancel();
        return true;
    }

    public void setMode(ToolMode toolMode) {
        // Only the mode and the title change here; visibility is left alone.
        this.mode = toolMode;
        updateTitle(toolMode);
    }

    public void setToolsVisibility(final int visibility) {
        // Comparing with the current visibility first means asking for the state the panel already
        // has schedules nothing and does not replay the fade. Only showing (0) animates; hiding
        // takes effect without a fade.
        if (this.layoutToolSticker.getVisibility() != visibility) {
            BitmapScaler.getInstance().execute(new Action() {
                @Override
                public void run() {
                    layoutToolSticker.setVisibility(visibility);
                    if (visibility == 0) {
                        layoutToolSticker.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_in));
                    }
                }
            });
        }
    }
}
