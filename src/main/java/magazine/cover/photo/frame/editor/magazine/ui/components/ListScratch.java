/*
 * Runs the scratch overlay panel of the photo editor: it sizes and fills a strip of thumbnail
 * items, sets overlay opacity from a seek bar, and commits or rolls back the chosen overlay.
 * FilterLoadTask builds the items, Glide fills each thumbnail, and a tap passes the item's 1-based
 * number to the OnListScratch listener, the activity. scratchBitmap holds the overlay being
 * previewed, which the activity sets through setScratchBitmap. appliedBitmap holds the overlay
 * last confirmed with Apply, and Cancel restores it.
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

import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.PhotoEditorActivity;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.OnListScratch;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant;
import magazine.cover.photo.frame.editor.magazine.myinterface.AsyncTaskLoader;
import magazine.cover.photo.frame.editor.magazine.myinterface.IDoBackGround;
import magazine.cover.photo.frame.editor.magazine.myinterface.IGetAsyncTaskLoader;
import magazine.cover.photo.frame.editor.magazine.myinterface.IHandler;
import magazine.cover.photo.frame.editor.magazine.myinterface.OnCustomClickListener;
import magazine.cover.photo.frame.editor.magazine.ui.statics.SCREEN;
import com.jaltanix.customadstimer.utils.LogUtils;
import magazine.util.UtilLib;

public class ListScratch implements SeekBar.OnSeekBarChangeListener, OnCustomClickListener {
    public final PhotoEditorActivity activity;
    public final ImageView overlayImage;
    public PfActivityPhotoEditorBinding binding;

    public OnListScratch scratchListener;
    /**
     * Received through TaskLoaderCallback and kept only so cancelTask can stop it.
     */
    public AsyncTaskLoader taskLoader;

    public int itemHeight, itemWidth;
    /**
     * Overlay being previewed; Original clears it and revertScratch resets it to appliedBitmap.
     */
    public Bitmap scratchBitmap;
    public final Bitmap placeholderBitmap;
    /**
     * Null until the first Apply; while it is null, revertScratch clears the overlay instead of
     * restoring it.
     */
    public Bitmap appliedBitmap;

    public ListScratch(PhotoEditorActivity activity,
                       ImageView overlayImage, PfActivityPhotoEditorBinding bindingPhoto) {
        this.binding = bindingPhoto;
        this.activity = activity;
        this.overlayImage = overlayImage;

        placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.mylibsutil_bg_null);

        setListener(activity);
        setupViews();
    }

    /**
     * Khởi tạo UI, set click listener, layout size
     */
    private void setupViews() {
        // A click listener makes the panel clickable, so taps on its empty area stop there instead
        // of reaching views behind it.
        binding.toolScratch.layoutListScratch.setOnClickListener(new NoOpClickListener());
        UtilLib.getInstance().bindScaleClick(binding.toolScratch.ScratchCancel, this);
        UtilLib.getInstance().bindScaleClick(binding.toolScratch.ScratchApply, this);
        UtilLib.getInstance().bindScaleClick(binding.toolScratch.ScratchOriginal, this);
        binding.toolScratch.seekBarAlphaScratch.setOnSeekBarChangeListener(this);

        // Strip height is 12% of screen height, and each item is four fifths as wide as it is
        // high; a 2000 px screen gives items 240 px high and 192 px wide.
        int heightItem = (int) (SCREEN.height / 100.0f * 12);
        binding.toolScratch.listScratch.getLayoutParams().height = heightItem;
        itemHeight = heightItem;
        itemWidth = (int) ((heightItem / 10.0f) * 8);
        binding.toolScratch.ScratchOriginal.getLayoutParams().width = itemWidth;
        binding.toolScratch.ScratchOriginal.getLayoutParams().height = itemHeight;

        loadFilterItems();
    }

    private void showLayout(int isShow) {
        binding.toolScratch.layoutListScratch.setVisibility(isShow);

        // Nếu mở hiệu ứng thì chạy hiệu ứng
        if (isShow == View.VISIBLE) {
            binding.toolScratch.layoutListScratch
                    .startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_in));
            // On opening, the seek bar is matched to the overlay: it uses the overlay's current
            // image alpha once something was applied, else 63.75, which maps to 25%.
            if (overlayImage != null) {
                if (appliedBitmap != null) {
                    float alpha = overlayImage.getImageAlpha();
                    syncAlphaProgress(alpha);
                } else {
                    syncAlphaProgress(63.75f);
                }
            }
        }
    }

    /**
     * Converts a 0–255 alpha to a percentage by dividing by 2.55 and truncating, e.g. 255 gives
     * 100; if the value changes, setProgress fires onProgressChanged, which writes the alpha back
     * to the overlay.
     */
    private void syncAlphaProgress(float alpha) {
        int rate = (int) (alpha / 2.55f);
        LogUtils.logInfo("PHOTOOverlay", "PROGRESS: " + rate);
        binding.toolScratch.seekBarAlphaScratch.setProgress(rate);
    }

    /**
     * position is the 1-based item number from FilterLoadTask; the tap is posted through
     * UtilLib.post2 rather than handled inline.
     */
    private void setItemClickListener(RelativeLayout itemLayout, int position) {
        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UtilLib.getInstance().post2(new ApplyFilterHandler());
            }

            class ApplyFilterHandler implements IHandler {
                @Override
                public void handle() {
                    if (scratchListener != null) {
                        scratchListener.onScratchSelected(position);
                    }
                }
            }
        });
    }

    /**
     * Apply commits the preview and closes the panel, and Cancel rolls back through revertScratch.
     * Original drops the preview and tells the activity to show no overlay, leaving appliedBitmap
     * untouched.
     */
    @Override
    public void onCustomClick(View view, MotionEvent event) {
        if (view.getId() == R.id.ScratchApply) {
            appliedBitmap = scratchBitmap;
            setVisibilityAnimated(View.GONE);
            activity.getToolsTop().requestVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.ScratchCancel) {
            revertScratch();
        } else if (view.getId() == R.id.ScratchOriginal) {
            scratchBitmap = null;
            activity.applyScratchBitmap(false);
        }
    }

    public final void loadThumbnailAsync(RelativeLayout itemLayout, int index) {
        UtilLib.getInstance().post2(() -> loadThumbnail(itemLayout, index));
    }

    public Bitmap getPlaceholderBitmap() {
        return placeholderBitmap;
    }

    public Bitmap getScratchBitmap() {
        return scratchBitmap;
    }

    /**
     * The thumbnail URL is the constant path with index formatted in Locale.ENGLISH, so the number
     * is written in ASCII digits whatever the device locale.
     */
    public final void loadThumbnail(RelativeLayout itemLayout, int index) {
        ImageView imgFrame = itemLayout.findViewById(R.id.image_frame);
        ImageView imgSelected = itemLayout.findViewById(R.id.image_selected);
        ImageView imgCheck = itemLayout.findViewById(R.id.image_icon_check);

        String imgPath = String.format(Locale.ENGLISH,
                MagazineConstant.domainValue + MagazineConstant.scratchesThumbPathFormat, index);

        // Glide rejects some loads with IllegalArgumentException, such as one for a destroyed
        // activity; that load is dropped and the item stays empty.
        try {
            Glide.with(activity).asBitmap().load(imgPath)
                    .into(new SimpleTarget<Bitmap>(Integer.MIN_VALUE, Integer.MIN_VALUE) {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            Bitmap scaledBitmap = UtilLib.getInstance().scaleBitmap(resource, itemHeight, itemHeight);
                            imgFrame.getLayoutParams().width = itemWidth;
                            imgFrame.getLayoutParams().height = itemHeight;
                            imgFrame.setImageBitmap(scaledBitmap);

                            imgSelected.getLayoutParams().width = itemWidth;
                            imgSelected.getLayoutParams().height = itemHeight;

                            itemLayout.getLayoutParams().width = itemWidth;
                            itemLayout.getLayoutParams().height = itemHeight;

                            // The check mark is a quarter of the item width, 48 px for a 192 px
                            // item, and starts hidden.
                            int checkSize = (int) (itemWidth / 100.0f * 25);
                            imgCheck.getLayoutParams().width = checkSize;
                            imgCheck.getLayoutParams().height = checkSize;
                            imgCheck.setVisibility(View.GONE);
                        }
                    });
        } catch (IllegalArgumentException e) {
            // Do nothing
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int rate, boolean fromUser) {
        // Maps a percentage to a 0–255 alpha by multiplying by 2.55 and truncating, e.g. 25 gives
        // 63 and 100 gives 255; without an overlay view the label stays unchanged too.
        if (overlayImage != null) {
            int alpha = (int) (rate * 2.55f);
            LogUtils.logInfo("PHOTOOverlay", "ALPHA: " + alpha);
            overlayImage.setImageAlpha(alpha);
            binding.toolScratch.txtAlphaScratch.setText(rate + " %");
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public final void loadFilterItems() {
        FilterLoadTask doBackGround = new FilterLoadTask();
        TaskLoaderCallback iBackGround = new TaskLoaderCallback();
        UtilLib.getInstance().runInBackground(doBackGround, iBackGround);
    }

    /**
     * Returns true only when the panel was open, after rolling it back and hiding it, so a caller
     * can tell whether anything was closed.
     */
    public boolean hideIfVisible() {
        if (binding.toolScratch.layoutListScratch.getVisibility() == View.VISIBLE) {
            revertScratch();
            return true;
        }
        return false;
    }

    /**
     * Cancels with interruption and drops the reference, so a repeat call does nothing.
     */
    public void cancelTask() {
        if (taskLoader != null) {
            taskLoader.cancel(true);
            taskLoader = null;
        }
    }

    public final void setListener(OnListScratch callback) {
        scratchListener = callback;
    }

    /**
     * With nothing applied, the activity is told to show no overlay. Otherwise the last applied
     * bitmap becomes the preview and the overlay image again, then the activity is updated and
     * told to show it. Either way the panel closes and the top tools return.
     */
    public final void revertScratch() {
        if (appliedBitmap == null) {
            activity.applyScratchBitmap(false);
        } else {
            scratchBitmap = appliedBitmap;
            overlayImage.setImageBitmap(appliedBitmap);
            activity.updateScratchBitmap();
            activity.applyScratchBitmap(true);
        }
        setVisibilityAnimated(View.GONE);
        activity.getToolsTop().requestVisibility(View.VISIBLE);
    }

    public void setScratchBitmap(Bitmap bitmap) {
        scratchBitmap = bitmap;
    }

    /**
     * Visibility is compared before posting, so a request that matches the current state neither
     * reruns showLayout nor replays the fade.
     */
    public void setVisibilityAnimated(int isShow) {
        if (binding.toolScratch.layoutListScratch.getVisibility() != isShow) {
            UtilLib.getInstance().post2(() -> showLayout(isShow));
        }
    }

    /**
     * onFinish builds the item strip and onPrepare attaches it; filterContainer is null until
     * onFinish has run, so onPrepare only has something to add after that.
     */
    public class FilterLoadTask implements IDoBackGround {
        public LinearLayout filterContainer;

        @Override
        public void onPrepare() {
            binding.toolScratch.loadingListScratch.setVisibility(View.GONE);
            binding.toolScratch.loadingListScratch.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_out));
            binding.toolScratch.listScratch.addView(filterContainer);
            binding.toolScratch.listScratch.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_in));
        }

        @Override
        public void onFinish(boolean success) {
            int frameCount = MagazineConstant.frameCount;
            RelativeLayout filterItemLayout;
            filterContainer = (LinearLayout) View.inflate(activity,
                    R.layout.pf_layout_linearlayout, null);
            // One item per MagazineConstant.frameCount; item i is numbered i + 1 for both its tap
            // and its thumbnail URL, so numbering starts at 1.
            for (int i = 0; i < frameCount; i++) {
                // Tạo view trống để chiếm chỗ
                filterItemLayout = (RelativeLayout) View.inflate(activity,
                        R.layout.pf_item_filter_mainactivity, null);
                setItemClickListener(filterItemLayout, i + 1);
                filterContainer.addView(filterItemLayout);

                // Tải thumbnail sau vào view đó
                loadThumbnailAsync(filterItemLayout, i + 1);
            }
        }
    }

    public class TaskLoaderCallback implements IGetAsyncTaskLoader {
        @Override
        public void setTaskLoader(AsyncTaskLoader taskLoader) {
            ListScratch.this.taskLoader = taskLoader;
        }
    }

    public static class NoOpClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // No operation
        }
    }
}
