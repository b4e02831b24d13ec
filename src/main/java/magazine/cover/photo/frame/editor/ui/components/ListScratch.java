/*
 * Shows the scratch-texture picker: a row of thumbnails built in the background, an alpha seek
 * bar, and apply, cancel and original buttons that keep the editor's image view and applied flag
 * in step. It follows the same flow as the overlay picker, but keeps its item-click and thumbnail
 * code in anonymous classes and reports choices through ScratchListener.onScratchSelected. The
 * state is three bitmaps: appliedBitmap is the current choice, pendingBitmap is the one last
 * committed with apply, and originalBitmap is a resource image that is only handed out. The
 * constructor binds views and starts loading, so the activity's layout must already be set.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.util.Locale;

import magazine.cover.photo.frame.editor.AppConstants;
import magazine.cover.photo.frame.editor.R;
import magazine.cover.photo.frame.editor.callback.Action;
import magazine.cover.photo.frame.editor.callback.DataLoadListener;
import magazine.cover.photo.frame.editor.callback.FontSelectionListener;
import magazine.cover.photo.frame.editor.callback.ImageLoadTask;
import magazine.cover.photo.frame.editor.callback.LoadCallback;
import magazine.cover.photo.frame.editor.ui.activity.PhotoEditorActivity;
import magazine.cover.photo.frame.editor.ui.config.AppConfig;
import magazine.cover.photo.frame.editor.ui.listener.ScratchListener;
import magazine.util.BitmapScaler;
import magazine.util.Logger;

public class ListScratch implements SeekBar.OnSeekBarChangeListener, FontSelectionListener {
    @BindView(R.id.bgOriginScratch)
    ImageView bgOriginScratch;
    /**
     * Pixel sizes set once in setupViews and read by each thumbnail callback; a 1080 px wide
     * screen gives items 129 high by 103 wide.
     */
    private int baseHeight;
    private int overlayHeight;
    private int overlayWidth;
    @BindView(R.id.listScratch)
    LinearLayout listScratch;
    @BindView(R.id.layoutListScratch)
    RelativeLayout layoutListScratch;
    @BindView(R.id.ScratchApply)
    ImageView scratchApply;
    @BindView(R.id.ScratchCancel)
    ImageView scratchCancel;
    @BindView(R.id.ScratchOriginal)
    RelativeLayout scratchOriginal;
    @BindView(R.id.loadingListScratch)
    ProgressBar loadingListScratch;
    @BindView(R.id.seekBarAlphaScratch)
    SeekBar seekBarAlphaScratch;
    @BindView(R.id.txtAlphaScratch)
    TextView txtAlphaScratch;
    @BindView(R.id.txtTitleAlphaScratch)
    TextView txtTitleAlphaScratch;
    @BindView(R.id.txtscratches)
    TextView txtscratches;

    /**
     * List height as a percent of screen width.
     */
    private float sizeRatio = 12;

    /**
     * Committed by apply and restored by cancel; null until the first apply.
     */
    private Bitmap pendingBitmap;
    /**
     * Current choice, written by setAppliedBitmap and cleared by the original button.
     */
    private Bitmap appliedBitmap;
    private Bitmap originalBitmap;

    /**
     * Set to the activity in the constructor; item clicks report their 1-based position to it.
     */
    private ScratchListener listener;
    /**
     * Kept from ScratchTaskCallback so cancelLoading can stop the list load.
     */
    private ImageLoadTask loadTask;

    private PhotoEditorActivity activity;
    private ImageView overlayImage;

    /**
     * The activity is passed as ScratchListener, so it must implement that interface.
     */
    public ListScratch(PhotoEditorActivity activity, ImageView overlayImage) {
        this.activity = activity;
        this.overlayImage = overlayImage;
        this.originalBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.mylibsutil_bg_null);
        setListener(activity);
        setupViews();
    }

    /**
     * Puts the last committed scratch back on the image and marks it applied. With nothing
     * committed, it only marks the scratch as not applied and leaves appliedBitmap as it is. Both
     * branches then close the panel and bring back the main menu.
     */
    private void cancelEdit() {
        if (pendingBitmap == null) {
            activity.setScratchApplied(false);
        } else {
            appliedBitmap = pendingBitmap;
            overlayImage.setImageBitmap(pendingBitmap);
            activity.refreshScratch();
            activity.setScratchApplied(true);
        }
        applyVisibility(View.GONE);
        activity.getMainMenu().changeVisibility(View.VISIBLE);
    }

    private void setupViews() {
        // Binding searches the whole decor view, so every BindView id must already be in the
        // activity's window, or binding throws.
        ButterKnife.bind(this, activity.getWindow().getDecorView());
        layoutListScratch.setOnClickListener(new ScratchEmptyClickListener());

        final BitmapScaler bitmapScaler = BitmapScaler.getInstance();
        // All three buttons report to onTouch, keyed by view id.
        bitmapScaler.setTouchListener(scratchCancel, this);
        bitmapScaler.setTouchListener(scratchApply, this);
        bitmapScaler.setTouchListener(scratchOriginal, this);

        seekBarAlphaScratch.setOnSeekBarChangeListener(this);

        // Example at 720 px width: 720 / 100 * 12 = 86.4 gives 86 high, and 86 / 10 * 8 = 68.8
        // gives 68 wide.
        baseHeight = (int) (AppConfig.screenWidth / 100.0F * sizeRatio);
        listScratch.getLayoutParams().height = baseHeight;
        overlayHeight = baseHeight;
        overlayWidth = (int) (overlayHeight / 10f * 8);
        scratchOriginal.getLayoutParams().width = overlayWidth;
        scratchOriginal.getLayoutParams().height = overlayHeight;
        loadFilters();
    }

    private void loadFilters() {
        BitmapScaler.getInstance().runTask(new ScratchListLoader(), new ScratchTaskCallback());
    }

    // Maps an image alpha (0-255) back to the seek bar percentage (0-100).
    private void setSeekProgress(float alpha) {
        // Integer cut: 63.75 maps to 25, while 63 maps to 24.
        int progress = (int) (alpha / 2.55f);
        Logger.log("PHOTOOverlay", "PROGRESS: " + progress);
        seekBarAlphaScratch.setProgress(progress);
    }

    private void setListener(ScratchListener listener) {
        this.listener = listener;
    }

    @Override
    public void onTouch(final View v, MotionEvent event) {
        final int action = v.getId();
        switch (action) {
            case R.id.ScratchApply:
                pendingBitmap = appliedBitmap;
                applyVisibility(View.GONE);
                activity.getMainMenu().changeVisibility(View.VISIBLE);
                break;
            case R.id.ScratchCancel:
                cancelEdit();
                break;
            case R.id.ScratchOriginal:
                appliedBitmap = null;
                activity.setScratchApplied(false);
                break;
        }
    }

    /**
     * Queued as an Action so each item fetches its picture separately. When Glide delivers the
     * bitmap, the item and its frame and selection views are resized to the common item box.
     */
    private void loadThumbnail(final RelativeLayout layout, final int position) {
        BitmapScaler.getInstance().runAction(new Action() {
            public void execute() {
                final ImageView frameView = layout.findViewById(R.id.image_frame);
                final ImageView selectedView = layout.findViewById(R.id.image_selected);
                final ImageView checkView = layout.findViewById(R.id.image_icon_check);
                // Base and format are joined first, then the 1-based position is formatted in with
                // the US locale.
                String urlThumb = String.format(Locale.US, AppConstants.thumbBase +
                        AppConstants.scratchThumbFormat, position);
                try {
                    // SIZE_ORIGINAL asks Glide for the full-size image, which scaleBitmap shrinks
                    // afterwards.
                    Glide.with(activity).asBitmap().load(urlThumb).into(new SimpleTarget<Bitmap>(
                            Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL
                    ) {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            // Scaled to a square with overlayHeight on both sides although the
                            // frame is narrower, for example 129 by 129 inside a 103 by 129 view.
                            Bitmap bitmap2 = BitmapScaler.getInstance().scaleBitmap(bitmap, overlayHeight, overlayHeight);
                            frameView.getLayoutParams().width = overlayWidth;
                            frameView.getLayoutParams().height = overlayHeight;
                            frameView.setImageBitmap(bitmap2);
                            selectedView.getLayoutParams().width = overlayWidth;
                            selectedView.getLayoutParams().height = overlayHeight;
                            layout.getLayoutParams().width = overlayWidth;
                            layout.getLayoutParams().height = overlayHeight;
                            // The check icon is a square a quarter of the item width: 103 gives
                            // 25.75, cut to 25, and it starts hidden.
                            int widthiconcheck = (int) (overlayWidth / 100f * 25);
                            checkView.getLayoutParams().width = widthiconcheck;
                            checkView.getLayoutParams().height = widthiconcheck;
                            checkView.setVisibility(View.GONE);
                        }
                    });
                } catch (IllegalArgumentException e) {
                    // The thumbnail is skipped when Glide rejects the request.
                }
            }
        });
    }

    /**
     * The click itself does no work; it queues an Action that reports the position to the listener
     * if one is set.
     */
    private void bindItemClick(final RelativeLayout layout, final int position) {
        layout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                BitmapScaler.getInstance().runAction(new ScratchItemClickAction());
            }

            class ScratchItemClickAction implements Action {
                ScratchItemClickAction() {
                }

                public void execute() {
                    if (listener != null) {
                        listener.onScratchSelected(position);
                    }
                }
            }
        });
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
        // Runs for user drags and for setSeekProgress alike. The label shows the percent, and the
        // image gets progress * 2.55, so 50 % gives 127.5, applied as 127.
        if (overlayImage != null) {
            int alpha = (int) (progress * 2.55f);
            Logger.log("PHOTOOverlay", "ALPHA: " + alpha);
            overlayImage.setImageAlpha(alpha);
            txtAlphaScratch.setText(progress + " %");
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Also acts as a close request: a visible panel is reverted and hidden through cancelEdit
     * before true is returned.
     */
    public boolean isVisible() {
        if (layoutListScratch.getVisibility() != View.VISIBLE) {
            return false;
        }
        cancelEdit();
        return true;
    }

    /**
     * A second call finds loadTask null and does nothing.
     */
    public void cancelLoading() {
        if (loadTask != null) {
            loadTask.cancel(true);
            loadTask = null;
        }
    }

    /**
     * Only stores the choice; apply must follow for cancel to keep it.
     */
    public void setAppliedBitmap(Bitmap appliedBitmap) {
        this.appliedBitmap = appliedBitmap;
    }

    /**
     * Skips the work when views are unbound or the visibility already matches. On showing, the
     * seek bar follows the image's current alpha only if a scratch was committed. setProgress then
     * feeds onProgressChanged, which writes the alpha back, truncated.
     */
    public void applyVisibility(final int visibility) {
        if (layoutListScratch != null && layoutListScratch.getVisibility() != visibility) {
            final BitmapScaler bitmapScaler = BitmapScaler.getInstance();
            bitmapScaler.runAction(new Action() {
                public void execute() {
                    layoutListScratch.setVisibility(visibility);
                    if (visibility == View.VISIBLE) {
                        layoutListScratch.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_in));
                        if (overlayImage == null) {
                            return;
                        }
                        // Without a saved scratch the seek bar starts at 25 %.
                        setSeekProgress(pendingBitmap != null ? overlayImage.getImageAlpha() : 63.75F);
                    }
                }
            });
        }
    }

    /**
     * Stores the running task for cancelLoading.
     */
    class ScratchTaskCallback implements DataLoadListener {
        @Override
        public void onTaskCreated(ImageLoadTask task) {
            loadTask = task;
        }
    }

    // Swallows clicks on the panel background.
    class ScratchEmptyClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {

        }
    }

    /**
     * onPrepared builds the item row off-screen and onFinished swaps the spinner for it, so
     * onFinished needs container from onPrepared.
     */
    class ScratchListLoader implements LoadCallback {
        LinearLayout container;

        @Override
        public void onPrepared(boolean skip) {
            int numScratch = AppConstants.scratchCount;
            container = (LinearLayout) View.inflate(activity, R.layout.pf_layout_linearlayout, null);
            // Positions run from 1 to scratchCount; with a count of zero the row is added empty.
            for (int i = 0; i < numScratch; i++) {
                RelativeLayout layout = (RelativeLayout) View.inflate(activity, R.layout.pf_item_filter_mainactivity, null);
                bindItemClick(layout, i + 1);
                container.addView(layout);
                loadThumbnail(layout, i + 1);
            }
        }

        @Override
        public void onFinished() {
            // The spinner fades out and the built row fades in.
            loadingListScratch.setVisibility(View.GONE);
            loadingListScratch.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_out));
            listScratch.addView(container);
            listScratch.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_in));
        }
    }
}
