/*
 * Drives the poster editor: onFrameSelected parses the chosen templates from JSON,
 * LoadTemplateAsync picks the first, and applyBackground fetches its background and blurs it,
 * after which BlurOperationTwoAsync clears the canvas and LordStickersAsync requests the
 * template's components. Listener turns the reply into text and sticker models, then a font
 * download chain hands over to a sticker chain that ends in onTemplateLoaded adding views to
 * txtStkrRel in their saved order. Tool panels, seek bars and colour pickers change only the
 * selected children of txtStkrRel. Export runs through the size dialog, showSaveProgress,
 * captureSnapshots and savePoster, which writes the file and opens the share screen when the
 * loading dialog closes.
 */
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
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.WindowManager;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import com.android.launcher3.databinding.CustomProgressbarViewBinding;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jaltanix.customadstimer.utils.LogUtils;
import java.io.FileOutputStream;
import java.util.concurrent.Executors;
import magazine.cover.photo.frame.editor.magazine.adutils.AdUtils;
import magazine.cover.photo.frame.editor.magazine.adutils.SetAdData;
import magazine.libsticker.AppConstLibSticker;
import magazine.util.UtilLib;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import java.io.IOException;
import java.math.BigInteger;
import magazine.cover.photo.frame.editor.magazine.Model.PMTextInfo;
import androidx.activity.result.ActivityResult;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.AppConst;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import magazine.cover.photo.frame.editor.magazine.ui.utils.DataHelper;
import android.os.AsyncTask;
import androidx.recyclerview.widget.LinearLayoutManager;
import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter;
import magazine.cover.photo.frame.editor.magazine.Model.AllCategoryMagazine;
import magazine.cover.photo.frame.editor.magazine.create.PMBlurOperationAsync;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter.PMFilterAdjuster;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter.PMRecyclerItemClickListener;
import android.app.ActivityManager;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.android.launcher3.databinding.PmAddtextDialogBinding;
import com.google.android.material.tabs.TabLayout;
import java.util.Collections;
import magazine.cover.photo.frame.editor.magazine.Model.PMComponent;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter.MagazineRecyclerItemClickListener;
import android.provider.MediaStore;
import android.view.animation.TranslateAnimation;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jaltanix.customadstimer.AppDataUtils;
import magazine.cover.photo.frame.editor.magazine.imagepicker.model.Image;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.fragment.ProfileMagazineFragment;
import magazine.cover.photo.frame.editor.magazine.ui.store.fragment.backgrounds.BgChooseFragment;
import yuku.ambilwarna.AmbilWarnaDialog;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Build;
import magazine.cover.photo.frame.editor.magazine.network.ConnectivityReceiver;
import magazine.cover.photo.frame.editor.magazine.ui.store.activities.fonts.FontCollectionActivity;
import magazine.cover.photo.frame.editor.magazine.ui.store.activities.stickers.StickerCollectionActivity;
import magazine.cover.photo.frame.editor.magazine.ui.store.activities.themeFonts.ThemeFontCollectionActivity;
import magazine.util.DetailsDialog;
import android.content.IntentFilter;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.widget.Toast;
import com.android.launcher3.databinding.DiscardDialogTemplateBinding;
import com.google.gson.Gson;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import androidx.activity.OnBackPressedCallback;
import magazine.cover.photo.frame.editor.magazine.Model.ThemeFontFileModel;
import magazine.cover.photo.frame.editor.magazine.imagepicker.ui.imagepicker.ImagePickerActivity;
import magazine.cover.photo.frame.editor.magazine.ui.store.activities.backgrounds.BackgroundCollectionActivity;
import android.content.ContentValues;
import magazine.cover.photo.frame.editor.magazine.imagepicker.ui.imagepicker.ImagePicker;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.PermissionUtils;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import java.util.Map;
import magazine.cover.photo.frame.editor.magazine.Model.PMPropertiesInfoModel;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.CustomTypefaceSpan;
import magazine.cover.photo.frame.editor.magazine.ui.store.VolleyServiceStoreMap;

/**
 * Poster editor screen. It lays out the canvas shadow, switches the tool tabs, edits text stickers
 * and saves the finished poster to the gallery. It is the touch, click, seek bar, colour, sticker,
 * background, snapshot, frame, font, gallery and premium callback for its own views.
 */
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

    /**
     * Receives the app's own "<package>.USER_ACTION" broadcast, which onResume registers. It
     * closes the background panel, puts the canvas shadow back to its resting place, sets editMode
     * back to 1 and hands the intent to handleIntent. That method ignores the extras and shows
     * MagazineConstant.placeholderBitmap scaled to mainRel, the same static that openCropScreen
     * and the 909 and 11 results fill before the crop screen starts.
     */
    public class ImageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            PMPosterActivity.this.binding.layBackground.setVisibility(View.GONE);
            PMPosterActivity.this.resetShadowLayout();
            PMPosterActivity activity = PMPosterActivity.this;
            activity.editMode = 1;
            activity.handleIntent(intent);
        }
    }

    /**
     * Repeat target that initViews gives to btnLeft, so each tick nudges the selected text or
     * sticker left through moveSelected("decX"). setupControls runs later in onCreate and gives
     * btnLeft a DecXClickListener, which does the same thing.
     */
    public class DecreaseXClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            PMPosterActivity.this.moveSelected("decX");
        }
    }

    /**
     * initViews attaches this to btnUp, so until setupControls runs, holding btnUp moves the
     * selection right ("incrX"). setupControls then replaces btnUp's listener with one that calls
     * decreaseY2, which moves the selection up.
     */
    public class IncreaseXClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            PMPosterActivity.this.moveSelected("incrX");
        }
    }

    /**
     * canvasWidth and canvasHeight hold the reduced aspect ratio of the last cropped sticker
     * bitmap, written by onViewDoubleTap and loadMaskBitmap as width and height divided by their
     * gcd2. For example, a 600x400 bitmap gives a gcd of 200, so 3 and 2.
     */
    public static int canvasWidth;
    public static int canvasHeight;
    /**
     * Set to true by a sticker double-tap and cleared by hideTextPanel. While it is true,
     * onViewTouchUp selects a touched sticker but does not open the text/sticker panel, so the
     * panel stays closed while the image picker started by the double-tap is showing.
     */
    public static boolean isLoaded = false;
    public static ImageView backgroundView;
    /**
     * The most recently created editor, set in onCreate before initViews. highlightTab,
     * highlightControl and other helpers read colours and drawables through it, so it must be
     * assigned before any of them run.
     */
    public static PMPosterActivity instance = null;
    public static ImageView overlayView;
    /**
     * The bitmap last shown as the poster background, written by applyBackground and
     * setBackgroundImage. releaseBitmaps recycles it and sets it to null, and because the field is
     * static that also affects any other code reading it.
     */
    public static Bitmap backgroundBitmap;
    /**
     * Snapshot of rlShadow (the canvas with its shadow frame) taken by captureSnapshots just
     * before savePoster runs.
     */
    public static Bitmap frameBitmap;
    public static boolean isFromTemplate;
    public static boolean isFromGallery;
    public static RelativeLayout posterLayout;
    public static Bitmap overlayBitmap;
    public static Bitmap stickerBitmap;
    public static Bitmap originalBitmap;
    public HashMap itemMap;
    public List frameList;
    /**
     * Snapshot of mainRel taken by captureSnapshots. savePoster stretches it to the export size
     * and compresses it, and releaseBitmaps recycles it when the editor is destroyed.
     */
    public Bitmap posterBitmap;
    public float startX;
    public float startY;
    /**
     * Created by showSaveProgress. savePoster needs it: when it is null, only a memory-error toast
     * appears. Its dismissal is the signal that triggers either the share screen or the error
     * alert, depending on isProcessing.
     */
    public Dialog loadingDialog;
    public int frameWidth;
    public boolean isEditMode = false;
    public int frameHeight;
    public String backgroundType;
    /**
     * Content URI of the MediaStore row that openCamera inserts for the photo. onActivityResult
     * reads it under request code 3 to build the bitmap that goes to the crop screen.
     */
    public Uri cameraImageUri;
    /**
     * Listing of magazineMediaDir made by loadStickerFiles. When the collected font list comes
     * back empty, setupFontList seeds it with the names here that contain
     * "magazine_template_font".
     */
    public File[] fontFiles;
    public String currentImagePath;
    public View currentView;
    public String fontName = "";
    public int textColor = Color.parseColor("#ffffff");
    public int strokeColor = Color.parseColor("#ffffff");
    public int shadowColor = Color.BLACK;
    public MagazineFontAdapterLatest fontAdapter;
    public GestureDetector gestureDetector;
    public String backgroundPath;
    public String selectedFontPath;
    /**
     * Template aspect ratio string such as "16:9", set from the template in LoadTemplateAsync. It
     * picks how the shadow is centred in fitShadowLayout and the align methods, the default export
     * size in applyRatioSize, and the factor the size-dialog watchers use.
     */
    public String ratio;
    public PmActivityPosterBinding binding;
    public String[] fontNames;
    public float posterHeight;
    public String[] colorNames;
    /**
     * Screen width minus 20 dp, set in onFrameSelected. It is the width bound in onBitmapLoaded
     * and openCropScreen, and the mainRel width used when a background bitmap is null.
     */
    public float posterWidth;
    /**
     * cropRatioX and cropRatioY hold the reduced width:height of the sticker being replaced, set
     * on a sticker double-tap. Request 907 sends them to the crop screen as "x:y". When both are
     * 0, as after add_gallery_photo, an empty ratio is sent instead.
     */
    public int cropRatioX = 0;
    public Activity hostActivity;
    public int cropRatioY = 0;
    public ViewGroup captureLayout;
    /**
     * A single-thread executor that runs loadTemplateBackground and is checked with isShutdown
     * before each submit. initViews creates one and setupViews then creates another, so the one in
     * use is setupViews'. releaseBitmaps shuts it down off the UI thread.
     */
    public ExecutorService executor;
    public Handler mainHandler;
    public MagazineRecyclerOverLayAdapter overlayAdapter;
    /**
     * Absolute sticker URLs built by Listener, one per image component. downloadNextSticker walks
     * them by index.
     */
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
    /**
     * Text models that Listener builds from the template reply. onFrameSelected clears them and
     * onTemplateLoaded merges them with components by order key.
     */
    public ArrayList<PMTextInfo> stickerItems = new ArrayList<>();
    public ArrayList textItems = new ArrayList<>();
    public boolean isTextVisible = true;
    public boolean isGridVisible = true;
    public int textOpacity = 80;
    public final int accentColor = Color.parseColor("#4149b6");
    public int editMode = 1;
    public int backgroundColorIndex = 0;
    /**
     * -16777216 is 0xFF000000, opaque black. textBgColor and outlineColor hold the same value.
     */
    public int fillColor = -16777216;
    public String selectedFrameId = "0";
    /**
     * Registered in each onResume for "<package>.USER_ACTION" and unregistered in onDestroy.
     */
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
    /**
     * 29 hex colours shared by the four MagazineColorAdapter lists (text, shadow, text background
     * and stroke). Each adapter reports the position it picked in this array, and the matching
     * handler stores that position to ignore repeat taps.
     */
    public String[] colorPalette = {"#ffffff", "#cccccc", "#999999", "#666666", "#333333", "#000000", "#ffee90", "#ffd700",
            "#daa520", "#b8860b", "#ccff66", "#adff2f", "#00fa9a", "#00ff7f", "#00ff00", "#32cd32", "#3cb371",
            "#99cccc", "#66cccc", "#339999", "#669999", "#006666", "#336666", "#ffcccc", "#ff9999", "#ff6666",
            "#ff3333", "#ff0033", "#cc0033"};
    /**
     * Passed to the image picker as its preselected images in openImagePicker(int).
     */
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
    public List<AllCategoryMagazine.Template> templates = new ArrayList<>();
    public int animDuration = 750;
    public int backgroundColor = Color.parseColor("#ffffff");
    public int blurLevel = 0;
    public String fontPath = null;
    /**
     * Name of the overlay drawable last applied by setOverlay, where "o0" stands for the empty
     * overlay. Picking the same name again returns without doing anything.
     */
    public String currentOverlay = "o0";
    public boolean isFlipped = false;
    public boolean isProcessing = false;
    public String selectedFontName = "";
    /**
     * The stroke-width seek value given to a text that has no stroke yet. syncStrokeWidth turns it
     * into a width of (int)(35 * 7) / 70 = 3.
     */
    public int strokeWidthProgress = 35;
    public int strokeMode = 1;
    public int blendMode = 0;
    public int curveProgress = 0;
    public int shadowDx = 0;
    public int shadowRadius = 0;
    public int strokeWidth = 0;
    public int outlineColor = -16777216;
    public int fadeDuration = 500;
    /**
     * Index in fontNames of the font currently being handled by the template font chain
     * (downloadNextFont and FontDownloader).
     */
    public int fontDownloadIndex = 0;
    // Index of the next sticker in the download chain run by StickerDownloader.
    public int stickerIndex = 0;
    public boolean isFirstLaunch = true;
    public boolean editingSticker = false;
    public boolean isEditingText = false;
    public boolean boldEnabled = false;
    public boolean italicEnabled = false;
    public boolean underlineEnabled = false;
    public int rotationCount = 0;
    public int allFontDownloadIndex = 0;
    /**
     * Cleared by both Listener callbacks before the reply is handled.
     */
    public boolean imageSaved = false;
    /**
     * The three launchers are created in the constructor. backgroundLauncher delivers to
     * onThemeResult and is used for ThemeFontCollectionActivity. saveLauncher delivers to
     * onStickerResult for StickerCollectionActivity. fontPickerLauncher delivers to
     * onBackgroundResult for FontCollectionActivity.
     */
    public final ActivityResultLauncher<Intent> backgroundLauncher;
    public final ActivityResultLauncher<Intent> saveLauncher;
    public final ActivityResultLauncher<Intent> fontPickerLauncher;

    /**
     * registerForActivityResult has to run before the activity is STARTED. Calling it from the
     * constructor meets that rule, and the lambdas capture this activity so each result reaches
     * the matching handler.
     */
    public PMPosterActivity() {
        PMPosterActivity activity = this;
        backgroundLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> activity.onThemeResult(result));
        saveLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> activity.onStickerResult(result));
        fontPickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> activity.onBackgroundResult(result));
    }

    // Removes duplicates in place, keeping the first occurrence order
    public static ArrayList removeDuplicates(ArrayList list) {
        // LinkedHashSet drops later repeats but keeps insertion order, so ["a", "b", "a"] becomes
        // ["a", "b"]. The same list object is cleared, refilled and returned, and setupFontList
        // hands that object to the font adapter.
        LinkedHashSet set = new LinkedHashSet<>(list);
        list.clear();
        list.addAll(set);
        return list;
    }

    /**
     * Stretches bitmap to exactly width x height with separate X and Y factors, so the aspect
     * ratio is not kept. For example, 1000x500 into 1080x607 scales by 1.08 and 1.214. Paint flag
     * 2 is FILTER_BITMAP_FLAG, which smooths the resampling. savePoster uses this for the export
     * size, and a zero width or height makes createBitmap throw.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        Bitmap scaled = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        float scaleX = (float) width / bitmap.getWidth();
        float scaleY = (float) height / bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.setScale(scaleX, scaleY, 0.0F, 0.0F);
        Canvas canvas = new Canvas(scaled);
        canvas.setMatrix(matrix);
        canvas.drawBitmap(bitmap, 0.0F, 0.0F, new Paint(2));
        return scaled;
    }

    /**
     * Animates scaleX and scaleY together to scale over duration ms. The pivot Y is put at the top
     * edge, so the view shrinks toward its top while staying centred horizontally on the default
     * pivot X. The shadow layout methods use this to fit the canvas above the open bottom panel.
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
     * loadStickerFiles lists directories, so it runs on a new plain thread and posts its result
     * back through runOnUiThread. onResume, onTemplateLoaded and a font-store result each start
     * another thread this way.
     */
    private void startLoadingThread() {
        PMPosterActivity activity = this;
        new Thread(() -> activity.loadStickerFiles()).start();
    }

    // Hides the soft keyboard for the view and, recursively, for all its children
    public static void hideKeyboard(View view, Context context) {
        // "input_method" is the Context.INPUT_METHOD_SERVICE key. If the view or the service is
        // null, nothing happens.
        InputMethodManager systemService = (InputMethodManager) context.getSystemService("input_method");
        if (view != null && systemService != null) {
            IBinder windowToken = view.getWindowToken();
            int i = 0;
            // Flag 0 requests no special hide behaviour. The recursion below repeats the call for
            // every descendant, so a deep tree makes one IME call per view.
            systemService.hideSoftInputFromWindow(windowToken, 0);
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (; i < group.getChildCount(); i++) {
                    hideKeyboard(group.getChildAt(i), context);
                }
            }
        }
    }

    /**
     * ivBack calls onBackClick, which finishes directly without the discard dialog the back
     * dispatcher would show. ivHome opens the export size dialog.
     */
    private void initToolbar() {
        PMPosterActivity activity = this;
        binding.tool.ivBack.setOnClickListener(view -> activity.onBackClick(view));
        binding.tool.tvTitle.setText(getString(R.string.txt_frame_editor));
        binding.tool.ivHome.setVisibility(View.VISIBLE);
        binding.tool.ivHome.setOnClickListener(view -> activity.showSelectSizeDialog());
    }

    /**
     * Needs binding and instance to be set already, which onCreate does first, because
     * highlightTab reads colours through instance. The poster progress bar is shown here and stays
     * up until a template finishes or fails, and several tool buttons only act once it is GONE.
     */
    private void initViews() {
        // inScaled false makes BitmapFactory keep the source pixel size instead of scaling by
        // screen density.
        decodeOptions.inScaled = false;
        this.binding.pbLoadPoster.setVisibility(View.VISIBLE);
        highlightTab(0);
        this.binding.imgWatermarkPremium.setOnClickListener(this);
        PmActivityPosterBinding binding = this.binding;
        // Each arrow button gets a PMRepeatListener with 200 and 100 as its timing values, the
        // guideline view and a click action. setupControls, run at the end of onCreate, installs
        // new listeners on all eight buttons, so the ones set here apply only until then.
        binding.btnLeft.setOnTouchListener(new PMRepeatListener(200, 100, binding.guideline, new DecreaseXClickListener()));
        PmActivityPosterBinding binding1 = this.binding;
        binding1.btnUp.setOnTouchListener(new PMRepeatListener(200, 100, binding1.guideline, new IncreaseXClickListener()));
        PmActivityPosterBinding binding2 = this.binding;
        PMPosterActivity activity = this;
        binding2.btnRight.setOnTouchListener(new PMRepeatListener(200, 100, binding2.guideline, view -> activity.increaseX(view)));
        PmActivityPosterBinding binding3 = this.binding;
        binding3.btnDown.setOnTouchListener(new PMRepeatListener(200, 100, binding3.guideline, view -> activity.onDownRepeat(view)));
        PmActivityPosterBinding binding4 = this.binding;
        binding4.btnLeftS.setOnTouchListener(new PMRepeatListener(200, 100, binding4.guideline, view -> activity.onLeftSmallRepeat(view)));
        PmActivityPosterBinding binding5 = this.binding;
        binding5.btnRightS.setOnTouchListener(new PMRepeatListener(200, 100, binding5.guideline, view -> activity.onRightSmallRepeat(view)));
        PmActivityPosterBinding binding6 = this.binding;
        binding6.btnUpS.setOnTouchListener(new PMRepeatListener(200, 100, binding6.guideline, view -> activity.decreaseYAlt(view)));
        PmActivityPosterBinding binding7 = this.binding;
        binding7.btnDownS.setOnTouchListener(new PMRepeatListener(200, 100, binding7.guideline, view -> activity.onIncrementYClick(view)));
        // From here on the executor and frameList exist, which applyBackground and addtoList use.
        // The background, sticker layer and guideline are also published through static fields.
        backgroundView = binding.backgroundImg;
        posterLayout = binding.txtStkrRel;
        guidelineView = binding.guideline;
        gestureDetector = new GestureDetector(this, new MyGesture());
        // Touches on the background image go to MyGesture: a double tap opens the background
        // panel, and a single tap closes whichever bottom panel is open and the text panel.
        binding.backgroundImg.setOnTouchListener((view, motionEvent) -> handleGestureTouch(view, motionEvent));
        frameList = new ArrayList();
        executor = Executors.newSingleThreadExecutor();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Static helpers used by the inner tasks and callbacks. Each one reads or writes the named
     * field on the given activity, or forwards to one instance method.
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
        activity.scheduleDelayedRefresh();
    }

    public static void callLoadTemplate(PMPosterActivity activity, String first, String second, String third) {
        activity.applyBackground(first, second, third);
    }

    /**
     * Returns the GPU Gaussian blur of bitmap, or null when OpenGL ES 2.0 is missing or a
     * NullPointerException is caught.
     */
    public static Bitmap callCreatePosterBitmap(PMPosterActivity activity, Activity hostActivity, Bitmap bitmap) {
        return activity.applyGaussianBlur(hostActivity, bitmap);
    }

    public static void callHideLoading(PMPosterActivity activity) {
        activity.binding.pbLoadPoster.setVisibility(View.GONE);
    }

    /**
     * Dismisses loadingDialog, which is only non-null after showSaveProgress has run.
     */
    public static void callOnSaveFinished(PMPosterActivity activity) {
        activity.loadingDialog.dismiss();
    }

    /**
     * Re-enables the screen's views, then removes the temporary images under the saved root path, then
     * closes the activity.
     */
    public void exitEditor() {
        // rootView is set by clearSelectionAndHide before the discard dialog that leads here, and
        // this re-enables the views that call disabled.
        setViewEnabledRecursive(rootView, true);
        FileUtils.deleteFiles(new File(AppConstLibSticker.mediaRootDir), "/tempimage");
        finish();
    }

    /**
     * Repeat action for btnDown as wired in initViews; it moves the selection down.
     */
    public final void onDownRepeat(View view) {
        moveSelected("incrY");
    }

    /**
     * Returns the canvas shadow to its resting place: the same size, no margins, centred in its
     * parent (rule 13 is CENTER_IN_PARENT), and scaled back to 1 over fadeDuration (500 ms).
     * Called whenever a bottom panel closes, it undoes fitShadowLayout and the two align methods,
     * which move the canvas and shrink it above a panel.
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
     * Scales a loaded bitmap into bounds of posterWidth wide by 4/3 of that high. For example,
     * 1020 wide gives bounds of 1020x1360. Only source "created" with a type other than "Texture"
     * reaches setBackgroundImage. Other combinations and a null bitmap are dropped without effect.
     */
    public void onBitmapLoaded(String type, Bitmap bitmap, String source) {
        if (bitmap != null) {
            float width = this.posterWidth;
            // Resize to a 3:4 aspect ratio based on the poster width
            Bitmap resized = PMImageUtils.scaleBitmapToFit(bitmap, (int) width, (int) (width / 3.0F * 4.0F));
            if (source.equals("created") && !type.equals("Texture")) {
                setBackgroundImage(resized, "created");
            }
        }
    }

    public final void onLeftSmallRepeat(View view) {
        moveSelected("decX");
    }

    /**
     * Clears the selection on every child of txtStkrRel: text views hide their controls and
     * stickers drop their selected flag. The many edit methods act only on selected children, so
     * after this they change nothing until a view is selected again.
     */
    public void deselectAllViews() {
        binding.guideline.setVisibility(View.GONE);
        int childCount = binding.txtStkrRel.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = binding.txtStkrRel.getChildAt(i);
            if (child instanceof PMAutofitTextRel) {
                ((PMAutofitTextRel) child).setControlsVisible(false);
            }
            if (child instanceof PMResizableStickerView) {
                ((PMResizableStickerView) child).setStickerSelected(false);
            }
        }
    }

    /**
     * Moves the canvas shadow above a bottom panel _165sdp tall. With a 9:16 or 3:4 ratio, or no
     * ratio, it is centred horizontally only (rule 14); otherwise it is centred in the parent
     * (rule 13). If the height left above the panel is more than the shadow's height, the top
     * margin is the difference and the scale is 0.98. Otherwise the margin is 20 and the scale is
     * available/height, so 900 px left for a 1200 px shadow gives 0.75.
     */
    public void fitShadowLayout() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(binding.rlShadow.getWidth(),
                binding.rlShadow.getHeight());
        String ratio = this.ratio;
        if (ratio != null && !ratio.equals("")) {
            if (!this.ratio.equals("9:16") && !this.ratio.equals("3:4")) {
                params.addRule(13);
            } else {
                params.addRule(14);
            }
        } else {
            params.addRule(14);
        }
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen._165sdp);
        float availableHeight = (float) binding.centerRel.getHeight() - dimensionPixelSize;
        if (availableHeight > binding.rlShadow.getHeight()) {
            params.setMargins(0, (int) (availableHeight - binding.rlShadow.getHeight()), 0, 0);
            animateScale(binding.rlShadow, 0.98F, animDuration);
        } else {
            params.setMargins(0, 20, 0, 0);
            // This guard keeps a shadow that has not been laid out yet (height 0) from producing
            // an infinite scale.
            if (binding.rlShadow.getHeight() > 0) {
                float scale = availableHeight / binding.rlShadow.getHeight();
                animateScale(binding.rlShadow, scale, animDuration);
            }
        }
        binding.rlShadow.setLayoutParams(params);
        binding.rlShadow.requestLayout();
    }

    @Override
    public void onPremiumUpdated() {
        binding.imgWatermarkPremium.setVisibility(View.GONE);
        binding.bannerAd.setVisibility(View.GONE);
    }

    /**
     * Bottom tool bar. Tab 1 is gallery, 2 sticker, 3 background, 4 effect (txtbrightness), 5 text
     * and 6 magazine. Every tab is reset to light blue first and the chosen one turned white, so 0
     * or any other value leaves all six unhighlighted, which is how callers clear the bar.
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
        moveSelected("incrX");
    }

    /**
     * The exit dialog's confirm action is exitEditor, which re-enables the views, deletes the
     * temporary images and finishes.
     */
    public void confirmExit() {
        DialogUtils.showExitDialog(this, Boolean.TRUE, this::exitEditor);
    }

    public int textAlpha = 100;
    public float currentScale;
    public int frameIndex;
    public int inputHeight;
    public ViewGroup rootView;
    public boolean isPortrait = false;
    public boolean isItalic = false;
    
    public static boolean isPremium2;
    public static Bitmap backgroundBitmap2 = null;
    public static Bitmap bgBitmapAlt = null;
    /**
     * posterScale, posterHeight, fontSize and currentFrameIndex hold the X, Y, height and width of
     * the view captured in onViewTouchDown. onViewTouchUp compares them with the view's current
     * values only to log when nothing moved.
     */
    public float posterScale;
    public Dialog locktIcon;
    public int fontSize;
    public int currentFrameIndex;
    public Activity posterActivity;
    public MagazineColorAdapter colorAdapter2;
    public boolean heightValid = true;
    /**
     * Shadow-radius value stepped by +4 in rotateSelectedText and -4 in shrinkStickerText.
     * onViewTouchDown resets it to 0, so after touching a text three taps on btnShadowBottom give
     * 12.
     */
    public int selectionIndex = 0;
    public int itemCounter = 0;
    public int alphaValue = 100;
    public int editIndex = 0;
    /**
     * "STICKER" or "TEXT", set by the touch callbacks. showTextStickerPanel reads it to show
     * either the sticker seek bars or the text edit tools.
     */
    public String editMode2 = "";
    public MagazineColorAdapter bgColorAdapter;
    public String backgroundDrawable = "0";
    public static ImageView guidelineView;
    public String fontFamily = "";
    /**
     * Full screen height in pixels, set in onFrameSelected. It is used as the mainRel height when
     * a background bitmap is null, and as the height bound for crops.
     */
    public float canvasHeight2;
    public static Bitmap blurBitmap;
    /**
     * Shadow distance stepped by 4 in increaseTextSize and decreaseTextSize. Unlike selectionIndex
     * it is not reset on touch down, so it carries over between texts.
     */
    public int stickerOffsetX = 0;
    public boolean isPremium = false;
    /**
     * Order key to model map rebuilt by onTemplateLoaded, so text and sticker views are added
     * sorted by order.
     */
    public HashMap hmap;
    public ArrayList stickerList = new ArrayList<>();
    public ArrayList<PMComponent> components = new ArrayList<>();
    
    /**
     * Makes sure the missing-sticker error dialog shows at most once for this activity.
     */
    public boolean isTransInsta = true;
    
    /**
     * Initial image alpha of the overlay image (transImg), set in setupViews.
     */
    public int blurList = 80;
    public int resizableStickerView_blurList = 0;
    
    public int defaultBgColor = 0xFF000000;
    public String backImg = "0";
    public boolean textTrue = false;
    public Animation animationThree;
    public Animation zoomout;
    public Animation zoomin;
    public float textRotation = 0.0F;
    
    /**
     * Counts the items onTemplateLoaded handled, including missing stickers that only raised the
     * error dialog.
     */
    public int loadedViewCount = 0;
    public String lastStyleName = null;
    public int backgroundAlpha = 0;
    public String effectTheme;
    public int imageAlpha = 80;
    public BitmapFactory.Options optionsX = new BitmapFactory.Options();
    public String currentPath;
    public String overlayName = "";
    public int blurStatusValue = 0;
    public Animation hideView;
    /**
     * Id of the template LoadTemplateAsync picked. LordStickersAsync requests components for it,
     * and onFrameSelected ignores a reselect of it.
     */
    public int currentTemplateId;
    /**
     * Guard against loading two templates at once. onFrameSelected sets it, and it is cleared by
     * onTemplateLoaded, by a failed component request, or when the device is offline.
     */
    public boolean isLoadingTemplate = false;
    /**
     * Incremented each time a SaveStickersAsync finishes, whether or not it saved.
     */
    public int blurRadius = 0;
    public static Bitmap m_bluredimg;
    public int pmOverLayBluredProg;
    public int pmOverLayOpacityProg;
    public int pmOverLayProg;
    public MagazineRecyclerOverLayAdapter mOverlayAdapter;
    public int text_alpha = 100;

    /**
     * Tab 1 is blur, 2 is opacity and any other value is choose. Only tab 1 looks at
     * animationMode: 0 slides the panel in and other values skip the slide. Tabs 2 and 3 slide in
     * on every call. setupViews calls (1, 1) so blur starts visible without animation.
     */
    public void selectBackgroundTab(int tab, int animationMode) {
        this.binding.tvBlur.setBackground(null);
        this.binding.tvBgOpacity.setBackground(null);
        this.binding.tvBgChoose.setBackground(null);
        this.binding.tvBlur.setTextColor(this.getResources().getColor(R.color.colorDimGray));
        this.binding.tvBgOpacity.setTextColor(this.getResources().getColor(R.color.colorDimGray));
        this.binding.tvBgChoose.setTextColor(this.getResources().getColor(R.color.colorDimGray));
        this.binding.llBlur.setVisibility(View.GONE);
        this.binding.llBgOpacity.setVisibility(View.GONE);
        this.binding.llBgChoose.setVisibility(View.GONE);
        this.binding.llBlur.clearAnimation();
        this.binding.llBgOpacity.clearAnimation();
        this.binding.llBgChoose.clearAnimation();
        if (tab == 1) {
            this.binding.tvBlur.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_changer_button));
            this.binding.tvBlur.setTextColor(this.getResources().getColor(R.color.white));
            if (animationMode == 0) {
                this.binding.llBlur.startAnimation(this.showAnimation);
            }
            this.binding.llBlur.setVisibility(View.VISIBLE);
            return;
        }
        if (tab == 2) {
            this.binding.tvBgOpacity.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_changer_button));
            this.binding.tvBgOpacity.setTextColor(this.getResources().getColor(R.color.white));
            this.binding.llBgOpacity.startAnimation(this.showAnimation);
            this.binding.llBgOpacity.setVisibility(View.VISIBLE);
            return;
        }
        this.binding.tvBgChoose.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_changer_button));
        this.binding.tvBgChoose.setTextColor(this.getResources().getColor(R.color.white));
        this.binding.llBgChoose.startAnimation(this.showAnimation);
        this.binding.llBgChoose.setVisibility(View.VISIBLE);
    }

    /**
     * Moves the selected text or sticker up.
     */
    public final void decreaseY(View view) {
        this.moveSelected("decY");
    }

    /**
     * Resets the four style buttons and their flags. As onClick uses them, boldOn tracks bold,
     * boldEnabled tracks capital letters, isItalic tracks italic and isPortrait tracks underline.
     */
    public final void resetFontStyles() {
        this.binding.btnCapitalFont.setImageResource(R.drawable.ic_cap_normal);
        this.binding.btnBoldFont.setImageResource(R.drawable.ic_bold_selecter);
        this.binding.btnUnderlineFont.setImageResource(R.drawable.ic_underline_selecter);
        this.binding.btnItalicFont.setImageResource(R.drawable.ic_italic_selecter);
        this.boldOn = false;
        this.boldEnabled = false;
        this.isItalic = false;
        this.isPortrait = false;
    }

    /**
     * Makes the ten text-tool buttons clickable and enabled again. showTextControls calls this
     * when a sub-panel closes, undoing disableControls.
     */
    public void enableControls() {
        this.binding.layControlsControl.setClickable(true);
        this.binding.layControlsControl.setEnabled(true);
        this.binding.layThemeFontsControl.setClickable(true);
        this.binding.layThemeFontsControl.setEnabled(true);
        this.binding.layFontsStroke.setClickable(true);
        this.binding.layFontsStroke.setEnabled(true);
        this.binding.layFontsControl.setClickable(true);
        this.binding.layFontsControl.setEnabled(true);
        this.binding.layFontsSize.setClickable(true);
        this.binding.layFontsSize.setEnabled(true);
        this.binding.layFontsStyle.setClickable(true);
        this.binding.layFontsStyle.setEnabled(true);
        this.binding.layFontsSpacing.setClickable(true);
        this.binding.layFontsSpacing.setEnabled(true);
        this.binding.layColorsControl.setClickable(true);
        this.binding.layColorsControl.setEnabled(true);
        this.binding.layShadowControl.setClickable(true);
        this.binding.layShadowControl.setEnabled(true);
        this.binding.layBackgndControl.setClickable(true);
        this.binding.layBackgndControl.setEnabled(true);
    }

    /**
     * Disables the whole screen while the discard dialog is up. Its Discard button leads to
     * exitEditor, and its Save button only re-enables the screen.
     */
    public final void clearSelectionAndHide() {
        this.rootView = findViewById(R.id.activity_create_picture);
        this.setViewEnabledRecursive(this.rootView, false);
        this.showDiscardDialog();
    }

    public final void increaseY(View view) {
        this.moveSelected("incrY");
    }

    /**
     * Writes posterBitmap to the DCIM magazine folder on a one-off executor, then reports the
     * outcome through loadingDialog's dismissal. isPng picks PNG or JPEG at quality 100, and the
     * name is "Photo_" plus the current time in milliseconds plus the extension. Without
     * loadingDialog only a memory-error toast shows.
     */
    public void savePoster( boolean isPng) {
        if (loadingDialog != null) {
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        File sdcard = new File(AppConstLibSticker.dcimMagazineDir);
                        if (!sdcard.exists()) {
                            // If the folder cannot be created, the user gets a toast, the dialog
                            // is dismissed and the task ends. isProcessing keeps whatever value it
                            // had, and the dismiss listener reads that value.
                            if (!sdcard.mkdirs()) {
                                LogUtils.logDebug("", "Can't create directory to save image.");
                                UtilLib.showToast(hostActivity, getResources().getString(R.string.txtCreate_dir_err));
                                loadingDialog.dismiss();
                                executor.shutdown();
                                return;
                            }
                        }
                        String timeStamp = "Photo_" + System.currentTimeMillis();
                        if(isPng){
                            timeStamp = timeStamp + ".png";
                        }else{
                            timeStamp = timeStamp + ".jpg";
                        }
                        // The path is stored on the activity so openShareScreen can pass it to
                        // PhotoShareActivity later.
                        setCurrentImagePath(PMPosterActivity.this, sdcard.getPath() + File.separator + timeStamp);
                        File wallpaperFile = new File(getCurrentImagePath(PMPosterActivity.this));
                        FileOutputStream fOut = null;
                        try {
                            if (!wallpaperFile.exists()) {
                                boolean newCreate = wallpaperFile.createNewFile();
                                if (newCreate) {
                                    LogUtils.logInfo("", "");
                                }
                            }
                            fOut = new FileOutputStream(wallpaperFile);
                            if (getPosterBitmap(PMPosterActivity.this) != null && !getPosterBitmap(PMPosterActivity.this).isRecycled()) {
                                // frameIndex and inputHeight are the export width and height, from
                                // applyRatioSize or readCustomSize. With ratio "3:4" and the
                                // default size, the file is 1080x1440.
                                Bitmap bitmap = scaleBitmap(getPosterBitmap(PMPosterActivity.this), frameIndex, inputHeight);
                                if(isPng){
                                    // isProcessing holds the compress result, and the dismiss
                                    // listener treats it as the success flag. If posterBitmap is
                                    // null or recycled, nothing is written and isProcessing keeps
                                    // its earlier value.
                                    isProcessing = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                                }else{
                                    isProcessing = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                                }
                                fOut.flush();
                                fOut.close();

                                isPremium2 = true;
                                MediaScannerConnection.scanFile(hostActivity, new String[]{wallpaperFile.getAbsolutePath()},
                                        null, new ScanCompletedListener());

                                // Besides the MediaScannerConnection scan, a scan-file broadcast
                                // is sent with the FileProvider URI under the authority
                                // "<package>.provider".
                                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                        FileProvider.getUriForFile(hostActivity, getApplicationContext().getPackageName() + ".provider", wallpaperFile)));
                            }
                        } catch (Exception e) {
                            // A failure during the write is reported to Firebase Analytics as
                            // "Save_poster_error" with the exception message. The dialog is still
                            // dismissed after the pause below.
                            LogUtils.logInfo("", "");
                            Bundle bundle = new Bundle();
                            bundle.putString("Save_poster_error", e.getMessage());
                            FirebaseAnalytics.getInstance(hostActivity).logEvent("Save_poster_error", bundle);
                        } finally {
                            if (fOut != null) {
                                try {
                                    fOut.close();
                                } catch (IOException ignored) {
                                }
                            }
                        }
                        // Dismissing after a one-second pause triggers the listener attached
                        // below, which decides between the share screen and the error alert.
                        Thread.sleep(1000);
                        loadingDialog.dismiss();
                        executor.shutdown();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                    }
                }
            });

            loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // On success, the drawing cache is switched on only to check that mainRel can
                    // produce one. The premium watermark goes back to its normal state (hidden
                    // when AdUtils.isAdsEnabled(), shown otherwise), the plain watermark is
                    // hidden, "Save_poster" is logged, and the share screen opens after the
                    // interstitial ad callback.
                    if (isProcessing) {
                        binding.mainRel.setDrawingCacheEnabled(true);
                        if (binding.mainRel.getDrawingCache() != null) {
                            binding.mainRel.setDrawingCacheEnabled(false);
                            if (AdUtils.isAdsEnabled()){
                                binding.imgWatermarkPremium.setVisibility(View.GONE);
                            }else{
                                binding.imgWatermarkPremium.setVisibility(View.VISIBLE);
                            }
                            binding.imgWatermark.setVisibility(View.GONE);
                            Bundle bundle = new Bundle();
                            bundle.putString("Save_poster", "");
                            FirebaseAnalytics.getInstance(hostActivity).logEvent("Save_poster", bundle);
                            AdUtils.showInterstitialAd(hostActivity, SetAdData.interstitialSavePosterScreen, ()->{
                                openShareScreen();
                            });
                        }
                    } else {
                        // On failure an alert with the memory-error text is shown and
                        // "SOMETHING_WRONG" is logged.
                        AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity, android.R.style.Theme_DeviceDefault_Dialog);
                        builder.setMessage(MagazineConstant.getStyledText(hostActivity, Typeface.DEFAULT, R.string.txtMemoryError))
                                .setPositiveButton(MagazineConstant.getStyledText(hostActivity, Typeface.DEFAULT, R.string.image_picker_action_ok), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .create()
                                .show();
                        Bundle bundle = new Bundle();
                        bundle.putString("SOMETHING_WRONG", "Something went's wrong");
                        FirebaseAnalytics.getInstance(hostActivity).logEvent("SOMETHING_WRONG", bundle);
                    }

                }
                // Opens PhotoShareActivity with the saved file path under
                // "BUNDLE_KEY_PHOTO_SAVED_PATH".
                public final void openShareScreen(){
                    Intent intent = new Intent(hostActivity, PhotoShareActivity.class);
                    intent.putExtra("BUNDLE_KEY_PHOTO_SAVED_PATH",  getCurrentImagePath(PMPosterActivity.this));
                    startActivity(intent);
                }
            });
        } else {
            UtilLib.showToast(hostActivity, getResources().getString(R.string.txtMemoryError));
        }
    }

    public void disableControls() {
        this.binding.layControlsControl.setClickable(false);
        this.binding.layControlsControl.setEnabled(false);
        this.binding.layThemeFontsControl.setClickable(false);
        this.binding.layThemeFontsControl.setEnabled(false);
        this.binding.layFontsStroke.setClickable(false);
        this.binding.layFontsStroke.setEnabled(false);
        this.binding.layFontsControl.setClickable(false);
        this.binding.layFontsControl.setEnabled(false);
        this.binding.layFontsSize.setClickable(false);
        this.binding.layFontsSize.setEnabled(false);
        this.binding.layFontsStyle.setClickable(false);
        this.binding.layFontsStyle.setEnabled(false);
        this.binding.layFontsSpacing.setClickable(false);
        this.binding.layFontsSpacing.setEnabled(false);
        this.binding.layColorsControl.setClickable(false);
        this.binding.layColorsControl.setEnabled(false);
        this.binding.layShadowControl.setClickable(false);
        this.binding.layShadowControl.setEnabled(false);
        this.binding.layBackgndControl.setClickable(false);
        this.binding.layBackgndControl.setEnabled(false);
    }

    /**
     * Tab 1 shows the colour list; any other value shows the colour opacity panel.
     */
    public void selectColorTab(final int tab) {
        this.binding.tvColors.setBackground(null);
        this.binding.tvColorOpacity.setBackground(null);
        this.binding.tvColors.setTextColor(this.getResources().getColor(R.color.colorDimGray));
        this.binding.tvColorOpacity.setTextColor(this.getResources().getColor(R.color.colorDimGray));
        this.binding.llColors.setVisibility(View.GONE);
        this.binding.llColorOpacity.setVisibility(View.GONE);
        if (tab == 1) {
            this.binding.tvColors.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_changer_button));
            this.binding.tvColors.setTextColor(this.getResources().getColor(R.color.white));
            this.binding.llColors.setVisibility(View.VISIBLE);
        } else {
            this.binding.tvColorOpacity.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_changer_button));
            this.binding.tvColorOpacity.setTextColor(this.getResources().getColor(R.color.white));
            this.binding.llColorOpacity.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the drawable name from the tapped index, so index 3 gives "text_bg_3". Index 0 gives
     * "text_bg_0", which applyTextBackground treats as no background and sets alpha 0.
     */
    public final void selectTextBackground(View view, int index) {
        StringBuilder name = new StringBuilder();
        name.append("text_bg_");
        name.append(index);
        this.applyTextBackground(name.toString());
    }

    /**
     * Gets the canvas ready for capture. isSaving true shows the plain watermark so it appears in
     * the file, and false hides both watermarks. Panels are closed, the shadow is reset and all
     * views are deselected so their controls and the guideline are hidden before the snapshot.
     * Then a non-cancelable loading dialog is shown and captureSnapshots is posted.
     */
    public void showSaveProgress(boolean isSaving) {
        if(isSaving) {
            binding.imgWatermarkPremium.setVisibility(View.GONE);
            binding.imgWatermark.setVisibility(View.VISIBLE);
        }else{
            binding.imgWatermarkPremium.setVisibility(View.GONE);
            binding.imgWatermark.setVisibility(View.GONE);
        }


        clearPendingActions();
        highlightTab(0);
        binding.layEffects.setVisibility(ViewGroup.GONE);
        binding.layBackground.setVisibility(ViewGroup.GONE);
        binding.relThumbnail.setVisibility(ViewGroup.GONE);
        resetShadowLayout();
        deselectAllViews();
        if (binding.rlStickerTextDialog.getVisibility() == View.VISIBLE) {
            binding.rlStickerTextDialog.startAnimation(hideAnimation);
            binding.rlStickerTextDialog.setVisibility(View.GONE);
            binding.rlMainTextSticker.setVisibility(View.GONE);
            resetShadowLayout();
        }
        binding.guideline.setVisibility(ViewGroup.GONE);
        CustomProgressbarViewBinding progressBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.custom_progressbar_view, null, false);
        int flags = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

        loadingDialog = new Dialog(this, R.style.MyAlertDialogStyle);
        if (loadingDialog.getWindow() != null) {
            // The window is made not focusable until after show, and the flag is cleared right
            // after showing so the dialog can take input. The same pattern appears in the other
            // immersive dialogs here.
            loadingDialog.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            loadingDialog.getWindow().getDecorView().setSystemUiVisibility(flags);
        }
        DialogUtils.applyImmersiveFlags(loadingDialog);
        loadingDialog.setContentView(progressBinding.getRoot());

        loadingDialog.setCancelable(false);
        loadingDialog.show();
        loadingDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        // Posting 500 ms later gives the visibility and layout changes above time to take effect
        // before captureViewBitmap reads mainRel and rlShadow.
        new Handler().postDelayed(() -> captureSnapshots(), 500);
    }

    /**
     * Same placement as fitShadowLayout but for a _133sdp panel: the thumbnails and the sticker
     * panel. For example, centerRel 1400 px with a 400 px panel leaves 1000. An 800 px shadow then
     * gets a top margin of 200 and scale 0.98.
     */
    public void alignShadowTo133sdp() {
        RelativeLayout.LayoutParams params;
        int rlShadowWidth = binding.rlShadow.getWidth();
        int rlShadowHeight = binding.rlShadow.getHeight();
        params = new RelativeLayout.LayoutParams(rlShadowWidth, rlShadowHeight);

        if (ratio == null || ratio.equals("")) {
            params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        } else {
            if (ratio.equals("9:16") || ratio.equals("3:4")) {
                params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            } else {
                params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            }
        }
        int shadowHeight = getResources().getDimensionPixelSize(R.dimen._133sdp);
        float diffHeight = (float) binding.centerRel.getHeight() - shadowHeight;
        if (diffHeight > binding.rlShadow.getHeight()) {
            params.setMargins(0, (int) (diffHeight - binding.rlShadow.getHeight()), 0, 0);
            animateScale(binding.rlShadow, 0.98f, animDuration);
        } else {
            params.setMargins(0, 20, 0, 0);
            if (binding.rlShadow.getHeight() > 0) {
                float scale = diffHeight / binding.rlShadow.getHeight();
                animateScale(binding.rlShadow, scale, animDuration);
            }
        }
        binding.rlShadow.setLayoutParams(params);
        binding.rlShadow.requestLayout();
    }

    /**
     * The number display always updates, but only text views with visible controls get the new
     * size.
     */
    public final void applyFontSize(int size) {
        this.binding.txtDisplayFontSize.setText(String.valueOf(size));
        int childCount = binding.txtStkrRel.getChildCount();
        for (int i = 0; i < childCount; ++i) {
            View child = this.binding.txtStkrRel.getChildAt(i);
            if (child instanceof PMAutofitTextRel) {
                PMAutofitTextRel autofitTextRel = (PMAutofitTextRel) child;
                if (autofitTextRel.isControlsVisible()) {
                    autofitTextRel.setFontSize(size);
                }
            }
        }
    }

    public final void selectStickerEffect(int position) {
        // Picking the blend already in blendMode is ignored. Otherwise the adapter highlight moves
        // and applyHue sets the hue on the selected sticker.
        if (stickerEffectAdapter != null && this.blendMode != position) {
            this.blendMode = position;
            this.stickerEffectAdapter.selectAndRefresh(position);
            this.applyHue(position);
        }
    }

    /**
     * Same placement as fitShadowLayout for a _137sdp panel, used for effects, backgrounds and the
     * text panel. For example, 700 px left above the panel for a 1000 px shadow gives margin 20
     * and scale 0.7.
     */
    public void alignShadowTo137sdp() {
        RelativeLayout.LayoutParams params;
        int rlShadowWidth = binding.rlShadow.getWidth();
        int rlShadowHeight = binding.rlShadow.getHeight();
        params = new RelativeLayout.LayoutParams(rlShadowWidth, rlShadowHeight);
        if (this.ratio == null || this.ratio.isEmpty()) {
            params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        } else {
            if (this.ratio.equals("9:16") || this.ratio.equals("3:4")) {
                params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            } else {
                params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            }
        }
        int shadowHeight = getResources().getDimensionPixelSize(R.dimen._137sdp);
        float diffHeight = (float) binding.centerRel.getHeight() - shadowHeight;
        if (diffHeight > binding.rlShadow.getHeight()) {
            params.setMargins(0, (int) (diffHeight - binding.rlShadow.getHeight()), 0, 0);
            animateScale(binding.rlShadow, 0.98f, animDuration);
        } else {
            params.setMargins(0, 20, 0, 0);
            if (binding.rlShadow.getHeight() > 0) {
                float scale = diffHeight / binding.rlShadow.getHeight();
                animateScale(binding.rlShadow, scale, animDuration);
            }
        }
        binding.rlShadow.setLayoutParams(params);
        binding.rlShadow.requestLayout();
    }

    /**
     * Export dialog. rgFormat chooses PNG or JPEG (read into isGridVisible by onShadowToggle), and
     * rgselectSize chooses the ratio's default size or a custom width and height. The whole screen
     * is disabled while it shows, and both close and save re-enable it.
     */
    public void showSelectSizeDialog() {
        rootView = findViewById(R.id.activity_create_picture);
        setViewEnabledRecursive(rootView, false);
        final Dialog mCustomDialog = new Dialog(this, R.style.ThemeWithCorners);
        mCustomDialog.setContentView(R.layout.pm_select_size_dialog);
        if (mCustomDialog.getWindow() != null) {
            mCustomDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            mCustomDialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            mCustomDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationTransition;
        }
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
        // One-element arrays let the focus listeners and the anonymous watchers share mutable
        // flags. Each watcher reacts only while its own field has focus, so when the width watcher
        // writes the height (or the reverse), the other watcher does not respond and start a loop.
        boolean[] isWidthFocused = {false};
        boolean[] isHeightFocused = {false};
        final Animation shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);
        // PNG and the default size start checked. The change listeners are attached afterwards, so
        // these calls do not fire them, and isGridVisible keeps its true default, which means PNG.
        rbPng.setChecked(true);
        rbJpgexport.setChecked(true);
        imgCrown.setAnimation(shakeAnimation);
        // When AdUtils.isAdsEnabled() is false, the custom-size option is disabled and greyed, and
        // the premium message and shaking crown are shown. Tapping the crown only closes the
        // dialog.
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

        imgCrown.setOnClickListener(v -> hideDialog(mCustomDialog, v));
        rgFormat.setOnCheckedChangeListener((radioGroup, checkedId) -> onShadowToggle(rbPng, radioGroup, checkedId));

        // Fills the fields with the ratio's default size before the watchers are attached. Neither
        // field has focus yet, so nothing is validated at this point.
        applyRatioSize(txtWidth, txtHeight);
        rgselectSize.setOnCheckedChangeListener((radioGroup, checkedId) -> onCustomSizeToggle(rbJpg, txtWidth, txtHeight, radioGroup, checkedId));

        txtWidth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (isWidthFocused[0]) {
                    switch (ratio) {
                        // For 1:1 both fields are kept equal. A width outside 250 to 2500 marks
                        // the size invalid, and an empty width clears the height and shows an
                        // error.
                        case "1:1":
                            txtHeight.setText(txtWidth.getText());
                            if (!txtWidth.getText().toString().equals("")) {
                                if (Double.parseDouble(txtWidth.getText().toString()) > 2500 || Double.parseDouble(txtWidth.getText().toString()) < 250) {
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
                            // Each factor is the default width divided by the default height from
                            // applyRatioSize, for example 1080/607 for 16:9. Typing 1200 then puts
                            // (int)(1200 / 1.7792) = 674 in the height field.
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
                            // validateHeight sets width = height x factor and limits the height to
                            // the given maximum, which is 2500 divided by the factor and rounded.
                            // For 16:9, 2500 / 1.7792 is about 1405.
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
            // Records which field the user is typing in, so only that field's watcher recalculates
            // the other.
            isWidthFocused[0] = hasFocus;

        });
        txtHeight.setOnFocusChangeListener((v, hasFocus) -> {
            isHeightFocused[0] = hasFocus;

        });

        txtClose.setOnClickListener(v -> hideDialog(mCustomDialog, v));
        save.setOnClickListener(v -> {
            // Save goes through onCustomSizeConfirm, which checks heightValid and the two fields
            // before capture starts.
            onCustomSizeConfirm(txtWidth, txtHeight, mCustomDialog, v);

        });
        mCustomDialog.show();
        mCustomDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

    }

    @Override
    public void onBackgroundSet() {
        isFlipped = false;
        selectedFontName = "1";
        backgroundType = "Temp_Path";
        backgroundPath = "";
        if (binding.layBackground.getVisibility() == View.VISIBLE) {
            binding.layBackground.setVisibility(View.GONE);
            resetShadowLayout();
        }

        applyBackground(MagazineConstant.placeholderBitmap, "nonCreated");

    }

    // Downloads the fonts one by one, skipping those already on disk.
    public void downloadNextAllFont(int fontDownlaodcounter) {
        File yourDir = new File(AppConstLibSticker.fontDir);

        if (!yourDir.exists()) {
            if (yourDir.mkdirs()) {
                LogUtils.logInfo("", "");
            }
        }

        try {
            File yourFile;
            String url = fontNames[fontDownlaodcounter];
            String fontFileName = url.substring(url.lastIndexOf('/') + 1);
            yourFile = new File(AppConstLibSticker.fontDir + fontFileName);
            boolean exists;
            exists = yourFile.exists();
            // A missing file starts an AndroidNetworking download. AllFontDownloader then
            // increments allFontDownloadIndex and calls back here, so the chain moves on only
            // after each download finishes or fails.
            if (!exists) {
                downloadAllFonts(fontNames[fontDownlaodcounter], yourDir.getPath(), fontFileName, allFontDownloadIndex, fontNames.length - 1);
            } else {
                // The chain ends when allFontDownloadIndex passes the end of fontNames. Reading
                // fontNames at that index throws, and the catch below dismisses the progress
                // dialog.
                if (allFontDownloadIndex != fontNames.length) {
                    allFontDownloadIndex++;
                    if (progressDialog != null) {
                        progressDialog.setProgress(allFontDownloadIndex);
                    }

                    downloadNextAllFont(allFontDownloadIndex);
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
     * Called when a touch, scale or rotate starts on a text or sticker. onSelected, onScaleStart
     * and onRotateStart pass "viewboder", and only "hideboder" deselects everything first. The
     * shadow-radius counter is reset, the view and its position and size are recorded for
     * onViewTouchUp, and the bottom panels close.
     */
    public final void onViewTouchDown(View currentStk1, String popmode) {
        selectionIndex = 0;
        editIndex = 0;
        currentView = currentStk1;
        if (popmode.equals("hideboder")) {
            deselectAllViews();
        }
        clearPendingActions();
        if (currentStk1 instanceof PMResizableStickerView) {
            editMode2 = "STICKER";
            binding.layBackground.setVisibility(View.GONE);
            binding.layEffects.setVisibility(View.GONE);
            binding.relThumbnail.setVisibility(View.GONE);
            PMResizableStickerView sticker = (PMResizableStickerView) currentStk1;
            posterScale = sticker.getPosX();
            posterHeight = sticker.getPosY();
            fontSize = sticker.getStickerHeight();
            this.currentFrameIndex = sticker.getStickerWidth();

        } else if (currentStk1 instanceof PMAutofitTextRel) {
            editMode2 = "TEXT";
            // For a text, this shows the one-time font-size hint; scheduleInitialHint only does so
            // if the saved hint flag is still 0.
            scheduleInitialHint();
            binding.layEffects.setVisibility(View.GONE);
            binding.layBackground.setVisibility(View.GONE);
            binding.relThumbnail.setVisibility(View.GONE);
            PMAutofitTextRel textphoto = (PMAutofitTextRel) currentStk1;
            posterScale = textphoto.getPosX();
            posterHeight = textphoto.getPosY();
            fontSize = textphoto.getFrameHeight();
            this.currentFrameIndex = textphoto.getFrameWidth();
        }
    }

    /**
     * A text double-tap opens the add-text dialog for the selected text with its current model. A
     * sticker double-tap loads the sticker image into the static crop bitmaps, from its image
     * path, its in-memory bitmap or, for a non-gif remote URI, on a background thread. It then
     * works out the sticker's ratio and opens the image picker to replace it.
     */
    public final void onViewDoubleTap(View currentStk1) {
        backgroundBitmap2 = null;
        bgBitmapAlt = null;
        if (currentStk1 instanceof PMAutofitTextRel) {
            for (int i = 0; i < binding.txtStkrRel.getChildCount(); i++) {
                View child = binding.txtStkrRel.getChildAt(i);
                if (child instanceof PMAutofitTextRel) {
                    PMAutofitTextRel n = (PMAutofitTextRel) child;
                    if (n.isControlsVisible()) {
                        isEditingText = true;
                        PMTextInfo ts = n.toPMTextInfo();
                        deselectAllViews();

                        binding.layEffects.setVisibility(View.GONE);
                        binding.rlStickerTextDialog.setVisibility(View.GONE);
                        binding.rlMainTextSticker.setVisibility(View.GONE);
                        binding.relThumbnail.setVisibility(View.GONE);
                        // The three panels were just set to GONE, so this test passes and
                        // resetShadowLayout runs fadeDuration later.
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
            isLoaded = true;
            if (!((PMResizableStickerView) currentStk1).getImagePath().equals("")) {
                try {
                    backgroundBitmap2 = PMImageUtils.loadBitmapFromUri(Uri.parse(((PMResizableStickerView) currentStk1).getImagePath()), this);
                    bgBitmapAlt = PMImageUtils.loadBitmapFromUri(Uri.parse(((PMResizableStickerView) currentStk1).getImagePath()), this);

                    if (backgroundBitmap2 != null && bgBitmapAlt != null) {
                        backgroundBitmap2 = UtilLib.cropTransparentBorders(this, backgroundBitmap2, true);
                        bgBitmapAlt = UtilLib.cropTransparentBorders(this, bgBitmapAlt, false);

                        if (backgroundBitmap2 != null) {
                            // Euclid's gcd reduces the cropped size to a ratio, so 600x400 gives 3
                            // and 2 in canvasWidth and canvasHeight.
                            int gcd = gcd2(backgroundBitmap2.getWidth(), backgroundBitmap2.getHeight());
                            canvasWidth = backgroundBitmap2.getWidth() / gcd;
                            canvasHeight = backgroundBitmap2.getHeight() / gcd;
                        }
                    }
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }

            } else if (((PMResizableStickerView) currentStk1).getBitmap() != null) {
                backgroundBitmap2 = ((PMResizableStickerView) currentStk1).getBitmap();
                bgBitmapAlt = ((PMResizableStickerView) currentStk1).getBitmap();

                if (backgroundBitmap2 != null && bgBitmapAlt != null) {
                    backgroundBitmap2 = UtilLib.cropTransparentBorders(this, backgroundBitmap2, true);
                    bgBitmapAlt = UtilLib.cropTransparentBorders(this, bgBitmapAlt, false);

                    if (backgroundBitmap2 != null) {
                        int gcd = gcd2(backgroundBitmap2.getWidth(), backgroundBitmap2.getHeight());
                        canvasWidth = backgroundBitmap2.getWidth() / gcd;
                        canvasHeight = backgroundBitmap2.getHeight() / gcd;
                    }
                }
            } else if (((PMResizableStickerView) currentStk1).getImageUri() != null && !((PMResizableStickerView) currentStk1).getImageUri().contains("gif")) {

                final String localpath = ((PMResizableStickerView) currentStk1).getImageUri();
                ExecutorService executor = Executors.newSingleThreadExecutor();

                // The remote image loads on a one-off executor, and loadMaskBitmap shuts that
                // executor down when it is done.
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

            final int widthSticker = UtilLib.dpToPxFromContext(this, currentStk1.getWidth());
            final int heightSticker = UtilLib.dpToPxFromContext(this, currentStk1.getHeight());
            // Reduces the sticker view's size to a ratio. A 300x150 view gives gcd 150, so
            // cropRatioX 2 and cropRatioY 1, and request 907 sends "2:1" to the crop screen.
            final int gcd = BigInteger.valueOf(widthSticker).gcd(BigInteger.valueOf(heightSticker)).intValue();
            cropRatioX = widthSticker / gcd;
            cropRatioY = heightSticker / gcd;

            // Opens the single-image picker with request 907, whose result replaces this sticker.
            toggleTextMode(false);
        }
    }

    public final void onTextColorSelected(int pos, int selectedcolor) {
        if (colorAdapter != null) {
            // lineSpacing stores the position of the last colour picked in rvColor, so picking the
            // same swatch again does nothing.
            if (lineSpacing != pos) {
                lineSpacing = pos;
                colorAdapter.selectColor(pos);
                applyTextFillColor(selectedcolor);

            }
        }
    }

    /**
     * Runs while a text or sticker is being moved, scaled or rotated. It closes the bottom panels
     * and hides the edit area that does not belong to the view's type.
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
            // letterSpacing stores the position picked in rvShadowColor. A new position sets the
            // shadow colour on the selected text through applyTextOutline.
            if (letterSpacing != pos) {
                letterSpacing = pos;
                colorAdapter2.selectColor(pos);
                applyTextOutline(selectedcolor1);

            }
        }
    }

    /**
     * Selects the touched view and opens the text/sticker panel: mode 1 animates it in when it is
     * closed, and mode 0 is used when it is already open. A text also gets its controls synced to
     * the panel. A sticker whose path contains "art" hides the effect list, and its hue becomes
     * blendMode and the effect selection.
     */
    public final void onViewTouchUp(View currentStk1) {

        focusedView = currentView;
        if (currentStk1 instanceof PMAutofitTextRel) {
            PMAutofitTextRel textPhoto = (PMAutofitTextRel) currentStk1;
            editMode2 = "TEXT";
            highlightTab(0);
            if (binding.rlMainTextSticker.getVisibility() == View.GONE) {
                showTextStickerPanel(1);
            } else {
                showTextStickerPanel(0);
            }
            deselectAllViews();
            textPhoto.setControlsVisible(true);
            syncTextControls(textPhoto);
            if (textPhoto.isControlsVisible() && posterScale == textPhoto.toPMTextInfo().getPOS_X() && posterHeight == textPhoto.toPMTextInfo().getPOS_Y() && currentFrameIndex == textPhoto.toPMTextInfo().getWIDTH() && fontSize == textPhoto.toPMTextInfo().getHEIGHT()) {
                LogUtils.logDebug("PMPosterActivity", "touchUp: no change");
            }

        } else if (currentStk1 instanceof PMResizableStickerView) {
            editMode2 = "STICKER";
            PMResizableStickerView resizableStickerView = (PMResizableStickerView) currentStk1;
            String stickerPath = resizableStickerView.getImagePath();
            if (stickerPath.contains("art")) {
                binding.rcEffect.setVisibility(View.GONE);
            } else {
                binding.rcEffect.setVisibility(View.VISIBLE);
            }
            highlightTab(0);

            // After a sticker double-tap (isLoaded true) the panel stays closed, but the sticker
            // is still selected below.
            if (!isLoaded) {
                if (binding.rlMainTextSticker.getVisibility() == View.GONE) {
                    showTextStickerPanel(1);
                } else {
                    showTextStickerPanel(0);
                }
            }

            deselectAllViews();
            resizableStickerView.setStickerSelected(true);
            binding.alphaSeekbar.setProgress(resizableStickerView.getOpacity());
            if (stickerEffectAdapter != null) {
                blendMode = resizableStickerView.getHue();
                rotationCount = resizableStickerView.getHue();
                stickerEffectAdapter.selectAndRefresh(resizableStickerView.getHue());
            }
            if (resizableStickerView.isStickerSelected() && posterScale == resizableStickerView.toComponent().getPOS_X() && posterHeight == resizableStickerView.toComponent().getPOS_Y() && currentFrameIndex == resizableStickerView.toComponent().getWIDTH() && fontSize == resizableStickerView.toComponent().getHEIGHT()) {
                LogUtils.logDebug("PMPosterActivity", "touchUp: no change");
            }
        }
        if (binding.guideline.getVisibility() == View.VISIBLE) {
            binding.guideline.setVisibility(View.GONE);
        }
    }

    public void downloadAllFonts(String fontPath, String fontFileDir,
                                 String fontFileName, int startIndex, int endIndex) {
        AndroidNetworking.download(fontPath, fontFileDir, fontFileName)
                .build()
                .startDownload(new AllFontDownloader(hostActivity, startIndex, endIndex));
    }

    public void setTransparentImage(int res) {
        // Decodes the overlay drawable at full size into transImg and makes transImg visible.
        binding.transImg.setVisibility(View.VISIBLE);
        binding.transImg.setImageBitmap(BitmapFactory.decodeResource(getResources(), res));
    }

    public final void selectTextColor(int colorIndex, int color) {
        MagazineColorAdapter bgColorAdapter = this.bgColorAdapter;
        // cropLeft stores the position picked in rvBgColor. A new position sets the background
        // colour of the selected text through applyTextColor.
        if (bgColorAdapter != null && cropLeft != colorIndex) {
            cropLeft = colorIndex;
            bgColorAdapter.selectColor(colorIndex);
            applyTextColor(color);
        }
    }

    /**
     * controlIndex uses the same numbers as showControlPanel, from 1 for the main controls to 10
     * for the text background. Any other value leaves every control unselected.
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
     * progress is a colour int here. Each selected text gets it as its background colour, with the
     * current text-background opacity from the seek bar. backgroundDrawable goes back to "0" so a
     * plain colour replaces any pattern. Called from selectTextColor and openTextColorPicker.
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
                    backgroundDrawable = "0";
                }
            }
        }
    }

    public void downloadFont(String fonts, String filedir, String fileName, int no) {
        // FontDownloader receives the last index of fontNames so it knows when the font chain is
        // finished.
        AndroidNetworking.download(fonts, filedir, fileName)
                .build()
                .startDownload(new FontDownloader(hostActivity, no));
    }

    public final void selectBackgroundColor(int colorIndex, int color) {
        MagazineColorAdapter backgroundColorAdapter = this.backgroundColorAdapter;
        // backgroundColorIndex stores the position picked in rvStrokeColor. A new position sets
        // the stroke colour of the selected text through applyTextValue.
        if (backgroundColorAdapter != null && backgroundColorIndex != colorIndex) {
            backgroundColorIndex = colorIndex;
            backgroundColorAdapter.selectColor(colorIndex);
            applyTextValue(color);
        }
    }

    /**
     * Applies the colour to selected texts as their text colour and to selected stickers as a
     * colour filter, recording it in textColor, strokeColor or stickerColor. Called from
     * onTextColorSelected and openBackgroundColorPicker.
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
                    strokeColor = fillColor;
                }
            }
            if (view instanceof PMResizableStickerView) {
                PMResizableStickerView layout = (PMResizableStickerView) view;
                if (layout.isStickerSelected()) {
                    layout.setColorFilterValue(fillColor);
                    stickerColor = fillColor;
                }
            }

        }
    }

    /**
     * Sets the shadow colour of each selected text and records it in shadowColor.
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
     * Template font chain. The file name is the URL's last segment, so ".../fonts/abc.ttf" is
     * saved as abc.ttf under magazineMediaDir. Files already present are skipped without a network
     * call. After the last index, or when fontNames is empty or the index is out of range (caught
     * below), the sticker directory is deleted if File.delete succeeds, which only happens when it
     * is empty, and the sticker chain starts at 0.
     */
    public void downloadNextFont(int index) {
        File directory = new File(AppConst.magazineMediaDir);
        if (!directory.exists())
            directory.mkdirs();
        try {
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
     * Builds the sticker file name from the URL's last segment and downloads it into
     * stickerMediaDir. An empty imageUris, or an index past its end, throws inside the try, and
     * the catch finishes the template with onTemplateLoaded. StickerDownloader advances
     * stickerIndex after each download.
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
            onTemplateLoaded();
        }
    }

    /**
     * Requires RESULT_OK, a non-null Intent and a non-empty "finalBackgroundPath" (the font store's
     * font file). The font is applied to the selected text before startLoadingThread runs.
     */
    public final void onBackgroundResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {

            Intent data = result.getData();
            if (data != null) {

                String imagePath = data.getStringExtra("finalBackgroundPath");
                if (imagePath != null && !imagePath.equals("")) {
                    setSelectedFont(new File(imagePath).getName());
                    // Reloading the font list lets the font just downloaded from the store appear
                    // in fontGridview.
                    startLoadingThread();
                }
            }
        }
    }

    /**
     * Result of ThemeFontCollectionActivity, launched through backgroundLauncher. The style is
     * applied only when the theme thumbnail path is non-empty. The five extras go to
     * applyTextStyle in the order font, theme, thumbnail, border, shadow.
     */
    public final void onThemeResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                String finalFontsPath = data.getStringExtra("finalFontsPath");
                String finalThemePath = data.getStringExtra("finalThemePath");
                String finalThemeThumbPath = data.getStringExtra("finalThemeThumbPath");
                String finalBorderThemeThumbPath = data.getStringExtra("finalBorderThemeThumbPath");
                String finalShadowThemeThumbPath = data.getStringExtra("finalShadowThemeThumbPath");
                if (finalThemeThumbPath != null && !finalThemeThumbPath.equals("")) {
                    applyTextStyle(finalFontsPath, finalThemePath, finalThemeThumbPath, finalBorderThemeThumbPath, finalShadowThemeThumbPath);
                }
            }
        }
    }

    /**
     * Result of StickerCollectionActivity. The returned path is handled like a snapshot:
     * onSnapResult adds a centred sticker, or swaps the image of the selected one while a sticker
     * is being edited.
     */
    public final void onStickerResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                String stickerMedia = data.getStringExtra("finalStickerPath");
                if (stickerMedia != null && !stickerMedia.equals("")) {

                    onSnapResult(0, 0, stickerMedia);
                }
            }
        }
    }

    /**
     * Continues the sticker chain. stickerCount is the last index, so with three URLs the download
     * at index 2 ends the chain with onTemplateLoaded. A failed download moves on to the next
     * index, and after a failure at the last index downloadNextSticker's catch finishes the load
     * instead.
     */
    public class StickerDownloader implements DownloadListener {
        public Activity activity;
        public String filePath;
        public int stickerCount;

        public StickerDownloader(Context context, String path, int no) {
            activity = (Activity) context;
            filePath = path;
            stickerCount = no;
        }

        @Override
        public void onDownloadComplete() {
            if (stickerIndex == stickerCount) {
                onTemplateLoaded();
            } else {
                stickerIndex = stickerIndex + 1;
                downloadNextSticker(stickerIndex);
            }

        }

        @Override
        public void onError(ANError anError) {
            stickerIndex = stickerIndex + 1;
            downloadNextSticker(stickerIndex);
        }
    }

    /**
     * StickerDownloader gets the last index of imageUris as its count.
     */
    public void downloadSticker(String stickerPath, String filedir, String fileName,
                                int no) {
        AndroidNetworking.download(stickerPath, filedir, fileName)
                .build()
                .startDownload(new StickerDownloader(hostActivity, filedir, no));
    }

    /**
     * Brings the selected text's stroke in line with the width seek bar before a stroke style is
     * applied. With no stroke yet, the bar goes to strokeWidthProgress and the width to (int)(35 *
     * 7) / 70 = 3. With a stroke and strokeMode 1, the width and offset are re-applied and the bar
     * moves to width x 70 / 7, so width 3 gives 30.
     */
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
                            layout.setStrokeWidth((int) (binding.seekStrokeWidth.getProgress() * 7.0F) / 70);
                            layout.setStrokeOffset(strokeWidthProgress);

                        } else {

                            if (strokeMode == 1) {
                                layout.setStrokeWidth(layout.getStrokeWidth());
                                layout.setStrokeOffset(layout.getStrokeOffset());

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
     * Accepts "incrX", "decX", "incrY" and "decY"; any other string does nothing. Every selected
     * text and every selected sticker moves one step.
     */
    public void moveSelected(String direction) {
        View view;
        for (int i = 0; i < binding.txtStkrRel.getChildCount(); i++) {
            view = binding.txtStkrRel.getChildAt(i);

            if (view instanceof PMAutofitTextRel) {
                PMAutofitTextRel layout = (PMAutofitTextRel) view;
                if (layout.isControlsVisible()) {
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
            if (view instanceof PMResizableStickerView) {
                PMResizableStickerView layout = (PMResizableStickerView) view;
                if (layout.isStickerSelected()) {
                    if (direction.equals("incrX")) {
                        layout.nudgeRight();
                    }
                    if (direction.equals("decX")) {
                        layout.nudgeLeft();
                    }
                    if (direction.equals("incrY")) {
                        layout.nudgeDown();
                    }
                    if (direction.equals("decY")) {
                        layout.nudgeUp();
                    }
                }
            }
        }
    }

    /**
     * Sets the stroke colour of each selected text, passing the colour int as a decimal string:
     * opaque black becomes "-16777216". fillColor records the colour.
     */
    public void applyTextValue(int textProgress) {
        View view;
        for (int i = 0; i < binding.txtStkrRel.getChildCount(); i++) {
            view = binding.txtStkrRel.getChildAt(i);
            if (view instanceof PMAutofitTextRel) {
                PMAutofitTextRel layout = (PMAutofitTextRel) view;
                if (layout.isControlsVisible()) {
                        layout.setStrokeColor(String.valueOf(textProgress));
                    fillColor = textProgress;
                }
            }
        }
    }

    /**
     * Makes the shadow radius of selected texts 4 larger. selectionIndex starts again from 0 on
     * each touch down.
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

    /**
     * Toggles bold on each selected text rather than setting it. btnBoldFont calls this from both
     * branches after flipping boldOn, and syncTextControls sets boldOn from the text whenever a
     * text is selected.
     */
    public final void endTextEditing() {
        View v;
        for (int i = 0; i < binding.txtStkrRel.getChildCount(); i++) {
            v = binding.txtStkrRel.getChildAt(i);
            if (v instanceof PMAutofitTextRel) {
                PMAutofitTextRel layout = (PMAutofitTextRel) v;

                if (layout.isControlsVisible()) {
                    layout.toggleBold();
                }
            }
        }

    }

    /**
     * The style string must be an integer or parseInt throws. "no" does nothing, "Color" builds a
     * 500x650 bitmap in backgroundPath's hex colour (written without "#", so "ff0000" is red), and
     * "Background" loads the template background on the executor unless it has been shut down. The
     * progress bar is shown for every case, "no" included.
     */
    public final void applyBackground(String style, String from, String position) {
        binding.pbLoadPoster.setVisibility(View.VISIBLE);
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
                bitmap.eraseColor(Color.parseColor("#" + color));
                // The three-argument overload passes "created" on, so this colour bitmap is also
                // GPU-blurred and the template components are reloaded afterwards.
                applyBackground(from, bitmap, "created");
                break;
            case "Background":
                backgroundId = "b" + pos;
                fontFamily = "";
                if (!PMPosterActivity.this.executor.isShutdown()) {
                    executor.execute(() -> loadTemplateBackground(from, position));
                }
                break;
        }
    }

    /**
     * Applies the camera's EXIF rotation and works out a crop ratio from backgroundImg's size
     * reduced by its gcd. For example, 1000x1250 gives gcd 250 and "4:5". The bitmap, scaled to
     * posterWidth by canvasHeight2, goes to the crop screen through the static
     * MagazineConstant.placeholderBitmap.
     */
    public final void openCropScreen(Bitmap bitmap, Matrix matrix) {
        Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

        int width = PMImageUtils.dpToPx(instance, binding.backgroundImg.getWidth());
        int height = PMImageUtils.dpToPx(instance, binding.backgroundImg.getHeight());
        BigInteger gcd = BigInteger.valueOf(width).gcd(BigInteger.valueOf(height));
        int widthRatio = width / gcd.intValue();
        int heightRatio = height / gcd.intValue();
        String ratioToCrop = "";
        if (widthRatio == 0 && heightRatio == 0){
            ratioToCrop = "";
        }else{
            ratioToCrop = widthRatio + ":" + heightRatio;
        }

        MagazineConstant.placeholderBitmap = PMImageUtils.scaleBitmapToFit(newBitmap, (int) posterWidth, (int) canvasHeight2);
        Intent intent = new Intent(instance, PMCropActivityTwo.class);

        intent.putExtra("value", "image");
        intent.putExtra("fromStore", true);
        intent.putExtra("ratio", ratioToCrop);
        startActivity(intent);
    }

    /**
     * Toggles capital letters on each selected text; btnCapitalFont calls this after flipping
     * boldEnabled.
     */
    public final void hideTextStickerBorders() {
        int count = binding.txtStkrRel.getChildCount();
        for (int i = 0; i < count; i++) {
            View v = binding.txtStkrRel.getChildAt(i);
            if (v instanceof PMAutofitTextRel) {
                PMAutofitTextRel textSticker = (PMAutofitTextRel) v;
                if (textSticker.isControlsVisible()) {
                    textSticker.toggleCapital();
                }
            }
        }
    }

    /* ================= Sync UI with selected text ================= */

    public final void syncTextControls(PMAutofitTextRel textvManager) {

        // FONT FAMILY
        try {
            if (textvManager.getFontName() != null) {
                if (fontAdapter != null)
                    fontAdapter.moveFontToTop(textvManager.getFontName());
            }
            // The font-size display is read one second later through scheduleTextRefresh.
            scheduleTextRefresh(textvManager);
        } catch (Exception ex) {
            System.out.println(ex.getMessage());
        }

        int alignment = textvManager.toTextInfo().getTextAlignment();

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

        // A non-zero background alpha is shown on the bar. If the text has the plain background
        // "0", its alpha is still forced to 0. When the alpha is 0, the bar shows 127, so a
        // pattern picked next starts at about half opacity.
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
     * Tab 1 shows the effect list and slides it in. Any other value shows the effect opacity
     * panel.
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
        // Run animDuration after the colour-opacity sub-panel opens, so llControl hides only after
        // that panel has slid in.
        binding.llControl.setVisibility(View.GONE);
    }

    /**
     * As above, only text views with visible controls are affected; each has its italic style
     * toggled with toggleItalic.
     */
    public final void showTextStickerBorders() {
        int count = binding.txtStkrRel.getChildCount();
        for (int i = 0; i < count; i++) {
            View v = binding.txtStkrRel.getChildAt(i);
            if (v instanceof PMAutofitTextRel) {
                PMAutofitTextRel textSticker = (PMAutofitTextRel) v;
                if (textSticker.isControlsVisible()) {
                    textSticker.toggleItalic();
                }
            }
        }
    }

    public final void showProgressDialog() {
        // Despite its name, this shows DialogUtils' "video not available" dialog for hostActivity.
        DialogUtils.showVideoNotAvailableDialog(hostActivity);
    }

    /**
     * Used to block all input while the add-text, export and discard dialogs are showing. The
     * matching true call re-enables the same tree.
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

    public final void decreaseY2(View view) {
        moveSelected("decY");
    }

    /**
     * Returns from a sub-panel to the main text control bar: the controls are enabled, control 1
     * is highlighted and the others are grey. The button row then scrolls back to the start once
     * it is laid out.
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
     * Copies the drawing cache with createBitmap so the copy survives the cache being turned off
     * in finally. Returns null when there is no cache or an exception is caught.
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

    /**
     * Shown once when template stickers are missing. OK finishes the activity through onBackClick,
     * and Continue just closes the dialog.
     */
    public final void showErrorDialog() {
        final Dialog dialog = new Dialog(this, R.style.ThemeWithCornersAnimation);
        DialogUtils.applyImmersiveFlags(dialog);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.pm_error_dialog);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationTransition;
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        Button btnOk = dialog.findViewById(R.id.btn_ok_e);
        btnOk.setOnClickListener(view -> onBackClick(view));
        Button btnContiue = (Button) dialog.findViewById(R.id.btn_conti);
        btnContiue.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    public final void increaseY2(View view) {
        moveSelected("incrY");
    }

    /**
     * Default export size for each ratio, for example 3:1 at 1400x425. An unknown ratio uses
     * mainRel's layout width and height, which applyBackground set from the background bitmap. A
     * null ratio returns without touching the fields or the sizes.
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
     * An empty click listener makes each panel and seek bar clickable, so taps on it are consumed
     * there rather than reaching the views behind, such as centerRel, whose click closes the
     * panels.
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
     * After a one-second delay the font-size seek bar and label are filled from the text.
     */
    public final void scheduleTextRefresh(PMAutofitTextRel view) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                updateFontSizeDisplay(view);
            }
        }, 1000L);
    }

    public final void addtoList() {
        List frameItems = DataHelper.getInstance().getFrameItems();
        // Runs once: it returns if frameList already has entries or DataHelper has no frame items
        // yet.
        if (frameItems == null || frameItems.isEmpty() || !this.frameList.isEmpty()) {
            return;
        }
        addCategoryNames(frameItems);
    }

    public final void increaseX(View view) {
        moveSelected("incrX");
    }

    /**
     * Sets width = height x eqHt, so for 16:9 a height of 600 gives (int)(600 x 1.7792) = 1067.
     * The height must be between 250 and maxHeight or heightValid becomes false. A non-integer
     * such as "12.5" makes parseInt throw, and the catch only logs it.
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
                editTextWidth.setText("");
                editTextHeight.setError(null);
                editTextHeight.setError(getString(R.string.please_enter_height));
            }
        } catch (Exception ignored) {
            LogUtils.logInfo("", "");
        }
    }

    public final void decreaseYAlt(View view) {
        moveSelected("decY");
    }

    /**
     * Sizes mainRel to the bitmap, or to posterWidth by canvasHeight2 when it is null, shows the
     * shadow frame, and redraws the guideline once mainRel is laid out. "created" runs
     * BlurOperationTwoAsync, which blurs on the GPU and then clears and reloads the template
     * components. Any other value blurs through PMBlurOperationAsync and leaves the current views
     * in place.
     */
    public final void applyBackground(Bitmap backgroundBitmap2, String backgroundImage) {
        if (backgroundBitmap2!=null) {
            binding.mainRel.getLayoutParams().width = (int) backgroundBitmap2.getWidth();
            binding.mainRel.getLayoutParams().height = (int) backgroundBitmap2.getHeight();
        } else {
            binding.mainRel.getLayoutParams().width = (int) posterWidth;
            binding.mainRel.getLayoutParams().height = (int) canvasHeight2;
        }
        binding.rlShadow.setBackground(ContextCompat.getDrawable(instance, R.drawable.shadow_poster_bg));

        binding.mainRel.postInvalidate();
        binding.mainRel.requestLayout();

        binding.backgroundImg.setImageBitmap(backgroundBitmap2);
        binding.backgroundImg.invalidate();
        backgroundBitmap = backgroundBitmap2;

        binding.mainRel.post(PMPosterActivity.this::updateGuidelineBitmap);
        if (blurLevel != 0) {
            binding.backgroundBlur.setVisibility(View.VISIBLE);
        } else {
            binding.backgroundBlur.setVisibility(View.GONE);
        }

        if (backgroundImage.equals("created")) {
            BlurOperationTwoAsync blurOperationAsync = new BlurOperationTwoAsync(PMPosterActivity.this, backgroundBitmap2, binding.backgroundBlur);
            blurOperationAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{""});
        } else
        {
            runOnUiThread(() -> PMPosterActivity.this.blurBackground(backgroundBitmap2));
        }
    }

    /**
     * The executor is shut down on a separate thread because shutdownExecutor can wait up to 30
     * seconds. Pending main-thread posts are dropped, and the snapshot, background and blur
     * bitmaps are recycled inside a lock on this activity.
     */
    public void releaseBitmaps() {

        if (executor != null) {
            new Thread(this::shutdownExecutor).start();
        }

        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }

        synchronized (this) {
            if (posterBitmap != null && !posterBitmap.isRecycled()) {
                posterBitmap.recycle();
                posterBitmap = null;
            }
            if (backgroundBitmap != null && !backgroundBitmap.isRecycled()) {
                backgroundBitmap.recycle();
                backgroundBitmap = null;
            }
            if (blurBitmap != null && !blurBitmap.isRecycled()) {
                blurBitmap.recycle();
                blurBitmap = null;
            }
        }
    }

    public final void onIncrementYClick(View v) {
        moveSelected("incrY");
    }

    /**
     * Like applyBackground(Bitmap, String), but the shadow is realigned when the thumbnails are
     * open, the frame drawable is not set, and the non-"created" path starts PMBlurOperationAsync
     * directly.
     */
    public final void setBackgroundImage(Bitmap backgroundBitmap, String backgroundImage) {
        if (backgroundBitmap != null) {
            binding.mainRel.getLayoutParams().width = (int) backgroundBitmap.getWidth();
            binding.mainRel.getLayoutParams().height = (int) backgroundBitmap.getHeight();
        } else {
            binding.mainRel.getLayoutParams().width = (int) posterWidth;
            binding.mainRel.getLayoutParams().height = (int) canvasHeight2;
        }
        binding.mainRel.postInvalidate();
        binding.mainRel.requestLayout();
        binding.backgroundImg.setImageBitmap(backgroundBitmap);
        if (binding.relThumbnail.getVisibility() == View.VISIBLE) {
            alignShadowTo133sdp();
        }
        PMPosterActivity.backgroundBitmap = backgroundBitmap;
        binding.mainRel.post(this::refreshGuideline);
        if (blurLevel != 0) {
            binding.backgroundBlur.setVisibility(View.VISIBLE);
        } else {
            binding.backgroundBlur.setVisibility(View.GONE);
        }
        if (backgroundImage.equals("created")) {
            BlurOperationTwoAsync blurOperationAsync = new BlurOperationTwoAsync(PMPosterActivity.this, backgroundBitmap, binding.backgroundBlur);
            blurOperationAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{""});
        } else {
            PMBlurOperationAsync PMBlurOperationAsync = new PMBlurOperationAsync(PMPosterActivity.this, backgroundBitmap, binding.backgroundBlur);
            PMBlurOperationAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{""});
        }
    }

    /**
     * Needs OpenGL ES 2.0, or it returns null. The blur filter is set to 150 through
     * PMFilterAdjuster and rendered off screen. BlurOperationTwoAsync calls this from its
     * background thread.
     */
    public final Bitmap applyGaussianBlur(Activity activity, Bitmap original) {

        if (!isOpenGlEs2Supported(activity))
            return null;

        try {
            GPUImage mGPUImage = new GPUImage(activity);
            GPUImageGaussianBlurFilter gaussianBlurFilter = new GPUImageGaussianBlurFilter();
            mGPUImage.setFilter(gaussianBlurFilter);
            Bitmap img;
            GPUImageGaussianBlurFilter currentFilter = gaussianBlurFilter;
            PMFilterAdjuster mFilterAdjuster = new PMFilterAdjuster(currentFilter);
            mFilterAdjuster.adjust(150);
            mGPUImage.requestRender();

            img = mGPUImage.getBitmapWithFilterApplied(original);

            return img;
        } catch (NullPointerException exp) {
            LogUtils.logInfo("","");
        }
        return null;
    }

    public final void setupFontsSize() {
        // Shows the hint tooltip anchored to the font-size control, posted by scheduleInitialHint.
        MagazineConstant.showHintTooltip(binding.layFontsSize, hostActivity);
    }

    /**
     * Centres the text of each selected text view; imgAlignmentCenter calls this.
     */
    public final void centerTextStickers() {
        int childCount = binding.txtStkrRel.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = binding.txtStkrRel.getChildAt(i);
            if (childAt instanceof PMAutofitTextRel) {
                PMAutofitTextRel pmAutofitTextRel = (PMAutofitTextRel) childAt;
                if (pmAutofitTextRel.isControlsVisible()) {
                    pmAutofitTextRel.alignCenter();
                }
            }
        }
    }

    /**
     * isGridVisible holds the PNG radio state from the export dialog, so true saves a PNG and
     * false a JPEG.
     */
    public final void captureSnapshots() {
        posterBitmap = PMPosterActivity.this.captureViewBitmap(binding.mainRel);
        frameBitmap = PMPosterActivity.this.captureViewBitmap(binding.rlShadow);
        PMPosterActivity.this.savePoster(isGridVisible);
    }

    /**
     * Aligns the text of each selected text view to the left; imgAlignmentLeft calls this.
     */
    public final void restoreTextStickers() {
        int childCount = binding.txtStkrRel.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = binding.txtStkrRel.getChildAt(i);
            if (childAt instanceof PMAutofitTextRel) {
                PMAutofitTextRel pmAutofitTextRel = (PMAutofitTextRel) childAt;
                if (pmAutofitTextRel.isControlsVisible()) {
                    pmAutofitTextRel.alignLeft();
                }
            }
        }
    }

    /**
     * An empty list is first seeded with the template fonts found by loadStickerFiles. The adapter
     * selects nothing while isCropping is set and the first font otherwise. The selected text's
     * font is then moved to the top.
     */
    public final void setupFontList(ArrayList mTextSicker) {
        if (mTextSicker.size() == 0) {
            if (fontFiles != null) {
                for (File file : fontFiles) {
                    if (file.getName().contains("magazine_template_font"))
                        mTextSicker.add(file.getName());
                }
            }
        }
        try {

            MagazineFontAdapterLatest magazineFontAdapterLatest = new MagazineFontAdapterLatest(PMPosterActivity.this, removeDuplicates(mTextSicker));
            fontAdapter = magazineFontAdapterLatest;
            if (isCropping) {
                magazineFontAdapterLatest.selectItem(-1);
            } else {
                magazineFontAdapterLatest.selectItem(0);
            }
            binding.fontGridview.setLayoutManager(new LinearLayoutManager(hostActivity, 0, false));
            binding.fontGridview.setAdapter(fontAdapter);
            fontAdapter.assignCallback(PMPosterActivity.this::applyFontSelection);
            int childCount = PMPosterActivity.this.binding.txtStkrRel.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = PMPosterActivity.this.binding.txtStkrRel.getChildAt(i);
                if (childAt instanceof PMAutofitTextRel) {
                    PMAutofitTextRel pmAutofitTextRel = (PMAutofitTextRel) childAt;
                    if (pmAutofitTextRel.isControlsVisible()) {
                        try {
                            if (pmAutofitTextRel.getFontName() != null) {
                                fontAdapter.moveFontToTop(pmAutofitTextRel.getFontName());
                            }
                        } catch (Exception e) {
                            System.out.println(e.getMessage());
                        }
                    }
                }
            }
        } catch (Exception exp) {
            LogUtils.logInfo("","");
        }
    }

    /**
     * Only PNG's checked state is read, so isGridVisible is true for PNG and false for JPEG.
     */
    public final void onShadowToggle(RadioButton rbGrid, RadioGroup radioGroup, int checkedId) {
        isGridVisible = rbGrid.isChecked();
    }

    /**
     * Makes the shadow distance of selected texts 4 smaller; btnShadowLeft calls this.
     */
    public final void decreaseTextSize() {
        stickerOffsetX -= 4;
        int childCount = binding.txtStkrRel.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = binding.txtStkrRel.getChildAt(i);
            if (childAt instanceof PMAutofitTextRel) {
                PMAutofitTextRel pmAutofitTextRel = (PMAutofitTextRel) childAt;
                if (pmAutofitTextRel.isControlsVisible()) {
                    pmAutofitTextRel.setShadowDistance(stickerOffsetX);
                }
            }
        }
    }

    /**
     * Euclid's algorithm: gcd2(600, 400) leads to gcd2(400, 200), then gcd2(200, 0), which returns
     * 200. gcd2(0, 0) is 0, and callers divide by the result, but a bitmap's width and height are
     * always positive.
     */
    public int gcd2(int a, int b) {
        // Everything divides 0
        if (b == 0)
            return a;
        return gcd2(b, a % b);
    }

    /**
     * The custom option enables both fields. Choosing the default again disables them, clears any
     * invalid state and refills the ratio's default size.
     */
    public final void onCustomSizeToggle(RadioButton selectSizeButton, EditText widthField, EditText heightField, RadioGroup radioGroup, int checkedId) {
        if (selectSizeButton.isChecked()) {
            widthField.setEnabled(true);
            heightField.setEnabled(true);
            widthField.setTextColor(getResources().getColor(R.color.text_color_normal));
            heightField.setTextColor(getResources().getColor(R.color.text_color_normal));
        } else {
            widthField.setTextColor(getResources().getColor(R.color.light_gray));
            heightField.setTextColor(getResources().getColor(R.color.light_gray));
            widthField.setEnabled(false);
            heightField.setEnabled(false);
            heightValid = true;
            applyRatioSize(widthField, heightField);
        }
    }

    /**
     * Gives each selected text the letter spacing from seekLetterSpacing.
     */
    public final void applyLetterSpacing() {
        int childCount = binding.txtStkrRel.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = binding.txtStkrRel.getChildAt(i);
            if (childAt instanceof PMAutofitTextRel) {
                PMAutofitTextRel pmAutofitTextRel = (PMAutofitTextRel) childAt;
                if (pmAutofitTextRel.isControlsVisible()) {
                    pmAutofitTextRel.applyLetterSpacing(binding.seekLetterSpacing.getProgress());
                }
            }
        }
    }

    /**
     * Both listener interfaces have a double-tap callback, and both go to onViewDoubleTap.
     */
    @Override
    public void onDoubleTap2(View view) {
        PMPosterActivity.this.onViewDoubleTap(view);
    }

    @Override
    public void onDoubleTap(View view) {
        onViewDoubleTap(view);
    }

    /**
     * Re-enables the screen that showSelectSizeDialog disabled before closing the dialog.
     */
    public final void hideDialog(Dialog dialog, View v) {
        PMPosterActivity.this.setViewEnabledRecursive(rootView, true);
        dialog.dismiss();
    }

    /**
     * Gives each selected text the line spacing from seekLineSpacing.
     */
    public final void applyLineSpacing() {
        int childCount = binding.txtStkrRel.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = binding.txtStkrRel.getChildAt(i);
            if (childAt instanceof PMAutofitTextRel) {
                PMAutofitTextRel pmAutofitTextRel = (PMAutofitTextRel) childAt;
                if (pmAutofitTextRel.isControlsVisible()) {
                    pmAutofitTextRel.applyLineSpacing(binding.seekLineSpacing.getProgress());
                }
            }
        }
    }

    public final void clearPendingActions() {
    }

    /**
     * heightValid false, set by the validators when a value is out of range, and an empty field
     * each only show a toast and leave the dialog open. Otherwise, if the premium watermark is
     * visible, the save runs with the plain watermark visible (true); if not, both watermarks are
     * hidden (false).
     */
    public final void onCustomSizeConfirm(EditText widthEdit, EditText heightEdit, Dialog dialog, View v) {
        PMPosterActivity.this.setViewEnabledRecursive(rootView, true);
        if (heightValid) {
            if (!widthEdit.getText().toString().equals("") && !heightEdit.getText().toString().equals("")) {
                if (binding.imgWatermarkPremium.getVisibility() == View.VISIBLE) {
                    dialog.dismiss();
                    PMPosterActivity.this.setViewEnabledRecursive(rootView, true);
                    showSaveProgress(true);
                } else
                {
                    dialog.dismiss();
                    PMPosterActivity.this.setViewEnabledRecursive(rootView, true);
                    showSaveProgress(false);
                }
            } else {
                UtilLib.showToast(hostActivity, PMPosterActivity.this.getString(R.string.please_enter_proper_width_and_height));
            }
        } else {
            UtilLib.showToast(hostActivity, PMPosterActivity.this.getString(R.string.enter_valid_width_and_height));
        }
    }

    /**
     * Stores the size only when both fields are non-empty. parseInt throws on text that is not a
     * whole number.
     */
    public void readCustomSize(EditText editWidth, EditText editHeight) {
        if (editWidth.getText().toString().equals("") || editHeight.getText().toString().equals("")) {
        } else {
            frameIndex = Integer.parseInt(editWidth.getText().toString());
            inputHeight = Integer.parseInt(editHeight.getText().toString());
            heightValid = true;
        }
    }

    /**
     * Collapses the text/sticker panel, turns the arrow to point down and puts the shadow back to
     * its resting place.
     */
    public final void hideTextEditor() {
        binding.ibUpDown.animate().setDuration(500).start();
        binding.ibUpDown.setBackgroundResource(R.drawable.textlib_down);
        binding.seekbarContainer.setVisibility(View.GONE);
        binding.layTextEdit.setVisibility(View.GONE);
        binding.rlMainTextSticker.startAnimation(hideAnimation);
        binding.rlMainTextSticker.setVisibility(View.GONE);
        PMPosterActivity.this.resetShadowLayout();
    }

    public final void scrollTextToStart() {
        binding.hsvText.smoothScrollTo(0, 0);
    }

    /**
     * Aligns the text of each selected text view to the right; imgAlignmentRight calls this.
     */
    public final void resetTextStyles() {
        int childCount = binding.txtStkrRel.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = binding.txtStkrRel.getChildAt(i);
            if (childAt instanceof PMAutofitTextRel) {
                PMAutofitTextRel pmAutofitTextRel = (PMAutofitTextRel) childAt;
                if (pmAutofitTextRel.isControlsVisible()) {
                    pmAutofitTextRel.alignRight();
                }
            }
        }
    }

    @Override
    public void onScale(View view) {
        PMPosterActivity.this.onViewTouchMove(view);
    }

    /**
     * Overlays are named "o" plus their index. With hasOverlay set, as setupViews does, the list
     * starts on "o0" at alpha 0 with the overlay seek bar at 0.
     */
    public final void setupOverlayList() {
        overlayAdapter = new MagazineRecyclerOverLayAdapter(this, MagazineConstant.backgroundDrawableIds);
        binding.overlayRecylr.setLayoutManager(new LinearLayoutManager(this, 0, false));
        binding.overlayRecylr.setHasFixedSize(true);
        binding.overlayRecylr.setAdapter(overlayAdapter);

        if (hasOverlay) {
            backgroundDrawableName = "o0";
            overlayAdapter.setSelectedPosition(0);
            binding.transImg.setImageAlpha(0);
            binding.seek.setProgress(0);
        }
        binding.overlayRecylr.addOnItemTouchListener(new PMRecyclerItemClickListener(this, PMPosterActivity.this::setOverlay));
    }

    /**
     * Values above 500 are shown as 500 because the size control goes no higher, so a size of 620
     * shows 500.
     */
    public final void updateFontSizeDisplay(PMAutofitTextRel pmAutofitTextRel) {
        int fontSize = pmAutofitTextRel.getFontSize();
        if (fontSize > 500) {
            binding.seekFontSize.setProgress(500);
            binding.txtDisplayFontSize.setText(String.valueOf(500));
            return;
        }
        binding.seekFontSize.setProgress(fontSize);
        binding.txtDisplayFontSize.setText(String.valueOf(fontSize));
    }

    /**
     * Makes the shadow distance of selected texts 4 larger; btnShadowRight calls this.
     */
    public final void increaseTextSize() {
        stickerOffsetX += 4;
        int childCount = PMPosterActivity.this.binding.txtStkrRel.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = PMPosterActivity.this.binding.txtStkrRel.getChildAt(i);
            if (childAt instanceof PMAutofitTextRel) {
                PMAutofitTextRel pmAutofitTextRel = (PMAutofitTextRel) childAt;
                if (pmAutofitTextRel.isControlsVisible()) {
                    pmAutofitTextRel.setShadowDistance(stickerOffsetX);
                }
            }
        }
    }

    @Override
    public void onRotateEnd(View view) {
        PMPosterActivity.this.onViewTouchUp(view);
    }

    /**
     * A tap on a theme-font item applies its font, masking image, border colour and shadow colour
     * through applyThemeFont.
     */
    public final void setupThemeFonts() {
        final ArrayList all_font = UtilLib.loadThemeFonts(hostActivity);
        themeFontAdapter = new MagazineRecyclerThemeFontAdapter(hostActivity, all_font);
        binding.themeFontsRecylr.setLayoutManager(new LinearLayoutManager(this, 0, false));
        binding.themeFontsRecylr.setHasFixedSize(true);
        binding.themeFontsRecylr.setAdapter(themeFontAdapter);
        binding.themeFontsRecylr.addOnItemTouchListener(new PMRecyclerItemClickListener(this, (view, i) -> PMPosterActivity.this.applyThemeFont(all_font, view, i)));
    }

    /**
     * Redraws the dashed guide at mainRel's current size. This runs as a post so the size is the
     * laid-out one.
     */
    public final void updateGuidelineBitmap() {
        binding.guideline.setImageBitmap(MagazineConstant.createDashedGuideBitmap(PMPosterActivity.instance, binding.mainRel.getWidth(), binding.mainRel.getHeight()));
    }

    /**
     * Sets the hue on each selected sticker and re-applies the opacity from alphaSeekbar. It also
     * calls setSTC_HUE on the component returned by toComponent.
     */
    public final void applyHue(int seekProgress) {
        int childCount = binding.txtStkrRel.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = binding.txtStkrRel.getChildAt(i);
            if (childAt instanceof PMResizableStickerView) {
                PMResizableStickerView mCustomTextStickerAvitelayout = (PMResizableStickerView) childAt;
                if (mCustomTextStickerAvitelayout.isStickerSelected()) {

                    mCustomTextStickerAvitelayout.setHue(seekProgress);
                    mCustomTextStickerAvitelayout.setOpacity(binding.alphaSeekbar.getProgress());
                    ((PMResizableStickerView) binding.txtStkrRel.getChildAt(i)).toComponent().setSTC_HUE(seekProgress);
                }
            }
        }
    }

    @Override
    public void onScaleEnd(View view) {
        PMPosterActivity.this.onViewTouchUp(view);
    }

    /**
     * Blurs bitmapUse with PMBlurOperationAsync into backgroundBlur on the thread pool.
     */
    public final void blurBackground(Bitmap bitmapUse) {
        PMBlurOperationAsync PMBlurOperationAsync = new PMBlurOperationAsync(hostActivity, bitmapUse, binding.backgroundBlur);
        PMBlurOperationAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{""});
    }

    /**
     * Despite its name, this sets the stroke style ("LineStroke", "DashStroke" or "DotStroke") of
     * each selected text.
     */
    public void applyFontFamily(String setFont) {
        int childCount = PMPosterActivity.this.binding.txtStkrRel.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = PMPosterActivity.this.binding.txtStkrRel.getChildAt(i);
            if (childAt instanceof PMAutofitTextRel) {
                PMAutofitTextRel mCustomTextStickerAvitelayout = (PMAutofitTextRel) childAt;
                if (mCustomTextStickerAvitelayout.isControlsVisible()) {
                    mCustomTextStickerAvitelayout.setStrokeStyle(setFont);
                }
            }
        }
    }

    @Override
    public void onRotate(View view) {
        PMPosterActivity.this.onViewTouchMove(view);
    }

    public final void refreshGuideline() {
        binding.guideline.setImageBitmap(MagazineConstant.createDashedGuideBitmap(hostActivity, binding.mainRel.getWidth(), binding.mainRel.getHeight()));
    }

    /**
     * Each item must be an AllCategoryMagazine or the cast throws. Each category name becomes a
     * tab title, and the pager is built afterwards.
     */
    public final void addCategoryNames(List categoryList) {

        if (categoryList == null || categoryList.isEmpty()) {
            return;
        }
        for (AllCategoryMagazine category : (List<AllCategoryMagazine>) categoryList) {
            String catName = category.getCategoryName();
            frameList.add(catName);
        }
        PMPosterActivity.this.setupFramePager();
    }

    @Override
    public void onDelete() {
        if (binding.rlStickerTextDialog.getVisibility() == View.VISIBLE) {
            binding.rlStickerTextDialog.startAnimation(hideAnimation);
            binding.rlStickerTextDialog.setVisibility(View.GONE);
            binding.rlMainTextSticker.setVisibility(View.GONE);
            PMPosterActivity.this.resetShadowLayout();
        }
        PMPosterActivity.this.highlightTab(0);
        binding.guideline.setVisibility(View.GONE);
    }

    /**
     * GPU blur for "created" backgrounds. After the blur is shown, onPostExecute removes every
     * view from txtStkrRel and requests the template's components again, so edits on the canvas
     * are replaced by the template's layout.
     */
    public class BlurOperationTwoAsync extends AsyncTask<String, Void, Bitmap> {

        public Activity activity;
        public Bitmap bitmap;
        public ImageView backgroundBlur;

        public BlurOperationTwoAsync(Activity activity, Bitmap b, ImageView backgroundBlur) {
            this.activity = activity;
            this.bitmap = b;
            this.backgroundBlur = backgroundBlur;
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public Bitmap doInBackground(String... strings) {

            return callCreatePosterBitmap(PMPosterActivity.this, activity, bitmap);
        }

        @Override
        public void onPostExecute(Bitmap result) {
            if (result != null) {
                backgroundBlur.setImageBitmap(result);
            }
            PMPosterActivity.this.binding.txtStkrRel.removeAllViews();
            PMPosterActivity.LordStickersAsync LordStickersAsync = new PMPosterActivity.LordStickersAsync();
            LordStickersAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, String.valueOf(currentTemplateId));
        }
    }

    /**
     * Sets up the seek bars: overlay, blur and background opacity run 0 to 255, with defaults
     * overlay 80, text shadow 5, text background 127 and background opacity 255. The o1 overlay is
     * decoded at half size (inSampleSize 2). hasOverlay is set before setupOverlayList so the
     * overlay starts on "o0".
     */
    public final void setupViews() {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = 2;
        Bitmap b = BitmapFactory.decodeResource(getResources(), R.drawable.o1, opts);
        binding.transImg.setImageBitmap(b);
        binding.alphaSeekbar.setOnSeekBarChangeListener(this);
        binding.seekBarBgOpacityText.setOnSeekBarChangeListener(this);
        binding.seekBarShadow.setOnSeekBarChangeListener(this);
        binding.llTextCopy.setOnClickListener(this);
        binding.layDupliStkr.setOnClickListener(this);
        binding.seek.setMax(255);
        binding.seek.setProgress(80);
        binding.seekBlur.setMax(255);
        binding.seekBarBackgroundOpacity.setMax(255);
        binding.seekBarShadow.setProgress(5);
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
        showAnimation = UtilLib.slideUpAnimation(this);
        hideAnimation = UtilLib.slideDownAnimation(this);
        animationThree = UtilLib.slideUpAnimation(this);
        binding.seekbarTextOpacity.setOnSeekBarChangeListener(this);
        binding.ivChangeBackground.setOnClickListener(this);
        binding.addThumbnail.setOnClickListener(this);
        binding.linearEdit.setOnClickListener(this);
        binding.linearEditSticker.setOnClickListener(this);
        binding.layFontsSize.setOnClickListener(this);
        binding.btnStrokeDash.setOnClickListener(this);
        binding.btnStrokeDot.setOnClickListener(this);
        binding.btnStrokeLine.setOnClickListener(this);
        UtilLib.addPressAnimation(this, binding.linearEdit);
        UtilLib.addPressAnimation(this, binding.linearEditSticker);
        UtilLib.addPressAnimation(this, binding.llTextCopy);
        UtilLib.addPressAnimation(this, binding.layDupliStkr);

        hasOverlay = true;

        setupOverlayList();

        setupThemeFonts();

        disableClickThrough();

        binding.seekLetterSpacing.setOnSeekBarChangeListener(this);
        binding.seekLineSpacing.setOnSeekBarChangeListener(this);
        binding.seekShadowBlur.setOnSeekBarChangeListener(this);
        binding.seekStrokeWidth.setOnSeekBarChangeListener(this);
        binding.seekFontSize.setOnSeekBarChangeListener(this);

        textBgAdapter = new MagazineRecyclerTextBgAdapter(this, MagazineConstant.textBgDrawableIds);
        binding.txtBgRecylr.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.txtBgRecylr.setHasFixedSize(true);
        binding.txtBgRecylr.setAdapter(textBgAdapter);
        textBgAdapter.select(0);
        binding.txtBgRecylr.addOnItemTouchListener(new MagazineRecyclerItemClickListener(this, (view, index) -> selectTextBackground(view, index)));
        stickerEffectAdapter = new MagazineStickerEffectAdapter(this, MagazineConstant.effectThumbIds, this::selectStickerEffect);
        binding.rcEffect.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rcEffect.setHasFixedSize(true);
        binding.rcEffect.setAdapter(stickerEffectAdapter);
        colorAdapter = new MagazineColorAdapter(this, colorPalette, this::onTextColorSelected);
        binding.rvColor.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rvColor.setHasFixedSize(true);
        binding.rvColor.setAdapter(colorAdapter);
        colorAdapter2 = new MagazineColorAdapter(this, colorPalette, this::onOutlineColorSelected);
        binding.rvShadowColor.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rvShadowColor.setHasFixedSize(true);
        binding.rvShadowColor.setAdapter(colorAdapter2);
        bgColorAdapter = new MagazineColorAdapter(this, colorPalette, this::selectTextColor);
        binding.rvBgColor.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rvBgColor.setHasFixedSize(true);
        binding.rvBgColor.setAdapter(bgColorAdapter);
        backgroundColorAdapter = new MagazineColorAdapter(this, colorPalette, this::selectBackgroundColor);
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
        executor = Executors.newSingleThreadExecutor();
        mainHandler = new Handler(Looper.getMainLooper());
        // Opens the first tab of each sub-panel. Passing 1 as animationMode shows blur without the
        // slide.
        selectBackgroundTab(1, 1);
        selectStrokeTab(1);
        selectSpaceTab(1);
        selectColorTab(1);
        selectShadowTab(1);

    }

    public final void setTabTitle(TabLayout.Tab tab, int position) {
        // The frameList element at position must be a CharSequence, or the cast throws
        // ClassCastException, and position must be within frameList's size.
        tab.setText((CharSequence) frameList.get(position));
    }

    /**
     * "text_bg_0" means no pattern, so alpha becomes 0. Any other pattern takes the opacity from
     * seekBarBgOpacityText, for example 127. backgroundColor is set to that alpha value.
     */
    public void applyTextBackground(String s) {
        int childCount = binding.txtStkrRel.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = binding.txtStkrRel.getChildAt(i);
            if (childAt instanceof PMAutofitTextRel) {
                PMAutofitTextRel textRel = (PMAutofitTextRel) childAt;
                if (textRel.isControlsVisible()) {
                    textRel.setBgDrawable(s);
                    defaultBgColor = 0;
                    backImg = textRel.getBgDrawable();
                    if (s.equals("text_bg_0")) {
                        textRel.setBgAlpha(0);
                        backgroundColor = 0;
                    } else {
                        textRel.setBgAlpha(binding.seekBarBgOpacityText.getProgress());
                        backgroundColor = binding.seekBarBgOpacityText.getProgress();
                    }
                }
            }
        }
    }

    /**
     * Draws edge to edge and hides the status and navigation bars. Behaviour 2 is
     * BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, so a swipe brings them back for a moment.
     */
    public void hideSystemUI() {
        View decorView = getWindow().getDecorView();
        if (getWindow() != null) {
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(getWindow(), decorView);
            controller.hide(WindowInsetsCompat.Type.systemBars());
            controller.setSystemBarsBehavior(2);
        }
    }

    @Override
    public void onSelected(View view) {
        onViewTouchDown(view, "viewboder");
    }

    /**
     * reqGlEsVersion keeps the major version in its upper 16 bits, so 0x20000 is OpenGL ES 2.0.
     */
    public final boolean isOpenGlEs2Supported(Activity activity) {
        return ((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).
                getDeviceConfigurationInfo().reqGlEsVersion >= 0x20000;
    }

    /**
     * Discard button: closes the dialog and leaves the editor through exitEditor.
     */
    public final void dismissAndReset(Dialog dialog, View view) {
        dialog.dismiss();
        exitEditor();
    }

    /**
     * s is a font file name. fontName stores it for later new texts, and each selected text loads
     * it.
     */
    public void setSelectedFont(String s) {
        fontName = s;
        int childCount = binding.txtStkrRel.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = binding.txtStkrRel.getChildAt(i);
            if (childAt instanceof PMAutofitTextRel) {
                PMAutofitTextRel textRel = (PMAutofitTextRel) childAt;
                if (textRel.isControlsVisible()) {
                    textRel.applyFontName(s);
                }
            }
        }
    }

    @Override
    public void onRotateStart(View view) {
        onViewTouchDown(view, "viewboder");
    }

    public final void loadTemplate() {
        // Starts LoadTemplateAsync at index "0", the first template parsed in onFrameSelected.
        new LoadTemplateAsync().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{"0"});
    }

    /**
     * The discard dialog's Save button only closes it and re-enables the screen; no file is
     * written.
     */
    public final void dismissAndEnableViews(Dialog dialog, View view) {
        setViewEnabledRecursive(rootView, true);
        dialog.dismiss();
    }

    /**
     * s is a full path. fontName keeps only the part after the last "/", and selected texts load
     * the font from the path itself.
     */
    public void setSelectedFontPath(String s) {
        fontName = s.substring(s.lastIndexOf("/") + 1);
        int childCount = binding.txtStkrRel.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = binding.txtStkrRel.getChildAt(i);
            if (childAt instanceof PMAutofitTextRel) {
                PMAutofitTextRel textRel = (PMAutofitTextRel) childAt;
                if (textRel.isControlsVisible()) {
                    textRel.loadFontFromPath(s);
                }
            }
        }
    }

    @Override
    public void onSingleTap(View view) {
        onViewTouchUp(view);
    }

    /**
     * Wired to the add-text dialog's Cancel button: it closes the dialog without changing any
     * text.
     */
    public final void onAddTextConfirmed(PmAddtextDialogBinding input, Dialog dialog, View view) {
        setViewEnabledRecursive(rootView, true);

        hideKeyboard(input.autoFitEditText, this);

        dialog.dismiss();
    }

    /**
     * Finishes a template load. It hides the progress bar, releases the loading guard and sets the
     * watermark, then adds texts and stickers sorted by order key. A component and a text with the
     * same order share one map slot, and the component, put second, wins.
     */
    public void onTemplateLoaded() {
        binding.pbLoadPoster.setVisibility(View.GONE);
        isLoadingTemplate = false;
        // The watermark is only touched when isPremium is false. AdUtils.isAdsEnabled() then hides
        // it, and otherwise it is made visible.
        if (!isPremium) {
            if (AdUtils.isAdsEnabled()) {
                binding.imgWatermarkPremium.setVisibility(View.GONE);
            } else if (binding.imgWatermarkPremium.getVisibility() != View.VISIBLE) {
                binding.imgWatermarkPremium.setVisibility(View.VISIBLE);
            }
        }
        // Collect text and sticker items by their order so views are added in that order
        hmap = new HashMap<>();
        ArrayList textInfos = this.stickerItems;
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
        Collections.sort(keys);
        int keyCount = keys.size();
        for (int i = 0; i < keyCount; i++) {
            Object item = hmap.get(keys.get(i));
            if (item instanceof PMComponent) {
                PMComponent component = (PMComponent) item;
                String stickerPath = component.getSTKR_PATH();
                // Listener gives every template component an empty STKR_PATH, so those are added
                // here straight from the component. The file branches handle components that carry
                // a local path.
                if (stickerPath.equals("")) {
                    PMResizableStickerView sticker = new PMResizableStickerView(hostActivity);
                    sticker.applyComponent(component);
                    sticker.setId(View.generateViewId());
                    sticker.setStickerSelected(false);
                    sticker.setTouchListener(this);
                    binding.txtStkrRel.addView(sticker);
                    loadedViewCount++;
                } else {
                    File file = new File(stickerPath);
                    if (file.exists()) {
                        PMResizableStickerView sticker = new PMResizableStickerView(hostActivity);
                        sticker.applyComponent(component);
                        sticker.setId(View.generateViewId());
                        sticker.setStickerSelected(false);
                        sticker.setTouchListener(this);
                        binding.txtStkrRel.addView(sticker);
                        loadedViewCount++;
                    } else if (file.getName().replace(".png", "").length() < 7) {
                        // Missing sticker file with a short name: save it first, then add it
                        new SaveStickersAsync(item)
                                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{file.getName().replace(".png", "")});
                    } else {
                        if (isTransInsta) {
                            showErrorDialog();
                            isTransInsta = false;
                        }
                        loadedViewCount++;
                    }
                }
            } else {
                PMAutofitTextRel textRel = new PMAutofitTextRel(hostActivity);
                binding.txtStkrRel.addView(textRel);
                if (item != null) {
                    textRel.loadPMTextInfo((PMTextInfo) item);
                }
                textRel.setId(View.generateViewId());
                textRel.withTouchListener(this);
                textRel.setControlsVisible(false);
                if (item != null) {
                    PMTextInfo info = (PMTextInfo) item;
                    fontName = info.getFontName();
                    // parseColor throws IllegalArgumentException if the template's colour string
                    // cannot be parsed.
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
        // Rebuilds the font list so the template's fonts appear in it.
        startLoadingThread();
    }

    /**
     * s is the font path, s1 the theme image, s2 the thumbnail or masking image, s3 the border and
     * s4 the shadow. When s1 is empty or null, as from applyThemeFont, s2 is passed first and
     * remembered in lastStyleName. Only selected texts change.
     */
    public void applyTextStyle(String s, String s1, String s2, String s3, String s4) {
        int childCount = binding.txtStkrRel.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = binding.txtStkrRel.getChildAt(i);
            if (childAt instanceof PMAutofitTextRel) {
                PMAutofitTextRel textRel = (PMAutofitTextRel) childAt;
                if (textRel.isControlsVisible()) {
                    if (s1 != null && !s1.equals("")) {
                        textRel.setBackground(s1, s2, s3, s4, false);
                    } else {
                        String previous = lastStyleName;
                        if (previous != null) {
                            previous.equals(s2);
                        }
                        textRel.setBackground(s2, s1, s3, s4, false);
                        lastStyleName = s2;
                    }
                    textRel.loadFontFromPath(s);
                }
            }
        }
    }

    @Override
    public void onScaleStart(View view) {
        onViewTouchDown(view, "viewboder");
    }

    /**
     * Wired to the Add button. Empty or whitespace-only text shows a toast and keeps the dialog
     * open. A new text resets the opacity, shadow and background bars to 100, 5 and 255, starts
     * centred, and has its size display filled one second later.
     */
    public final void applyEnteredText(PmAddtextDialogBinding input, PMTextInfo info, PMAutofitTextRel textRel,
            Dialog dialog, View view) {
        setViewEnabledRecursive(rootView, true);
        hideKeyboard(input.autoFitEditText, this);
        if (input.autoFitEditText.getText() != null
                && input.autoFitEditText.getText().toString().trim().length() > 0) {
            // isEditingText (set by Edit and double-tap) means an existing text view is being
            // edited. It is cleared only when the update succeeds.
            if (isEditingText) {
                // Editing an existing text view: info is its toPMTextInfo, read back in that form
                try {
                    info.setTEXT(input.autoFitEditText.getText().toString());
                    textRel.restorePMTextInfo(info);
                    textRel.setControlsVisible(true);
                    isEditingText = false;
                } catch (Exception e) {
                    LogUtils.logError("", "");
                }
            } else {
                info.setTEXT(input.autoFitEditText.getText().toString());
                binding.seekbarTextOpacity.setProgress(100);
                binding.seekBarShadow.setProgress(5);
                binding.seekBarBgOpacityText.setProgress(255);
                PMAutofitTextRel newTextRel = new PMAutofitTextRel(hostActivity);
                binding.txtStkrRel.addView(newTextRel);
                newTextRel.loadPMTextInfo(info);
                newTextRel.setId(View.generateViewId());
                newTextRel.withTouchListener(this);
                newTextRel.setControlsVisible(true);
                resetFontStyles();
                binding.imgAlignmentCenter.setImageResource(R.drawable.ic_text_center_gredient);
                scheduleTextRefresh(newTextRel);
            }
            // Opens the text panel if it is closed and shows the one-time hint.
            showTextStickerDialog();
            dialog.dismiss();
            scheduleInitialHint();
            return;
        }
        UtilLib.showToast(hostActivity, getResources().getString(R.string.enter_text_hint_msg));
    }

    // Shows the thumbnail panel again once no text sticker is left on the poster.
    public final void showThumbnailsIfNoText() {
        if (binding.txtStkrRel.getChildCount() == 0) {
            deselectAllViews();
            clearPendingActions();
            highlightTab(6);
            if (binding.relThumbnail.getVisibility() == View.GONE) {
                binding.relThumbnail.setVisibility(View.VISIBLE);
                if (binding.layEffects.getVisibility() == View.GONE && binding.layBackground.getVisibility() == View.GONE) {
                    binding.relThumbnail.startAnimation(animationThree);
                }
            }
        }
    }

    public final void shrinkStickerText() {
        // Each call lowers selectionIndex by 4 with no floor. Only stickers whose controls are
        // visible get the new shadow radius.
        selectionIndex = selectionIndex - 4;
        for (int i = 0; i < binding.txtStkrRel.getChildCount(); i++) {
            View v = binding.txtStkrRel.getChildAt(i);
            if (v instanceof PMAutofitTextRel) {
                if (((PMAutofitTextRel) v).isControlsVisible()) {
                    ((PMAutofitTextRel) v).setShadowRadius(selectionIndex);
                }
            }
        }
    }

    @Override
    public void onMove(View mCurrentView) {
        onViewTouchMove(mCurrentView);
    }

    /**
     * Runs on the one-off executor from onViewDoubleTap. It loads the remote image into both
     * static crop bitmaps, trims their transparent borders and works out the ratio. shutdownNow
     * then ends that executor after its only task.
     */
    public final void loadMaskBitmap(String maskPath, ExecutorService backgroundExecutor) {

        backgroundBitmap2 = UtilLib.loadBitmapFromUrl(maskPath);
        bgBitmapAlt = UtilLib.loadBitmapFromUrl(maskPath);
        if (backgroundBitmap2 != null && bgBitmapAlt != null) {
            backgroundBitmap2 = UtilLib.cropTransparentBorders(PMPosterActivity.this, backgroundBitmap2, true);
            bgBitmapAlt = UtilLib.cropTransparentBorders(PMPosterActivity.this, bgBitmapAlt, false);
            if (backgroundBitmap2 != null) {

                int d = gcd2(backgroundBitmap2.getWidth(), backgroundBitmap2.getHeight());
                canvasWidth = backgroundBitmap2.getWidth() / d;
                canvasHeight = backgroundBitmap2.getHeight() / d;
                LogUtils.logInfo("maskBitmapWithBorder", "ratio :" + canvasWidth + ":"
                        + canvasHeight);

            }
        }
        backgroundExecutor.shutdownNow();
    }

    /**
     * A loading dialog shows until the ad loads or a reward is earned. Earning the reward hides
     * the premium watermark and sets isPremium, which keeps onTemplateLoaded from showing it
     * again.
     */
    public void showRewardAd() {
        UtilLib.getInstance().showLoading(instance);
        AdUtils.showRewardAd(PMPosterActivity.this, SetAdData.rewardRemoveWatermark, new AppDataUtils.RewardAdCallback() {
            @Override
            public void onRewardEarned() {
                UtilLib.getInstance().dismissLoadingDialog();
                instance.runOnUiThread(this::runPremiumCheckOnUi);
            }

            @Override
            public void onRewardResult(boolean earned) {
                if (earned) {
                    binding.imgWatermarkPremium.setVisibility(View.GONE);
                    isPremium = true;
                }
            }

            public final void runPremiumCheckOnUi() {
                onRewardResult(true);
            }

            @Override
            public void onAdLoaded() {
                UtilLib.getInstance().dismissLoadingDialog();
            }
        });
    }

    /**
     * Toggles underline on each selected text; btnUnderlineFont calls this after flipping
     * isPortrait.
     */
    public final void hideStickerBorders() {
        for (int i = 0; i < binding.txtStkrRel.getChildCount(); i++) {
            View v = binding.txtStkrRel.getChildAt(i);
            if (v instanceof PMAutofitTextRel) {
                if (((PMAutofitTextRel) v).isControlsVisible()) {
                    ((PMAutofitTextRel) v).toggleUnderline();
                }
            }
        }
    }

    /**
     * Reached from loadTemplateBackground through mainHandler and from the "Color" case.
     * backgroundDrawable picks the blur path in the two-argument form.
     */
    public final void applyBackground(String url, Bitmap bitmapToSet, String backgroundDrawable) {

        applyBackground(bitmapToSet, backgroundDrawable);
    }

    /**
     * The picker starts at accentColor (#4149b6). OK sets the background colour of the selected
     * text through applyTextColor.
     */
    public final void openTextColorPicker() {
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, accentColor, false, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @Override
            public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
                LogUtils.logInfo("PMPosterActivity", "onCancel: ");
            }

            @Override
            public void onOk(AmbilWarnaDialog ambilWarnaDialog, int color) {
                applyTextColor(color);

            }
        });
        if (dialog.getDialog().getWindow() != null) {
            dialog.getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            if (dialog.getDialog().getWindow().peekDecorView() != null) {
                dialog.getDialog().getWindow().peekDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }
        }
        dialog.show();
    }

    /**
     * Swiping is disabled, so pages change only through the tabs. The pager starts at DataHelper's
     * count, and selecting a different page calls isStreamOutDone on that page's
     * ProfileMagazineFragment.
     */
    public final void setupFramePager() {
        pagerAdapter = new MagazineMainPagerAdapter(this, frameList);
        binding.vpFramesContainer.setAdapter(pagerAdapter);
        binding.vpFramesContainer.setUserInputEnabled(false);
        binding.vpFramesContainer.setOffscreenPageLimit(1);
        TabLayoutMediator mediator = new TabLayoutMediator(binding.tabItemList, binding.vpFramesContainer, this::setTabTitle);
        mediator.attach();
        binding.vpFramesContainer.setCurrentItem(DataHelper.getInstance().count);
        binding.vpFramesContainer.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (DataHelper.getInstance().count != position) {
                    ProfileMagazineFragment fragment = pagerAdapter.getProfileFragment(position);
                    if (fragment != null) fragment.isStreamOutDone();
                }
            }
        });

    }

    /**
     * Runs on the executor. The background is always taken from templates.get(0), the template
     * LoadTemplateAsync picked at index 0, and the network bitmap is posted to the main thread to
     * be applied.
     */
    public final void loadTemplateBackground(String url, String drawable) {
        Bitmap bitmap = UtilLib.loadBitmapFromUrl(String.format(MagazineConstant.domainValue + "/"
                + ((AllCategoryMagazine.Template) templates.get(0)).getBackgroundImage()));
        mainHandler.post(() -> applyBackground(url, bitmap, drawable));
    }

    /**
     * The picker starts at accentColor. OK applies the colour to the selected texts and stickers
     * through applyTextFillColor.
     */
    public final void openBackgroundColorPicker() {
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, accentColor, false, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @Override
            public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
                LogUtils.logInfo("PMPosterActivity", "onCancel: ");
            }

            @Override
            public void onOk(AmbilWarnaDialog ambilWarnaDialog, int color) {
                applyTextFillColor(color);

            }
        });
        dialog.show();
    }

    /**
     * Sets height = width / val, so for 16:9 a width of 1200 gives 674. The width must be at most
     * 4 characters and between 250 and 2500, or heightValid becomes false. Text that is not a
     * whole number makes parseInt throw, and the catch only logs it.
     */
    public void validateWidthInput(EditText widthEdit, EditText heightEdit, double val) {
        try {
            if (!widthEdit.getText().toString().equals("")) {
                heightEdit.setText(String.valueOf((int) (Integer.parseInt(widthEdit.getText().toString()) / val)));
                if (!widthEdit.getText().toString().equals("") && widthEdit.getText().toString().length() <= 4 && Double.parseDouble(widthEdit.getText().toString()) <= 2500.0 && Double.parseDouble(widthEdit.getText().toString()) >= 250.0) {
                    readCustomSize(widthEdit, heightEdit);
                } else {
                    heightValid = false;
                    widthEdit.setError(null);
                    widthEdit.setError(this.getString(R.string.the_minimum_width_is) + "250" + this.getString(R.string.and_maximum_width_is) + "2500");
                }
            } else {
                heightEdit.setText("");
                widthEdit.setError(null);
                widthEdit.setError(this.getString(R.string.please_enter_width));
            }

        } catch (Exception e) {
            LogUtils.logInfo("", "");
        }

    }

    /**
     * Request codes: 3 is the camera photo, 908 a text model, 907 the sticker image picked, 909 a
     * gallery background, 11 a background file path and 4 an intent for handleIntent. With
     * RESULT_OK, missing data is allowed only for 905, 4 and 908. A cancelled 908 clears
     * isEditingText.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 3) {
            if (cameraImageUri != null) {
                try {
                    String imagePath = PMImageUtils.getRealPathFromUri(cameraImageUri, PMPosterActivity.this);
                    if (imagePath == null) return;
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), cameraImageUri);
                    if (bitmap == null) return;
                    int orientation = BgChooseFragment.getExifRotation(imagePath);
                    final Matrix bitmapMatrix = new Matrix();
                    bitmapMatrix.postRotate(orientation);
                    // Posted so backgroundImg has its laid-out size when openCropScreen reads it.
                    binding.backgroundImg.post(() -> openCropScreen(bitmap, bitmapMatrix));
                    binding.rlStickerTextDialog.setVisibility(View.GONE);
                    binding.rlMainTextSticker.setVisibility(View.GONE);
                } catch (Exception e) {
                    LogUtils.logInfo("", "");
                }
            }
        } else if (resultCode == RESULT_OK) {
            if (data == null && requestCode != 905 && requestCode != 4 && requestCode != 908) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(PMPosterActivity.this, android.R.style.Theme_DeviceDefault_Dialog);
                Typeface fontStyle = Typeface.DEFAULT;
                alertDialog.setMessage(MagazineConstant.getStyledText(this, fontStyle, R.string.txtPicUpImg)).setPositiveButton(MagazineConstant.getStyledText(this, fontStyle, R.string.image_picker_action_ok), (dialog, id) -> dialog.cancel()).create().show();
                return;
            }
            if (requestCode == 908) {
                Bundle bundle = null;
                if (data != null) bundle = data.getExtras();
                final PMTextInfo textInfo = new PMTextInfo();
                if (bundle != null) {
                    textInfo.setPOS_X(bundle.getFloat("X", 0));
                    textInfo.setPOS_Y(bundle.getFloat("Y", 0));
                    textInfo.setWIDTH(bundle.getInt("wi", UtilLib.dpToPxFromContext(this, 200)));
                    textInfo.setHEIGHT(bundle.getInt("he", UtilLib.dpToPxFromContext(this, 200)));
                    textInfo.setTEXT(bundle.getString("text", ""));
                    textInfo.setFONT_NAME(bundle.getString("fontName", ""));
                    textInfo.setTEXT_COLOR(String.valueOf(bundle.getInt("tColor", Color.parseColor("#4149b6"))));
                    textInfo.setTEXT_ALPHA(bundle.getInt("tAlpha", 100));
                    textInfo.setSHADOW_COLOR(bundle.getInt("shadowColor", Color.parseColor("#7641b6")));
                    textInfo.setSHADOW_PROG(bundle.getInt("shadowProg", 5));
                    textInfo.setBG_DRAWABLE(bundle.getString("bgDrawable", "0"));
                    textInfo.setROTATION((int) bundle.getFloat("rotation", 0));
                    LogUtils.logInfo("double tab 22", bundle.getFloat("X", 0) + " ," + bundle.getFloat("Y", 0));
                    fontName = bundle.getString("fontName", "");
                    textColor = bundle.getInt("tColor", Color.parseColor("#4149b6"));
                    shadowColor = bundle.getInt("shadowColor", Color.parseColor("#7641b6"));
                    shadowProgress = bundle.getInt("shadowProg", 0);
                    textAlpha = bundle.getInt("tAlpha", 100);
                    backgroundDrawable = bundle.getString("bgDrawable", "0");
                    backgroundAlpha = bundle.getInt("bgAlpha", 255);
                    rotation = bundle.getFloat("rotation", 0);
                    backgroundColor = bundle.getInt("bgColor", 0);

                }
                // When editing, the model is restored into the last child of txtStkrRel, cast to
                // PMAutofitTextRel, so that child must be a text view.
                if (isEditingText) {
                    ((PMAutofitTextRel) binding.txtStkrRel.getChildAt(binding.txtStkrRel.getChildCount() - 1)).restorePMTextInfo(textInfo);
                    ((PMAutofitTextRel) binding.txtStkrRel.getChildAt(binding.txtStkrRel.getChildCount() - 1)).setControlsVisible(true);
                    isEditingText = false;
                } else {
                    binding.seekbarTextOpacity.setProgress(100);
                    binding.seekBarShadow.setProgress(5);
                    binding.seekBarBgOpacityText.setProgress(255);
                    PMAutofitTextRel pmAutofitTextRel = new PMAutofitTextRel(this);
                    PMAutofitTextRel.TouchEventListener touchEventListener = (this);
                    binding.txtStkrRel.addView(pmAutofitTextRel);
                    pmAutofitTextRel.restorePMTextInfo(textInfo);
                    pmAutofitTextRel.setId(View.generateViewId());
                    pmAutofitTextRel.withTouchListener(touchEventListener);
                    pmAutofitTextRel.setControlsVisible(true);
                }
                if (binding.rlStickerTextDialog.getVisibility() == View.GONE) {
                    highlightTab(0);
                    binding.layTextEdit.setVisibility(View.VISIBLE);
                    binding.seekbarContainer.setVisibility(View.GONE);
                    Animation animation1 = new TranslateAnimation(0, 0, binding.rlStickerTextDialog.getHeight(), 0);
                    animation1.setDuration(750);
                    binding.rlStickerTextDialog.startAnimation(animation1);
                    binding.rlStickerTextDialog.setVisibility(View.VISIBLE);
                    binding.rlMainTextSticker.setVisibility(View.VISIBLE);
                    alignShadowTo137sdp();
                }

            }
            if (requestCode == 907) {
                List<Image> images = (List<Image>) DataHelper.getInstance().getFavoriteFrames();
                if (images == null || images.isEmpty()) return;

                Image frameImage = images.get(0);
                try {
                    String path = frameImage.getPath();

                    if (path == null || path.isEmpty()) return;

                    // A gif is added as a sticker directly, without the crop screen.
                    if (path.substring(path.lastIndexOf(".") + 1).equals("gif")) {

                        onSnapResult(0, 0, path);
                        return;

                    }

                    // An empty ratio, after add_gallery_photo reset both values to 0, leaves the
                    // crop free. Otherwise the replaced sticker's ratio is kept. The decoded image
                    // reaches the crop screen through the static blurBitmap.
                    final String croppingRatio = (cropRatioX == 0 && cropRatioY == 0) ? "" : cropRatioX + ":" + cropRatioY;
                    blurBitmap = UtilLib.decodeScaledBitmap(PMPosterActivity.this, Uri.fromFile(new File(path)), posterWidth, canvasHeight2);

                    Intent intent = new Intent(PMPosterActivity.this, PMCropActivityTwo.class);
                    intent.putExtra("value", "sticker");
                    intent.putExtra("ratio", croppingRatio);
                    startActivity(intent);

                } catch (Exception e) {
                    LogUtils.logInfo("", "");
                }


            }
            if (requestCode == 909) {
                try {
                    int width = UtilLib.dpToPxFromContext(hostActivity, binding.backgroundImg.getWidth());
                    int height = UtilLib.dpToPxFromContext(hostActivity, binding.backgroundImg.getHeight());
                    if (width <= 0 || height <= 0) return;
                    // A 1080x1350 image view gives gcd 270 and the ratio "4:5".
                    int d = BigInteger.valueOf(width).gcd(BigInteger.valueOf(height)).intValue();
                    int w = width / d;
                    int h = height / d;
                    String croppingRatio = w + ":" + h;
                    MagazineConstant.placeholderBitmap = UtilLib.decodeScaledBitmap(PMPosterActivity.this, data.getData(), binding.backgroundImg.getWidth(), binding.backgroundImg.getHeight());
                    Intent intent = new Intent(PMPosterActivity.this, PMCropActivityTwo.class);
                    intent.putExtra("value", "image");
                    intent.putExtra("fromStore", true);
                    intent.putExtra("ratio", croppingRatio);
                    startActivity(intent);
                    binding.layBackground.setVisibility(View.GONE);
                    resetShadowLayout();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (requestCode == 11) {
                try {
                    String path = data.getStringExtra("finalBackgroundPath");
                    if (path == null || path.equals("")) return;
                    int width = UtilLib.dpToPxFromContext(hostActivity, binding.backgroundImg.getWidth());
                    int height = UtilLib.dpToPxFromContext(hostActivity, binding.backgroundImg.getHeight());
                    if (width <= 0 || height <= 0) return;
                    int d = BigInteger.valueOf(width).gcd(BigInteger.valueOf(height)).intValue();
                    int w = width / d;
                    int h = height / d;
                    String croppingRatio = w + ":" + h;
                    Uri uri = Uri.fromFile(new File(path));
                    if (uri == null) return;
                    MagazineConstant.placeholderBitmap = UtilLib.decodeScaledBitmap(PMPosterActivity.this, uri, binding.backgroundImg.getWidth(), binding.backgroundImg.getHeight());
                    Intent intent = new Intent(PMPosterActivity.this, PMCropActivityTwo.class);
                    intent.putExtra("value", "image");
                    intent.putExtra("ratio", croppingRatio);
                    startActivity(intent);
                } catch (IOException e) {
                    LogUtils.logInfo("", "");
                }
            }
            if (requestCode == 4 && data != null) {
                handleIntent(data);
            }
        } else if (requestCode == 908) {
            isEditingText = false;
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onClick(View v) {

        int itemId = v.getId();
        // Closes every panel and puts the shadow back to its resting place.
        if (itemId == R.id.lay_touchremove) {
            binding.layEffects.setVisibility(View.GONE);
            binding.rlMainTextSticker.setVisibility(View.GONE);
            binding.rlStickerTextDialog.setVisibility(View.GONE);
            binding.guideline.setVisibility(View.GONE);
            binding.layBackground.setVisibility(View.GONE);
            binding.relThumbnail.setVisibility(View.GONE);
            resetShadowLayout();

        } else if (itemId == R.id.img_watermark_premium) {
            // Removing the watermark goes through a rewarded video, which needs a connection.
            if (ConnectivityReceiver.isConnected()) {
                DialogUtils.showWatchVideoDialog(this, true, this::showRewardAd);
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

            if (binding.layColorOacity.getVisibility() == View.GONE) {
                binding.layColorOacity.setVisibility(View.VISIBLE);
                binding.layColorOacity.startAnimation(animationThree);
            }

            selectColorTab2(2);
            new Handler().postDelayed(this::hideControls, animDuration);

        } else if (itemId == R.id.ivStickerClose) {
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
                View child = binding.txtStkrRel.getChildAt(x);
                if (child instanceof PMResizableStickerView) {
                    PMResizableStickerView stickerView = (PMResizableStickerView) child;
                    if (stickerView.isStickerSelected()) {
                        PMResizableStickerView sticker2 = new PMResizableStickerView(this);
                        // The copy is added before deselectAllViews, so it is deselected along
                        // with the rest and then selected again on its own. It starts at the
                        // original's position from toComponent.
                        binding.txtStkrRel.addView(sticker2);

                        deselectAllViews();
                        sticker2.applyComponent(stickerView.toComponent());
                        sticker2.setId(View.generateViewId());
                        sticker2.setTouchListener(this);
                        sticker2.setStickerSelected(true);
                    }
                }
            }

        } else if (itemId == R.id.ibUpDown) {
            focusedView = currentView;
            // Toggles the text/sticker panel between collapsed and open.
            binding.rlStickerTextDialog.requestLayout();
            binding.rlStickerTextDialog.postInvalidate();

            if (binding.rlMainTextSticker.getVisibility() == View.VISIBLE) {
                hideTextEditor();
            } else {
                showTextStickerPanel(1);
            }

        } else if (itemId == R.id.imgAddMoreFont) {
            if (binding.layTextEdit.getVisibility() == View.VISIBLE) {
                hideTextEditor();
            }
            // FontCollectionActivity returns through fontPickerLauncher to onBackgroundResult,
            // which applies the font.
            Intent fontPickerIntent = new Intent(PMPosterActivity.instance, FontCollectionActivity.class);
            fontPickerIntent.putExtra("CHOOSE_TYPE", AppConst.DEFAULT_CHOOSE_TYPE);
            fontPickerLauncher.launch(fontPickerIntent);

        }

        else if (itemId == R.id.imgAddMoreThemeFont) {
            if (binding.themeFontsRecylr.getVisibility() == View.VISIBLE) {
                hideTextEditor();
            }
            // ThemeFontCollectionActivity returns through backgroundLauncher to onThemeResult.
            Intent fontPickerIntent = new Intent(PMPosterActivity.instance, ThemeFontCollectionActivity.class);
            fontPickerIntent.putExtra("CHOOSE_TYPE", "Theme");
            backgroundLauncher.launch(fontPickerIntent);

        } else if (itemId == R.id.btn_stroke_line) {
            binding.btnStrokeLine.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.line_stroke_selected));
            binding.btnStrokeDash.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.dash_stroke));
            binding.btnStrokeDot.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.dot_stroke));
            // The width is synced before the style is set, so a text getting its first stroke
            // starts at width 3.
            syncStrokeWidth();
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
            // The stroke panel opens with the buttons for the selected text's current style
            // highlighted, and the ten tool buttons stay disabled until the panel is closed.
            showControlPanel(6);
            disableControls();

            // Reset icons
            binding.btnStrokeLine.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.line_stroke));
            binding.btnStrokeDash.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.dash_stroke));
            binding.btnStrokeDot.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.dot_stroke));

            // Highlight the stroke style of the selected text
            for (int x = 0; x < binding.txtStkrRel.getChildCount(); x++) {
                View child = binding.txtStkrRel.getChildAt(x);
                if (child instanceof PMAutofitTextRel) {
                    PMAutofitTextRel stkr = (PMAutofitTextRel) child;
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
            // Flips the capital-letters state and its icon. hideTextStickerBorders then toggles
            // capitals on the selected text.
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
            // Colour pickers: btnEditControlColor sets the fill colour, btnEditControlShadowColor
            // the shadow, btnEditControlStrokeColor the stroke and btnEditControlBg the text
            // background.
            openBackgroundColorPicker();
        } else if (itemId == R.id.btnShadowLeft) {
            // The four shadow arrows change the shadow distance (left/right) by 4 and the shadow
            // radius (top/bottom) by 4.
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
            for (int x = 0; x < childCount; x++) {
                View view = binding.txtStkrRel.getChildAt(x);
                if (view instanceof PMAutofitTextRel) {
                    PMAutofitTextRel stkr = (PMAutofitTextRel) view;
                    if (stkr.isControlsVisible()) {
                        PMAutofitTextRel stkrTemp = new PMAutofitTextRel(this);
                        // The copy is added and the selection cleared, then the copy is filled
                        // from the original's model and selected.
                        binding.txtStkrRel.addView(stkrTemp);
                        deselectAllViews();
                        stkrTemp.restorePMTextInfo(stkr.toPMTextInfo());
                        stkrTemp.setId(View.generateViewId());
                        stkrTemp.withTouchListener(this);
                        stkrTemp.setControlsVisible(true);
                    }
                }
            }

        }
        else if (itemId == R.id.ivChangeBackground) {
            // Android 13 and later need READ_MEDIA_IMAGES. Earlier versions need both read and
            // write external storage. Without them the permission dialog is shown instead.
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
            // Ignored while a template is loading. The new text is a 140 dp box centred on
            // mainRel: on a 1000x1300 canvas at density 3, 70 dp is 210 px, so it starts at (290,
            // 440). It takes the current font, colours, shadow, background and rotation fields.
            if (binding.pbLoadPoster.getVisibility() == View.GONE) {
                deselectAllViews();
                clearPendingActions();

                binding.layEffects.setVisibility(View.GONE);
                binding.layBackground.setVisibility(View.GONE);
                binding.relThumbnail.setVisibility(View.GONE);
                binding.rlStickerTextDialog.setVisibility(View.GONE);
                binding.rlMainTextSticker.setVisibility(View.GONE);
                resetShadowLayout();
                highlightTab(5);
                isEditingText = false;

                PMTextInfo newText = new PMTextInfo();
                newText.setPOS_X(binding.mainRel.getWidth() / 2 - UtilLib.dpToPxFromContext(hostActivity, 70));
                newText.setPOS_Y(binding.mainRel.getHeight() / 2 - UtilLib.dpToPxFromContext(hostActivity, 70));
                newText.setWIDTH(UtilLib.dpToPxFromContext(hostActivity, 140));
                newText.setHEIGHT(UtilLib.dpToPxFromContext(hostActivity, 140));
                newText.setTEXT("");
                newText.setFONT_NAME(fontName);
                newText.setTEXT_COLOR(String.valueOf(textColor));
                newText.setTEXT_ALPHA(textAlpha);
                newText.setSHADOW_COLOR(shadowColor);
                newText.setSHADOW_PROG(shadowProgress);
                newText.setBG_DRAWABLE(backgroundDrawable);
                newText.setROTATION((int) rotation);
                newText.setLock(0);

                showAddTextDialog(newText, null);
            }




        } else if (itemId == R.id.add_sticker) {
            // Ignored while loading. editingSticker is cleared so the store's result adds a new
            // sticker instead of replacing one.
            if (binding.pbLoadPoster.getVisibility() == View.GONE) {
                editingSticker = false;
                deselectAllViews();
                clearPendingActions();
                binding.layEffects.setVisibility(View.GONE);
                binding.layBackground.setVisibility(View.GONE);
                binding.relThumbnail.setVisibility(View.GONE);
                binding.rlStickerTextDialog.setVisibility(View.GONE);
                binding.rlMainTextSticker.setVisibility(View.GONE);
                resetShadowLayout();
                highlightTab(2);

                Intent openStickerIntent = new Intent(PMPosterActivity.instance, StickerCollectionActivity.class);
                openStickerIntent.putExtra("CHOOSE_TYPE", "sticker-store");
                saveLauncher.launch(openStickerIntent);
            }

        } else if (itemId == R.id.add_Thumbnail) {

            deselectAllViews();
            clearPendingActions();
            highlightTab(6);

            if (binding.relThumbnail.getVisibility() == View.GONE) {
                binding.relThumbnail.setVisibility(View.VISIBLE);

                if (binding.layEffects.getVisibility() == View.GONE && binding.layBackground.getVisibility() == View.GONE) {
                    binding.relThumbnail.startAnimation(animationThree);
                }

                alignShadowTo133sdp();
            }

            binding.layEffects.setVisibility(View.GONE);
            binding.rlStickerTextDialog.setVisibility(View.GONE);
            binding.rlMainTextSticker.setVisibility(View.GONE);
            binding.layBackground.setVisibility(View.GONE);

        } else if (itemId == R.id.select_effect) {
            // Opens the effects panel when nothing is loading. It slides in only when no other
            // bottom panel is open.
            if (binding.pbLoadPoster.getVisibility() == View.GONE) {
                deselectAllViews();
                clearPendingActions();
                highlightTab(4);

                if (binding.layEffects.getVisibility() == View.GONE) {
                    binding.layEffects.setVisibility(View.VISIBLE);

                    if (binding.layBackground.getVisibility() == View.GONE && binding.relThumbnail.getVisibility() == View.GONE) {
                        binding.layEffects.startAnimation(animationThree);
                    }

                    alignShadowTo137sdp();
                }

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
            if (binding.bgShow.getVisibility() == View.VISIBLE) {
                binding.bgShow.setVisibility(View.GONE);
                binding.bgShow.startAnimation(hideAnimation);
            }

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
            // Opens the background panel once nothing is loading and media permission is granted.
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
            // Clears the crop bitmaps and the crop ratio, then opens the picker with request 907,
            // so the picked photo becomes a new free-ratio sticker.
            if (binding.pbLoadPoster.getVisibility() == View.GONE) {
                if (backgroundBitmap2 != null) {
                    backgroundBitmap2 = null;
                }
                if (bgBitmapAlt != null) {
                    bgBitmapAlt = null;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
                        editingSticker = false;
                        deselectAllViews();
                        clearPendingActions();
                        binding.layEffects.setVisibility(View.GONE);
                        binding.layBackground.setVisibility(View.GONE);
                        binding.rlStickerTextDialog.setVisibility(View.GONE);
                        binding.rlMainTextSticker.setVisibility(View.GONE);
                        binding.relThumbnail.setVisibility(View.GONE);
                        cropRatioX = 0;
                        cropRatioY = 0;
                        resetShadowLayout();
                        toggleTextMode(true);
                    } else {
                        DetailsDialog.showPermissionDialog(hostActivity);
                    }
                }
                else if(checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    editingSticker = false;
                    deselectAllViews();
                    clearPendingActions();
                    binding.layEffects.setVisibility(View.GONE);
                    binding.layBackground.setVisibility(View.GONE);
                    binding.rlStickerTextDialog.setVisibility(View.GONE);
                    binding.rlMainTextSticker.setVisibility(View.GONE);
                    binding.relThumbnail.setVisibility(View.GONE);
                    cropRatioX = 0;
                    cropRatioY = 0;
                    resetShadowLayout();
                    toggleTextMode(true);
                }
                else {
                    DetailsDialog.showPermissionDialog(hostActivity);
                }

            }

        } else if (itemId == R.id.llGallery) {
            openImagePicker();

        } else if (itemId == R.id.llCamera) {
            // Opens the camera; the photo returns under request code 3.
            resetEditor();

        } else if (itemId == R.id.linear_edit) {
            // Opens the add-text dialog for the selected text with its current model.
            // isEditingText makes the Add button update that view instead of creating a new one.
            int childCount = binding.txtStkrRel.getChildCount();
            for (int x = 0; x < childCount; x++) {
                View view = binding.txtStkrRel.getChildAt(x);
                if (view instanceof PMAutofitTextRel) {
                    PMAutofitTextRel stkr = (PMAutofitTextRel) view;
                    if (stkr.isControlsVisible()) {
                        isEditingText = true;
                        PMTextInfo oldText = stkr.toPMTextInfo();

                        deselectAllViews();
                        stkr.setControlsVisible(true);
                        binding.layEffects.setVisibility(View.GONE);
                        binding.rlStickerTextDialog.setVisibility(View.GONE);
                        binding.relThumbnail.setVisibility(View.GONE);

                        showAddTextDialog(oldText, stkr);
                        resetShadowLayout();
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
                    if (stk.isStickerSelected()) {
                        float deg = stk.mainImageView.getRotationY();
                        // Flips between 0 and -180 degrees of Y rotation, which mirrors the image
                        // horizontally.
                        stk.mainImageView.setRotationY(deg == -180.0f ? 0.0f : -180.0f);
                        stk.mainImageView.invalidate();
                        stk.requestLayout();

                    }
                }
            }
        }
    }

    /**
     * Order matters here. binding, hostActivity and instance are set before initViews, which uses
     * instance. AndroidNetworking is initialised before any download, and setupControls runs last
     * so its arrow listeners and back handler are the ones in effect.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.pm_activity_poster);
        hostActivity = this;
        instance = this;
        AndroidNetworking.initialize(getApplicationContext());
        UtilLib.registerPremiumReceiver(instance, this);

        initViews();
        setupViews();
        addtoList();
        initToolbar();
        showThumbnailsIfNoText();
        optionsX.inScaled = false; // Disable scaling
        setupControls();
    }

    @Override
    public void onDestroy() {
        // Unregisters the broadcast and premium receivers, then releases the executor and bitmaps.
        // The static crop bitmaps and DataHelper's title are cleared as well.
        unregisterReceiver(imageReceiver);
        UtilLib.unregisterPremiumReceiver(hostActivity, this);
        hasOverlay = false;
        isPremium = false;
        releaseBitmaps();
        if (backgroundBitmap2 != null) {
            backgroundBitmap2 = null;
        }
        if (bgBitmapAlt != null) {
            bgBitmapAlt = null;
        }

        DataHelper.getInstance().setTitle(null);
        super.onDestroy();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int id = seekBar.getId();
        // Every seek bar reports here and is routed by id. The text and sticker branches change
        // only children whose controls are visible or that are selected.
        if (id == R.id.seek) {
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
                    if (sticker.isStickerSelected()) {
                        sticker.setOpacity(progress);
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
                        if (textSticker.hasBackgroundImage() || textSticker.getStrokeStyle() != null) {
                            // Applies only when the text has a background image or a stroke style;
                            // onStopTrackingTouch shows a toast otherwise. The width is
                            // (int)(progress x 7) / 70, so 50 gives 5.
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
                        // Alpha is forced to 0 when the saved text-background theme key is
                        // "text_bg_0" or the text's background drawable is "0", so a plain text
                        // never gets a visible background from this bar.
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
            // Progress 0 hides the blur layer. Any other value shows it with that image alpha (0
            // to 255).
            if (progress != 0) {
                binding.backgroundBlur.setVisibility(View.VISIBLE);
                blurStatusValue = progress;
                binding.backgroundBlur.setImageAlpha(progress);
            } else {
                binding.backgroundBlur.setVisibility(View.GONE);
            }
        } else if (id == R.id.seekBarBackgroundOpacity) {
            // Maps 0 to 255 to a view alpha of 0 to 1 on both the background and its blur, so 128
            // gives about 0.5.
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
        // RECEIVER_NOT_EXPORTED (Android 13 and later) keeps other apps from sending this receiver
        // the action.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(imageReceiver, new IntentFilter(getPackageName() + ".USER_ACTION"), RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(imageReceiver, new IntentFilter(getPackageName() + ".USER_ACTION"));
        }
        super.onResume();

        if (rootView != null) {
            setViewEnabledRecursive(rootView, true);
        }

        // The font list is rebuilt on each resume, which picks up fonts added while the editor was
        // in the background.
        startLoadingThread();

        if (AdUtils.isAdsEnabled()) {
            binding.imgWatermarkPremium.setVisibility(View.GONE);
            binding.bannerAd.setVisibility(View.GONE);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Loads the refreshing banner into linearAd, with the shimmer placeholder shown until the
        // ad arrives.
        AdUtils.loadBannerAdWithRefresh(
                hostActivity, binding.linearAd, binding.shimmerBannerParent.shimmerBanner,
                SetAdData.bannerPosterEditActivity, AppDataUtils.CustomBannerAdSize.BANNER, null);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

        // After a drag on the stroke-width bar, a text with no stroke style and no background
        // image gets a toast asking for a stroke first.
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
        // Hides the system bars again whenever the window gets focus back, for example after a
        // dialog closes.
        if (hasFocus) {
            hideSystemUI();
        }
    }

    public final void onBackClick(View v) {
        // Finishes at once, without the discard dialog the back dispatcher shows.
        finish();
    }

    public final void openTextColorPicker2() {
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, accentColor, false, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @Override
            public void onCancel(AmbilWarnaDialog dialog) {
                LogUtils.logInfo("PMPosterActivity", "onCancel: ");
            }

            @Override
            public void onOk(AmbilWarnaDialog dialog, int color) {
                // The shadow picker sets the shadow colour of the selected text through
                // applyTextOutline.
                applyTextOutline(color);
            }
        });
        dialog.show();
    }

    /**
     * Tab 1 is shadow position, 2 the shadow itself, 3 shadow colour and any other value shadow
     * opacity.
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
        // Returning the detector's result matters: MyGesture.onDown returns true, which keeps the
        // touch stream coming so taps and double taps can be recognised.
        return gestureDetector.onTouchEvent(event);
    }

    public final void openAltColorPicker() {
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, accentColor, false, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @Override
            public void onCancel(AmbilWarnaDialog dialog) {
                LogUtils.logInfo("PMPosterActivity", "onCancel: ");
            }

            @Override
            public void onOk(AmbilWarnaDialog ambilWarnaDialog, int color) {
                // The stroke picker sets the stroke colour of the selected text through
                // applyTextValue.
                applyTextValue(color);
            }
        });
        dialog.show();
    }

    /**
     * Not cancelable, so the user has to pick Discard or Save. Both buttons get the press
     * animation.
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
        discardDialogBinding.btnSave.setOnClickListener(view -> dismissAndEnableViews(dialog, view));

        dialog.show();
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

    }

    /**
     * Snapshot or store sticker path. A path containing "art" hides the effect list and sets
     * effectTheme "white"; other paths set "colored". When editing, the selected sticker's
     * component gets the new path and no bitmap, and goes to addSticker. Otherwise a non-empty
     * path makes a centred 300 dp sticker at full opacity in stickerColor.
     */
    @Override
    public void onSnapResult(int type, int bgParentAtol, String snapPath) {
        if (binding.rlStickerTextDialog.getVisibility() == View.VISIBLE) {
            binding.rlStickerTextDialog.startAnimation(hideAnimation);
            binding.rlStickerTextDialog.setVisibility(View.GONE);
            resetShadowLayout();
        }

        if (snapPath.contains("art")) {
            binding.rcEffect.setVisibility(View.GONE);
            effectTheme = "white";
        } else {
            binding.rcEffect.setVisibility(View.VISIBLE);
            effectTheme = "colored";
        }

        if (isEditMode || editingSticker) {
            int count = binding.txtStkrRel.getChildCount();
            for (int i = 0; i < count; i++) {
                View stickerView = binding.txtStkrRel.getChildAt(i);
                if (stickerView instanceof PMResizableStickerView) {
                    PMResizableStickerView sticker = (PMResizableStickerView) stickerView;
                    if (sticker.isStickerSelected()) {
                        PMComponent component = sticker.toComponent();
                        component.setBITMAP(null);
                        component.setSTKR_PATH(snapPath);
                        deselectAllViews();
                        sticker.setStickerSelected(true);
                        binding.layEffects.setVisibility(View.GONE);
                        binding.rlStickerTextDialog.setVisibility(View.GONE);
                        binding.layBackground.setVisibility(View.GONE);
                        binding.relThumbnail.setVisibility(View.GONE);
                        resetShadowLayout();
                        // addSticker updates the existing view only when editingSticker is true.
                        // When only isEditMode is set, it adds a new view from the component
                        // instead.
                        addSticker(component, sticker, true);
                    }
                }
            }
        } else if (!snapPath.equals("")) {
            PMComponent component = new PMComponent();
            // Centring a 300 dp square: at density 3, 150 dp is 450 px, so a 1080 px wide canvas
            // puts the left edge at 90.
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
            addSticker(component, null, false);
        }
    }

    @Override
    public void onFrameSelected(String path, int index) {
        // Re-selecting the template already shown is ignored. So is any selection made while a
        // template is still loading. This keeps two loads from interleaving. The path's first
        // template is the one selected; nothing stores its id elsewhere.
        AllCategoryMagazine.Template[] selected = path == null || path.isEmpty() ? null : new Gson().fromJson(path, AllCategoryMagazine.Template[].class);
        if ((selected != null && selected.length > 0 && selected[0].getId() == currentTemplateId) || isLoadingTemplate) {
            return;
        }

        isLoadingTemplate = true;
        currentPath = "";
        stickerItems.clear();
        components.clear();
        stickerItems = new ArrayList<>();
        components = new ArrayList<>();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // For example, a 1080 px wide screen at density 3 gives 1080 - 60 = 1020.
        posterWidth = (float) displayMetrics.widthPixels - PMImageUtils.dpToPx(this, 20);
        canvasHeight2 = (float) displayMetrics.heightPixels;

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The -15 px margins let the sticker layer reach 15 px beyond the canvas on every side.
        layoutParams.setMargins(-15, -15, -15, -15);
        binding.txtStkrRel.setLayoutParams(layoutParams);

        currentPath = path;

        if (ConnectivityReceiver.isConnected()) {
            if (currentPath != null && !currentPath.equals("")) {
                Gson gson = new Gson();
                AllCategoryMagazine.Template[] array = gson.fromJson(currentPath, AllCategoryMagazine.Template[].class);
                templates = new ArrayList<>(Arrays.asList(array));
                // loadTemplate is posted one second later on centerRel's queue.
                binding.centerRel.postDelayed(this::loadTemplate, 1000);
            }
        } else {
            isLoadingTemplate = false;
            UtilLib.showNoInternetDialog(hostActivity);
        }
    }

    public final void shutdownExecutor() {
        // Waits up to 30 seconds for the running task. On timeout or interruption, shutdownNow
        // cancels it, and the interrupt flag is restored.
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
        // Clears the tool-bar highlight and opens the camera.
        highlightTab(0);
        openCamera();
    }

    public final void showTextStickerDialog() {
        // Slides the text panel up from its own height when it is closed, shows the text tools and
        // lifts the shadow above the panel.
        if (binding.rlStickerTextDialog.getVisibility() == View.GONE) {
            TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, (float) binding.rlStickerTextDialog.getHeight(), 0.0f);
            translateAnimation.setDuration(750);
            binding.rlStickerTextDialog.startAnimation(translateAnimation);
            binding.rlStickerTextDialog.setVisibility(View.VISIBLE);
            binding.rlMainTextSticker.setVisibility(View.VISIBLE);
            binding.layTextEdit.setVisibility(View.VISIBLE);
            binding.seekbarContainer.setVisibility(View.GONE);
            alignShadowTo137sdp();
        }
    }

    public final void applyTemplateList(ArrayList list) {
        // The runOnUiThread target for the font names collected by loadStickerFiles.
        setupFontList(list);
    }

    public void toggleTextMode(boolean ivOpenEyesVisible) {
        // Highlights the gallery tab and opens the single-image picker with request 907, handled
        // in onActivityResult by the crop screen or, for a gif, directly as a sticker.
        highlightTab(1);
        openImagePicker(907);
    }

    /*  ─────────────────────────────────────────────────────────────────────
        TEXT / STICKER PANEL
        ───────────────────────────────────────────────────────────────────── */

    /**
     * Shows the text/sticker dialog; mode 1 also animates it in.
     */
    public final void showTextStickerPanel(int mode) {
        binding.ibUpDown.animate().setDuration(500L).start();
        binding.ibUpDown.setBackgroundResource(R.drawable.textlib_up);
        if (mode == 1) {
            if (binding.rlStickerTextDialog.getVisibility() == View.VISIBLE) {
                slideInFromHeight(binding.rlMainTextSticker, binding.ibUpDown);
                binding.rlMainTextSticker.startAnimation(animationThree);
            } else {
                Animation animation = new TranslateAnimation(0.0F, 0.0F, binding.rlStickerTextDialog.getHeight(), 0.0F);
                animation.setDuration(750L);
                binding.rlStickerTextDialog.startAnimation(animation);
            }
            alignShadowTo133sdp();
        }
        if (binding.rlStickerTextDialog.getVisibility() == View.GONE) {
            binding.rlStickerTextDialog.setVisibility(View.VISIBLE);
        }
        if (binding.rlMainTextSticker.getVisibility() == View.GONE) {
            binding.rlMainTextSticker.setVisibility(View.VISIBLE);
        }
        // "STICKER" shows the sticker seek bars; anything else shows the text edit tools.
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
        if (showPanel && binding.rlStickerTextDialog.getVisibility() == View.GONE) {
            Animation animation = new TranslateAnimation(0.0F, 0.0F, binding.rlStickerTextDialog.getHeight(), 0.0F);
            animation.setDuration(750L);
            binding.rlStickerTextDialog.startAnimation(animation);
            binding.rlStickerTextDialog.startAnimation(animationThree);
            binding.rlStickerTextDialog.setVisibility(View.VISIBLE);
            binding.seekbarContainer.setVisibility(View.VISIBLE);
            binding.rlMainTextSticker.setVisibility(View.VISIBLE);
            binding.layTextEdit.setVisibility(View.GONE);
            alignShadowTo133sdp();
        }
        if (editingSticker) {
            // Editing needs stickerView to be non-null. editingSticker is cleared so the next
            // snapshot adds a new sticker.
            stickerView.applyComponent(component);
            stickerView.setStickerSelected(true);
            editingSticker = false;
            stickerView.applyComponent(component);
            return;
        }
        PMResizableStickerView newSticker = new PMResizableStickerView(this);
        binding.txtStkrRel.addView(newSticker);
        newSticker.applyComponent(component);
        newSticker.setId(View.generateViewId());
        newSticker.setTouchListener(this);
        newSticker.setStickerSelected(true);
    }

    /*  ─────────────────────────────────────────────────────────────────────
        STROKE CONFIG PANEL
        ───────────────────────────────────────────────────────────────────── */

    public void selectStrokeTab(int tab) {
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
     * Tab 1 is letter spacing; any other value is line spacing.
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
     * Changes only the tab highlight. onClick shows and hides the opacity and filter panels.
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
     * Tab 1 highlights the sticker control icon; any other value highlights the colour-opacity
     * icon.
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
        // backgroundType is set to "no" right before the test, so placeholderBitmap scaled to
        // mainRel's current size becomes the background with "nonCreated" blurring, and the method
        // returns there.
        backgroundType = "no";

        if (backgroundType.equals("no")) {
            isFlipped = false;
            selectedFontName = "1";
            backgroundType = "Temp_Path";
            backgroundPath = "";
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
            applyBackground(position, backgroundType, "nonCreated");
        }
    }

    public final void applyFontSelection(ArrayList fonts, int index,
                                         String path, Activity activity) {
        // Font adapter callback: the font goes to the selected text and the tapped item is
        // highlighted.
        setSelectedFont(path);
        fontAdapter.selectItem(index);
    }

    public final void applyThemeFont(ArrayList themeFonts, View view, int index) {
        if (themeFonts != null) {
            // Passes null as the theme path, so applyTextStyle uses the masking image and records
            // it as lastStyleName.
            applyTextStyle(((ThemeFontFileModel) themeFonts.get(index)).getFont(), null,
                    ((ThemeFontFileModel) themeFonts.get(index)).getMaskingImage(),
                    ((ThemeFontFileModel) themeFonts.get(index)).getBorderColor(),
                    ((ThemeFontFileModel) themeFonts.get(index)).getShadowColor());
        }
    }

    /**
     * Collects the font file names from the font folders and hands them to the UI thread.
     */
    public final void loadStickerFiles() {
        ArrayList<String> collectedPaths = new ArrayList<>();

        File stkrSaveDir = new File(AppConst.magazineMediaDir);
        if (!stkrSaveDir.exists() && stkrSaveDir.mkdirs()) {
            LogUtils.logDebug("", "Directory Created");
        }

        File dcimFontDir = new File(AppConstLibSticker.dcimFontDir);

        File downloadFontDir = new File(AppConstLibSticker.fontCollectionDir);
        if (!downloadFontDir.exists() && downloadFontDir.mkdirs()) {
            LogUtils.logDebug("", "Directory Created");
        }

        // ── Read from each location ──

        if (stkrSaveDir.isDirectory()) {
            // fontFiles is kept for setupFontList. From magazineMediaDir only names that match a
            // current text's font are collected, while every file in the font collection and DCIM
            // font folders is added. Duplicates are removed later by removeDuplicates.
            fontFiles = stkrSaveDir.listFiles();
            if (fontFiles != null && fontFiles.length > 0) {
                int childCount = binding.txtStkrRel.getChildCount();
                if (childCount > 0) {
                    for (int i = 0; i < childCount; i++) {
                        View child = binding.txtStkrRel.getChildAt(i);
                        for (File candidate : fontFiles) {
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

        runOnUiThread(() -> applyTemplateList(collectedPaths));
    }

    /*  ─────────────────────────────────────────────────────────────────────
        DIRECTION PAD SETUP
        ───────────────────────────────────────────────────────────────────── */

    public final void setupControls() {
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                deselectAllViews();
                hideKeyboard(findViewById(R.id.activity_create_picture), PMPosterActivity.this);
                if (binding.rlStickerTextDialog.getVisibility() == View.VISIBLE) {
                    // When the main text panel is up, back closes it. Otherwise it asks whether to discard
                    // the editor.
                    if (binding.rlMainTextSticker.getVisibility() == View.VISIBLE) {
                        hideTextPanel();
                    } else {
                        clearSelectionAndHide();
                    }
                } else if (binding.layEffects.getVisibility() == View.VISIBLE) {
                    binding.layEffects.startAnimation(getHideAnimation(PMPosterActivity.this));
                    binding.layEffects.setVisibility(View.GONE);
                    resetShadowLayout();
                } else if (binding.layBackground.getVisibility() == View.VISIBLE) {
                    binding.layBackground.startAnimation(getHideAnimation(PMPosterActivity.this));
                    binding.layBackground.setVisibility(View.GONE);
                    resetShadowLayout();

                } else if (binding.relThumbnail.getVisibility() == View.VISIBLE) {
                    binding.relThumbnail.startAnimation(getHideAnimation(PMPosterActivity.this));
                    binding.relThumbnail.setVisibility(View.GONE);
                    resetShadowLayout();

                } else {
                    clearSelectionAndHide();
                }
            }
        });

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
        // These replace the initViews listeners: btnUp now moves the selection up ("decY"),
        // btnDown down ("incrY"), btnLeft left and btnRight right.
        binding.btnUp.setOnTouchListener(
                new PMRepeatListener(200, 100, binding.guideline, v -> decreaseY2(v)));
        binding.btnRight.setOnTouchListener(
                new PMRepeatListener(200, 100, binding.guideline, v -> increaseX(v)));
        binding.btnDown.setOnTouchListener(
                new PMRepeatListener(200, 100, binding.guideline, v -> increaseY2(v)));

        // Secondary direction pad
        binding.btnLeftS.setOnTouchListener(
                new PMRepeatListener(200, 100, binding.guideline, v -> decreaseX(v)));
        binding.btnRightS.setOnTouchListener(
                new PMRepeatListener(200, 100, binding.guideline, v -> onRightSmallRepeat(v)));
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
        // Resets the saved background position to 0 so the store opens at the start.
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
        highlightTab(0);
        Intent pickerIntent = new Intent(instance, ImagePickerActivity.class)
                .putExtra("IsFromPosterActivity", true);
        startActivity(pickerIntent);
    }

    /*  ─────────────────────────────────────────────────────────────────────
        LAYOUT VISIBILITY TOGGLES
        ───────────────────────────────────────────────────────────────────── */

    public void showBackgroundPanel() {
        deselectAllViews();
        clearPendingActions();
        highlightTab(3);

        if (binding.layBackground.getVisibility() == View.GONE) {
            binding.layBackground.setVisibility(View.VISIBLE);
            if (binding.layEffects.getVisibility() == View.GONE
                    && binding.relThumbnail.getVisibility() == View.GONE) {
                binding.layBackground.startAnimation(animationThree);
            }
            alignShadowTo137sdp();
        }

        binding.layEffects.setVisibility(View.GONE);
        binding.rlStickerTextDialog.setVisibility(View.GONE);
        binding.rlMainTextSticker.setVisibility(View.GONE);

        binding.relThumbnail.setVisibility(View.GONE);

    }

    /**
     * First-launch hint — shows once, persists via SharedPrefs.
     */
    public void scheduleInitialHint() {
        if (SharePrefUtils.getIntValue(MagazineConstant.onTimeHintTag, 0) == 0) {
            SharePrefUtils.putInt(MagazineConstant.onTimeHintTag, 1);
            // The tooltip is posted one second later so the font-size control is on screen when it
            // appears.
            new Handler().postDelayed(this::setupFontsSize, 1000);
        }
    }

    /**
     * Clears isLoaded so a later sticker tap opens the panel again, closes the text panel and
     * clears the selection.
     */
    public void hideTextPanel() {
        isLoaded = false;
        highlightTab(0);
        if (binding.rlStickerTextDialog.getVisibility() == View.VISIBLE) {
            binding.rlStickerTextDialog.startAnimation(hideAnimation);
            binding.rlStickerTextDialog.setVisibility(View.GONE);
            binding.rlMainTextSticker.setVisibility(View.GONE);
            resetShadowLayout();
        }
        clearPendingActions();
        deselectAllViews();
    }

    /**
     * Slides the target up from the height of the driver view.
     */
    public final void slideInFromHeight(View driver, View target) {
        int slideHeight = driver.getHeight();
        ObjectAnimator.ofFloat(target, View.TRANSLATION_Y, new float[]{slideHeight, 0.0F})
                .setDuration(animDuration).start();
    }

    /*  ─────────────────────────────────────────────────────────────────────
        MISC
        ───────────────────────────────────────────────────────────────────── */

    public final void goBack(View ignored) {
        // Routes through the dispatcher, so the same panel-closing and discard logic as the back
        // key applies.
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * The index picks the drawable by name, so 3 gives "o3". Choosing the current overlay again
     * does nothing. A new overlay at alpha 0 is raised to 80, and "o0" sets the alpha and the seek
     * bar to 0.
     */
    public final void setOverlay(View ignored, int overlayIndex) {
        backgroundDrawableName = "o" + overlayIndex;
        if (!currentOverlay.equals(backgroundDrawableName)) {
            currentOverlay = backgroundDrawableName;
            int overlayResId = getResources().getIdentifier(
                    backgroundDrawableName, "drawable", getPackageName());
            setTransparentImage(overlayResId);

            if (binding.transImg.getImageAlpha() == 0
                    && !backgroundDrawableName.equals("o0")) {
                binding.seek.setProgress(80);
                binding.transImg.setImageAlpha(80);
            }
            if (backgroundDrawableName.equals("o0")) {
                binding.seek.setProgress(0);
                binding.transImg.setImageAlpha(0);
            }
        }
    }

    /**
     * The screen stays disabled while the dialog is up. Cancel goes to onAddTextConfirmed and Add
     * to applyEnteredText with this model and view, which is null for a new text. No dialog is
     * shown if the activity is finishing.
     */
    public void showAddTextDialog(final PMTextInfo pmTextInfo, final PMAutofitTextRel relativeLayout) {
        rootView = (ViewGroup) findViewById(R.id.activity_create_picture);
        setViewEnabledRecursive(rootView, false);
        final Dialog dialog = new Dialog(this, R.style.ThemeWithCornersAnimation);
        final PmAddtextDialogBinding addTextDialogLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.pm_addtext_dialog, null, false);

        DialogUtils.applyImmersiveFlags(dialog);
        dialog.setContentView(addTextDialogLayoutBinding.getRoot());
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(-1, -2);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationTransition;
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        addTextDialogLayoutBinding.autoFitEditText.setText(pmTextInfo.getTEXT());
        UtilLib.addPressAnimation(hostActivity, addTextDialogLayoutBinding.btnAddTextSDialog);
        UtilLib.addPressAnimation(hostActivity, addTextDialogLayoutBinding.btnCancelDialog);
        addTextDialogLayoutBinding.btnCancelDialog.setOnClickListener(view -> onAddTextConfirmed(addTextDialogLayoutBinding, dialog, view));
        addTextDialogLayoutBinding.btnAddTextSDialog.setOnClickListener(view -> applyEnteredText(addTextDialogLayoutBinding, pmTextInfo, relativeLayout, dialog, view));
        try {
            if (!isFinishing()) {
                dialog.show();
            }
        } catch (Exception e) {
            LogUtils.logInfo("", "");
        }
    }

    /**
     * Ignored while a template is loading or when UtilLib.isClickAllowed refuses a quick repeat.
     * The picker opens only with storage permission; otherwise the permission dialog is shown.
     */
    public final void onPosterClick(View view) {
        if (binding.pbLoadPoster.getVisibility() == View.VISIBLE) {
            return;
        }
        DataHelper.getInstance().setRecentFrames(null);
        if (!UtilLib.isClickAllowed()) {
            return;
        }
        if (PermissionUtils.hasStoragePermission(PMPosterActivity.this)) {
            openImagePicker();
        } else {
            DetailsDialog.showPermissionDialog(PMPosterActivity.this);
        }
    }

    /**
     * Inserts an empty MediaStore image row and passes its URI as the capture "output", so the
     * camera writes the full photo there. The result comes back under request code 3.
     */
    public void openCamera() {
        ContentValues contentValues = new ContentValues();
        contentValues.put("title", String.valueOf(System.currentTimeMillis()));
        contentValues.put("description", "From your Camera");
        cameraImageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.putExtra("output", cameraImageUri);
        instance.startActivityForResult(intent, 3);
    }

    /**
     * Tab 1 is the background pattern, 2 the background colour and any other value the background
     * opacity.
     */
    public void selectTextTab(int tab) {
        binding.tvTextBgPattern.setBackground(null);
        binding.tvTextBgColor.setBackground(null);
        binding.tvTextBgOpacity.setBackground(null);
        binding.tvTextBgPattern.setTextColor(getResources().getColor(R.color.colorDimGray));
        binding.tvTextBgColor.setTextColor(getResources().getColor(R.color.colorDimGray));
        binding.tvTextBgOpacity.setTextColor(getResources().getColor(R.color.colorDimGray));
        binding.llTextBgPattern.setVisibility(View.GONE);
        binding.llTextBgColor.setVisibility(View.GONE);
        binding.llTextBgOpacity.setVisibility(View.GONE);
        if (tab == 1) {
            binding.tvTextBgPattern.setTextColor(getResources().getColor(R.color.white));
            binding.tvTextBgPattern.setBackground(ContextCompat.getDrawable(this, R.drawable.edit_icon_blue_bg));
            binding.llTextBgPattern.setVisibility(View.VISIBLE);
        } else if (tab == 2) {
            binding.tvTextBgColor.setTextColor(getResources().getColor(R.color.white));
            binding.tvTextBgColor.setBackground(ContextCompat.getDrawable(this, R.drawable.edit_icon_blue_bg));
            binding.llTextBgColor.setVisibility(View.VISIBLE);
        } else {
            binding.tvTextBgOpacity.setTextColor(getResources().getColor(R.color.white));
            binding.tvTextBgOpacity.setBackground(ContextCompat.getDrawable(this, R.drawable.edit_icon_blue_bg));
            binding.llTextBgOpacity.setVisibility(View.VISIBLE);
        }
    }

    public void scheduleDelayedRefresh() {
        // Puts the shadow back to its resting place fadeDuration (500 ms) later.
        new Handler().postDelayed(this::resetShadowLayout, fadeDuration);
    }

    public final void onDecreaseYClick(View view) {
        // Moves the selection up.
        moveSelected("decY");
    }

    public void openImagePicker(int requestCode) {
        // Single-image picker: setMaxSize(1) allows one selection, and the result returns under
        // requestCode.
        ImagePicker.with(this)
                .setToolbarColor("#ffffff").setStatusBarColor("#ffffff").setToolbarTextColor("#323232")
                .setToolbarIconColor("#323232").setProgressBarColor("#2D7FFB").setBackgroundColor("#ffffff")
                .setCameraOnly(false).setMultipleMode(false).setFolderMode(true).setShowCamera(false).setFolderTitle("Albums")
                .setImageTitle(getString(R.string.image_picker_title_image))
                .setDoneTitle(getString(R.string.gallery_heading))
                .setLimitMessage(getString(R.string.gallery_img_limit)).setMaxSize(1).setRootDirectoryName(MagazineConstant.appName)
                .setSelectedImages(this.recentColors).setAlwaysShowDoneButton(true).setRequestCode(requestCode).setKeepScreenOn(true).start();
    }

    /**
     * Every panel is hidden first, then the chosen one is shown and its control highlighted.
     * Panels 6 to 10 were just set GONE (8), so they slide in on each call; panels 1 to 5 appear
     * without animation.
     */
    public void showControlPanel(int panel) {
        binding.controlsShow.setVisibility(View.GONE);
        binding.fontsThemeShow.setVisibility(View.GONE);
        binding.fontsEffect.setVisibility(View.GONE);
        binding.fontsSize.setVisibility(View.GONE);
        binding.fontsShow.setVisibility(View.GONE);
        binding.fontStrokeShow.setVisibility(View.GONE);
        binding.fontsSpacing.setVisibility(View.GONE);
        binding.colorShow.setVisibility(View.GONE);
        binding.sadowShow.setVisibility(View.GONE);
        binding.bgShow.setVisibility(View.GONE);
        if (panel == 1) {
            binding.controlsShow.setVisibility(View.VISIBLE);
            highlightControl(1);
        } else if (panel == 2) {
            binding.fontsThemeShow.setVisibility(View.VISIBLE);
            highlightControl(2);
        } else if (panel == 3) {
            binding.fontsEffect.setVisibility(View.VISIBLE);
            highlightControl(3);
        } else if (panel == 4) {
            binding.fontsSize.setVisibility(View.VISIBLE);
            highlightControl(4);
        } else if (panel == 5) {
            binding.fontsShow.setVisibility(View.VISIBLE);
            highlightControl(5);
        } else if (panel == 6) {
            if (binding.fontStrokeShow.getVisibility() == 8) {
                binding.fontStrokeShow.startAnimation(animationThree);
                binding.fontStrokeShow.setVisibility(View.VISIBLE);
            }
            highlightControl(6);
        } else if (panel == 7) {
            if (binding.fontsSpacing.getVisibility() == 8) {
                binding.fontsSpacing.startAnimation(animationThree);
                binding.fontsSpacing.setVisibility(View.VISIBLE);
            }
            highlightControl(7);
        } else if (panel == 8) {
            if (binding.colorShow.getVisibility() == 8) {
                binding.colorShow.startAnimation(animationThree);
                binding.colorShow.setVisibility(View.VISIBLE);
            }
            highlightControl(8);
        } else if (panel == 9) {
            if (binding.sadowShow.getVisibility() == 8) {
                binding.sadowShow.startAnimation(animationThree);
                binding.sadowShow.setVisibility(View.VISIBLE);
            }
            highlightControl(9);
        } else if (panel == 10) {
            if (binding.bgShow.getVisibility() == 8) {
                binding.bgShow.startAnimation(animationThree);
                binding.bgShow.setVisibility(View.VISIBLE);
            }
            highlightControl(10);
        }
    }

    /**
     * Gesture handling for the background image, fed by handleGestureTouch.
     */
    public class MyGesture extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDoubleTap(MotionEvent motionEvent) {
            showBackgroundPanel();
            return super.onDoubleTap(motionEvent);
        }

        @Override
        public boolean onDown(MotionEvent motionEvent) {
            // Returning true on down keeps the rest of the gesture coming to the detector, which
            // single and double taps need.
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent motionEvent) {
            // Close whichever bottom panel is open
            if (binding.layBackground.getVisibility() == View.VISIBLE) {
                binding.layBackground.startAnimation(getHideAnimation(PMPosterActivity.this));
                binding.layBackground.setVisibility(View.GONE);
                resetShadowLayout();
            } else if (binding.layEffects.getVisibility() == View.VISIBLE) {
                binding.layEffects.startAnimation(getHideAnimation(PMPosterActivity.this));
                binding.layEffects.setVisibility(View.GONE);
                resetShadowLayout();
            } else if (binding.relThumbnail.getVisibility() == View.VISIBLE) {
                binding.relThumbnail.startAnimation(getHideAnimation(PMPosterActivity.this));
                binding.relThumbnail.setVisibility(View.GONE);
                resetShadowLayout();
            }
            binding.guideline.setVisibility(View.GONE);

            hideTextPanel();

            return super.onSingleTapUp(motionEvent);
        }
    }

    /**
     * Rebuilds a missing sticker file from the drawable named after it (the short name passed in),
     * saves it to the component's STKR_PATH, and adds a deselected view from the component once
     * saved.
     */
    public class SaveStickersAsync extends AsyncTask<String, String, Boolean> {
        public Object component;
        public String stickerPath;

        public SaveStickersAsync(Object component) {
            this.component = component;
        }

        @Override
        public Boolean doInBackground(String... strings) {
            String resourceName = strings[0];
            stickerPath = ((PMComponent) component).getSTKR_PATH();
            try {
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), getResources().getIdentifier(resourceName, "drawable", getPackageName()));
                if (bitmap != null) {
                    return MagazineConstant.saveBitmapToFile(hostActivity, bitmap, stickerPath);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public void onPostExecute(Boolean saved) {
            super.onPostExecute(saved);
            blurRadius++;
            if (saved.booleanValue()) {
                PMResizableStickerView scaleStickerView = new PMResizableStickerView(hostActivity);
                binding.txtStkrRel.addView(scaleStickerView);
                scaleStickerView.applyComponent((PMComponent) component);
                scaleStickerView.setId(View.generateViewId());
                scaleStickerView.setStickerSelected(false);
                scaleStickerView.selected = false;
            }
        }
    }

    /**
     * Continues the template font chain. fontCount is the last index of fontNames. A completion at
     * that index starts the sticker chain at 0; any other completion, and any error, moves to the
     * next font. An error at the last index goes past the end, and downloadNextFont's catch then
     * starts the stickers.
     */
    public class FontDownloader implements DownloadListener {
        public Activity activity;
        public int fontCount;

        public FontDownloader(Context context, int fontCount) {
            this.activity = (Activity) context;
            this.fontCount = fontCount;
        }

        @Override
        public void onError(ANError error) {
            fontDownloadIndex++;
            int i = fontDownloadIndex;
            downloadNextFont(i);
        }

        @Override
        public void onDownloadComplete() {
            // All fonts done: clean up and continue with the stickers
            if (fontDownloadIndex == fontCount) {
                File file = new File(AppConst.stickerMediaDir);
                if (file.exists()) {
                    file.delete();
                }
                downloadNextSticker(0);
                return;
            }
            fontDownloadIndex++;
            downloadNextFont(fontDownloadIndex);
        }
    }

    /**
     * Drives the all-fonts chain. progress is the index at which this download started and total
     * the last index. A completion at total dismisses the progress dialog; otherwise the dialog
     * shows progress and the next font is tried, also after an error.
     */
    public class AllFontDownloader implements DownloadListener {
        public Activity activity;
        public int progress;
        public int total;

        public AllFontDownloader(Context context, int progress, int total) {
            this.activity = (Activity) context;
            this.progress = progress;
            this.total = total;
        }

        @Override
        public void onError(ANError error) {
            ProgressDialog dialog = progressDialog;
            if (dialog != null) {
                dialog.setProgress(progress);
            }
            allFontDownloadIndex++;
            downloadNextAllFont(allFontDownloadIndex);
        }

        @Override
        public void onDownloadComplete() {
            if (progress == total) {
                ProgressDialog dialog = progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            ProgressDialog dialog = progressDialog;
            if (dialog != null) {
                dialog.setProgress(progress);
            }
            allFontDownloadIndex++;
            downloadNextAllFont(allFontDownloadIndex);
        }
    }

    public class LordStickersAsync extends AsyncTask<String, String, Boolean> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();

        }

        /**
         * The only work is posting requestComponents to the UI thread; the network call itself
         * runs inside VolleyServiceStoreMap.
         */
        @Override
        public Boolean doInBackground(String... params) {
            // The request is issued from the UI thread
            runOnUiThread(() -> requestComponents());
            return true;
        }

        /**
         * Sends the template id, the cache flag and the package name to "/api/get-components" on
         * MagazineConstant.domainValue. The reply goes to Listener.
         */
        public final void requestComponents() {
            Map<String, String> params1 = new HashMap<>();
            params1.put("id", String.valueOf(currentTemplateId));
            params1.put("is_cache_enable", MagazineConstant.defaultRatioValue);
            params1.put("package_id", getPackageName());
            VolleyServiceStoreMap.getInstance().sendRequest(hostActivity, 1, MagazineConstant.domainValue, "/api/get-components", params1, 0, new Listener());
        }

        @Override
        public void onPostExecute(Boolean result) {
            super.onPostExecute(result);

        }
    }

    /**
     * Picks the template at the index passed in, makes it current and prepares a "Background"
     * load. targetHeight is 821 for 16:7 and 1080 otherwise, and the overlay and blur levels go
     * back to their defaults. onPostExecute applies the overlay state and starts the background
     * through callLoadTemplate with page "1".
     */
    public class LoadTemplateAsync extends AsyncTask<String, String, Boolean> {
        public int m_bgPos = 0;
        public String page = "1";

        @Override
        public Boolean doInBackground(String... params) {
            m_bgPos = Integer.parseInt(params[0]);

            // An empty list or an index past its end leaves the template and backgroundType as
            // they were.
            if (getTemplates(PMPosterActivity.this) != null && getTemplates(PMPosterActivity.this).size() > 0 && m_bgPos < getTemplates(PMPosterActivity.this).size()) {
                AllCategoryMagazine.Template templateItem = (AllCategoryMagazine.Template) getTemplates(PMPosterActivity.this).get(m_bgPos);
                currentTemplateId = templateItem.getId();
                DataHelper.getInstance().setPosition(currentTemplateId);

                backgroundId = "b1";
                backgroundType = "Background";
                ratio = templateItem.getRatio();
                if (ratio != null) {
                    if (ratio.equals("16:7"))
                        MagazineConstant.targetHeight = 821;
                    else
                        MagazineConstant.targetHeight = 1080;
                }

                backgroundPath = "";
                backgroundDrawableName = "";
                pmOverLayProg = 0;
                pmOverLayBluredProg = 0;
                pmOverLayOpacityProg = 255;
                setDefaultAngle(PMPosterActivity.this, Integer.parseInt("90"));
            }


            return true;
        }

        @Override
        public void onPostExecute(Boolean result) {
            super.onPostExecute(result);

            if ((backgroundDrawableName != null) && (!backgroundDrawableName.equals(""))) {


                overlayAdapter.setSelectedPosition((Integer.parseInt(backgroundDrawableName.replace("o", ""))));
                setTransparentImage((getResources().getIdentifier(backgroundDrawableName, "drawable", getPackageName())));
            }

            if (backgroundDrawableName.equals("") || backgroundDrawableName.equals("o0")) {
                backgroundDrawableName = "o0";
                overlayAdapter.setSelectedPosition((0));
                binding.transImg.setImageAlpha(0);
                binding.seek.setProgress(0);
            }

            binding.seek.setProgress(pmOverLayProg);
            binding.seekBlur.setProgress(pmOverLayBluredProg);
            binding.backgroundBlur.setImageAlpha(pmOverLayBluredProg);
            binding.seekBarBackgroundOpacity.setProgress(pmOverLayOpacityProg);
            callLoadTemplate(PMPosterActivity.this, String.valueOf((Integer.parseInt(page))), backgroundType, "created");
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            String title = getResources().getString(R.string.please_wait);
            SpannableString s = new SpannableString(title);
            Typeface typeface = Typeface.createFromAsset(getAssets(), AppConst.fontFile);
            s.setSpan(new RelativeSizeSpan(1f), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            s.setSpan(new CustomTypefaceSpan("", typeface), 0, s.length(), 0);

        }
    }

    /**
     * Turns the components reply into text models and sticker components. Positions and sizes are
     * scaled through MagazineConstant, and the URL arrays are sized to the two component counts.
     * downloadNextFont(0) then starts the font chain, which leads to the sticker chain and
     * onTemplateLoaded.
     */
    public class Listener extends VolleyServiceStoreMap.VolleyResponse {
        @Override
        public void onSuccess(String response, String fromUrl) {
            setImageSaved(PMPosterActivity.this, false);
            if ("/api/get-components".equals(fromUrl)) {

                Gson gson = new Gson();
                PMPropertiesInfoModel posterModel = gson.fromJson(response, PMPropertiesInfoModel.class);
                fontNames = new String[posterModel.getTextComponent().size()];
                imageUris = new String[posterModel.getImageComponent().size()];

                for (int i = 0; i < posterModel.getTextComponent().size(); i++) {
                    PMTextInfo sticker = new PMTextInfo();
                    // The font URL is the domain plus "/fonts/" plus the font name.
                    // downloadNextFont saves it under the URL's last segment, which is the font
                    // name itself when it contains no "/".
                    String fname = MagazineConstant.domainValue + "/fonts/" + (posterModel.getTextComponent().get(i)).getFontName();
                    fontNames[i] = fname;
                    sticker.setTEMPLATE_ID((posterModel.getTextComponent().get(i)).getTEMPLATE_ID());
                    sticker.setTEXT((posterModel.getTextComponent().get(i)).getTEXT());
                    sticker.setFONT_NAME((posterModel.getTextComponent().get(i)).getFontName());
                    sticker.setTEXT_COLOR((posterModel.getTextComponent().get(i)).getTextColor());
                    sticker.setTEXT_ALPHA(100);
                    sticker.setSHADOW_COLOR(Color.BLACK);
                    sticker.setSHADOW_PROG(0);
                    sticker.setBG_DRAWABLE("0");
                    sticker.setBG_COLOR(Color.BLACK);
                    sticker.setBG_ALPHA(0);
                    sticker.setPOS_X(MagazineConstant.scaleWidth((posterModel.getTextComponent().get(i)).getPOS_X()));
                    sticker.setPOS_Y(MagazineConstant.scaleHeight((posterModel.getTextComponent().get(i)).getPOS_Y()));
                    sticker.setWIDTH(MagazineConstant.scaleHeightToInt((posterModel.getTextComponent().get(i)).getWIDTH()));
                    sticker.setHEIGHT(MagazineConstant.scaleWidthToInt((posterModel.getTextComponent().get(i)).getHEIGHT()));
                    sticker.setROTATION((posterModel.getTextComponent().get(i)).getRotation());
                    sticker.setTYPE("TEXT");
                    sticker.setORDER((posterModel.getTextComponent().get(i)).getOrder());
                    sticker.setXRotateProg(0);
                    sticker.setYRotateProg(0);
                    sticker.setZRotateProg(0);
                    sticker.setCurveRotateProg(0);
                    sticker.setFIELD_ONE(0);
                    sticker.setFIELD_TWO("");
                    sticker.setFIELD_THREE("");
                    sticker.setFIELD_FOUR("");
                    sticker.setTEXT_STYLE((posterModel.getTextComponent().get(i)).getTEXT_STYLE());
                    sticker.setLETTER_SPACING((posterModel.getTextComponent().get(i)).getLETTER_SPACING());
                    sticker.setLINE_SPACING((posterModel.getTextComponent().get(i)).getLINE_SPACING());
                    sticker.setUpdated_at((posterModel.getTextComponent().get(i)).getUpdated_at());
                    sticker.setLock((posterModel.getTextComponent().get(i)).getLock());
                    sticker.setTEXT_ALIGNMENT((posterModel.getTextComponent().get(i)).getTEXT_ALIGNMENT());
                    stickerItems.add(sticker);
                }

                for (int i = 0; i < posterModel.getImageComponent().size(); i++) {
                    PMComponent component = new PMComponent();
                    String resUri = MagazineConstant.domainValue + "/" + (posterModel.getImageComponent().get(i)).getRES_URI();
                    imageUris[i] = resUri;
                    component.setTEMPLATE_ID((posterModel.getImageComponent().get(i)).getTEMPLATE_ID());
                    component.setPOS_X(MagazineConstant.scaleWidth((posterModel.getImageComponent().get(i)).getPOS_X()));
                    component.setPOS_Y(MagazineConstant.scaleHeight((posterModel.getImageComponent().get(i)).getPOS_Y()));
                    component.setWIDTH(MagazineConstant.scaleHeightToInt((posterModel.getImageComponent().get(i)).getWIDTH()));
                    component.setHEIGHT(MagazineConstant.scaleWidthToInt((posterModel.getImageComponent().get(i)).getHEIGHT()));
                    component.setROTATION((posterModel.getImageComponent().get(i)).getROTATION());
                    component.setY_ROTATION((posterModel.getImageComponent().get(i)).getY_ROTATION());
                    component.setRES_ID("");
                    component.setTYPE("STICKER");
                    component.setORDER((posterModel.getImageComponent().get(i)).getOrder());
                    component.setSTC_COLOR("0");
                    component.setSTC_OPACITY(255);
                    component.setXRotateProg(0);
                    component.setYRotateProg(0);
                    component.setZRotateProg(0);
                    component.setScaleProg(0);
                    component.setSTKR_PATH("");
                    component.setCOLORTYPE("colored");
                    component.setSTC_HUE(0);
                    component.setFIELD_ONE(0);
                    component.setFIELD_TWO("");
                    component.setFIELD_THREE("");
                    component.setFIELD_FOUR("");
                    component.setRES_URI(MagazineConstant.domainValue + "/" + (posterModel.getImageComponent().get(i)).getRES_URI());
                    component.setBITMAP(null);
                    component.setLock((posterModel.getImageComponent().get(i)).getLock());
                    components.add(component);

                }

                downloadNextFont(0);
            }
        }

        @Override
        public void onFailure(String error, String url) {
            setImageSaved(PMPosterActivity.this, false);
            if ("/api/get-components".equals(url)) {
                System.out.println("fail");
                binding.pbLoadPoster.setVisibility(View.GONE);
                isLoadingTemplate = false;
            }

        }
    }
}
