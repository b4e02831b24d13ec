package magazine.cover.photo.frame.editor.magazine.mvvm.view.activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.android.launcher3.R;
import com.android.launcher3.databinding.PmActivityPosterBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.ExecutorService;
import magazine.cover.photo.frame.editor.magazine.create.PMRepeatListener;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter.MagazineColorAdapter;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter.MagazineFontAdapterLatest;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter.MagazineMainPagerAdapter;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter.MagazineRecyclerOverLayAdapter;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter.MagazineRecyclerTextBgAdapter;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter.MagazineRecyclerThemeFontAdapter;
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
import magazine.util.DialogUtils;
import magazine.util.FileUtils;
import magazine.util.SharePrefUtils;

public class PMPosterActivity extends BaseActivity implements
        PMResizableStickerView.TouchEventListener,
        View.OnClickListener,
        SeekBar.OnSeekBarChangeListener,
        PMGetColorListener,
        PMOnSetImageSticker,
        PMOnSetbackground,
        GetSnapListener,
        OnListFrame,
        PMAutofitTextRel.TouchEventListener,
        PMOpenGallery,
        UpdatePremiumListener {

    public class ImageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 8 is View.GONE. editMode is set to 1 before handleImageIntent runs, so that call
            // already sees the new value.
            PMPosterActivity.this.binding.layBackground.setVisibility(8);
            PMPosterActivity.this.resetShadowLayout();
            PMPosterActivity activity = PMPosterActivity.this;
            activity.editMode = 1;
            activity.handleImageIntent(intent);
        }
    }

    public class DecreaseXClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            PMPosterActivity.this.moveSelectedView("decX");
        }
    }

    public class IncreaseXClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            PMPosterActivity.this.moveSelectedView("incrX");
        }
    }

    /**
     * These static fields are shared by every instance of this activity and outlive it. A later
     * instance overwrites them, and the static bitmaps and views stay referenced until they are
     * reassigned.
     */
    public static int canvasWidth;
    public static int canvasHeight;
    public static boolean isLoaded;
    public static ImageView backgroundView;
    public static PMPosterActivity instance;
    public static ImageView overlayView;
    public static Bitmap backgroundBitmap;
    public static Bitmap frameBitmap;
    public static boolean isFromTemplate;
    public static boolean isFromGallery;
    public static RelativeLayout posterLayout;
    public static Bitmap overlayBitmap;
    public static Bitmap stickerBitmap;
    public static Bitmap originalBitmap;
    public HashMap itemMap;
    public List frameList;
    public Bitmap posterBitmap;
    public float startX;
    public float startY;
    public Dialog loadingDialog;
    public int frameWidth;
    public boolean isEditMode;
    public int frameHeight;
    public String backgroundType;
    public Uri cameraImageUri;
    public File[] fontFiles;
    public String currentImagePath;
    public View currentView;
    public String fontName;
    public int textColor;
    public int strokeColor;
    public int shadowColor;
    public MagazineFontAdapterLatest fontAdapter;
    public GestureDetector gestureDetector;
    public String backgroundPath;
    public String selectedFontPath;
    public String ratio;
    public PmActivityPosterBinding binding;
    public String[] fontNames;
    public float posterHeight;
    public String[] colorNames;
    public float posterWidth;
    public int cropRatioX;
    public Activity hostActivity;
    public int cropRatioY;
    public ViewGroup captureLayout;
    public ExecutorService executor;
    public Handler mainHandler;
    public MagazineRecyclerOverLayAdapter overlayAdapter;
    public String[] imageUris;
    public MagazineRecyclerTextBgAdapter textBgAdapter;
    public ProgressDialog progressDialog;
    public MagazineStickerEffectAdapter stickerEffectAdapter;
    public MagazineColorAdapter colorAdapter;
    public MagazineColorAdapter backgroundColorAdapter;
    public MagazineColorAdapter gradientColorAdapter;
    public MagazineColorAdapter stickerColorAdapter;
    public MagazineRecyclerThemeFontAdapter themeFontAdapter;
    public String backgroundColorHex;
    public Animation showAnimation;
    public Animation hideAnimation;
    public int selectedIndex;
    public Animation slideAnimation;
    public MagazineMainPagerAdapter pagerAdapter;
    public ArrayList stickerItems = new ArrayList<>();
    public ArrayList textItems = new ArrayList<>();
    public boolean isTextVisible = true;
    public boolean isGridVisible = true;
    public int textOpacity = 80;
    public final int accentColor = Color.parseColor("#4149b6");
    public int editMode = 1;
    public int backgroundColorIndex = 0;
    /**
     * -16777216 is 0xFF000000, opaque black, the same as Color.BLACK. textBgColor and outlineColor
     * use the same value.
     */
    public int fillColor = -16777216;
    public String selectedFrameId = "0";
    public BroadcastReceiver imageReceiver = new ImageReceiver();
    public boolean isCropping = false;
    public boolean hasOverlay = false;
    public View focusedView = null;
    public String backgroundDrawableName = "";
    public String stickerName = "";
    public int cropLeft = 0;
    public int cropTop = 0;
    public BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
    public String backgroundId = "";
    public String[] colorPalette = {"#ffffff", "#cccccc", "#999999", "#666666", "#333333", "#000000", "#ffee90", "#ffd700",
            "#daa520", "#b8860b", "#ccff66", "#adff2f", "#00fa9a", "#00ff7f", "#00ff00", "#32cd32", "#3cb371",
            "#99cccc", "#66cccc", "#339999", "#669999", "#006666", "#336666", "#ffcccc", "#ff9999", "#ff6666",
            "#ff3333", "#ff0033", "#cc0033"};
    public ArrayList recentColors = new ArrayList<>();
    public float rotation = 0.0F;
    public int defaultAngle = 90;
    public int textBgColor = -16777216;
    public int shadowProgress = 0;
    public int shadowDy = 0;
    public int letterSpacing = 0;
    public int lineSpacing = 0;
    public boolean boldOn = false;
    public int blurProgress = 0;
    public int stickerColor = Color.parseColor("#ffffff");
    public int stickerAlpha = 100;
    public int gradientColor = Color.parseColor("#ffffff");
    public String lastText = "";
    public List templates = new ArrayList<>();
    public int animDuration = 750;
    public int backgroundColor = Color.parseColor("#ffffff");
    public int blurLevel = 0;
    public String fontPath = null;
    public String currentOverlay = "o0";
    public boolean isFlipped = false;
    public boolean isProcessing = false;
    public String selectedFontName = "";
    public int strokeWidthProgress = 35;
    public int strokeMode = 1;
    public int blendMode = 0;
    public int curveProgress = 0;
    public int shadowDx = 0;
    public int shadowRadius = 0;
    public int strokeWidth = 0;
    public int outlineColor = -16777216;
    public int fadeDuration = 500;
    public int fontDownloadIndex = 0;
    public boolean isFirstLaunch = true;
    public boolean editingSticker = false;
    public boolean isEditingText = false;
    public boolean boldEnabled = false;
    public boolean italicEnabled = false;
    public boolean underlineEnabled = false;
    public int rotationCount = 0;
    public int allFontDownloadIndex = 0;
    public boolean imageSaved = false;
    public final ActivityResultLauncher backgroundLauncher;
    public final ActivityResultLauncher saveLauncher;
    public final ActivityResultLauncher fontPickerLauncher;

    /**
     * registerForActivityResult has to run before the activity is started, so the three launchers
     * are registered during construction and kept final.
     */
    public PMPosterActivity() {
        PMPosterActivity activity = this;
        backgroundLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> activity.onBackgroundResult(result));
        saveLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> activity.onThemeResult(result));
        fontPickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> activity.onStickerResult(result));
    }

    // Removes duplicates in place, keeping the first occurrence order
    public static ArrayList removeDuplicates(ArrayList list) {
        // Duplicates are found through the elements' equals and hashCode. The list is cleared only
        // after its contents are copied into the set, and the same list instance is returned.
        LinkedHashSet set = new LinkedHashSet<>(list);
        list.clear();
        list.addAll(set);
        return list;
    }

    /**
     * Stretches each axis on its own, so the aspect ratio is not kept. For example, 100x50 drawn
     * into 200x200 scales x by 2 and y by 4. Width and height must be positive, because
     * Bitmap.createBitmap rejects zero or negative sizes. The source bitmap is left unchanged.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        Bitmap scaled = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        float scaleX = (float) width / bitmap.getWidth();
        float scaleY = (float) height / bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.setScale(scaleX, scaleY, 0.0F, 0.0F);
        Canvas canvas = new Canvas(scaled);
        canvas.setMatrix(matrix);
        // Flag 2 is Paint.FILTER_BITMAP_FLAG, which turns on bilinear filtering so that stretched
        // pixels are smoothed.
        canvas.drawBitmap(bitmap, 0.0F, 0.0F, new Paint(2));
        return scaled;
    }

    /**
     * Pivot Y is set to 0 so the view grows and shrinks from its top edge, and the top margin set
     * by the callers keeps its meaning. Pivot X keeps its current value. The two animators run
     * independently with the same duration.
     */
    public static void animateScale(View view, float scale, long duration) {
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "scaleX", new float[]{scale});
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "scaleY", new float[]{scale});
        view.setPivotY(0.0F);
        animatorX.setDuration(duration);
        animatorY.setDuration(duration);
        animatorX.start();
        animatorY.start();
    }

    /**
     * The loading work runs on a plain background thread, so any view update from it has to be
     * posted to the main thread.
     */
    private void startLoadingThread() {
        PMPosterActivity activity = this;
        new Thread(() -> activity.loadPosterInBackground()).start();
    }

    // Hides the soft keyboard for the view and, recursively, for all its children
    public static void hideKeyboard(View view, Context context) {
        // Each view's own window token is used, so the keyboard is hidden whichever child
        // currently holds input focus.
        InputMethodManager systemService = (InputMethodManager) context.getSystemService("input_method");
        if (view != null && systemService != null) {
            IBinder windowToken = view.getWindowToken();
            int i = 0;
            systemService.hideSoftInputFromWindow(windowToken, 0);
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (; i < group.getChildCount(); i++) {
                    hideKeyboard(group.getChildAt(i), context);
                }
            }
        }
    }

    private void initToolbar() {
        PMPosterActivity activity = this;
        binding.tool.ivBack.setOnClickListener(view -> activity.onBackClick(view));
        binding.tool.tvTitle.setText(getString(R.string.txt_frame_editor));
        binding.tool.ivHome.setVisibility(0);
        binding.tool.ivHome.setOnClickListener(view -> activity.onHomeClick(view));
    }

    private void initViews() {
        // Decodes bitmaps at their stored pixel size instead of scaling them for screen density.
        decodeOptions.inScaled = false;
        this.binding.pbLoadPoster.setVisibility(0);
        highlightTab(0);
        this.binding.imgWatermarkPremium.setOnClickListener(this);
        PmActivityPosterBinding binding = this.binding;
        // All eight nudge buttons take the same two timing values and the guideline view. If one
        // button's values change, change the others to match.
        binding.btnLeft.setOnTouchListener(new PMRepeatListener(200, 100, binding.guideline, new DecreaseXClickListener()));
        PmActivityPosterBinding binding1 = this.binding;
        binding1.btnUp.setOnTouchListener(new PMRepeatListener(200, 100, binding1.guideline, new IncreaseXClickListener()));
        PmActivityPosterBinding binding2 = this.binding;
        PMPosterActivity activity = this;
        binding2.btnRight.setOnTouchListener(new PMRepeatListener(200, 100, binding2.guideline, view -> activity.onRightRepeat(view)));
        PmActivityPosterBinding binding3 = this.binding;
        binding3.btnDown.setOnTouchListener(new PMRepeatListener(200, 100, binding3.guideline, view -> activity.onDownRepeat(view)));
        PmActivityPosterBinding binding4 = this.binding;
        binding4.btnLeftS.setOnTouchListener(new PMRepeatListener(200, 100, binding4.guideline, view -> activity.onLeftSmallRepeat(view)));
        PmActivityPosterBinding binding5 = this.binding;
        binding5.btnRightS.setOnTouchListener(new PMRepeatListener(200, 100, binding5.guideline, view -> activity.onRightSmallRepeat(view)));
        PmActivityPosterBinding binding6 = this.binding;
        binding6.btnUpS.setOnTouchListener(new PMRepeatListener(200, 100, binding6.guideline, view -> activity.onUpSmallRepeat(view)));
        PmActivityPosterBinding binding7 = this.binding;
        binding7.btnDownS.setOnTouchListener(new PMRepeatListener(200, 100, binding7.guideline, view -> activity.onDownSmallRepeat(view)));
    }

    /**
     * These static accessors let code outside this class reach instance state. Each one reads,
     * writes or calls on the instance directly, with no checks.
     */
    public static Animation getHideAnimation(PMPosterActivity activity) {
        return activity.hideAnimation;
    }

    public static Bitmap getPosterBitmap(PMPosterActivity activity) {
        return activity.posterBitmap;
    }

    public static String getCurrentImagePath(PMPosterActivity activity) {
        return activity.currentImagePath;
    }

    public static List getTemplates(PMPosterActivity activity) {
        return activity.templates;
    }

    public static void setCurrentImagePath(PMPosterActivity activity, String path) {
        activity.currentImagePath = path;
    }

    public static void setImageSaved(PMPosterActivity activity, boolean imageSaved) {
        activity.imageSaved = imageSaved;
    }

    public static void setCaptureLayout(PMPosterActivity activity, ViewGroup captureLayout) {
        activity.captureLayout = captureLayout;
    }

    public static void setDefaultAngle(PMPosterActivity activity, int defaultAngle) {
        activity.defaultAngle = defaultAngle;
    }

    public static void callRefreshViews(PMPosterActivity activity) {
        activity.refreshViews();
    }

    public static void callLoadTemplate(PMPosterActivity activity, String first, String second, String third) {
        activity.loadTemplate(first, second, third);
    }

    public static Bitmap callCreatePosterBitmap(PMPosterActivity activity, Activity hostActivity, Bitmap bitmap) {
        return activity.createPosterBitmap(hostActivity, bitmap);
    }

    public static void callHideLoading(PMPosterActivity activity) {
        activity.hideLoading();
    }

    public static void callOnSaveFinished(PMPosterActivity activity) {
        activity.onSaveFinished();
    }

    /**
     * Resets the capture layout, then removes the temporary images under the saved root path, then
     * closes the activity.
     */
    public void exitEditor() {
        resetView(captureLayout, true);
        FileUtils.deleteFiles(new File(SharePrefUtils.getStringOrDefault(MagazineConstant.ROOT_PATH_KEY, "")), "/tempimage");
        finish();
    }

    public final void onDownRepeat(View view) {
        moveSelectedView("incrY");
    }

    /**
     * Keeps the current size and drops any margins set by fitShadowLayout. It then centers the
     * frame in its parent (rule 13 is CENTER_IN_PARENT) and animates it back to full scale.
     */
    public void resetShadowLayout() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(binding.rlShadow.getWidth(),
                binding.rlShadow.getHeight());
        params.setMargins(0, 0, 0, 0);
        params.addRule(13);
        binding.rlShadow.setLayoutParams(params);
        binding.rlShadow.postInvalidate();
        binding.rlShadow.requestLayout();
        animateScale(binding.rlShadow, 1.0F, fadeDuration);
    }

    /**
     * A null bitmap is ignored. The height is derived as width / 3 * 4, so a 600 px wide poster
     * gives 600x800. source is compared with equals, so it must be non-null whenever bitmap is.
     * Only "created" images that are not of type "Texture" reach the poster; all others are
     * resized and then dropped.
     */
    public void onBitmapLoaded(String type, Bitmap bitmap, String source) {
        if (bitmap != null) {
            float width = this.posterWidth;
            // Resize to a 3:4 aspect ratio based on the poster width
            Bitmap resized = PMImageUtils.resizeBitmap(bitmap, (int) width, (int) (width / 3.0F * 4.0F));
            if (source.equals("created") && !type.equals("Texture")) {
                setPosterImage(resized, "created");
            }
        }
    }

    public final void onLeftSmallRepeat(View view) {
        moveSelectedView("decX");
    }

    /**
     * Hides the guideline and the handles of every text and sticker child; other children of
     * txtStkrRel are left alone. The child count is read once, so the loop assumes no child is
     * added or removed while it runs.
     */
    public void deselectAllViews() {
        binding.guideline.setVisibility(8);
        int childCount = binding.txtStkrRel.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = binding.txtStkrRel.getChildAt(i);
            if (child instanceof PMAutofitTextRel) {
                ((PMAutofitTextRel) child).setControlsVisible(false);
            }
            if (child instanceof PMResizableStickerView) {
                ((PMResizableStickerView) child).setControlsVisible(false);
            }
        }
    }

    /**
     * Places the shadow frame inside centerRel and leaves a band of _165sdp free below it. A
     * missing ratio, "9:16" and "3:4" are centered horizontally only, so the top margin set below
     * decides their vertical position. Every other ratio is also centered vertically.
     */
    public void fitShadowLayout() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(binding.rlShadow.getWidth(),
                binding.rlShadow.getHeight());
        String ratio = this.ratio;
        if (ratio != null && !ratio.equals("")) {
            if (!this.ratio.equals("9:16") && !this.ratio.equals("3:4")) {
                params.addRule(13);
            } else {
                // Rule 14 is RelativeLayout.CENTER_HORIZONTAL; rule 13 above is CENTER_IN_PARENT.
                params.addRule(14);
            }
        } else {
            params.addRule(14);
        }
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen._165sdp);
        float availableHeight = (float) binding.centerRel.getHeight() - dimensionPixelSize;
        // When there is room to spare, the frame is pushed down by the spare height and shrunk
        // slightly. Example: a 1500 px centerRel minus a 400 px band leaves 1100, so a 1000 px
        // frame gets a 100 px top margin and scale 0.98.
        if (availableHeight > binding.rlShadow.getHeight()) {
            params.setMargins(0, (int) (availableHeight - binding.rlShadow.getHeight()), 0, 0);
            animateScale(binding.rlShadow, 0.98F, animDuration);
        } else {
            // Otherwise the frame is scaled to fit the available height, for example 1100 / 1250 =
            // 0.88. The height check skips the division while the frame still has zero height
            // before layout.
            params.setMargins(0, 20, 0, 0);
            if (binding.rlShadow.getHeight() > 0) {
                float scale = availableHeight / binding.rlShadow.getHeight();
                animateScale(binding.rlShadow, scale, animDuration);
            }
        }
        binding.rlShadow.setLayoutParams(params);
        binding.rlShadow.requestLayout();
    }

    /**
     * Only hides the watermark and the banner; nothing here shows them again.
     */
    @Override
    public void onPremiumUpdated() {
        binding.imgWatermarkPremium.setVisibility(8);
        binding.bannerAd.setVisibility(8);
    }

    /**
     * Every tab is first reset to the light blue color, and then only a tab from 1 to 6 is painted
     * white. Any other value, such as the 0 passed from initViews, leaves all tabs unhighlighted.
     * Colors are resolved through the static instance, which must be set before this runs.
     */
    public void highlightTab(int tab) {
        binding.ivGallery.setColorFilter(ContextCompat.getColor(instance, R.color.color_light_blue_icon));
        binding.ivSticker.setColorFilter(ContextCompat.getColor(instance, R.color.color_light_blue_icon));
        binding.ivBackground.setColorFilter(ContextCompat.getColor(instance, R.color.color_light_blue_icon));
        binding.ivEffect.setColorFilter(ContextCompat.getColor(instance, R.color.color_light_blue_icon));
        binding.ivText.setColorFilter(ContextCompat.getColor(instance, R.color.color_light_blue_icon));
        binding.ivMagazine.setColorFilter(ContextCompat.getColor(instance, R.color.color_light_blue_icon));
        binding.txtgallery.setTextColor(getResources().getColor(R.color.color_light_blue_icon));
        binding.txtsticker.setTextColor(getResources().getColor(R.color.color_light_blue_icon));
        binding.txtbackground.setTextColor(getResources().getColor(R.color.color_light_blue_icon));
        binding.txtbrightness.setTextColor(getResources().getColor(R.color.color_light_blue_icon));
        binding.txttext.setTextColor(getResources().getColor(R.color.color_light_blue_icon));
        binding.txtMagazine.setTextColor(getResources().getColor(R.color.color_light_blue_icon));
        if (tab == 1) {
            binding.ivGallery.setColorFilter(ContextCompat.getColor(instance, R.color.white));
            binding.txtgallery.setTextColor(getResources().getColor(R.color.white));
            return;
        }
        if (tab == 2) {
            binding.ivSticker.setColorFilter(ContextCompat.getColor(instance, R.color.white));
            binding.txtsticker.setTextColor(getResources().getColor(R.color.white));
            return;
        }
        if (tab == 3) {
            binding.ivBackground.setColorFilter(ContextCompat.getColor(instance, R.color.white));
            binding.txtbackground.setTextColor(getResources().getColor(R.color.white));
            return;
        }
        if (tab == 4) {
            binding.ivEffect.setColorFilter(ContextCompat.getColor(instance, R.color.white));
            binding.txtbrightness.setTextColor(getResources().getColor(R.color.white));
            return;
        }
        if (tab == 5) {
            binding.ivText.setColorFilter(ContextCompat.getColor(instance, R.color.white));
            binding.txttext.setTextColor(getResources().getColor(R.color.white));
            return;
        }
        if (tab == 6) {
            binding.ivMagazine.setColorFilter(ContextCompat.getColor(instance, R.color.white));
            binding.txtMagazine.setTextColor(getResources().getColor(R.color.white));
        }
    }

    public final void onRightSmallRepeat(View view) {
        moveSelectedView("incrX");
    }

    public void confirmExit() {
        DialogUtils.showExitDialog(this, Boolean.TRUE, this::onExitConfirmed);
    }
}
