/*
 * Runs the overlay-picking panel of the photo editor. It binds its views from the activity window
 * and sizes a horizontal strip from the screen height. It asks BitmapScaler to fill that strip
 * with one item per AppConstants.FILMY_COUNT, each showing a thumbnail that Glide fetches from a
 * numbered URL. Tapping an item sends its 1-based number to the activity through EditorCallback,
 * and setFilteredBitmap lets outside code set the candidate bitmap that apply commits. Cancel,
 * apply and back all close the panel through finishEditing, while the seek bar maps 0–100 % onto
 * overlay image alpha 0–255.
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
import magazine.cover.photo.frame.editor.ui.callback.EditorCallback;
import magazine.cover.photo.frame.editor.ui.config.AppConfig;
import magazine.util.BitmapScaler;
import magazine.util.Logger;

public class ListFilmy implements SeekBar.OnSeekBarChangeListener, FontSelectionListener {
    private  PhotoEditorActivity activity;
    private int itemWidth;
    /**
     * Share of the screen height, in percent, given to the item strip; setupViews reads it once.
     */
    private float sizePercent = 12.0f;
    @BindView(R.id.FilmyApply)
    ImageView FilmyApply;
    @BindView(R.id.FilmyCancel)
    ImageView FilmyCancel;
    @BindView(R.id.FilmyOriginal)
    RelativeLayout FilmyOriginal;
    @BindView(R.id.bgOriginFilmy)
    ImageView bgOriginFilmy;
    /**
     * Decoded once from a drawable in the constructor and only handed out through
     * getDefaultBitmap.
     */
    private Bitmap defaultBitmap;
    private int listHeight;
    private EditorCallback editorCallback;
    @BindView(R.id.listFilmy)
    LinearLayout listFilmy;
    @BindView(R.id.loadingListFilmy)
    ProgressBar loadingListFilmy;
    @BindView(R.id.seekBarAlphaFilmy)
    SeekBar seekBarAlphaFilmy;
    @BindView(R.id.txtAlphaFilmy)
    TextView txtAlphaFilmy;

    @BindView(R.id.layoutListFilmy)
    RelativeLayout layoutListFilmy;
    @BindView(R.id.txtFlimy)
    TextView txtFlimy;
    @BindView(R.id.txtTitleAlphaFilmy)
    TextView txtTitleAlphaFilmy;
    private ImageView overlayView;
    /**
     * Candidate overlay: set from outside through setFilteredBitmap, cleared by the Original
     * button, and replaced by appliedBitmap whenever finishEditing runs with a committed pick.
     */
    private Bitmap filteredBitmap;
    /**
     * Last committed overlay; it stays null until Apply is pressed, and finishEditing,
     * setPanelVisibility and the Apply enable state all branch on whether it is null.
     */
    private Bitmap appliedBitmap;
    /**
     * Set through FilmyTaskCallback while the list loads, so that cancelLoad can stop the load
     * later.
     */
    private ImageLoadTask loadTask;

    private int itemHeight;

    /**
     * The order matters here: setupViews binds and measures the views, and it starts the list
     * load, so it must run last, after activity and overlayView are stored.
     */
    public ListFilmy(PhotoEditorActivity activity, ImageView overlayView) {
        this.activity = activity;
        this.overlayView = overlayView;
        defaultBitmap = BitmapFactory.decodeResource(
                activity.getResources(), R.drawable.mylibsutil_bg_null);
        setEditorCallback(activity);
        setupViews();
    }


    /**
     * Defers the thumbnail fetch to BitmapScaler's execute. When Glide delivers the bitmap, the
     * item and its frame, selection and check views are resized to itemWidth by itemHeight, and
     * the check icon is hidden.
     */
    private void loadThumbnail(final RelativeLayout item, final int pos) {
        BitmapScaler.getInstance().execute(new Action() {
            @Override
            public void run() {
                final ImageView bg = item.findViewById(R.id.image_frame);
                final ImageView image_selected = item.findViewById(R.id.image_selected);
                final ImageView image_icon_check = item.findViewById(R.id.image_icon_check);

                // Locale.US keeps the formatted item number in ASCII digits whatever the device
                // locale, so each URL differs only by pos.
                String url = String.format(Locale.US, AppConstants.BASE_URL + AppConstants.FILMY_THUMB_PATH, pos);
                // Glide.with throws IllegalArgumentException for a destroyed activity; the catch
                // drops that thumbnail and leaves the item blank.
                try {
                    Glide.with(activity)
                            .asBitmap()
                            .load(url)
                            .into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                                @Override
                                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                    // Passes itemHeight for both target dimensions, so the scaled
                                    // bitmap does not follow the 4:5 item frame set just below.
                                    final Bitmap temp = BitmapScaler.getInstance().scale(bitmap, itemHeight, itemHeight);
                                    bg.getLayoutParams().width = itemWidth;
                                    bg.getLayoutParams().height = itemHeight;
                                    bg.setImageBitmap(temp);
                                    image_selected.getLayoutParams().width = itemWidth;
                                    image_selected.getLayoutParams().height = itemHeight;
                                    item.getLayoutParams().width = itemWidth;
                                    item.getLayoutParams().height = itemHeight;
                                    // The check icon is a square, a quarter of the item width;
                                    // with itemWidth 184 it is (184 / 100) * 25 = 46 px.
                                    int wCheck = (int) ((itemWidth / 100f) * 25);
                                    image_icon_check.getLayoutParams().width = wCheck;
                                    image_icon_check.getLayoutParams().height = wCheck;
                                    image_icon_check.setVisibility(View.GONE);
                                }
                            });
                } catch (IllegalArgumentException e) {
                }
            }
        });
    }

    /**
     * When nothing has been committed, this only disables apply. Otherwise it discards any
     * uncommitted candidate by restoring appliedBitmap on the overlay view and telling the
     * activity. In both cases the panel is hidden and the bottom panel is shown again.
     */
    private void finishEditing() {
        if (null == appliedBitmap) {
            activity.setApplyEnabled(false);
        } else {
            filteredBitmap = appliedBitmap;
            overlayView.setImageBitmap(filteredBitmap);
            activity.onOverlayApplied();
            activity.setApplyEnabled(true);
        }

        setPanelVisibility(View.GONE);
        activity.getBottomPanel().setVisibility(View.VISIBLE);
    }

    private void setupViews() {
        // Must come before every other line here, since all the @BindView fields are null until
        // the bind fills them.
        ButterKnife.bind(this, activity.getWindow().getDecorView());
        // An attached click listener makes the panel clickable, so taps on its empty areas are
        // consumed and don't fall through to views underneath.
        layoutListFilmy.setOnClickListener(new FilmyNoOpClickListener());
        // These three buttons report touches to this object, which handles them in onItemTouch.
        BitmapScaler.getInstance().setTouchListener(FilmyCancel, this);
        BitmapScaler.getInstance().setTouchListener(FilmyApply, this);
        BitmapScaler.getInstance().setTouchListener(FilmyOriginal, this);

        seekBarAlphaFilmy.setOnSeekBarChangeListener(this);

        // Tính kích thước của item theo sizePercent
        listHeight = (int) ((AppConfig.screenHeight / 100f) * sizePercent);
        // Example: with screenHeight 1920, listHeight = (1920 / 100) * 12 = 230 px after
        // truncation.
        listFilmy.getLayoutParams().height = listHeight;
        itemHeight = listHeight;
        // Items are 4:5 wide-to-high; a 230 px height gives (230 / 10) * 8 = 184 px width, which
        // the Original tile below also uses.
        itemWidth = (int) (itemHeight / 10f * 8);

        FilmyOriginal.getLayoutParams().width = itemWidth;
        FilmyOriginal.getLayoutParams().height = itemHeight;

        loadFilters();
    }

    private void loadFilters() {
        // FilmyLoadListener builds and shows the items, and FilmyTaskCallback records the task so
        // it can be cancelled.
        BitmapScaler.getInstance().loadImages(new FilmyLoadListener(), new FilmyTaskCallback());
    }

    /**
     * Inverse of the alpha mapping in onProgressChanged, with truncation: alpha 63.75 gives 25 %,
     * and alpha 127 gives 49 %, not 50. Setting the progress fires onProgressChanged if the value
     * changes, which writes the alpha back to the overlay.
     */
    private void syncAlphaSeek(float imageAlpha) {
        int progress = (int) (imageAlpha / 2.55f);
        Logger.log("PHOTOOverlay", "PROGRESS: " + progress);
        seekBarAlphaFilmy.setProgress(progress);
    }

    private void bindItemClick(final RelativeLayout item, final int pos) {
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selection runs through BitmapScaler's execute rather than directly in the click
                // handler.
                BitmapScaler.getInstance().execute(new SelectItemAction());
            }

            class SelectItemAction implements Action {
                @Override
                public void run() {
                    if (null != editorCallback) {
                        // pos is 1-based, the same number used in the thumbnail URL.
                        editorCallback.onItemSelected(pos);
                    }
                }
            }
        });
    }

    private void setEditorCallback(EditorCallback editorCallback) {
        this.editorCallback = editorCallback;
    }

    @Override
    public void onItemTouch(View view, MotionEvent event) {
        switch (view.getId()) {
            case R.id.FilmyCancel: {
                finishEditing();
            }
            break;

            case R.id.FilmyApply: {
                // Records the pick, shows it in the overlay view and closes through finishEditing.
                appliedBitmap = filteredBitmap;
                overlayView.setImageBitmap(filteredBitmap);
                finishEditing();
            }
            break;

            // Drops the candidate and disables apply, but leaves the overlay view and
            // appliedBitmap untouched, so a later cancel still restores the committed overlay.
            case R.id.FilmyOriginal: {
                filteredBitmap = null;
                activity.setApplyEnabled(false);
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

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (null != overlayView) {
            // Percent to 0–255 alpha, truncated: progress 50 gives 127, and progress 100 gives
            // 255.
            int alpha = (int) (progress * 2.55f);
            Logger.log("PHOTOOverlay", "ALPHA: " + alpha);
            overlayView.setImageAlpha(alpha);

            txtAlphaFilmy.setText(progress + " %");
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Returns true when the visible panel was closed through finishEditing, so the caller can skip
     * its own back handling. It returns false and does nothing when the panel is hidden.
     */
    public boolean onBackPressed() {
        if (layoutListFilmy.getVisibility() == View.VISIBLE) {
            finishEditing();
            return true;
        }
        return false;
    }

    public void cancelLoad() {
        // Safe to call more than once; the reference is dropped after the first cancel.
        if (null != loadTask) {
            loadTask.cancel(true);
            loadTask = null;
        }
    }

    public void setFilteredBitmap(Bitmap mutableBitmap) {
        this.filteredBitmap = mutableBitmap;
    }

    public void setPanelVisibility(final int visibility) {
        // Skips the work when the panel already has the requested visibility, so repeated calls
        // don't replay the fade-in or reset the seek bar.
        if (null != layoutListFilmy && layoutListFilmy.getVisibility() != visibility) {
            BitmapScaler.getInstance().execute(new Action() {
                @Override
                public void run() {
                    layoutListFilmy.setVisibility(visibility);
                    if (visibility == View.VISIBLE) {
                        layoutListFilmy.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_in));
                        if (null != overlayView) {
                            // Without an applied overlay, start at 25% of the full alpha (255)
                            float imageAlpha = (null != appliedBitmap)
                                    ? overlayView.getImageAlpha() : 63.75f;
                            syncAlphaSeek(imageAlpha);
                        }
                    }
                }
            });
        }
    }

    /**
     * Builds the item row off-screen in buildItems, and only attaches it to listFilmy in
     * showItems, which also swaps the spinner for the list.
     */
    class FilmyLoadListener implements LoadCallback {
        LinearLayout itemsLayout;

        @Override
        public void buildItems(boolean fromCache) {
            int filterCount = AppConstants.FILMY_COUNT;
            itemsLayout = (LinearLayout) View.inflate(activity, R.layout.pf_layout_linearlayout, null);
            // Items are numbered from 1, so with FILMY_COUNT 5 the click handlers and URLs get 1
            // to 5; a count of 0 yields an empty row.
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
            // Ẩn icon loading
            loadingListFilmy.setVisibility(View.GONE);
            loadingListFilmy.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_out));

            // Add toàn bộ item vào giao diện
            listFilmy.addView(itemsLayout);
            //Hiệu ứng tải ảnh lên item
            listFilmy.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_in));
        }
    }

    /**
     * Keeps the load task handed over by BitmapScaler so cancelLoad can reach it.
     */
    class FilmyTaskCallback implements DataLoadListener {
        @Override
        public void onTaskReady(ImageLoadTask task) {
            loadTask = task;
        }
    }

    /**
     * Does nothing on purpose; it exists only to make the panel background absorb clicks.
     */
    class FilmyNoOpClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
        }
    }
}
