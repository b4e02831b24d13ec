/*
 * Provides a full-screen dialog for entering or editing a text overlay, with choices of color,
 * background color, style, alignment, size and font. showForNewText or showForEdit fills the
 * editor and then starts an AdManager wired to ApplyCallback. Pressing Apply with non-empty text
 * calls showAd, and the callback's onApply runs applyText, which sends a TextStyleInfo built from
 * the shared fields to the TextListener and then dismisses the dialog. Touch events reach
 * onViewTouched and are dispatched by view id in onClick. Font rows come from assets and the font
 * directory, and a footer reflects three persisted pack flags.
 */
package magazine.cover.photo.frame.editor.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.File;
import java.io.IOException;

import magazine.cover.photo.frame.editor.FontPaths;
import magazine.cover.photo.frame.editor.MainApplication;
import magazine.cover.photo.frame.editor.R;
import magazine.cover.photo.frame.editor.adutils.AdConfig;
import magazine.cover.photo.frame.editor.adutils.AdManager;
import magazine.cover.photo.frame.editor.listener.FontSelectionListener;
import magazine.cover.photo.frame.editor.ui.adapter.ListFontAdapter;
import magazine.cover.photo.frame.editor.ui.config.AppConfig;
import magazine.cover.photo.frame.editor.ui.listener.OnFontSelectedListener;
import magazine.cover.photo.frame.editor.ui.listener.TextListener;
import magazine.cover.photo.frame.editor.view.TextStyleInfo;
import magazine.util.AdHelper;
import magazine.util.BitmapSaver;
import magazine.util.BitmapScaler;
import magazine.util.Logger;
import net.margaritov.preference.colorpicker.ColorPickerDialog;

/**
 * Style state lives in plain fields (textStyle, textAlign, textColor, bgColor, typeface, text)
 * that the click handlers, color pickers and show methods write, and that createTextData reads
 * when the text is applied.
 */
public class DialogInputText extends Dialog implements View.OnClickListener, FontSelectionListener, OnFontSelectedListener {

    /**
     * ARGB text color, white from the constructor on; showForNewText does not reset it, so a new
     * text starts with the last chosen color.
     */
    int textColor;
    /**
     * Starting color for the background picker, read only when the picker is first built; -1 is
     * the ARGB int 0xFFFFFFFF, opaque white.
     */
    private int bgColorDefault = -1;
    private int textColorDefault = -1;
    /**
     * Set only by onTypefaceSelected and never cleared here, so once a font is picked,
     * resetTypeface keeps that font family for the rest of the dialog's life.
     */
    private boolean customTypeface = false;
    @BindView(R.id.edit_txt_dialog_text)
    EditText edtInput;
    @BindView(R.id.viewColor)
    View viewColor;
    @BindView(R.id.viewColorBg)
    View viewColorBg;
    @BindView(R.id.list_font)
    ListView listFont;
    @BindView(R.id.linear_ad)
    LinearLayout linear_ad;

    /**
     * Field initializers run before the constructor body, so AppConfig.screenWidth must be set
     * earlier; for example, 1080 / 14 gives 77 px for every square style button.
     */
    private int buttonSize = AppConfig.screenWidth / 14;
    Activity activity;
    private TextListener listener;
    private ColorPickerDialog textColorPicker, bgColorPicker;
    /**
     * 0 regular, Typeface.BOLD (1), Typeface.ITALIC (2), 3 underline, 4 strike; showForEdit reads
     * the same codes back.
     */
    int textStyle;
    /**
     * 0 center, 1 left, 2 right, matching the gravity set in onClick and showForEdit.
     */
    int textAlign;
    /**
     * Size in sp used by edtInput.setTextSize; it only changes the editor and is not part of
     * createTextData.
     */
    private int textSize = 24;
    int bgColor;
    Typeface typeface;
    String text;
    private ListFontAdapter fontAdapter;
    private View footerView;
    AdManager fontDownloader;

    public DialogInputText(final Activity _activity, TextListener aListener) {
        super(_activity);
        String time = System.currentTimeMillis() + "";
        this.textColor = Color.parseColor("#ffffff");
        MainApplication mainApplication = new MainApplication();
        // The window feature must be requested before setContentView, and ButterKnife.bind must
        // run after it, because bind looks up views in the inflated layout.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.pf_new_dialog_input_text);
        ButterKnife.bind(this);
        setup(_activity, aListener);
        viewColorBg.setBackgroundColor(Color.WHITE);
        BitmapScaler.getInstance().attachTouchListener((ImageView) findViewById(R.id.inputTextCancel), this);
        BitmapScaler.getInstance().attachTouchListener((ImageView) findViewById(R.id.inputTextApply), this);
        BitmapScaler.getInstance().attachTouchListener((ImageView) findViewById(R.id.image_text_size_minus), this);
        BitmapScaler.getInstance().attachTouchListener((ImageView) findViewById(R.id.image_text_size_plus), this);

        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.frame_choose_color);
        // Both color swatches are screenWidth / 4.5 wide, for example 1080 / 4.5 = 240 px, and one
        // button tall.
        frameLayout.getLayoutParams().width = (int) ((float) AppConfig.screenWidth / 4.5f);
        frameLayout.getLayoutParams().height = buttonSize;
        BitmapScaler.getInstance().attachTouchListener(frameLayout, this);
        FrameLayout frameLayoutBg = (FrameLayout) findViewById(R.id.frameTextBgColor);
        frameLayoutBg.getLayoutParams().width = (int) ((float) AppConfig.screenWidth / 4.5f);
        frameLayoutBg.getLayoutParams().height = buttonSize;
        BitmapScaler.getInstance().attachTouchListener(frameLayoutBg, this);
        ImageView imageFunction = (ImageView) findViewById(R.id.image_text_bold);
        imageFunction.getLayoutParams().width = buttonSize;
        imageFunction.getLayoutParams().height = buttonSize;
        BitmapScaler.getInstance().attachTouchListener(imageFunction, this);
        imageFunction = (ImageView) findViewById(R.id.image_text_italic);
        BitmapScaler.getInstance().attachTouchListener(imageFunction, this);
        imageFunction.getLayoutParams().width = buttonSize;
        imageFunction.getLayoutParams().height = buttonSize;
        imageFunction = (ImageView) findViewById(R.id.image_text_underline);
        BitmapScaler.getInstance().attachTouchListener(imageFunction, this);
        imageFunction.getLayoutParams().width = buttonSize;
        imageFunction.getLayoutParams().height = buttonSize;
        imageFunction = (ImageView) findViewById(R.id.image_text_strike);
        BitmapScaler.getInstance().attachTouchListener(imageFunction, this);
        imageFunction.getLayoutParams().width = buttonSize;
        imageFunction.getLayoutParams().height = buttonSize;
        imageFunction = (ImageView) findViewById(R.id.image_text_regular);
        BitmapScaler.getInstance().attachTouchListener(imageFunction, this);
        imageFunction.getLayoutParams().width = buttonSize;
        imageFunction.getLayoutParams().height = buttonSize;
        imageFunction = (ImageView) findViewById(R.id.image_text_align_left);
        BitmapScaler.getInstance().attachTouchListener(imageFunction, this);
        imageFunction.getLayoutParams().width = buttonSize;
        imageFunction.getLayoutParams().height = buttonSize;
        imageFunction = (ImageView) findViewById(R.id.image_text_align_center);
        BitmapScaler.getInstance().attachTouchListener(imageFunction, this);
        imageFunction.getLayoutParams().width = buttonSize;
        imageFunction.getLayoutParams().height = buttonSize;
        imageFunction = (ImageView) findViewById(R.id.image_text_align_right);
        BitmapScaler.getInstance().attachTouchListener(imageFunction, this);
        imageFunction.getLayoutParams().width = buttonSize;
        imageFunction.getLayoutParams().height = buttonSize;
        LinearLayout linearFunction = (LinearLayout) (findViewById(R.id.layoutFunction));
        // Half the screen height, for example 1920 / 100 * 50 = 960 px.
        linearFunction.getLayoutParams().height = (int) ((float) (AppConfig.screenHeight / 100.0f) * 50);
        // The adapter needs edtInput, so it can only be created after bind; loadFontFolder fills
        // it, then refreshFontState may reload it and decides on the download footer.
        fontAdapter = new ListFontAdapter(_activity, edtInput, this);
        listFont.setAdapter(fontAdapter);
        loadFontFolder();
        refreshFontState();
    }

    /**
     * A reload happens only when the adapter's row count differs from the font files found on
     * disk. The footer is removed when the font folder has files and all three packs are flagged.
     * Otherwise an empty folder clears the flags, so no pack counts as downloaded, and showFooter
     * runs.
     */
    private void refreshFontState() {
        if (needsFontRefresh()) {
            loadFontFolder();
        }
        boolean downloadComplete = isDownloadComplete();
        boolean folderContainFont = folderHasFonts();
        Logger.log("DialogInputText", "FOLDER CONTAIN FONT: " + folderContainFont);
        Logger.log("DialogInputText", "IS DOWNLOAD COMPLETED: " + downloadComplete);
        if (folderContainFont && downloadComplete) {
            removeFooter();
        } else {
            if (!folderContainFont) {
                resetFontPackFlags();
            }
            showFooter();
        }
    }

    /**
     * Masks out one paint flag and keeps the others, so underline and strike can be cleared
     * independently.
     */
    private void clearUnderline() {
        edtInput.setPaintFlags(edtInput.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
    }

    private void clearStrike() {
        edtInput.setPaintFlags(edtInput.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
    }


    private void setup(Activity _activity, TextListener _listener) {
        listener = _listener;
        activity = _activity;
    }


    /**
     * Trims before checking, so input of only spaces passes Apply's empty check but notifies
     * nobody here, and onApply still dismisses. For non-empty text, the cursor and selection are
     * removed and the listener receives the current style fields. The editor's typeface is reset
     * to default in both cases.
     */
    public void applyText() {
        String cText = edtInput.getText().toString().trim();
        if (cText.length() != 0) {
            edtInput.setText(cText);
            edtInput.setBackground(null);
            edtInput.setCursorVisible(false);
            edtInput.setSelectAllOnFocus(false);
            edtInput.setSelected(false);
            edtInput.clearComposingText();
            this.text = cText;
            listener.onTextApplied(createTextData());
        }
        resetEditTypeface();
    }


    /**
     * Builds a snapshot from the fields and not from the EditText, so any change must go through
     * the fields to reach the listener.
     */
    public TextStyleInfo createTextData() {
        TextStyleInfo textDataInfo = new TextStyleInfo();
        textDataInfo.setText(text);
        textDataInfo.setAlign(textAlign);
        textDataInfo.setTextColor(textColor);
        textDataInfo.setStyle(textStyle);
        textDataInfo.setTypeface(typeface);
        textDataInfo.setBgColor(bgColor);
        return textDataInfo;
    }

    @Override
    public void onViewTouched(View view, MotionEvent event) {
        onClick(view);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.frameTextBgColor: {
                showBgColorPicker(activity);
                break;
            }
            case R.id.frame_choose_color: {
                showTextColorPicker(activity);
                break;
            }
            case R.id.inputTextApply: {
                String inputName = edtInput.getText().toString();
                if (inputName.equals("")) {
                    Toast toastx = Toast.makeText(activity, R.string.please_enter_text, Toast.LENGTH_SHORT);
                    toastx.setGravity(Gravity.CENTER, 0, 0);
                    toastx.show();
                } else {
                    // fontDownloader is assigned only in startFontDownload, so one of the show
                    // methods must have run before Apply is pressed; the text is applied only when
                    // AdManager invokes ApplyCallback.onApply.
                    fontDownloader.showAd();
                }
                break;
            }
            case R.id.image_text_size_minus: {
                // Keeps the size at 1 sp or more: at 2 one step gives 1, and at 1 the check 0 > 0
                // fails and nothing changes; plus has no upper bound.
                if (textSize - 1 > 0) {
                    edtInput.setTextSize((textSize -= 1));
                }
                break;
            }
            case R.id.image_text_size_plus: {
                edtInput.setTextSize(++textSize);
                break;
            }
            case R.id.image_text_bold: {
                textStyle = Typeface.BOLD;
                // Clearing earlier underline, strike and bold or italic first makes the styles
                // exclusive, so picking bold after underline leaves only bold.
                resetTextStyle();
                edtInput.setTypeface(edtInput.getTypeface(), Typeface.BOLD);
                break;
            }
            case R.id.image_text_italic: {
                textStyle = Typeface.ITALIC;
                resetTextStyle();
                edtInput.setTypeface(edtInput.getTypeface(), Typeface.ITALIC);
                break;
            }
            case R.id.image_text_underline: {
                // 3 marks underlined text
                textStyle = 3;
                resetTextStyle();
                edtInput.setPaintFlags(edtInput.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                break;
            }
            case R.id.image_text_strike: {
                // 4 marks struck-through text
                textStyle = 4;
                resetTextStyle();
                edtInput.setPaintFlags(edtInput.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                break;
            }
            case R.id.image_text_regular: {
                textStyle = 0;
                resetTextStyle();
                break;
            }
            case R.id.image_text_align_left: {
                edtInput.setGravity(Gravity.LEFT);
                textAlign = 1;
                break;
            }
            case R.id.image_text_align_center: {
                edtInput.setGravity(Gravity.CENTER);
                textAlign = 0;
                break;
            }
            case R.id.image_text_align_right: {
                edtInput.setGravity(Gravity.RIGHT);
                textAlign = 2;
                break;
            }
            case R.id.inputTextCancel: {
                this.dismiss();
                break;
            }
        }
    }

    private void resetTextStyle() {
        clearStrike();
        clearUnderline();
        resetTypeface();
    }

    /**
     * With a picked font, Typeface.create with NORMAL keeps its family but drops bold or italic,
     * and the result also becomes the stored typeface. Without one, the editor falls back to the
     * default typeface.
     */
    private void resetTypeface() {
        if (customTypeface) {
            Typeface currentTypeface = Typeface.create(edtInput.getTypeface(), Typeface.NORMAL);
            edtInput.setTypeface(null, Typeface.NORMAL);
            edtInput.setTypeface(currentTypeface);
            typeface = currentTypeface;
        } else
            edtInput.setTypeface(null);
    }

    /**
     * Each flag is read with a default of false, so a pack that was never recorded counts as
     * missing.
     */
    private boolean isDownloadComplete() {
        boolean f1 = AdHelper.getBoolean("FONT_PACK_ONE", false);
        boolean f2 = AdHelper.getBoolean("FONT_PACK_TWO", false);
        boolean f3 = AdHelper.getBoolean("FONT_PACK_THREE", false);
        return f1 && f2 && f3;
    }


    @Override
    public void onStart() {
        super.onStart();
        Logger.log("DialogInputText", "onStart");
        // Sizes the window to the physical display pixels from system metrics, and the transparent
        // background lets the layout draw its own backdrop.
        DisplayMetrics displaymetrics = Resources.getSystem().getDisplayMetrics();
        int width = displaymetrics.widthPixels;
        int height = displaymetrics.heightPixels;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = width;
        params.height = height;
        getWindow().setAttributes(params);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    /**
     * The picker is built once and reused; each color change updates the field sent on apply, the
     * editor's text color and the swatch together. Nothing is shown while the activity is
     * finishing.
     */
    public void showTextColorPicker(Activity _activity) {
        if (!_activity.isFinishing()) {
            if (textColorPicker == null) {
                textColorPicker = new ColorPickerDialog(_activity, textColorDefault);
                textColorPicker.setAlphaSliderVisible(true);
                textColorPicker.setOnColorChangedListener(new ColorPickerDialog.OnColorChangedListener() {
                    @Override
                    public void onColorChanged(int color) {
                        textColorDefault = color;
                        textColor = color;
                        edtInput.setTextColor(color);
                        viewColor.setBackgroundColor(color);
                    }
                });
            }
            textColorPicker.show();
        }
    }

    private void resetEditTypeface() {
        edtInput.setTypeface(null, Typeface.NORMAL);
    }

    /**
     * Clears style, alignment, background and typeface for a fresh entry; the text color and the
     * customTypeface flag carry over from earlier use.
     */
    public void showForNewText() {
        show();
        viewColorBg.setBackgroundColor(Color.WHITE);
        edtInput.setText("");
        textStyle = 0;
        textAlign = 0;
        bgColor = 0;
        typeface = null;
        resetTypeface();
        clearStrike();
        resetTextStyle();
        clearUnderline();
        if (edtInput != null) {
            edtInput.setCursorVisible(true);
        }
        startFontDownload();
    }

    /**
     * runOnUiThread runs immediately when already on the UI thread, otherwise posts; a new
     * AdManager replaces any previous one on each show.
     */
    private void startFontDownload() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fontDownloader = new AdManager(activity,
                        AdConfig.adKey, AdConfig.adUnitId, AdConfig.fallbackAdUnitId, false, new ApplyCallback());
                fontDownloader.loadAd();
            }
        });
    }

    /**
     * A null adapter always counts as stale. The expected total is the asset font count plus the
     * entries in the font directory, with 10 kept for assets if listing throws. For example, 8
     * asset fonts plus 5 downloaded files give 13, and an adapter with 13 rows needs no reload.
     */
    private boolean needsFontRefresh() {
        if (fontAdapter == null) {
            return true;
        }
        int loadedFonts = fontAdapter.getCount();
        File srcDir = new File(FontPaths.fontDirectory);
        int totalFont = 10;

        //count in assets
        try {
            String[] list = activity.getAssets().list("fonts");
            totalFont = list.length;
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (srcDir.exists()) {
            File[] files = srcDir.listFiles();
            if (files != null) {
                totalFont += files.length;
            }
        }
        return loadedFonts != totalFont;
    }

    /**
     * A non-empty font directory hands its files to the adapter; otherwise the adapter loads fonts
     * itself. fontAdapter must already exist.
     */
    private void loadFontFolder() {
        File srcDir = new File(FontPaths.fontDirectory);
        if (srcDir.exists() && srcDir.length() > 0) {
            Logger.log("DialogInputText", "Re-load cached font folder. Folder >Fonts< is EXIST!");
            fontAdapter.setFontFiles(srcDir.listFiles());
            return;
        }
        fontAdapter.loadFonts();
    }

    /**
     * listFiles returns null when the path is not a directory or cannot be read, which is treated
     * the same as an empty folder.
     */
    private boolean folderHasFonts() {
        File file = new File(FontPaths.fontDirectory);
        if (!file.exists()) {
            return false;
        }
        return !(file.listFiles() == null || file.listFiles().length == 0);
    }

    /**
     * Names label the packs, and the order ONE, TWO, THREE matches the order in which
     * downloadFontPack checks the flags.
     */
    private enum FontPack {
        ONE,
        TWO,
        THREE

    }

    private void resetFontPackFlags() {
        AdHelper.putBoolean("FONT_PACK_ONE", false);
        AdHelper.putBoolean("FONT_PACK_TWO", false);
        AdHelper.putBoolean("FONT_PACK_THREE", false);
    }

    /**
     * Returns early when the list has no footer, so calling it repeatedly is harmless.
     */
    private void removeFooter() {
        if (listFont.getFooterViewsCount() == 0) return;
        listFont.removeFooterView(footerView);
    }

    /**
     * The footer is inflated once and reused; a tap on it starts downloadFontPack.
     */
    private void showFooter() {
        if (footerView == null) {
            footerView = LayoutInflater.from(activity).inflate(R.layout.pf_footer_download_font, null);
            footerView.setOnClickListener(new FontPackClickListener());
        }
        int count = listFont.getFooterViewsCount();
    }

    @Override
    public void onTypefaceSelected(Typeface typeface) {
        customTypeface = true;
        this.typeface = typeface;
    }


    class FontPackClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            downloadFontPack();
        }
    }

    /**
     * Creates the font directory, then picks the first pack whose flag is false, checking ONE,
     * TWO, then THREE, and returns when all three are set.
     */
    private void downloadFontPack() {
        BitmapSaver.createFolder(FontPaths.fontDirectory);
        String des = FontPaths.packDirectory;
        String name = FontPack.ONE.name();
        // The archive path of the next missing pack is computed but not used further.
        if (!AdHelper.getBoolean("FONT_PACK_ONE", false)) {
            des += "Pack1.zip";
        } else if (!AdHelper.getBoolean("FONT_PACK_TWO", false)) {
            name = FontPack.TWO.name();
            des += "Pack2.zip";
        } else if (!AdHelper.getBoolean("FONT_PACK_THREE", false)) {
            name = FontPack.THREE.name();
            des += "Pack3.zip";
        } else {
            return;
        }
    }

    /**
     * The step that finishes Apply: the text reaches the listener only after AdManager calls
     * onApply, and the dialog closes right after.
     */
    class ApplyCallback implements AdManager.AdCallback {

        @Override
        public void onApply() {
            applyText();
            DialogInputText.this.dismiss();
        }
    }

    /**
     * Copies every style field from the given info and then shows it in the editor. Bold, italic
     * and underline are rebuilt by wrapping the escaped text in HTML tags, so characters such as <
     * stay literal. Strike uses the paint flag, cleared first so it does not carry over. An align
     * value other than 0, 1 or 2 leaves gravity unchanged.
     */
    public void showForEdit(TextStyleInfo textStyleInfo) {
        show();
        if (edtInput != null) {
            edtInput.setCursorVisible(true);
        }
        viewColor.setBackgroundColor(textStyleInfo.getTextColor());
        viewColorBg.setBackgroundColor(textStyleInfo.getBgColor());
        textStyle = textStyleInfo.getStyle();
        textAlign = textStyleInfo.getAlign();
        this.text = textStyleInfo.getText();
        bgColor = textStyleInfo.getBgColor();
        textColor = textStyleInfo.getTextColor();
        typeface = textStyleInfo.getTypeface();
        edtInput.setTextColor(textColor);
        edtInput.setBackgroundColor(bgColor);
        edtInput.setText(text);
        edtInput.setTypeface(typeface);

        clearStrike();
        if (textStyle == Typeface.BOLD) {
            edtInput.setText(Html.fromHtml("<b>" + Html.escapeHtml(text) + "</b>"));
        } else if (textStyle == Typeface.ITALIC) {
            edtInput.setText(Html.fromHtml("<i>" + Html.escapeHtml(text) + "</i>"));
        } else if (textStyle == 3) {
            edtInput.setText(Html.fromHtml("<u>" + Html.escapeHtml(text) + "</u>"));
        } else if (textStyle == 4) {
            edtInput.setPaintFlags(edtInput.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            edtInput.setText(text);
        }
        if (textAlign == 1) edtInput.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        else if (textAlign == 0) edtInput.setGravity(Gravity.CENTER);
        else if (textAlign == 2) edtInput.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        startFontDownload();
    }

    /**
     * Mirrors showTextColorPicker for the background: the field, the editor background and the
     * swatch change together.
     */
    public void showBgColorPicker(Activity activity) {
        if (!activity.isFinishing()) {
            if (bgColorPicker == null) {
                bgColorPicker = new ColorPickerDialog(activity, bgColorDefault);
                bgColorPicker.setAlphaSliderVisible(true);
                bgColorPicker.setOnColorChangedListener(new ColorPickerDialog.OnColorChangedListener() {
                    @Override
                    public void onColorChanged(int color) {
                        bgColorDefault = color;
                        bgColor = color;
                        edtInput.setBackgroundColor(color);
                        viewColorBg.setBackgroundColor(color);
                    }
                });
            }
            bgColorPicker.show();
        }
    }
}
