/*
 * Lets the user crop either the poster's main photo or a sticker bitmap, then hands the result
 * back to the poster screen that launched it. onCreate reads the "value" extra to pick the source
 * (AppConstants.selectedImage for "image", PMPosterActivity.stickerBitmap for "sticker") and
 * applies an optional "ratio" extra. The ratio strip sets the crop view's aspect ratio and, for
 * the shape entries, records a mask name in cropShape. On Done the crop is masked if a shape is
 * set, then it is either resized into AppConstants.selectedImage and pushed through
 * posterEditor.updateImage, or written as a PNG and added to posterCanvas as a sticker. A second
 * path sends the crop as a file Uri to CropResultHelper; when request code 368 comes back OK, the
 * returned image is loaded and added as a sticker the same way. Data moves through static fields
 * on AppConstants and PMPosterActivity, so that activity must have set them before this one
 * starts.
 */
package magazine.cover.photo.frame.editor.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import lib.activity.helper.ActivityHelper;
import magazine.cover.photo.frame.editor.AppConstants;
import magazine.cover.photo.frame.editor.R;
import magazine.cover.photo.frame.editor.background_crop.CropResultHelper;
import magazine.cover.photo.frame.editor.crop.CropImageView;
import magazine.cover.photo.frame.editor.databinding.CropActivityBinding;
import magazine.cover.photo.frame.editor.ui.BitmapUtils;
import magazine.cover.photo.frame.editor.ui.adapter.RatioAdapter;
import magazine.cover.photo.frame.editor.ui.j.ItemSelectListener;
import magazine.cover.photo.frame.editor.ui.j.PosterCanvas;
import magazine.cover.photo.frame.editor.ui.j.PosterEditor;
import magazine.util.AdHelper;
import magazine.util.DialogHelper;

/**
 * Both finishing paths end with RESULT_OK and a "profile"="no" extra, so the caller gets the same
 * answer whether the crop became the main image or a sticker.
 */
public class PMCropActivityTwo extends BaseActivity {
    /**
     * Generated binding for R.layout.pm_pm_activity_crop; every view access here goes through it,
     * so it must be set in onCreate before init() wires the listeners.
     */
    CropActivityBinding binding;
    /**
     * Set in onCreate from the static source chosen by the "value" extra, then overwritten with
     * the final, possibly masked, crop when Done is tapped.
     */
    Bitmap sourceBitmap;
    /**
     * Target size for the background-crop path: screen width, and screen height less 104 dp. They
     * are filled in at the end of onCreate and read only from click and result handlers, which run
     * later.
     */
    float cropWidth, cropHeight;
    AdHelper storageUtil;
    private RatioAdapter ratioAdapter;
    /**
     * Ratio string from the launching intent, such as "4:3", or empty for free cropping; parsed by
     * applyRatio.
     */
    String ratio;
    /**
     * Either "image" or "sticker", copied from the "value" extra. The Done handler uses it to
     * choose between replacing the poster photo and adding a sticker.
     */
    String mediaType;


    /**
     * posterEditor and posterCanvas are both assigned PMPosterActivity.instance in onCreate, so
     * they refer to the same object seen through two interfaces: one refreshes the main image, the
     * other adds a sticker file.
     */
    PosterEditor posterEditor;
    PosterCanvas posterCanvas;
    /**
     * Loaded from R.anim.bottom_up and started once on the bottom layout in onCreate.
     */
    Animation slideInAnimation;

    /**
     * Unselected thumbnails for the ratio strip. This array, selectedThumbnailResIds and
     * ratioLabels are parallel, with 24 entries each, and an entry's index is the pos value
     * ShapeSelectListener switches on: 0 is Custom, 1 to 7 are the fixed ratios, 8 to 23 are Shape
     * 1 to Shape 16.
     */
    private int[] thumbnailResIds = {2131231253, 2131231253, 2131231220, 2131231221, 2131231222, 2131231223, 2131231224, 2131231225, 2131231069, 2131231073, 2131231077, 2131231081, 2131231085, 2131231089, 2131231093, 2131231097, 2131231101, 2131231042, 2131231046, 2131231050, 2131231054, 2131231058, 2131231062, 2131231066};
    /**
     * Selected-state thumbnails, in the same order and of the same length as thumbnailResIds.
     */
    private int[] selectedThumbnailResIds = {2131231253, 2131231253, 2131231220, 2131231221, 2131231222, 2131231223, 2131231224, 2131231225, 2131231070, 2131231074, 2131231078, 2131231082, 2131231086, 2131231090, 2131231094, 2131231098, 2131231102, 2131231043, 2131231047, 2131231051, 2131231055, 2131231059, 2131231063, 2131231067};
    /**
     * Index n here must stay in step with case n in ShapeSelectListener. For example, index 12 is
     * "Shape 5" and case 12 sets SHAPE5.
     */
    private String[] ratioLabels = {"Custom", "1:1", "2:3", "3:2", "3:4", "4:3", "4:5", "5:4", "Shape 1", "Shape 2", "Shape 3", "Shape 4", "Shape 5", "Shape 6", "Shape 7", "Shape 8", "Shape 9", "Shape 10", "Shape 11", "Shape 12", "Shape 13", "Shape 14", "Shape 15", "Shape 16",};

    /**
     * Names the mask to apply on Done. "SHAPE1" to "SHAPE16" select a mask drawable, while the
     * starting empty string and "RECTANGLE" both fall through to a plain rectangular crop.
     */
    String cropShape = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This has to run before the content view is set on the next step, because the platform
        // rejects window features requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        binding = DataBindingUtil.setContentView(this, R.layout.pm_pm_activity_crop);

        ActivityHelper.apply(this);
        storageUtil = new AdHelper(this);

        // Listeners and the ratio strip are set up before the source branch below. This order lets
        // the visibility the branch gives backgroundCropButton override the VISIBLE that
        // setupConfirmButton sets.
        init();
        setupConfirmButton();
        // A static handoff from the poster screen; both fields must be non-null before Done is
        // tapped, since the Done handler calls into them.
        posterCanvas = PMPosterActivity.instance;
        posterEditor = PMPosterActivity.instance;
        binding.bottomLayout.setVisibility(View.INVISIBLE);
        slideInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_up);
        Animation slideOutAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_down);
        binding.bottomLayout.setVisibility(View.VISIBLE);
        binding.bottomLayout.startAnimation(slideInAnimation);
        AppConstants.initialize(PMCropActivityTwo.this);
        // The extras and the "value" key must be present, because a null from getExtras() or
        // getString() throws here. An "image" source hides the ratio strip and the background-crop
        // button, so cropShape stays empty and Done gives a plain crop. A "sticker" source shows
        // both controls.
        if (getIntent().getExtras().getString("value").equals("image")) {
            ratio = getIntent().getExtras().getString("ratio");
            mediaType = "image";
            sourceBitmap = AppConstants.selectedImage;
            binding.ratioRecyclerView.setVisibility(View.GONE);
            binding.backgroundCropButton.setVisibility(View.GONE);
            applyRatio(ratio);
        } else if (getIntent().getExtras().getString("value").equals("sticker")) {
            ratio = getIntent().getExtras().getString("ratio");
            mediaType = "sticker";
            sourceBitmap = PMPosterActivity.stickerBitmap;
            binding.ratioRecyclerView.setVisibility(View.VISIBLE);
            binding.backgroundCropButton.setVisibility(View.VISIBLE);
            applyRatio(ratio);
        }
        //To get the height of the screen for the resizing of the cropping area to reset in case the aspect ratio crop
        //is more than available screen area.
        DisplayMetrics metrics = new DisplayMetrics();
        // getMetrics on the default display fills in the full screen size in pixels.
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        cropWidth = (float) metrics.widthPixels;
        // Example: on a 1080 by 2340 pixel screen where 104 dp converts to 286 px, the
        // background-crop target becomes 1080 by 2054.
        cropHeight = (float) metrics.heightPixels - BitmapUtils.dpToPx(PMCropActivityTwo.this, 104);
        // The bitmap is set last, after applyRatio has already configured the view's ratio.
        binding.cropImageView.setImageBitmap(sourceBitmap);
    }



    /**
     * Wires the background-crop button; onCreate hides it again for the image source after this
     * runs.
     */
    private void setupConfirmButton() {
        binding.backgroundCropButton.setVisibility(View.VISIBLE);
        binding.backgroundCropButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //To get the cropped bitmap, scaled to the screen size
                Bitmap scaledBitmap = BitmapUtils.resizeBitmap(binding.cropImageView.getCroppedImage(), (int) cropWidth, (int) cropHeight);
                CropResultHelper.Builder builder = CropResultHelper.builder();
                builder.setSource(saveBitmapToUri(PMCropActivityTwo.this, scaledBitmap));
                builder.start(PMCropActivityTwo.this);
            }
        });
    }

    /**
     * Writes the bitmap as a PNG to a new file under the tempimage folder of the app's storage
     * directory, adds that file to the poster as a sticker at 0,0, and closes this screen with
     * RESULT_OK. If the folder cannot be created nothing happens. If writing throws, the trace is
     * printed and the activity stays open.
     */
    private void saveCroppedBitmap(Bitmap cropped) {


        File folder = new File(AdHelper.getStorageDirectory(AppConstants.folderName), "/tempimage");
        if (folder.exists() || folder.mkdirs()) {
            // The name has the form Photo_<milliseconds>.png. A second save in the same
            // millisecond reuses the name, skips createNewFile and overwrites the first file.
            String fileName = "Photo_" + System.currentTimeMillis();
            fileName += ".png";
            String fullPath = folder.getPath() + File.separator + fileName;

            File file = new File(fullPath);

            try {
                if (!file.exists()) {
                    file.createNewFile();
                }

                FileOutputStream ostream = new FileOutputStream(file);
                // PNG is lossless, so the quality argument does not change the output, and the
                // alpha channel left by a shape mask is kept.
                cropped.compress(Bitmap.CompressFormat.PNG, 100, ostream);
                ostream.flush();
                ostream.close();

                // The sticker is added only once the file exists, since addSticker receives a path
                // rather than the bitmap.
                if (file.exists()) {

                    posterCanvas.addSticker(0, 0, file.getPath());


                    Bundle bundle = new Bundle();
                    bundle.putString("profile", "no");
                    Intent returnIntent = new Intent();
                    returnIntent.putExtras(bundle);
                    setResult(Activity.RESULT_OK, returnIntent);
                    finish();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Handles Done: it builds the final bitmap from the crop view and routes it by mediaType.
     */
    class ConfirmClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Disabled first so that a quick second tap cannot run the crop-and-finish steps
            // twice.
            binding.doneButton.setEnabled(false);
            Log.e("CropdoubleClick", "onClick: ");
            Bitmap selectedCroppedBitmap;
            // Each SHAPEn value pairs with the mask drawable crop_shape_n; for example, "SHAPE3"
            // masks the crop with R.drawable.crop_shape_3. Any other value, including "" and
            // "RECTANGLE", uses the crop unchanged.
            if (cropShape.equals("SHAPE1")) {
                selectedCroppedBitmap = applyShapeMask(binding.cropImageView.getCroppedImage(), R.drawable.crop_shape_1);
            } else if (cropShape.equals("SHAPE2")) {
                selectedCroppedBitmap = applyShapeMask(binding.cropImageView.getCroppedImage(), R.drawable.crop_shape_2);
            } else if (cropShape.equals("SHAPE3")) {
                selectedCroppedBitmap = applyShapeMask(binding.cropImageView.getCroppedImage(), R.drawable.crop_shape_3);
            } else if (cropShape.equals("SHAPE4")) {
                selectedCroppedBitmap = applyShapeMask(binding.cropImageView.getCroppedImage(), R.drawable.crop_shape_4);
            } else if (cropShape.equals("SHAPE5")) {
                selectedCroppedBitmap = applyShapeMask(binding.cropImageView.getCroppedImage(), R.drawable.crop_shape_5);
            } else if (cropShape.equals("SHAPE6")) {
                selectedCroppedBitmap = applyShapeMask(binding.cropImageView.getCroppedImage(), R.drawable.crop_shape_6);
            } else if (cropShape.equals("SHAPE7")) {
                selectedCroppedBitmap = applyShapeMask(binding.cropImageView.getCroppedImage(), R.drawable.crop_shape_7);
            } else if (cropShape.equals("SHAPE8")) {
                selectedCroppedBitmap = applyShapeMask(binding.cropImageView.getCroppedImage(), R.drawable.crop_shape_8);
            } else if (cropShape.equals("SHAPE9")) {
                selectedCroppedBitmap = applyShapeMask(binding.cropImageView.getCroppedImage(), R.drawable.crop_shape_9);
            } else if (cropShape.equals("SHAPE10")) {
                selectedCroppedBitmap = applyShapeMask(binding.cropImageView.getCroppedImage(), R.drawable.crop_shape_10);
            } else if (cropShape.equals("SHAPE11")) {
                selectedCroppedBitmap = applyShapeMask(binding.cropImageView.getCroppedImage(), R.drawable.crop_shape_11);
            } else if (cropShape.equals("SHAPE12")) {
                selectedCroppedBitmap = applyShapeMask(binding.cropImageView.getCroppedImage(), R.drawable.crop_shape_12);
            } else if (cropShape.equals("SHAPE13")) {
                selectedCroppedBitmap = applyShapeMask(binding.cropImageView.getCroppedImage(), R.drawable.crop_shape_13);
            } else if (cropShape.equals("SHAPE14")) {
                selectedCroppedBitmap = applyShapeMask(binding.cropImageView.getCroppedImage(), R.drawable.crop_shape_14);
            } else if (cropShape.equals("SHAPE15")) {
                selectedCroppedBitmap = applyShapeMask(binding.cropImageView.getCroppedImage(), R.drawable.crop_shape_15);
            } else if (cropShape.equals("SHAPE16")) {
                selectedCroppedBitmap = applyShapeMask(binding.cropImageView.getCroppedImage(), R.drawable.crop_shape_16);
            } else {
                selectedCroppedBitmap = binding.cropImageView.getCroppedImage();
            }

            sourceBitmap = selectedCroppedBitmap;
            if (mediaType.equals("image")) {

                // The crop is resized to the poster frame's current width and height, so the frame
                // must already be laid out. The shared static is assigned before updateImage is
                // called.
                AppConstants.selectedImage = BitmapUtils.resizeBitmap(sourceBitmap, PMPosterActivity.posterFrame.getWidth(), PMPosterActivity.posterFrame.getHeight());
                posterEditor.updateImage();
                Bundle bundle = new Bundle();
                bundle.putString("profile", "no");
                Intent returnIntent = new Intent();
                returnIntent.putExtras(bundle);
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            } else {
                // Any mediaType other than "image" takes the sticker route, which also sets the
                // result and finishes.
                saveCroppedBitmap(sourceBitmap);

            }


        }
    }

    /**
     * Done starts enabled. The strip is built here so the adapter exists before onCreate's branch
     * may hide it.
     */
    private void init() {
        binding.cancelButton.setOnClickListener(new CancelClickListener());
        binding.doneButton.setEnabled(true);
        binding.doneButton.setOnClickListener(new ConfirmClickListener());
        setupRatioList();
    }

    private void setupRatioList() {

        // The strip's size is declared independent of its contents, which lets the RecyclerView
        // skip relayout when items change.
        binding.ratioRecyclerView.setHasFixedSize(true);
        // The adapter receives the three parallel arrays and this activity as its context.
        ratioAdapter = new RatioAdapter(thumbnailResIds,
                selectedThumbnailResIds, ratioLabels, this);
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.ratioRecyclerView.setLayoutManager(llm);
        binding.ratioRecyclerView.setAdapter(ratioAdapter);
        // Two seconds after setup, w1 is called on the strip with the last item index,
        // getItemCount() - 1.
        binding.ratioRecyclerView.postDelayed(new Runnable() {
            public void run() {
                binding.ratioRecyclerView.w1(ratioAdapter.getItemCount() - 1);
            }
        }, 2000);
        // Taps on the strip reach ShapeSelectListener with the tapped index as pos.
        ratioAdapter.setOnItemSelectListener(new ShapeSelectListener());
    }

    /**
     * Turns a strip index into crop view settings. pos 0 frees the ratio, and 1 to 7 fix it to the
     * ratio in the matching label. pos 8 to 23 fix it to 1:1, switch to CUSTOM_SHAPE, store a
     * frame bitmap in AppConstants.cropShapeFrame and set cropShape to SHAPE(pos - 7). Each case
     * hides the hint layout and shows the crop view, and an index outside 0 to 23 changes nothing.
     */
    class ShapeSelectListener implements ItemSelectListener<ArrayList<String>, Integer, String, Activity> {

        @Override
        public void onItemSelected(ArrayList<String> stringArrayList, Integer pos, String string, Activity activity) {
            switch (pos) {
                case 0:
                    // Case 0 only unfixes the ratio and sets a rectangle. It leaves any frame
                    // bitmap that an earlier shape choice stored in AppConstants.cropShapeFrame.
                    binding.cropImageView.setFixedAspectRatio(false);
                    binding.cropImageView.setCropShape(CropImageView.CropShape.RECTANGLE);
                    cropShape = "RECTANGLE";
                    binding.hintLayout.setVisibility(View.GONE);
                    binding.cropImageView.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    binding.cropImageView.setFixedAspectRatio(true);
                    binding.cropImageView.setAspectRatio(1, 1);
                    binding.cropImageView.setCropShape(CropImageView.CropShape.RECTANGLE);
                    cropShape = "RECTANGLE";
                    binding.hintLayout.setVisibility(View.GONE);
                    binding.cropImageView.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    binding.cropImageView.setFixedAspectRatio(true);
                    binding.cropImageView.setAspectRatio(2, 3);
                    binding.cropImageView.setCropShape(CropImageView.CropShape.RECTANGLE);
                    cropShape = "RECTANGLE";
                    binding.hintLayout.setVisibility(View.GONE);
                    binding.cropImageView.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    binding.cropImageView.setFixedAspectRatio(true);
                    binding.cropImageView.setAspectRatio(3, 2);
                    binding.cropImageView.setCropShape(CropImageView.CropShape.RECTANGLE);
                    cropShape = "RECTANGLE";
                    binding.hintLayout.setVisibility(View.GONE);
                    binding.cropImageView.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    binding.cropImageView.setFixedAspectRatio(true);
                    binding.cropImageView.setAspectRatio(3, 4);
                    binding.cropImageView.setCropShape(CropImageView.CropShape.RECTANGLE);
                    cropShape = "RECTANGLE";
                    binding.hintLayout.setVisibility(View.GONE);
                    binding.cropImageView.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    binding.cropImageView.setFixedAspectRatio(true);
                    binding.cropImageView.setAspectRatio(4, 3);
                    binding.cropImageView.setCropShape(CropImageView.CropShape.RECTANGLE);
                    cropShape = "RECTANGLE";
                    binding.hintLayout.setVisibility(View.GONE);
                    binding.cropImageView.setVisibility(View.VISIBLE);
                    break;
                case 6:
                    binding.cropImageView.setFixedAspectRatio(true);
                    binding.cropImageView.setAspectRatio(4, 5);
                    binding.cropImageView.setCropShape(CropImageView.CropShape.RECTANGLE);
                    cropShape = "RECTANGLE";
                    binding.hintLayout.setVisibility(View.GONE);
                    binding.cropImageView.setVisibility(View.VISIBLE);
                    break;
                case 7:
                    binding.cropImageView.setFixedAspectRatio(true);
                    binding.cropImageView.setAspectRatio(5, 4);
                    binding.cropImageView.setCropShape(CropImageView.CropShape.RECTANGLE);
                    cropShape = "RECTANGLE";
                    binding.hintLayout.setVisibility(View.GONE);
                    binding.cropImageView.setVisibility(View.VISIBLE);
                    break;
                case 8:
                    binding.cropImageView.setFixedAspectRatio(true);
                    binding.cropImageView.setAspectRatio(1, 1);
                    // Shape cases use a square box because applyShapeMask stretches each mask to
                    // the crop's exact width and height, so a non-square crop would distort the
                    // shape.
                    binding.cropImageView.setCropShape(CropImageView.CropShape.CUSTOM_SHAPE);
                    // The frame drawable is turned into a bitmap and stored in the shared
                    // AppConstants.cropShapeFrame, replacing the previous shape's frame.
                    AppConstants.cropShapeFrame = Bitmap.createBitmap(DialogHelper.drawableToBitmap(getResources().getDrawable(R.drawable.crop_shape_1_frame)));
                    // Example: pos 8 shows "Shape 1", loads crop_shape_1_frame and stores
                    // "SHAPE1", so Done masks the crop with crop_shape_1.
                    cropShape = "SHAPE1";
                    binding.hintLayout.setVisibility(View.GONE);
                    binding.cropImageView.setVisibility(View.VISIBLE);
                    break;
                case 9:

                    binding.cropImageView.setFixedAspectRatio(true);
                    binding.cropImageView.setAspectRatio(1, 1);
                    binding.cropImageView.setCropShape(CropImageView.CropShape.CUSTOM_SHAPE);
                    AppConstants.cropShapeFrame = Bitmap.createBitmap(DialogHelper.drawableToBitmap(getResources().getDrawable(R.drawable.crop_shape_2_frame)));
                    cropShape = "SHAPE2";
                    binding.hintLayout.setVisibility(View.GONE);
                    binding.cropImageView.setVisibility(View.VISIBLE);
                    break;
                case 10:
                    binding.cropImageView.setFixedAspectRatio(true);
                    binding.cropImageView.setAspectRatio(1, 1);
                    binding.cropImageView.setCropShape(CropImageView.CropShape.CUSTOM_SHAPE);
                    AppConstants.cropShapeFrame = Bitmap.createBitmap(DialogHelper.drawableToBitmap(getResources().getDrawable(R.drawable.crop_shape_3_frame)));

                    cropShape = "SHAPE3";
                    binding.hintLayout.setVisibility(View.GONE);
                    binding.cropImageView.setVisibility(View.VISIBLE);
                    break;
                case 11:
                    binding.cropImageView.setFixedAspectRatio(true);
                    binding.cropImageView.setAspectRatio(1, 1);
                    binding.cropImageView.setCropShape(CropImageView.CropShape.CUSTOM_SHAPE);
                    AppConstants.cropShapeFrame = Bitmap.createBitmap(DialogHelper.drawableToBitmap(getResources().getDrawable(R.drawable.crop_shape_4_frame)));
                    cropShape = "SHAPE4";
                    binding.hintLayout.setVisibility(View.GONE);
                    binding.cropImageView.setVisibility(View.VISIBLE);
                    break;
                case 12:
                    binding.cropImageView.setFixedAspectRatio(true);
                    binding.cropImageView.setAspectRatio(1, 1);
                    binding.cropImageView.setCropShape(CropImageView.CropShape.CUSTOM_SHAPE);
                    AppConstants.cropShapeFrame = Bitmap.createBitmap(DialogHelper.drawableToBitmap(getResources().getDrawable(R.drawable.crop_shape_5_frame)));

                    cropShape = "SHAPE5";
                    binding.hintLayout.setVisibility(View.GONE);
                    binding.cropImageView.setVisibility(View.VISIBLE);
                    break;
                case 13:
                    binding.cropImageView.setFixedAspectRatio(true);
                    binding.cropImageView.setAspectRatio(1, 1);
                    binding.cropImageView.setCropShape(CropImageView.CropShape.CUSTOM_SHAPE);
                    AppConstants.cropShapeFrame = Bitmap.createBitmap(DialogHelper.drawableToBitmap(getResources().getDrawable(R.drawable.crop_shape_6_frame)));

                    cropShape = "SHAPE6";
                    binding.hintLayout.setVisibility(View.GONE);
                    binding.cropImageView.setVisibility(View.VISIBLE);
                    break;
                case 14:
                    binding.cropImageView.setFixedAspectRatio(true);
                    binding.cropImageView.setAspectRatio(1, 1);
                    binding.cropImageView.setCropShape(CropImageView.CropShape.CUSTOM_SHAPE);
                    AppConstants.cropShapeFrame = Bitmap.createBitmap(DialogHelper.drawableToBitmap(getResources().getDrawable(R.drawable.crop_shape_7_frame)));

                    cropShape = "SHAPE7";
                    binding.hintLayout.setVisibility(View.GONE);
                    binding.cropImageView.setVisibility(View.VISIBLE);
                    break;
                case 15:
                    binding.cropImageView.setFixedAspectRatio(true);
                    binding.cropImageView.setAspectRatio(1, 1);
                    binding.cropImageView.setCropShape(CropImageView.CropShape.CUSTOM_SHAPE);
                    AppConstants.cropShapeFrame = Bitmap.createBitmap(DialogHelper.drawableToBitmap(getResources().getDrawable(R.drawable.crop_shape_8_frame)));

                    cropShape = "SHAPE8";
                    binding.hintLayout.setVisibility(View.GONE);
                    binding.cropImageView.setVisibility(View.VISIBLE);
                    break;
                case 16:
                    binding.cropImageView.setFixedAspectRatio(true);
                    binding.cropImageView.setAspectRatio(1, 1);
                    binding.cropImageView.setCropShape(CropImageView.CropShape.CUSTOM_SHAPE);
                    AppConstants.cropShapeFrame = Bitmap.createBitmap(DialogHelper.drawableToBitmap(getResources().getDrawable(R.drawable.crop_shape_9_frame)));

                    cropShape = "SHAPE9";
                    binding.hintLayout.setVisibility(View.GONE);
                    binding.cropImageView.setVisibility(View.VISIBLE);
                    break;
                case 17:
                    binding.cropImageView.setFixedAspectRatio(true);
                    binding.cropImageView.setAspectRatio(1, 1);
                    binding.cropImageView.setCropShape(CropImageView.CropShape.CUSTOM_SHAPE);
                    AppConstants.cropShapeFrame = Bitmap.createBitmap(DialogHelper.drawableToBitmap(getResources().getDrawable(R.drawable.crop_shape_10_frame)));

                    cropShape = "SHAPE10";
                    binding.hintLayout.setVisibility(View.GONE);
                    binding.cropImageView.setVisibility(View.VISIBLE);
                    break;


                case 18:
                    binding.cropImageView.setFixedAspectRatio(true);
                    binding.cropImageView.setAspectRatio(1, 1);
                    binding.cropImageView.setCropShape(CropImageView.CropShape.CUSTOM_SHAPE);
                    AppConstants.cropShapeFrame = Bitmap.createBitmap(DialogHelper.drawableToBitmap(getResources().getDrawable(R.drawable.crop_shape_11_frame)));

                    cropShape = "SHAPE11";
                    binding.hintLayout.setVisibility(View.GONE);
                    binding.cropImageView.setVisibility(View.VISIBLE);
                    break;


                case 19:
                    binding.cropImageView.setFixedAspectRatio(true);
                    binding.cropImageView.setAspectRatio(1, 1);
                    binding.cropImageView.setCropShape(CropImageView.CropShape.CUSTOM_SHAPE);
                    AppConstants.cropShapeFrame = Bitmap.createBitmap(DialogHelper.drawableToBitmap(getResources().getDrawable(R.drawable.crop_shape_12_frame)));

                    cropShape = "SHAPE12";
                    binding.hintLayout.setVisibility(View.GONE);
                    binding.cropImageView.setVisibility(View.VISIBLE);
                    break;

                case 20:
                    binding.cropImageView.setFixedAspectRatio(true);
                    binding.cropImageView.setAspectRatio(1, 1);
                    binding.cropImageView.setCropShape(CropImageView.CropShape.CUSTOM_SHAPE);
                    AppConstants.cropShapeFrame = Bitmap.createBitmap(DialogHelper.drawableToBitmap(getResources().getDrawable(R.drawable.crop_shape_13_frame)));

                    cropShape = "SHAPE13";
                    binding.hintLayout.setVisibility(View.GONE);
                    binding.cropImageView.setVisibility(View.VISIBLE);
                    break;
                case 21:
                    binding.cropImageView.setFixedAspectRatio(true);
                    binding.cropImageView.setAspectRatio(1, 1);
                    binding.cropImageView.setCropShape(CropImageView.CropShape.CUSTOM_SHAPE);
                    AppConstants.cropShapeFrame = Bitmap.createBitmap(DialogHelper.drawableToBitmap(getResources().getDrawable(R.drawable.crop_shape_14_frame)));

                    cropShape = "SHAPE14";
                    binding.hintLayout.setVisibility(View.GONE);
                    binding.cropImageView.setVisibility(View.VISIBLE);
                    break;
                case 22:
                    binding.cropImageView.setFixedAspectRatio(true);
                    binding.cropImageView.setAspectRatio(1, 1);
                    binding.cropImageView.setCropShape(CropImageView.CropShape.CUSTOM_SHAPE);
                    AppConstants.cropShapeFrame = Bitmap.createBitmap(DialogHelper.drawableToBitmap(getResources().getDrawable(R.drawable.crop_shape_15_frame)));

                    cropShape = "SHAPE15";
                    binding.hintLayout.setVisibility(View.GONE);
                    binding.cropImageView.setVisibility(View.VISIBLE);
                    break;

                case 23:
                    binding.cropImageView.setFixedAspectRatio(true);
                    binding.cropImageView.setAspectRatio(1, 1);
                    binding.cropImageView.setCropShape(CropImageView.CropShape.CUSTOM_SHAPE);
                    // pos 23, the last label "Shape 16", loads crop_shape_16_frame and maps to
                    // SHAPE16.
                    AppConstants.cropShapeFrame = Bitmap.createBitmap(DialogHelper.drawableToBitmap(getResources().getDrawable(R.drawable.crop_shape_16_frame)));

                    cropShape = "SHAPE16";
                    binding.hintLayout.setVisibility(View.GONE);
                    binding.cropImageView.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    //To apply the given ratio, e.g. "4:3"; an empty ratio frees the crop area
    private void applyRatio(String ratio1) {
        // A null ratio leaves the view's current ratio setting untouched.
        if (ratio1 != null) {
            if (ratio1.equals("")) {
                binding.cropImageView.setFixedAspectRatio(false);
            } else {
                // Expects two integers around one colon: "4:3" splits to ["4","3"] and becomes
                // setAspectRatio(4, 3). Text without a colon, or with non-digits, throws before
                // the view is changed.
                String[] ratioValues = ratio1.split(":");
                int ratioX = Integer.valueOf(ratioValues[0]);
                int ratioY = Integer.valueOf(ratioValues[1]);
                binding.cropImageView.setFixedAspectRatio(true);
                binding.cropImageView.setAspectRatio(ratioX, ratioY);
            }
        }
    }

    /**
     * Cancel closes the screen without calling setResult, so the caller gets the default
     * RESULT_CANCELED.
     */
    class CancelClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 368 is handled here; any other code goes only to the superclass call
        // above.
        if (requestCode == 368) {
            switch (resultCode) {
                case Activity.RESULT_OK: {
                    // The returned Uri is decoded at cropWidth by cropHeight through
                    // AppConstants.loadScaledBitmap, then passed to saveCroppedBitmap, which adds
                    // it as a sticker and finishes this screen.
                    Uri imageUri = CropResultHelper.getUri(data);
                    try {
                        ByteArrayOutputStream bs = new ByteArrayOutputStream();
                        Bitmap bmp = null;
                        bmp = magazine.cover.photo.frame.editor.AppConstants.loadScaledBitmap(this, imageUri, cropWidth, cropHeight);
                        saveCroppedBitmap(bmp);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    break;
                }
                // Result code 3680 is treated as a failure: the error is read from the data and
                // discarded, and the user sees a toast.
                case 3680: {
                    CropResultHelper.getError(data);
                    Toast.makeText(this, "Could not crop the background", Toast.LENGTH_SHORT).show();
                    break;
                }
                // Every other result, including RESULT_CANCELED, only prints a message.
                default: {
                    System.out.print("User cancelled the CutOut screen");
                    break;
                }
            }
        }
    }




    /**
     * Does the same temp-folder PNG write as saveCroppedBitmap but leaves the poster alone. It
     * returns a file Uri for the new file, or null when the folder can't be made or the write
     * throws.
     */
    public Uri saveBitmapToUri(Context context, Bitmap bitmap) {
        Uri fullPath = null;
        File folder = new File(AdHelper.getStorageDirectory(AppConstants.folderName), "/tempimage");
        if (folder.exists() || folder.mkdirs()) {
            String fileName = "Photo_" + System.currentTimeMillis();
            fileName += ".png";
            String fullPath2 = folder.getPath() + File.separator + fileName;
            File file = new File(fullPath2);

            try {
                if (!file.exists()) {
                    file.createNewFile();
                }

                FileOutputStream ostream = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, ostream);
                ostream.flush();
                ostream.close();
                // The Uri is built only after the stream is closed, so a failure at any earlier
                // step leaves it null.
                fullPath = Uri.fromFile(file);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return fullPath;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // ActivityHelper.apply is called again after the superclass handles back, as it is in
        // onCreate.
        ActivityHelper.apply(this);
    }
    /**
     * Cuts the bitmap to a shape. The mask drawable is scaled to the bitmap's exact size, and the
     * original is drawn onto a new bitmap. The mask is then drawn over it with DST_IN, which keeps
     * each existing pixel scaled by the mask's alpha at that spot. A mask pixel with alpha 0 makes
     * that pixel transparent, 255 keeps it unchanged, and about 128 roughly halves its opacity.
     */
    public Bitmap applyShapeMask(Bitmap originalBitmap, int resId) {
        int width = originalBitmap.getWidth();
        int height = originalBitmap.getHeight();

        Bitmap maskBitmap = DialogHelper.drawableToBitmap(getResources().getDrawable(resId));
        maskBitmap = Bitmap.createScaledBitmap(
                maskBitmap,
                width,
                height,
                true);

        // ARGB_8888 gives the result an alpha channel, so the cut-away areas can be transparent
        // and survive the later PNG save.
        Bitmap resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        // Order matters: DST_IN keeps the destination pixels and uses only the source alpha, so
        // the photo must be on the canvas before the mask is drawn.
        canvas.drawBitmap(originalBitmap, 0, 0, null);
        canvas.drawBitmap(maskBitmap, 0, 0, paint);
        paint.setXfermode(null);

        return resultBitmap;
    }
}
