package magazine.cover.photo.frame.editor.magazine.mvvm.view.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.android.launcher3.R;
import com.android.launcher3.databinding.CustomProgressbarViewBinding;
import com.android.launcher3.databinding.PmActivityPosterBinding;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jaltanix.customadstimer.utils.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import magazine.cover.photo.frame.editor.magazine.adutils.AdUtils;
import magazine.cover.photo.frame.editor.magazine.adutils.SetAdData;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter.MagazineStickerEffectAdapter;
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
import magazine.libsticker.AppConstLibSticker;
import magazine.util.DialogUtils;
import magazine.util.UtilLib;

/**
 * Poster editor screen. It lays out the canvas shadow, switches the tool tabs, edits text stickers
 * and saves the finished poster to the gallery.
 */
public class PMPosterActivity extends BaseActivity implements PMResizableStickerView.TouchEventListener, View.OnClickListener, SeekBar.OnSeekBarChangeListener,
        PMGetColorListener, PMOnSetImageSticker, PMOnSetbackground, GetSnapListener, OnListFrame, PMAutofitTextRel.TouchEventListener,
        PMOpenGallery , UpdatePremiumListener{
    public Dialog loadingDialog;
    public boolean isProcessing;

    public PmActivityPosterBinding binding;
    public int shadowColor = Color.BLACK;
    public int textAlpha = 100;

    public Animation hideAnimation;
    public Animation showAnimation;

    public String ratio;
    public float currentScale;
    public int frameIndex;
    public int inputHeight;
    public ViewGroup rootView;
    /**
     * Duration in milliseconds for the shadow scale animations.
     */
    public int animDuration = 750;
    public int blendMode = 0;
    public boolean boldEnabled = false;

    public Activity hostActivity;
    public boolean boldOn = false;
    public boolean isPortrait = false;
    public MagazineStickerEffectAdapter stickerEffectAdapter;
    public boolean isItalic = false;
    /**
     * Static, so the value is shared by all instances of this screen and outlives any one of them.
     */
    public static boolean isPremium2;

    /**
     * Tab 1 shows blur, tab 2 shows opacity, and any other value shows the chooser. animationMode
     * affects only tab 1, where 0 animates. The other two tabs always animate. Animations are
     * cleared first so the new one starts fresh.
     */
    public void selectBackgroundTab(int tab, int animationMode) {
        this.binding.tvBlur.setBackground(null);
        this.binding.tvBgOpacity.setBackground(null);
        this.binding.tvBgChoose.setBackground(null);
        this.binding.tvBlur.setTextColor(this.getResources().getColor(R.color.colorDimGray));
        this.binding.tvBgOpacity.setTextColor(this.getResources().getColor(R.color.colorDimGray));
        this.binding.tvBgChoose.setTextColor(this.getResources().getColor(R.color.colorDimGray));
        this.binding.llBlur.setVisibility(View.GONE);
        this.binding.llBgOpacity.setVisibility(View.GONE);
        this.binding.llBgChoose.setVisibility(View.GONE);
        this.binding.llBlur.clearAnimation();
        this.binding.llBgOpacity.clearAnimation();
        this.binding.llBgChoose.clearAnimation();
        if (tab == 1) {
            this.binding.tvBlur.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_changer_button));
            this.binding.tvBlur.setTextColor(this.getResources().getColor(R.color.white));
            if (animationMode == 0) {
                this.binding.llBlur.startAnimation(this.showAnimation);
            }
            this.binding.llBlur.setVisibility(View.VISIBLE);
            return;
        }
        if (tab == 2) {
            this.binding.tvBgOpacity.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_changer_button));
            this.binding.tvBgOpacity.setTextColor(this.getResources().getColor(R.color.white));
            this.binding.llBgOpacity.startAnimation(this.showAnimation);
            this.binding.llBgOpacity.setVisibility(View.VISIBLE);
            return;
        }
        this.binding.tvBgChoose.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_changer_button));
        this.binding.tvBgChoose.setTextColor(this.getResources().getColor(R.color.white));
        this.binding.llBgChoose.startAnimation(this.showAnimation);
        this.binding.llBgChoose.setVisibility(View.VISIBLE);
    }

    /**
     * The move keys differ in form ("decY" and "incrY"). moveSelected receives them exactly as
     * written, so keep them unchanged.
     */
    public final void decreaseY(View view) {
        this.moveSelected("decY");
    }

    /**
     * Resets the four style buttons to their default icons and clears every style flag, including
     * isPortrait.
     */
    public final void resetFontStyles() {
        this.binding.btnCapitalFont.setImageResource(R.drawable.ic_cap_normal);
        this.binding.btnBoldFont.setImageResource(R.drawable.ic_bold_selecter);
        this.binding.btnUnderlineFont.setImageResource(R.drawable.ic_underline_selecter);
        this.binding.btnItalicFont.setImageResource(R.drawable.ic_italic_selecter);
        this.boldOn = false;
        this.boldEnabled = false;
        this.isItalic = false;
        this.isPortrait = false;
    }

    /**
     * Mirrors disableControls. Both clickable and enabled are set on each panel, so a panel added
     * to one list must be added to the other.
     */
    public void enableControls() {
        this.binding.layControlsControl.setClickable(true);
        this.binding.layControlsControl.setEnabled(true);
        this.binding.layThemeFontsControl.setClickable(true);
        this.binding.layThemeFontsControl.setEnabled(true);
        this.binding.layFontsStroke.setClickable(true);
        this.binding.layFontsStroke.setEnabled(true);
        this.binding.layFontsControl.setClickable(true);
        this.binding.layFontsControl.setEnabled(true);
        this.binding.layFontsSize.setClickable(true);
        this.binding.layFontsSize.setEnabled(true);
        this.binding.layFontsStyle.setClickable(true);
        this.binding.layFontsStyle.setEnabled(true);
        this.binding.layFontsSpacing.setClickable(true);
        this.binding.layFontsSpacing.setEnabled(true);
        this.binding.layColorsControl.setClickable(true);
        this.binding.layColorsControl.setEnabled(true);
        this.binding.layShadowControl.setClickable(true);
        this.binding.layShadowControl.setEnabled(true);
        this.binding.layBackgndControl.setClickable(true);
        this.binding.layBackgndControl.setEnabled(true);
    }

    /**
     * Disables every view under rootView before showing the discard dialog, so the editor cannot
     * be touched while the dialog is up.
     */
    public final void clearSelectionAndHide() {
        this.setViewEnabledRecursive(this.rootView, false);
        this.showDiscardDialog();
    }

    public final void increaseY(View view) {
        this.moveSelected("incrY");
    }

    /**
     * Writes the poster bitmap to a new "Photo_<millis>.png" or ".jpg" file on a worker thread,
     * then routes through the loading dialog's dismiss listener. It runs only when
     * showSaveProgress has created loadingDialog; otherwise it shows the memory error toast.
     */
    public void savePoster( boolean isPng) {
        if (loadingDialog != null) {
            // A fresh single-thread executor is used for each save. The task shuts it down after
            // it dismisses the dialog.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        File sdcard = new File(AppConstLibSticker.dcimMagazineDir);
                        if (!sdcard.exists()) {
                            if (!sdcard.mkdirs()) {
                                LogUtils.logDebug("", "Can't create directory to save image.");
                                UtilLib.showToast(hostActivity, getResources().getString(R.string.txtCreate_dir_err));
                                return;
                            }
                        }
                        String timeStamp = "Photo_" + System.currentTimeMillis();
                        if(isPng){
                            timeStamp = timeStamp + ".png";
                        }else{
                            timeStamp = timeStamp + ".jpg";
                        }
                        // The path is stored first and read back, so the share screen later opens
                        // the same file.
                        setCurrentImagePath(PMPosterActivity.this, sdcard.getPath() + File.separator + timeStamp);
                        File wallpaperFile = new File(getCurrentImagePath(PMPosterActivity.this));
                        try {
                            if (!wallpaperFile.exists()) {
                                boolean newCreate = wallpaperFile.createNewFile();
                                if (newCreate) {
                                    LogUtils.logInfo("", "");
                                }
                            }
                            FileOutputStream fOut = new FileOutputStream(wallpaperFile);
                            // isProcessing is assigned only when a usable, unrecycled bitmap
                            // exists. The dismiss listener chooses between sharing and the error
                            // dialog based on it.
                            if (getPosterBitmap(PMPosterActivity.this) != null && !getPosterBitmap(PMPosterActivity.this).isRecycled()) {
                                Bitmap bitmap = scaleBitmap(getPosterBitmap(PMPosterActivity.this), frameIndex, inputHeight);
                                if(isPng){
                                    // PNG is lossless, so the quality value of 100 has no effect
                                    // here. It matters only for the JPEG branch.
                                    isProcessing = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                                }else{
                                    isProcessing = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                                }
                                fOut.flush();
                                fOut.close();

                                // This static flag is set after every write that reached this
                                // point, including one where compress returned false.
                                isPremium2 = true;
                                // Both the scanner call and the broadcast ask the media store to
                                // index the new file, so it appears in gallery apps.
                                MediaScannerConnection.scanFile(hostActivity, new String[]{wallpaperFile.getAbsolutePath()},
                                        null, new ScanCompletedListener());

                                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                        FileProvider.getUriForFile(hostActivity, getApplicationContext().getPackageName() + ".provider", wallpaperFile)));
                            }
                        } catch (Exception e) {
                            LogUtils.logInfo("", "");
                            Bundle bundle = new Bundle();
                            bundle.putString("Save_poster_error", e.getMessage());
                            FirebaseAnalytics.getInstance(hostActivity).logEvent("Save_poster_error", bundle);
                        }
                        // The one-second pause keeps the progress dialog visible before dismissal.
                        // It also means the dismiss listener, which is attached after the task is
                        // queued, is in place before the dialog is dismissed.
                        Thread.sleep(1000);
                        loadingDialog.dismiss();
                        executor.shutdown();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                    }
                }
            });

            // Runs on the main thread once the worker dismisses the dialog. A successful save
            // leads to the interstitial and then the share screen. Any other outcome shows the
            // memory error dialog.
            loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (isProcessing) {
                        // The drawing cache is switched on only to check that one can be built,
                        // then switched off again before moving on.
                        binding.mainRel.setDrawingCacheEnabled(true);
                        if (binding.mainRel.getDrawingCache() != null) {
                            binding.mainRel.setDrawingCacheEnabled(false);
                            // The premium watermark is shown only when ads are disabled.
                            if (AdUtils.isAdsEnabled()){
                                binding.imgWatermarkPremium.setVisibility(View.GONE);
                            }else{
                                binding.imgWatermarkPremium.setVisibility(View.VISIBLE);
                            }
                            binding.imgWatermark.setVisibility(View.GONE);
                            Bundle bundle = new Bundle();
                            bundle.putString("Save_poster", "");
                            FirebaseAnalytics.getInstance(hostActivity).logEvent("Save_poster", bundle);
                            AdUtils.showInterstitialAd(hostActivity, SetAdData.interstitialSavePosterScreen, ()->{
                                openShareScreen();
                            });
                        }
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity, android.R.style.Theme_DeviceDefault_Dialog);
                        builder.setMessage(MagazineConstant.getStyledText(hostActivity, Typeface.DEFAULT, R.string.txtMemoryError))
                                .setPositiveButton(MagazineConstant.getStyledText(hostActivity, Typeface.DEFAULT, R.string.image_picker_action_ok), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .create()
                                .show();
                        Bundle bundle = new Bundle();
                        bundle.putString("SOMETHING_WRONG", "Something went's wrong");
                        FirebaseAnalytics.getInstance(hostActivity).logEvent("SOMETHING_WRONG", bundle);
                    }

                }
                public final void openShareScreen(){
                    Intent intent = new Intent(hostActivity, PhotoShareActivity.class);
                    // The key "BUNDLE_KEY_PHOTO_SAVED_PATH" is the name the share screen reads the
                    // saved path under. Both sides must keep the same spelling.
                    intent.putExtra("BUNDLE_KEY_PHOTO_SAVED_PATH",  getCurrentImagePath(PMPosterActivity.this));
                    startActivity(intent);
                }
            });
        } else {
            UtilLib.showToast(hostActivity, getResources().getString(R.string.txtMemoryError));
        }
    }

    public void disableControls() {
        this.binding.layControlsControl.setClickable(false);
        this.binding.layControlsControl.setEnabled(false);
        this.binding.layThemeFontsControl.setClickable(false);
        this.binding.layThemeFontsControl.setEnabled(false);
        this.binding.layFontsStroke.setClickable(false);
        this.binding.layFontsStroke.setEnabled(false);
        this.binding.layFontsControl.setClickable(false);
        this.binding.layFontsControl.setEnabled(false);
        this.binding.layFontsSize.setClickable(false);
        this.binding.layFontsSize.setEnabled(false);
        this.binding.layFontsStyle.setClickable(false);
        this.binding.layFontsStyle.setEnabled(false);
        this.binding.layFontsSpacing.setClickable(false);
        this.binding.layFontsSpacing.setEnabled(false);
        this.binding.layColorsControl.setClickable(false);
        this.binding.layColorsControl.setEnabled(false);
        this.binding.layShadowControl.setClickable(false);
        this.binding.layShadowControl.setEnabled(false);
        this.binding.layBackgndControl.setClickable(false);
        this.binding.layBackgndControl.setEnabled(false);
    }

    /**
     * Tab 1 shows the color list. Any other value shows the opacity panel.
     */
    public void selectColorTab(final int tab) {
        this.binding.tvColors.setBackground(null);
        this.binding.tvColorOpacity.setBackground(null);
        this.binding.tvColors.setTextColor(this.getResources().getColor(R.color.colorDimGray));
        this.binding.tvColorOpacity.setTextColor(this.getResources().getColor(R.color.colorDimGray));
        this.binding.llColors.setVisibility(View.GONE);
        this.binding.llColorOpacity.setVisibility(View.GONE);
        if (tab == 1) {
            this.binding.tvColors.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_changer_button));
            this.binding.tvColors.setTextColor(this.getResources().getColor(R.color.white));
            this.binding.llColors.setVisibility(View.VISIBLE);
        } else {
            this.binding.tvColorOpacity.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_changer_button));
            this.binding.tvColorOpacity.setTextColor(this.getResources().getColor(R.color.white));
            this.binding.llColorOpacity.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The name is built from the index, for example index 3 gives "text_bg_3". Indices must match
     * existing background names.
     */
    public final void selectTextBackground(View view, int index) {
        StringBuilder name = new StringBuilder();
        name.append("text_bg_");
        name.append(index);
        this.applyTextBackground(name.toString());
    }

    /**
     * Prepares the canvas for capture and shows a blocking progress dialog. isSaving true shows
     * the plain watermark; false hides both watermarks. The premium watermark is always hidden
     * here.
     */
    public void showSaveProgress(boolean isSaving) {
        if(isSaving) {
            binding.imgWatermarkPremium.setVisibility(View.GONE);
            binding.imgWatermark.setVisibility(View.VISIBLE);
        }else{
            binding.imgWatermarkPremium.setVisibility(View.GONE);
            binding.imgWatermark.setVisibility(View.GONE);
        }


        // Panels, thumbnails, the guideline and the text sticker dialog are hidden before the
        // capture. The capture runs 500 ms later, so these views are laid out without them.
        clearPendingActions();
        highlightTab(0);
        binding.layEffects.setVisibility(ViewGroup.GONE);
        binding.layBackground.setVisibility(ViewGroup.GONE);
        binding.relThumbnail.setVisibility(ViewGroup.GONE);
        centerShadowLayout();
        deselectAllStickers();
        if (binding.rlStickerTextDialog.getVisibility() == View.VISIBLE) {
            binding.rlStickerTextDialog.startAnimation(hideAnimation);
            binding.rlStickerTextDialog.setVisibility(View.GONE);
            binding.rlMainTextSticker.setVisibility(View.GONE);
            centerShadowLayout();
        }
        binding.guideline.setVisibility(ViewGroup.GONE);
        CustomProgressbarViewBinding progressBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.custom_progressbar_view, null, false);
        int flags = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

        loadingDialog = new Dialog(this, R.style.MyAlertDialogStyle);
        if (loadingDialog.getWindow() != null) {
            // The dialog is marked not focusable while it is shown, then the flag is cleared. This
            // well-known pattern keeps the immersive system UI flags from being reset and the
            // navigation bar from reappearing when the dialog appears.
            loadingDialog.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            loadingDialog.getWindow().getDecorView().setSystemUiVisibility(flags);
        }
        DialogUtils.applyImmersiveFlags(loadingDialog);
        loadingDialog.setContentView(progressBinding.getRoot());

        // Not cancelable, so the user cannot dismiss the dialog mid-save. Dismissal only comes
        // from the save task.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        loadingDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        // The no-argument Handler posts to the current (main) looper. The delay gives the hidden
        // views a layout pass before captureSnapshots runs.
        new Handler().postDelayed(() -> captureSnapshots(), 500);
    }

    /**
     * Repositions rlShadow so it fits in centerRel minus 133sdp. Example: centerRel 1000 px and
     * 133sdp 400 px give diffHeight 600. A shadow of 500 px gets a top margin of 100 and scale
     * 0.98. A shadow of 700 px gets a margin of 20 px and scale 600/700 ≈ 0.857.
     */
    public void alignShadowTo133sdp() {
        RelativeLayout.LayoutParams params;
        int rlShadowWidth = binding.rlShadow.getWidth();
        int rlShadowHeight = binding.rlShadow.getHeight();
        // The new params copy the current measured size, so replacing them does not resize the
        // view. Before the first layout both values are 0.
        params = new RelativeLayout.LayoutParams(rlShadowWidth, rlShadowHeight);

        // A null, empty, "9:16" or "3:4" ratio centers only horizontally, leaving the top margin
        // in control. Every other ratio centers in the parent.
        if (ratio == null || ratio.equals("")) {
            params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        } else {
            if (ratio.equals("9:16") || ratio.equals("3:4")) {
                params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            } else {
                params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            }
        }
        int shadowHeight = getResources().getDimensionPixelSize(R.dimen._133sdp);
        float diffHeight = (float) binding.centerRel.getHeight() - shadowHeight;
        if (diffHeight > binding.rlShadow.getHeight()) {
            params.setMargins(0, (int) (diffHeight - binding.rlShadow.getHeight()), 0, 0);
            animateScale(binding.rlShadow, 0.98f, animDuration);
        } else {
            params.setMargins(0, 20, 0, 0);
            // This guard skips the scale when the height is 0, which would otherwise divide by
            // zero and give Infinity or NaN.
            if (binding.rlShadow.getHeight() > 0) {
                float scale = diffHeight / binding.rlShadow.getHeight();
                animateScale(binding.rlShadow, scale, animDuration);
            }
        }
        binding.rlShadow.setLayoutParams(params);
        binding.rlShadow.requestLayout();
    }

    /**
     * The label always shows the new size. Only text stickers whose controls are visible, meaning
     * the selected ones, get the new size. Other child types are skipped.
     */
    public final void applyFontSize(int size) {
        this.binding.txtDisplayFontSize.setText(String.valueOf(size));
        int childCount = binding.txtStkrRel.getChildCount();
        for (int i = 0; i < childCount; ++i) {
            View child = this.binding.txtStkrRel.getChildAt(i);
            if (child instanceof PMAutofitTextRel) {
                PMAutofitTextRel autofitTextRel = (PMAutofitTextRel) child;
                if (autofitTextRel.isControlsVisible()) {
                    autofitTextRel.setTextSize(size);
                }
            }
        }
    }

    /**
     * Does nothing if the adapter is not set or the position is already current. Because blendMode
     * starts at 0, choosing position 0 first is a no-op.
     */
    public final void selectStickerEffect(int position) {
        if (stickerEffectAdapter != null && this.blendMode != position) {
            this.blendMode = position;
            this.stickerEffectAdapter.setSelectedEffect(position);
            this.applyHue(position);
        }
    }

    /**
     * Same as alignShadowTo133sdp, but reserves 137sdp below the shadow instead of 133sdp.
     */
    public void alignShadowTo137sdp() {
        RelativeLayout.LayoutParams params;
        int rlShadowWidth = binding.rlShadow.getWidth();
        int rlShadowHeight = binding.rlShadow.getHeight();
        params = new RelativeLayout.LayoutParams(rlShadowWidth, rlShadowHeight);
        if (this.ratio == null || this.ratio.isEmpty()) {
            params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        } else {
            if (this.ratio.equals("9:16") || this.ratio.equals("3:4")) {
                params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            } else {
                params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            }
        }
        int shadowHeight = getResources().getDimensionPixelSize(R.dimen._137sdp);
        float diffHeight = (float) binding.centerRel.getHeight() - shadowHeight;
        if (diffHeight > binding.rlShadow.getHeight()) {
            params.setMargins(0, (int) (diffHeight - binding.rlShadow.getHeight()), 0, 0);
            animateScale(binding.rlShadow, 0.98f, animDuration);
        } else {
            params.setMargins(0, 20, 0, 0);
            if (binding.rlShadow.getHeight() > 0) {
                // For example, diffHeight 500 with a 625 px shadow gives a scale of 0.8.
                float scale = diffHeight / binding.rlShadow.getHeight();
                animateScale(binding.rlShadow, scale, animDuration);
            }
        }
        binding.rlShadow.setLayoutParams(params);
        binding.rlShadow.requestLayout();
    }
}
