/*
 * Shows a horizontal list of overlay thumbnails that is filled in the background, with an alpha
 * seek bar and apply, cancel and original buttons, and keeps the editor's overlay image view in
 * step with the choice. Three bitmaps carry the state: appliedBitmap is the current choice,
 * pendingBitmap is the choice last committed with apply, and cancel copies pendingBitmap back onto
 * the image. The list is built by BitmapScaler.runTask with OverlayListLoader. Item clicks and
 * thumbnail loads go through OverlayItemClickHandler and OverlayThumbnailLoader, which read this
 * object's package-private fields.
 */
package magazine.cover.photo.frame.editor.ui.components;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import magazine.cover.photo.frame.editor.AppConstants;
import magazine.cover.photo.frame.editor.R;
import magazine.cover.photo.frame.editor.callback.Action;
import magazine.cover.photo.frame.editor.callback.DataLoadListener;
import magazine.cover.photo.frame.editor.callback.FontSelectionListener;
import magazine.cover.photo.frame.editor.callback.ImageLoadTask;
import magazine.cover.photo.frame.editor.callback.LoadCallback;
import magazine.cover.photo.frame.editor.ui.activity.PhotoEditorActivity;
import magazine.cover.photo.frame.editor.ui.config.AppConfig;
import magazine.cover.photo.frame.editor.ui.listener.OverlayListener;
import magazine.util.BitmapScaler;
import magazine.util.Logger;

public class ListOverlay implements SeekBar.OnSeekBarChangeListener, FontSelectionListener {
    @BindView(R.id.bgOriginOverlay)
    ImageView bgOriginOverlay;
    /**
     * Pixel sizes computed once in setupViews; OverlayThumbnailTarget reads overlayHeight and
     * overlayWidth when each thumbnail arrives.
     */
    int baseHeight;
    int overlayHeight;
    int overlayWidth;
    @BindView(R.id.listOverlay)
    LinearLayout listOverlay;
    @BindView(R.id.layoutListOverlay)
    RelativeLayout layoutListOverlay;
    @BindView(R.id.OverlayApply)
    ImageView overlayApply;
    @BindView(R.id.OverlayCancel)
    ImageView overlayCancel;
    @BindView(R.id.OverlayOriginal)
    RelativeLayout overlayOriginal;
    @BindView(R.id.loadingListOverlay)
    ProgressBar loadingListOverlay;
    @BindView(R.id.seekBarAlphaOverlay)
    SeekBar seekBarAlphaOverlay;
    @BindView(R.id.txtAlphaOverlay)
    TextView txtAlphaOverlay;
    @BindView(R.id.txtTitleAlphaOverlay)
    TextView txtTitleAlphaOverlay;
    @BindView(R.id.txtoverlay)
    TextView txtoverlay;

    /**
     * List height as a percent of screen width, so a 1080 px wide screen gives a baseHeight of
     * 1080 / 100 * 12 = 129.
     */
    float sizeRatio = 12;

    /**
     * Set to the activity in the constructor; OverlayItemClickHandler reads it to report a chosen
     * position.
     */
    OverlayListener listener;
    /**
     * Task handed back by runTask through OverlayTaskCallback, kept so cancelLoading can stop it.
     */
    ImageLoadTask loadTask;
    /**
     * Overlay committed by the last apply; null until then, and it decides what cancel restores.
     */
    Bitmap pendingBitmap;
    /**
     * Current choice; null means no overlay is chosen.
     */
    Bitmap appliedBitmap;
    /**
     * Decoded once from a drawable resource and only returned by getOriginalBitmap.
     */
    Bitmap originalBitmap;

    PhotoEditorActivity activity;
    ImageView overlayImage;

    /**
     * The activity is passed to setListener, so it must implement OverlayListener. Its window must
     * already hold every bound view, because setupViews binds them and starts loading the list
     * straight away.
     */
    public ListOverlay(PhotoEditorActivity activity, ImageView overlayImage) {
        this.activity = activity;
        this.overlayImage = overlayImage;
        this.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.mylibsutil_bg_null);
        setListener(activity);
        setupViews();
    }

    /**
     * Returns to the last committed overlay. With nothing committed, the choice is cleared and the
     * activity is told no overlay is applied. Otherwise the committed bitmap goes back on the
     * image and the activity is refreshed. Either way the panel hides and the main menu returns.
     */
    private void cancelEdit() {
        if (pendingBitmap == null) {
            appliedBitmap = null;
            activity.setOverlayApplied(false);
        } else {
            appliedBitmap = pendingBitmap;
            overlayImage.setImageBitmap(pendingBitmap);
            activity.refreshOverlay();
            activity.setOverlayApplied(true);
        }
        applyVisibility(View.GONE);
        activity.getMainMenu().changeVisibility(View.VISIBLE);
    }

    private void setupViews() {
        // Views are looked up in the whole decor view, so this must run after the activity has set
        // its content.
        ButterKnife.bind(this, activity.getWindow().getDecorView());
        layoutListOverlay.setOnClickListener(new OverlayEmptyClickListener());

        final BitmapScaler bitmapScaler = BitmapScaler.getInstance();
        // All three buttons report to onTouch, which tells them apart by view id.
        bitmapScaler.setTouchListener(overlayCancel, this);
        bitmapScaler.setTouchListener(overlayApply, this);
        bitmapScaler.setTouchListener(overlayOriginal, this);

        seekBarAlphaOverlay.setOnSeekBarChangeListener(this);

        // Worked example at 1080 px: baseHeight is 129, and overlayWidth is 129 / 10 * 8 = 103.2,
        // cut to 103, so each item is a 103 by 129 box in a 4:5 ratio.
        baseHeight = (int) (AppConfig.screenWidth / 100.0F * sizeRatio);
        listOverlay.getLayoutParams().height = baseHeight;
        overlayHeight = baseHeight;
        overlayWidth = (int) (overlayHeight / 10f * 8);
        overlayOriginal.getLayoutParams().width = overlayWidth;
        overlayOriginal.getLayoutParams().height = overlayHeight;
        loadFilters();
    }

    private void loadFilters() {
        BitmapScaler.getInstance().runTask(new OverlayListLoader(), new OverlayTaskCallback());
    }

    // Maps an image alpha (0-255) back to the seek bar percentage (0-100).
    private void setSeekProgress(float alpha) {
        // Truncates, so a round trip can drift: alpha 63 gives 63 / 2.55 = 24.7, set as 24 %,
        // which onProgressChanged turns back into alpha 61.
        int progress = (int) (alpha / 2.55f);
        Logger.log("PHOTOOverlay", "PROGRESS: " + progress);
        seekBarAlphaOverlay.setProgress(progress);
    }

    private void setListener(OverlayListener listener) {
        this.listener = listener;
    }

    @Override
    public void onTouch(final View v, MotionEvent event) {
        final int action = v.getId();
        switch (action) {
            case R.id.OverlayApply:
                pendingBitmap = appliedBitmap;
                applyVisibility(View.GONE);
                activity.getMainMenu().changeVisibility(View.VISIBLE);
                break;
            case R.id.OverlayCancel:
                cancelEdit();
                break;
            case R.id.OverlayOriginal:
                appliedBitmap = null;
                activity.setOverlayApplied(false);
                break;
        }
    }

    /**
     * Position is 1-based and selects the thumbnail URL in OverlayThumbnailLoader.
     */
    void loadThumbnail(final RelativeLayout layout, final int position) {
        BitmapScaler.getInstance().runAction(new OverlayThumbnailLoader(this, layout, position));
    }

    void bindItemClick(final RelativeLayout layout, final int position) {
        layout.setOnClickListener(new OverlayItemClickHandler(this, position));
    }

    public Bitmap getOriginalBitmap() {
        return originalBitmap;
    }

    public Bitmap getAppliedBitmap() {
        return appliedBitmap;
    }

    // Maps the seek bar percentage (0-100) to an image alpha (0-255).
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (overlayImage != null) {
            // Cut to an int: 25 % gives 63.75, applied as 63.
            int alpha = (int) (progress * 2.55f);
            Logger.log("PHOTOOverlay", "ALPHA: " + alpha);
            overlayImage.setImageAlpha(alpha);
            txtAlphaOverlay.setText(progress + " %");
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Not a pure query. When the panel is showing, it is reverted and closed through cancelEdit
     * before true is returned. When it is hidden, nothing changes and the result is false.
     */
    public boolean isVisible() {
        if (layoutListOverlay.getVisibility() != View.VISIBLE) {
            return false;
        }
        cancelEdit();
        return true;
    }

    /**
     * Cancels with interruption allowed and drops the reference, so a second call finds null and
     * does nothing.
     */
    public void cancelLoading() {
        if (loadTask != null) {
            loadTask.cancel(true);
            loadTask = null;
        }
    }

    /**
     * Stores the choice only; the image view and the activity's applied flag are left to the
     * caller, and only a later apply makes cancel keep it.
     */
    public void setAppliedBitmap(Bitmap appliedBitmap) {
        this.appliedBitmap = appliedBitmap;
    }

    /**
     * Does nothing when views are unbound or the panel already has the requested visibility, so
     * repeated calls don't restart the fade. The change runs as an Action through BitmapScaler. On
     * showing, the seek bar follows the image's current alpha when an overlay was committed.
     * setProgress then calls onProgressChanged on a change, which writes the alpha back,
     * truncated.
     */
    public void applyVisibility(final int visibility) {
        if (layoutListOverlay != null && layoutListOverlay.getVisibility() != visibility) {
            final BitmapScaler bitmapScaler = BitmapScaler.getInstance();
            bitmapScaler.runAction(new Action() {
                public void execute() {
                    layoutListOverlay.setVisibility(visibility);
                    if (visibility == View.VISIBLE) {
                        layoutListOverlay.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_in));
                        if (overlayImage == null) {
                            return;
                        }
                        // Without a saved overlay the seek bar starts at 25 %.
                        setSeekProgress(pendingBitmap != null ? overlayImage.getImageAlpha() : 63.75F);
                    }
                }
            });
        }
    }

    /**
     * Receives the task created by runTask so cancelLoading can reach it.
     */
    class OverlayTaskCallback implements DataLoadListener {
        @Override
        public void onTaskCreated(ImageLoadTask task) {
            loadTask = task;
        }
    }

    // Swallows clicks on the panel background.
    class OverlayEmptyClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {

        }
    }

    /**
     * Builds the item row off-screen in onPrepared and attaches it in onFinished, so onFinished
     * needs container to have been set by onPrepared.
     */
    class OverlayListLoader implements LoadCallback {
        LinearLayout container;

        @Override
        public void onPrepared(boolean skip) {
            int numOverlay = AppConstants.overlayCount;
            container = (LinearLayout) View.inflate(activity, R.layout.pf_layout_linearlayout, null);
            // One item per overlay, numbered 1 to overlayCount. Each item gets its click handler
            // before it is added, and its thumbnail load is queued after. With a count of zero the
            // row is added empty.
            for (int i = 0; i < numOverlay; i++) {
                RelativeLayout layout = (RelativeLayout) View.inflate(activity, R.layout.pf_item_filter_mainactivity, null);
                bindItemClick(layout, i + 1);
                container.addView(layout);
                loadThumbnail(layout, i + 1);
            }
        }

        @Override
        public void onFinished() {
            // Swaps the spinner for the built row with a fade out and a fade in.
            loadingListOverlay.setVisibility(View.GONE);
            loadingListOverlay.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_out));
            listOverlay.addView(container);
            listOverlay.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_in));
        }
    }
}
