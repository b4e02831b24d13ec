/*
 * Runs the overlay picker panel of the photo editor. It sizes a strip from the screen height and
 * fills it in the background with numbered items, whose thumbnails Glide loads from a formatted
 * path. A seek bar sets the alpha of the overlay ImageView. Item clicks are posted to the
 * activity, which is registered as listener, with a 1-based position. selectedBitmap holds the
 * previewed overlay and backupBitmap the last applied one: Apply copies the first into the second,
 * while Cancel or back press restores it or clears the overlay, then hides the panel and shows the
 * top tools.
 */
package magazine.cover.photo.frame.editor.magazine.ui.components;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.android.launcher3.R;
import com.android.launcher3.databinding.PfActivityPhotoEditorBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.Locale;
import java.util.Objects;

import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.PhotoEditorActivity;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.OnListFilmy;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant;
import magazine.cover.photo.frame.editor.magazine.myinterface.AsyncTaskLoader;
import magazine.cover.photo.frame.editor.magazine.myinterface.IDoBackGround;
import magazine.cover.photo.frame.editor.magazine.myinterface.IGetAsyncTaskLoader;
import magazine.cover.photo.frame.editor.magazine.myinterface.IHandler;
import magazine.cover.photo.frame.editor.magazine.myinterface.OnCustomClickListener;
import magazine.cover.photo.frame.editor.magazine.ui.statics.SCREEN;
import com.jaltanix.customadstimer.utils.LogUtils;
import magazine.util.UtilLib;

public class ListFilmy implements SeekBar.OnSeekBarChangeListener, OnCustomClickListener {
    public final ImageView imageView;
    public final PhotoEditorActivity activity;
    /**
     * Placeholder bitmap decoded from a drawable once, in the constructor.
     */
    public final Bitmap defaultBitmap;
    public PfActivityPhotoEditorBinding binding;
    /**
     * Task handle delivered through LoaderCallback; cancelTask cancels it and drops it.
     */
    public AsyncTaskLoader loader;
    /**
     * Last applied overlay; null means nothing has been applied, which cancelEdit and
     * applyVisibility treat as the no-overlay case.
     */
    public Bitmap backupBitmap;
    /**
     * Overlay being previewed; Apply copies it into backupBitmap and the Original button clears
     * it.
     */
    public Bitmap selectedBitmap;
    public OnListFilmy listener;
    /**
     * Item size in pixels, set in setupViews before loadItems starts, so thumbnail sizing later
     * reads final values.
     */
    public int itemWidth;
    public int itemHeight;

    public ListFilmy(PhotoEditorActivity activity, ImageView imageView, PfActivityPhotoEditorBinding binding) {
        this.binding = binding;
        this.activity = activity;
        this.imageView = imageView;
        this.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.mylibsutil_bg_null);
        // The activity itself becomes the OnListFilmy listener that item clicks report to.
        setListener(activity);
        // Must come after binding and activity are assigned, since setupViews reads the binding
        // and starts the item load.
        setupViews();
    }


    /**
     * Handles the three buttons bound in setupViews, told apart by view id.
     */
    @Override
    public void onCustomClick(View v, MotionEvent e) {
        if (v.getId() == R.id.FilmyCancel) {
            cancelEdit();
        } else if (v.getId() == R.id.FilmyApply) {
            // Commits the preview as the new restore point for later cancels.
            backupBitmap = selectedBitmap;
            showPanel(View.GONE);
            ToolsTop toolsTop = activity.getToolsTop();
            Objects.requireNonNull(toolsTop).requestVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.FilmyOriginal) {
            // Drops only the preview; backupBitmap stays, so a later cancel still restores the
            // last applied overlay.
            selectedBitmap = null;
            activity.applyFilmyBitmap(false);
        }
    }

    /**
     * Each item reports its 1-based position through a handler posted with UtilLib.post2; the
     * report is skipped while listener is null.
     */
    public final void bindItemClick(final RelativeLayout itemView, final int position) {
        itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                class ItemClickHandler implements IHandler {
                    @Override
                    public void handle() {
                        if (listener != null) {
                            listener.onFilmySelected(position);
                        }
                    }
                }
                UtilLib.getInstance().post2(new ItemClickHandler());
            }
        });
    }

    /**
     * With no backup the activity is told to remove the overlay; otherwise the backup goes back on
     * imageView and the activity resizes and reapplies it. Either way the panel hides and the top
     * tools return, and requireNonNull throws if getToolsTop gives null.
     */
    public final void cancelEdit() {
        if (backupBitmap == null) {
            selectedBitmap = null;
            activity.applyFilmyBitmap(false);
        } else {
            selectedBitmap = backupBitmap;
            imageView.setImageBitmap(backupBitmap);
            activity.updateFilmyBitmapSize();
            activity.applyFilmyBitmap(true);
        }
        showPanel(View.GONE);
        ToolsTop toolsTop = activity.getToolsTop();
        Objects.requireNonNull(toolsTop).requestVisibility(View.VISIBLE);
    }

    public Bitmap getDefaultBitmap() {
        return defaultBitmap;
    }

    public Bitmap getSelectedBitmap() {
        return selectedBitmap;
    }

    /**
     * Loads one thumbnail at original size, scales it to an itemHeight square and sizes the item,
     * its frame and its selected view to itemWidth by itemHeight.
     */
    public final void loadThumbnail(final RelativeLayout itemView, final int position) {
        final ImageView imageViewFrame = itemView.findViewById(R.id.image_frame);
        final ImageView imageViewFrameSelected = itemView.findViewById(R.id.image_selected);
        final ImageView imageViewCheck = itemView.findViewById(R.id.image_icon_check);
        // The position fills the format's placeholder, so item 3 requests the path built with 3.
        String path = String.format(Locale.ENGLISH, MagazineConstant.domainValue + MagazineConstant.filmyOverlayThumbPathFormat, (position));

        try {
            // An IllegalArgumentException while starting the request is ignored, leaving that item
            // without a thumbnail.
            Glide.with(activity)
                    .asBitmap().load(path).into(new SimpleTarget<Bitmap>(SimpleTarget.SIZE_ORIGINAL, SimpleTarget.SIZE_ORIGINAL) {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            Bitmap bmp = UtilLib.getInstance().scaleBitmap(bitmap, itemHeight, itemHeight);

                            imageViewFrame.getLayoutParams().width = itemWidth;
                            imageViewFrame.getLayoutParams().height = itemHeight;
                            imageViewFrame.setImageBitmap(bmp);

                            imageViewFrameSelected.getLayoutParams().width = itemWidth;
                            imageViewFrameSelected.getLayoutParams().height = itemHeight;

                            itemView.getLayoutParams().width = itemWidth;
                            itemView.getLayoutParams().height = itemHeight;

                            // The check icon is a quarter of the item width, e.g. 48 px for a 192
                            // px item, and starts hidden.
                            int size = (int) (itemWidth / 100f * 25f);
                            imageViewCheck.getLayoutParams().width = size;
                            imageViewCheck.getLayoutParams().height = size;
                            imageViewCheck.setVisibility(View.GONE);
                        }
                    });
        } catch (IllegalArgumentException e) {
        }
    }

    /**
     * Runs for user drags and for setProgress from syncSeekBar; e.g. progress 50 gives alpha 127
     * and the label "50 %".
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (imageView != null) {
            // Maps the 0-100 progress to an image alpha of 0-255.
            int progExpress = (int) (progress * 2.55f);
            LogUtils.logInfo("PHOTOOverlay", "ALPHA: " + progExpress);
            imageView.setImageAlpha(progExpress);
            binding.toolFilmy.txtAlphaFilmy.setText(progress + " %");
        }
    }

    public final void setListener(OnListFilmy listener) {
        this.listener = listener;
    }

    /**
     * Posts nothing when the panel already has the requested visibility; otherwise applyVisibility
     * runs through UtilLib.post2.
     */
    public void showPanel(final int visibility) {
        if (binding.toolFilmy.layoutListFilmy.getVisibility() != visibility) {
            class ShowPanelHandler implements IHandler {
                @Override
                public void handle() {
                    applyVisibility(visibility);
                }
            }
            UtilLib.getInstance().post2(new ShowPanelHandler());
        }
    }

    /**
     * Only showing the panel fades it in and lines the seek bar up with the overlay alpha.
     */
    public final void applyVisibility(int visibility) {
        binding.toolFilmy.layoutListFilmy.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            binding.toolFilmy.layoutListFilmy.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_in));
            if (imageView != null) {
                if (backupBitmap != null) {
                    // With an applied overlay the seek bar mirrors the alpha on imageView, e.g.
                    // 255 gives progress 100.
                    syncSeekBar(imageView.getImageAlpha());
                } else {
                    // With none applied, 63.75 gives progress 25; setProgress fires
                    // onProgressChanged when the value changes, which sets alpha 63 and the label
                    // "25 %".
                    syncSeekBar(63.75f);
                }
            }
        }
    }

    /**
     * LoadingCallback builds and attaches the items, and LoaderCallback hands back the task so
     * cancelTask can stop it.
     */
    public final void loadItems() {
        UtilLib.getInstance().runInBackground(new LoadingCallback(), new LoaderCallback());
    }

    public final void setupViews() {
        // An empty click listener makes the panel background take taps itself.
        binding.toolFilmy.layoutListFilmy.setOnClickListener(new NoOpClickListener());

        UtilLib.getInstance().bindScaleClick(binding.toolFilmy.FilmyCancel, this);
        UtilLib.getInstance().bindScaleClick(binding.toolFilmy.FilmyApply, this);
        UtilLib.getInstance().bindScaleClick(binding.toolFilmy.FilmyOriginal, this);

        binding.toolFilmy.seekBarAlphaFilmy.setOnSeekBarChangeListener(this);

        // The list takes 12% of the screen; items keep a 8:10 width to height ratio.
        int outerHeight = (int) ((SCREEN.height / 100f) * 12f);
        binding.toolFilmy.listFilmy.getLayoutParams().height = outerHeight;
        this.itemHeight = outerHeight;
        // E.g. a 2000 px screen gives a 240 px strip and items 240 high by 192 wide.
        this.itemWidth = (int) (((float) outerHeight / 10f) * 8f);

        // The Original button takes the same size as a list item.
        this.binding.toolFilmy.FilmyOriginal.getLayoutParams().width = itemWidth;
        this.binding.toolFilmy.FilmyOriginal.getLayoutParams().height = itemHeight;

        loadItems();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Reverses the mapping in onProgressChanged with truncation; e.g. alpha 127 gives progress 49.
     */
    public final void syncSeekBar(float alpha) {
        int progExpress = (int) (alpha / 2.55f);
        LogUtils.logInfo("PHOTOOverlay", "PROGRESS: " + progExpress);
        binding.toolFilmy.seekBarAlphaFilmy.setProgress(progExpress);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Posts the thumbnail load for one item through UtilLib.post2 instead of calling loadThumbnail
     * directly.
     */
    public final void scheduleThumbnail(RelativeLayout itemView, int position) {
        UtilLib.getInstance().post2(() -> loadThumbnail(itemView, position));
    }

    public void setSelectedBitmap(Bitmap selectedBitmap) {
        this.selectedBitmap = selectedBitmap;
    }

    /**
     * Click listener with an empty body, used on the panel background.
     */
    public static class NoOpClickListener implements View.OnClickListener {
        public void onClick(View v) {}
    }

    /**
     * onFinish builds the item row and onPrepare attaches it, so container must be set by onFinish
     * before onPrepare runs.
     */
    public class LoadingCallback implements IDoBackGround {
        public LinearLayout container;

        public void onFinish(boolean hasError) {
            
            // The item count comes from MagazineConstant.maxWidth: a value of 3 creates positions
            // 1, 2 and 3, and zero or less creates none.
            int maxHeight = MagazineConstant.maxWidth;
            LinearLayout linearLayout = (LinearLayout) View.inflate(activity, R.layout.pf_layout_linearlayout, null);
            container = linearLayout;
            int i = 0;
            while (i < maxHeight) {
                RelativeLayout itemView = (RelativeLayout) View.inflate(activity, R.layout.pf_item_filter_mainactivity, null);
                int position = i + 1;
                bindItemClick(itemView, position);
                // The item is added before its thumbnail is scheduled: it was inflated without a
                // parent, and addView gives it the layout params that loadThumbnail resizes.
                container.addView(itemView);
                scheduleThumbnail(itemView, position);
                i = position;
            }
        }

        /**
         * Swaps the loading view, faded out, for the built row, faded in; addView here needs the
         * container from onFinish.
         */
        public void onPrepare() {
            
            binding.toolFilmy.loadingListFilmy.setVisibility(View.GONE);
            binding.toolFilmy.loadingListFilmy.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_out));

            binding.toolFilmy.listFilmy.addView(container);
            binding.toolFilmy.listFilmy.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_in));

        }
    }

    /**
     * Stores the running task so cancelTask can cancel it later.
     */
    public class LoaderCallback implements IGetAsyncTaskLoader {
        public void setTaskLoader(AsyncTaskLoader loader) {
            ListFilmy.this.loader = loader;
        }
    }

    /**
     * Returns true after cancelling the edit when the panel is visible, so the back press counts
     * as handled; otherwise returns false.
     */
    public boolean handleBackPress() {
        if (binding.toolFilmy.layoutListFilmy.getVisibility() != View.VISIBLE) {
            return false;
        }
        cancelEdit();
        return true;
    }

    /**
     * Cancels the load with true and clears loader, so a second call does nothing.
     */
    public void cancelTask() {
        if (loader != null) {
            loader.cancel(true);
            loader = null;
        }
    }
}
