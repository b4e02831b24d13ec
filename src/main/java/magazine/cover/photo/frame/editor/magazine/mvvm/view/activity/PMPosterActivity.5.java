package magazine.cover.photo.frame.editor.magazine.mvvm.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import androidx.core.content.ContextCompat;

import com.android.launcher3.R;
import com.android.launcher3.databinding.PmActivityPosterBinding;
import com.jaltanix.customadstimer.utils.LogUtils;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter.MagazineFontAdapterLatest;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.GetSnapListener;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.OnListFrame;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.PMGetColorListener;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.PMOnSetImageSticker;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.PMOnSetbackground;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.PMOpenGallery;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant;
import magazine.cover.photo.frame.editor.magazine.ui.broadcast.receiver.UpdatePremiumListener;
import magazine.cover.photo.frame.editor.magazine.ui.utils.DataHelper;
import magazine.cover.photo.frame.editor.magazine.ui.utils.PMImageUtils;
import magazine.cover.photo.frame.editor.magazine.view.PMAutofitTextRel;
import magazine.cover.photo.frame.editor.magazine.view.PMResizableStickerView;
import magazine.util.DialogUtils;

public class PMPosterActivity extends BaseActivity implements PMResizableStickerView.TouchEventListener, View.OnClickListener, SeekBar.OnSeekBarChangeListener, PMGetColorListener, PMOnSetImageSticker, PMOnSetbackground, GetSnapListener, OnListFrame, PMAutofitTextRel.TouchEventListener, PMOpenGallery, UpdatePremiumListener {

    public static ImageView guidelineView;

    public PmActivityPosterBinding binding;

    public GestureDetector gestureDetector;
    public String ratio;
    public Animation showAnimation;
    public int frameIndex;
    public int inputHeight;
    public Activity hostActivity;
    public boolean isItalic = false;
    public boolean isPortrait = false;
    public String fontFamily = "";
    public static RelativeLayout posterLayout;
    public static ImageView backgroundView;
    public float posterWidth;
    public float canvasHeight2;

    public static PMPosterActivity instance;
    public String backgroundId = "";
    public boolean heightValid = true;
    public List frameList;
    public boolean boldOn = false;
    public boolean boldEnabled = false;
    public MagazineFontAdapterLatest fontAdapter;
    public String backgroundPath;
    public ExecutorService executor;
    public Handler mainHandler;

    public final void applyBackground(String style, String from, String position) {
        binding.pbLoadPoster.setVisibility(View.VISIBLE);
        // The style text is parsed before the switch, so it must hold a decimal integer for every
        // branch, even "Color" and "no". Otherwise NumberFormatException is thrown before anything
        // else runs.
        int pos = Integer.parseInt(style);
        switch (from) {
            case "no":
                break;
            case "Color":
                fontFamily = "";
                String color = backgroundPath;
                int width = 500;
                int height = 650;
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                // backgroundPath must be bare hex digits without the leading '#', such as "FF8800"
                // or "80FF8800". Color.parseColor throws IllegalArgumentException for anything
                // else.
                bitmap.eraseColor(Color.parseColor("#" + color));
                applyBackgroundBitmap(from, bitmap, "created");
                break;
            case "Background":
                backgroundId = "b" + pos;
                fontFamily = "";
                // Loading runs off the UI thread on the single-thread executor, so background
                // requests are handled one at a time, in the order they were made. Once the
                // executor is shut down the request is dropped and nothing is loaded.
                if (!PMPosterActivity.this.executor.isShutdown()) {
                    executor.execute(() -> loadBackgroundAndApply(from, position));
                }
                break;
        }
    }

    public final void openCropScreen(Bitmap bitmap, Matrix matrix) {
        // This bakes the matrix transform into a new bitmap. Passing true filters the pixels when
        // the matrix scales or rotates.
        Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

        int width = PMImageUtils.dpToPx(instance, binding.backgroundImg.getWidth());
        int height = PMImageUtils.dpToPx(instance, binding.backgroundImg.getHeight());
        // This reduces the measured size to its smallest whole ratio. For example, 1080 x 1440 has
        // a gcd of 360, which gives the ratio text "3:4".
        BigInteger gcd = BigInteger.valueOf(width).gcd(BigInteger.valueOf(height));
        int widthRatio = width / gcd.intValue();
        int heightRatio = height / gcd.intValue();
        String ratioToCrop = "";
        if (widthRatio == 0 && heightRatio == 0){
            ratioToCrop = "";
        }else{
            ratioToCrop = widthRatio + ":" + heightRatio;
        }

        // The scaled bitmap is left in a shared static field. The Intent carries only the mode,
        // the flag and the ratio text.
        MagazineConstant.placeholderBitmap = PMImageUtils.scaleBitmapToFit(newBitmap, (int) posterWidth, (int) canvasHeight2);
        Intent intent = new Intent(instance, PMCropActivityTwo.class);

        intent.putExtra("value", "image");
        intent.putExtra("fromStore", true);
        intent.putExtra("ratio", ratioToCrop);
        startActivity(intent);
    }

    /**
     * This acts only on text views that currently show their controls, calling toggleCapital on
     * each one. Other children are skipped.
     */
    public final void hideTextStickerBorders() {
        int count = binding.txtStkrRel.getChildCount();
        for (int i = 0; i < count; i++) {
            View v = binding.txtStkrRel.getChildAt(i);
            if (v instanceof PMAutofitTextRel) {
                PMAutofitTextRel obj = (PMAutofitTextRel) v;
                if (obj.isControlsVisible()) {
                    obj.toggleCapital();
                }
            }
        }
    }

    /* ================= Sync UI with selected text ================= */

    public final void syncTextControls(PMAutofitTextRel textvManager) {

        // FONT FAMILY
        try {
            // A failure in font selection is only printed. The alignment, style and slider sync
            // below still run.
            if (textvManager.getFontName() != null) {
                if (fontAdapter != null)
                    fontAdapter.selectFont(textvManager.getFontName());
            }
            scheduleTextRefresh(textvManager);
        } catch (Exception ex) {
            System.out.println(ex.getMessage());
        }

        int alignment = textvManager.toTextInfo().getAlignment();

        // Alignment UI
        if (alignment == 1) {
            binding.imgAlignmentLeft.setImageResource(R.drawable.ic_text_left_gredient);
            binding.imgAlignmentCenter.setImageResource(R.drawable.ic_text_center_normal);
            binding.imgAlignmentRight.setImageResource(R.drawable.ic_text_right_normal);
        } else if (alignment == 0) {
            binding.imgAlignmentCenter.setImageResource(R.drawable.ic_text_center_gredient);
            binding.imgAlignmentLeft.setImageResource(R.drawable.ic_text_left_normal);
            binding.imgAlignmentRight.setImageResource(R.drawable.ic_text_right_normal);
        } else if (alignment == 2) {
            binding.imgAlignmentRight.setImageResource(R.drawable.ic_text_right_gredient);
            binding.imgAlignmentLeft.setImageResource(R.drawable.ic_text_left_normal);
            binding.imgAlignmentCenter.setImageResource(R.drawable.ic_text_center_normal);
        }

        if (textvManager.isBold()) {
            boldOn = true;
            binding.btnBoldFont.setImageResource(R.drawable.ic_bold_selected);
        } else {
            boldOn = false;
            binding.btnBoldFont.setImageResource(R.drawable.ic_bold_selecter);
        }

        if (textvManager.isItalic()) {
            isItalic = true;
            binding.btnItalicFont.setImageResource(R.drawable.ic_italic_selected);
        } else {
            isItalic = false;
            binding.btnItalicFont.setImageResource(R.drawable.ic_italic_selecter);
        }
        if (textvManager.isUnderline()) {
            // isPortrait tracks underline here, and boldEnabled below tracks capitals. Read these
            // fields by what this method assigns, not by their names.
            isPortrait = true;
            binding.btnUnderlineFont.setImageResource(R.drawable.ic_underline_selected);
        } else {
            isPortrait = false;
            binding.btnUnderlineFont.setImageResource(R.drawable.ic_underline_selecter);
        }

        if (textvManager.isCapital()) {
            boldEnabled = true;
            binding.btnCapitalFont.setImageResource(R.drawable.ic_cap_gredient);
        } else {
            boldEnabled = false;
            binding.btnCapitalFont.setImageResource(R.drawable.ic_cap_normal);
        }
        // Sliders
        binding.seekLetterSpacing.setProgress((int) textvManager.getLetterSpacing());
        binding.seekLineSpacing.setProgress((int) textvManager.getLineSpacing());
        binding.seekbarTextOpacity.setProgress(textvManager.getTextAlpha());
        binding.seekBarShadow.setProgress(textvManager.getShadowProgress());
        binding.seekShadowBlur.setProgress(textvManager.getShadowAlpha());
        binding.seekStrokeWidth.setProgress(textvManager.getStrokeOffset());

        // A background alpha of 0 is shown as 127 on the slider rather than 0. In both branches a
        // background drawable of "0" forces the alpha to 0, and getBgDrawable() must not return
        // null here.
        if (textvManager.getBgAlpha() != 0) {
            binding.seekBarBgOpacityText.setProgress(textvManager.getBgAlpha());
            if (textvManager.getBgDrawable().equals("0")) {
                textvManager.setBgAlpha(0);
            }
        } else {
            if (textvManager.getBgDrawable().equals("0")) {
                textvManager.setBgAlpha(0);
            }
            binding.seekBarBgOpacityText.setProgress(127);
        }

    }

    /**
     * Tab 1 shows the effect panel. Every other value shows the opacity panel, and only the panel
     * being shown is animated.
     */
    public void selectEffectTab(int effectTab) {
        if (effectTab == 1) {
            binding.tvEffectOpacity.setBackground(null);
            binding.tvEffect.setTextColor(getResources().getColor(R.color.white));
            binding.tvEffect.setBackground(ContextCompat.getDrawable(this, R.drawable.edit_icon_blue_bg));
            binding.tvEffectOpacity.setTextColor(getResources().getColor(R.color.colorDimGray));
            binding.llEffect.setVisibility(View.VISIBLE);
            binding.llEffectOpacity.setVisibility(View.GONE);
            binding.llEffect.startAnimation(showAnimation);
            binding.llEffectOpacity.clearAnimation();
        } else {
            binding.tvEffect.setBackground(null);
            binding.tvEffectOpacity.setTextColor(getResources().getColor(R.color.white));
            binding.tvEffectOpacity.setBackground(ContextCompat.getDrawable(this, R.drawable.edit_icon_blue_bg));
            binding.tvEffect.setTextColor(getResources().getColor(R.color.colorDimGray));
            binding.llEffect.setVisibility(View.GONE);
            binding.llEffectOpacity.setVisibility(View.VISIBLE);
            binding.llEffect.clearAnimation();
            binding.llEffectOpacity.startAnimation(showAnimation);
        }

    }

    public final void hideControls() {
        binding.llControl.setVisibility(View.GONE);
    }


    /**
     * As above, only text views with visible controls are affected; each is centred with
     * alignCenter.
     */
    public final void showTextStickerBorders() {
        int count = binding.txtStkrRel.getChildCount();
        for (int i = 0; i < count; i++) {
            View v = binding.txtStkrRel.getChildAt(i);
            if (v instanceof PMAutofitTextRel) {
                PMAutofitTextRel obj = (PMAutofitTextRel) v;
                if (obj.isControlsVisible()) {
                    obj.alignCenter();
                }
            }
        }
    }

    public final void showProgressDialog() {
        DialogUtils.showVideoNotAvailableDialog(hostActivity);
    }

    /**
     * Enabling or disabling applies to the view and every descendant. For example, disabling a
     * container also disables each slider inside it.
     */
    public void setViewEnabledRecursive(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            for (int i = 0; i < vg.getChildCount(); i++) {
                setViewEnabledRecursive(vg.getChildAt(i), enabled);
            }
        }
    }

    /**
     * decreaseY2 and decreaseYAlt both send "decY", so either one moves the selection the same
     * way.
     */
    public final void decreaseY2(View view) {
        moveSelected("decY");
    }

    /**
     * This marks the text tab as active and resets the other nine tabs to the dim style, so only
     * one tab appears selected.
     */
    public void showTextControls() {
        enableControls();
        binding.controlsShow.setVisibility(View.VISIBLE);
        binding.imgTextControl.setColorFilter(ContextCompat.getColor(instance, R.color.white));
        binding.imgTextControl.setBackground(ContextCompat.getDrawable(this, R.drawable.edit_icon_blue_bg));
        binding.txtTextControls.setTextColor(ContextCompat.getColor(instance, R.color.colorTextPrimary));

        binding.imgThemeFontControl.setColorFilter(ContextCompat.getColor(instance, R.color.colorDimGray));
        binding.imgThemeFontControl.setBackground(ContextCompat.getDrawable(this, R.drawable.edit_icon_white_bg));
        binding.txtThemeFontsControl.setTextColor(ContextCompat.getColor(instance, R.color.colorDimGray));

        binding.imgFontStroke.setColorFilter(ContextCompat.getColor(instance, R.color.colorDimGray));
        binding.imgFontStroke.setBackground(ContextCompat.getDrawable(this, R.drawable.edit_icon_white_bg));
        binding.txtFontsStroke.setTextColor(ContextCompat.getColor(instance, R.color.colorDimGray));

        binding.imgFontControl.setColorFilter(ContextCompat.getColor(instance, R.color.colorDimGray));
        binding.imgFontControl.setBackground(ContextCompat.getDrawable(this, R.drawable.edit_icon_white_bg));
        binding.txtFontsControl.setTextColor(ContextCompat.getColor(instance, R.color.colorDimGray));

        binding.imgFontSize.setColorFilter(ContextCompat.getColor(instance, R.color.colorDimGray));
        binding.imgFontSize.setBackground(ContextCompat.getDrawable(this, R.drawable.edit_icon_white_bg));
        binding.txtFontsSize.setTextColor(ContextCompat.getColor(instance, R.color.colorDimGray));

        binding.imgFontStyle.setColorFilter(ContextCompat.getColor(instance, R.color.colorDimGray));
        binding.imgFontStyle.setBackground(ContextCompat.getDrawable(this, R.drawable.edit_icon_white_bg));
        binding.txtFontsStyle.setTextColor(ContextCompat.getColor(instance, R.color.colorDimGray));

        binding.imgFontSpacing.setColorFilter(ContextCompat.getColor(instance, R.color.colorDimGray));
        binding.imgFontSpacing.setBackground(ContextCompat.getDrawable(this, R.drawable.edit_icon_white_bg));
        binding.txtFontsSpacing.setTextColor(ContextCompat.getColor(instance, R.color.colorDimGray));

        binding.imgColorControl.setColorFilter(ContextCompat.getColor(instance, R.color.colorDimGray));
        binding.imgColorControl.setBackground(ContextCompat.getDrawable(this, R.drawable.edit_icon_white_bg));
        binding.txtColorsControl.setTextColor(ContextCompat.getColor(instance, R.color.colorDimGray));

        binding.imgShadowControl.setColorFilter(ContextCompat.getColor(instance, R.color.colorDimGray));
        binding.imgShadowControl.setBackground(ContextCompat.getDrawable(this, R.drawable.edit_icon_white_bg));
        binding.txtShadowControl.setTextColor(ContextCompat.getColor(instance, R.color.colorDimGray));

        binding.imgBackgroundControl.setColorFilter(ContextCompat.getColor(instance, R.color.colorDimGray));
        binding.imgBackgroundControl.setBackground(ContextCompat.getDrawable(this, R.drawable.edit_icon_white_bg));
        binding.txtBgControl.setTextColor(ContextCompat.getColor(instance, R.color.colorDimGray));
        // Scroll the text buttons back to the start
        binding.hsvText.post(() -> scrollTextToStart());
    }

    /**
     * The drawing cache is switched off in finally, so it is never left enabled, even when capture
     * throws. The result is null if there was no cache or an exception occurred.
     */
    public final Bitmap captureViewBitmap(View view) {
        Bitmap bitmap = null;
        try {
            view.setDrawingCacheEnabled(true);
            Bitmap cache = view.getDrawingCache();
            if (cache != null) {
                bitmap = Bitmap.createBitmap(cache);
            }
        } catch (Exception e) {
            System.out.println(e.getLocalizedMessage());
        } finally {
            view.setDrawingCacheEnabled(false);
        }
        return bitmap;
    }

    public final void showErrorDialog() {
        final Dialog dialog = new Dialog(this, R.style.ThemeWithCornersAnimation);
        DialogUtils.applyImmersiveFlags(dialog);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.pm_error_dialog);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationTransition;
            // A transparent window background lets the dialog layout's own shape show instead of
            // the default window frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        Button btnOk = dialog.findViewById(R.id.btn_ok_e);
        // OK goes through close(), while Continue only dismisses the dialog and keeps the user on
        // this screen.
        btnOk.setOnClickListener(view -> close(view));
        Button btnContiue = (Button) dialog.findViewById(R.id.btn_conti);
        btnContiue.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    public final void increaseY2(View view) {
        moveSelected("incrY");
    }

    /**
     * frameIndex receives the pixel width and inputHeight the height. Some presets are rounded;
     * for example, 16:9 gives 1080 x 607 (1080 * 9 / 16 = 607.5). A null ratio returns without
     * touching either field or the EditTexts.
     */
    public void applyRatioSize(EditText width, EditText height) {
        if (ratio == null) {
            return;
        }
        switch (ratio) {
            case "1:1":
                frameIndex = 1080;
                inputHeight = 1080;
                break;
            case "2:1":
                frameIndex = 1024;
                inputHeight = 512;
                break;
            case "2:3":
                frameIndex = 800;
                inputHeight = 1200;
                break;
            case "3:1":
                frameIndex = 1400;
                inputHeight = 425;
                break;
            case "3:2":
                frameIndex = 1080;
                inputHeight = 720;
                break;
            case "3:4":
                frameIndex = 1080;
                inputHeight = 1440;
                break;
            case "4:3":
                frameIndex = 1080;
                inputHeight = 810;
                break;
            case "16:7":
                frameIndex = 820;
                inputHeight = 359;
                break;
            case "16:9":
                frameIndex = 1080;
                inputHeight = 607;
                break;
            case "9:16":
                frameIndex = 821;
                inputHeight = 1446;
                break;
            default:
                // Unknown ratios fall back to mainRel's layout params. These can be the negative
                // MATCH_PARENT or WRAP_CONTENT constants rather than pixels.
                frameIndex = binding.mainRel.getLayoutParams().width;
                inputHeight = binding.mainRel.getLayoutParams().height;
                break;
        }

        width.setError(null);
        height.setError(null);
        LogUtils.logDebug("PosterRatio", "Poster Ratio H/W : " + this.inputHeight + "|" + this.frameIndex);
        width.setText(String.valueOf(this.frameIndex));
        height.setText(String.valueOf(this.inputHeight));
    }

    /**
     * The empty listeners make each view clickable, so taps on these panels and sliders are
     * consumed and do not fall through to the poster views beneath.
     */
    public final void disableClickThrough() {
        binding.layEffects.setOnClickListener(v -> {
        });
        binding.layTextEdit.setOnClickListener(v -> {
        });
        binding.seekbarContainer.setOnClickListener(v -> {
        });
        binding.seekLetterSpacing.setOnClickListener(v -> {
        });
        binding.seekLineSpacing.setOnClickListener(v -> {
        });
        binding.seekbarTextOpacity.setOnClickListener(v -> {
        });
        binding.seekShadowBlur.setOnClickListener(v -> {
        });
        binding.seekStrokeWidth.setOnClickListener(v -> {
        });
        binding.seekBarBgOpacityText.setOnClickListener(v -> {
        });
        binding.seekBlur.setOnClickListener(v -> {
        });
        binding.seek.setOnClickListener(v -> {
        });
    }

    public final void decreaseX(View view) {
        moveSelected("decX");
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must be called from a Looper
     * thread such as the UI thread. The font size display updates one second later.
     */
    public final void scheduleTextRefresh(PMAutofitTextRel view) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                updateFontSizeDisplay(view);
            }
        }, 1000L);
    }

    /**
     * This fills the category list at most once. It returns when the source is null or empty, or
     * when frameList already has entries. frameList must already exist (see initViews).
     */
    public final void addtoList() {
        List frameItems = DataHelper.getInstance().getFrameItems();
        if (frameItems == null || frameItems.isEmpty() || !this.frameList.isEmpty()) {
            return;
        }
        addCategoryNames(frameItems);
    }

    public final void increaseX(View view) {
        moveSelected("incrX");
    }

    /**
     * The width is derived as height times eqHt, truncated. For example, height 1000 with eqHt
     * 0.75 gives width 750. Only heights from 250 to maxHeight inclusive reach readCustomSize; any
     * other height sets heightValid to false. Non-integer text throws inside the try, is
     * swallowed, and leaves the width as it was.
     */
    public void validateHeight(EditText editTextWidth, EditText editTextHeight, double eqHt, int maxHeight) {
        try {
            if (!editTextHeight.getText().toString().equals("")) {
                editTextWidth.setText(String.valueOf((int) (Integer.parseInt(editTextHeight.getText().toString()) * eqHt)));
                if (!editTextHeight.getText().toString().equals("")) {
                    if (Double.parseDouble(editTextHeight.getText().toString()) <= maxHeight && Double.parseDouble(editTextHeight.getText().toString()) >= 250.0d) {
                        readCustomSize(editTextWidth, editTextHeight);
                    } else {
                        heightValid = false;
                        editTextHeight.setError(null);
                        editTextHeight.setError(getString(R.string.the_minimum_height_is) + "250" + getString(R.string.and_maximum_height_is) + maxHeight);
                    }
                }
            } else {
                // An empty height clears the width too, so the pair never shows a stale width.
                editTextWidth.setText("");
                editTextHeight.setError(null);
                editTextHeight.setError(getString(R.string.please_enter_height));
            }
        } catch (Exception ignored) {
            LogUtils.logInfo("", "");
        }
    }

    /**
     * This must run before applyBackground or addtoList, because it creates the executor and
     * frameList they use. It also publishes the background, sticker layer and guideline through
     * static fields.
     */
    public final void initViews() {
        backgroundView = binding.backgroundImg;
        posterLayout = binding.txtStkrRel;
        guidelineView = binding.guideline;
        gestureDetector = new GestureDetector(this, new MyGesture());
        binding.backgroundImg.setOnTouchListener((view, motionEvent) -> handleGestureTouch(view, motionEvent));
        frameList = new ArrayList();
        // A single worker keeps background loads sequential. mainHandler is there to get results
        // back onto the UI thread.
        executor = Executors.newSingleThreadExecutor();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public final void decreaseYAlt(View view) {
        moveSelected("decY");
    }
}
