package magazine.cover.photo.frame.editor.magazine.mvvm.view.activity;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.android.launcher3.R;
import com.android.launcher3.databinding.PmActivityPosterBinding;
import com.jaltanix.customadstimer.utils.LogUtils;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import magazine.cover.photo.frame.editor.magazine.Model.PMTextInfo;
import magazine.cover.photo.frame.editor.magazine.adutils.AdUtils;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter.MagazineColorAdapter;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter.MagazineStickerEffectAdapter;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.GetSnapListener;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.OnListFrame;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.PMGetColorListener;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.PMOnSetImageSticker;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.PMOnSetbackground;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.PMOpenGallery;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant;
import magazine.cover.photo.frame.editor.magazine.ui.broadcast.receiver.UpdatePremiumListener;
import magazine.cover.photo.frame.editor.magazine.ui.utils.PMImageUtils;
import magazine.cover.photo.frame.editor.magazine.view.PMAutofitTextRel;
import magazine.cover.photo.frame.editor.magazine.view.PMResizableStickerView;
import magazine.libsticker.AppConstLibSticker;
import magazine.util.DialogUtils;
import magazine.util.UtilLib;

public class PMPosterActivity extends BaseActivity implements PMResizableStickerView.TouchEventListener, View.OnClickListener, SeekBar.OnSeekBarChangeListener, PMGetColorListener, PMOnSetImageSticker, PMOnSetbackground, GetSnapListener, OnListFrame, PMAutofitTextRel.TouchEventListener, PMOpenGallery, UpdatePremiumListener {
    /**
     * Static, so these values outlive this activity instance. They hold the width and height of
     * the double-tapped sticker's bitmap divided by a common factor.
     */
    public static int canvasWidth;
    public static int canvasHeight;
    public static boolean isLoaded = false;
    public static Bitmap backgroundBitmap2, bgBitmapAlt;
    public float posterScale;
    public float posterHeight;
    public Dialog locktIcon;
    public int fontSize;
    public int currentFrameIndex;
    public View currentView;
    public String backgroundPath;
    public String selectedFontName;
    public String backgroundType;
    public String ratio;
    public PmActivityPosterBinding binding;
    public Activity posterActivity;
    public ViewGroup rootView;
    public String[] fontName;
    public ProgressDialog progressDialog;
    public MagazineStickerEffectAdapter stickerEffectAdapter;
    public MagazineColorAdapter colorAdapter;
    public MagazineColorAdapter colorAdapter2;
    public boolean heightValid = true;
    public boolean isEditingText = false;
    public boolean editingSticker = false;
    public View focusedView = null;
    public int selectionIndex = 0;
    public int itemCounter = 0;
    public int allFontDownloadIndex = 0;
    public boolean isFlipped = false;
    public int alphaValue = 100;
    public int editIndex = 0;
    public String editMode2 = "";
    public int blendMode = 0;
    public int lineSpacing = 0;
    public int letterSpacing = 0;
    public int rotationCount = 0;
    public int cropRatioX = 0;
    public int cropRatioY = 0;

    /**
     * Shows the export options dialog. The activity's views are disabled while it is open, and
     * typing in one size field fills the other from the chosen ratio.
     */
    public void showSelectSizeDialog() {
        rootView = findViewById(R.id.activity_create_picture);
        // Keeps the activity from reacting to touches behind the dialog.
        setViewEnabledRecursive(rootView, false);
        final Dialog mCustomDialog = new Dialog(this, R.style.ThemeWithCorners);
        mCustomDialog.setContentView(R.layout.pm_select_size_dialog);
        if (mCustomDialog.getWindow() != null) {
            // The window is kept unfocusable while it appears so the immersive flags below stay in
            // force. It is made focusable again after show() so the width and height fields can
            // take input.
            mCustomDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            mCustomDialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            mCustomDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationTransition;
        }
        // Back and outside taps do not close the dialog. Only the close button, the crown and save
        // lead out of it.
        mCustomDialog.setCancelable(false);
        DialogUtils.applyImmersiveFlags(mCustomDialog);
        RadioGroup rgFormat = mCustomDialog.findViewById(R.id.rgFormat);
        RadioGroup rgselectSize = mCustomDialog.findViewById(R.id.rgselectSize);
        RadioButton rbPng = mCustomDialog.findViewById(R.id.rbPng);
        RadioButton rbJpg = mCustomDialog.findViewById(R.id.rbselectsize);
        RadioButton rbJpgexport = mCustomDialog.findViewById(R.id.rbUseDefault);

        Button save = mCustomDialog.findViewById(R.id.btnSave);
        ImageView txtClose = mCustomDialog.findViewById(R.id.btnClose);

        ImageView imgCrown = mCustomDialog.findViewById(R.id.imgCrown);
        EditText txtWidth = mCustomDialog.findViewById(R.id.txtWidth);
        EditText txtHeight = mCustomDialog.findViewById(R.id.txtheight);
        TextView txtPremiumMsg = mCustomDialog.findViewById(R.id.txtPremiumMsg);
        save.setAnimation(AnimationUtils.loadAnimation(this, R.anim.ad_button_anim));
        // One-element arrays, because the focus lambdas and the text watchers must share a mutable
        // flag and captured locals cannot be reassigned.
        boolean[] isWidthFocused = {false};
        boolean[] isHeightFocused = {false};
        final Animation shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);
        rbPng.setChecked(true);
        rbJpgexport.setChecked(true);
        imgCrown.setAnimation(shakeAnimation);
        // The custom-size option is usable only when ads are enabled. Otherwise it is greyed out
        // and the premium message and crown are shown.
        if (!AdUtils.isAdsEnabled()) {
            rbJpg.setEnabled(false);
            rbJpg.setTextColor(getResources().getColor(R.color.light_gray));
            txtPremiumMsg.setVisibility(View.VISIBLE);
            imgCrown.setVisibility(View.VISIBLE);
        } else {
            rbJpg.setEnabled(true);
            rbJpg.setTextColor(getResources().getColor(R.color.text_color_normal));
            txtPremiumMsg.setVisibility(View.GONE);

            imgCrown.setVisibility(View.GONE);
        }

        txtWidth.setFocusable(true);
        txtHeight.setFocusable(true);

        imgCrown.setOnClickListener(v -> mCustomDialog.dismiss());
        rgFormat.setOnCheckedChangeListener((radioGroup, checkedId) -> onShadowToggle(rbPng, radioGroup, checkedId));

        // The fields are filled before the watchers and the size listener are attached, so these
        // first values are not run through them.
        applyRatioSize(txtWidth, txtHeight);
        rgselectSize.setOnCheckedChangeListener((radioGroup, checkedId) -> onCustomSizeToggle(rbJpg, txtWidth, txtHeight, radioGroup, checkedId));

        txtWidth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Only the field that has focus reacts to its own edits. The setText on the other
                // field fires that field's watcher, which stays inactive because it lacks focus,
                // so the two fields do not update each other in a loop.
                if (isWidthFocused[0]) {
                    // ratio must be non-null here or the switch throws. A ratio not listed leaves
                    // the other field unchanged.
                    switch (ratio) {
                        case "1:1":
                            txtHeight.setText(txtWidth.getText());
                            if (!txtWidth.getText().toString().equals("")) {
                                // Accepted range is 250 to 2500 inclusive. The field must hold
                                // text that parses as a number.
                                if (Double.parseDouble(txtWidth.getText().toString()) > 2500 || Double.parseDouble(txtWidth.getText().toString()) < 250) {
                                    // heightValid is shared by both fields and is only set to
                                    // false in this method.
                                    heightValid = false;
                                    txtWidth.setError(null);
                                    txtWidth.setError(getString(R.string.the_minimum_width_is_250_and_maximum_width_is_2500));
                                } else {
                                    readCustomSize(txtWidth, txtHeight);
                                }
                            } else {
                                txtHeight.setText("");
                                txtWidth.setError(null);
                                txtWidth.setError(getString(R.string.please_enter_width));
                            }
                            break;
                        case "16:9":
                            validateWidthInput(txtWidth, txtHeight, 1.779242174629325);
                            break;

                        case "16:7":
                            validateWidthInput(txtWidth, txtHeight, 2.284122562674095);
                            break;

                        case "4:3":
                            validateWidthInput(txtWidth, txtHeight, 1.333333333333333);
                            break;

                        case "2:1":
                            validateWidthInput(txtWidth, txtHeight, 2.0);
                            break;
                        case "3:1":
                            validateWidthInput(txtWidth, txtHeight, 3.294117647058824);
                            break;
                        case "3:2":
                            validateWidthInput(txtWidth, txtHeight, 1.5);
                            break;

                        case "3:4":
                            validateWidthInput(txtWidth, txtHeight, 0.75);
                            break;

                        case "2:3":
                            validateWidthInput(txtWidth, txtHeight, 0.6666666666666667);
                            break;

                        case "9:16":
                            validateWidthInput(txtWidth, txtHeight, 0.5677731673582296);
                            break;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        txtHeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (isHeightFocused[0]) {

                    switch (ratio) {
                        case "1:1":
                            txtWidth.setText(txtHeight.getText());
                            if (!txtHeight.getText().toString().equals("")) {
                                if (Double.parseDouble(txtHeight.getText().toString()) > 2500 || Double.parseDouble(txtHeight.getText().toString()) < 250) {
                                    heightValid = false;
                                    txtHeight.setError(null);
                                    txtHeight.setError(getString(R.string.the_minimum_height_is_250_and_maximum_height_is_2500));
                                } else {
                                    readCustomSize(txtWidth, txtHeight);
                                }
                            } else {
                                txtWidth.setText("");
                                txtHeight.setError(null);
                                txtHeight.setError(getString(R.string.please_enter_height));
                            }
                            break;
                        case "16:9":
                            // Height edits pass a second limit per ratio that width edits do not.
                            validateHeight(txtWidth, txtHeight, 1.779242174629325, 1405);
                            break;

                        case "16:7":
                            validateHeight(txtWidth, txtHeight, 2.284122562674095, 1094);

                            break;

                        case "4:3":
                            validateHeight(txtWidth, txtHeight, 1.333333333333333, 1875);
                            break;

                        case "2:1":
                            validateHeight(txtWidth, txtHeight, 2.0, 1250);
                            break;
                        case "3:1":
                            validateHeight(txtWidth, txtHeight, 3.294117647058824, 759);
                            break;
                        case "3:2":
                            validateHeight(txtWidth, txtHeight, 1.5, 1667);
                            break;

                        case "3:4":
                            validateHeight(txtWidth, txtHeight, 0.75, 3334);
                            break;

                        case "2:3":
                            validateHeight(txtWidth, txtHeight, 0.6666666666666667, 3750);
                            break;

                        case "9:16":
                            validateHeight(txtWidth, txtHeight, 0.5670816044260027, 4409);
                            break;

                    }
                }

            }


            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        txtWidth.setOnFocusChangeListener((v, hasFocus) -> {
            isWidthFocused[0] = hasFocus;

        });
        txtHeight.setOnFocusChangeListener((v, hasFocus) -> {
            isHeightFocused[0] = hasFocus;

        });

        txtClose.setOnClickListener(v -> hideDialog(mCustomDialog, v));
        save.setOnClickListener(v -> {
            onCustomSizeConfirm(txtWidth, txtHeight, mCustomDialog, v);

        });
        mCustomDialog.show();
        // This must come after show(); clearing the flag earlier would let the dialog take focus
        // as it appears.
        mCustomDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

    }

    @Override
    public void onBackgroundSet() {
        isFlipped = false;
        selectedFontName = "1";
        backgroundType = "Temp_Path";
        backgroundPath = "";
        // The shadow layout is recentered only when the background panel was actually open.
        if (binding.layBackground.getVisibility() == View.VISIBLE) {
            binding.layBackground.setVisibility(View.GONE);
            centerShadowLayout();
        }

        // The background is reset to the placeholder with an empty path.
        applyBackground(MagazineConstant.placeholderBitmap, "nonCreated");

    }

    // Downloads the fonts one by one, skipping those already on disk.
    public void downloadNextFont(int fontDownlaodcounter) {
        File yourDir = new File(AppConstLibSticker.fontDir);

        if (!yourDir.exists()) {
            if (yourDir.mkdirs()) {
                LogUtils.logInfo("", "");
            }
        }

        try {
            File yourFile;
            String url = fontName[fontDownlaodcounter];
            // The file name is the text after the last '/', e.g. "a/b/Font.ttf" gives "Font.ttf".
            // A URL with no '/' is used whole, since lastIndexOf returns -1.
            String str = url.substring(url.lastIndexOf('/') + 1);
            // fontDir is joined by plain concatenation, so it must end with a separator.
            yourFile = new File(AppConstLibSticker.fontDir + str);
            boolean exists;
            exists = yourFile.exists();
            if (!exists) {
                downloadAllFonts(fontName[fontDownlaodcounter], yourDir.getPath(), str, allFontDownloadIndex, fontName.length - 1);
            } else {
                // The chain ends when allFontDownloadIndex passes the end of fontName. Reading
                // fontName at that index throws, and the catch below dismisses the progress
                // dialog.
                if (allFontDownloadIndex != fontName.length) {
                    allFontDownloadIndex++;
                    // Progress counts fonts already on disk as well as downloaded ones.
                    if (progressDialog != null) {
                        progressDialog.setProgress(allFontDownloadIndex);
                    }

                    downloadNextFont(allFontDownloadIndex);
                } else {
                    if (progressDialog != null) {
                        progressDialog.dismiss();

                    }
                }
            }

        } catch (Exception e) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }


    /**
     * Records the position and size of the touched view at touch start: X into posterScale, Y into
     * posterHeight, height into fontSize, width into currentFrameIndex. onViewTouchUp compares
     * against these.
     */
    public final void onViewTouchDown(View currentStk1, String popmode) {
        selectionIndex = 0;
        editIndex = 0;
        currentView = currentStk1;
        // Only the "hideboder" mode clears the selection of every sticker.
        if (popmode.equals("hideboder")) {
            deselectAllStickers();
        }
        clearPendingActions();
        if (currentStk1 instanceof PMResizableStickerView) {
            editMode2 = "STICKER";
            binding.layBackground.setVisibility(View.GONE);
            binding.layEffects.setVisibility(View.GONE);
            binding.relThumbnail.setVisibility(View.GONE);
            PMResizableStickerView sticker = (PMResizableStickerView) currentStk1;
            posterScale = sticker.getStickerX();
            posterHeight = sticker.getStickerY();
            fontSize = sticker.getStickerHeight();
            this.currentFrameIndex = sticker.getStickerWidth();

        } else if (currentStk1 instanceof PMAutofitTextRel) {
            editMode2 = "TEXT";
            scheduleInitialHint();
            binding.layEffects.setVisibility(View.GONE);
            binding.layBackground.setVisibility(View.GONE);
            binding.relThumbnail.setVisibility(View.GONE);
            PMAutofitTextRel textphoto = (PMAutofitTextRel) currentStk1;
            posterScale = textphoto.getTextX();
            posterHeight = textphoto.getTextY();
            fontSize = textphoto.getTextHeight();
            this.currentFrameIndex = textphoto.getTextWidth();
        }
    }

    /**
     * The shared bitmaps are cleared first so a sticker with no image source does not keep the
     * previous sticker's bitmaps.
     */
    public final void onViewDoubleTap(View currentStk1) {
        backgroundBitmap2 = null;
        bgBitmapAlt = null;
        if (currentStk1 instanceof PMAutofitTextRel) {
            // The text to edit is picked by which child shows its border, not by the tapped view.
            for (int i = 0; i < binding.txtStkrRel.getChildCount(); i++) {
                View child = binding.txtStkrRel.getChildAt(i);
                if (child instanceof PMAutofitTextRel) {
                    PMAutofitTextRel n = (PMAutofitTextRel) child;
                    if (n.isBorderShown()) {
                        isEditingText = true;
                        PMTextInfo ts = n.getTextInfo();
                        deselectAllStickers();

                        binding.layEffects.setVisibility(View.GONE);
                        binding.rlStickerTextDialog.setVisibility(View.GONE);
                        binding.rlMainTextSticker.setVisibility(View.GONE);
                        binding.relThumbnail.setVisibility(View.GONE);
                        if ((binding.rlStickerTextDialog.getVisibility() == View.GONE || binding.layEffects.getVisibility() == View.GONE || binding.relThumbnail.getVisibility() == View.GONE)) {
                            scheduleDelayedRefresh();
                        }
                        showAddTextDialog(ts, n);
                    }
                }
            }
        }
        if (currentStk1 instanceof PMResizableStickerView) {
            editingSticker = true;
            // isLoaded is static and stays true after any sticker double tap. While it is true,
            // touch-up on a sticker does not switch the edit panel.
            isLoaded = true;
            // Sources are tried in order: sticker path, then in-memory bitmap, then local file.
            // getStickerPath must not be null.
            if (!((PMResizableStickerView) currentStk1).getStickerPath().equals("")) {
                try {
                    backgroundBitmap2 = PMImageUtils.loadBitmapFromUri(Uri.parse(((PMResizableStickerView) currentStk1).getStickerPath()), this);
                    bgBitmapAlt = PMImageUtils.loadBitmapFromUri(Uri.parse(((PMResizableStickerView) currentStk1).getStickerPath()), this);

                    if (backgroundBitmap2 != null && bgBitmapAlt != null) {
                        backgroundBitmap2 = UtilLib.cropTransparentBorders(this, backgroundBitmap2, true);
                        bgBitmapAlt = UtilLib.cropTransparentBorders(this, bgBitmapAlt, false);

                        if (backgroundBitmap2 != null) {
                            int gcd = gcd2(backgroundBitmap2.getWidth(), backgroundBitmap2.getHeight());
                            canvasWidth = backgroundBitmap2.getWidth() / gcd;
                            canvasHeight = backgroundBitmap2.getHeight() / gcd;
                        }
                    }
                } catch (IOException e) {
                    // A failed image load leaves this callback as an unchecked exception.
                    throw new RuntimeException(e);
                }

            } else if (((PMResizableStickerView) currentStk1).getStickerBitmap() != null) {
                backgroundBitmap2 = ((PMResizableStickerView) currentStk1).getStickerBitmap();
                bgBitmapAlt = ((PMResizableStickerView) currentStk1).getStickerBitmap();

                if (backgroundBitmap2 != null && bgBitmapAlt != null) {
                    backgroundBitmap2 = UtilLib.cropTransparentBorders(this, backgroundBitmap2, true);
                    bgBitmapAlt = UtilLib.cropTransparentBorders(this, bgBitmapAlt, false);

                    if (backgroundBitmap2 != null) {
                        int gcd = gcd2(backgroundBitmap2.getWidth(), backgroundBitmap2.getHeight());
                        canvasWidth = backgroundBitmap2.getWidth() / gcd;
                        canvasHeight = backgroundBitmap2.getHeight() / gcd;
                    }
                }
            } else if (((PMResizableStickerView) currentStk1).getLocalPath() != null && !((PMResizableStickerView) currentStk1).getLocalPath().contains("gif")) {

                final String localpath = ((PMResizableStickerView) currentStk1).getLocalPath();
                ExecutorService executor = Executors.newSingleThreadExecutor();

                executor.execute(() -> {
                    loadMaskBitmap(localpath, executor);
                });
            }

            binding.layBackground.setVisibility(View.GONE);
            binding.rlStickerTextDialog.setVisibility(View.GONE);
            binding.rlMainTextSticker.setVisibility(View.GONE);
            if ((binding.rlStickerTextDialog.getVisibility() == View.GONE || binding.layBackground.getVisibility() == View.GONE)) {
                scheduleDelayedRefresh();
            }

            final int widthSticker = UtilLib.dpToPxFromContext(posterActivity, currentStk1.getWidth());
            final int heightSticker = UtilLib.dpToPxFromContext(posterActivity, currentStk1.getHeight());
            // Reduces the view size to its lowest terms, e.g. 1200 x 800 has gcd 400, giving
            // cropRatioX 3 and cropRatioY 2. If both sizes are 0 the gcd is 0 and the division
            // throws ArithmeticException.
            final int gcd = BigInteger.valueOf(widthSticker).gcd(BigInteger.valueOf(heightSticker)).intValue();
            cropRatioX = widthSticker / gcd;
            cropRatioY = heightSticker / gcd;

            toggleTextMode(false);
        }
    }

    public final void onTextColorSelected(int pos, int selectedcolor) {
        if (colorAdapter != null) {
            // lineSpacing holds the selected fill-colour position. Choosing the same position
            // again does nothing.
            if (lineSpacing != pos) {
                lineSpacing = pos;
                colorAdapter.setSelectedPosition(pos);
                applyTextFillColor(selectedcolor);

            }
        }
    }

    /**
     * During a drag, the panels that would cover the canvas are hidden.
     */
    public final void onViewTouchMove(View currentStk1) {
        if (currentStk1 instanceof PMResizableStickerView) {
            editMode2 = "STICKER";
            binding.layEffects.setVisibility(View.GONE);
            binding.layBackground.setVisibility(View.GONE);
            binding.relThumbnail.setVisibility(View.GONE);
            if (binding.layTextEdit.getVisibility() == View.VISIBLE) {
                binding.layTextEdit.setVisibility(View.GONE);
            }
        }
        if (currentStk1 instanceof PMAutofitTextRel) {
            editMode2 = "TEXT";
            binding.layEffects.setVisibility(View.GONE);
            binding.layBackground.setVisibility(View.GONE);
            binding.relThumbnail.setVisibility(View.GONE);
            if (binding.seekbarContainer.getVisibility() == View.VISIBLE) {
                binding.seekbarContainer.setVisibility(View.GONE);
            }

        }
    }

    public final void onOutlineColorSelected(int pos, int selectedcolor1) {
        if (colorAdapter2 != null) {
            // letterSpacing holds the selected outline-colour position. Choosing the same position
            // again does nothing.
            if (letterSpacing != pos) {
                letterSpacing = pos;
                colorAdapter2.setSelectedPosition(pos);
                applyTextOutline(selectedcolor1);

            }
        }
    }

    /**
     * On release, the touched view becomes the only selected one and the edit controls are synced
     * to it.
     */
    public final void onViewTouchUp(View currentStk1) {

        // currentView was set at touch down, so the focused view is the one touched last.
        focusedView = currentView;
        if (currentStk1 instanceof PMAutofitTextRel) {
            PMAutofitTextRel textPhoto = (PMAutofitTextRel) currentStk1;
            editMode2 = "TEXT";
            highlightTab(0);
            // Panel 1 is shown when the main text/sticker panel is hidden, panel 0 otherwise.
            if (binding.rlMainTextSticker.getVisibility() == View.GONE) {
                showEditPanel(1);
            } else {
                showEditPanel(0);
            }
            deselectAllStickers();
            textPhoto.setBorderVisibility(true);
            syncTextControls(textPhoto);
            // Equal to the touch-down values means the view was neither moved nor resized. This
            // case is only logged.
            if (textPhoto.isBorderShown() && posterScale == textPhoto.getTextInfo().getPOS_X() && posterHeight == textPhoto.getTextInfo().getPOS_Y() && currentFrameIndex == textPhoto.getTextInfo().getWIDTH() && fontSize == textPhoto.getTextInfo().getHEIGHT()) {
                LogUtils.logDebug("PMPosterActivity", "touchUp: no change");
            }

        } else if (currentStk1 instanceof PMResizableStickerView) {
            editMode2 = "STICKER";
            PMResizableStickerView resizableStickerView = (PMResizableStickerView) currentStk1;
            String stickerPath = resizableStickerView.getStickerPath();
            // A sticker path containing "art" anywhere hides the effect list.
            if (stickerPath.contains("art")) {
                binding.rcEffect.setVisibility(View.GONE);
            } else {
                binding.rcEffect.setVisibility(View.VISIBLE);
            }
            highlightTab(0);

            if (!isLoaded) {
                if (binding.rlMainTextSticker.getVisibility() == View.GONE) {
                    showEditPanel(1);
                } else {
                    showEditPanel(0);
                }
            }

            deselectAllStickers();
            resizableStickerView.setBorderVisibility(true);
            binding.alphaSeekbar.setProgress(resizableStickerView.getAlphaProg());
            if (stickerEffectAdapter != null) {
                // blendMode and rotationCount both take the sticker's effect index.
                blendMode = resizableStickerView.getEffectIndex();
                rotationCount = resizableStickerView.getEffectIndex();
                stickerEffectAdapter.setSelectedPosition(resizableStickerView.getEffectIndex());
            }
            if (resizableStickerView.isBorderShown() && posterScale == resizableStickerView.getComponentInfo().getPOS_X() && posterHeight == resizableStickerView.getComponentInfo().getPOS_Y() && currentFrameIndex == resizableStickerView.getComponentInfo().getWIDTH() && fontSize == resizableStickerView.getComponentInfo().getHEIGHT()) {
                LogUtils.logDebug("PMPosterActivity", "touchUp: no change");
            }
        }
        if (binding.guideline.getVisibility() == View.VISIBLE) {
            binding.guideline.setVisibility(View.GONE);
        }
    }


}
