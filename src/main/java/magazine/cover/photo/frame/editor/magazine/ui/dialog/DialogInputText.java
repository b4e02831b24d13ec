/*
 * A full-screen dialog lets the user type a text item and style it, then hands the result to an
 * IBitmap callback as a TextInfo. The caller opens it with resetAndShow for a new item or with
 * restoreFromInfo to edit an existing one. Every tap arrives through onCustomClick or onClick, and
 * those handlers update the editor view and the shared fields textStyle, textAlign, textColor,
 * bgColor and typeface together. On apply, an interstitial ad runs first, then applyAndClose saves
 * and dismisses. The font list is filled from the fonts folder or the assets, and initFonts
 * decides whether it shows a download footer.
 */
package magazine.cover.photo.frame.editor.magazine.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.launcher3.R;
import com.android.launcher3.databinding.PfNewDialogInputTextBinding;
import com.jaltanix.customadstimer.utils.LogUtils;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import magazine.cover.photo.frame.editor.magazine.adutils.AdUtils;
import magazine.cover.photo.frame.editor.magazine.adutils.SetAdData;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter.ListFontAdapter;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.IBitmap;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.IFont;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.AppConst;
import magazine.cover.photo.frame.editor.magazine.myinterface.OnCustomClickListener;
import magazine.cover.photo.frame.editor.magazine.ui.statics.SCREEN;
import magazine.cover.photo.frame.editor.magazine.view.TextInfo;
import magazine.util.DialogUtils;
import magazine.util.ExtraUtils;
import magazine.util.SharePrefUtils;
import magazine.util.UtilLib;

import net.margaritov.preference.colorpicker.ColorPickerDialog;

public class DialogInputText extends Dialog implements View.OnClickListener, OnCustomClickListener, IFont {
    /**
     * The two -1 values are opaque white as ARGB ints and seed the colour pickers. textStyle codes
     * are 0 regular, 1 bold, 2 italic, 3 underline and 4 strike. textAlign codes are 0 centre, 1
     * left and 2 right; restoreFromInfo and onClick both read these codes.
     */
    public int textColorValue = -1, bgColorValue = -1, textStyle, textAlign;
    public Activity activity;
    public String text;
    public Typeface typeface;
    public int textSize = 24;
    /**
     * textColor starts as white, while bgColor starts as 0, which is fully transparent until a
     * background colour is picked or restored.
     */
    public int textColor = Color.parseColor("#FFFFFF"), bgColor;
    public final PfNewDialogInputTextBinding binding;
    public ColorPickerDialog textColorPicker;
    public ColorPickerDialog bgColorPicker;
    public View footerView;
    public final ListFontAdapter fontAdapter;
    /**
     * This callback receives the finished TextInfo from saveText; bindCallbacks sets it before
     * anything else in the constructor can use it.
     */
    public IBitmap bitmapCallback;

    public DialogInputText(final Activity context, IBitmap callback) {
        super(context);

        binding = PfNewDialogInputTextBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        Objects.requireNonNull(getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // This has to run before the ListFontAdapter is built below, because the adapter is given
        // the activity field, which stays null until bindCallbacks sets it.
        bindCallbacks(context, callback);

        binding.viewColor.setBackgroundColor(-1);
        binding.viewColorBg.setBackgroundColor(-1);

        UtilLib.getInstance().bindScaleClickAlt(findViewById(R.id.inputTextCancel), this);
        UtilLib.getInstance().bindScaleClickAlt(findViewById(R.id.inputTextApply), this);

        UtilLib.getInstance().bindScaleClickAlt(findViewById(R.id.image_text_size_minus), this);
        UtilLib.getInstance().bindScaleClickAlt(findViewById(R.id.image_text_size_plus), this);

        FrameLayout frame_choose_color = findViewById(R.id.frame_choose_color);
        // Sizes scale with SCREEN.width. On a width of 1080, each colour frame is 1080 / 4.5 = 240
        // px wide and 1080 / 14 = 77 px high (integer division), and each icon below is a 77 px
        // square.
        frame_choose_color.getLayoutParams().width = (int) ((float) SCREEN.width / 4.5f);
        frame_choose_color.getLayoutParams().height = SCREEN.width / 14;
        UtilLib.getInstance().bindScaleClickAlt(frame_choose_color, this);

        FrameLayout frameTextBgColor = findViewById(R.id.frameTextBgColor);
        frameTextBgColor.getLayoutParams().width = (int) ((float) SCREEN.width / 4.5f);
        frameTextBgColor.getLayoutParams().height = SCREEN.width / 14;
        UtilLib.getInstance().bindScaleClickAlt(frameTextBgColor, this);

        ImageView image_text_bold = findViewById(R.id.image_text_bold);
        image_text_bold.getLayoutParams().width = SCREEN.width / 14;
        image_text_bold.getLayoutParams().height = SCREEN.width / 14;
        UtilLib.getInstance().bindScaleClickAlt(image_text_bold, this);
        final ImageView image_text_italic = findViewById(R.id.image_text_italic);
        UtilLib.getInstance().bindScaleClickAlt(image_text_italic, this);
        image_text_italic.getLayoutParams().width = SCREEN.width / 14;
        image_text_italic.getLayoutParams().height = SCREEN.width / 14;
        final ImageView image_text_underline = findViewById(R.id.image_text_underline);
        UtilLib.getInstance().bindScaleClickAlt(image_text_underline, this);
        image_text_underline.getLayoutParams().width = SCREEN.width / 14;
        image_text_underline.getLayoutParams().height = SCREEN.width / 14;
        final ImageView image_text_strike = findViewById(R.id.image_text_strike);
        UtilLib.getInstance().bindScaleClickAlt(image_text_strike, this);
        image_text_strike.getLayoutParams().width = SCREEN.width / 14;
        image_text_strike.getLayoutParams().height = SCREEN.width / 14;
        final ImageView image_text_regular = findViewById(R.id.image_text_regular);
        UtilLib.getInstance().bindScaleClickAlt(image_text_regular, this);
        image_text_regular.getLayoutParams().width = SCREEN.width / 14;
        image_text_regular.getLayoutParams().height = SCREEN.width / 14;

        final ImageView image_text_align_left = findViewById(R.id.image_text_align_left);
        UtilLib.getInstance().bindScaleClickAlt(image_text_align_left, this);
        image_text_align_left.getLayoutParams().width = SCREEN.width / 14;
        image_text_align_left.getLayoutParams().height = SCREEN.width / 14;
        final ImageView image_text_align_center = findViewById(R.id.image_text_align_center);
        UtilLib.getInstance().bindScaleClickAlt(image_text_align_center, this);
        image_text_align_center.getLayoutParams().width = SCREEN.width / 14;
        image_text_align_center.getLayoutParams().height = SCREEN.width / 14;
        final ImageView image_text_align_right = findViewById(R.id.image_text_align_right);
        UtilLib.getInstance().bindScaleClickAlt(image_text_align_right, this);
        image_text_align_right.getLayoutParams().width = SCREEN.width / 14;
        image_text_align_right.getLayoutParams().height = SCREEN.width / 14;

        View layoutFunction = findViewById(R.id.layoutFunction);
        // The tool panel takes half of SCREEN.height; for example, 1920 gives 960 px.
        layoutFunction.getLayoutParams().height = (int) ((float) SCREEN.height / 100.0f * 50.0f);

        fontAdapter = new ListFontAdapter(activity, binding.editTxtDialogText, this);
        binding.listFont.setAdapter(fontAdapter);

        // The order matters. initFonts compares the adapter's count against the folder and assets,
        // so the list must be filled first.
        loadFonts();
        initFonts();
    }

    /**
     * Runs only after a non-empty check in onClick. Text that is empty after trimming sends
     * nothing to the callback, but the typeface is still reset to the default normal style in
     * every case.
     */
    public void saveText() {
        String dialogText = binding.editTxtDialogText.getText().toString().trim();
        if (!dialogText.isEmpty()) {
            binding.editTxtDialogText.setText(dialogText);
            binding.editTxtDialogText.setBackground(null);
            binding.editTxtDialogText.setCursorVisible(false);
            binding.editTxtDialogText.setSelectAllOnFocus(false);
            binding.editTxtDialogText.setSelected(false);
            binding.editTxtDialogText.clearComposingText();
            // text is written only here and in restoreFromInfo, so buildTextInfo reports whatever
            // the last save or restore set.
            text = dialogText;
            bitmapCallback.applyTextInfo(buildTextInfo());
        }
        resetTypefaceStyle();
    }

    /**
     * If the fonts folder exists and reports a non-zero length, its files feed the adapter;
     * otherwise the adapter falls back to the bundled assets.
     */
    public final void loadFonts() {
        File fontFolder = new File(AppConst.fontsSubdirectory);
        if (fontFolder.exists() && fontFolder.length() > 0) {
            LogUtils.logInfo("DialogInputText", "Re-load cached font folder. Folder >Fonts< is EXIST!");
            fontAdapter.addFontsFromFiles(Objects.requireNonNull(fontFolder.listFiles()));
        } else {
            fontAdapter.loadFontsFromAssets();
        }
    }

    public final void resetFontPackFlags() {
        SharePrefUtils.putBoolean("FONT_PACK_ONE", false);
        SharePrefUtils.putBoolean("FONT_PACK_TWO", false);
        SharePrefUtils.putBoolean("FONT_PACK_THREE", false);
    }

    /**
     * Only the view is reset: swatches to white, empty text, and typeface and decorations cleared.
     * Fields such as textColor, textStyle and textAlign keep their previous values and go into the
     * next TextInfo unless the user changes them.
     */
    public void resetAndShow() {
        this.show();
        binding.viewColor.setBackgroundColor(-1);
        binding.viewColorBg.setBackgroundColor(-1);
        binding.editTxtDialogText.setText("");
        applyChosenTypeface();
        clearStrike();
        resetDecorations();
        clearUnderline();
        binding.editTxtDialogText.setCursorVisible(true);
    }

    /**
     * Copies every field from the TextInfo back into the dialog and reproduces its look in the
     * editor. Strike and underline flags are cleared first so that a flag left over from an
     * earlier edit does not combine with the restored style.
     */
    public void restoreFromInfo(TextInfo textInfo) {
        this.show();
        binding.editTxtDialogText.setCursorVisible(true);
        binding.viewColor.setBackgroundColor(textInfo.getTextColor());
        binding.viewColorBg.setBackgroundColor(textInfo.getBgColor());
        textStyle = textInfo.getTextStyle();
        textAlign = textInfo.getTextAlignment();
        text = textInfo.getText();
        bgColor = textInfo.getBgColor();
        textColor = textInfo.getTextColor();
        typeface = textInfo.getTypeface();
        binding.editTxtDialogText.setTextColor(this.textColor);
        binding.editTxtDialogText.setBackgroundColor(this.bgColor);
        binding.editTxtDialogText.setText(this.text);
        binding.editTxtDialogText.setTypeface(this.typeface);
        clearStrike();
        clearUnderline();
        // Bold, italic and underline are rebuilt as HTML spans. escapeHtml keeps characters like <
        // or & in the user's text from being read as markup. Strike is set as a paint flag
        // instead, and any other code shows plain text.
        if (textStyle == 1) {
            binding.editTxtDialogText.setText(Html.fromHtml("<b>" + Html.escapeHtml(this.text) + "</b>"));
        } else if (textStyle == 2) {
            binding.editTxtDialogText.setText(Html.fromHtml("<i>" + Html.escapeHtml(this.text) + "</i>"));
        } else if (textStyle == 3) {
            binding.editTxtDialogText.setText(Html.fromHtml("<u>" + Html.escapeHtml(this.text) + "</u>"));
        } else if (textStyle == 4) {
            binding.editTxtDialogText.setPaintFlags(binding.editTxtDialogText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            binding.editTxtDialogText.setText(this.text);
        }
        // An alignment code outside 0 to 2 leaves the editor's gravity as it was.
        if (textAlign == 1) {
            binding.editTxtDialogText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        } else if (textAlign == 0) {
            binding.editTxtDialogText.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        } else if (textAlign == 2) {
            binding.editTxtDialogText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        }
    }

    /**
     * The picker is created on first use, with bgColorValue as its starting colour and the alpha
     * slider on, and the same instance is reused afterwards. Nothing is shown while the activity
     * is finishing.
     */
    public void showBgColorPicker(Activity activity) {
        if (!activity.isFinishing()) {
            if (bgColorPicker == null) {
                bgColorPicker = new ColorPickerDialog(activity, bgColorValue);
                bgColorPicker.setAlphaSliderVisible(true);
                bgColorPicker.setOnColorChangedListener(this::onBgColorChanged);
            }
            bgColorPicker.show();
        }
    }

    /**
     * Mirrors showBgColorPicker for the text colour: it is created once, seeded from
     * textColorValue and routed to onTextColorChanged.
     */
    public void showTextColorPicker(Activity activity) {
        if (!activity.isFinishing()) {
            if (textColorPicker == null) {
                textColorPicker = new ColorPickerDialog(activity, textColorValue);
                textColorPicker.setAlphaSliderVisible(true);
                textColorPicker.setOnColorChangedListener(this::onTextColorChanged);
            }
            textColorPicker.show();
        }
    }

    /**
     * True only when all three pack flags are stored as true; any missing flag counts as false.
     */
    public final boolean isFontPackDownloaded() {
        return SharePrefUtils.getBoolean("FONT_PACK_ONE", false)
                && SharePrefUtils.getBoolean("FONT_PACK_TWO", false)
                && SharePrefUtils.getBoolean("FONT_PACK_THREE", false);
    }

    public final void removeFooter() {
        if (binding.listFont.getFooterViewsCount() != 0) {
            binding.listFont.removeFooterView(footerView);
        }
    }

    /**
     * The footer is removed only when the folder holds font files and all three packs are flagged
     * as downloaded. If the folder is empty, the pack flags are cleared so they cannot claim fonts
     * that are absent, and the footer is shown.
     */
    public final void initFonts() {
        // Nạp lại danh sách nếu số font không khớp
        if (isFontListOutdated()) {
            loadFonts();
        }
        boolean isDownloaded = isFontPackDownloaded();
        boolean hasFonts = hasFontFiles();
        LogUtils.logInfo("DialogInputText", "FOLDER CONTAIN FONT: " + hasFonts);
        LogUtils.logInfo("DialogInputText", "IS DOWNLOAD COMPLETED: " + isDownloaded);
        //Nếu đã tải xong tất cả font mà đã check folder chứa font thì xoá footer
        if (hasFonts && isDownloaded) {
            removeFooter();
            return;
        }
        if (!hasFonts) {
            resetFontPackFlags();
        }
        addFooter();
    }

    /**
     * The expected count is the number of entries under assets/fonts plus the files in the fonts
     * folder. For example, 8 assets and 3 files give 11, so an adapter holding 8 fonts is
     * outdated. If listing the assets fails, 10 is used as the asset count. A null adapter always
     * counts as outdated.
     */
    public final boolean isFontListOutdated() {
        if (fontAdapter == null) return true;
        int currentCount = fontAdapter.getCount();
        File folder = new File(AppConst.fontsSubdirectory);
        int expectedCount = 0;
        try {
            expectedCount = Objects.requireNonNull(activity.getAssets().list("fonts")).length;
        } catch (IOException e) {
            e.printStackTrace();
            expectedCount = 10;
        }
        if (folder.exists()) {
            expectedCount += Objects.requireNonNull(folder.listFiles()).length;
        }
        return currentCount != expectedCount;
    }

    public final boolean hasFontFiles() {
        File folder = new File(AppConst.fontsSubdirectory);
        return folder.exists() && folder.listFiles() != null && Objects.requireNonNull(folder.listFiles()).length > 0;
    }

    /**
     * The footer view is inflated once and reused. It is attached only while the list has no
     * footer, so repeated calls do not stack footers.
     */
    public final void addFooter() {
        if (footerView == null) {
            footerView = LayoutInflater.from(activity).inflate(R.layout.pf_footer_download_font, null);
            footerView.setOnClickListener(v -> {
                clearFontsFrom(DialogInputText.this);
            });
        }
        if (binding.listFont.getFooterViewsCount() == 0) {
            binding.listFont.addFooterView(footerView);
        }
    }

    public static void clearFontsFrom(DialogInputText dialogInputText) {
        dialogInputText.clearFontCache();
    }

    /**
     * Despite the name, this only calls ExtraUtils.ensureDirectory on the fonts path; tapping the
     * footer ends here.
     */
    public final void clearFontCache() {
        ExtraUtils.ensureDirectory(AppConst.fontsSubdirectory);
    }

    /**
     * The scale-click bindings in the constructor report to this listener, and every such tap is
     * routed into onClick, so one switch handles all the buttons.
     */
    @Override
    public void onCustomClick(View view, MotionEvent motionEvent) {
        this.onClick(view);
    }

    /**
     * Called by the font adapter. It only records the choice; applyChosenTypeface applies it the
     * next time decorations are reset or a style button is pressed.
     */
    @Override
    public void applyTypeface(Typeface typeface) {
        this.typefaceChosen = true;
        this.typeface = typeface;
    }

    public boolean typefaceChosen = false;

    /**
     * Passed as the continuation of the interstitial ad, so saving and dismissing happen only when
     * the ad helper invokes it.
     */
    public final void applyAndClose() {
        saveText();
        dismiss();
    }

    /**
     * Updates both the picker seed and the value sent in TextInfo, and repaints the text, hint and
     * swatch so they stay consistent.
     */
    public final void onTextColorChanged(int color) {
        this.textColorValue = color;
        this.textColor = color;
        binding.editTxtDialogText.setTextColor(color);
        binding.editTxtDialogText.setHintTextColor(color);
        binding.viewColor.setBackgroundColor(color);
    }

    /**
     * Keeps bgColorValue and bgColor in step and paints the editor and its swatch with the new
     * colour, alpha included.
     */
    public final void onBgColorChanged(int color) {
        this.bgColorValue = color;
        this.bgColor = color;
        binding.editTxtDialogText.setBackgroundColor(color);
        binding.viewColorBg.setBackgroundColor(color);
    }

    public final void resetTypefaceStyle() {
        binding.editTxtDialogText.setTypeface(null, Typeface.NORMAL);
    }

    public final void clearStrike() {
        this.binding.editTxtDialogText.setPaintFlags(this.binding.editTxtDialogText.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
    }

    /**
     * Brings the editor back to the chosen typeface without bold, italic, strike or underline. The
     * style buttons call this first so that a new style replaces the previous one instead of
     * stacking on it.
     */
    public final void resetDecorations() {
        this.clearStrike();
        this.clearUnderline();
        this.applyChosenTypeface();
    }

    /**
     * With no font chosen, the editor falls back to the default typeface. Otherwise the chosen
     * typeface is applied with NORMAL style, which drops any earlier bold or italic.
     */
    public final void applyChosenTypeface() {
        if (this.typefaceChosen) {
            binding.editTxtDialogText.setTypeface(null);
            binding.editTxtDialogText.setTypeface(this.typeface, Typeface.NORMAL);
        } else {
            binding.editTxtDialogText.setTypeface(null);
        }
    }


    public final void clearUnderline() {
        this.binding.editTxtDialogText.setPaintFlags(this.binding.editTxtDialogText.getPaintFlags() & (~Paint.UNDERLINE_TEXT_FLAG));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.frame_choose_color) {
            showTextColorPicker(activity);

        } else if (view.getId() == R.id.frameTextBgColor) {
            showBgColorPicker(activity);

        } else if (view.getId() == R.id.image_text_align_center) {
            binding.editTxtDialogText.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            binding.editTxtDialogText.setGravity(Gravity.CENTER);
            textAlign = 0;

        } else if (view.getId() == R.id.image_text_align_left) {
            binding.editTxtDialogText.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
            binding.editTxtDialogText.setGravity(Gravity.LEFT);
            textAlign = 1;

        } else if (view.getId() == R.id.image_text_align_right) {
            binding.editTxtDialogText.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
            binding.editTxtDialogText.setGravity(Gravity.RIGHT);
            textAlign = 2;

        } else if (view.getId() == R.id.image_text_bold) {
            // resetDecorations runs before getTypeface, so bold is applied to the plain chosen
            // typeface rather than to an italic one left from an earlier press.
            textStyle = 1;
            resetDecorations();
            binding.editTxtDialogText.setTypeface(binding.editTxtDialogText.getTypeface(), Typeface.BOLD);

        } else if (view.getId() == R.id.image_text_italic) {
            textStyle = 2;
            resetDecorations();
            binding.editTxtDialogText.setTypeface(binding.editTxtDialogText.getTypeface(), Typeface.ITALIC);


        } else if (view.getId() == R.id.image_text_regular) {
            textStyle = 0;
            clearStrike();
            clearUnderline();
            resetDecorations();
            // If no font was ever chosen, typeface is null here and the editor shows the default
            // typeface.
            binding.editTxtDialogText.setTypeface(this.typeface, Typeface.NORMAL);

        } else if (view.getId() == R.id.image_text_size_minus) {
            // Keeps the size at 1 or more. From 2 it goes to 1; at 1 the press does nothing. The
            // plus button has no upper bound. textSize is not part of buildTextInfo, so it only
            // changes the editor preview.
            if (this.textSize - 1 > 0) {
                this.textSize--;
                binding.editTxtDialogText.setTextSize(this.textSize);
            }

        } else if (view.getId() == R.id.image_text_size_plus) {
            this.textSize++;
            binding.editTxtDialogText.setTextSize(this.textSize);

        } else if (view.getId() == R.id.image_text_strike) {
            textStyle = 4;
            resetDecorations();
            binding.editTxtDialogText.setPaintFlags(binding.editTxtDialogText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        } else if (view.getId() == R.id.image_text_underline) {
            textStyle = 3;
            resetDecorations();
            binding.editTxtDialogText.setPaintFlags(binding.editTxtDialogText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        } else if (view.getId() == R.id.inputTextApply) {
            // Text that is blank after trimming gets a centred toast and the dialog stays open.
            // Otherwise the ad helper is handed applyAndClose to run.
            if (binding.editTxtDialogText.getText() != null && binding.editTxtDialogText.getText().toString().trim().isEmpty()) {
                Toast toast = Toast.makeText(activity, R.string.please_enter_text, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            } else {
                AdUtils.showInterstitialAd(activity, SetAdData.interstitialDialogTextActivity, this::applyAndClose);
            }
        } else if (view.getId() == R.id.inputTextCancel) dismiss();
    }

    public final void bindCallbacks(Activity context, IBitmap callback) {
        this.bitmapCallback = callback;
        this.activity = context;
    }

    /**
     * Runs each time the dialog starts: it resets the window to full width and height, clears the
     * background to transparent (ColorDrawable(0)) and applies the immersive flags through
     * DialogUtils.
     */
    @Override
    public void onStart() {
        super.onStart();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        Objects.requireNonNull(getWindow()).setAttributes(layoutParams);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        DialogUtils.applyImmersiveFlags(this);
    }

    /**
     * Builds a fresh TextInfo from the current fields. textSize and typefaceChosen are not
     * included.
     */
    public TextInfo buildTextInfo() {
        TextInfo info = new TextInfo();
        info.setText(this.text);
        info.setTextAlignment(this.textAlign);
        info.setTextColor(this.textColor);
        info.setTextStyle(this.textStyle);
        info.setTypeface(this.typeface);
        info.setBgColor(this.bgColor);
        return info;
    }
}
