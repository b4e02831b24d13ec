/*
 * Runs the filter-picking panel. It builds a strip of FILTER_COUNT thumbnails fetched by Glide
 * from numbered URLs, and it forwards the 1-based number of a tapped item to the activity through
 * FilterEditorCallback. It keeps a candidate bitmap, set from outside, and a committed one: Apply
 * commits the candidate and hides the panel, while Cancel and back go through finishEditing, which
 * restores the committed bitmap on the overlay view. The seek bar sets overlay alpha from 0–100 %,
 * and hasUnsavedChange, exposed inverted by isUnchanged, is raised by rescaleAppliedBitmap and
 * cleared by Apply.
 */
package magazine.cover.photo.frame.editor.ui.components;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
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
import magazine.cover.photo.frame.editor.ui.callback.FilterEditorCallback;
import magazine.cover.photo.frame.editor.ui.config.AppConfig;
import magazine.util.BitmapScaler;
import magazine.util.Logger;

public class ListFilter implements SeekBar.OnSeekBarChangeListener, FontSelectionListener {

    PhotoEditorActivity activity;
    @BindView(R.id.filterApply)
    ImageView filterApply;
    @BindView(R.id.filterCancel)
    ImageView filterCancel;
    @BindView(R.id.filterOriginal)
    RelativeLayout filterOriginal;
    @BindView(R.id.bgOriginFilter)
    ImageView bgOriginFilter;
    private Bitmap defaultBitmap;
    /**
     * setupViews sets these once from the screen height; listHeight and itemHeight are equal, and
     * itemWidth is four fifths of them.
     */
    private int itemWidth, listHeight, itemHeight;
    private float sizePercent = 12.0f;
    private FilterEditorCallback editorCallback;
    @BindView(R.id.seekBarAlphaFilter)
    SeekBar seekBarAlphaFilter;
    @BindView(R.id.listFilter)
    LinearLayout listFilter;
    @BindView(R.id.loadingListFilter)
    ProgressBar loadingListFilter;
    @BindView(R.id.txtAlphaFilter)
    TextView txtAlphaFilter;
    /**
     * True only between rescaleAppliedBitmap replacing a committed bitmap and the next Apply.
     */
    private boolean hasUnsavedChange = false;

    @BindView(R.id.layoutListFilter)
    RelativeLayout layoutListFilter;
    @BindView(R.id.txtfilter)
    TextView txtfilter;
    @BindView(R.id.txtTitleAlphaFilter)
    TextView txtTitleAlphaFilter;
    private ImageView overlayView;
    /**
     * Candidate filter result; Apply copies it into appliedBitmap, and finishEditing overwrites it
     * with appliedBitmap when one exists.
     */
    private Bitmap filteredBitmap;
    /**
     * Stays null until Apply; finishEditing, rescaleAppliedBitmap and the starting seek-bar value
     * all depend on whether it is set.
     */
    private Bitmap appliedBitmap;
    ImageLoadTask loadTask;


    /**
     * setupViews runs last, because it binds views, reads the screen size and starts loading the
     * thumbnails.
     */
    public ListFilter(PhotoEditorActivity activity, ImageView overlayView) {
        this.activity = activity;
        this.overlayView = overlayView;
        defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.mylibsutil_bg_null);
        setEditorCallback(activity);
        setupViews();
    }

    /**
     * Fetches the thumbnail for item number pos through BitmapScaler's execute. When the bitmap
     * arrives, it sizes the item, its frame and selection views to itemWidth by itemHeight, and
     * sizes the check icon to a quarter of the width.
     */
    void loadThumbnail(final RelativeLayout item, final int pos) {
        BitmapScaler.getInstance().execute(new Action() {
            @Override
            public void run() {
                final ImageView bg = item.findViewById(R.id.image_frame);
                final ImageView image_selected = item.findViewById(R.id.image_selected);
                final ImageView image_icon_check = item.findViewById(R.id.image_icon_check);

                // Locale.US keeps the number in ASCII digits, so thumbnail URLs don't change with
                // the device language.
                String url = String.format(Locale.US, AppConstants.BASE_URL + AppConstants.FILTER_THUMB_PATH, pos);
                Log.e("TAG", "doWork: " + url);
                // Glide.with throws IllegalArgumentException once the activity is destroyed; the
                // exception is printed and that item keeps no image.
                try {
                    Glide.with(activity)
                            .asBitmap()
                            .load(url)
                            .into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                                @Override
                                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                    final Bitmap temp = BitmapScaler.getInstance().scale(bitmap, itemHeight, itemHeight);
                                    bg.getLayoutParams().width = itemWidth;
                                    bg.getLayoutParams().height = itemHeight;
                                    bg.setImageBitmap(temp);
                                    image_selected.getLayoutParams().width = itemWidth;
                                    image_selected.getLayoutParams().height = itemHeight;
                                    item.getLayoutParams().width = itemWidth;
                                    item.getLayoutParams().height = itemHeight;
                                    // Example: with itemWidth 184, wCheck = (184 / 100) * 25 = 46
                                    // px square.
                                    int wCheck = (int) ((itemWidth / 100f) * 25);
                                    image_icon_check.getLayoutParams().width = wCheck;
                                    image_icon_check.getLayoutParams().height = wCheck;
                                    image_icon_check.setVisibility(View.GONE);
                                }
                            });
                } catch (IllegalArgumentException e) {
                    System.out.println(e);

                }
            }
        });
    }

    /**
     * With nothing committed, this only disables the filter apply action. Otherwise it puts
     * appliedBitmap back in place of any uncommitted candidate and notifies the activity. It
     * always hides this panel and shows the bottom panel.
     */
    private void finishEditing() {
        if (null == appliedBitmap) {
            activity.setFilterApplyEnabled(false);
        } else {
            filteredBitmap = appliedBitmap;
            overlayView.setImageBitmap(filteredBitmap);
            activity.onFilterApplied();
            activity.setFilterApplyEnabled(true);
        }

        setPanelVisibility(View.GONE);
        activity.getBottomPanel().setVisibility(View.VISIBLE);
    }

    private void setupViews() {
        // All @BindView fields are null before this bind, so it has to precede the listener setup
        // and sizing below.
        ButterKnife.bind(this, activity.getWindow().getDecorView());
        // Attaching a click listener makes the panel consume taps on its background instead of
        // passing them to views beneath.
        layoutListFilter.setOnClickListener(new FilterNoOpClickListener());
        BitmapScaler.getInstance().setTouchListener(filterCancel, this);
        BitmapScaler.getInstance().setTouchListener(filterApply, this);
        BitmapScaler.getInstance().setTouchListener(filterOriginal, this);
        seekBarAlphaFilter.setOnSeekBarChangeListener(this);
        // Tính kích thước của item theo sizePercent
        listHeight = (int) ((AppConfig.screenHeight / 100f) * sizePercent);
        listFilter.getLayoutParams().height = listHeight;
        itemHeight = listHeight;
        itemWidth = (int) (itemHeight / 10f * 8);


        filterOriginal.getLayoutParams().width = itemWidth;
        filterOriginal.getLayoutParams().height = itemHeight;
        loadFilters();
    }

    private void loadFilters() {
        BitmapScaler.getInstance().loadImages(new FilterLoadListener(), new FilterTaskCallback());
    }

    /**
     * Maps alpha back to percent with truncation: 63.75 gives 25, and 255 gives 100. If the
     * progress changes, onProgressChanged runs and reapplies the alpha to the overlay.
     */
    private void syncAlphaSeek(float imageAlpha) {
        int progress = (int) (imageAlpha / 2.55f);
        Logger.log("PHOTOFILTER", "PROGRESS: " + progress);
        seekBarAlphaFilter.setProgress(progress);
    }

    /**
     * The 1-based pos reaches editorCallback, which the constructor sets to the activity, through
     * BitmapScaler's execute; a null callback makes the tap do nothing.
     */
    void bindItemClick(final RelativeLayout item, final int pos) {
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BitmapScaler.getInstance().execute(new SelectItemAction());
            }

            class SelectItemAction implements Action {
                @Override
                public void run() {
                    if (null != editorCallback) {
                        editorCallback.onItemSelected(pos);
                    }
                }
            }
        });
    }

    private void setEditorCallback(FilterEditorCallback editorCallback) {
        this.editorCallback = editorCallback;
    }
    @Override
    public void onItemTouch(View view, MotionEvent event) {
        switch (view.getId()) {
            case R.id.filterCancel: {
                finishEditing();
            }
            break;

            // Unlike Cancel, this path does not call finishEditing, so the overlay keeps showing
            // the current candidate and the activity's enable state is not changed here.
            case R.id.filterApply: {
                hasUnsavedChange = false;
                appliedBitmap = filteredBitmap;
                setPanelVisibility(View.GONE);
                activity.getBottomPanel().setVisibility(View.VISIBLE);
            }
            break;

            // Clears only the candidate and disables apply; the committed bitmap and the overlay
            // image stay as they were.
            case R.id.filterOriginal: {
                filteredBitmap = null;
                activity.setFilterApplyEnabled(false);
            }
            break;
        }
    }
    public Bitmap getDefaultBitmap() {
        return defaultBitmap;
    }

    public Bitmap getFilteredBitmap() {
        return filteredBitmap;
    }

    public boolean isUnchanged() {
        return !hasUnsavedChange;
    }
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (null != overlayView) {
            // Example: progress 40 gives (int) 102.0 = 102 alpha, and 100 gives 255.
            int alpha = (int) (progress * 2.55f);
            Logger.log("PHOTOFILTER", "ALPHA: " + alpha);
            overlayView.setImageAlpha(alpha);

            txtAlphaFilter.setText(progress + " %");
        }
    }
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
    /**
     * Replaces a committed filter with defaultBitmap stretched to the committed bitmap's size,
     * makes it the candidate too, and marks an unsaved change. It does nothing when nothing is
     * committed.
     */
    public void rescaleAppliedBitmap() {
        if (null != appliedBitmap) {
            appliedBitmap = Bitmap.createScaledBitmap(defaultBitmap, appliedBitmap.getWidth(), appliedBitmap.getHeight(), true);
            filteredBitmap = appliedBitmap;
            hasUnsavedChange = true;
        }
    }

    /**
     * Returns true after closing a visible panel through finishEditing, and false, doing nothing,
     * when the panel is hidden.
     */
    public boolean onBackPressed() {
        if (layoutListFilter.getVisibility() == View.VISIBLE) {
            finishEditing();
            return true;
        }
        return false;
    }
    /**
     * Idempotent: the task is cancelled once and the reference cleared.
     */
    public void cancelLoad() {
        if (null != loadTask) {
            loadTask.cancel(true);
            loadTask = null;
        }
    }

    public void setFilteredBitmap(Bitmap filteredBitmap) {
        this.filteredBitmap = filteredBitmap;
    }
    public void setPanelVisibility(final int visibility) {
        // Does nothing if the panel already has this visibility, which avoids replaying the
        // fade-in and resetting the seek bar.
        if (null != layoutListFilter && layoutListFilter.getVisibility() != visibility) {
            BitmapScaler.getInstance().execute(new Action() {
                @Override
                public void run() {
                    layoutListFilter.setVisibility(visibility);
                    if (visibility == View.VISIBLE) {
                        layoutListFilter.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_in));
                        if (null != overlayView) {
                            // Without an applied filter, start at 25% of the full alpha (255)
                            float imageAlpha = (null != appliedBitmap) ? overlayView.getImageAlpha() : 63.75f;
                            syncAlphaSeek(imageAlpha);
                        }
                    }
                }
            });
        }
    }

    /**
     * buildItems assembles the whole row detached from the screen; showItems later hides the
     * spinner and attaches that row to listFilter with a fade-in.
     */
    class FilterLoadListener implements LoadCallback {
        LinearLayout itemsLayout;
        @Override
        public void buildItems(boolean fromCache) {
            int filterCount = AppConstants.FILTER_COUNT;
            itemsLayout = (LinearLayout) View.inflate(activity, R.layout.pf_layout_linearlayout, null);
            // Item numbers run from 1 to FILTER_COUNT, and the same number goes into the click
            // callback and the thumbnail URL.
            for (int i = 0; i < filterCount; i++) {
                RelativeLayout item = (RelativeLayout) View.inflate(activity, R.layout.pf_item_filter_mainactivity, null);
                // Bắt sự kiện khi người chọn item
                bindItemClick(item, i + 1);
                itemsLayout.addView(item);
                // Tải ảnh lên item
                loadThumbnail(item, i + 1);
            }
        }
        @Override
        public void showItems() {
            // Ẩn loadingListFilter
            loadingListFilter.setVisibility(View.GONE);
            loadingListFilter.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_out));

            // Add toàn bộ item vào giao diện
            listFilter.addView(itemsLayout);
            //Hiệu ứng tải ảnh lên item
            listFilter.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_in));
        }
    }
    /**
     * Stores the load task from BitmapScaler so cancelLoad can stop it.
     */
    class FilterTaskCallback implements DataLoadListener {
        @Override
        public void onTaskReady(ImageLoadTask task) {
            loadTask = task;
        }
    }
    /**
     * Empty on purpose; it only makes the panel background absorb clicks.
     */
    class FilterNoOpClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
        }
    }
}
