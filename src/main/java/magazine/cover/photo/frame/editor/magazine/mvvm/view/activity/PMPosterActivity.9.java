package magazine.cover.photo.frame.editor.magazine.mvvm.view.activity;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.widget.SeekBar;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;

import com.android.launcher3.R;
import com.android.launcher3.databinding.PmActivityPosterBinding;
import magazine.cover.photo.frame.editor.magazine.Model.PMTextInfo;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.GetSnapListener;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.OnListFrame;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.PMGetColorListener;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.PMOnSetImageSticker;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.PMOnSetbackground;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.PMOpenGallery;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.AppConst;
import magazine.cover.photo.frame.editor.magazine.network.ConnectivityReceiver;
import magazine.cover.photo.frame.editor.magazine.ui.broadcast.receiver.UpdatePremiumListener;
import magazine.cover.photo.frame.editor.magazine.ui.store.activities.fonts.FontCollectionActivity;
import magazine.cover.photo.frame.editor.magazine.ui.store.activities.stickers.StickerCollectionActivity;
import magazine.cover.photo.frame.editor.magazine.ui.store.activities.themeFonts.ThemeFontCollectionActivity;
import magazine.cover.photo.frame.editor.magazine.view.PMAutofitTextRel;
import magazine.cover.photo.frame.editor.magazine.view.PMResizableStickerView;
import magazine.util.DetailsDialog;
import magazine.util.UtilLib;

/**
 * Editor screen for a poster. Every listener role is implemented here, and all taps go through the
 * single onClick dispatcher, which branches on the view id.
 */
public class PMPosterActivity extends BaseActivity implements PMResizableStickerView.TouchEventListener, View.OnClickListener, SeekBar.OnSeekBarChangeListener, PMGetColorListener, PMOnSetImageSticker,
        PMOnSetbackground, GetSnapListener, OnListFrame,PMAutofitTextRel.TouchEventListener,PMOpenGallery, UpdatePremiumListener {
    public String fontName = "";
    /**
     * The text colour is white in ARGB form. Color.parseColor("#ffffff") yields -1, so a new
     * text's TEXT_COLOR is stored as the string "-1".
     */
    public int textColor = Color.parseColor("#ffffff"), shadowColor = -16777216, shadowProgress = 0, textAlpha = 100, animDuration = 750;
    public View currentView;

    public PmActivityPosterBinding binding;

    public boolean boldEnabled = false, heightValid = true, boldOn = false, editingSticker = false, isEditingText = false;
    public float rotation = 0.0f;
    public Activity hostActivity;
    /**
     * Static handle used as the Context for the font, theme-font and sticker picker intents. It
     * must be set before any of those buttons can be tapped.
     */
    public static PMPosterActivity instance;
    /**
     * Both are cleared when a gallery photo is requested, so an earlier pick is never carried into
     * a new one.
     */
    public static Bitmap backgroundBitmap2, bgBitmapAlt;

    public View focusedView = null;

    public boolean isPortrait = false, isItalic = false;
    public Animation hideAnimation, showAnimation, animationThree;
    public String[] fontNames;
    /**
     * Copied as-is into BG_DRAWABLE of every new text item.
     */
    public String backgroundDrawable = "0";
    public String effectTheme;

    /**
     * Reset to 0 each time the gallery photo flow passes its permission check.
     */
    public int cropRatioX = 0, cropRatioY = 0;

    public final ActivityResultLauncher<Intent> fontPickerLauncher;

    public final ActivityResultLauncher<Intent> backgroundLauncher;

    public final ActivityResultLauncher<Intent> saveLauncher;



    /**
     * Single click dispatcher for the whole editor. Each branch either switches a panel or tab, or
     * acts on the sticker or text currently showing its controls. Several branches do nothing
     * while the poster progress bar is visible.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onClick(View v) {

        int itemId = v.getId();
        // Tapping outside closes every bottom panel and the text dialogs, then re-centres the
        // shadow layout.
        if (itemId == R.id.lay_touchremove) {
            binding.layEffects.setVisibility(View.GONE);
            binding.rlMainTextSticker.setVisibility(View.GONE);
            binding.rlStickerTextDialog.setVisibility(View.GONE);
            binding.guideline.setVisibility(View.GONE);
            binding.layBackground.setVisibility(View.GONE);
            binding.relThumbnail.setVisibility(View.GONE);
            centerShadowLayout();

        } else if (itemId == R.id.img_watermark_premium) {
            if (ConnectivityReceiver.isConnected()) {
                showExitDialog();
            } else {
                UtilLib.showNoInternetDialog(this);
            }

        } else if (itemId == R.id.center_rel) {
            binding.layEffects.setVisibility(View.GONE);
            binding.guideline.setVisibility(View.GONE);
            binding.layBackground.setVisibility(View.GONE);
            binding.relThumbnail.setVisibility(View.GONE);
            hideTextPanel();
            hideTextEditor();

        } else if (itemId == R.id.lay_controlStkr) {
            binding.layColorOacity.setVisibility(View.GONE);
            selectColorTab2(1);

        } else if (itemId == R.id.lay_colorOpacity) {

            // The entrance animation plays only when the panel was hidden, so a repeat tap does
            // not restart it.
            if (binding.layColorOacity.getVisibility() == View.GONE) {
                binding.layColorOacity.setVisibility(View.VISIBLE);
                binding.layColorOacity.startAnimation(animationThree);
            }

            selectColorTab2(2);
            // Runs after animDuration (750 ms), once the opacity panel's animation has had time to
            // finish. Handler() binds to the main looper because onClick runs on the UI thread.
            new Handler().postDelayed(this::hideControls, animDuration);

        } else if (itemId == R.id.ivStickerClose) {
            // Only a visible panel is closed. On close the main control row comes back and tab 1
            // is selected again.
            if (binding.layColorOacity.getVisibility() == View.VISIBLE) {
                binding.layColorOacity.setVisibility(View.GONE);
                binding.layColorOacity.startAnimation(hideAnimation);

                binding.llControl.setVisibility(View.VISIBLE);
                selectColorTab2(1);
            }

        } else if (itemId == R.id.tvStickerOpacity) {
            binding.llOpacity.setVisibility(View.VISIBLE);
            binding.llOpacity.startAnimation(showAnimation);
            binding.llStickerFilter.setVisibility(View.GONE);
            binding.llOpacity.startAnimation(showAnimation);
            binding.llStickerFilter.clearAnimation();
            selectStickerTab(1);

        } else if (itemId == R.id.tvStickerFilter) {
            binding.llOpacity.setVisibility(View.GONE);
            binding.llStickerFilter.setVisibility(View.VISIBLE);
            binding.llStickerFilter.startAnimation(showAnimation);
            binding.llOpacity.clearAnimation();
            selectStickerTab(2);

        } else if (itemId == R.id.lay_dupliStkr) {
            // Only the children present before copying are visited
            int childCount = binding.txtStkrRel.getChildCount();
            for (int x = 0; x < childCount; x++) {
                View view2 = binding.txtStkrRel.getChildAt(x);
                if (view2 instanceof PMResizableStickerView) {
                    PMResizableStickerView stickerView = (PMResizableStickerView) view2;
                    if (stickerView.isControlsVisible()) {
                        PMResizableStickerView sticker2 = new PMResizableStickerView(this);
                        binding.txtStkrRel.addView(sticker2);

                        // This runs after the copy is added, so it covers the copy too. The copy
                        // is marked visible again a few lines down and ends up as the only
                        // selected sticker. Any sticker still selected later in the loop is copied
                        // as well.
                        deselectAllStickers();
                        // The copy takes the original's component info, not a shared reference to
                        // the original view. It gets its own generated id so the two views can be
                        // told apart.
                        sticker2.restoreComponentInfo(stickerView.getComponentInfo());
                        sticker2.setId(View.generateViewId());
                        sticker2.withTouchListener(this);
                        sticker2.setControlsVisible(true);
                    }
                }
            }

        } else if (itemId == R.id.ibUpDown) {
            // Remembers which view was current when the editor panel is toggled.
            focusedView = currentView;
            binding.rlStickerTextDialog.requestLayout();
            binding.rlStickerTextDialog.postInvalidate();

            if (binding.rlMainTextSticker.getVisibility() == View.VISIBLE) {
                hideTextEditor();
            } else {
                showEditPanel(1);
            }

        } else if (itemId == R.id.imgAddMoreFont) {
            if (binding.layTextEdit.getVisibility() == View.VISIBLE) {
                hideTextEditor();
            }
            // The result returns through fontPickerLauncher. The static instance, not this, is the
            // intent's Context.
            Intent fontPickerIntent = new Intent(PMPosterActivity.instance, FontCollectionActivity.class);
            fontPickerIntent.putExtra("CHOOSE_TYPE", AppConst.c);
            fontPickerLauncher.launch(fontPickerIntent);

        }

        else if (itemId == R.id.imgAddMoreThemeFont) {
            if (binding.themeFontsRecylr.getVisibility() == View.VISIBLE) {
                hideTextEditor();
            }
            Intent fontPickerIntent = new Intent(PMPosterActivity.instance, ThemeFontCollectionActivity.class);
            fontPickerIntent.putExtra("CHOOSE_TYPE", "Theme");
            // The theme-font picker result comes back through backgroundLauncher's callback. Any
            // change to that callback affects theme-font selection.
            backgroundLauncher.launch(fontPickerIntent);

        } else if (itemId == R.id.btn_stroke_line) {
            // The three stroke icons act as a radio group: each branch sets exactly one of them to
            // its _selected drawable.
            binding.btnStrokeLine.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.line_stroke_selected));
            binding.btnStrokeDash.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.dash_stroke));
            binding.btnStrokeDot.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.dot_stroke));
            syncStrokeWidth();
            // The strings "LineStroke", "DashStroke" and "DotStroke" must match the cases used
            // when the stroke panel is opened, or the highlight will not follow the applied style.
            applyFontFamily("LineStroke");

        } else if (itemId == R.id.btn_stroke_dash) {
            binding.btnStrokeLine.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.line_stroke));
            binding.btnStrokeDash.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.dash_stroke_selected));
            binding.btnStrokeDot.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.dot_stroke));
            syncStrokeWidth();
            applyFontFamily("DashStroke");

        } else if (itemId == R.id.btn_stroke_dot) {
            binding.btnStrokeLine.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.line_stroke));
            binding.btnStrokeDash.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.dash_stroke));
            binding.btnStrokeDot.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.dot_stroke_selected));
            syncStrokeWidth();
            applyFontFamily("DotStroke");
        }

        else if (itemId == R.id.lay_controls_control) {
            showControlPanel(1);

        } else if (itemId == R.id.lay_theme_fonts_control) {
            showControlPanel(2);

        } else if (itemId == R.id.lay_fonts_style) {
            showControlPanel(3);

        } else if (itemId == R.id.lay_fonts_size) {
            showControlPanel(4);

        } else if (itemId == R.id.lay_fonts_control) {
            showControlPanel(5);

        } else if (itemId == R.id.lay_fonts_Stroke) {
            showControlPanel(6);
            // Only panels 6 to 10 call disableControls after opening. Panels 1 to 5 leave the
            // controls as they are.
            disableControls();

            // Reset icons
            binding.btnStrokeLine.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.line_stroke));
            binding.btnStrokeDash.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.dash_stroke));
            binding.btnStrokeDot.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.dot_stroke));

            // Highlight the stroke style of the selected text
            for (int x = 0; x < binding.txtStkrRel.getChildCount(); x++) {
                View view2 = binding.txtStkrRel.getChildAt(x);
                if (view2 instanceof PMAutofitTextRel) {
                    PMAutofitTextRel stkr = (PMAutofitTextRel) view2;
                    if (stkr.isControlsVisible()) {
                        String font = stkr.getStrokeStyle();

                        if (font != null) {
                            switch (font) {
                                case "LineStroke":
                                    binding.btnStrokeLine.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.line_stroke_selected));
                                    binding.btnStrokeDash.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.dash_stroke));
                                    binding.btnStrokeDot.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.dot_stroke));
                                    break;
                                case "DashStroke":
                                    binding.btnStrokeLine.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.line_stroke));
                                    binding.btnStrokeDash.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.dash_stroke_selected));
                                    binding.btnStrokeDot.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.dot_stroke));
                                    break;
                                case "DotStroke":
                                    binding.btnStrokeLine.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.line_stroke));
                                    binding.btnStrokeDash.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.dash_stroke));
                                    binding.btnStrokeDot.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.dot_stroke_selected));
                                    break;
                            }
                        }
                    }
                }
            }
        } else if (itemId == R.id.lay_fonts_Spacing) {
            showControlPanel(7);
            disableControls();

        } else if (itemId == R.id.lay_colors_control) {
            showControlPanel(8);
            disableControls();

        } else if (itemId == R.id.lay_shadow_control) {
            showControlPanel(9);
            disableControls();

        } else if (itemId == R.id.lay_backgnd_control) {
            showControlPanel(10);
            disableControls();

        } else if (itemId == R.id.imgAlignmentLeft) {
            binding.imgAlignmentLeft.setImageResource(R.drawable.ic_text_left_gredient);
            binding.imgAlignmentCenter.setImageResource(R.drawable.ic_text_center_normal);
            binding.imgAlignmentRight.setImageResource(R.drawable.ic_text_right_normal);
            restoreTextStickers();

        } else if (itemId == R.id.imgAlignmentCenter) {
            binding.imgAlignmentCenter.setImageResource(R.drawable.ic_text_center_gredient);
            binding.imgAlignmentLeft.setImageResource(R.drawable.ic_text_left_normal);
            binding.imgAlignmentRight.setImageResource(R.drawable.ic_text_right_normal);
            centerTextStickers();

        } else if (itemId == R.id.imgAlignmentRight) {
            binding.imgAlignmentRight.setImageResource(R.drawable.ic_text_right_gredient);
            binding.imgAlignmentLeft.setImageResource(R.drawable.ic_text_left_normal);
            binding.imgAlignmentCenter.setImageResource(R.drawable.ic_text_center_normal);
            resetTextStyles();

        } else if (itemId == R.id.btnCapitalFont) {
            // In both branches the flag flips before the call, so anything the call reads already
            // sees the new state.
            if (boldEnabled) {
                binding.btnCapitalFont.setImageResource(R.drawable.ic_cap_normal);
                boldEnabled = false;
                hideTextStickerBorders();
            } else {
                binding.btnCapitalFont.setImageResource(R.drawable.ic_cap_gredient);
                boldEnabled = true;
                hideTextStickerBorders();
            }

        } else if (itemId == R.id.btnBoldFont) {
            // Same pattern: boldOn flips before endTextEditing runs.
            if (boldOn) {
                boldOn = false;
                binding.btnBoldFont.setImageResource(R.drawable.ic_bold_selecter);
                endTextEditing();
            } else {
                boldOn = true;
                binding.btnBoldFont.setImageResource(R.drawable.ic_bold_selected);
                endTextEditing();
            }

        } else if (itemId == R.id.btnUnderlineFont) {
            // isPortrait is the flag toggled by the underline button. It flips before
            // hideStickerBorders runs.
            if (isPortrait) {
                isPortrait = false;
                binding.btnUnderlineFont.setImageResource(R.drawable.ic_underline_selecter);
                hideStickerBorders();
            } else {
                isPortrait = true;
                binding.btnUnderlineFont.setImageResource(R.drawable.ic_underline_selected);
                hideStickerBorders();
            }

        } else if (itemId == R.id.btnItalicFont) {
            // isItalic flips before showTextStickerBorders runs.
            if (isItalic) {
                isItalic = false;
                binding.btnItalicFont.setImageResource(R.drawable.ic_italic_selecter);
                showTextStickerBorders();
            } else {
                isItalic = true;
                binding.btnItalicFont.setImageResource(R.drawable.ic_italic_selected);
                showTextStickerBorders();
            }

        } else if (itemId == R.id.btnEditControlColor) {
            openBackgroundColorPicker();
        } else if (itemId == R.id.btnShadowLeft) {
            decreaseTextSize();
        } else if (itemId == R.id.btnShadowRight) {
            increaseTextSize();
        } else if (itemId == R.id.btnShadowTop) {
            shrinkStickerText();
        } else if (itemId == R.id.btnShadowBottom) {
            rotateSelectedText();
        } else if (itemId == R.id.btnEditControlShadowColor) {
            openTextColorPicker2();
        } else if (itemId == R.id.btnEditControlStrokeColor) {
            openAltColorPicker();
        }
        else if (itemId == R.id.btnEditControlBg) {
            openTextColorPicker();
        }

        else if (itemId == R.id.llTextCopy) {
            // Only the children present before copying are visited
            int childCount = binding.txtStkrRel.getChildCount();
            // New copies are appended after childCount, so a copy is never copied again within the
            // same tap.
            for (int x = 0; x < childCount; x++) {
                View view = binding.txtStkrRel.getChildAt(x);
                if (view instanceof PMAutofitTextRel) {
                    PMAutofitTextRel stkr = (PMAutofitTextRel) view;
                    if (stkr.isControlsVisible()) {
                        PMAutofitTextRel stkrTemp = new PMAutofitTextRel(this);
                        binding.txtStkrRel.addView(stkrTemp);
                        deselectAllStickers();
                        // The copy is built from a PMTextInfo snapshot of the original, so editing
                        // one afterwards does not change the other.
                        stkrTemp.restorePMTextInfo(stkr.toPMTextInfo());
                        stkrTemp.setId(View.generateViewId());
                        stkrTemp.withTouchListener(this);
                        stkrTemp.setControlsVisible(true);
                    }
                }
            }

        }
        else if (itemId == R.id.ivChangeBackground) {
            // On API 33 and above only READ_MEDIA_IMAGES is checked. Below that, both READ and
            // WRITE_EXTERNAL_STORAGE must be granted. Otherwise the permission dialog is shown on
            // hostActivity.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
                    openBackgroundCollection();
                } else {
                    DetailsDialog.showPermissionDialog(hostActivity);
                }
            }
            else if(checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                openBackgroundCollection();
            }
            else {
                DetailsDialog.showPermissionDialog(hostActivity);
            }
        }

        else if (itemId == R.id.add_text) {
            // Ignored while the poster is still loading, i.e. while pbLoadPoster is visible.
            if (binding.pbLoadPoster.getVisibility() == View.GONE) {
                deselectAllStickers();
                clearPendingActions();

                binding.layEffects.setVisibility(View.GONE);
                binding.layBackground.setVisibility(View.GONE);
                binding.relThumbnail.setVisibility(View.GONE);
                binding.rlStickerTextDialog.setVisibility(View.GONE);
                binding.rlMainTextSticker.setVisibility(View.GONE);
                centerShadowLayout();
                highlightTab(5);
                // Marks this as a new text, as opposed to the edit path, which sets isEditingText
                // to true.
                isEditingText = false;

                PMTextInfo newText = new PMTextInfo();
                // Centres a 140 dp square, so the offset is half of that, 70 dp. For example, a
                // mainRel 1080 px wide at density 3 gives 540 - 210 = 330 px, with a width of 420
                // px. An odd width loses half a pixel to integer division.
                newText.setPOS_X(binding.mainRel.getWidth() / 2 - UtilLib.dpToPxFromContext(hostActivity, 70));
                newText.setPOS_Y(binding.mainRel.getHeight() / 2 - UtilLib.dpToPxFromContext(hostActivity, 70));
                newText.setWIDTH(UtilLib.dpToPxFromContext(hostActivity, 140));
                newText.setHEIGHT(UtilLib.dpToPxFromContext(hostActivity, 140));
                // Starts empty; the dialog supplies the text.
                newText.setTEXT("");
                newText.setFONT_NAME(fontName);
                newText.setTEXT_COLOR(String.valueOf(textColor));
                newText.setTEXT_ALPHA(textAlpha);
                newText.setSHADOW_COLOR(shadowColor);
                newText.setSHADOW_PROG(shadowProgress);
                newText.setBG_DRAWABLE(backgroundDrawable);
                // The cast drops any fractional degrees, so 12.7 becomes 12.
                newText.setROTATION((int) rotation);
                newText.setLock(0);

                // A null target means a new text. The edit branch passes the existing view
                // instead.
                showAddTextDialog(newText, null);
            }




        } else if (itemId == R.id.add_sticker) {
            if (binding.pbLoadPoster.getVisibility() == View.GONE) {
                editingSticker = false;
                deselectAllStickers();
                clearPendingActions();
                binding.layEffects.setVisibility(View.GONE);
                binding.layBackground.setVisibility(View.GONE);
                binding.relThumbnail.setVisibility(View.GONE);
                binding.rlStickerTextDialog.setVisibility(View.GONE);
                binding.rlMainTextSticker.setVisibility(View.GONE);
                centerShadowLayout();
                highlightTab(2);

                // The sticker store result returns through saveLauncher's callback.
                Intent openStickerIntent = new Intent(PMPosterActivity.instance, StickerCollectionActivity.class);
                openStickerIntent.putExtra("CHOOSE_TYPE", "sticker-store");
                saveLauncher.launch(openStickerIntent);
            }

        } else if (itemId == R.id.add_Thumbnail) {

            deselectAllStickers();
            clearPendingActions();
            // Tab 6 is highlighted on every tap, even when the thumbnail panel is already open.
            highlightTab(6);

            if (binding.relThumbnail.getVisibility() == View.GONE) {
                binding.relThumbnail.setVisibility(View.VISIBLE);

                // This is checked before the other panels are hidden below. The entrance animation
                // plays only when no panel was open, so switching from one panel to another does
                // not animate.
                if (binding.layEffects.getVisibility() == View.GONE && binding.layBackground.getVisibility() == View.GONE) {
                    binding.relThumbnail.startAnimation(animationThree);
                }

                alignShadowTo133sdp();
            }

            // Hiding the other panels must stay after the visibility checks above, or the
            // animation condition would always be true.
            binding.layEffects.setVisibility(View.GONE);
            binding.rlStickerTextDialog.setVisibility(View.GONE);
            binding.rlMainTextSticker.setVisibility(View.GONE);
            binding.layBackground.setVisibility(View.GONE);

        } else if (itemId == R.id.select_effect) {
            if (binding.pbLoadPoster.getVisibility() == View.GONE) {
                deselectAllStickers();
                clearPendingActions();
                highlightTab(4);

                // Same rule as the thumbnail panel: the panel opens and the shadow is realigned
                // only when it was closed. The animation plays only if no other panel was showing.
                if (binding.layEffects.getVisibility() == View.GONE) {
                    binding.layEffects.setVisibility(View.VISIBLE);

                    if (binding.layBackground.getVisibility() == View.GONE && binding.relThumbnail.getVisibility() == View.GONE) {
                        binding.layEffects.startAnimation(animationThree);
                    }

                    alignShadowTo137sdp();
                }

                // These hides must also stay after the checks above.
                binding.rlStickerTextDialog.setVisibility(View.GONE);
                binding.rlMainTextSticker.setVisibility(View.GONE);
                binding.layBackground.setVisibility(View.GONE);
                binding.relThumbnail.setVisibility(View.GONE);
            }

        } else if (itemId == R.id.tvEffect) {
            selectEffectTab(1);

        } else if (itemId == R.id.tvEffectOpacity) {
            selectEffectTab(2);

        } else if (itemId == R.id.ivTextBgClose) {
            // The hide animation is started on a view already set to GONE here. The stroke,
            // spacing, colour and shadow close buttons start the animation first.
            if (binding.bgShow.getVisibility() == View.VISIBLE) {
                binding.bgShow.setVisibility(View.GONE);
                binding.bgShow.startAnimation(hideAnimation);
            }

            // Every close button ends by bringing back the text control row.
            showTextControls();

        } else if (itemId == R.id.tvTextBgPattern) {
            selectTextTab(1);

        } else if (itemId == R.id.tvTextBgColor) {
            selectTextTab(2);

        } else if (itemId == R.id.tvTextBgOpacity) {
            selectTextTab(3);

        } else if (itemId == R.id.ivStrokeClose) {
            if (binding.fontStrokeShow.getVisibility() == View.VISIBLE) {
                binding.fontStrokeShow.startAnimation(hideAnimation);
                binding.fontStrokeShow.setVisibility(View.GONE);
            }

            showTextControls();

        } else if (itemId == R.id.ivSpaceClose) {
            if (binding.fontsSpacing.getVisibility() == View.VISIBLE) {
                binding.fontsSpacing.startAnimation(hideAnimation);
                binding.fontsSpacing.setVisibility(View.GONE);
            }

            showTextControls();

        } else if (itemId == R.id.ivColorClose) {
            if (binding.colorShow.getVisibility() == View.VISIBLE) {
                binding.colorShow.startAnimation(hideAnimation);
                binding.colorShow.setVisibility(View.GONE);
            }

            showTextControls();

        } else if (itemId == R.id.ivShadowClose) {
            if (binding.sadowShow.getVisibility() == View.VISIBLE) {
                binding.sadowShow.startAnimation(hideAnimation);
                binding.sadowShow.setVisibility(View.GONE);
            }

            showTextControls();

        } else if (itemId == R.id.tvShadowPosition) {
            selectShadowTab(1);

        } else if (itemId == R.id.tvShadow) {
            selectShadowTab(2);

        } else if (itemId == R.id.tvShadowColor) {
            selectShadowTab(3);

        } else if (itemId == R.id.tvShadowOpacity) {
            selectShadowTab(4);

        } else if (itemId == R.id.tvColors) {
            selectColorTab(1);

        } else if (itemId == R.id.tvColorOpacity) {
            selectColorTab(2);

        } else if (itemId == R.id.tvSpaceLatter) {
            selectSpaceTab(1);

        } else if (itemId == R.id.tvSpaceLine) {
            selectSpaceTab(2);

        } else if (itemId == R.id.tvStrokeStyle) {
            selectStrokeTab(1);

        } else if (itemId == R.id.tvStrokeSize) {
            selectStrokeTab(2);

        } else if (itemId == R.id.tvStrokeColor) {
            selectStrokeTab(3);

        } else if (itemId == R.id.tvBlur) {
            selectBackgroundTab(1, 0);

        } else if (itemId == R.id.tvBgOpacity) {
            selectBackgroundTab(2, 0);

        } else if (itemId == R.id.tvBgChoose) {
            selectBackgroundTab(3, 0);

        } else if (itemId == R.id.select_backgnd) {
            if (binding.pbLoadPoster.getVisibility() == View.GONE) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
                        showBackgroundPanel();
                    } else {
                        DetailsDialog.showPermissionDialog(hostActivity);
                    }
                }
                else if(checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    showBackgroundPanel();
                }
                else {
                    DetailsDialog.showPermissionDialog(hostActivity);
                }
            }

        } else if (itemId == R.id.add_gallery_photo) {
            if (binding.pbLoadPoster.getVisibility() == View.GONE) {
                // Both static bitmaps are dropped as soon as the button is tapped, even if
                // permission is then refused.
                if (backgroundBitmap2 != null) {
                    backgroundBitmap2 = null;
                }
                if (bgBitmapAlt != null) {
                    bgBitmapAlt = null;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
                        // This block is the same in both permission branches. A change to one must
                        // be made to the other.
                        editingSticker = false;
                        deselectAllStickers();
                        clearPendingActions();
                        binding.layEffects.setVisibility(View.GONE);
                        binding.layBackground.setVisibility(View.GONE);
                        binding.rlStickerTextDialog.setVisibility(View.GONE);
                        binding.rlMainTextSticker.setVisibility(View.GONE);
                        binding.relThumbnail.setVisibility(View.GONE);
                        // A new photo starts with no crop ratio.
                        cropRatioX = 0;
                        cropRatioY = 0;
                        centerShadowLayout();
                        toggleTextMode(true);
                    } else {
                        DetailsDialog.showPermissionDialog(hostActivity);
                    }
                }
                else if(checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    editingSticker = false;
                    deselectAllStickers();
                    clearPendingActions();
                    binding.layEffects.setVisibility(View.GONE);
                    binding.layBackground.setVisibility(View.GONE);
                    binding.rlStickerTextDialog.setVisibility(View.GONE);
                    binding.rlMainTextSticker.setVisibility(View.GONE);
                    binding.relThumbnail.setVisibility(View.GONE);
                    cropRatioX = 0;
                    cropRatioY = 0;
                    centerShadowLayout();
                    toggleTextMode(true);
                }
                else {
                    DetailsDialog.showPermissionDialog(hostActivity);
                }

            }

        } else if (itemId == R.id.llGallery) {
            openImagePicker();

        } else if (itemId == R.id.llCamera) {
            resetEditor();

        } else if (itemId == R.id.linear_edit) {
            // Captures the text's state before deselecting, then reselects this text so it stays
            // marked while the dialog edits it. isEditingText tells the dialog result that this is
            // an edit.
            int childCount = binding.txtStkrRel.getChildCount();
            for (int x = 0; x < childCount; x++) {
                View view = binding.txtStkrRel.getChildAt(x);
                if (view instanceof PMAutofitTextRel) {
                    PMAutofitTextRel stkr = (PMAutofitTextRel) view;
                    if (stkr.isControlsVisible()) {
                        isEditingText = true;
                        PMTextInfo oldText = stkr.toPMTextInfo();

                        deselectAllStickers();
                        stkr.setControlsVisible(true);
                        binding.layEffects.setVisibility(View.GONE);
                        binding.rlStickerTextDialog.setVisibility(View.GONE);
                        binding.relThumbnail.setVisibility(View.GONE);

                        // Passing the existing view lets the dialog update it instead of adding a
                        // new one.
                        showAddTextDialog(oldText, stkr);
                        centerShadowLayout();
                    }
                }
            }

        }

        else if (itemId == R.id.linear_edit_sticker) {
            // Mirror the selected sticker horizontally
            for (int k = 0; k < binding.txtStkrRel.getChildCount(); k++) {
                View v2 = binding.txtStkrRel.getChildAt(k);
                if (v2 instanceof PMResizableStickerView) {
                    PMResizableStickerView stk = (PMResizableStickerView) v2;
                    if (stk.isControlsVisible()) {
                        // Flips the image horizontally by toggling rotationY between 0 and -180.
                        // Any other value goes to -180. The exact float comparison holds because
                        // only these two values are set here.
                        float deg = stk.mainImage.getRotationY();
                        stk.mainImage.setRotationY(deg == -180.0f ? 0.0f : -180.0f);
                        stk.mainImage.invalidate();
                        stk.requestLayout();

                    }
                }
            }
        }
    }
}
