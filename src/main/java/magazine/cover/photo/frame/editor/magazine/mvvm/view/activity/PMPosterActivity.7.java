package magazine.cover.photo.frame.editor.magazine.mvvm.view.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.SeekBar;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.R;
import com.android.launcher3.databinding.PmActivityPosterBinding;
import com.android.launcher3.databinding.PmAddtextDialogBinding;
import com.google.android.material.tabs.TabLayout;
import com.jaltanix.customadstimer.utils.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import magazine.cover.photo.frame.editor.magazine.Model.PMComponent;
import magazine.cover.photo.frame.editor.magazine.Model.PMTextInfo;
import magazine.cover.photo.frame.editor.magazine.adutils.AdUtils;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter.MagazineColorAdapter;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter.MagazineRecyclerItemClickListener;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter.MagazineRecyclerTextBgAdapter;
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
import magazine.util.UtilLib;

/**
 * Poster editor screen. It lays out text views and sticker views inside binding.txtStkrRel and
 * receives their touch, seek bar, color and click callbacks itself.
 */
public class PMPosterActivity extends BaseActivity
        implements PMResizableStickerView.TouchEventListener, View.OnClickListener, SeekBar.OnSeekBarChangeListener, PMGetColorListener, PMOnSetImageSticker, PMOnSetbackground, GetSnapListener, OnListFrame, PMAutofitTextRel.TouchEventListener, PMOpenGallery, UpdatePremiumListener {
    public PmActivityPosterBinding binding;
    public boolean hasOverlay = false;
    public boolean isPremium = false;
    public ViewGroup rootView;
    public Activity hostActivity;

    public int cropRatioX = 0;
    public HashMap hmap;
    public List frameList;
    public ArrayList stickerList = new ArrayList<>();
    public ArrayList components = new ArrayList<>();
    /**
     * This is a one-time flag. Once the missing-sticker error dialog has been shown it becomes
     * false.
     */
    public boolean isTransInsta = true;
    /**
     * Alpha for transImg, from 0 to 255.
     */
    public int blurList = 80;
    public int resizableStickerView_blurList = 0;
    /**
     * Opaque black as ARGB. It becomes 0 once a drawable background is chosen.
     */
    public int defaultBgColor = 0xFF000000;
    public String backImg = "0";
    public boolean textTrue = false;
    public ExecutorService executor;
    public Handler mainHandler;
    public ProgressDialog progressDialog;
    public MagazineRecyclerTextBgAdapter textBgAdapter;
    public MagazineStickerEffectAdapter stickerEffectAdapter;
    public MagazineColorAdapter colorAdapter;
    public MagazineColorAdapter colorAdapter2;
    public MagazineColorAdapter bgColorAdapter;
    public MagazineColorAdapter backgroundColorAdapter;
    public Animation animationThree;
    public Animation zoomout;
    public Animation zoomin;
    public int backgroundColor = 0;
    public String fontName = "";
    public float textRotation = 0.0F;
    /**
     * -16777216 is 0xFF000000, opaque black.
     */
    public int shadowColor = -16777216;
    public int shadowProgress = 0;
    /**
     * Counts the template items handled in onTemplateLoaded, including missing stickers that were
     * skipped.
     */
    public int loadedViewCount = 0;
    public int textAlpha = 100;
    public int textColor = Color.parseColor("#ffffff");
    public String lastStyleName = null;


    public final void setupViews() {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // inSampleSize 2 decodes at half width and half height, a quarter of the pixels. For
        // example 1080x1920 becomes 540x960.
        opts.inSampleSize = 2;
        Bitmap b = BitmapFactory.decodeResource(getResources(), R.drawable.o1, opts);
        binding.transImg.setImageBitmap(b);
        binding.alphaSeekbar.setOnSeekBarChangeListener(this);
        binding.seekBarBgOpacityText.setOnSeekBarChangeListener(this);
        binding.seekBarShadow.setOnSeekBarChangeListener(this);
        binding.llTextCopy.setOnClickListener(this);
        binding.layDupliStkr.setOnClickListener(this);
        // Both seek bars use 0..255, the range of setImageAlpha. Progress 80 matches blurList, the
        // alpha given to transImg below.
        binding.seek.setMax(255);
        binding.seek.setProgress(80);
        binding.seekBlur.setMax(255);
        binding.seekBarBackgroundOpacity.setMax(255);
        binding.seekBarShadow.setProgress(5);
        // 127 is about half of the 255 range.
        binding.seekBarBgOpacityText.setProgress(127);
        binding.seekBlur.setProgress(resizableStickerView_blurList);
        binding.seekBarBackgroundOpacity.setProgress(255);
        binding.transImg.setImageAlpha(blurList);
        binding.seek.setOnSeekBarChangeListener(this);
        binding.seekBlur.setOnSeekBarChangeListener(this);
        binding.seekBarBackgroundOpacity.setOnSeekBarChangeListener(this);
        binding.addGalleryPhoto.setOnClickListener(this);
        binding.llGallery.setOnClickListener(this);
        binding.llCamera.setOnClickListener(this);
        binding.selectBackgnd.setOnClickListener(this);
        binding.selectEffect.setOnClickListener(this);
        binding.tvEffect.setOnClickListener(this);
        binding.tvEffectOpacity.setOnClickListener(this);
        binding.ivShadowClose.setOnClickListener(this);
        binding.tvShadow.setOnClickListener(this);
        binding.tvShadowPosition.setOnClickListener(this);
        binding.tvShadowColor.setOnClickListener(this);
        binding.tvShadowOpacity.setOnClickListener(this);
        binding.ivColorClose.setOnClickListener(this);
        binding.tvColors.setOnClickListener(this);
        binding.tvColorOpacity.setOnClickListener(this);
        binding.ivStrokeClose.setOnClickListener(this);
        binding.tvStrokeStyle.setOnClickListener(this);
        binding.tvStrokeSize.setOnClickListener(this);
        binding.tvStrokeColor.setOnClickListener(this);
        binding.ivSpaceClose.setOnClickListener(this);
        binding.tvSpaceLatter.setOnClickListener(this);
        binding.tvSpaceLine.setOnClickListener(this);
        binding.tvBlur.setOnClickListener(this);
        binding.tvBgOpacity.setOnClickListener(this);
        binding.tvBgChoose.setOnClickListener(this);
        binding.addSticker.setOnClickListener(this);
        binding.addText.setOnClickListener(this);
        binding.layTouchremove.setOnClickListener(this);
        binding.centerRel.setOnClickListener(this);
        zoomin = UtilLib.getZoomInAnimation(this);
        zoomout = UtilLib.getZoomOutAnimation(this);
        animationThree = UtilLib.getAnimationThree(this);
        binding.seekbarTextOpacity.setOnSeekBarChangeListener(this);
        binding.ivChangeBackground.setOnClickListener(this);
        binding.addThumbnail.setOnClickListener(this);
        binding.linearEdit.setOnClickListener(this);
        binding.linearEditSticker.setOnClickListener(this);
        binding.layFontsSize.setOnClickListener(this);
        binding.btnStrokeDash.setOnClickListener(this);
        binding.btnStrokeDot.setOnClickListener(this);
        binding.btnStrokeLine.setOnClickListener(this);
        UtilLib.applyPressEffect(this, binding.linearEdit);
        UtilLib.applyPressEffect(this, binding.linearEditSticker);
        UtilLib.applyPressEffect(this, binding.llTextCopy);
        UtilLib.applyPressEffect(this, binding.layDupliStkr);

        hasOverlay = true;

        setupOverlayList();

        setupThemeFonts();

        disableClickThrough();

        binding.seekLetterSpacing.setOnSeekBarChangeListener(this);
        binding.seekLineSpacing.setOnSeekBarChangeListener(this);
        binding.seekShadowBlur.setOnSeekBarChangeListener(this);
        binding.seekStrokeWidth.setOnSeekBarChangeListener(this);
        binding.seekFontSize.setOnSeekBarChangeListener(this);

        textBgAdapter = new MagazineRecyclerTextBgAdapter(this, MagazineConstant.textBackgrounds);
        binding.txtBgRecylr.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.txtBgRecylr.setHasFixedSize(true);
        binding.txtBgRecylr.setAdapter(textBgAdapter);
        textBgAdapter.setSelectedPosition(0);
        binding.txtBgRecylr.addOnItemTouchListener(new MagazineRecyclerItemClickListener(this, (view, index) -> selectTextBackground(view, index)));
        stickerEffectAdapter = new MagazineStickerEffectAdapter(this, MagazineConstant.stickerEffects, this::selectStickerEffect);
        binding.rcEffect.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rcEffect.setHasFixedSize(true);
        binding.rcEffect.setAdapter(stickerEffectAdapter);
        colorAdapter = new MagazineColorAdapter(this, colorPalette, this::selectTextColor);
        binding.rvColor.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rvColor.setHasFixedSize(true);
        binding.rvColor.setAdapter(colorAdapter);
        colorAdapter2 = new MagazineColorAdapter(this, colorPalette, this::selectShadowColor);
        binding.rvShadowColor.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rvShadowColor.setHasFixedSize(true);
        binding.rvShadowColor.setAdapter(colorAdapter2);
        bgColorAdapter = new MagazineColorAdapter(this, colorPalette, this::selectBackgroundColor);
        binding.rvBgColor.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rvBgColor.setHasFixedSize(true);
        binding.rvBgColor.setAdapter(bgColorAdapter);
        backgroundColorAdapter = new MagazineColorAdapter(this, colorPalette, this::selectStrokeColor);
        binding.rvStrokeColor.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rvStrokeColor.setHasFixedSize(true);
        binding.rvStrokeColor.setAdapter(backgroundColorAdapter);
        binding.tvStickerOpacity.setOnClickListener(this);
        binding.tvStickerFilter.setOnClickListener(this);
        binding.ivStickerClose.setOnClickListener(this);
        binding.ivTextBgClose.setOnClickListener(this);
        binding.tvTextBgPattern.setOnClickListener(this);
        binding.tvTextBgColor.setOnClickListener(this);
        binding.tvTextBgOpacity.setOnClickListener(this);
        binding.layColorOpacity.setOnClickListener(this);
        binding.layControlStkr.setOnClickListener(this);
        // A single-thread executor runs submitted tasks one at a time in submission order.
        // mainHandler posts results back to the UI thread.
        executor = Executors.newSingleThreadExecutor();
        mainHandler = new Handler(Looper.getMainLooper());
        selectBackgroundTab(1, 1);
        selectStrokeTab(1);
        selectSpaceTab(1);
        selectColorTab(1);
        selectShadowTab(1);

    }

    public final void setTabTitle(TabLayout.Tab tab, int i) {
        // The frameList element at i must be a CharSequence, or the cast throws
        // ClassCastException, and i must be within frameList's size.
        tab.setText((CharSequence) frameList.get(i));
    }

    public void applyTextBackground(String s) {
        // Only text views with their controls visible are changed, and text views without visible
        // controls are skipped.
        int childCount = binding.txtStkrRel.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = binding.txtStkrRel.getChildAt(i);
            if (childAt instanceof PMAutofitTextRel) {
                PMAutofitTextRel textRel = (PMAutofitTextRel) childAt;
                if (textRel.isControlsVisible()) {
                    textRel.setBgDrawable(s);
                    // The solid background color is cleared once a drawable background is picked.
                    defaultBgColor = 0;
                    backImg = textRel.getBgDrawable();
                    // "text_bg_0" gets alpha 0 and backgroundColor 0. Any other drawable takes its
                    // alpha from the text background opacity seek bar.
                    if (s.equals("text_bg_0")) {
                        textRel.setBgDrawableAlpha(0);
                        backgroundColor = 0;
                    } else {
                        textRel.setBgDrawableAlpha(binding.seekBarBgOpacityText.getProgress());
                        backgroundColor = binding.seekBarBgOpacityText.getProgress();
                    }
                }
            }
        }
    }

    public void hideSystemUI() {
        View decorView = getWindow().getDecorView();
        if (getWindow() != null) {
            // Passing false lets the content draw behind the system bars.
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(getWindow(), decorView);
            controller.a(WindowInsetsCompat.Type.i());
            controller.e(2);
        }
    }

    @Override
    public void onTouchDown(View view) {
        // Touch, rotate and scale gestures all select the view in the same way.
        selectView(view, "viewboder");
    }

    public final boolean isOpenGlEs2Supported(Activity activity) {
        // reqGlEsVersion keeps the major version in the upper 16 bits and the minor version in the
        // lower 16 bits, so 0x20000 is OpenGL ES 2.0.
        return ((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).
                getDeviceConfigurationInfo().reqGlEsVersion >= 0x20000;
    }

    public final void dismissAndReset(Dialog dialog, View view) {
        dialog.dismiss();
        clearTempAndExit();
    }

    public void setSelectedFont(String s) {
        fontName = s;
        int childCount = binding.txtStkrRel.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = binding.txtStkrRel.getChildAt(i);
            if (childAt instanceof PMAutofitTextRel) {
                PMAutofitTextRel textRel = (PMAutofitTextRel) childAt;
                if (textRel.isControlsVisible()) {
                    textRel.setFontName(s);
                }
            }
        }
    }

    @Override
    public void onRotateDown(View view) {
        selectView(view, "viewboder");
    }

    public final void loadTemplate() {
        // THREAD_POOL_EXECUTOR lets this task run in parallel, not queued behind other AsyncTasks
        // on the default serial executor.
        new LoadTemplateAsync().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{"0"});
    }

    public final void dismissAndEnableViews(Dialog dialog, View view) {
        // Re-enables every view under rootView before closing the dialog.
        setViewEnabledRecursive(rootView, true);
        dialog.dismiss();
    }

    public void setSelectedFontPath(String s) {
        // This keeps the part after the last '/', so "fonts/a.ttf" becomes "a.ttf". With no '/',
        // lastIndexOf returns -1 and the whole string is kept.
        fontName = s.substring(s.lastIndexOf("/") + 1);
        int childCount = binding.txtStkrRel.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = binding.txtStkrRel.getChildAt(i);
            if (childAt instanceof PMAutofitTextRel) {
                PMAutofitTextRel textRel = (PMAutofitTextRel) childAt;
                if (textRel.isControlsVisible()) {
                    textRel.setFontPath(s);
                }
            }
        }
    }

    @Override
    public void onTouchUp(View view) {
        // Releasing a touch hands the view to onViewReleased.
        onViewReleased(view);
    }

    public final void onAddTextConfirmed(PmAddtextDialogBinding input, Dialog dialog, View view) {
        // Closes the add-text dialog without adding or changing any text.
        setViewEnabledRecursive(rootView, true);

        hideKeyboard(input.autoFitEditText, this);

        dialog.dismiss();
    }

    public void onTemplateLoaded() {
        binding.pbLoadPoster.setVisibility(View.GONE);
        // The watermark is only touched when isPremium is false. AdUtils.isPremium() then hides
        // it, and otherwise it is made visible.
        if (!isPremium) {
            if (AdUtils.isPremium()) {
                binding.imgWatermarkPremium.setVisibility(View.GONE);
            } else if (binding.imgWatermarkPremium.getVisibility() != View.VISIBLE) {
                binding.imgWatermarkPremium.setVisibility(View.VISIBLE);
            }
        }
        // Collect text and sticker items by their order so views are added in that order
        hmap = new HashMap<>();
        ArrayList textInfos = this.stickerList;
        for (int i = 0; i < textInfos.size(); i++) {
            PMTextInfo info = (PMTextInfo) textInfos.get(i);
            hmap.put(info.getOrder(), info);
        }
        ArrayList componentList = this.components;
        for (int i = 0; i < componentList.size(); i++) {
            PMComponent component = (PMComponent) componentList.get(i);
            hmap.put(component.getOrder(), component);
        }
        List keys = new ArrayList<>(hmap.keySet());
        // Views are added in ascending order. By default a ViewGroup draws later children above
        // earlier ones, so a higher order value ends up on top.
        Collections.sort(keys);
        int keyCount = keys.size();
        for (int i = 0; i < keyCount; i++) {
            Object item = hmap.get(keys.get(i));
            if (item instanceof PMComponent) {
                PMComponent component = (PMComponent) item;
                String stickerPath = component.getSTKR_PATH();
                if (stickerPath.equals("")) {
                    PMResizableStickerView sticker = new PMResizableStickerView(hostActivity);
                    sticker.setComponentInfo(component);
                    sticker.setId(View.generateViewId());
                    sticker.setBorderVisibility(false);
                    sticker.setOnTouchCallbacks(this);
                    binding.txtStkrRel.addView(sticker);
                    loadedViewCount++;
                } else {
                    File file = new File(stickerPath);
                    if (file.exists()) {
                        PMResizableStickerView sticker = new PMResizableStickerView(hostActivity);
                        sticker.setComponentInfo(component);
                        sticker.setId(View.generateViewId());
                        sticker.setBorderVisibility(false);
                        sticker.setOnTouchCallbacks(this);
                        binding.txtStkrRel.addView(sticker);
                        loadedViewCount++;
                    } else if (file.getName().replace(".png", "").length() < 7) {
                        // Missing sticker file with a short name: save it first, then add it
                        new SaveStickersAsync(item)
                                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{stickerPath});
                    } else {
                        // isTransInsta makes the error dialog show only once per activity, however
                        // many files are missing. The item still counts as loaded so the count
                        // keeps pace with the items handled.
                        if (isTransInsta) {
                            showErrorDialog();
                            isTransInsta = false;
                        }
                        loadedViewCount++;
                    }
                }
            } else {
                PMAutofitTextRel textRel = new PMAutofitTextRel(hostActivity);
                // The view is added to the parent before its text info is applied.
                binding.txtStkrRel.addView(textRel);
                if (item != null) {
                    textRel.applyTextInfo((PMTextInfo) item);
                }
                textRel.setId(View.generateViewId());
                textRel.setOnTouchCallbacks(this);
                textRel.setBorderVisibility(false);
                // These fields are overwritten for every text item, so after the loop they hold
                // the values of the last text item in order.
                if (item != null) {
                    PMTextInfo info = (PMTextInfo) item;
                    fontName = info.getFontName();
                    // Color.parseColor throws IllegalArgumentException if the stored text color is
                    // not a format it accepts.
                    textColor = Color.parseColor(info.getTextColor());
                    shadowColor = info.getShadowColor();
                    shadowProgress = info.getShadowProg();
                    textAlpha = info.getTEXT_ALPHA();
                    backImg = info.getBG_DRAWABLE();
                    backgroundColor = info.getBG_ALPHA();
                    textRotation = info.getRotation();
                }
                loadedViewCount++;
            }
        }
        startBackgroundTask();
    }

    public void applyTextStyle(String s, String s1, String s2, String s3, String s4) {
        int childCount = binding.txtStkrRel.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = binding.txtStkrRel.getChildAt(i);
            if (childAt instanceof PMAutofitTextRel) {
                PMAutofitTextRel textRel = (PMAutofitTextRel) childAt;
                if (textRel.isControlsVisible()) {
                    // A non-empty s1 goes first. Otherwise s2 and s1 swap places in the call and
                    // s2 is remembered in lastStyleName.
                    if (s1 != null && !s1.equals("")) {
                        textRel.applyFontStyle(s1, s2, s3, s4, false);
                    } else {
                        String previous = lastStyleName;
                        if (previous != null) {
                            previous.equals(s2);
                        }
                        textRel.applyFontStyle(s2, s1, s3, s4, false);
                        lastStyleName = s2;
                    }
                    // The font path is applied after the style in both branches.
                    textRel.setFontPath(s);
                }
            }
        }
    }

    @Override
    public void onScaleDown(View view) {
        selectView(view, "viewboder");
    }

    public final void applyEnteredText(PmAddtextDialogBinding input, PMTextInfo info, PMAutofitTextRel textRel,
            Dialog dialog, View view) {
        setViewEnabledRecursive(rootView, true);
        hideKeyboard(input.autoFitEditText, this);
        // Text that is empty or only whitespace leaves the dialog open and shows a hint toast.
        // rootView has already been re-enabled and the keyboard hidden even in that case.
        if (input.autoFitEditText.getText() != null
                && input.autoFitEditText.getText().toString().trim().length() > 0) {
            // textTrue means an existing text view is being edited. It is cleared only when the
            // update succeeds.
            if (textTrue) {
                // Editing an existing text view
                try {
                    info.setTEXT(input.autoFitEditText.getText().toString());
                    textRel.setTextInfo(info);
                    textRel.setBorderVisibility(true);
                    textTrue = false;
                } catch (Exception e) {
                    LogUtils.error("", "");
                }
            } else {
                info.setTEXT(input.autoFitEditText.getText().toString());
                // A new text starts from these seek bar defaults: opacity 100, shadow 5,
                // background opacity 255. setupViews uses 127 for the background opacity instead.
                binding.seekbarTextOpacity.setProgress(100);
                binding.seekBarShadow.setProgress(5);
                binding.seekBarBgOpacityText.setProgress(255);
                PMAutofitTextRel newTextRel = new PMAutofitTextRel(hostActivity);
                // The view is attached before setTextInfo is called, in the same order as template
                // loading.
                binding.txtStkrRel.addView(newTextRel);
                newTextRel.setTextInfo(info);
                newTextRel.setId(View.generateViewId());
                newTextRel.setOnTouchCallbacks(this);
                newTextRel.setBorderVisibility(true);
                resetFontStyles();
                binding.imgAlignmentCenter.setImageResource(R.drawable.ic_text_center_gredient);
                scheduleTextRefresh(newTextRel);
            }
            showTextStickerDialog();
            dialog.dismiss();
            scheduleInitialHint();
            return;
        }
        UtilLib.showToast(hostActivity, getResources().getString(R.string.enter_text_hint_msg));
    }
}
