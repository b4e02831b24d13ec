/*
 * Lets the user crop a bitmap held in static state of PMPosterActivity and MagazineConstant,
 * either to a ratio from the intent or the horizontal ratio list, or in a "none" mode that masks
 * the crop with a background shape. The "value" extra picks the source: "image" starts from
 * MagazineConstant.placeholderBitmap and hides the list, "sticker" starts from
 * PMPosterActivity.blurBitmap and shows it. On Done, the image path scales the crop into
 * placeholderBitmap and calls the background listener, while the sticker path writes a PNG on a
 * worker thread and reports its path to the snap listener. All three listeners are
 * PMPosterActivity.instance, read once in onCreate, and onDestroy clears two of that activity's
 * static bitmaps.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.launcher3.R;
import com.android.launcher3.databinding.PmPmActivityCropBinding;
import com.jaltanix.customadstimer.AppDataUtils;
import com.jaltanix.customadstimer.utils.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import magazine.cover.photo.frame.editor.magazine.adutils.AdUtils;
import magazine.cover.photo.frame.editor.magazine.adutils.SetAdData;
import magazine.cover.photo.frame.editor.magazine.crop.CropImageView;
import magazine.cover.photo.frame.editor.magazine.imagepicker.ui.imagepicker.ImagePickerActivity;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.GetSnapListener;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.OnClickCallback;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.PMOnSetImageSticker;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.PMOnSetbackground;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant;
import magazine.cover.photo.frame.editor.magazine.ui.store.activities.backgrounds.BackgroundChooserActivity;
import magazine.cover.photo.frame.editor.magazine.ui.store.activities.backgrounds.BackgroundCollectionActivity;
import magazine.cover.photo.frame.editor.magazine.ui.store.adapter.cropAdapter;
import magazine.cover.photo.frame.editor.magazine.ui.utils.PMImageUtils;
import magazine.util.SharePrefUtils;
import magazine.util.UtilLib;

public class PMCropActivityTwo extends BaseActivity {

    /**
     * Inflated first in onCreate; every other method reaches the views through it, so none of them
     * may run before that.
     */
    public PmPmActivityCropBinding binding = null;
    public PMOnSetImageSticker stickerListener;
    public GetSnapListener snapListener;
    public PMOnSetbackground backgroundListener;

    /**
     * Static handle to the "none" button's image, reassigned by setupNoneView each time an
     * instance is created.
     */
    public static ImageView noneImage;
    public cropAdapter ratioAdapter;
    public Animation slideInAnim;
    public Animation bottomDownAnim;
    /**
     * Holds the source bitmap until Done, then the cropped (or masked) result. It stays null in
     * sticker mode when blurBitmap is null or recycled, and when "value" is neither "image" nor
     * "sticker".
     */
    public Bitmap croppedBitmap;
    /**
     * Screen width and height minus 104 dp, used only as decode bounds for the cutout result in
     * onActivityResult. With a 1080 x 2340 screen and 104 dp converting to 312 px, the bounds are
     * 1080 x 2028.
     */
    public float frameWidth;
    /**
     * Ratio from the intent in "W:H" form, handed to applyRatio.
     */
    public String ratio;
    public float frameHeight;
    /**
     * Set only to "image" or "sticker" in onCreate; finishWithResult picks its save path from it.
     */
    public String sourceType;

    // Ratio list (default ratios)
    public final int[] ratioIconsNormal = new int[]{
            R.drawable.ic_custom_normal,
            R.drawable.ic_custom_normal,
            R.drawable.ic_2_3,
            R.drawable.ic_3_2,
            R.drawable.ic_3_4,
            R.drawable.ic_4_3,
            R.drawable.ic_4_5,
            R.drawable.ic_5_4
    };
    /**
     * Position i of both icon arrays matches ratioLabels[i] and case i in RatioClickListener, so
     * the three arrays and the switch must be changed together.
     */
    public final int[] ratioIconsActive = new int[]{
            R.drawable.ic_custom_normal,
            R.drawable.ic_custom_normal,
            R.drawable.ic_2_3,
            R.drawable.ic_3_2,
            R.drawable.ic_3_4,
            R.drawable.ic_4_3,
            R.drawable.ic_4_5,
            R.drawable.ic_5_4
    };
    /**
     * Index 0 leaves the frame free-form; indexes 1 to 7 lock it to the ratio shown.
     */
    public final String[] ratioLabels = {"Custom", "1:1", "2:3", "3:2", "3:4", "4:3", "4:5", "5:4"};
    /**
     * Empty until a choice is made, "RECTANGLE" after a list pick, "NONE" in mask mode;
     * onDoneClicked masks the crop only for "NONE".
     */
    public String cropShape = "";

    /**
     * Returns the "CUTOUT_EXTRA_RESULT" Uri extra, or null when the intent itself is null.
     */
    public static Uri getCutoutResult(Intent intent) {
        return intent != null ? (Uri) intent.getParcelableExtra("CUTOUT_EXTRA_RESULT") : null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = PmPmActivityCropBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // The banner needs binding.bannerAd, so it can only load after the binding is set as
        // content.
        loadBannerAd();

        setupNoneView();
        // One instance serves as sticker, snap and background listener; if it is null, all three
        // fields are null.
        PMPosterActivity activity = PMPosterActivity.instance;
        this.stickerListener = activity;
        this.snapListener = activity;
        this.backgroundListener = activity;

        // Initially hide footer for animation
        binding.footer.setVisibility(View.INVISIBLE);


        slideInAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_bottom);
        bottomDownAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_down);

        // The footer is hidden and then shown again just as the slide-in animation starts.
        binding.footer.setVisibility(View.VISIBLE);
        binding.footer.startAnimation(slideInAnim);

        // Each check guards the next, so equals is called only on a non-null "value" extra. In
        // image mode the ratio list is hidden, so the intent ratio is the only fixed ratio the
        // user gets.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getString("value") != null && getIntent().getExtras().getString("value").equals("image")) {
            ratio = getIntent().getExtras().getString("ratio");
            sourceType = "image";

            croppedBitmap = MagazineConstant.placeholderBitmap;
            binding.cropRecyclerView.setVisibility(View.GONE);
            // A null ratio leaves the crop view's current setting; an empty one unlocks the frame.
            applyRatio(ratio);

        } else if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getString("value") != null && getIntent().getExtras().getString("value").equals("sticker")) {
            ratio = getIntent().getExtras().getString("ratio");
            sourceType = "sticker";

            // A recycled bitmap cannot be drawn, so only a live blurBitmap becomes the crop
            // source.
            if (PMPosterActivity.blurBitmap != null && !PMPosterActivity.blurBitmap.isRecycled())
                croppedBitmap = PMPosterActivity.blurBitmap;
            binding.cropRecyclerView.setVisibility(View.VISIBLE);
            applyRatio(ratio);
        }
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        frameWidth = metrics.widthPixels;
        frameHeight = metrics.heightPixels - PMImageUtils.dpToPx(this, 104);
        // With no source bitmap, the crop view is left empty.
        if (croppedBitmap != null)
            binding.cropimageview.setImageBitmap(croppedBitmap);

        // Re-checks the "none" option now that the crop view may hold a bitmap; setupNoneView,
        // which ran before the bitmap was set, tested only the two mask bitmaps.
        if (PMPosterActivity.backgroundBitmap2 != null && PMPosterActivity.bgBitmapAlt != null && binding.cropimageview.bitmap != null) {
            binding.relativeNoneImg.setVisibility(View.VISIBLE);
        } else binding.relativeNoneImg.setVisibility(View.GONE);

        // The back button goes through the dispatcher, so it reaches the same callback as system
        // back.
        binding.btnBack.setOnClickListener(this::goBack);
        binding.done.setOnClickListener(this::onDoneClicked);
        // Runs after the bitmap is set because setupCropList decides whether to preselect mask
        // mode from cropimageview.bitmap.
        setupCropList();

        // Back shows the ad and finishes without setResult, so the caller sees RESULT_CANCELED.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                showAdAndFinish();
            }
        });
    }

    /**
     * Shows the "none" option when both backgroundBitmap2 and bgBitmapAlt exist, and wires its
     * click to selectNoneCrop.
     */
    public void setupNoneView() {
        noneImage = binding.imgNoneImg;
        if (PMPosterActivity.backgroundBitmap2 != null && PMPosterActivity.bgBitmapAlt != null) {
            binding.relativeNoneImg.setVisibility(View.VISIBLE);
        } else binding.relativeNoneImg.setVisibility(View.GONE);

        binding.relativeNoneImg.setOnClickListener(this::selectNoneCrop);
    }

    /**
     * Null-safe call to the background listener, used as the fallback when the direct call in
     * finishWithResult throws.
     */
    public void resetBackground() {
        if (backgroundListener != null) {
            backgroundListener.onBackgroundSet();
        }
    }

    /**
     * Relies on ratioAdapter, which setupCropList creates in onCreate before any click can arrive.
     * It locks the frame to the poster canvas proportions; for example, a 1080 x 1350 canvas gives
     * the same frame shape as 4:5.
     */
    public void selectNoneCrop(View view) {
        // Clear previous ratio selection
        ratioAdapter.clearSelection();

        binding.cropimageview.setFixedAspectRatio(true);
        binding.cropimageview.setAspectRatio(PMPosterActivity.canvasWidth, PMPosterActivity.canvasHeight);
        binding.cropimageview.setCropShape(CropImageView.CropShape.CUSTOM_SHAPE);
        MagazineConstant.cachedBitmap = PMPosterActivity.bgBitmapAlt;
        cropShape = "NONE";
        binding.imCropImageView.setVisibility(View.GONE);
        binding.cropimageview.setVisibility(View.VISIBLE);
        // Highlights "none" in blue; a pick in RatioClickListener turns it back to gray.
        binding.txtNone.setTextColor(getColor(R.color.colorPrimaryBlue));
        DrawableCompat.setTint(binding.imgNoneImg.getDrawable(), ContextCompat.getColor(PMCropActivityTwo.this, R.color.colorPrimaryBlue));
    }

    public void goBack(View v) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Does nothing when UtilLib.isClickAllowed() returns false.
     */
    public void onDoneClicked(View view) {
        if (UtilLib.isClickAllowed()) {
            // In mask mode, if backgroundBitmap2 or the crop is missing, croppedBitmap keeps the
            // source bitmap it held before.
            if (cropShape.equals("NONE")) {
                if (PMPosterActivity.backgroundBitmap2 != null && binding.cropimageview.getCroppedImage() != null) {
                    croppedBitmap = maskBitmap(binding.cropimageview.getCroppedImage(), PMPosterActivity.backgroundBitmap2);
                }
            } else
                croppedBitmap = binding.cropimageview.getCroppedImage();

            PMPosterActivity.isLoaded = false;

            // Any open chooser, collection or picker screens are finished too, so none of them
            // stay in the back stack after this one closes.
            if (BackgroundChooserActivity.instance != null) {
                BackgroundChooserActivity.instance.finish();
            }
            if (BackgroundCollectionActivity.instance != null) {
                BackgroundCollectionActivity.instance.finish();
            }
            if (ImagePickerActivity.currentActivity != null) {
                ImagePickerActivity.currentActivity.finish();
            }
            finishWithResult();
        }
    }

    // Animate to last position
    public void scrollToLastRatio() {
        // With eight labels, the last position is 7, the 5:4 entry.
        binding.cropRecyclerView.smoothScrollToPosition(ratioAdapter.getItemCount() - 1);
    }

    /**
     * Returns a new ARGB_8888 bitmap the size of source, or null when source is null. The mask is
     * first scaled to the source size, so the shapes line up pixel for pixel.
     */
    public Bitmap maskBitmap(Bitmap source, Bitmap maskShape) {
        if (source == null) return null;

        int width = source.getWidth();
        int height = source.getHeight();

        // Scale the mask to match the crop bitmap size
        Bitmap scaledMask = Bitmap.createScaledBitmap(maskShape, width, height, true);

        // Create result bitmap
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // DST_IN keeps the drawn source, scaled by the mask's alpha: where mask alpha is 0 the
        // result is transparent, at 255 the source pixel is kept, and at 128 it is about half as
        // opaque.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

        // Draw source image first
        canvas.drawBitmap(source, 0, 0, null);

        // Then draw mask over with DST_IN (keep only where both are drawn)
        canvas.drawBitmap(scaledMask, 0, 0, paint);

        // Reset Xfermode
        paint.setXfermode(null);

        return result;
    }

    /**
     * finish is passed as the ad callback, so the screen closes after the interstitial step rather
     * than right away.
     */
    public void showAdAndFinish() {
        PMPosterActivity.isLoaded = false;
        AdUtils.showInterstitialAd(PMCropActivityTwo.this, SetAdData.interstitialBackOfCropScreen, PMCropActivityTwo.this::finish);
    }

    /**
     * Image path: scales the crop to the size of PMPosterActivity.backgroundView. If that view is
     * null, nothing is set and the screen stays open. Sticker path: writes the crop to a file, and
     * if croppedBitmap is null the screen also stays open.
     */
    public void finishWithResult() {
        if (sourceType.equals("image")) {
            ImageView imageView = PMPosterActivity.backgroundView;
            if (imageView != null && croppedBitmap != null) {
                MagazineConstant.placeholderBitmap = PMImageUtils.scaleBitmapToFit(croppedBitmap, PMPosterActivity.backgroundView.getWidth(), PMPosterActivity.backgroundView.getHeight());
            }
            if (imageView != null) {
                // When backgroundListener is null, the call throws NullPointerException and is
                // caught here; resetBackground then skips the call because of its null check.
                try {
                    backgroundListener.onBackgroundSet();
                } catch (Exception e) {
                    runOnUiThread(this::resetBackground);
                }
                Bundle bundle = new Bundle();
                // The caller receives "profile" set to "no" on both successful paths and on the
                // cutout path.
                bundle.putString("profile", "no");
                Intent intent = new Intent();
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        } else {
            if (croppedBitmap != null) saveBitmap(croppedBitmap);
        }
    }

    /**
     * Writes the bitmap as a lossless PNG under the directory stored in preferences under
     * MagazineConstant.cachedText, in its "tempimage" subfolder. If that folder is missing and
     * cannot be created, nothing is saved and the screen stays open.
     */
    public void saveBitmap(Bitmap resultBitmap) {
        File storageDir = new File(SharePrefUtils.getStringOrDefault(MagazineConstant.cachedText, ""), "/tempimage");

        // Ensure directory exists
        if (!storageDir.exists() && !storageDir.mkdirs()) {
            return;
        }

        // The millisecond time stamp gives each save its own file name, unless two saves land in
        // the same millisecond.
        String fileName = "Photo_" + System.currentTimeMillis() + ".png";
        String filePath = storageDir.getPath() + File.separator + fileName;
        final File outputFile = new File(filePath);

        // A new executor is made on every save. It is shut down once its single task is submitted.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // FileOutputStream truncates an existing file, so a file with the same name
                    // would be overwritten.
                    if (!outputFile.exists()) {
                        outputFile.createNewFile();
                    }
                    try (FileOutputStream fileOutputStream = new FileOutputStream(outputFile)) {
                        resultBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                        fileOutputStream.flush();
                        fileOutputStream.close();
                    }
                    // Listener calls, setResult and finish are posted back to the main thread; the
                    // file is checked once more before any of them run.
                    runOnUiThread(() -> {
                        if (outputFile.exists()) {
                            if (snapListener != null) {
                                // Passes the saved file path, with both numeric arguments set to
                                // 0.
                                snapListener.onSnapResult(0, 0, outputFile.getPath());
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("profile", "no");
                            Intent intent = new Intent();
                            intent.putExtras(bundle);
                            setResult(RESULT_OK, intent);
                            finish();
                            executor.shutdownNow();
                        }

                    });
                } catch (Exception e) {
                    LogUtils.logInfo("", getClass().getName() + " --> " + e.getLocalizedMessage());
                    e.printStackTrace();
                }
            }
        });
        // shutdown still lets the one submitted task run to the end; it only blocks further tasks.
        executor.shutdown();
    }

    /**
     * Builds the horizontal ratio list from the three parallel arrays and sets the click callback.
     * If both mask bitmaps and a crop bitmap are present, it also starts in mask mode.
     */
    public void setupCropList() {
        binding.cropRecyclerView.setHasFixedSize(true);
        ratioAdapter = new cropAdapter(ratioIconsNormal, ratioIconsActive, ratioLabels, this);
        binding.cropRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.cropRecyclerView.setAdapter(ratioAdapter);
        // When only bgBitmapAlt exists, the list scrolls to its last ratio 2000 ms after setup.
        if (PMPosterActivity.backgroundBitmap2 == null && PMPosterActivity.bgBitmapAlt != null)
            binding.cropRecyclerView.postDelayed(this::scrollToLastRatio, 2000);
        ratioAdapter.setClickCallback(new RatioClickListener());

        // With a background mask available, preselect the "none" crop at the canvas ratio
        if (PMPosterActivity.backgroundBitmap2 != null && PMPosterActivity.bgBitmapAlt != null && binding.cropimageview.bitmap != null) {
            // Same steps as selectNoneCrop, except the adapter selection is not cleared.
            binding.cropimageview.setFixedAspectRatio(true);
            binding.cropimageview.setAspectRatio(PMPosterActivity.canvasWidth, PMPosterActivity.canvasHeight);
            binding.cropimageview.setCropShape(CropImageView.CropShape.CUSTOM_SHAPE);
            MagazineConstant.cachedBitmap = PMPosterActivity.bgBitmapAlt;
            cropShape = "NONE";
            binding.imCropImageView.setVisibility(View.GONE);
            binding.cropimageview.setVisibility(View.VISIBLE);
            binding.txtNone.setTextColor(getColor(R.color.colorPrimaryBlue));
            DrawableCompat.setTint(binding.imgNoneImg.getDrawable(), ContextCompat.getColor(PMCropActivityTwo.this, R.color.colorPrimaryBlue));
        }
    }

    /**
     * Maps a list position onto the crop view. Only position is read; the list, type and activity
     * arguments are ignored. Each case also sets cropShape to "RECTANGLE", so Done takes the plain
     * crop path.
     */
    public class RatioClickListener implements OnClickCallback {
        @Override
        public void onImagesPicked(ArrayList dataList, int position, String type, Activity activity) {
            // Un-highlights "none" first; a position outside 0 to 7 changes only these colors.
            DrawableCompat.setTint(binding.imgNoneImg.getDrawable(), ContextCompat.getColor(PMCropActivityTwo.this, R.color.colorDimGray));
            binding.txtNone.setTextColor(getColor(R.color.text_color_normal));
            switch (position) {
                // Custom unlocks the frame so its width and height can change on their own.
                case 0: // Custom Selected
                    binding.cropimageview.setFixedAspectRatio(false);
                    binding.cropimageview.setCropShape(CropImageView.CropShape.RECTANGLE);
                    cropShape = "RECTANGLE";
                    binding.imCropImageView.setVisibility(View.GONE);
                    binding.cropimageview.setVisibility(View.VISIBLE);
                    break;
                case 1: // 1:1 Selected
                    binding.cropimageview.setFixedAspectRatio(true);
                    // Equal width and height locks the frame to a square; the later cases work the
                    // same way, for example 2:3 makes the frame two units wide for every three
                    // tall.
                    binding.cropimageview.setAspectRatio(1, 1);
                    binding.cropimageview.setCropShape(CropImageView.CropShape.RECTANGLE);
                    cropShape = "RECTANGLE";
                    binding.imCropImageView.setVisibility(View.GONE);
                    binding.cropimageview.setVisibility(View.VISIBLE);
                    break;
                case 2: // 2:3 Selected
                    binding.cropimageview.setFixedAspectRatio(true);
                    binding.cropimageview.setAspectRatio(2, 3);
                    binding.cropimageview.setCropShape(CropImageView.CropShape.RECTANGLE);
                    cropShape = "RECTANGLE";
                    binding.imCropImageView.setVisibility(View.GONE);
                    binding.cropimageview.setVisibility(View.VISIBLE);
                    break;
                case 3: // 3:2 Selected
                    binding.cropimageview.setFixedAspectRatio(true);
                    binding.cropimageview.setAspectRatio(3, 2);
                    binding.cropimageview.setCropShape(CropImageView.CropShape.RECTANGLE);
                    cropShape = "RECTANGLE";
                    binding.imCropImageView.setVisibility(View.GONE);
                    binding.cropimageview.setVisibility(View.VISIBLE);
                    break;
                case 4: // 3:4 Selected
                    binding.cropimageview.setFixedAspectRatio(true);
                    binding.cropimageview.setAspectRatio(3, 4);
                    binding.cropimageview.setCropShape(CropImageView.CropShape.RECTANGLE);
                    cropShape = "RECTANGLE";
                    binding.imCropImageView.setVisibility(View.GONE);
                    binding.cropimageview.setVisibility(View.VISIBLE);
                    break;
                case 5: // 4:3 Selected
                    binding.cropimageview.setFixedAspectRatio(true);
                    binding.cropimageview.setAspectRatio(4, 3);
                    binding.cropimageview.setCropShape(CropImageView.CropShape.RECTANGLE);
                    cropShape = "RECTANGLE";
                    binding.imCropImageView.setVisibility(View.GONE);
                    binding.cropimageview.setVisibility(View.VISIBLE);
                    break;
                case 6: // 4:5 Selected
                    binding.cropimageview.setFixedAspectRatio(true);
                    binding.cropimageview.setAspectRatio(4, 5);
                    binding.cropimageview.setCropShape(CropImageView.CropShape.RECTANGLE);
                    cropShape = "RECTANGLE";
                    binding.imCropImageView.setVisibility(View.GONE);
                    binding.cropimageview.setVisibility(View.VISIBLE);
                    break;
                case 7: // 5:4 Selected
                    binding.cropimageview.setFixedAspectRatio(true);
                    binding.cropimageview.setAspectRatio(5, 4);
                    binding.cropimageview.setCropShape(CropImageView.CropShape.RECTANGLE);
                    cropShape = "RECTANGLE";
                    binding.imCropImageView.setVisibility(View.GONE);
                    binding.cropimageview.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * Loads the crop-screen banner into binding.bannerAd, with the shimmer view as its loading
     * placeholder.
     */
    public void loadBannerAd() {
        AdUtils.loadBannerAd(PMCropActivityTwo.this, binding.bannerAd, binding.shimmerBannerParent.shimmerBanner, SetAdData.bannerCropActivity, AppDataUtils.CustomBannerAdSize.BANNER, null);
    }

    /**
     * Parses "W:H" and locks the frame; "3:4" splits into 3 and 4. A null ratio changes nothing
     * and an empty one unlocks the frame. A value with no colon throws
     * ArrayIndexOutOfBoundsException, and non-digit parts throw NumberFormatException; neither is
     * caught here.
     */
    public void applyRatio(String ratio) {
        if (ratio != null) {
            if (ratio.isEmpty()) {
                binding.cropimageview.setFixedAspectRatio(false);
            } else {
                String[] split = ratio.split(":");
                int widthRatio = Integer.parseInt(split[0]);
                int heightRatio = Integer.parseInt(split[1]);

                binding.cropimageview.setFixedAspectRatio(true);
                binding.cropimageview.setAspectRatio(widthRatio, heightRatio);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 368 is handled. On RESULT_OK with a Uri, the image is decoded within the
        // frameWidth x frameHeight bounds and saved through saveBitmap, the same as a sticker
        // crop.
        if (requestCode == 368) {
            if (resultCode == RESULT_OK) {
                Uri uri = getCutoutResult(data);
                if (uri != null) {
                    try {
                        saveBitmap(UtilLib.decodeScaledBitmap(PMCropActivityTwo.this, uri, frameWidth, frameHeight));
                        return;
                    } catch (IOException e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            } else if (resultCode != 3680) {
                System.out.print("User cancelled the CutOut screen");
                return;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears both mask bitmaps, so a later crop screen hides the "none" option unless they are
        // set again.
        PMPosterActivity.backgroundBitmap2 = null;
        PMPosterActivity.bgBitmapAlt = null;
    }
}
