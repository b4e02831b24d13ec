package magazine.cover.photo.frame.editor.magazine.mvvm.view.activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;

import com.android.launcher3.R;
import com.android.launcher3.databinding.PmActivityPosterBinding;
import com.jaltanix.customadstimer.utils.LogUtils;

import java.io.File;
import java.util.ArrayList;
import magazine.cover.photo.frame.editor.magazine.Model.PMComponent;
import magazine.cover.photo.frame.editor.magazine.Model.ThemeFontFileModel;
import magazine.cover.photo.frame.editor.magazine.create.PMRepeatListener;
import magazine.cover.photo.frame.editor.magazine.imagepicker.ui.imagepicker.ImagePickerActivity;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter.MagazineFontAdapterLatest;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.GetSnapListener;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.OnListFrame;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.PMGetColorListener;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.PMOnSetImageSticker;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.PMOnSetbackground;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.PMOpenGallery;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.AppConst;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant;
import magazine.cover.photo.frame.editor.magazine.ui.broadcast.receiver.UpdatePremiumListener;
import magazine.cover.photo.frame.editor.magazine.ui.store.activities.backgrounds.BackgroundCollectionActivity;
import magazine.cover.photo.frame.editor.magazine.ui.utils.DataHelper;
import magazine.cover.photo.frame.editor.magazine.ui.utils.PMImageUtils;
import magazine.cover.photo.frame.editor.magazine.view.PMAutofitTextRel;
import magazine.cover.photo.frame.editor.magazine.view.PMResizableStickerView;
import magazine.libsticker.AppConstLibSticker;
import magazine.util.SharePrefUtils;

/**
 * Poster editor screen. It is the touch, click, seek bar, colour, sticker, background, snapshot,
 * frame, font, gallery and premium callback for its own views.
 */
public class PMPosterActivity extends BaseActivity implements PMResizableStickerView.TouchEventListener, View.OnClickListener, SeekBar.OnSeekBarChangeListener, PMGetColorListener, PMOnSetImageSticker, PMOnSetbackground, GetSnapListener, OnListFrame, PMAutofitTextRel.TouchEventListener, PMOpenGallery,
        UpdatePremiumListener {
    /**
     * Several methods use this as their Context, so it must point at a live activity before they
     * run.
     */
    public static PMPosterActivity instance;
    public static boolean isLoaded = false;
    public PmActivityPosterBinding binding;
    public Animation animationThree, hideAnimation;
    public boolean editingSticker = false;
    public String backgroundDrawableName = "";
    public int shadowColor = Color.BLACK;
    public Activity hostActivity;
    public boolean isFlipped = false;
    public int animDuration = 750;

    /*  Data holders  */
    public String backgroundType, backgroundPath, ratio;
    public String selectedFontName;
    /**
     * setOverlay does nothing when the requested name equals this one, so choosing overlay 0
     * before any other does nothing.
     */
    public String currentOverlay = "o0";
    /**
     * Only "STICKER" switches showTextStickerPanel to the seek bar pane. Any other value,
     * including "", shows the text pane. Must not be null.
     */
    public String editMode2 = "";
    public File[] fontFiles;
    public MagazineFontAdapterLatest fontAdapter;


    /*  ─────────────────────────────────────────────────────────────────────
        TEXT / STICKER PANEL
        ───────────────────────────────────────────────────────────────────── */

    /**
     * Shows the text/sticker dialog; mode 1 also animates it in.
     */
    public final void showTextStickerPanel(int mode) {
        binding.ibUpDown.animate().setDuration(500L).start();
        binding.ibUpDown.setBackgroundResource(R.drawable.textlib_up);
        // Only mode 1 animates. Other modes just make the panels visible.
        if (mode == 1) {
            // If the dialog is already showing, only the inner panel and the up/down button are
            // animated.
            if (binding.rlStickerTextDialog.getVisibility() == View.VISIBLE) {
                slideInFromHeight(binding.rlMainTextSticker, binding.ibUpDown);
                binding.rlMainTextSticker.startAnimation(animationThree);
            } else {
                // Starts the dialog offset down by its current height, then slides it up to its
                // resting place.
                Animation animation = new TranslateAnimation(0.0F, 0.0F, binding.rlStickerTextDialog.getHeight(), 0.0F);
                animation.setDuration(750L);
                binding.rlStickerTextDialog.startAnimation(animation);
            }
            alignShadowToDialog();
        }
        // Visibility is set after the animations start, so the panels appear as they animate in.
        if (binding.rlStickerTextDialog.getVisibility() == View.GONE) {
            binding.rlStickerTextDialog.setVisibility(View.VISIBLE);
        }
        if (binding.rlMainTextSticker.getVisibility() == View.GONE) {
            binding.rlMainTextSticker.setVisibility(View.VISIBLE);
        }
        // The return keeps the text pane hidden while sticker mode is active.
        if (editMode2.equals("STICKER")) {
            binding.seekbarContainer.setVisibility(View.VISIBLE);
            binding.layTextEdit.setVisibility(View.GONE);
            return;
        }
        binding.layTextEdit.setVisibility(View.VISIBLE);
        binding.seekbarContainer.setVisibility(View.GONE);
    }

    /**
     * Adds a new sticker view for the component, or updates the given one while editing.
     */
    public final void addSticker(PMComponent component, PMResizableStickerView stickerView, boolean showPanel) {
        // The panel is opened only when the caller asks for it and it is hidden. A sticker always
        // opens on the seek bar pane.
        if (showPanel && binding.rlStickerTextDialog.getVisibility() == View.GONE) {
            Animation animation = new TranslateAnimation(0.0F, 0.0F, binding.rlStickerTextDialog.getHeight(), 0.0F);
            animation.setDuration(750L);
            binding.rlStickerTextDialog.startAnimation(animation);
            binding.rlStickerTextDialog.startAnimation(animationThree);
            binding.rlStickerTextDialog.setVisibility(View.VISIBLE);
            binding.seekbarContainer.setVisibility(View.VISIBLE);
            binding.rlMainTextSticker.setVisibility(View.VISIBLE);
            binding.layTextEdit.setVisibility(View.GONE);
            alignShadowToDialog();
        }
        // In edit mode the given view is reused and must not be null. The flag is cleared, so the
        // next call creates a new sticker again.
        if (editingSticker) {
            stickerView.setComponentInfo(component);
            stickerView.setBorderVisibility(true);
            editingSticker = false;
            stickerView.setComponentInfo(component);
            return;
        }
        // Otherwise a new view is added to the canvas. stickerView is not used and may be null.
        PMResizableStickerView newSticker = new PMResizableStickerView(this);
        binding.txtStkrRel.addView(newSticker);
        newSticker.setComponentInfo(component);
        // A generated id keeps each added sticker distinct among the canvas children.
        newSticker.setId(View.generateViewId());
        newSticker.setOnTouchCallbackListener(this);
        newSticker.setBorderVisibility(true);
    }


    /*  ─────────────────────────────────────────────────────────────────────
        STROKE CONFIG PANEL
        ───────────────────────────────────────────────────────────────────── */

    public void selectStrokeTab(int tab) {
        // All three tabs are reset before one is highlighted, so exactly one pane stays visible. 1
        // is style, 2 is size, any other value is colour.
        binding.tvStrokeStyle.setBackground(null);
        binding.tvStrokeSize.setBackground(null);
        binding.tvStrokeColor.setBackground(null);
        binding.tvStrokeStyle.setTextColor(getResources().getColor(R.color.colorDimGray));
        binding.tvStrokeSize.setTextColor(getResources().getColor(R.color.colorDimGray));
        binding.tvStrokeColor.setTextColor(getResources().getColor(R.color.colorDimGray));
        binding.llStrokeStyle.setVisibility(View.GONE);
        binding.llStrokeWidth.setVisibility(View.GONE);
        binding.llStrokeColor.setVisibility(View.GONE);

        if (tab == 1) {
            binding.tvStrokeStyle.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_changer_button));
            binding.tvStrokeStyle.setTextColor(getResources().getColor(R.color.white));
            binding.llStrokeStyle.setVisibility(View.VISIBLE);
        } else if (tab == 2) {
            binding.tvStrokeSize.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_changer_button));
            binding.tvStrokeSize.setTextColor(getResources().getColor(R.color.white));
            binding.llStrokeWidth.setVisibility(View.VISIBLE);
        } else {
            binding.tvStrokeColor.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_changer_button));
            binding.tvStrokeColor.setTextColor(getResources().getColor(R.color.white));
            binding.llStrokeColor.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 1 shows letter spacing. Any other value shows line spacing.
     */
    public void selectSpaceTab(int tab) {
        binding.tvSpaceLatter.setBackground(null);
        binding.tvSpaceLine.setBackground(null);
        binding.tvSpaceLatter.setTextColor(getResources().getColor(R.color.colorDimGray));
        binding.tvSpaceLine.setTextColor(getResources().getColor(R.color.colorDimGray));
        binding.llLetterSpace.setVisibility(View.GONE);
        binding.llLineSpace.setVisibility(View.GONE);

        if (tab == 1) {
            binding.tvSpaceLatter.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_changer_button));
            binding.tvSpaceLatter.setTextColor(getResources().getColor(R.color.white));
            binding.llLetterSpace.setVisibility(View.VISIBLE);
        } else {
            binding.tvSpaceLine.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_changer_button));
            binding.tvSpaceLine.setTextColor(getResources().getColor(R.color.white));
            binding.llLineSpace.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only swaps the tab highlight. No pane visibility changes here. 1 selects opacity, any other
     * value selects filter.
     */
    public void selectStickerTab(int tab) {
        if (tab == 1) {
            binding.tvStickerFilter.setBackground(null);
            binding.tvStickerOpacity.setTextColor(getResources().getColor(R.color.white));
            binding.tvStickerOpacity.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_changer_button));
            binding.tvStickerFilter.setTextColor(getResources().getColor(R.color.colorDimGray));
        } else {
            binding.tvStickerOpacity.setBackground(null);
            binding.tvStickerOpacity.setTextColor(getResources().getColor(R.color.colorDimGray));
            binding.tvStickerFilter.setTextColor(getResources().getColor(R.color.white));
            binding.tvStickerFilter.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_changer_button));
        }
    }

    /**
     * 1 highlights the control tab and any other value the opacity tab. Icon tint, icon background
     * and label colour change together.
     */
    public void selectColorTab2(int tab) {
        if (tab == 1) {
            binding.imgContolIcon.setColorFilter(ContextCompat.getColor(instance, R.color.white));
            binding.imgContolIcon.setBackground(ContextCompat.getDrawable(this, R.drawable.edit_icon_blue_bg));
            binding.txtControlText.setTextColor(getResources().getColor(R.color.colorTextPrimary));
            binding.imgColorOpacityIcon.setColorFilter(ContextCompat.getColor(instance, R.color.colorDimGray));
            binding.imgColorOpacityIcon.setBackground(ContextCompat.getDrawable(this, R.drawable.edit_icon_white_bg));
            binding.txtColorOpacity.setTextColor(getResources().getColor(R.color.colorDimGray));
        } else {
            binding.imgContolIcon.setColorFilter(ContextCompat.getColor(instance, R.color.colorDimGray));
            binding.imgContolIcon.setBackground(ContextCompat.getDrawable(this, R.drawable.edit_icon_white_bg));
            binding.txtControlText.setTextColor(getResources().getColor(R.color.colorDimGray));
            binding.imgColorOpacityIcon.setColorFilter(ContextCompat.getColor(instance, R.color.white));
            binding.imgColorOpacityIcon.setBackground(ContextCompat.getDrawable(this, R.drawable.edit_icon_blue_bg));
            binding.txtColorOpacity.setTextColor(getResources().getColor(R.color.colorTextPrimary));
        }
    }

    /*  ─────────────────────────────────────────────────────────────────────
        INTENT / DATA HANDLING
        ───────────────────────────────────────────────────────────────────── */

    /**
     * Reads the incoming intent and decides which background to display.
     */
    public void handleIntent(Intent intent) {
        Bundle args = intent.getExtras();
        backgroundType = "no";

        if (backgroundType.equals("no")) {
            isFlipped = false;
            selectedFontName = "1";
            backgroundType = "Temp_Path";
            backgroundPath = "";
            // The placeholder is scaled to the canvas's current size and tagged "nonCreated".
            applyBackground(PMImageUtils.scaleBitmapToFit(
                    MagazineConstant.placeholderBitmap,
                    binding.mainRel.getWidth(),
                    binding.mainRel.getHeight()), "nonCreated");
            return;
        }

        isFlipped = backgroundType.equals("Texture");
        if ((ratio = args.getString("ratio")) == null) {
            ratio = "";
        }
        String position = args.getString("position");
        backgroundPath = args.getString("color");
        if (ratio != null) {
            loadBackground(position, backgroundType, "nonCreated");
        }
    }

    /**
     * Applies the font to the texts first, then marks the index as selected. fontAdapter must
     * already be set.
     */
    public final void applyFontSelection(ArrayList fonts, int index,
                                         String path, Activity activity) {
        applyFontToTexts(path);
        fontAdapter.setSelectedPosition(index);
    }

    /**
     * A null list does nothing. Otherwise index must be in range and the element must be a
     * ThemeFontFileModel, or the cast throws.
     */
    public final void applyThemeFont(ArrayList themeFonts, View view, int index) {
        if (themeFonts != null) {
            applyFontTheme(((ThemeFontFileModel) themeFonts.get(index)).getFont(), null,
                    ((ThemeFontFileModel) themeFonts.get(index)).getMaskingImage(),
                    ((ThemeFontFileModel) themeFonts.get(index)).getBorderColor(),
                    ((ThemeFontFileModel) themeFonts.get(index)).getShadowColor());
        }
    }

    /**
     * Collects the font file names from the font folders and hands them to the UI thread.
     */
    public final void loadStickerFiles() {
        // Font file names are collected in a fixed order: matches from the font folder, then
        // downloads, then the sticker font folder.
        ArrayList<String> collectedPaths = new ArrayList<>();

        File stkrSaveDir = new File(AppConst.FONT_DIR);
        // Missing folders are created here, except the sticker font folder, which is only read if
        // it already exists.
        if (!stkrSaveDir.exists() && stkrSaveDir.mkdirs()) {
            LogUtils.logDebug("", "Directory Created");
        }

        File dcimFontDir = new File(AppConstLibSticker.STICKER_FONT_DIR);

        File downloadFontDir = new File(AppConstLibSticker.DOWNLOAD_FONT_DIR);
        if (!downloadFontDir.exists() && downloadFontDir.mkdirs()) {
            LogUtils.logDebug("", "Directory Created");
        }

        // ── Read from each location ──

        if (stkrSaveDir.isDirectory()) {
            // listFiles returns null if the path is not a readable directory. That case adds
            // nothing.
            fontFiles = stkrSaveDir.listFiles();
            if (fontFiles != null && fontFiles.length > 0) {
                int childCount = binding.txtStkrRel.getChildCount();
                if (childCount > 0) {
                    for (int i = 0; i < childCount; i++) {
                        View child = binding.txtStkrRel.getChildAt(i);
                        for (File candidate : fontFiles) {
                            // Only text views count; stickers are skipped. A name is added once
                            // per text view that uses it, so two texts with the same font add it
                            // twice.
                            if (child instanceof PMAutofitTextRel) {
                                String childFontCode = ((PMAutofitTextRel) child).getFontName();
                                String candidateName = candidate.getName();
                                if (childFontCode != null && childFontCode.equals(candidateName)) {
                                    collectedPaths.add(candidate.getName());
                                }
                            }
                        }
                    }
                }
            }
        }

        // Every file in the download and sticker font folders is added. Names found in more than
        // one folder appear more than once.
        if (downloadFontDir.isDirectory()) {
            File[] downloadedFonts = downloadFontDir.listFiles();
            if (downloadedFonts != null) {
                for (File dlf : downloadedFonts) {
                    collectedPaths.add(dlf.getName());
                }
            }
        }

        if (dcimFontDir.isDirectory()) {
            File[] dcimFonts = dcimFontDir.listFiles();
            if (dcimFonts != null) {
                for (File dcimFile : dcimFonts) {
                    collectedPaths.add(dcimFile.getName());
                }
            }
        }

        // The collected list is handed to applyTemplateList on the UI thread.
        runOnUiThread(() -> applyTemplateList(collectedPaths));
    }
    /*  ─────────────────────────────────────────────────────────────────────
        DIRECTION PAD SETUP
        ───────────────────────────────────────────────────────────────────── */

    public final void setupControls() {
        // The callback is always enabled, so back never falls through to the default finish.
        // Order: text dialog, effects, background, thumbnail, then reset.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Selection and focus are cleared before any panel is handled.
                DataHelper.getInstance().setSelectedView(null);
                clearFocusIn(PMPosterActivity.this, (ViewGroup) findViewById(R.id.activity_create_picture));
                if (binding.rlStickerTextDialog.getVisibility() == View.VISIBLE) {
                    // When the main text panel is up, back takes a snapshot. Otherwise it resets
                    // the editor.
                    if (binding.rlMainTextSticker.getVisibility() == View.VISIBLE) {
                        runSnapshot(PMPosterActivity.this);
                    } else {
                        runEditorReset(PMPosterActivity.this);
                    }
                } else if (binding.layEffects.getVisibility() == View.VISIBLE) {
                    binding.layEffects.startAnimation(getSlideOutAnimation(PMPosterActivity.this));
                    binding.layEffects.setVisibility(View.GONE);
                    centerShadowLayout();
                } else if (binding.layBackground.getVisibility() == View.VISIBLE) {
                    binding.layBackground.startAnimation(getSlideOutAnimation(PMPosterActivity.this));
                    binding.layBackground.setVisibility(View.GONE);
                    centerShadowLayout();

                } else if (binding.relThumbnail.getVisibility() == View.VISIBLE) {
                    binding.relThumbnail.startAnimation(getSlideOutAnimation(PMPosterActivity.this));
                    binding.relThumbnail.setVisibility(View.GONE);
                    centerShadowLayout();

                } else {
                    runEditorReset(PMPosterActivity.this);
                }
            }
        });

        // Color.parseColor throws IllegalArgumentException on an unknown colour string, so every
        // palette entry must be a valid colour.
        int[] swatchColors = new int[colorPalette.length];
        for (int paletteIdx = 0; paletteIdx < swatchColors.length; paletteIdx++) {
            swatchColors[paletteIdx] = Color.parseColor(colorPalette[paletteIdx]);
        }

        binding.ivText.setImageDrawable(ContextCompat.getDrawable(hostActivity, R.drawable.ic_text));
        binding.ivSticker.setImageDrawable(ContextCompat.getDrawable(hostActivity, R.drawable.ic_sticker));
        binding.ivEffect.setImageDrawable(ContextCompat.getDrawable(hostActivity, R.drawable.ic_effect));
        binding.ivBackground.setImageDrawable(ContextCompat.getDrawable(hostActivity, R.drawable.pm_background_icon));


        RelativeLayout.LayoutParams containerParams =
                new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
        containerParams.addRule(RelativeLayout.CENTER_IN_PARENT);


        // Attach repeat listeners to each direction button
        binding.btnLeft.setOnTouchListener(
                new PMRepeatListener(200, 100, binding.guideline, new DecXClickListener()));
        binding.btnUp.setOnTouchListener(
                new PMRepeatListener(200, 100, binding.guideline, new IncrXClickListener()));
        binding.btnRight.setOnTouchListener(
                new PMRepeatListener(200, 100, binding.guideline, v -> increaseX(v)));
        binding.btnDown.setOnTouchListener(
                new PMRepeatListener(200, 100, binding.guideline, v -> increaseY2(v)));

        // Secondary direction pad
        binding.btnLeftS.setOnTouchListener(
                new PMRepeatListener(200, 100, binding.guideline, v -> decreaseX(v)));
        binding.btnRightS.setOnTouchListener(
                new PMRepeatListener(200, 100, binding.guideline, v -> increaseXAlt(v)));
        binding.btnUpS.setOnTouchListener(
                new PMRepeatListener(200, 100, binding.guideline, v -> decreaseYAlt(v)));
        binding.btnDownS.setOnTouchListener(
                new PMRepeatListener(200, 100, binding.guideline, v -> onIncrementYClick(v)));
    }

    /*  ─────────────────────────────────────────────────────────────────────
        INNER CLICK-LISTENER HELPERS
        ───────────────────────────────────────────────────────────────────── */

    public class DecXClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            moveSelected("decX");
        }
    }

    public class IncrXClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            moveSelected("incrX");
        }
    }


    /**
     * Opens the background-store activity in "graphic" mode.
     */
    public void openBackgroundCollection() {
        // The stored background position is reset to 0 before the store opens.
        SharePrefUtils.putInt("background_position", 0);
        Intent intent = new Intent(instance, BackgroundCollectionActivity.class);
        intent.putExtra("CHOOSE_TYPE", "graphic-store");
        intent.putExtra("IsFromPosterActivity", true);
        startActivity(intent);
    }

    /**
     * Launches the image picker.
     */
    public void openImagePicker() {
        // Tab highlighting is cleared before the picker launches.
        highlightTab(0);
        Intent pickerIntent = new Intent(instance, ImagePickerActivity.class)
                .putExtra("IsFromPosterActivity", true);
        startActivity(pickerIntent);
    }

    /*  ─────────────────────────────────────────────────────────────────────
        LAYOUT VISIBILITY TOGGLES
        ───────────────────────────────────────────────────────────────────── */

    public void showBackgroundPanel() {
        deselectAllStickers();
        clearPendingActions();
        highlightTab(3);

        // The panel only animates in when no other bottom panel was showing. Switching from
        // effects or thumbnails shows it at once.
        if (binding.layBackground.getVisibility() == View.GONE) {
            binding.layBackground.setVisibility(View.VISIBLE);
            if (binding.layEffects.getVisibility() == View.GONE
                    && binding.relThumbnail.getVisibility() == View.GONE) {
                binding.layBackground.startAnimation(animationThree);
            }
            alignShadowTo137sdp();
        }

        // The other panels are hidden even if the background panel was already open.
        binding.layEffects.setVisibility(View.GONE);
        binding.rlStickerTextDialog.setVisibility(View.GONE);
        binding.rlMainTextSticker.setVisibility(View.GONE);

        binding.relThumbnail.setVisibility(View.GONE);

    }

    /**
     * First-launch hint — shows once, persists via SharedPrefs.
     */
    public void scheduleInitialHint() {
        // The flag is written before the delayed call, so the hint is scheduled at most once, even
        // if the screen closes within the 1000 ms delay.
        if (SharePrefUtils.getIntValue(MagazineConstant.onTimeHintTag, 0) == 0) {
            SharePrefUtils.putInt(MagazineConstant.onTimeHintTag, 1);
            // A Handler built with no arguments uses the calling thread's Looper, so this must run
            // on a Looper thread such as the main thread.
            new Handler().postDelayed(this::setupFontsSize, 1000);
        }
    }

    public void hideTextPanel() {
        isLoaded = false;
        highlightTab(0);
        // The hide animation runs only if the dialog is showing. Pending actions and sticker
        // selection are cleared either way.
        if (binding.rlStickerTextDialog.getVisibility() == View.VISIBLE) {
            binding.rlStickerTextDialog.startAnimation(hideAnimation);
            binding.rlStickerTextDialog.setVisibility(View.GONE);
            binding.rlMainTextSticker.setVisibility(View.GONE);
            centerShadowLayout();
        }
        clearPendingActions();
        deselectAllStickers();
    }


    /**
     * Slides the target up from the height of the driver view.
     */
    public final void slideInFromHeight(View driver, View target) {
        // Example: a driver 300 px tall starts the target 300 px lower, and it rises to 0 over
        // animDuration (750 ms). A driver not yet laid out has height 0 and produces no movement.
        int slideHeight = driver.getHeight();
        ObjectAnimator.ofFloat(target, View.TRANSLATION_Y, new float[]{slideHeight, 0.0F})
                .setDuration(animDuration).start();
    }


    /*  ─────────────────────────────────────────────────────────────────────
        MISC
        ───────────────────────────────────────────────────────────────────── */

    public final void goBack(View ignored) {
        // Goes through the dispatcher so the back callback's panel logic applies.
        getOnBackPressedDispatcher().onBackPressed();
    }

    public final void setOverlay(View ignored, int overlayIndex) {
        // Example: index 3 gives "o3". getIdentifier returns 0 when no drawable has that name.
        backgroundDrawableName = "o" + overlayIndex;
        if (!currentOverlay.equals(backgroundDrawableName)) {
            currentOverlay = backgroundDrawableName;
            int overlayResId = getResources().getIdentifier(
                    backgroundDrawableName, "drawable", getPackageName());
            setTransparentImage(overlayResId);

            // The first visible overlay chosen while the image alpha is 0 gets a starting alpha of
            // 80 out of 255. The seek bar is kept in step.
            if (binding.transImg.getImageAlpha() == 0
                    && !backgroundDrawableName.equals("o0")) {
                binding.seek.setProgress(80);
                binding.transImg.setImageAlpha(80);
            }
            // "o0" always sets the seek bar and the alpha back to 0.
            if (backgroundDrawableName.equals("o0")) {
                binding.seek.setProgress(0);
                binding.transImg.setImageAlpha(0);
            }
        }
    }
}
