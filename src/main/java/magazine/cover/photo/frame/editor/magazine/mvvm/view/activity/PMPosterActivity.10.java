package magazine.cover.photo.frame.editor.magazine.mvvm.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.android.launcher3.R;
import com.android.launcher3.databinding.DiscardDialogTemplateBinding;
import com.android.launcher3.databinding.PmActivityPosterBinding;
import com.androidnetworking.AndroidNetworking;
import com.google.gson.Gson;
import com.jaltanix.customadstimer.AppDataUtils;
import com.jaltanix.customadstimer.utils.LogUtils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import magazine.cover.photo.frame.editor.magazine.Model.AllCategoryMagazine;
import magazine.cover.photo.frame.editor.magazine.Model.PMComponent;
import magazine.cover.photo.frame.editor.magazine.adutils.AdUtils;
import magazine.cover.photo.frame.editor.magazine.adutils.SetAdData;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter.MagazineColorAdapter;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.GetSnapListener;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.OnListFrame;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.PMGetColorListener;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.PMOnSetImageSticker;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.PMOnSetbackground;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.PMOpenGallery;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant;
import magazine.cover.photo.frame.editor.magazine.network.ConnectivityReceiver;
import magazine.cover.photo.frame.editor.magazine.ui.broadcast.receiver.UpdatePremiumListener;
import magazine.cover.photo.frame.editor.magazine.ui.utils.DataHelper;
import magazine.cover.photo.frame.editor.magazine.ui.utils.PMImageUtils;
import magazine.cover.photo.frame.editor.magazine.view.PMAutofitTextRel;
import magazine.cover.photo.frame.editor.magazine.view.PMResizableStickerView;
import magazine.util.DialogUtils;
import magazine.util.SharePrefUtils;
import magazine.util.UtilLib;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * This is the poster editor screen. onCreate stores it in the static instance field, and that
 * field is used as the Context for toasts and receivers.
 */
public class PMPosterActivity extends BaseActivity implements
        PMResizableStickerView.TouchEventListener, View.OnClickListener, SeekBar.OnSeekBarChangeListener,
        PMGetColorListener, PMOnSetImageSticker, PMOnSetbackground, GetSnapListener, OnListFrame,
        PMAutofitTextRel.TouchEventListener, PMOpenGallery, UpdatePremiumListener {
    public static Bitmap backgroundBitmap2 = null;
    public static Bitmap bgBitmapAlt = null;
    public ArrayList stickerItems = new ArrayList<>();
    public float canvasHeight2;
    public float posterWidth;
    public static PMPosterActivity instance;
    public ArrayList components = new ArrayList<>();
    public int imageAlpha = 80;
    public final int accentColor = Color.parseColor("#4149b6");
    public BroadcastReceiver imageReceiver = new ImageReceiver();
    public boolean isEditMode = false;
    public String effectTheme;
    public BitmapFactory.Options optionsX = new BitmapFactory.Options();
    public String currentPath;
    public String overlayName = "";
    public int backgroundAlpha = 0;
    public int blurStatusValue = 0;
    public int shadowColor = Color.parseColor("#000000");
    public int shadowProgress = 0;
    public Animation hideView;
    public int stickerColor = Color.parseColor("#ffffff");
    public List<AllCategoryMagazine.Template> templates = new ArrayList<>();
    public boolean hasOverlay = false;
    public boolean isPremium = false;
    public int currentTemplateId;
    public boolean isLoadingTemplate = false;

    public GestureDetector gestureDetector;
    public ExecutorService executor;
    public PmActivityPosterBinding binding;
    public MagazineColorAdapter colorAdapter;

    public ViewGroup rootView;

    public Activity hostActivity;

    @Override
    public void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.pm_activity_poster);
        hostActivity = this;
        // instance must be set before registerPremiumReceiver, which receives it.
        instance = this;
        AndroidNetworking.initialize(getApplicationContext());
        UtilLib.registerPremiumReceiver(instance, this);

        initViews();
        setupRepeatButtons();
        setupViews();
        loadSavedFrames();
        setupToolbar();
        showThumbnailIfNoStickers();
        optionsX.inScaled = false; // Disable scaling
        setupControls();
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(imageReceiver);
        UtilLib.unregisterPremiumReceiver(hostActivity, this);
        hasOverlay = false;
        isPremium = false;
        releaseBitmaps();
        // These bitmaps are static, so they would stay reachable after the activity is gone unless
        // cleared here.
        if (backgroundBitmap2 != null) {
            backgroundBitmap2 = null;
        }
        if (bgBitmapAlt != null) {
            bgBitmapAlt = null;
        }

        // The title lives in a shared singleton, so it is cleared to keep it from carrying over
        // into the next editor session.
        DataHelper.getInstance().setTitle(null);
        super.onDestroy();
    }

    /**
     * Each seek bar is dispatched by id. Most branches change only the selected sticker: image
     * stickers with a visible border, or text stickers with visible controls.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int id = seekBar.getId();
        if (id == R.id.seek) {
            // Overlay "o0" always shows the overlay fully transparent. imageAlpha keeps its last
            // value so other overlays get it back.
            if (!overlayName.equals("o0")) {
                imageAlpha = progress;
                binding.transImg.setImageAlpha(imageAlpha);
            } else {
                binding.transImg.setImageAlpha(0);
            }
        } else if (id == R.id.alphaSeekbar) {
            int count = binding.txtStkrRel.getChildCount();
            for (int i = 0; i < count; i++) {
                View stickerView = binding.txtStkrRel.getChildAt(i);
                if (stickerView instanceof PMResizableStickerView) {
                    PMResizableStickerView sticker = (PMResizableStickerView) stickerView;
                    if (sticker.isBorderVisible()) {
                        sticker.setAlphaProg(progress);
                    }
                }
            }
        } else if (id == R.id.seekLetterSpacing) {
            applyLetterSpacing();
        } else if (id == R.id.seekLineSpacing) {
            applyLineSpacing();
        } else if (id == R.id.seekFontSize) {
            applyFontSize(progress);
        } else if (id == R.id.seekbar_text_opacity) {
            int count = binding.txtStkrRel.getChildCount();
            for (int i = 0; i < count; i++) {
                View textView = binding.txtStkrRel.getChildAt(i);
                if (textView instanceof PMAutofitTextRel) {
                    PMAutofitTextRel textSticker = (PMAutofitTextRel) textView;
                    if (textSticker.isControlsVisible()) {
                        textSticker.applyTextAlpha(progress);
                    }
                }
            }
        } else if (id == R.id.seekShadowBlur) {
            int count = binding.txtStkrRel.getChildCount();
            for (int i = 0; i < count; i++) {
                View textView = binding.txtStkrRel.getChildAt(i);
                if (textView instanceof PMAutofitTextRel) {
                    PMAutofitTextRel textSticker = (PMAutofitTextRel) textView;
                    if (textSticker.isControlsVisible()) {
                        textSticker.setShadowAlpha(progress);
                    }
                }
            }
        } else if (id == R.id.seekStrokeWidth) {
            int count = binding.txtStkrRel.getChildCount();
            for (int i = 0; i < count; i++) {
                View textView = binding.txtStkrRel.getChildAt(i);
                if (textView instanceof PMAutofitTextRel) {
                    PMAutofitTextRel textSticker = (PMAutofitTextRel) textView;
                    if (textSticker.isControlsVisible()) {
                        // Stroke changes apply only when the text already has a background image
                        // or a stroke style. Otherwise onStopTrackingTouch shows a toast instead.
                        if (textSticker.hasBackgroundImage() || textSticker.getStrokeStyle() != null) {
                            // Integer math turns progress into a width of about a tenth of it. For
                            // example, 35 * 7.0f = 245, and 245 / 70 = 3. The stroke offset gets
                            // the raw progress.
                            textSticker.setStrokeWidth((int) (progress * 7.0f) / 70);
                            textSticker.setStrokeOffset(progress);
                        }
                    }
                }
            }
        } else if (id == R.id.seek_bar_bg_opacity_text) {
            int count = binding.txtStkrRel.getChildCount();
            for (int i = 0; i < count; i++) {
                View textView = binding.txtStkrRel.getChildAt(i);
                if (textView instanceof PMAutofitTextRel) {
                    PMAutofitTextRel textSticker = (PMAutofitTextRel) textView;
                    if (textSticker.isControlsVisible()) {
                        String bgKey = SharePrefUtils.getStringOrDefault(MagazineConstant.bgTextThemeKey, "");
                        // When no text background is chosen, the background alpha is forced to 0
                        // whatever the progress. backgroundAlpha mirrors the last value applied.
                        if (bgKey.equals("text_bg_0") || textSticker.getBgDrawable().equals("0")) {
                            textSticker.setBgAlpha(0);
                            backgroundAlpha = 0;
                        } else {
                            textSticker.setBgAlpha(progress);
                            backgroundAlpha = progress;
                        }
                    }
                }
            }
        } else if (id == R.id.seek_blur) {
            // Progress 0 hides the blur layer. blurStatusValue keeps the last non-zero value.
            if (progress != 0) {
                binding.backgroundBlur.setVisibility(View.VISIBLE);
                blurStatusValue = progress;
                binding.backgroundBlur.setImageAlpha(progress);
            } else {
                binding.backgroundBlur.setVisibility(View.GONE);
            }
        } else if (id == R.id.seekBarBackgroundOpacity) {
            // Both background layers share one opacity. A progress of 255 gives full opacity, and
            // 128 gives about 0.5.
            float alpha = progress / 255.0f;
            binding.backgroundImg.setAlpha(alpha);
            binding.backgroundBlur.setAlpha(alpha);
        } else if (id == R.id.seekBar_shadow) {
            int count = binding.txtStkrRel.getChildCount();
            for (int i = 0; i < count; i++) {
                View textView = binding.txtStkrRel.getChildAt(i);
                if (textView instanceof PMAutofitTextRel) {
                    PMAutofitTextRel textSticker = (PMAutofitTextRel) textView;
                    if (textSticker.isControlsVisible()) {
                        textSticker.setShadowProg(progress);
                        shadowProgress = progress;
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        // Android 13 and later need an explicit export flag for runtime receivers. NOT_EXPORTED
        // limits the package-scoped action to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(imageReceiver, new IntentFilter(getPackageName() + ".USER_ACTION"), RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(imageReceiver, new IntentFilter(getPackageName() + ".USER_ACTION"));
        }
        super.onResume();

        // Views disabled elsewhere are re-enabled whenever the activity returns to the foreground.
        if (rootView != null) {
            setViewEnabledRecursive(rootView, true);
        }

        startBackgroundTask();

        // When ads are enabled, both the premium watermark and the banner view are hidden.
        if (AdUtils.isAdsEnabled()) {
            binding.imgWatermarkPremium.setVisibility(View.GONE);
            binding.bannerAd.setVisibility(View.GONE);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        AdUtils.loadBannerAdWithRefresh(
                hostActivity, binding.linearAd, binding.shimmerBannerParent.shimmerBanner,
                SetAdData.bannerPosterEditActivity, AppDataUtils.CustomBannerAdSize.BANNER, null);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

        if (seekBar.getId() == R.id.seekStrokeWidth) {
            int count = binding.txtStkrRel.getChildCount();
            for (int i = 0; i < count; i++) {
                View textView = binding.txtStkrRel.getChildAt(i);
                if (textView instanceof PMAutofitTextRel) {
                    PMAutofitTextRel textSticker = (PMAutofitTextRel) textView;
                    if (textSticker.isControlsVisible()) {
                        if (!textSticker.hasBackgroundImage() && textSticker.getStrokeStyle() == null) {
                            Toast.makeText(instance, getString(R.string.please_apply_stroke_first), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // System bars come back whenever another window takes focus, so they are hidden again each
        // time focus returns.
        if (hasFocus) {
            hideSystemUI();
        }
    }

    public final void onBackClick(View v) {
        finish();
    }

    /**
     * Opens a picker seeded with accentColor. Cancelling only logs and leaves the text unchanged.
     */
    public final void openTextColorPicker2() {
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, accentColor, false, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @Override
            public void onCancel(AmbilWarnaDialog dialog) {
                LogUtils.logInfo("PMPosterActivity", "onCancel: ");
            }

            @Override
            public void onOk(AmbilWarnaDialog dialog, int color) {
                applyTextOutline(color);
            }
        });
        dialog.show();
    }

    /**
     * All four shadow tabs are reset before one is highlighted. Any position other than 1, 2 or 3
     * selects the opacity tab.
     */
    public void selectShadowTab(int position) {
        binding.tvShadowPosition.setBackground(null);
        binding.tvShadow.setBackground(null);
        binding.tvShadowColor.setBackground(null);
        binding.tvShadowOpacity.setBackground(null);

        binding.tvShadowPosition.setTextColor(getResources().getColor(R.color.colorDimGray));
        binding.tvShadow.setTextColor(getResources().getColor(R.color.colorDimGray));
        binding.tvShadowColor.setTextColor(getResources().getColor(R.color.colorDimGray));
        binding.tvShadowOpacity.setTextColor(getResources().getColor(R.color.colorDimGray));

        binding.llPosition.setVisibility(View.GONE);
        binding.llShadow.setVisibility(View.GONE);
        binding.llShadowColor.setVisibility(View.GONE);
        binding.llShadowOpacity.setVisibility(View.GONE);

        if (position == 1) {
            binding.tvShadowPosition.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_changer_button));
            binding.tvShadowPosition.setTextColor(getResources().getColor(R.color.white));
            binding.llPosition.setVisibility(View.VISIBLE);
        } else if (position == 2) {
            binding.tvShadow.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_changer_button));
            binding.tvShadow.setTextColor(getResources().getColor(R.color.white));
            binding.llShadow.setVisibility(View.VISIBLE);
        } else if (position == 3) {
            binding.tvShadowColor.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_changer_button));
            binding.tvShadowColor.setTextColor(getResources().getColor(R.color.white));
            binding.llShadowColor.setVisibility(View.VISIBLE);
        } else {
            binding.tvShadowOpacity.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_changer_button));
            binding.tvShadowOpacity.setTextColor(getResources().getColor(R.color.white));
            binding.llShadowOpacity.setVisibility(View.VISIBLE);
        }
    }

    public final boolean handleGestureTouch(View view, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * Same picker as the outline one, but the chosen colour goes to applyTextValue.
     */
    public final void openAltColorPicker() {
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, accentColor, false, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @Override
            public void onCancel(AmbilWarnaDialog dialog) {
                LogUtils.logInfo("PMPosterActivity", "onCancel: ");
            }

            @Override
            public void onOk(AmbilWarnaDialog ambilWarnaDialog, int color) {
                applyTextValue(color);
            }
        });
        dialog.show();
    }

    /**
     * The window is made non-focusable before show() so that showing the dialog does not bring
     * back the system bars. The flag is cleared right after show() so the buttons can take input.
     * The dialog cannot be cancelled, so the user has to pick discard or save.
     */
    public final void showDiscardDialog() {
        Dialog dialog = new Dialog(this, R.style.ThemeWithCornersAnimation);
        DiscardDialogTemplateBinding discardDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.discard_dialog_template, null, false);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        DialogUtils.applyImmersiveFlags(dialog);
        dialog.setContentView(discardDialogBinding.getRoot());
        dialog.setCancelable(false);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationTransition;
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        UtilLib.addPressAnimation(hostActivity, discardDialogBinding.btnDiscard);
        UtilLib.addPressAnimation(hostActivity, discardDialogBinding.btnSave);

        discardDialogBinding.btnDiscard.setOnClickListener(view -> dismissAndReset(dialog, view));
        discardDialogBinding.btnSave.setOnClickListener(view -> showRootAndDismiss(dialog, view));

        dialog.show();
        // This must run after show(). Clearing the flag earlier would let the dialog take focus
        // while it is being shown and drop the immersive mode.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

    }

    @Override
    public void onSnapResult(int type, int bgParentAtol, String snapPath) {
        // The text panel is closed first so the sticker result is not shown under it.
        if (binding.rlStickerTextDialog.getVisibility() == View.VISIBLE) {
            binding.rlStickerTextDialog.startAnimation(hideView);
            binding.rlStickerTextDialog.setVisibility(View.GONE);
            centerShadowLayout();
        }

        // Paths containing "art" use the white theme and hide the effect list. All others use the
        // coloured theme.
        if (snapPath.contains("art")) {
            binding.rcEffect.setVisibility(View.GONE);
            effectTheme = "white";
        } else {
            binding.rcEffect.setVisibility(View.VISIBLE);
            effectTheme = "colored";
        }

        // In edit mode the selected sticker keeps its component. Only its image path changes, and
        // the bitmap is cleared so the image is rebuilt from the new path.
        if (isEditMode) {
            int count = binding.txtStkrRel.getChildCount();
            for (int i = 0; i < count; i++) {
                View stickerView = binding.txtStkrRel.getChildAt(i);
                if (stickerView instanceof PMResizableStickerView) {
                    PMResizableStickerView sticker = (PMResizableStickerView) stickerView;
                    if (sticker.isBorderVisible()) {
                        PMComponent component = sticker.getComponentInfo();
                        component.setBITMAP(null);
                        component.setSTKR_PATH(snapPath);
                        deselectAllStickers();
                        sticker.setBorderVisibility(true);
                        binding.layEffects.setVisibility(View.GONE);
                        binding.rlStickerTextDialog.setVisibility(View.GONE);
                        binding.layBackground.setVisibility(View.GONE);
                        binding.relThumbnail.setVisibility(View.GONE);
                        centerShadowLayout();
                        addOrUpdateSticker(component, sticker, true);
                    }
                }
            }
        } else if (!snapPath.equals("")) {
            PMComponent component = new PMComponent();
            component.setPOS_X((binding.mainRel.getWidth() / 2) - UtilLib.dpToPxFromContext(this, 150));
            component.setPOS_Y((binding.mainRel.getHeight() / 2) - UtilLib.dpToPxFromContext(this, 150));
            component.setWIDTH(UtilLib.dpToPxFromContext(this, 300));
            component.setHEIGHT(UtilLib.dpToPxFromContext(this, 300));
            component.setROTATION(0.0f);
            component.setBITMAP(null);
            component.setSTC_OPACITY(255);
            component.setSTC_COLOR(String.valueOf(stickerColor));
            component.setSTKR_PATH(snapPath);
            component.setSTC_HUE(0);
            component.setLock(0);
            isEditMode = false;
            addOrUpdateSticker(component, null, false);
        }
    }

    @Override
    public void onFrameSelected(String path, int index) {
        // Re-selecting the template already shown is ignored. So is any selection made while a
        // template is still loading. This keeps two loads from interleaving.
        if (DataHelper.getInstance().getSelectedIndex() == currentTemplateId || isLoadingTemplate) {
            return;
        }

        isLoadingTemplate = true;
        currentPath = "";
        stickerItems.clear();
        components.clear();
        // Fresh lists are assigned after clearing, so any holder of an old list reference sees it
        // empty, not refilled.
        stickerItems = new ArrayList<>();
        components = new ArrayList<>();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The poster width is the screen width minus 20dp. For example, 1080 px at density 3 gives
        // 1080 - 60 = 1020.
        posterWidth = (float) displayMetrics.widthPixels - PMImageUtils.dpToPx(this, 20);
        canvasHeight2 = (float) displayMetrics.heightPixels;

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The negative margins let the sticker layer extend 15 px past its parent on every side.
        layoutParams.setMargins(-15, -15, -15, -15);
        binding.txtStkrRel.setLayoutParams(layoutParams);

        currentPath = path;

        if (ConnectivityReceiver.isConnected()) {
            if (currentPath != null && !currentPath.equals("")) {
                Gson gson = new Gson();
                // The path argument holds a JSON array of templates, not a file path. A malformed
                // string makes Gson throw here.
                AllCategoryMagazine.Template[] array = gson.fromJson(currentPath, AllCategoryMagazine.Template[].class);
                templates = new ArrayList<>(Arrays.asList(array));
                // loadTemplate runs 1000 ms later on the UI thread, posted through centerRel.
                binding.centerRel.postDelayed(this::loadTemplate, 1000);
            }
        } else {
            // When offline, the new path is kept but nothing is parsed or loaded.
            UtilLib.showNoInternetDialog(hostActivity);
        }
    }

    /**
     * This is a two-phase shutdown. Queued tasks get up to 30 s to finish before being forced, and
     * the calling thread blocks for that time. On interrupt, the executor is forced down and the
     * thread's interrupt flag is restored.
     */
    public final void shutdownExecutor() {
        executor.shutdown();

        try {
            if (!executor.awaitTermination(30, TimeUnit.SECONDS)) {
                executor.shutdownNow();
            }
        } catch (InterruptedException e) {
            executor.shutdownNow();
            Thread.currentThread().interrupt();
        }
    }

    public void resetEditor() {
        highlightTab(0);
        openCamera();
    }

    public final void showTextStickerDialog() {
        if (binding.rlStickerTextDialog.getVisibility() == View.GONE) {
            // The panel slides up from one panel-height below its place over 750 ms. This only
            // happens when it is hidden, so repeated calls do not restart the animation.
            TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, (float) binding.rlStickerTextDialog.getHeight(), 0.0f);
            translateAnimation.setDuration(750);
            binding.rlStickerTextDialog.startAnimation(translateAnimation);
            binding.rlStickerTextDialog.setVisibility(View.VISIBLE);
            binding.rlMainTextSticker.setVisibility(View.VISIBLE);
            binding.layTextEdit.setVisibility(View.VISIBLE);
            binding.seekbarContainer.setVisibility(View.GONE);
            layoutPosterShadow();
        }
    }

    public final void applyTemplateList(ArrayList list) {
        setupFontList(list);
    }

    public void toggleTextMode(boolean ivOpenEyesVisible) {
        highlightTab(1);
        openImagePicker(907);
    }
}
