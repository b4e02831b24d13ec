/*
 * Lets the user build a two-color linear or radial gradient, preview it cropped to a width:height
 * ratio, and hand the result to the poster editor. Every control changes shared fields (the
 * colors, orientation, gradient type and radius percentage) and then calls updateGradient, which
 * redraws the preview. updateGradient renders a 160-pixel square and center-crops it with
 * cropBitmapToRatio. On done, the preview's drawing cache is stored in
 * AppConstants.backgroundBitmap. It is then broadcast back to an open poster screen or passed to a
 * newly started PMPosterActivity, depending on the "From" extra.
 */
package magazine.cover.photo.frame.editor.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.style.util.WindowStyler;
import magazine.cover.photo.frame.editor.AppConstants;
import magazine.cover.photo.frame.editor.R;
import magazine.cover.photo.frame.editor.databinding.ActivityGradientColorBinding;
import magazine.cover.photo.frame.editor.ui.BitmapUtils;
import magazine.util.AdHelper;
import magazine.util.DialogHelper;
import yuku.ambilwarna.AmbilWarnaDialog;

public class GradientColorActivity extends AppCompatActivity implements View.OnClickListener,
        SeekBar.OnSeekBarChangeListener {

    private static final String TAG = GradientColorActivity.class.getSimpleName();
    /**
     * These are the orientation buttons in the order TOP_BOTTOM, LEFT_RIGHT, TL_BR, TR_BL.
     * highlightSelectedImage depends on this order.
     */
    ImageView[] imageViews = new ImageView[4];
    ActivityGradientColorBinding binding;
    Animation slideAnimation, bottomUpAnimation;
    /**
     * Index 0 is the start color and index 1 the end color. The picker and the flip button write
     * into this array.
     */
    int[] gradientColors = {Color.parseColor("#16A085"), Color.parseColor("#F4D03F")};
    /**
     * ratio is a "width:height" string of two integers. updateGradient and the done path split it
     * on ":" and parse both halves.
     */
    String from, ratio = "1:1", gradientType = "LINEAR";
    float posterWidth, posterHeight;
    GradientDrawable.Orientation orientation;
    /**
     * The radial radius as a percentage of the preview's shorter side. onProgressChanged keeps it
     * at 2 or above.
     */
    private int progress = 50;

    /**
     * Method used to update Gradient
     */
    private void updateGradient() {
        // An empty ratio falls back to a square.
        if ("".equals(ratio))
            ratio = "1:1";

        GradientDrawable gradient = new GradientDrawable(orientation,
                new int[]{gradientColors[0], gradientColors[1]});
        gradient.mutate();
        Bitmap gradientBitmap;
        if (gradientType.equals("LINEAR")) {

            gradient.setGradientType(GradientDrawable.LINEAR_GRADIENT);

            // Linear mode draws the gradient at 160x160 first and then center-crops it to the
            // ratio, so the gradient is drawn over the whole square.
            gradientBitmap = DialogHelper.drawableToBitmap(gradient, 160, 160);
            String ratios = ratio;
            String[] rationArray = ratios.split(":");


            int width = Integer.parseInt(rationArray[0]);
            int height = Integer.parseInt(rationArray[1]);

            // For example, with 16:9 the scaled height is 160*9/16 = 90. Rows 35 to 124 are kept,
            // which gives 160x90.
            gradientBitmap = this.cropBitmapToRatio(gradientBitmap, width, height);
            binding.imgPreview.setImageBitmap(gradientBitmap);
        } else {
            // Radial mode crops an empty 160x160 bitmap only to get the target size. It then draws
            // the gradient fresh at that size, so the circle is not cut off by the crop.
            gradientBitmap = Bitmap.createBitmap(160, 160, Bitmap.Config.ARGB_8888);
            String ratios = ratio;
            String[] rationArray = ratios.split(":");


            int width = Integer.parseInt(rationArray[0]);
            int height = Integer.parseInt(rationArray[1]);

            gradientBitmap = this.cropBitmapToRatio(gradientBitmap, width, height);
            gradient.setGradientType(GradientDrawable.RADIAL_GRADIENT);
            int gradientRadius = gradientBitmap.getWidth() > gradientBitmap.getHeight() ?
                    gradientBitmap.getHeight() : gradientBitmap.getWidth();
            // The radius is the shorter side times progress/100, in integer math. At 160x90 and
            // progress 50 this is 90*50/100 = 45 pixels.
            gradient.setGradientRadius(gradientRadius * progress / 100);
            gradientBitmap = DialogHelper.drawableToBitmap(gradient,
                    gradientBitmap.getWidth(), gradientBitmap.getHeight());
            binding.imgPreview.setImageBitmap(gradientBitmap);
        }

    }

    /**
     * The listeners and animations are set up here. onCreate calls this before it sets the seek
     * bar progress and the panel animations, which rely on both.
     */
    private void initViews() {
        this.imageViews[0] = binding.img1;
        this.imageViews[1] = binding.img3;
        this.imageViews[2] = binding.img5;
        this.imageViews[3] = binding.img6;
        binding.imgStart.setOnClickListener(this);
        binding.imgEnd.setOnClickListener(this);
        binding.imgBack.setOnClickListener(this);
        binding.radioLinear.setOnClickListener(this);
        binding.radioRadial.setOnClickListener(this);
        binding.img1.setOnClickListener(this);
        binding.img3.setOnClickListener(this);
        binding.img5.setOnClickListener(this);
        binding.img6.setOnClickListener(this);
        binding.imgFlip.setOnClickListener(this);
        binding.btnDone.setOnClickListener(this);
        binding.seekBar.setOnSeekBarChangeListener(this);
        slideAnimation = AnimationUtils.loadAnimation(this, R.anim.left_right_slide);
        bottomUpAnimation = AnimationUtils.loadAnimation(this, R.anim.bottom_up);
    }

    private float computeScaledHeight(int n, int m, float originalWidth,
                                      float originalHeight) {
        // Returns the height that originalWidth would need at the n:m ratio, and ignores
        // originalHeight. For example, 4:5 at width 160 gives 200.
        return originalWidth * m / n;
    }

    private float computeScaledWidth(int n, int m, float originalWidth,
                                     float originalHeight) {
        // Returns the width that originalHeight would need at n:m. For example, 4:5 at height 160
        // gives 128.
        return originalHeight * n / m;
    }

    private void selectOrientation(GradientDrawable.Orientation orientation) {
        int imgId;
        // Any orientation other than the first three, including TR_BL, highlights img_6.
        if (orientation == GradientDrawable.Orientation.TOP_BOTTOM)
            imgId = R.id.img_1;
        else if (orientation == GradientDrawable.Orientation.LEFT_RIGHT)
            imgId = R.id.img_3;
        else if (orientation == GradientDrawable.Orientation.TL_BR)
            imgId = R.id.img_5;
        else
            imgId = R.id.img_6;

        highlightSelectedImage(imgId);
    }

    /*
     * ROLE : to show color picker for color choosing
     * ARGUMENT : if position is start then show the color for the gradient's start color
     * else for end color
     */
    private void pickColor(String position) {
        // Any value other than "start" edits the end color.
        int color = position.equals("start") ? gradientColors[0] : gradientColors[1];

        // The flag passed as true lets the picker choose alpha too. Cancelling leaves both colors
        // as they were.
        AmbilWarnaDialog dlg = new AmbilWarnaDialog(this, color,
                true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @Override
            public void onCancel(AmbilWarnaDialog dialog) {

            }

            @Override
            public void onOk(AmbilWarnaDialog dialog, int color) {
                applyColor(color, position);
            }
        });
        dlg.show();
    }

    // For Bitmap
    public Bitmap cropBitmapToRatio(Bitmap bitmap, int rationWidth, int rationHeight) {
        // The bitmap is center-cropped along whichever side is too long for the ratio. For a
        // 160x160 bitmap at 1:2, the scaled width is 80, so columns 40 to 119 are kept. The scaled
        // height is 320, which is not smaller, so the second crop is skipped.
        Bitmap resizedBitmap = null;
        float origWidth = bitmap.getWidth();
        float origHeight = bitmap.getHeight();
        float scaledHeight = computeScaledHeight(rationWidth, rationHeight,
                origWidth, origHeight);
        float scaledWidth = computeScaledWidth(rationWidth, rationHeight,
                origWidth, origHeight);

        if (scaledWidth <= origWidth && scaledWidth < origWidth)
            resizedBitmap = Bitmap.createBitmap(bitmap,
                    (int) ((origWidth - scaledWidth) / 2f), 0,
                    (int) scaledWidth, (int) origHeight);

        if (scaledHeight <= origHeight && scaledHeight < origHeight)
            resizedBitmap = Bitmap.createBitmap(bitmap, 0,
                    (int) ((origHeight - scaledHeight) / 2f),
                    (int) origWidth, (int) scaledHeight);

        // When the bitmap already has the ratio, the same bitmap object is returned, not a copy.
        if (scaledWidth == origWidth && (scaledHeight == origHeight)) {
            resizedBitmap = bitmap;
        }
        return resizedBitmap;
    }

    // Highlight Selected Background
    public void highlightSelectedImage(int highlightID) {
        // The matching button gets colorPrimary and the other three get gray. An id that matches
        // none of the first three highlights the fourth.
        if (this.imageViews[0].getId() == highlightID) {
            this.imageViews[0].setColorFilter(getResources().getColor(
                    R.color.colorPrimary));
            this.imageViews[1].setColorFilter(getResources().getColor(
                    R.color.gray));
            this.imageViews[2].setColorFilter(getResources().getColor(
                    R.color.gray));
            this.imageViews[3].setColorFilter(getResources().getColor(
                    R.color.gray));

        } else if (this.imageViews[1].getId() == highlightID) {
            this.imageViews[0].setColorFilter(getResources().getColor(
                    R.color.gray));
            this.imageViews[1].setColorFilter(getResources().getColor(
                    R.color.colorPrimary));
            this.imageViews[2].setColorFilter(getResources().getColor(
                    R.color.gray));
            this.imageViews[3].setColorFilter(getResources().getColor(
                    R.color.gray));
        } else if (this.imageViews[2].getId() == highlightID) {
            this.imageViews[0].setColorFilter(getResources().getColor(
                    R.color.gray));
            this.imageViews[1].setColorFilter(getResources().getColor(
                    R.color.gray));
            this.imageViews[2].setColorFilter(getResources().getColor(
                    R.color.colorPrimary));
            this.imageViews[3].setColorFilter(getResources().getColor(
                    R.color.gray));
        } else {
            this.imageViews[0].setColorFilter(getResources().getColor(
                    R.color.gray));
            this.imageViews[1].setColorFilter(getResources().getColor(
                    R.color.gray));
            this.imageViews[2].setColorFilter(getResources().getColor(
                    R.color.gray));
            this.imageViews[3].setColorFilter(getResources().getColor(
                    R.color.colorPrimary));
        }
    }

    public void applyColor(int color, String position) {
        // The color is formatted as eight hex digits of ARGB and parsed back. For example,
        // 0xFF16A085 becomes "#FF16A085", so alpha from the picker is kept.
        String hexColor = String.format("%08X", (0xFFFFFFFF & color));
        hexColor = "#" + hexColor;
        Log.e(TAG, "updateColor: " + hexColor);
        if (position.equals("start")) {
            gradientColors[0] = color;
            binding.imgStart.setBackgroundColor(Color.parseColor(hexColor));
        } else {
            gradientColors[1] = color;
            binding.imgEnd.setBackgroundColor(Color.parseColor(hexColor));
        }
        // The preview is redrawn after every color change so that it matches gradientColors.
        updateGradient();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        WindowStyler.apply(this);
    }

    @Override
    public void onClick(View view) {
        // The done button is routed by a view comparison to the R.id.done case rather than by its
        // own id.
        switch (view == binding.btnDone ? R.id.done : view.getId()) {
            case R.id.img_1:
                orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                highlightSelectedImage(view.getId());
                updateGradient();
                break;
            case R.id.img_3:
                orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                highlightSelectedImage(view.getId());
                updateGradient();
                break;
            case R.id.img_5:
                orientation = GradientDrawable.Orientation.TL_BR;
                highlightSelectedImage(view.getId());
                updateGradient();
                break;
            case R.id.img_6:
                orientation = GradientDrawable.Orientation.TR_BL;
                highlightSelectedImage(view.getId());
                updateGradient();
                break;
            case R.id.img_flip:
                // The start and end colors are swapped along with their swatches. The orientation
                // stays the same.
                int temp = gradientColors[0];
                gradientColors[0] = gradientColors[1];
                gradientColors[1] = temp;
                binding.imgStart.setBackgroundColor(gradientColors[0]);
                binding.imgEnd.setBackgroundColor(gradientColors[1]);
                updateGradient();
                break;
            case R.id.done:
                if (from.equals("POSTERACTIVITY")) {
                    // The preview is scaled to the current size of the poster container held by
                    // PMPosterActivity, with height passed before width. The result goes back by
                    // broadcast instead of starting a new screen.
                    posterWidth = PMPosterActivity.posterContainer.getWidth();
                    posterHeight = PMPosterActivity.posterContainer.getHeight();
                    binding.imgPreview.setDrawingCacheEnabled(true);
                    AppConstants.backgroundBitmap = BitmapUtils.scaleBitmap(binding.imgPreview.getDrawingCache(),
                            (int) posterHeight, (int) posterWidth);


                    // The broadcast action is the package name plus ".USER_ACTION". Its extras
                    // mark the result as a non-profile image that loads as a user frame.
                    Intent in = new Intent(getPackageName() + ".USER_ACTION");
                    in.putExtra("profile", "no");
                    in.putExtra("value", "image");
                    in.putExtra("loadUserFrame", true);
                    sendBroadcast(in);
                } else {

                    binding.imgPreview.setDrawingCacheEnabled(true);
                    String ratios = ratio;
                    String[] rationArray = ratios.split(":");

                    int arrayWidth = Integer.parseInt(rationArray[0]);
                    int arrayHeight = Integer.parseInt(rationArray[1]);
                    // When not called from the poster screen, the preview is cropped to the ratio
                    // again, and a new PMPosterActivity is started with AppConstants.currentRatio.
                    AppConstants.backgroundBitmap = this.cropBitmapToRatio(binding.imgPreview.getDrawingCache(),
                            arrayWidth, arrayHeight);

                    Intent intent = new Intent(GradientColorActivity.this,
                            PMPosterActivity.class);
                    intent.putExtra("ratio", AppConstants.currentRatio);
                    intent.putExtra("loadUserFrame", true);
                    startActivity(intent);
                }
                // The screen closes in both branches once the bitmap is stored.
                finish();

                break;
            case R.id.img_start:
                pickColor("start");
                break;
            case R.id.img_end:
                pickColor("end");
                break;
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.radio_linear:
                // The two radio buttons are checked and unchecked by hand, and the matching
                // options panel slides in.
                binding.radioLinear.setChecked(true);
                binding.radioRadial.setChecked(false);
                gradientType = "LINEAR";
                binding.layoutLinear.setVisibility(View.VISIBLE);
                binding.layoutLinear.startAnimation(slideAnimation);
                binding.layoutRadial.setVisibility(View.GONE);
                updateGradient();
                break;
            case R.id.radio_radial:
                binding.radioLinear.setChecked(false);
                binding.radioRadial.setChecked(true);
                gradientType = "RADIAL";
                binding.layoutLinear.setVisibility(View.GONE);
                binding.layoutRadial.setVisibility(View.VISIBLE);
                binding.layoutRadial.startAnimation(bottomUpAnimation);
                updateGradient();
                break;

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowStyler.apply(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gradient_color);
        new AdHelper(this);
        if (getIntent().getExtras() != null) {
            from = getIntent().getExtras().getString("From");
            // Without extras, from stays null and ratio keeps "1:1".
            ratio = getIntent().getExtras().getString("RATIO");
        }
        initViews();
        // The orientation is set before the seek bar progress, because the change from 0 to 50
        // fires onProgressChanged. That draws the first preview.
        orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        binding.seekBar.setProgress(progress);
        binding.seekBar.setMax(100);
        // gradientType starts as "LINEAR" here, so the linear panel and radio button are shown.
        if (gradientType.equals("LINEAR")) {
            binding.radioLinear.setChecked(true);
            binding.radioRadial.setChecked(false);
            binding.layoutLinear.setVisibility(View.VISIBLE);
            binding.layoutLinear.setAnimation(slideAnimation);
            binding.layoutRadial.setVisibility(View.GONE);
        } else {
            binding.radioLinear.setChecked(false);
            binding.radioRadial.setChecked(true);
            binding.layoutLinear.setVisibility(View.GONE);
            binding.layoutRadial.setVisibility(View.VISIBLE);
            binding.layoutRadial.setAnimation(bottomUpAnimation);
        }

        // Highlights the button for the starting orientation, img_1.
        selectOrientation(orientation);


    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.progress = progress;
        // Values of 0 and 1 are raised to 2 so the radial radius never reaches zero. For example,
        // a 90-pixel side at 2 gives 1 pixel.
        if (progress <= 1) {
            this.progress = 2;
        }
        updateGradient();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
