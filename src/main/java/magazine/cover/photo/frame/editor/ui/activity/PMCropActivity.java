/*
 * Lets the user crop a bitmap before it goes back to the poster editor. onCreate picks the source
 * bitmap from a shared static field chosen by the "value" extra, scales it to fit the screen above
 * the bottom buttons, shows it in the crop view, and fixes the crop aspect ratio when
 * AppConstants.aspectRatio holds one. Pressing done stores the cropped result back in
 * AppConstants.selectedBitmap, opens PMPosterActivity with the ratio and closes this screen, so
 * the image moves between screens through static fields rather than intent extras.
 */
package magazine.cover.photo.frame.editor.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;

import lib.activity.helper.ActivityHelper;
import magazine.cover.photo.frame.editor.AppConstants;
import magazine.cover.photo.frame.editor.R;
import magazine.cover.photo.frame.editor.databinding.CropActivityBinding;
import magazine.util.AdHelper;

public class PMCropActivity extends BaseActivity {

    /**
     * Slide-up animation played on the bottom bar when the screen opens.
     */
    Animation down;
    CropActivityBinding binding;
    private AdHelper adHelper;

    private void initViews() {

    }

    /**
     * Returns a copy of bitmap scaled, with its aspect ratio kept, to fit the display width and
     * the display height minus buttonHeight, or null for a null bitmap. The first branch fits the
     * width. It is taken for a bitmap wider than the screen whose fitted height still fits, or for
     * one that already fits in height and whose height is at most 1.5 times its width. E.g. on
     * 1080x1920 with buttonHeight 101, an 800x600 bitmap has 600 <= 1819 and aspect 1.33 > 0.75,
     * so it is enlarged to 1080x810.
     */
    Bitmap fitBitmapToScreen(Bitmap bitmap, final int buttonHeight) {

        if (bitmap != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            final float screenWidth = displayMetrics.widthPixels;
            // Only the height loses the button strip; the width uses the full display.
            final float screenHeight = displayMetrics.heightPixels - buttonHeight;

            final float bitmapWidth = bitmap.getWidth();
            final float bitmapHeight = bitmap.getHeight();
            final float bitmapAspect = bitmapWidth / bitmapHeight;
            final float bitmapHeightScale = bitmapHeight / bitmapWidth;

            // E.g. on a 1080x1920 screen with buttonHeight 101, a 600x1200 bitmap has height/width
            // 2.0. It takes the full 1819 px height and becomes 909x1819. Anything wider than 1080
            // is fitted to the width if the scaled height still fits above the buttons.
            float scaledWidth, scaledHeight;
            // Fit to the screen width, unless the image is too tall for the space above the buttons
            if ((bitmapWidth > screenWidth && screenWidth * bitmapHeightScale <= screenHeight) || bitmapHeight <= screenHeight && (bitmapAspect > 0.75f || bitmapHeightScale <= 1.5f)) {
                scaledWidth = screenWidth;
                scaledHeight = screenWidth * bitmapHeightScale;
            } else {
                scaledHeight = screenHeight;
                scaledWidth = screenHeight * bitmapAspect;
            }

            // The float sizes are truncated to whole pixels, and filtering is off, so enlarged
            // images are not smoothed.
            return Bitmap.createScaledBitmap(bitmap, (int) scaledWidth, (int) scaledHeight, false);
        } else {
            return null;
        }

    }

    /**
     * Bitmap shown for cropping: the fitted copy of the chosen source, or null if the "value"
     * extra matches neither known case.
     */
    Bitmap bitmap_e;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityHelper.handle(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.setContentView(this, R.layout.pm_pm_activity_crop);
        ActivityHelper.handle(this);
        adHelper = new AdHelper(this);
        initViews();
        AdHelper.setEnabled(AppConstants.adState, false);

        // The bar is hidden first and made visible just before the slide-up animation starts on
        // it.
        binding.layoutBottom.setVisibility(View.INVISIBLE);
        down = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.bottom_up);
        AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.bottom_down);
        binding.layoutBottom.setVisibility(View.VISIBLE);
        binding.layoutBottom.startAnimation(down);
        // The "value" extra picks the source: "image" uses AppConstants.selectedBitmap and
        // "sticker" uses PMPosterActivity.stickerBitmap. The "forcal" extra gives the button
        // height to leave free, 101 px by default.
        if (getIntent().getExtras().getString("value").equals("image")) {
            bitmap_e = AppConstants.selectedBitmap;
            bitmap_e = fitBitmapToScreen(bitmap_e, getIntent().getIntExtra("forcal", 101));
        } else if (getIntent().getExtras().getString("value").equals("sticker")) {
            bitmap_e = PMPosterActivity.stickerBitmap;
            bitmap_e = fitBitmapToScreen(bitmap_e, getIntent().getIntExtra("forcal", 101));
        }
        binding.cropImageView.setImageBitmap(bitmap_e);
        try {
            // An empty ratio means free cropping. Otherwise it is read as "w:h", so "4:5" locks
            // the crop box to 4 by 5. A value without a colon, or with non-numeric parts, throws
            // before any ratio is applied; the exception is only printed, so the buttons below are
            // still wired.
            if (AppConstants.aspectRatio.equals("")) {
                binding.cropImageView.setFixedAspectRatio(false);
            } else {
                String[] iPracticeUri1 = AppConstants.aspectRatio.split(":");
                int i1 = Integer.valueOf(iPracticeUri1[0]);
                int j1 = Integer.valueOf(iPracticeUri1[1]);
                binding.cropImageView.setFixedAspectRatio(true);
                binding.cropImageView.setAspectRatio(i1, j1);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.btnBack.setOnClickListener(new BackClickListener());
        binding.btnDone.setOnClickListener(new CropConfirmListener());
    }

    class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    }

    class CropConfirmListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The crop travels to the next screen in AppConstants.selectedBitmap; the intent
            // carries only the ratio and the loadUserFrame flag.
            Bitmap bt = binding.cropImageView.getCroppedImage();
            AppConstants.selectedBitmap = bt;
            Intent i = new Intent(PMCropActivity.this, PMPosterActivity.class);
            i.putExtra("ratio", AppConstants.aspectRatio);
            i.putExtra("loadUserFrame", true);
            startActivity(i);
            // Finishing takes the crop screen off the back stack, so going back from the poster
            // screen does not return here.
            finish();
        }
    }
}
