/*
 * Runs the overlay panel: a row of numbered overlay thumbnails, an opacity seekbar, and apply,
 * cancel and original buttons. Rows are built through UtilLib's background runner. Each thumbnail
 * is fetched from a remote URL and sized from a share of screen height. Tapping a row sends its
 * 1-based overlay index to the OnListOverlay listener, which is the activity unless replaced. Two
 * bitmaps track state: overlayBitmap is the current choice and appliedBitmap the last one
 * confirmed with apply. Cancel or back restores the confirmed bitmap, or clears the overlay when
 * nothing was ever confirmed.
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
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.util.Locale;

import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.PhotoEditorActivity;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.OnListOverlay;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant;
import magazine.cover.photo.frame.editor.magazine.myinterface.AsyncTaskLoader;
import magazine.cover.photo.frame.editor.magazine.myinterface.IDoBackGround;
import magazine.cover.photo.frame.editor.magazine.myinterface.IGetAsyncTaskLoader;
import magazine.cover.photo.frame.editor.magazine.myinterface.IHandler;
import magazine.cover.photo.frame.editor.magazine.myinterface.OnCustomClickListener;
import magazine.cover.photo.frame.editor.magazine.ui.statics.SCREEN;
import com.jaltanix.customadstimer.utils.LogUtils;
import magazine.util.UtilLib;

public class ListOverlay implements SeekBar.OnSeekBarChangeListener, OnCustomClickListener {

    /**
     * overlayBitmap is the current choice. appliedBitmap changes only on apply and is what cancel
     * or back restores.
     */
    public Bitmap overlayBitmap, appliedBitmap;
    /**
     * Decoded once in the constructor and returned by getPlaceholderBitmap.
     */
    public Bitmap placeholderBitmap;
    public PhotoEditorActivity activity;
    public PfActivityPhotoEditorBinding binding;
    public AsyncTaskLoader loader;
    public OnListOverlay listener;

    public int itemSize, itemWidth;
    /**
     * Share of screen height used for the list. For example, a 2000px screen gives 2000 / 100 × 12
     * = 240px.
     */
    public float heightPercent = 12f;
    public int panelHeight;
    public boolean modified = false;
    public ImageView previewView;

    public static class EmptyOverlayClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
        }
    }

    public ListOverlay(PhotoEditorActivity activity, ImageView previewView, PfActivityPhotoEditorBinding binding) {
        this.binding = binding;
        this.activity = activity;
        this.previewView = previewView;

        placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.mylibsutil_bg_null);
        // The activity is the default selection listener; setListener can replace it.
        setListener(activity);
        setupViews();
    }

    private void setupViews() {
        // Empty area
        binding.toolOverlay.layoutListOverlay.setOnClickListener(new EmptyOverlayClickListener());

        // Buttons
        UtilLib.getInstance().bindScaleClick(binding.toolOverlay.OverlayCancel,this);
        UtilLib.getInstance().bindScaleClick(binding.toolOverlay.OverlayApply, this);
        UtilLib.getInstance().bindScaleClick(binding.toolOverlay.OverlayOriginal, this);

        // Seekbar
        binding.toolOverlay.seekBarAlphaOverlay.setOnSeekBarChangeListener(this);

        // Calculations
        panelHeight = (int) (SCREEN.height / 100f * heightPercent);
        // Worked numbers for a 2000px screen: panelHeight 240, itemSize 240, itemWidth 240 / 10 ×
        // 8 = 192. Items are therefore 4:5, width to height.
        binding.toolOverlay.listOverlay.getLayoutParams().height = panelHeight;
        itemSize = panelHeight;
        itemWidth = (int) (itemSize / 10f * 8);
        binding.toolOverlay.OverlayOriginal.getLayoutParams().width = itemWidth;
        binding.toolOverlay.OverlayOriginal.getLayoutParams().height = itemSize;

        // Items are requested only after itemSize and itemWidth are set, because the thumbnail
        // callbacks read them.
        loadItems();
    }

    private void setPanelVisibility(int visibility) {
        binding.toolOverlay.layoutListOverlay.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            binding.toolOverlay.layoutListOverlay.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_in));

            if (previewView != null) {
                if (appliedBitmap != null) {
                    // With an overlay confirmed, the slider reflects the preview's actual alpha.
                    // With none, it starts at alpha 63.75, which is 25%.
                    setAlphaProgress(previewView.getImageAlpha());
                } else {
                    setAlphaProgress(63.75f);
                }
            }
        }
    }

    private void setAlphaProgress(float alpha) {
        // Converts alpha 0–255 to a percent by dividing by 2.55 and truncating: 63.75 gives 25 and
        // 128 gives 50. setProgress fires onProgressChanged when the value changes, which writes
        // 50 × 2.55 = 127 back to the preview.
        int out = (int) (alpha / 2.55f);
        LogUtils.logInfo("PHOTOOverlay", "PROGRESS: " + out);
        binding.toolOverlay.seekBarAlphaOverlay.setProgress(out);
    }

    @Override
    public void onCustomClick(View v, MotionEvent event) {
        // Apply commits the current choice so a later cancel restores it. Original clears the
        // choice but leaves the panel open.
        if (v.getId() == R.id.OverlayApply) {
            modified = false;
            appliedBitmap = overlayBitmap;

            setPanelVisibilityAnimated(View.GONE);
            activity.getToolsTop().requestVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.OverlayCancel) {
            revertChanges();
        }else if (v.getId() == R.id.OverlayOriginal) {
            overlayBitmap = null;
            activity.applyOverlayBitmap(false);
        }
    }

    public final void revertChanges() {
        // With nothing ever applied, cancel removes the overlay and its preview. Otherwise the
        // confirmed bitmap is put back in the preview. The panel closes in both cases.
        if (appliedBitmap == null) {
            overlayBitmap = null;
            activity.applyOverlayBitmap(false);
        } else {
            overlayBitmap = appliedBitmap;
            previewView.setImageBitmap(appliedBitmap);
            activity.updateOverlayBitmap();
            activity.applyOverlayBitmap(true);
        }
        setPanelVisibilityAnimated(View.GONE);
        activity.getToolsTop().requestVisibility(View.VISIBLE);
    }

    public void loadThumbnailAsync(RelativeLayout view, int position) {
        // Hands each thumbnail load to post2 instead of running it inside the loop that builds the
        // rows.
        UtilLib.getInstance().post2(() -> loadThumbnail(view, position));
    }

    public Bitmap getPlaceholderBitmap() {
        return placeholderBitmap;
    }

    public Bitmap getOverlayBitmap() {
        return overlayBitmap;
    }

    /**
     * Fetches the thumbnail for the 1-based position at full size and scales it to itemSize ×
     * itemSize. It is shown in a box itemWidth wide and itemSize high. The row and the selection
     * image get the same box, and the check icon is 25% of itemWidth (192 gives 48px) and hidden.
     */
    public final void loadThumbnail(RelativeLayout view, int position) {
        final ImageView frameImage = view.findViewById(R.id.image_frame);
        final ImageView selectedImage = view.findViewById(R.id.image_selected);
        final ImageView imageIconCheck = view.findViewById(R.id.image_icon_check);

        String url = String.format(Locale.ENGLISH, MagazineConstant.domainValue + MagazineConstant.overlayThumbPathFormat, position);

        // Glide.with throws IllegalArgumentException for a destroyed activity; that case is caught
        // and the thumbnail is skipped.
        try {
            Glide.with(activity)
                    .asBitmap()
                    .load(url)
                    .into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                        @Override
                        public void onResourceReady(final Bitmap resource, Transition<? super Bitmap> glideAnimation) {

                            Bitmap out = UtilLib.getInstance().scaleBitmap(resource, itemSize, itemSize);
                            frameImage.getLayoutParams().width = itemWidth;
                            frameImage.getLayoutParams().height = itemSize;
                            frameImage.setImageBitmap(out);

                            selectedImage.getLayoutParams().width = itemWidth;
                            selectedImage.getLayoutParams().height = itemSize;

                            view.getLayoutParams().width = itemWidth;
                            view.getLayoutParams().height = itemSize;

                            int iconSize = (int) (itemWidth / 100f * 25);
                            imageIconCheck.getLayoutParams().width = iconSize;
                            imageIconCheck.getLayoutParams().height = iconSize;

                            imageIconCheck.setVisibility(View.GONE);
                        }
                    });
        } catch (IllegalArgumentException ignored) {
        }

    }

    /**
     * Receives the loader from runInBackground so cancelLoading can stop it.
     */
    public class LoaderCallback implements IGetAsyncTaskLoader {

        @Override
        public void setTaskLoader(AsyncTaskLoader loader) {
            ListOverlay.this.loader = loader;
        }

    }

    /**
     * onFinish inflates one row per item into llMain. onPrepare hides the loading view, attaches
     * llMain to the list and fades the list in. Because onPrepare reads llMain, it needs onFinish
     * to have run first.
     */
    public class OverlayLoadTask implements IDoBackGround {
        public LinearLayout llMain;

        @Override
        public void onPrepare() {
            binding.toolOverlay.loadingListOverlay.setVisibility(View.GONE);
            binding.toolOverlay.loadingListOverlay.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_out));

            binding.toolOverlay.listOverlay.addView(llMain);
            binding.toolOverlay.listOverlay.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_in));
        }

        @Override
        public void onFinish(boolean cancelled) {
            RelativeLayout view;
            // The item count comes from MagazineConstant.defaultWidth. The index passed on is i +
            // 1, so the first row loads and reports overlay 1.
            int total = MagazineConstant.defaultWidth;

            llMain = (LinearLayout) View.inflate(activity, R.layout.pf_layout_linearlayout, null);

            for (int i = 0; i < total; i++) {
                view = (RelativeLayout) View.inflate(activity, R.layout.pf_item_filter_mainactivity, null);
                setItemClickListener(view, i + 1);
                llMain.addView(view);

                // Thumbnail
                loadThumbnailAsync(view, i + 1);
            }
        }
    }

    public final void loadItems() {
        UtilLib.getInstance().runInBackground(new OverlayLoadTask(), new LoaderCallback());
    }

    public void cancelLoading() {
        // The field is nulled after cancelling, so a second call does nothing.
        if (loader != null) {
            loader.cancel(true);
            loader = null;
        }
    }

    public boolean handleBackPress() {
        // Back while the panel is open acts like cancel and consumes the press; otherwise it
        // returns false.
        if (binding.toolOverlay.layoutListOverlay.getVisibility() != View.VISIBLE)
            return false;
        else {
            revertChanges();
            return true;
        }
    }

    public void setOverlayBitmap(Bitmap bitmap) {
        // Sets only the current choice; appliedBitmap changes on apply alone.
        overlayBitmap = bitmap;
    }

    public void setItemClickListener(RelativeLayout view, int index) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler reads listener when post2 runs it, so a listener cleared in the
                // meantime is skipped.
                UtilLib.getInstance().post2(new IHandler() {
                    @Override
                    public void handle() {
                        if (listener != null) {
                            listener.onOverlaySelected(index);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // With no preview view, moving the slider changes nothing, not even the percent label.
        if (previewView != null) {
            // Converts percent to alpha by multiplying by 2.55 and truncating: 40 gives 102 and
            // 100 gives 255. The label shows the raw progress.
            int out = (int) (progress * 2.55f);
            LogUtils.logInfo("PHOTOOverlay", "ALPHA: " + out);
            previewView.setImageAlpha(out);
            binding.toolOverlay.txtAlphaOverlay.setText(progress + " %");
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    public final void setListener(OnListOverlay listener) {
        this.listener = listener;
    }

    public void setPanelVisibilityAnimated(int visibility) {
        // Same guard as in the frame panel: calls that would not change the visibility do nothing;
        // otherwise the change goes through post2.
        if (binding.toolOverlay.layoutListOverlay.getVisibility() != visibility) {
            UtilLib.getInstance().post2(() -> setPanelVisibility(visibility));
        }
    }
}
