/*
 * Runs the border settings panel. Three seek bars for corner, size and space send their progress
 * straight to a BorderChangeListener, which is the PhotoEditorActivity given to the constructor.
 * The apply and cancel buttons both close the panel and switch the bottom panel back to tab 0.
 * Views are bound with ButterKnife from the parent view before any listener is attached.
 * setMaxProgress should run before setProgressValues, and showing or hiding goes through
 * setBorderVisibility, which defers the change through BitmapScaler.
 */
package magazine.cover.photo.frame.editor.ui.components;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import magazine.cover.photo.frame.editor.R;
import magazine.cover.photo.frame.editor.ui.activity.PhotoEditorActivity;
import magazine.cover.photo.frame.editor.ui.listener.BorderChangeListener;
import magazine.cover.photo.frame.editor.callback.Action;
import magazine.cover.photo.frame.editor.callback.FontSelectionListener;
import magazine.util.BitmapScaler;
import magazine.util.Logger;

/**
 * Implements FontSelectionListener to receive the touch clicks that BitmapScaler.bindTouchListener
 * routes from the apply and cancel buttons.
 */
public class BorderLayout implements FontSelectionListener, SeekBar.OnSeekBarChangeListener {
    private BorderChangeListener listener;
    @BindView
    ImageView borderApply;
    @BindView
    ImageView borderCancel;
    @BindView
    RelativeLayout layoutBorder;
    @BindView
    LinearLayout layoutBorderCorner;
    @BindView
    SeekBar seekBarCornerBorder;
    @BindView
    SeekBar seekBarSizeBorder;
    @BindView
    SeekBar seekBarSpaceBorder;
    private PhotoEditorActivity activity;

    // Consumes clicks on the panel background.
    class EmptyClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
        }
    }

    /**
     * The listener is stored before bindAndListen attaches the seek bar callbacks, so no progress
     * change can arrive while it is still unset.
     */
    public BorderLayout(PhotoEditorActivity _context, FrameLayout parentView) {
        this.activity = _context;
        setListener(_context);
        bindAndListen(parentView);
    }

    /**
     * Apply and cancel both end here: the panel goes GONE (8) and tab 0 is selected. Nothing
     * restores earlier border values, since each slider move has already reached the listener.
     */
    private void closePanel() {
        setBorderVisibility(8);
        this.activity.getBottomPanel().selectTab(0);
    }

    private void bindAndListen(View owner) {
        ButterKnife.bind(this, owner);
        // Giving the panel a click listener makes it clickable, so taps on its empty space stop
        // here instead of falling through to the views beneath.
        this.layoutBorder.setOnClickListener(new EmptyClickListener());
        BitmapScaler.getInstance().bindTouchListener(this.borderCancel, this);
        BitmapScaler.getInstance().bindTouchListener(this.borderApply, this);
        this.seekBarSpaceBorder.setOnSeekBarChangeListener(this);
        this.seekBarCornerBorder.setOnSeekBarChangeListener(this);
        this.seekBarSizeBorder.setOnSeekBarChangeListener(this);
    }

    private void setListener(BorderChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewClick(View view, MotionEvent motion) {
        switch (view.getId()) {
            case R.id.borderApply:
                closePanel();
                return;
            case R.id.borderCancel:
                closePanel();
                return;
            default:
        }
    }

    public void hideCorner() {
        this.layoutBorderCorner.setVisibility(8);
    }

    /**
     * Only VISIBLE (0) counts as shown; returns true just when it closed the panel.
     */
    public boolean hideIfShown() {
        if (this.layoutBorder.getVisibility() != 0) {
            return false;
        }
        closePanel();
        return true;
    }

    /**
     * SeekBar clamps progress to its current max, so call this before setProgressValues: with an
     * old max of 10, a progress of 25 would land at 10.
     */
    public void setMaxProgress(int maxProgressCorner, int maxProgressSpace, int maxProgressSize) {
        this.seekBarCornerBorder.setMax(maxProgressCorner);
        this.seekBarSpaceBorder.setMax(maxProgressSpace);
        this.seekBarSizeBorder.setMax(maxProgressSize);
        Logger.debug("BorderLayout", "maxProgressSpace = " + maxProgressSpace);
        Logger.debug("BorderLayout", "maxProgressCorner = " + maxProgressCorner);
        Logger.debug("BorderLayout", "maxProgressSize = " + maxProgressSize);
        Logger.debug("BorderLayout", ">>>>>>>>>>>>>>>>>>>>>>>>>");
    }

    /**
     * onProgressChanged does not check fromUser, so each value that actually changes here is also
     * sent on to the listener.
     */
    public void setProgressValues(int corner, int space, int size) {
        this.seekBarCornerBorder.setProgress(corner);
        this.seekBarSpaceBorder.setProgress(space);
        this.seekBarSizeBorder.setProgress(size);
        Logger.debug("BorderLayout", "corner = " + corner);
        Logger.debug("BorderLayout", "space = " + space);
        Logger.debug("BorderLayout", "size = " + size);
        Logger.debug("BorderLayout", ">>>>>>>>>>>>>>>>>>>>>>>>>");
    }

    /**
     * Skips when the panel already has this visibility; otherwise the change is wrapped in an
     * Action for BitmapScaler.postAction rather than applied during this call.
     */
    public void setBorderVisibility(final int visibility) {
        if (this.layoutBorder.getVisibility() != visibility) {
            BitmapScaler.getInstance().postAction(new Action() {
                @Override
                public void run() {
                    BorderLayout.this.layoutBorder.setVisibility(visibility);
                    // Only showing fades in; hiding is immediate.
                    if (visibility == 0) {
                        BorderLayout.this.layoutBorder.startAnimation(AnimationUtils.loadAnimation(BorderLayout.this.activity, R.anim.fade_in));
                    }
                }
            });
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Routes by view id to the matching callback; a null listener or an unknown id does nothing.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (seekBar.getId()) {
            case R.id.seekBarCornerBorder:
                if (this.listener != null) {
                    this.listener.onCornerChanged(progress);
                }
                return;
            case R.id.seekBarSizeBorder:
                if (this.listener != null) {
                    this.listener.onSizeChanged(progress);
                }
                return;
            case R.id.seekBarSpaceBorder:
                if (this.listener != null) {
                    this.listener.onSpaceChanged(progress);
                }
                return;
            default:
        }
    }
}
