package magazine.cover.photo.frame.editor.magazine.mvvm.view.activity;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.launcher3.R;
import com.android.launcher3.databinding.PmActivityPosterBinding;
import com.jaltanix.customadstimer.utils.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter;

import magazine.cover.photo.frame.editor.magazine.Model.AllCategoryMagazine;
import magazine.cover.photo.frame.editor.magazine.create.PMBlurOperationAsync;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter.MagazineFontAdapterLatest;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter.MagazineRecyclerOverLayAdapter;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter.MagazineRecyclerThemeFontAdapter;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter.PMFilterAdjuster;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter.PMRecyclerItemClickListener;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.GetSnapListener;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.OnListFrame;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.PMGetColorListener;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.PMOnSetImageSticker;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.PMOnSetbackground;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.PMOpenGallery;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant;
import magazine.cover.photo.frame.editor.magazine.ui.broadcast.receiver.UpdatePremiumListener;
import magazine.cover.photo.frame.editor.magazine.view.PMAutofitTextRel;
import magazine.cover.photo.frame.editor.magazine.view.PMResizableStickerView;
import magazine.util.UtilLib;

public class PMPosterActivity extends BaseActivity implements PMResizableStickerView.TouchEventListener, View.OnClickListener, SeekBar.OnSeekBarChangeListener, PMGetColorListener, PMOnSetImageSticker, PMOnSetbackground, GetSnapListener, OnListFrame, PMAutofitTextRel.TouchEventListener, PMOpenGallery, UpdatePremiumListener {

    public static Bitmap blurBitmap;
    public static Bitmap backgroundBitmap;
    public static Bitmap frameBitmap;
    public static PMPosterActivity instance;
    public PmActivityPosterBinding binding;
    public ViewGroup rootView;
    public float canvasHeight2, posterWidth;
    public ExecutorService executor;
    public Activity hostActivity;
    public int blurLevel = 0;
    public MagazineRecyclerOverLayAdapter overlayAdapter;
    public int frameIndex, inputHeight;
    public boolean heightValid = true;
    public Handler mainHandler;
    public Bitmap posterBitmap;
    public boolean isGridVisible = true;
    public List frameList;
    public MagazineFontAdapterLatest fontAdapter;
    public boolean hasOverlay = false;
    public MagazineRecyclerThemeFontAdapter themeFontAdapter;
    public File[] fontFiles;

    public int shadowColor = Color.BLACK;
    public int stickerOffsetX = 0;
    public boolean isCropping = false;
    public String backgroundDrawableName = "";
    public Animation hideAnimation;

    /**
     * Sizes mainRel to the bitmap's pixel size, or to posterWidth by canvasHeight2 when the bitmap
     * is null. It also shows that bitmap, publishes it in the static backgroundBitmap field and
     * starts the blur for the background layer.
     */
    public final void applyBackground(Bitmap backgroundBitmap2, String backgroundImage) {
        if (backgroundBitmap2!=null) {
            // Width and height are the bitmap's own pixel dimensions. For example, a 1080x1350
            // bitmap gives a 1080x1350 mainRel before any parent constraints apply.
            binding.mainRel.getLayoutParams().width = (int) backgroundBitmap2.getWidth();
            binding.mainRel.getLayoutParams().height = (int) backgroundBitmap2.getHeight();
        } else {
            binding.mainRel.getLayoutParams().width = (int) posterWidth;
            binding.mainRel.getLayoutParams().height = (int) canvasHeight2;
        }
        binding.rlShadow.setBackground(ContextCompat.getDrawable(instance, R.drawable.shadow_poster_bg));

        binding.mainRel.postInvalidate();
        binding.mainRel.requestLayout();

        binding.backgroundImg.setImageBitmap(backgroundBitmap2);
        binding.backgroundImg.invalidate();
        backgroundBitmap = backgroundBitmap2;

        // Posted so it runs after the requestLayout above. The guide bitmap is sized from
        // mainRel's width and height, which only reflect the new size after layout.
        binding.mainRel.post(PMPosterActivity.this::updateGuidelineBitmap);
        if (blurLevel != 0) {
            binding.backgroundBlur.setVisibility(View.VISIBLE);
        } else {
            binding.backgroundBlur.setVisibility(View.GONE);
        }

        // backgroundImage must be non-null, since equals is called on it. Only "created" goes
        // through BlurOperationTwoAsync, which also clears and reloads every text sticker once the
        // blur is done. Any other value only blurs the background.
        if (backgroundImage.equals("created")) {
            BlurOperationTwoAsync blurOperationAsync = new BlurOperationTwoAsync(PMPosterActivity.this, backgroundBitmap2, binding.backgroundBlur);
            blurOperationAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{""});
        } else
        {
            runOnUiThread(() -> PMPosterActivity.this.blurBackground(backgroundBitmap2));
        }
    }
    /**
     * Bitmaps are recycled and set to null inside the lock, so a second call skips them rather
     * than recycling twice. backgroundBitmap and blurBitmap are static, so this also clears them
     * for any other instance still referring to them.
     */
    public void releaseBitmaps() {

        if (executor != null) {
            // The executor is shut down on a separate thread, so whatever waiting that involves
            // stays off the calling thread.
            new Thread(this::shutdownExecutor).start();
        }

        if (mainHandler != null) {
            // A null token removes every pending callback and message on this handler, not only
            // those for one task.
            mainHandler.removeCallbacksAndMessages(null);
        }

        synchronized (this) {
            if (posterBitmap != null && !posterBitmap.isRecycled()) {
                posterBitmap.recycle();
                posterBitmap = null;
            }
            if (backgroundBitmap != null && !backgroundBitmap.isRecycled()) {
                backgroundBitmap.recycle();
                backgroundBitmap = null;
            }
            if (blurBitmap != null && !blurBitmap.isRecycled()) {
                blurBitmap.recycle();
                blurBitmap = null;
            }
        }
    }
    public final void onIncrementYClick(View v) {
        moveSelected("incrY");
    }

    public final void setBackgroundImage(Bitmap backgroundBitmap, String backgroundImage) {
        if (backgroundBitmap != null) {
            binding.mainRel.getLayoutParams().width = (int) backgroundBitmap.getWidth();
            binding.mainRel.getLayoutParams().height = (int) backgroundBitmap.getHeight();
        } else {
            binding.mainRel.getLayoutParams().width = (int) posterWidth;
            binding.mainRel.getLayoutParams().height = (int) canvasHeight2;
        }
        binding.mainRel.postInvalidate();
        binding.mainRel.requestLayout();
        binding.backgroundImg.setImageBitmap(backgroundBitmap);
        if (binding.relThumbnail.getVisibility() == View.VISIBLE) {
            alignShadowTo133sdp();
        }
        // The parameter hides the static field of the same name, so the static copy is assigned
        // through the class name.
        PMPosterActivity.backgroundBitmap = backgroundBitmap;
        binding.mainRel.post(this::refreshGuideline);
        if (blurLevel != 0) {
            binding.backgroundBlur.setVisibility(View.VISIBLE);
        } else {
            binding.backgroundBlur.setVisibility(View.GONE);
        }
        // Unlike applyBackground, both branches blur on the thread pool. Only the "created" branch
        // reloads the stickers afterwards.
        if (backgroundImage.equals("created")) {
            BlurOperationTwoAsync blurOperationAsync = new BlurOperationTwoAsync(PMPosterActivity.this, backgroundBitmap, binding.backgroundBlur);
            blurOperationAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{""});
        } else {
            PMBlurOperationAsync PMBlurOperationAsync = new PMBlurOperationAsync(PMPosterActivity.this, backgroundBitmap, binding.backgroundBlur);
            PMBlurOperationAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{""});
        }
    }

    /**
     * Returns null when OpenGL ES 2 is unsupported or a NullPointerException occurs during
     * filtering. Callers must accept a null result.
     */
    public final Bitmap applyGaussianBlur(Activity activity, Bitmap original) {

        if (!isOpenGlEs2Supported(activity))
            return null;

        try {
            GPUImage mGPUImage = new GPUImage(activity);
            GPUImageGaussianBlurFilter gaussianBlurFilter = new GPUImageGaussianBlurFilter();
            mGPUImage.setFilter(gaussianBlurFilter);
            Bitmap img;
            GPUImageGaussianBlurFilter currentFilter = gaussianBlurFilter;
            PMFilterAdjuster mFilterAdjuster = new PMFilterAdjuster(currentFilter);
            // The adjuster receives 150 before the filtered bitmap is produced, so it must be set
            // before getBitmapWithFilterApplied.
            mFilterAdjuster.adjust(150);
            mGPUImage.o();

            img = mGPUImage.getBitmapWithFilterApplied(original);

            return img;
        } catch (NullPointerException exp) {
            LogUtils.logInfo("","");
        }
        return null;
    }

    public final void setupFontsSize() {
        MagazineConstant.showHintTooltip(binding.layFontsSize, hostActivity);
    }

    public final void centerTextStickers() {
        int childCount = binding.txtStkrRel.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = binding.txtStkrRel.getChildAt(i);
            if (childAt instanceof PMAutofitTextRel) {
                PMAutofitTextRel pmAutofitTextRel = (PMAutofitTextRel) childAt;
                if (pmAutofitTextRel.isControlsVisible()) {
                    pmAutofitTextRel.toggleItalic();
                }
            }
        }
    }

    /**
     * mainRel is captured before rlShadow, and both captures are stored before savePoster runs.
     * isGridVisible is passed along.
     */
    public final void captureSnapshots() {
        posterBitmap = PMPosterActivity.this.captureViewBitmap(binding.mainRel);
        frameBitmap = PMPosterActivity.this.captureViewBitmap(binding.rlShadow);
        PMPosterActivity.this.savePoster(isGridVisible);
    }

    public final void restoreTextStickers() {
        int childCount = binding.txtStkrRel.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = binding.txtStkrRel.getChildAt(i);
            if (childAt instanceof PMAutofitTextRel) {
                PMAutofitTextRel pmAutofitTextRel = (PMAutofitTextRel) childAt;
                if (pmAutofitTextRel.isControlsVisible()) {
                    pmAutofitTextRel.alignLeft();
                }
            }
        }
    }

    /**
     * The list passed in is filled from fontFiles only when it is empty, and then only with names
     * containing "magazine_template_font". It is changed in place before duplicates are removed
     * for the adapter.
     */
    public final void setupFontList(ArrayList mTextSicker) {
        if (mTextSicker.size() == 0) {
            if (fontFiles != null) {
                for (File file : fontFiles) {
                    if (file.getName().contains("magazine_template_font"))
                        mTextSicker.add(file.getName());
                }
            }
        }
        try {

            MagazineFontAdapterLatest magazineFontAdapterLatest = new MagazineFontAdapterLatest(PMPosterActivity.this, removeDuplicates(mTextSicker));
            fontAdapter = magazineFontAdapterLatest;
            // While cropping, the adapter gets -1 so no font starts highlighted. Otherwise the
            // first font is selected.
            if (isCropping) {
                magazineFontAdapterLatest.setSelectedPosition(-1);
            } else {
                magazineFontAdapterLatest.setSelectedPosition(0);
            }
            // Orientation 0 makes the font list scroll horizontally.
            binding.fontGridview.setLayoutManager(new LinearLayoutManager(hostActivity, 0, false));
            binding.fontGridview.setAdapter(fontAdapter);
            fontAdapter.setOnFontClickListener(PMPosterActivity.this::applyFontSelection);
            // The highlight then moves to the font of each sticker showing its controls. If
            // several are showing them, the last one in child order wins.
            int childCount = PMPosterActivity.this.binding.txtStkrRel.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = PMPosterActivity.this.binding.txtStkrRel.getChildAt(i);
                if (childAt instanceof PMAutofitTextRel) {
                    PMAutofitTextRel pmAutofitTextRel = (PMAutofitTextRel) childAt;
                    if (pmAutofitTextRel.isControlsVisible()) {
                        try {
                            if (pmAutofitTextRel.getFontName() != null) {
                                fontAdapter.setSelectedFont(pmAutofitTextRel.getFontName());
                            }
                        } catch (Exception e) {
                            System.out.println(e.getMessage());
                        }
                    }
                }
            }
        } catch (Exception exp) {
            LogUtils.logInfo("","");
        }
    }

    public final void onShadowToggle(RadioButton rbGrid, RadioGroup radioGroup, int checkedId) {
        // Only whether rbGrid is checked is kept. The group and id are not used.
        isGridVisible = rbGrid.isChecked();
    }

    public final void decreaseTextSize() {
        // stickerOffsetX is shared by all stickers and changes in steps of 4 with no bound. For
        // example, two presses from 0 give -8. The value is applied to every sticker showing its
        // controls.
        stickerOffsetX -= 4;
        int childCount = binding.txtStkrRel.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = binding.txtStkrRel.getChildAt(i);
            if (childAt instanceof PMAutofitTextRel) {
                PMAutofitTextRel pmAutofitTextRel = (PMAutofitTextRel) childAt;
                if (pmAutofitTextRel.isControlsVisible()) {
                    pmAutofitTextRel.setShadowDistance(stickerOffsetX);
                }
            }
        }
    }

    /**
     * Euclid's algorithm. For example, gcd2(1080, 1920) goes to (1920, 1080), (1080, 840), (840,
     * 240), (240, 120), (120, 0) and returns 120. gcd2(0, 0) returns 0. Because Java's % keeps the
     * sign of the dividend, negative inputs can give a negative result.
     */
    public int gcd2(int a, int b) {
        // Everything divides 0
        if (b == 0)
            return a;
        return gcd2(b, a % b);
    }

    public final void onCustomSizeToggle(RadioButton r2, EditText w, EditText h, RadioGroup g, int checkId) {
        if (r2.isChecked()) {
            w.setEnabled(true);
            h.setEnabled(true);
            w.setTextColor(getResources().getColor(R.color.text_color_normal));
            h.setTextColor(getResources().getColor(R.color.text_color_normal));
        } else {
            w.setTextColor(getResources().getColor(R.color.light_gray));
            h.setTextColor(getResources().getColor(R.color.light_gray));
            w.setEnabled(false);
            h.setEnabled(false);
            // Switching away from custom size resets heightValid, so a value marked invalid
            // earlier cannot block saving with a ratio size.
            heightValid = true;
            applyRatioSize(w, h);
        }
    }

    public final void applyLetterSpacing() {
        int childCount = binding.txtStkrRel.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = binding.txtStkrRel.getChildAt(i);
            if (childAt instanceof PMAutofitTextRel) {
                PMAutofitTextRel pmAutofitTextRel = (PMAutofitTextRel) childAt;
                if (pmAutofitTextRel.isControlsVisible()) {
                    pmAutofitTextRel.applyLetterSpacing(binding.seekLetterSpacing.getProgress());
                }
            }
        }
    }



    @Override
    public void onDoubleTap2(View view) {
        PMPosterActivity.this.onSelected(view);
    }

    public final void hideDialog(Dialog dialog, View v) {
        // The root view is re-enabled before the dialog is dismissed, so the screen is usable
        // again as soon as the dialog goes.
        PMPosterActivity.this.setViewEnabledRecursive(rootView, true);
        dialog.dismiss();
    }

    public final void applyLineSpacing() {
        int childCount = binding.txtStkrRel.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = binding.txtStkrRel.getChildAt(i);
            if (childAt instanceof PMAutofitTextRel) {
                PMAutofitTextRel pmAutofitTextRel = (PMAutofitTextRel) childAt;
                if (pmAutofitTextRel.isControlsVisible()) {
                    pmAutofitTextRel.applyLineSpacing(binding.seekLineSpacing.getProgress());
                }
            }
        }
    }

    public final void clearPendingActions() {
    }

    /**
     * The root view is re-enabled first, whatever the outcome. The dialog is dismissed only when
     * heightValid holds and both fields are non-empty. Whether the watermark is visible decides
     * the flag passed to showSaveProgress.
     */
    public final void onCustomSizeConfirm(EditText widthEdit, EditText heightEdit, Dialog dialog, View v) {
        PMPosterActivity.this.setViewEnabledRecursive(rootView, true);
        if (heightValid) {
            if (!widthEdit.getText().toString().equals("") && !heightEdit.getText().toString().equals("")) {
                if (binding.imgWatermarkPremium.getVisibility() == View.VISIBLE) {
                    dialog.dismiss();
                    PMPosterActivity.this.setViewEnabledRecursive(rootView, true);
                    showSaveProgress(true);
                } else
                {
                    dialog.dismiss();
                    PMPosterActivity.this.setViewEnabledRecursive(rootView, true);
                    showSaveProgress(false);
                }
            } else {
                UtilLib.showToast(hostActivity, PMPosterActivity.this.getString(R.string.please_enter_proper_width_and_height));
            }
        } else {
            UtilLib.showToast(hostActivity, PMPosterActivity.this.getString(R.string.enter_valid_width_and_height));
        }
    }

    /**
     * When either field is empty, the earlier frameIndex and inputHeight are kept. Text that is
     * not an integer, or does not fit in an int, makes parseInt throw NumberFormatException.
     */
    public void readCustomSize(EditText editWidth, EditText editHeight) {
        if (editWidth.getText().toString().equals("") || editHeight.getText().toString().equals("")) {
        } else {
            frameIndex = Integer.parseInt(editWidth.getText().toString());
            inputHeight = Integer.parseInt(editHeight.getText().toString());
            heightValid = true;
        }
    }

    public final void hideTextEditor() {
        binding.ibUpDown.animate().setDuration(500).start();
        binding.ibUpDown.setBackgroundResource(R.drawable.textlib_down);
        binding.seekbarContainer.setVisibility(View.GONE);
        binding.layTextEdit.setVisibility(View.GONE);
        binding.rlMainTextSticker.startAnimation(hideAnimation);
        binding.rlMainTextSticker.setVisibility(View.GONE);
        PMPosterActivity.this.centerShadowLayout();
    }

    public final void scrollTextToStart() {
        binding.hsvText.smoothScrollTo(0, 0);
    }

    public final void resetTextStyles() {
        int childCount = binding.txtStkrRel.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = binding.txtStkrRel.getChildAt(i);
            if (childAt instanceof PMAutofitTextRel) {
                PMAutofitTextRel pmAutofitTextRel = (PMAutofitTextRel) childAt;
                if (pmAutofitTextRel.isControlsVisible()) {
                    pmAutofitTextRel.alignRight();
                }
            }
        }
    }

    @Override
    public void onScale(View view) {
        PMPosterActivity.this.onRotateStart(view);
    }

    public final void setupOverlayList() {
        overlayAdapter = new MagazineRecyclerOverLayAdapter(this, MagazineConstant.backgroundDrawableIds);
        binding.overlayRecylr.setLayoutManager(new LinearLayoutManager(this, 0, false));
        binding.overlayRecylr.setHasFixedSize(true);
        binding.overlayRecylr.setAdapter(overlayAdapter);

        // With an overlay, the first entry is selected under the name "o0", and the overlay image
        // starts fully transparent with the seek bar at 0.
        if (hasOverlay) {
            backgroundDrawableName = "o0";
            overlayAdapter.setSelectedPosition(0);
            binding.transImg.setImageAlpha(0);
            binding.seek.setProgress(0);
        }
        binding.overlayRecylr.addOnItemTouchListener(new PMRecyclerItemClickListener(this, PMPosterActivity.this::setOverlay));
    }

    /**
     * Sizes above 500 show as 500 on the seek bar and label. The sticker's own font size is left
     * as it is.
     */
    public final void updateFontSizeDisplay(PMAutofitTextRel pmAutofitTextRel) {
        int fontSize = pmAutofitTextRel.getFontSize();
        if (fontSize > 500) {
            binding.seekFontSize.setProgress(500);
            binding.txtDisplayFontSize.setText(String.valueOf(500));
            return;
        }
        binding.seekFontSize.setProgress(fontSize);
        binding.txtDisplayFontSize.setText(String.valueOf(fontSize));
    }

    public final void increaseTextSize() {
        // Same shared offset as decreaseTextSize, in the other direction: from -8, three presses
        // give 4.
        stickerOffsetX += 4;
        int childCount = PMPosterActivity.this.binding.txtStkrRel.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = PMPosterActivity.this.binding.txtStkrRel.getChildAt(i);
            if (childAt instanceof PMAutofitTextRel) {
                PMAutofitTextRel pmAutofitTextRel = (PMAutofitTextRel) childAt;
                if (pmAutofitTextRel.isControlsVisible()) {
                    pmAutofitTextRel.setShadowDistance(stickerOffsetX);
                }
            }
        }
    }

    @Override
    public void onRotateEnd(View view) {
        PMPosterActivity.this.onStickerTouched(view);
    }

    public final void setupThemeFonts() {
        final ArrayList all_font = UtilLib.loadThemeFonts(hostActivity);
        themeFontAdapter = new MagazineRecyclerThemeFontAdapter(hostActivity, all_font);
        binding.themeFontsRecylr.setLayoutManager(new LinearLayoutManager(this, 0, false));
        binding.themeFontsRecylr.setHasFixedSize(true);
        binding.themeFontsRecylr.setAdapter(themeFontAdapter);
        binding.themeFontsRecylr.addOnItemTouchListener(new PMRecyclerItemClickListener(this, (view, i) -> PMPosterActivity.this.applyThemeFont(all_font, view, i)));
    }

    public final void updateGuidelineBitmap() {
        binding.guideline.setImageBitmap(MagazineConstant.createDashedGuideBitmap(PMPosterActivity.instance, binding.mainRel.getWidth(), binding.mainRel.getHeight()));
    }

    public final void applyHue(int seekProgress) {
        int childCount = binding.txtStkrRel.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = binding.txtStkrRel.getChildAt(i);
            // Only image stickers (PMResizableStickerView) are touched here, not text stickers.
            if (childAt instanceof PMResizableStickerView) {
                PMResizableStickerView mCustomTextStickerAvitelayout = (PMResizableStickerView) childAt;
                if (mCustomTextStickerAvitelayout.isControlsVisible()) {

                    // The hue is written both to the view and to its component info, so the stored
                    // state matches what is drawn. Alpha is reapplied from the alpha seek bar at
                    // the same time.
                    mCustomTextStickerAvitelayout.setHue(seekProgress);
                    mCustomTextStickerAvitelayout.setAlphaProgress(binding.alphaSeekbar.getProgress());
                    ((PMResizableStickerView) binding.txtStkrRel.getChildAt(i)).getComponentInfo().setSTC_HUE(seekProgress);
                }
            }
        }
    }
    @Override
    public void onScaleEnd(View view) {
        PMPosterActivity.this.onRotateStart(view);
    }


    public final void blurBackground(Bitmap bitmapUse) {
        PMBlurOperationAsync PMBlurOperationAsync = new PMBlurOperationAsync(hostActivity, bitmapUse, binding.backgroundBlur);
        PMBlurOperationAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{""});
    }

    public void applyFontFamily(String setFont) {
        int childCount = PMPosterActivity.this.binding.txtStkrRel.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = PMPosterActivity.this.binding.txtStkrRel.getChildAt(i);
            if (childAt instanceof PMAutofitTextRel) {
                PMAutofitTextRel mCustomTextStickerAvitelayout = (PMAutofitTextRel) childAt;
                if (mCustomTextStickerAvitelayout.isControlsVisible()) {
                    mCustomTextStickerAvitelayout.setStrokeStyle(setFont);
                }
            }
        }
    }

    @Override
    public void onRotateEnd2(View view) {
        PMPosterActivity.this.onRotateStart(view);
    }

    /**
     * Same as updateGuidelineBitmap, but built with hostActivity instead of the static instance as
     * context.
     */
    public final void refreshGuideline() {
        binding.guideline.setImageBitmap(MagazineConstant.createDashedGuideBitmap(hostActivity, binding.mainRel.getWidth(), binding.mainRel.getHeight()));
    }

    /**
     * A null or empty list returns early without rebuilding the frame pager. Names are appended,
     * not replaced, so a repeated call adds them again. Elements must be AllCategoryMagazine, or
     * the cast in the loop throws ClassCastException.
     */
    public final void addCategoryNames(List categoryList) {

        if (categoryList == null || categoryList.isEmpty()) {
            return;
        }
        for (AllCategoryMagazine category : (List<AllCategoryMagazine>) categoryList) {
            String catName = category.getCategoryName();
            frameList.add(catName);
        }
        PMPosterActivity.this.setupFramePager();
    }

    @Override
    public void onDelete() {
        // The sticker text dialog is hidden only when it is showing. The first tab is highlighted
        // and the guideline hidden every time.
        if (binding.rlStickerTextDialog.getVisibility() == View.VISIBLE) {
            binding.rlStickerTextDialog.startAnimation(hideAnimation);
            binding.rlStickerTextDialog.setVisibility(View.GONE);
            binding.rlMainTextSticker.setVisibility(View.GONE);
            PMPosterActivity.this.centerShadowLayout();
        }
        PMPosterActivity.this.highlightTab(0);
        binding.guideline.setVisibility(View.GONE);
    }


    /**
     * Blurs a background bitmap on the thread pool and then reloads the text stickers for
     * currentTemplateId.
     */
    public class BlurOperationTwoAsync extends AsyncTask<String, Void, Bitmap> {

        public Activity activity;
        public Bitmap bitmap;
        public ImageView backgroundBlur;

        public BlurOperationTwoAsync(Activity activity, Bitmap b, ImageView backgroundBlur) {
            this.activity = activity;
            this.bitmap = b;
            this.backgroundBlur = backgroundBlur;
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public Bitmap doInBackground(String... strings) {

            return PMPosterActivity.runBitmapConversion(PMPosterActivity.this, activity, bitmap);
        }

        @Override
        public void onPostExecute(Bitmap result) {
            // A null result leaves the blur image already shown. The stickers below are cleared
            // and reloaded whether or not the blur succeeded.
            if (result != null) {
                backgroundBlur.setImageBitmap(result);
            }
            // All sticker views are removed before the reload starts, so stickers are not added on
            // top of the old ones.
            PMPosterActivity.this.binding.txtStkrRel.removeAllViews();
            PMPosterActivity.LordStickersAsync LordStickersAsync = new PMPosterActivity.LordStickersAsync(null);
            LordStickersAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, String.valueOf(currentTemplateId));
        }
    }
}
