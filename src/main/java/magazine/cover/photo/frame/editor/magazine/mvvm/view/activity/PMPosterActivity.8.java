package magazine.cover.photo.frame.editor.magazine.mvvm.view.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.SeekBar;
import androidx.viewpager2.widget.ViewPager2;

import com.android.launcher3.R;
import com.android.launcher3.databinding.PmActivityPosterBinding;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jaltanix.customadstimer.AppDataUtils;
import com.jaltanix.customadstimer.utils.LogUtils;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import magazine.cover.photo.frame.editor.magazine.Model.AllCategoryMagazine;
import magazine.cover.photo.frame.editor.magazine.Model.PMTextInfo;
import magazine.cover.photo.frame.editor.magazine.adutils.AdUtils;
import magazine.cover.photo.frame.editor.magazine.adutils.SetAdData;
import magazine.cover.photo.frame.editor.magazine.imagepicker.model.Image;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter.MagazineMainPagerAdapter;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter.MagazineRecyclerOverLayAdapter;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.fragment.ProfileMagazineFragment;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.GetSnapListener;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.OnListFrame;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.PMGetColorListener;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.PMOnSetImageSticker;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.PMOnSetbackground;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.PMOpenGallery;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant;
import magazine.cover.photo.frame.editor.magazine.ui.broadcast.receiver.UpdatePremiumListener;
import magazine.cover.photo.frame.editor.magazine.ui.store.fragment.backgrounds.BgChooseFragment;
import magazine.cover.photo.frame.editor.magazine.ui.utils.DataHelper;
import magazine.cover.photo.frame.editor.magazine.ui.utils.PMImageUtils;
import magazine.cover.photo.frame.editor.magazine.view.PMAutofitTextRel;
import magazine.cover.photo.frame.editor.magazine.view.PMResizableStickerView;
import magazine.util.UtilLib;

import yuku.ambilwarna.AmbilWarnaDialog;

public class PMPosterActivity extends BaseActivity implements PMResizableStickerView.TouchEventListener, View.OnClickListener, SeekBar.OnSeekBarChangeListener, PMGetColorListener, PMOnSetImageSticker, PMOnSetbackground, GetSnapListener, OnListFrame, PMAutofitTextRel.TouchEventListener, PMOpenGallery, UpdatePremiumListener {
    /**
     * These hold reduced ratio terms set by loadMaskBitmap, not pixel sizes.
     */
    public static int canvasWidth;
    public static int canvasHeight;
    /**
     * showRewardAd uses this static reference to reach the activity from ad callbacks.
     */
    public static PMPosterActivity instance;
    public static Bitmap blurBitmap;
    public static Bitmap backgroundBitmap2;
    public static Bitmap bgBitmapAlt;
    public List frameList;
    public Uri cameraImageUri;
    public PmActivityPosterBinding binding;
    public String[] fontNames;
    public float canvasHeight2;
    public float posterWidth;
    public Activity hostActivity;
    public Handler mainHandler;
    public MagazineRecyclerOverLayAdapter overlayAdapter;
    public Animation animationThree;
    public MagazineMainPagerAdapter pagerAdapter;
    public boolean heightValid = true;
    public final int accentColor = Color.parseColor("#4149b6");
    public int backgroundAlpha = 0;
    /**
     * -16777216 is 0xFF000000, opaque black.
     */
    public int backgroundColor = -16777216;
    public String backgroundDrawable = "0";
    public boolean isEditingText = false;
    public String fontName = "";
    public float rotation = 0.0F;
    /**
     * -16777216 is 0xFF000000, opaque black.
     */
    public int shadowColor = -16777216;
    public int shadowProgress = 0;
    public int fontDownloadIndex = 0;
    public int textAlpha = 100;
    public int textColor = Color.parseColor("#ffffff");
    public List templates = new ArrayList<>();
    public int selectionIndex = 0;
    public boolean isPremium = false;
    public int cropRatioX = 0;
    public int cropRatioY = 0;

    // Shows the thumbnail panel again once no text sticker is left on the poster.
    public final void showThumbnailsIfNoText() {
        // Acts only when the last text sticker is gone.
        if (binding.txtStkrRel.getChildCount() == 0) {
            deselectAllStickers();
            clearPendingActions();
            highlightTab(6);
            if (binding.relThumbnail.getVisibility() == View.GONE) {
                binding.relThumbnail.setVisibility(View.VISIBLE);
                // The slide animation plays only when neither the effects panel nor the background
                // panel is open.
                if (binding.layEffects.getVisibility() == View.GONE && binding.layBackground.getVisibility() == View.GONE) {
                    binding.relThumbnail.startAnimation(animationThree);
                }
            }
        }
    }

    public final void shrinkStickerText() {
        // Each call lowers selectionIndex by 4 with no floor. Only stickers whose controls are
        // visible get the new size.
        selectionIndex = selectionIndex - 4;
        for (int i = 0; i < binding.txtStkrRel.getChildCount(); i++) {
            View v = binding.txtStkrRel.getChildAt(i);
            if (v instanceof PMAutofitTextRel) {
                if (((PMAutofitTextRel) v).isControlsVisible()) {
                    ((PMAutofitTextRel) v).updateTextSize(selectionIndex);
                }
            }
        }
    }

    @Override
    public void onMove(View mCurrentView) {
        handleStickerMove(mCurrentView);
    }

    public final void loadMaskBitmap(String maskPath, ExecutorService backgroundExecutor) {

        backgroundBitmap2 = UtilLib.loadBitmapFromUrl(maskPath);
        bgBitmapAlt = UtilLib.loadBitmapFromUrl(maskPath);
        // The ratio changes only if both loads return a bitmap. If either is null, nothing is
        // cropped and canvasWidth/canvasHeight keep their earlier values.
        if (backgroundBitmap2 != null && bgBitmapAlt != null) {
            backgroundBitmap2 = UtilLib.cropTransparentBorders(PMPosterActivity.this, backgroundBitmap2, true);
            bgBitmapAlt = UtilLib.cropTransparentBorders(PMPosterActivity.this, bgBitmapAlt, false);
            if (backgroundBitmap2 != null) {

                // Both sides are divided by the same d, so canvasWidth:canvasHeight keeps the
                // mask's aspect. These two statics hold ratio terms, not pixel sizes.
                int d = gcd2(backgroundBitmap2.getWidth(), backgroundBitmap2.getHeight());
                canvasWidth = backgroundBitmap2.getWidth() / d;
                canvasHeight = backgroundBitmap2.getHeight() / d;
                LogUtils.logInfo("maskBitmapWithBorder", "ratio :" + canvasWidth + ":"
                        + canvasHeight);

            }
        }
        // The caller's executor is always stopped here, even when loading failed, so it cannot be
        // reused after this call.
        backgroundExecutor.shutdownNow();
    }

    public void showRewardAd() {
        // The loading dialog is dismissed when the ad loads or the reward is earned.
        UtilLib.getInstance().showLoading(instance);
        AdUtils.showRewardAd(PMPosterActivity.this, SetAdData.rewardRemoveWatermark, new AppDataUtils.RewardAdCallback() {
            @Override
            public void onRewardEarned() {
                UtilLib.getInstance().dismissLoadingDialog();
                // The premium check runs on the UI thread through the static instance.
                instance.runOnUiThread(this::runPremiumCheckOnUi);
            }

            @Override
            public void onRewardResult(boolean earned) {
                // Only a reward reported as earned removes the watermark and sets isPremium.
                if (earned) {
                    binding.imgWatermarkPremium.setVisibility(View.GONE);
                    isPremium = true;
                }
            }

            public final void runPremiumCheckOnUi() {
                runPremiumCheck(PMPosterActivity.this);
            }

            @Override
            public void onAdLoaded() {
                UtilLib.getInstance().dismissLoadingDialog();
            }
        });
    }

    public final void hideStickerBorders() {
        for (int i = 0; i < binding.txtStkrRel.getChildCount(); i++) {
            View v = binding.txtStkrRel.getChildAt(i);
            if (v instanceof PMAutofitTextRel) {
                if (((PMAutofitTextRel) v).isControlsVisible()) {
                    ((PMAutofitTextRel) v).hideBorder();
                }
            }
        }
    }

    public final void applyBackground(String url, Bitmap bitmapToSet, String backgroundDrawable) {

        applyBackgroundBitmap(url, bitmapToSet, backgroundDrawable);
    }

    public final void openTextColorPicker() {
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, accentColor, false, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @Override
            public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
                LogUtils.logInfo("PMPosterActivity", "onCancel: ");
            }

            @Override
            public void onOk(AmbilWarnaDialog ambilWarnaDialog, int color) {
                applyTextColor(color);

            }
        });
        // Only the text color picker gets these flags before show(). FLAG_NOT_FOCUSABLE keeps the
        // dialog from taking input focus, and the flags keep the navigation bar hidden.
        if (dialog.getDialog().getWindow() != null) {
            dialog.getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            if (dialog.getDialog().getWindow().peekDecorView() != null) {
                dialog.getDialog().getWindow().peekDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }
        }
        dialog.show();
    }

    public final void setupFramePager() {
        pagerAdapter = new MagazineMainPagerAdapter(this, frameList);
        binding.vpFramesContainer.setAdapter(pagerAdapter);
        // Pages change only from code, never by swiping.
        binding.vpFramesContainer.setUserInputEnabled(false);
        binding.vpFramesContainer.s(1);
        TabLayoutMediator mediator = new TabLayoutMediator(binding.tabItemList, binding.vpFramesContainer, this::configureTab);
        mediator.attach();
        binding.vpFramesContainer.p(DataHelper.getInstance().count);
        binding.vpFramesContainer.m(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The fragment is refreshed only when the selected page differs from DataHelper's
                // count.
                if (DataHelper.getInstance().count != position) {
                    ProfileMagazineFragment fragment = pagerAdapter.getProfileFragment(position);
                    if (fragment != null) fragment.notifyAdapterChanged();
                }
            }
        });

    }

    public final void loadTemplateBackground(String url, String drawable) {
        Bitmap bitmap = UtilLib.loadBitmapFromUrl(String.format(MagazineConstant.TEMPLATE_BASE_URL + "/"
                + ((AllCategoryMagazine.Template) templates.get(0)).getBackgroundImage()));
        // The load runs on the calling thread, and the result is applied through mainHandler.
        mainHandler.post(() -> applyBackground(url, bitmap, drawable));
    }

    public final void openBackgroundColorPicker() {
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, accentColor, false, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @Override
            public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
                LogUtils.logInfo("PMPosterActivity", "onCancel: ");
            }

            @Override
            public void onOk(AmbilWarnaDialog ambilWarnaDialog, int color) {
                applyTextFillColor(color);

            }
        });
        dialog.show();
    }

    /**
     * The height is always width / val, truncated, and is written before the range test. Example:
     * width 1000 with val 0.8 gives height 1250.
     */
    public void validateWidthInput(EditText widthEdit, EditText heightEdit, double val) {
        try {
            if (!widthEdit.getText().toString().equals("")) {
                heightEdit.setText(String.valueOf((int) (Integer.parseInt(widthEdit.getText().toString()) / val)));
                // A valid width has at most 4 characters and lies between 250 and 2500 inclusive.
                // heightValid is only ever set false in this method.
                if (!widthEdit.getText().toString().equals("") && widthEdit.getText().toString().length() <= 4 && Double.parseDouble(widthEdit.getText().toString()) <= 2500.0 && Double.parseDouble(widthEdit.getText().toString()) >= 250.0) {
                    readCustomSize(widthEdit, heightEdit);
                } else {
                    heightValid = false;
                    // The old error is cleared before the new message is set.
                    widthEdit.setError(null);
                    widthEdit.setError(this.getString(R.string.the_minimum_width_is) + "250" + this.getString(R.string.and_maximum_width_is) + "2500");
                }
            } else {
                heightEdit.setText("");
                widthEdit.setError(null);
                widthEdit.setError(this.getString(R.string.please_enter_width));
            }

        } catch (Exception e) {
            LogUtils.logInfo("", "");
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 3) {
            if (cameraImageUri != null) {
                try {
                    String imagePath = PMImageUtils.getRealPathFromUri(cameraImageUri, PMPosterActivity.this);
                    if (imagePath == null) return;
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), cameraImageUri);
                    if (bitmap == null) return;
                    // The EXIF rotation becomes a matrix for the crop screen. That screen opens
                    // from a post on backgroundImg, so it runs after the panels below are hidden.
                    int orientation = BgChooseFragment.getExifRotation(imagePath);
                    final Matrix bitmapMatrix = new Matrix();
                    bitmapMatrix.postRotate(orientation);
                    binding.backgroundImg.post(() -> openCropScreen(bitmap, bitmapMatrix));
                    binding.rlStickerTextDialog.setVisibility(View.GONE);
                    binding.rlMainTextSticker.setVisibility(View.GONE);
                } catch (Exception e) {
                    LogUtils.logInfo("", "");
                }
            }
        } else if (resultCode == RESULT_OK) {
            // For every code except 905, 4 and 908, a null result stops processing after the
            // alert. Codes 909 and 11 depend on this check before they dereference data.
            if (data == null && requestCode != 905 && requestCode != 4 && requestCode != 908) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(PMPosterActivity.this, android.R.style.Theme_DeviceDefault_Dialog);
                Typeface fontStyle = Typeface.DEFAULT;
                alertDialog.setMessage(MagazineConstant.getStyledText(this, fontStyle, R.string.txtPicUpImg)).setPositiveButton(MagazineConstant.getStyledText(this, fontStyle, R.string.image_picker_action_ok), (dialog, id) -> dialog.cancel()).create().show();
                return;
            }
            if (requestCode == 908) {
                Bundle bundle = null;
                if (data != null) bundle = data.getExtras();
                final PMTextInfo textInfo = new PMTextInfo();
                if (bundle != null) {
                    textInfo.setPOS_X(bundle.getFloat("X", 0));
                    textInfo.setPOS_Y(bundle.getFloat("Y", 0));
                    textInfo.setWIDTH(bundle.getInt("wi", UtilLib.dpToPxFromContext(this, 200)));
                    textInfo.setHEIGHT(bundle.getInt("he", UtilLib.dpToPxFromContext(this, 200)));
                    textInfo.setTEXT(bundle.getString("text", ""));
                    textInfo.setFONT_NAME(bundle.getString("fontName", ""));
                    textInfo.setTEXT_COLOR(String.valueOf(bundle.getInt("tColor", Color.parseColor("#4149b6"))));
                    textInfo.setTEXT_ALPHA(bundle.getInt("tAlpha", 100));
                    textInfo.setSHADOW_COLOR(bundle.getInt("shadowColor", Color.parseColor("#7641b6")));
                    textInfo.setSHADOW_PROG(bundle.getInt("shadowProg", 5));
                    textInfo.setBG_DRAWABLE(bundle.getString("bgDrawable", "0"));
                    // The sticker gets the rotation truncated to an int, while the field below
                    // keeps the float.
                    textInfo.setROTATION((int) bundle.getFloat("rotation", 0));
                    LogUtils.logInfo("double tab 22", bundle.getFloat("X", 0) + " ," + bundle.getFloat("Y", 0));
                    fontName = bundle.getString("fontName", "");
                    textColor = bundle.getInt("tColor", Color.parseColor("#4149b6"));
                    shadowColor = bundle.getInt("shadowColor", Color.parseColor("#7641b6"));
                    // The same keys default differently than above: "shadowProg" is 5 for the
                    // sticker but 0 here, and "bgAlpha" is 255 here but the field starts at 0.
                    shadowProgress = bundle.getInt("shadowProg", 0);
                    textAlpha = bundle.getInt("tAlpha", 100);
                    backgroundDrawable = bundle.getString("bgDrawable", "0");
                    backgroundAlpha = bundle.getInt("bgAlpha", 255);
                    rotation = bundle.getFloat("rotation", 0);
                    backgroundColor = bundle.getInt("bgColor", 0);

                }
                // While editing, the last child of txtStkrRel is taken to be the sticker being
                // edited. It must be a PMAutofitTextRel, or the cast throws.
                if (isEditingText) {
                    ((PMAutofitTextRel) binding.txtStkrRel.getChildAt(binding.txtStkrRel.getChildCount() - 1)).restorePMTextInfo(textInfo);
                    ((PMAutofitTextRel) binding.txtStkrRel.getChildAt(binding.txtStkrRel.getChildCount() - 1)).setControlsVisible(true);
                    isEditingText = false;
                } else {
                    // A new sticker starts with the seek bars at 100 opacity, 5 shadow and 255
                    // background opacity, matching the bundle defaults.
                    binding.seekbarTextOpacity.setProgress(100);
                    binding.seekBarShadow.setProgress(5);
                    binding.seekBarBgOpacityText.setProgress(255);
                    PMAutofitTextRel pmAutofitTextRel = new PMAutofitTextRel(this);
                    PMAutofitTextRel.TouchEventListener touchEventListener = (this);
                    binding.txtStkrRel.addView(pmAutofitTextRel);
                    pmAutofitTextRel.restorePMTextInfo(textInfo);
                    pmAutofitTextRel.setId(View.generateViewId());
                    pmAutofitTextRel.withTouchListener(touchEventListener);
                    pmAutofitTextRel.setControlsVisible(true);
                }
                // The panel slides up from its own height over 750 ms, and only when it was
                // hidden.
                if (binding.rlStickerTextDialog.getVisibility() == View.GONE) {
                    highlightTab(0);
                    binding.layTextEdit.setVisibility(View.VISIBLE);
                    binding.seekbarContainer.setVisibility(View.GONE);
                    Animation animation1 = new TranslateAnimation(0, 0, binding.rlStickerTextDialog.getHeight(), 0);
                    animation1.setDuration(750);
                    binding.rlStickerTextDialog.startAnimation(animation1);
                    binding.rlStickerTextDialog.setVisibility(View.VISIBLE);
                    binding.rlMainTextSticker.setVisibility(View.VISIBLE);
                    layoutPosterShadow();
                }

            }
            if (requestCode == 907) {
                List<Image> images = (List<Image>) DataHelper.getInstance().getFavoriteFrames();
                if (images == null || images.isEmpty()) return;

                Image frameImage = images.get(0);
                try {
                    String path = frameImage.getPath();

                    if (path == null || path.isEmpty()) return;

                    // The extension test is case-sensitive: only a lowercase "gif" skips cropping.
                    // A path with no dot compares the whole path.
                    if (path.substring(path.lastIndexOf(".") + 1).equals("gif")) {

                        onSnapResult(0, 0, path);
                        return;

                    }

                    // A zero ratio on both axes is sent as an empty string, otherwise as "x:y",
                    // e.g. "4:5".
                    final String croppingRatio = (cropRatioX == 0 && cropRatioY == 0) ? "" : cropRatioX + ":" + cropRatioY;
                    // blurBitmap is a static field and is set before the crop screen starts.
                    blurBitmap = UtilLib.decodeScaledBitmap(PMPosterActivity.this, Uri.fromFile(new File(path)), posterWidth, canvasHeight2);

                    Intent intent = new Intent(PMPosterActivity.this, PMCropActivityTwo.class);
                    intent.putExtra("value", "sticker");
                    intent.putExtra("ratio", croppingRatio);
                    startActivity(intent);

                } catch (Exception e) {
                    LogUtils.logInfo("", "");
                }


            }
            if (requestCode == 909) {
                try {
                    int width = UtilLib.dpToPxFromContext(hostActivity, binding.backgroundImg.getWidth());
                    int height = UtilLib.dpToPxFromContext(hostActivity, binding.backgroundImg.getHeight());
                    if (width <= 0 || height <= 0) return;
                    // Example: a 1080x1920 view gives gcd 120 and ratio "9:16". The width/height
                    // check above must stay first, because gcd(0, 0) is 0 and the divisions would
                    // throw.
                    int d = BigInteger.valueOf(width).gcd(BigInteger.valueOf(height)).intValue();
                    int w = width / d;
                    int h = height / d;
                    String croppingRatio = w + ":" + h;
                    // placeholderBitmap is static and is filled before PMCropActivityTwo starts.
                    // Only this path also sends "fromStore".
                    MagazineConstant.placeholderBitmap = UtilLib.decodeScaledBitmap(PMPosterActivity.this, data.getData(), binding.backgroundImg.getWidth(), binding.backgroundImg.getHeight());
                    Intent intent = new Intent(PMPosterActivity.this, PMCropActivityTwo.class);
                    intent.putExtra("value", "image");
                    intent.putExtra("fromStore", true);
                    intent.putExtra("ratio", croppingRatio);
                    startActivity(intent);
                    binding.layBackground.setVisibility(View.GONE);
                    centerShadowLayout();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (requestCode == 11) {
                try {
                    // data is non-null here because of the check at 314. Only IOException is
                    // caught below.
                    String path = data.getStringExtra("finalBackgroundPath");
                    if (path == null || path.equals("")) return;
                    int width = UtilLib.dpToPxFromContext(hostActivity, binding.backgroundImg.getWidth());
                    int height = UtilLib.dpToPxFromContext(hostActivity, binding.backgroundImg.getHeight());
                    if (width <= 0 || height <= 0) return;
                    int d = BigInteger.valueOf(width).gcd(BigInteger.valueOf(height)).intValue();
                    int w = width / d;
                    int h = height / d;
                    String croppingRatio = w + ":" + h;
                    Uri uri = Uri.fromFile(new File(path));
                    if (uri == null) return;
                    MagazineConstant.placeholderBitmap = UtilLib.decodeScaledBitmap(PMPosterActivity.this, uri, binding.backgroundImg.getWidth(), binding.backgroundImg.getHeight());
                    Intent intent = new Intent(PMPosterActivity.this, PMCropActivityTwo.class);
                    intent.putExtra("value", "image");
                    intent.putExtra("ratio", croppingRatio);
                    startActivity(intent);
                } catch (IOException e) {
                    LogUtils.logInfo("", "");
                }
            }
            // Code 4 is exempt from the null check at 314, so data is tested here.
            if (requestCode == 4 && data != null) {
                handleIntent(data);
            }
        } else if (requestCode == 908) {
            // A cancelled text edit clears the flag, so the next 908 result adds a new sticker
            // instead of overwriting the last one.
            isEditingText = false;
        }
    }


}
