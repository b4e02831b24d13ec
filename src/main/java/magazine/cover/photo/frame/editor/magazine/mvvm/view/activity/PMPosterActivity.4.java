package magazine.cover.photo.frame.editor.magazine.mvvm.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.SeekBar;
import androidx.activity.result.ActivityResult;
import androidx.core.content.ContextCompat;

import com.android.launcher3.R;
import com.android.launcher3.databinding.PmActivityPosterBinding;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.jaltanix.customadstimer.utils.LogUtils;

import java.io.File;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter.MagazineColorAdapter;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.GetSnapListener;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.OnListFrame;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.PMGetColorListener;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.PMOnSetImageSticker;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.PMOnSetbackground;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.PMOpenGallery;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.AppConst;
import magazine.cover.photo.frame.editor.magazine.ui.broadcast.receiver.UpdatePremiumListener;
import magazine.cover.photo.frame.editor.magazine.view.PMAutofitTextRel;
import magazine.cover.photo.frame.editor.magazine.view.PMResizableStickerView;

public class PMPosterActivity extends BaseActivity implements PMResizableStickerView.TouchEventListener,
        View.OnClickListener, SeekBar.OnSeekBarChangeListener, PMGetColorListener, PMOnSetImageSticker,
        PMOnSetbackground, GetSnapListener, OnListFrame, PMAutofitTextRel.TouchEventListener, PMOpenGallery, UpdatePremiumListener {


    /**
     * highlightControl reads its colors through this reference, so it must be assigned before that
     * method runs.
     */
    public static PMPosterActivity instance = null;

    public PmActivityPosterBinding binding;

    public String[] fontNames;

    public String[] imageUris;

    public Activity hostActivity;

    public MagazineColorAdapter bgColorAdapter;

    public MagazineColorAdapter backgroundColorAdapter;

    public int backgroundColor = Color.BLACK;
    public String backgroundDrawable = "0";
    public int shadowColor = Color.BLACK;
    public int fontDownloadIndex = 0;
    public int stickerColor = Color.parseColor("#ffffff");
    public int textAlpha = 100;
    public int textColor = Color.parseColor("#ffffff");
    public int strokeColor = Color.parseColor("#ffffff");
    public int selectionIndex = 0;
    public int strokeWidthProgress = 35;
    public int strokeMode = 1;
    public int cropLeft = 0;
    public int backgroundColorIndex = 0;
    public int fillColor = Color.BLACK;

    /**
     * Starts one download whose listener receives the start and end indices of the range.
     */
    public void downloadAllFonts(String fontPath, String fontFileDir,
                                 String fontFileName, int startIndex, int endIndex) {
        AndroidNetworking.download(fontPath, fontFileDir, fontFileName)
                .build()
                .startDownload(new AllFontDownloader(hostActivity, startIndex, endIndex));
    }

    /**
     * Decodes the resource on every call and makes the overlay visible even if it was hidden.
     */
    public void setTransparentImage(int res) {
        binding.transImg.setVisibility(View.VISIBLE);
        binding.transImg.setImageBitmap(BitmapFactory.decodeResource(getResources(), res));
    }

    /**
     * cropLeft stores the selected index of the text-color adapter. Tapping the already selected
     * index does nothing, and a null adapter ignores the tap.
     */
    public final void selectTextColor(int colorIndex, int color) {
        MagazineColorAdapter bgColorAdapter = this.bgColorAdapter;
        if (bgColorAdapter != null && cropLeft != colorIndex) {
            cropLeft = colorIndex;
            bgColorAdapter.setSelectedPosition(colorIndex);
            applyTextColor(color);
        }
    }

    /**
     * Indices 1 to 10 map to the toolbar controls in the order of the branches below. Any other
     * value leaves every control unselected.
     */
    public void highlightControl(int controlIndex) {
        // reset every control to its unselected look, then highlight the chosen one
        binding.imgTextControl.setColorFilter(ContextCompat.getColor(instance, R.color.edit_icon_gray));
        binding.imgTextControl.setBackground(ContextCompat.getDrawable(this, R.drawable.edit_icon_white_bg));
        binding.txtTextControls.setTextColor(ContextCompat.getColor(instance, R.color.colorDimGray));
        binding.imgThemeFontControl.setColorFilter(ContextCompat.getColor(instance, R.color.colorDimGray));
        binding.imgThemeFontControl.setBackground(ContextCompat.getDrawable(this, R.drawable.edit_icon_white_bg));
        binding.txtThemeFontsControl.setTextColor(ContextCompat.getColor(instance, R.color.colorDimGray));
        binding.imgFontControl.setColorFilter(ContextCompat.getColor(instance, R.color.edit_icon_gray));
        binding.imgFontControl.setBackground(ContextCompat.getDrawable(this, R.drawable.edit_icon_white_bg));
        binding.txtFontsControl.setTextColor(ContextCompat.getColor(instance, R.color.colorDimGray));
         binding.imgFontSize.setColorFilter(ContextCompat.getColor(instance, R.color.edit_icon_gray));
        binding.imgFontSize.setBackground(ContextCompat.getDrawable(this, R.drawable.edit_icon_white_bg));
        binding.txtFontsSize.setTextColor(ContextCompat.getColor(instance, R.color.colorDimGray));
        binding.imgFontStyle.setColorFilter(ContextCompat.getColor(instance, R.color.edit_icon_gray));
        binding.imgFontStyle.setBackground(ContextCompat.getDrawable(this, R.drawable.edit_icon_white_bg));
        binding.txtFontsStyle.setTextColor(ContextCompat.getColor(instance, R.color.colorDimGray));
        binding.imgFontSpacing.setColorFilter(ContextCompat.getColor(instance, R.color.edit_icon_gray));
        binding.imgFontSpacing.setBackground(ContextCompat.getDrawable(this, R.drawable.edit_icon_white_bg));
        binding.txtFontsSpacing.setTextColor(ContextCompat.getColor(instance, R.color.colorDimGray));

        binding.imgColorControl.setColorFilter(ContextCompat.getColor(instance, R.color.edit_icon_gray));
        binding.imgColorControl.setBackground(ContextCompat.getDrawable(this, R.drawable.edit_icon_white_bg));
        binding.txtColorsControl.setTextColor(ContextCompat.getColor(instance, R.color.colorDimGray));
        binding.imgShadowControl.setColorFilter(ContextCompat.getColor(instance, R.color.edit_icon_gray));
        binding.imgShadowControl.setBackground(ContextCompat.getDrawable(this, R.drawable.edit_icon_white_bg));
        binding.txtShadowControl.setTextColor(ContextCompat.getColor(instance, R.color.colorDimGray));
        binding.imgBackgroundControl.setColorFilter(ContextCompat.getColor(instance, R.color.edit_icon_gray));
        binding.imgBackgroundControl.setBackground(ContextCompat.getDrawable(this, R.drawable.edit_icon_white_bg));
        binding.txtBgControl.setTextColor(ContextCompat.getColor(instance, R.color.colorDimGray));

        // The order of the branches does not match the reset order above. For example, 3 selects
        // font style and 5 selects fonts.
        if (controlIndex == 1) {
            binding.imgTextControl.setColorFilter(ContextCompat.getColor(instance, R.color.white));
            binding.imgTextControl.setBackground(ContextCompat.getDrawable(this, R.drawable.edit_icon_blue_bg));
            binding.txtTextControls.setTextColor(ContextCompat.getColor(instance, R.color.colorTextPrimary));
        } else if (controlIndex == 2) {
            binding.imgThemeFontControl.setColorFilter(ContextCompat.getColor(instance, R.color.white));
            binding.imgThemeFontControl.setBackground(ContextCompat.getDrawable(this, R.drawable.edit_icon_blue_bg));
            binding.txtThemeFontsControl.setTextColor(ContextCompat.getColor(instance, R.color.colorTextPrimary));
        } else if (controlIndex == 3) {
            binding.imgFontStyle.setColorFilter(ContextCompat.getColor(instance, R.color.white));
            binding.imgFontStyle.setBackground(ContextCompat.getDrawable(this, R.drawable.edit_icon_blue_bg));
            binding.txtFontsStyle.setTextColor(ContextCompat.getColor(instance, R.color.colorTextPrimary));
        } else if (controlIndex == 4) {
            binding.imgFontSize.setColorFilter(ContextCompat.getColor(instance, R.color.white));
            binding.imgFontSize.setBackground(ContextCompat.getDrawable(this, R.drawable.edit_icon_blue_bg));
            binding.txtFontsSize.setTextColor(ContextCompat.getColor(instance, R.color.colorTextPrimary));
        } else if (controlIndex == 5) {
            binding.imgFontControl.setColorFilter(ContextCompat.getColor(instance, R.color.white));
            binding.imgFontControl.setBackground(ContextCompat.getDrawable(this, R.drawable.edit_icon_blue_bg));
            binding.txtFontsControl.setTextColor(ContextCompat.getColor(instance, R.color.colorTextPrimary));
        } else if (controlIndex == 6) {
            binding.imgFontStroke.setColorFilter(ContextCompat.getColor(instance, R.color.white));
            binding.imgFontStroke.setBackground(ContextCompat.getDrawable(this, R.drawable.edit_icon_blue_bg));
            binding.txtFontsStroke.setTextColor(ContextCompat.getColor(instance, R.color.colorTextPrimary));
        } else if (controlIndex == 7) {
            binding.imgFontSpacing.setColorFilter(ContextCompat.getColor(instance, R.color.white));
            binding.imgFontSpacing.setBackground(ContextCompat.getDrawable(this, R.drawable.edit_icon_blue_bg));
            binding.txtFontsSpacing.setTextColor(ContextCompat.getColor(instance, R.color.colorTextPrimary));
        } else if (controlIndex == 8) {
            binding.imgColorControl.setColorFilter(ContextCompat.getColor(instance, R.color.white));
            binding.imgColorControl.setBackground(ContextCompat.getDrawable(this, R.drawable.edit_icon_blue_bg));
            binding.txtColorsControl.setTextColor(ContextCompat.getColor(instance, R.color.colorTextPrimary));
        }
        else if (controlIndex == 9) {
            binding.imgShadowControl.setColorFilter(ContextCompat.getColor(instance, R.color.white));
            binding.imgShadowControl.setBackground(ContextCompat.getDrawable(this, R.drawable.edit_icon_blue_bg));
            binding.txtShadowControl.setTextColor(ContextCompat.getColor(instance, R.color.colorTextPrimary));
        }
        else if (controlIndex == 10) {
            binding.imgBackgroundControl.setColorFilter(ContextCompat.getColor(instance, R.color.white));
            binding.imgBackgroundControl.setBackground(ContextCompat.getDrawable(this, R.drawable.edit_icon_blue_bg));
            binding.txtBgControl.setTextColor(ContextCompat.getColor(instance, R.color.colorTextPrimary));
        }

    }

    /**
     * Despite its name, this sets the background color of each text view whose controls are
     * visible. The opacity is taken from the background-opacity seek bar.
     */
    public void applyTextColor(int progress) {
        View view;
        for (int i = 0; i < binding.txtStkrRel.getChildCount(); i++) {
            view = binding.txtStkrRel.getChildAt(i);
            if (view instanceof PMAutofitTextRel) {
                PMAutofitTextRel layout = (PMAutofitTextRel) view;
                if (layout.isControlsVisible()) {

                    layout.setBgAlpha(binding.seekBarBgOpacityText.getProgress());
                    layout.setBgColor(progress);
                    backgroundColor = progress;
                    // "0" marks that a solid color, not a drawable, is now the text background.
                    backgroundDrawable = "0";
                }
            }
        }
    }

    public void downloadFont(String fonts, String filedir, String fileName, int no) {
        AndroidNetworking.download(fonts, filedir, fileName)
                .build()
                .startDownload(new FontDownloader(hostActivity, no));
    }

    /**
     * Same guard as selectTextColor. Re-selecting the current index, or a null adapter, does
     * nothing. The chosen color goes to the stroke of the selected text.
     */
    public final void selectBackgroundColor(int colorIndex, int color) {
        MagazineColorAdapter backgroundColorAdapter = this.backgroundColorAdapter;
        if (backgroundColorAdapter != null && backgroundColorIndex != colorIndex) {
            backgroundColorIndex = colorIndex;
            backgroundColorAdapter.setSelectedPosition(colorIndex);
            applyTextValue(color);
        }
    }

    /**
     * Applies to the selected text and the selected sticker alike. For text, the remembered stroke
     * color is also set to the new fill color.
     */
    public void applyTextFillColor(int fillColor) {
        View view;
        for (int i = 0; i < binding.txtStkrRel.getChildCount(); i++) {
            view = binding.txtStkrRel.getChildAt(i);
            if (view instanceof PMAutofitTextRel) {
                PMAutofitTextRel layout = (PMAutofitTextRel) view;
                if (layout.isControlsVisible()) {
                    layout.applyTextColor(fillColor);
                    textColor = fillColor;
                    // Keeping strokeColor equal to textColor makes later strokes default to the
                    // fill.
                    strokeColor = fillColor;
                }
            }
            if (view instanceof PMResizableStickerView) {
                PMResizableStickerView layout = (PMResizableStickerView) view;
                if (layout.isStickerSelected()) {
                    layout.setStickerColor(fillColor);
                    stickerColor = fillColor;
                }
            }

        }
    }

    public class FontDownloader implements DownloadListener {
        public Activity con;
        public int fontCount;

        public FontDownloader(Context context, int endIndex) {
            // The context must be an Activity, or this cast throws ClassCastException. Callers
            // pass hostActivity.
            con = (Activity) context;
            fontCount = endIndex;
        }

        @Override
        public void onDownloadComplete() {
            // fontCount holds fontNames.length - 1, so the sticker phase starts only after the
            // last font has finished. For five fonts that is when fontDownloadIndex reaches 4.
            if (fontDownloadIndex == fontCount) {
                File stickerFileDir = new File(AppConst.stickerMediaDir);
                // The sticker directory is removed before the sticker chain begins.
                if (stickerFileDir.exists()) {
                    stickerFileDir.delete();
                }
                downloadNextSticker(0);
            } else {
                fontDownloadIndex = fontDownloadIndex + 1;
                downloadNextFont(fontDownloadIndex);
            }
        }

        @Override
        public void onError(ANError anError) {
            // A failed font is skipped, not retried. After the last font this asks for an index
            // one past the end, and that overrun is caught in downloadNextFont, which then
            // switches to stickers.
            fontDownloadIndex = fontDownloadIndex + 1;
            downloadNextFont(fontDownloadIndex);
        }
    }

    /**
     * Only text views with visible controls receive the shadow color. With none selected, the
     * remembered color stays unchanged.
     */
    public void applyTextOutline(int shadowColor) {
        View view;
        for (int i = 0; i < binding.txtStkrRel.getChildCount(); i++) {
            view = binding.txtStkrRel.getChildAt(i);
            if (view instanceof PMAutofitTextRel) {
                PMAutofitTextRel layout = (PMAutofitTextRel) view;
                if (layout.isControlsVisible()) {
                    layout.setShadowColor(shadowColor);

                    this.shadowColor = shadowColor;
                }
            }
        }
    }

    /**
     * Fonts download one at a time. Each completion or error calls back here with the next index,
     * and the shared fontDownloadIndex field, not the argument, decides when the last font is
     * reached.
     */
    public void downloadNextFont(int index) {
        File directory = new File(AppConst.magazineMediaDir);
        if (!directory.exists())
            directory.mkdirs();
        try {
            // The file name is the part after the last '/', e.g. ".../fonts/a.ttf" gives "a.ttf".
            // A URL with no '/' keeps its whole text.
            String name = fontNames[index].substring(fontNames[index].lastIndexOf('/') + 1);

            File fontFile = new File(AppConst.magazineMediaDir + name);

            if (fontFile.exists()) {
                // already downloaded: skip to the next font, or move on to the stickers after the last one
                if (fontDownloadIndex == (fontNames.length - 1)) {
                    File stickerFileDir = new File(AppConst.stickerMediaDir);
                    if (stickerFileDir.exists() && stickerFileDir.delete()) {
                        LogUtils.logInfo("", "");
                    }
                    downloadNextSticker(0);
                } else {
                    fontDownloadIndex = fontDownloadIndex + 1;
                    downloadNextFont(fontDownloadIndex);
                }
            } else {
                // The last valid index is passed so that FontDownloader can tell when the list is
                // finished.
                downloadFont(fontNames[index], directory.getPath(), name, fontNames.length - 1);
            }
        } catch (Exception e) {
            File stickerFileDir = new File(AppConst.stickerMediaDir);
            if (stickerFileDir.exists() && stickerFileDir.delete()) {
                LogUtils.logInfo("", "");
            }
            downloadNextSticker(0);
        }


    }

    /**
     * Starts or continues the sequential sticker download. An empty or null imageUris goes
     * straight to renderStickers.
     */
    public void downloadNextSticker(int index) {
        File directory = new File(AppConst.stickerMediaDir);

        if (!directory.exists() && directory.mkdirs()) {
            LogUtils.logInfo("", "");
        }
        try {
            String name = imageUris[index].substring(imageUris[index].lastIndexOf('/') + 1);
            downloadSticker(imageUris[index], directory.getPath(), name, imageUris.length - 1);

        } catch (Exception e) {
            e.printStackTrace();
            renderStickers();
        }
    }

    /**
     * Requires RESULT_OK, a non-null Intent and a non-empty "finalBackgroundPath". The path is
     * applied before startBackgroundTask runs.
     */
    public final void onBackgroundResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {

            Intent data = result.getData();
            if (data != null) {

                String imagePath = data.getStringExtra("finalBackgroundPath");
                if (imagePath != null && !imagePath.equals("")) {
                    applyFontFromPath(imagePath);
                    startBackgroundTask();
                }
            }
        }
    }

    public final void onThemeResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                String finalFontsPath = data.getStringExtra("finalFontsPath");
                String finalThemePath = data.getStringExtra("finalThemePath");
                String finalThemeThumbPath = data.getStringExtra("finalThemeThumbPath");
                String finalBorderThemeThumbPath = data.getStringExtra("finalBorderThemeThumbPath");
                String finalShadowThemeThumbPath = data.getStringExtra("finalShadowThemeThumbPath");
                // Only the thumbnail path is checked. The other extras may still be null when
                // passed on.
                if (finalThemeThumbPath != null && !finalThemeThumbPath.equals("")) {
                    applyTextStyle(finalFontsPath, finalThemePath, finalThemeThumbPath, finalBorderThemeThumbPath, finalShadowThemeThumbPath);
                }
            }
        }
    }

    public final void onStickerResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                String stickerMedia = data.getStringExtra("finalStickerPath");
                if (stickerMedia != null && !stickerMedia.equals("")) {

                    // The sticker is placed with both leading arguments set to 0.
                    onSnapResult(0, 0, stickerMedia);
                }
            }
        }
    }

    public class StickerDownloader implements DownloadListener {
        public Activity activity;
        public String filePath;
        public int stickerCount;

        public StickerDownloader(Context context, String path, int no) {
            // The same Activity cast applies here.
            activity = (Activity) context;
            filePath = path;
            stickerCount = no;
        }

        @Override
        public void onDownloadComplete() {
            // stickerCount is imageUris.length - 1. Stickers are rendered only after the download
            // at the last index completes.
            if (stickerIndex == stickerCount) {
                renderStickers();
            } else {
                stickerIndex = stickerIndex + 1;
                downloadNextSticker(stickerIndex);
            }

        }

        @Override
        public void onError(ANError anError) {
            // Errors skip to the next sticker. Past the end, downloadNextSticker fails on the
            // array index and renders what is already present.
            stickerIndex = stickerIndex + 1;
            downloadNextSticker(stickerIndex);
        }
    }

    public void downloadSticker(String stickerPath, String filedir, String fileName,
                                int no) {
        AndroidNetworking.download(stickerPath, filedir, fileName)
                .build()
                .startDownload(new StickerDownloader(hostActivity, filedir, no));
    }

    public void syncStrokeWidth() {
        View view;
        if (!(binding.txtStkrRel.getChildCount() == 0)) {
            for (int i = 0; i < binding.txtStkrRel.getChildCount(); i++) {
                view = binding.txtStkrRel.getChildAt(i);

                if (view instanceof PMAutofitTextRel) {
                    PMAutofitTextRel layout = (PMAutofitTextRel) view;
                    if (layout.isControlsVisible()) {

                        // the seek bar works in steps ten times finer than the stroke width
                        if (layout.getStrokeWidth() == 0) {
                            binding.seekStrokeWidth.setProgress(strokeWidthProgress);
                            // The int cast happens before the division, so the default progress of
                            // 35 gives (int)(35 * 7.0) / 70 = 245 / 70 = 3, with the remainder
                            // dropped.
                            layout.setStrokeWidth((int) (binding.seekStrokeWidth.getProgress() * 7.0F) / 70);
                            // The offset takes the raw seek value (35), not the scaled width.
                            layout.setStrokeOffset(strokeWidthProgress);

                        } else {

                            // Any strokeMode other than 1 leaves both the view and the seek bar
                            // untouched when a stroke already exists.
                            if (strokeMode == 1) {
                                layout.setStrokeWidth(layout.getStrokeWidth());
                                layout.setStrokeOffset(layout.getStrokeOffset());

                                // Reverses the mapping above as width * 10. For a default width of
                                // 3 this gives 30, not 35, so the bar lands slightly left of where
                                // it started.
                                int offsetToProgress = (int) (layout.getStrokeWidth() * 70.0F) / 7;
                                binding.seekStrokeWidth.setProgress(offsetToProgress);

                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Accepts only "incrX", "decX", "incrY" and "decY". Other strings move nothing. Increasing Y
     * moves down, following screen coordinates.
     */
    public void moveSelected(String direction) {
        View view;
        for (int i = 0; i < binding.txtStkrRel.getChildCount(); i++) {
            view = binding.txtStkrRel.getChildAt(i);

            if (view instanceof PMAutofitTextRel) {
                PMAutofitTextRel layout = (PMAutofitTextRel) view;
                if (layout.isControlsVisible()) {
                    // direction is dereferenced only when a view is selected, so a null direction
                    // fails only in that case.
                    if (direction.equals("incrX")) {
                        layout.moveRight();
                    }
                    if (direction.equals("decX")) {
                        layout.moveLeft();
                    }
                    if (direction.equals("incrY")) {
                        layout.moveDown();
                    }
                    if (direction.equals("decY")) {
                        layout.moveUp();
                    }
                }
            }
            // Both text views and stickers are handled in one pass, so a selected item of each
            // kind moves together.
            if (view instanceof PMResizableStickerView) {
                PMResizableStickerView layout = (PMResizableStickerView) view;
                if (layout.isStickerSelected()) {
                    if (direction.equals("incrX")) {
                        layout.moveStickerRight();
                    }
                    if (direction.equals("decX")) {
                        layout.moveStickerLeft();
                    }
                    if (direction.equals("incrY")) {
                        layout.moveStickerDown();
                    }
                    if (direction.equals("decY")) {
                        layout.moveStickerUp();
                    }
                }
            }
        }
    }

    public void applyTextValue(int textProgress) {
        View view;
        for (int i = 0; i < binding.txtStkrRel.getChildCount(); i++) {
            view = binding.txtStkrRel.getChildAt(i);
            if (view instanceof PMAutofitTextRel) {
                PMAutofitTextRel layout = (PMAutofitTextRel) view;
                if (layout.isControlsVisible()) {
                        // The color is passed as its decimal text. Color.BLACK becomes
                        // "-16777216".
                        layout.setStrokeColor(String.valueOf(textProgress));
                    fillColor = textProgress;
                }
            }
        }
    }

    /**
     * The shadow radius grows by 4 on every call, e.g. 4, 8, 12, and this method never resets it.
     * The counter advances even when no text is selected.
     */
    public final void rotateSelectedText() {
        selectionIndex = selectionIndex + 4;
        View selectedView;
        for (int i = 0; i < binding.txtStkrRel.getChildCount(); i++) {
            selectedView = binding.txtStkrRel.getChildAt(i);

            if (selectedView instanceof PMAutofitTextRel) {
                PMAutofitTextRel textview = (PMAutofitTextRel) selectedView;
                if (textview.isControlsVisible()) {
                    textview.setShadowRadius(selectionIndex);

                }
            }
        }
    }

    public final void endTextEditing() {
        View v;
        for (int i = 0; i < binding.txtStkrRel.getChildCount(); i++) {
            v = binding.txtStkrRel.getChildAt(i);
            if (v instanceof PMAutofitTextRel) {
                PMAutofitTextRel layout = (PMAutofitTextRel) v;

                // Calling this twice on the same selection toggles bold back off.
                if (layout.isControlsVisible()) {
                    layout.toggleBold();
                }
            }
        }

    }

}
