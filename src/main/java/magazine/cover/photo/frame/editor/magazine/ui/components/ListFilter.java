/*
 * Runs the filter picker panel of the photo editor. It sizes a strip from the screen height and
 * fills it in the background with numbered items, whose thumbnails Glide loads from a formatted
 * path. A seek bar sets the alpha of the filter ImageView. Item clicks are posted to the activity,
 * which is registered as listener, with a 1-based position. selectedBitmap holds the previewed
 * filter and backupBitmap the last applied one: Apply copies the first into the second, while
 * Cancel or back press restores it or clears the filter. applyScaledBitmap can replace both with a
 * resized default bitmap, marked by scaled until the next Apply.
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
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.OnListFilter;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant;
import magazine.cover.photo.frame.editor.magazine.myinterface.AsyncTaskLoader;
import magazine.cover.photo.frame.editor.magazine.myinterface.IDoBackGround;
import magazine.cover.photo.frame.editor.magazine.myinterface.IGetAsyncTaskLoader;
import magazine.cover.photo.frame.editor.magazine.myinterface.IHandler;
import magazine.cover.photo.frame.editor.magazine.myinterface.OnCustomClickListener;
import magazine.cover.photo.frame.editor.magazine.ui.statics.SCREEN;
import com.jaltanix.customadstimer.utils.LogUtils;
import magazine.util.UtilLib;

public class ListFilter implements SeekBar.OnSeekBarChangeListener, OnCustomClickListener {
    public final ImageView imageView;
    public PhotoEditorActivity activity;
    public PfActivityPhotoEditorBinding binding;
    /**
     * Task handle delivered through LoaderCallback; cancelTask cancels it and drops it.
     */
    public AsyncTaskLoader loader;

    /**
     * Last applied filter; null means none applied, which cancelEdit, applyVisibility and
     * applyScaledBitmap check.
     */
    public Bitmap backupBitmap;
    /**
     * Filter being previewed; Apply copies it into backupBitmap and the Original button clears it.
     */
    public Bitmap selectedBitmap;

    public OnListFilter listener;

    /**
     * Item size in pixels, set in setupViews before loadItems starts.
     */
    public int itemWidth;
    public int itemHeight;
    /**
     * True after applyScaledBitmap swapped in the resized default bitmap; the next Apply resets
     * it.
     */
    public boolean scaled = false;
    /**
     * Placeholder decoded once in the constructor; applyScaledBitmap stretches it.
     */
    public final Bitmap defaultBitmap;

    public ListFilter(PhotoEditorActivity activity, ImageView imageView, PfActivityPhotoEditorBinding binding) {
        this.binding = binding;
        this.activity = activity;
        this.imageView = imageView;
        this.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.mylibsutil_bg_null);
        // The activity itself becomes the OnListFilter listener that item clicks report to.
        setListener(activity);
        // Must follow the field assignments, since setupViews reads the binding and starts the
        // item load.
        setupViews();
    }


    private void setupViews() {
        // An empty click listener makes the panel background take taps itself.
        this.binding.toolFilter.layoutListFilter.setOnClickListener(new NoOpClickListener());

        UtilLib.getInstance().bindScaleClick(this.binding.toolFilter.filterCancel, this);
        UtilLib.getInstance().bindScaleClick(this.binding.toolFilter.filterApply, this);
        UtilLib.getInstance().bindScaleClick(this.binding.toolFilter.filterOriginal, this);

        this.binding.toolFilter.seekBarAlphaFilter.setOnSeekBarChangeListener(this);

        // The list takes 12% of the screen; items keep a 8:10 width to height ratio.
        int outerHeight = (int) ((SCREEN.height / 100f) * 12f);
        this.binding.toolFilter.listFilter.getLayoutParams().height = outerHeight;
        this.itemHeight = outerHeight;
        // E.g. a 2000 px screen gives a 240 px strip and items 240 high by 192 wide.
        this.itemWidth = (int) (((float) outerHeight / 10f) * 8f);

        // The Original button takes the same size as a list item.
        this.binding.toolFilter.filterOriginal.getLayoutParams().width = itemWidth;
        this.binding.toolFilter.filterOriginal.getLayoutParams().height = itemHeight;

        loadItems();
    }

    private void applyVisibility(int visibility) {
        this.binding.toolFilter.layoutListFilter.setVisibility(visibility);
        // 0 is View.VISIBLE, so only showing the panel fades it in and syncs the seek bar.
        if (visibility == 0) {
            this.binding.toolFilter.layoutListFilter.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_in));
            if (imageView != null) {
                if (backupBitmap != null) {
                    // With an applied filter the seek bar mirrors the alpha on imageView, e.g. 255
                    // gives progress 100.
                    syncSeekBar((float) imageView.getImageAlpha());
                } else {
                    // With none applied, 63.75 gives progress 25; setProgress fires
                    // onProgressChanged when the value changes, setting alpha 63 and the label "25
                    // %".
                    syncSeekBar(63.75f);
                }
            }
        }
    }

    /**
     * Reverses the mapping in onProgressChanged with truncation; e.g. alpha 127 gives progress 49.
     */
    private void syncSeekBar(float alpha) {
        int progExpress = (int) (alpha / 2.55f);
        LogUtils.logInfo("PHOTOFILTER", "PROGRESS: " + progExpress);
        this.binding.toolFilter.seekBarAlphaFilter.setProgress(progExpress);
    }

    /**
     * Handles the three buttons bound in setupViews, told apart by view id.
     */
    public void onCustomClick(View v, MotionEvent e) {
        if (v.getId() == R.id.filterCancel) {
            cancelEdit();
        } else if (v.getId() == R.id.filterApply) {
            // Apply clears the scaled mark and commits the preview as the restore point for later
            // cancels.
            scaled = false;
            backupBitmap = selectedBitmap;
            showPanel(View.GONE);
            ToolsTop toolsTop = activity.getToolsTop();
            Objects.requireNonNull(toolsTop).requestVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.filterOriginal) {
            // Drops only the preview; backupBitmap stays, so a later cancel still restores the
            // last applied filter.
            selectedBitmap = null;
            activity.applyFilterBitmap(false);
        }
    }

    /**
     * Posts the thumbnail load for one item through UtilLib.post2 instead of calling loadThumbnail
     * directly.
     */
    public void scheduleThumbnail(RelativeLayout itemView, int position) {
        UtilLib.getInstance().post2(() -> loadThumbnail(itemView, position));
    }

    /**
     * With no backup the activity is told to remove the filter; otherwise the backup goes back on
     * imageView and the activity updates and reapplies it. Either way the panel hides and the top
     * tools return, and requireNonNull throws if getToolsTop gives null.
     */
    public final void cancelEdit() {
        if (backupBitmap == null) {
            selectedBitmap = null;
            activity.applyFilterBitmap(false);
        } else {
            selectedBitmap = backupBitmap;
            imageView.setImageBitmap(backupBitmap);
            activity.updateFilterBitmap();
            activity.applyFilterBitmap(true);
        }

        showPanel(View.GONE);
        ToolsTop toolsTop = activity.getToolsTop();
        Objects.requireNonNull(toolsTop).requestVisibility(View.VISIBLE);
    }

    public Bitmap getDefaultBitmap() {
        return this.defaultBitmap;
    }

    public Bitmap getSelectedBitmap() {
        return this.selectedBitmap;
    }

    public boolean isNotScaled() {
        return !this.scaled;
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
        String path = String.format(Locale.ENGLISH, MagazineConstant.domainValue + MagazineConstant.filterThumbPathFormat, (position));

        try {
            // An IllegalArgumentException while starting the request is printed, and that item
            // keeps no thumbnail.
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
            System.out.println(e);
        }
    }

    public final void setListener(OnListFilter listener) {
        this.listener = listener;
    }

    /**
     * LoadingCallback builds and attaches the items, and LoaderCallback hands back the task so
     * cancelTask can stop it.
     */
    public final void loadItems() {
        UtilLib.getInstance().runInBackground(new LoadingCallback(), new LoaderCallback());
    }

    /**
     * Returns true after cancelling the edit when the panel is visible, so the back press counts
     * as handled; otherwise returns false.
     */
    public boolean handleBackPress() {
        if (binding.toolFilter.layoutListFilter.getVisibility() != View.VISIBLE) {
            return false;
        }
        cancelEdit();
        return true;
    }

    /**
     * Runs for user drags and for setProgress from syncSeekBar; e.g. progress 50 gives alpha 127
     * and the label "50 %".
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (imageView != null) {
            // Maps the 0-100 progress to an image alpha of 0-255.
            int progExpress = (int) (progress * 2.55f);
            LogUtils.logInfo("PHOTOFILTER", "ALPHA: " + progExpress);
            imageView.setImageAlpha(progExpress);
            this.binding.toolFilter.txtAlphaFilter.setText(progress + " %");
        }
    }

    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    public void onStopTrackingTouch(SeekBar seekBar) {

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

    /**
     * Acts only once a filter has been applied. Both bitmaps then become defaultBitmap stretched
     * to the backup's size, e.g. 1080x1350 for a 1080x1350 backup, and scaled is set; imageView
     * itself is not changed here.
     */
    public void applyScaledBitmap() {
        if (this.backupBitmap != null) {
            this.backupBitmap = this.selectedBitmap = Bitmap.createScaledBitmap(defaultBitmap, backupBitmap.getWidth(), backupBitmap.getHeight(), true);
            this.scaled = true;
        }
    }

    public void setSelectedBitmap(Bitmap selectedBitmap) {
        this.selectedBitmap = selectedBitmap;
    }

    public static class NoOpClickListener implements View.OnClickListener {
        public void onClick(View v) {}
    }

    /**
     * Each item reports its 1-based position through a handler posted with UtilLib.post2; the
     * report is skipped while listener is null.
     */
    public void bindItemClick(final RelativeLayout itemView, final int position) {
        itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                class ItemClickHandler implements IHandler {
                    @Override
                    public void handle() {
                        if (listener != null) {
                            listener.onFilterSelected(position);
                        }
                    }
                }
                UtilLib.getInstance().post2(new ItemClickHandler());
            }
        });
    }

    /**
     * Posts nothing when the panel already has the requested visibility; otherwise applyVisibility
     * runs through UtilLib.post2.
     */
    public void showPanel(final int visibility) {
        if (this.binding.toolFilter.layoutListFilter.getVisibility() != visibility) {
            UtilLib.getInstance().post2(() -> applyVisibility(visibility));
        }
    }


    /**
     * onFinish builds the item row and onPrepare attaches it, so container must be set by onFinish
     * before onPrepare runs.
     */
    public class LoadingCallback implements IDoBackGround {
        public LinearLayout container;

        public void onFinish(boolean hasError) {
            // The item count comes from MagazineConstant.maxHeight: a value of 3 creates positions
            // 1, 2 and 3, and zero or less creates none.
            int maxHeight = MagazineConstant.maxHeight;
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
            binding.toolFilter.loadingListFilter.setVisibility(View.GONE);
            binding.toolFilter.loadingListFilter.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_out));

            binding.toolFilter.listFilter.addView(container);
            binding.toolFilter.listFilter.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_in));
        }
    }

    /**
     * Stores the running task so cancelTask can cancel it later.
     */
    public class LoaderCallback implements IGetAsyncTaskLoader {
        public void setTaskLoader(AsyncTaskLoader loader) {
            ListFilter.this.loader = loader;
        }
    }
}
