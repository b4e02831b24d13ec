/*
 * Builds a two-colour gradient, previews it, and hands the rendered bitmap to the poster editor.
 * The two colours live in SharePrefUtils under COLOR_1 and COLOR_2 and are reread on every redraw.
 * Orientation, gradientType, radius and ratio are held in fields, and each control changes one of
 * these and then calls updateGradientPreview to redraw resultImage. Clicking the outside
 * previewView shows an interstitial ad, after which proceedAfterAd either broadcasts the bitmap
 * back to an open poster screen or, after a storage permission check, opens PMPosterActivity.
 * Bitmaps travel between screens through the static MagazineConstant.placeholderBitmap.
 */
package magazine.cover.photo.frame.editor.magazine.ui.store.fragment.backgrounds;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.android.launcher3.R;
import com.android.launcher3.databinding.PmPermissionsdialogBinding;
import com.google.android.material.imageview.ShapeableImageView;

import magazine.cover.photo.frame.editor.magazine.adutils.AdUtils;
import magazine.cover.photo.frame.editor.magazine.adutils.SetAdData;
import magazine.cover.photo.frame.editor.magazine.imagepicker.helper.PermissionHelper;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.PMPosterActivity;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant;
import magazine.cover.photo.frame.editor.magazine.ui.utils.PMImageUtils;
import magazine.util.DialogUtils;
import magazine.util.ExtraUtils;
import magazine.util.MagazinUtils;
import magazine.util.SharePrefUtils;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Listens to its own views for clicks and to the radius bar for progress, so onClick and
 * onProgressChanged are the entry points for every edit.
 */
public class GradientBackgroundFragment extends Fragment
        implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    /**
     * Image view owned by the host screen and passed in through the one-argument constructor; when
     * it is set, its clicks start the ad-then-save flow. The framework recreates fragments with
     * the no-argument constructor, which leaves it null.
     */
    public ImageView previewView;
    /**
     * Shows the rendered gradient; its drawing cache is the bitmap that is saved or sent on.
     */
    public ShapeableImageView resultImage;
    /**
     * Size of the poster background view, copied in proceedAfterAd and used as the crop size for
     * the bitmap sent back to the poster screen.
     */
    public float viewWidth;
    public float viewHeight;
    /**
     * Direction for linear gradients; it is reset to TOP_BOTTOM each time the view is created.
     */
    public GradientDrawable.Orientation orientation;
    public ImageView startColorView;
    public ImageView endColorView;
    public TextView linearTab;
    public TextView radialTab;
    public TextView startColorText;
    public TextView endColorText;
    public ImageView orientationImageOne;
    public ImageView orientationImageTwo;
    public ImageView orientationImageThree;
    public ImageView orientationImageFour;
    /**
     * Holds the four direction buttons in the order img_1, img_3, img_5, img_6, which onClick maps
     * to TOP_BOTTOM, LEFT_RIGHT, TL_BR and TR_BL.
     */
    public ImageView[] orientationImages = new ImageView[4];
    public ImageView flipButton;
    public LinearLayout orientationLayout;
    public LinearLayout radiusLayout;
    public SeekBar radialSeekBar;
    /**
     * Radial gradient radius as a percentage of the shorter side of the preview; onProgressChanged
     * keeps it between 2 and the bar maximum of 100.
     */
    public int radius = 50;
    /**
     * Aspect ratio as two integers in the form width:height; null or empty is treated as 1:1
     * before it is split.
     */
    public String ratio = "1:1";
    public Animation linearAnimation;
    public Animation radialAnimation;
    /**
     * Containers of the third and fourth direction buttons; for those two buttons the selection is
     * shown on these backgrounds, not on the images.
     */
    public RelativeLayout layoutThree;
    public RelativeLayout layoutFour;
    /**
     * Value of the From argument; POSTERACTIVITY makes proceedAfterAd return the result to the
     * poster screen instead of opening a new one.
     */
    public String source;
    /**
     * Either LINEAR or RADIAL; chooses the branch in updateGradientPreview and which option panel
     * is shown.
     */
    public String gradientType = "LINEAR";
    /**
     * Cached in onViewCreated and used as the Context by most methods, which therefore expect the
     * view to have been created.
     */
    public FragmentActivity activity;
    public String paramTwo;
    public String paramOne;

    public GradientBackgroundFragment() {
    }

    public GradientBackgroundFragment(ImageView previewImageView) {
        previewView = previewImageView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads param1 and param2 only when arguments were supplied; otherwise both stay null.
        if (getArguments() != null) {
            paramOne = getArguments().getString("param1");
            paramTwo = getArguments().getString("param2");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.store_fragment_gradient_background, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // ratio is overwritten here even when RATIO is absent, in which case it becomes null and
        // later falls back to 1:1.
        if (getArguments() != null) {
            source = getArguments().getString("From");
            ratio = getArguments().getString("RATIO");
        }
        // Must be set before bindViews, because bindViews calls updateTabSelection, which loads
        // drawables through activity.
        activity = getActivity();

        bindViews(view);
        // The swatches start from the stored colours, using the same defaults as every other place
        // that reads them.
        startColorView.setBackgroundColor(
                SharePrefUtils.getIntValue("COLOR_1", Color.parseColor("#623DAF")));
        endColorView.setBackgroundColor(
                SharePrefUtils.getIntValue("COLOR_2", Color.parseColor("#AF95F1")));
        updateColorLabels();
        orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        // If this changes the bar's progress, the listener attached in bindViews calls
        // onProgressChanged and draws the first preview, so orientation and the views must already
        // be ready.
        radialSeekBar.setProgress(radius);
        radialSeekBar.setMax(100);
        // Shows the panel for the current type: direction buttons for linear, the radius bar for
        // radial.
        if (gradientType.equals("LINEAR")) {
            updateTabSelection(1);
            orientationLayout.setVisibility(View.VISIBLE);
            orientationLayout.setAnimation(linearAnimation);
            radiusLayout.setVisibility(View.GONE);
        } else {
            updateTabSelection(2);
            orientationLayout.setVisibility(View.GONE);
            radiusLayout.setVisibility(View.VISIBLE);
            radiusLayout.setAnimation(radialAnimation);
        }

        // Highlights the button that matches the orientation just set.
        highlightOrientation(orientation);
    }

    /**
     * Looks up every control, registers this fragment as the click and seek-bar listener, fills
     * orientationImages and loads the slide animations used when switching panels.
     * updateTabSelection(1) marks Linear here, and onViewCreated sets the tabs again afterwards
     * from gradientType.
     */
    public final void bindViews(View view) {
        resultImage = view.findViewById(R.id.img_result);
        startColorView = view.findViewById(R.id.img_start);
        endColorView = view.findViewById(R.id.img_end);
        orientationLayout = view.findViewById(R.id.lay_orintation);
        radiusLayout = view.findViewById(R.id.lay_radius);
        radialSeekBar = view.findViewById(R.id.seek_radial);
        linearTab = view.findViewById(R.id.tvLinear);
        radialTab = view.findViewById(R.id.tvRadial);
        startColorText = view.findViewById(R.id.txt_StartColor);
        endColorText = view.findViewById(R.id.txt_EndColor);
        orientationImageOne = view.findViewById(R.id.img_1);
        orientationImageTwo = view.findViewById(R.id.img_3);
        orientationImageThree = view.findViewById(R.id.img_5);
        orientationImageFour = view.findViewById(R.id.img_6);
        flipButton = view.findViewById(R.id.img_flip);
        layoutThree = view.findViewById(R.id.rl_5);
        layoutFour = view.findViewById(R.id.rl_6);
        updateTabSelection(1);
        orientationImages[0] = orientationImageOne;
        orientationImages[1] = orientationImageTwo;
        orientationImages[2] = orientationImageThree;
        orientationImages[3] = orientationImageFour;
        startColorView.setOnClickListener(this);
        endColorView.setOnClickListener(this);
        linearTab.setOnClickListener(this);
        radialTab.setOnClickListener(this);
        orientationImageOne.setOnClickListener(this);
        orientationImageTwo.setOnClickListener(this);
        orientationImageThree.setOnClickListener(this);
        orientationImageFour.setOnClickListener(this);
        flipButton.setOnClickListener(this);
        radialSeekBar.setOnSeekBarChangeListener(this);
        linearAnimation =
                AnimationUtils.loadAnimation(getContext(), R.anim.left_right_slide);
        radialAnimation =
                AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_bottom);

        // previewView lives outside this layout, so its click is wired only when the host supplied
        // it.
        if (previewView != null){
            previewView.setOnClickListener(this::onResultClick);
        }
    }

    /**
     * Resets both tabs to the grey background, then paints the chosen one blue: 1 selects Linear
     * and any other value selects Radial. The text stays white in every case.
     */
    public void updateTabSelection(int tab) {
        linearTab.setBackground(
                ContextCompat.getDrawable(activity, R.drawable.gray_bg_5sdp));
        radialTab.setBackground(
                ContextCompat.getDrawable(activity, R.drawable.gray_bg_5sdp));
        linearTab.setTextColor(activity.getResources().getColor(R.color.white));
        radialTab.setTextColor(activity.getResources().getColor(R.color.white));
        if (tab == 1) {
            linearTab.setBackground(
                    ContextCompat.getDrawable(activity, R.drawable.blue_bg_5sdp));
            linearTab.setTextColor(activity.getResources().getColor(R.color.white));
        } else {
            radialTab.setBackground(
                    ContextCompat.getDrawable(activity, R.drawable.blue_bg_5sdp));
            radialTab.setTextColor(activity.getResources().getColor(R.color.white));
        }
    }

    /**
     * Rebuilds the preview from the stored colours and the current fields. Linear gradients are
     * drawn at 160x160 and then cropped to ratio. Radial gradients instead crop an empty 160x160
     * bitmap only to learn the target size, set the radius from its shorter side, and draw the
     * drawable directly at that size, so the radius is relative to the cropped size.
     */
    public final void updateGradientPreview() {
        if (ratio == null || ratio.isEmpty()) {
            ratio = "1:1";
        }
        GradientDrawable gradientDrawable = new GradientDrawable(orientation,
                new int[]{SharePrefUtils.getIntValue("COLOR_1", Color.parseColor("#623DAF")),
                        SharePrefUtils.getIntValue("COLOR_2", Color.parseColor("#AF95F1"))
                });
        // mutate gives this drawable its own state before the type and radius setters change it.
        gradientDrawable.mutate();
        if (gradientType.equals("LINEAR")) {
            gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            Bitmap fullBitmap =
                    MagazinUtils.drawableToBitmap(gradientDrawable, 160, 160);
            // Both parts must parse as integers; a ratio such as 16:9 yields a 160x90 bitmap after
            // cropping.
            String[] ratioValues = ratio.split(":");
            Bitmap croppedBitmap = cropToRatio(fullBitmap,
                    Integer.parseInt(ratioValues[0]),
                    Integer.parseInt(ratioValues[1]));
            resultImage.setImageBitmap(croppedBitmap);
        } else {
            Bitmap baseBitmap = Bitmap.createBitmap(160, 160, Bitmap.Config.ARGB_8888);
            String[] ratioValues = ratio.split(":");
            Bitmap croppedBitmap = cropToRatio(baseBitmap,
                    Integer.parseInt(ratioValues[0]),
                    Integer.parseInt(ratioValues[1]));
            gradientDrawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);
            // Integer arithmetic on the shorter side: with ratio 16:9 the bitmap is 160x90, and
            // radius 50 gives 90 * 50 / 100 = 45 pixels.
            if (croppedBitmap.getWidth() > croppedBitmap.getHeight()) {
                gradientDrawable.setGradientRadius(croppedBitmap.getHeight() * radius / 100);
            } else {
                gradientDrawable.setGradientRadius(croppedBitmap.getWidth() * radius / 100);
            }
            Bitmap resultBitmap =
                    MagazinUtils.drawableToBitmap(gradientDrawable,
                            croppedBitmap.getWidth(),
                            croppedBitmap.getHeight());
            resultImage.setImageBitmap(resultBitmap);
        }
    }

    /**
     * Crops the centre of sourceBitmap to widthRatio:heightRatio, keeping one full dimension.
     * newHeight is the height that fits the full width, and newWidth is the width that fits the
     * full height. newWidth is below the width exactly when newHeight is above the height, so one
     * crop applies whenever the source is not already at the ratio. Example, 160x160 at 9:16:
     * newHeight = 16*160/9 ≈ 284.4 and newWidth = 9*160/16 = 90, so a 90x160 strip is taken from x
     * = 35. Any exception returns the source unchanged.
     */
    public Bitmap cropToRatio(Bitmap sourceBitmap, int widthRatio, int heightRatio) {
        // Bitmaps with no width or height are returned as they are.
        if (sourceBitmap.getWidth() <= 0 || sourceBitmap.getHeight() <= 0) {
            return sourceBitmap;
        }
        try {
            float originalWidth = sourceBitmap.getWidth();
            float originalHeight = sourceBitmap.getHeight();
            float newHeight =
                    calculateScaledHeight(widthRatio, heightRatio, originalWidth, originalHeight);
            float newWidth =
                    calculateHeight(widthRatio, heightRatio, originalWidth, originalHeight);
            Bitmap resultBitmap = null;
            if (newWidth < originalWidth) {
                resultBitmap = Bitmap.createBitmap(sourceBitmap,
                        (int) ((originalWidth - newWidth) / 2.0f),
                        0,
                        (int) newWidth,
                        (int) originalHeight);
            }
            // Vertical crop: 160x160 at 16:9 gives newHeight 90, taken from y = (160 - 90) / 2 =
            // 35.
            if (newHeight < originalHeight) {
                resultBitmap = Bitmap.createBitmap(sourceBitmap,
                        0,
                        (int) ((originalHeight - newHeight) / 2.0f),
                        (int) originalWidth,
                        (int) newHeight);
            }
            // A ratio that matches the source, such as 1:1 on 160x160, leaves both sizes equal,
            // and the source itself is returned.
            if (newWidth != originalWidth || newHeight != originalHeight) {
                return resultBitmap;
            }
            // Already at the requested ratio
            return sourceBitmap;
        } catch (Exception exception) {
            exception.printStackTrace();
            return sourceBitmap;
        }
    }

    /**
     * Height that matches the ratio at the full width, computed as heightRatio * width /
     * widthRatio; cropToRatio stores it as newHeight.
     */
    public final float calculateScaledHeight(int widthRatio, int heightRatio,
                                             float originalWidth, float originalHeight) {
        return heightRatio * originalWidth / widthRatio;
    }

    /**
     * Width that matches the ratio at the full height, computed as widthRatio * height /
     * heightRatio; cropToRatio stores it as newWidth.
     */
    public final float calculateHeight(int widthRatio, int heightRatio, float originalWidth,
                                       float originalHeight) {
        return widthRatio * originalHeight / heightRatio;
    }

    /**
     * Dispatches by view id. Each edit first updates its field or stored colour and then redraws
     * the preview. The swatch clicks open a picker instead, and the redraw happens later, in
     * applyPickedColor, on confirmation.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_start) {
            openColorPicker("start");
        } else if (view.getId() == R.id.img_end) {
            openColorPicker("end");
        } else if (view.getId() == R.id.tvLinear) {
            updateTabSelection(1);
            gradientType = "LINEAR";
            orientationLayout.setVisibility(View.VISIBLE);
            // startAnimation plays the slide each time the panel is switched to, while
            // onViewCreated only attaches the animation with setAnimation.
            orientationLayout.startAnimation(linearAnimation);
            radiusLayout.setVisibility(View.GONE);
            updateGradientPreview();
        } else if (view.getId() == R.id.tvRadial) {
            updateTabSelection(2);
            gradientType = "RADIAL";
            orientationLayout.setVisibility(View.GONE);
            radiusLayout.setVisibility(View.VISIBLE);
            radiusLayout.startAnimation(radialAnimation);
            updateGradientPreview();
        } else if (view.getId() == R.id.img_1) {
            // Each direction button sets orientation, moves the highlight to itself and redraws.
            orientation = GradientDrawable.Orientation.TOP_BOTTOM;
            updateOrientationButtons(R.id.img_1);
            updateGradientPreview();
        } else if (view.getId() == R.id.img_3) {
            orientation = GradientDrawable.Orientation.LEFT_RIGHT;
            updateOrientationButtons(R.id.img_3);
            updateGradientPreview();
        } else if (view.getId() == R.id.img_5) {
            orientation = GradientDrawable.Orientation.TL_BR;
            updateOrientationButtons(R.id.img_5);
            updateGradientPreview();
        } else if (view.getId() == R.id.img_6) {
            orientation = GradientDrawable.Orientation.TR_BL;
            updateOrientationButtons(R.id.img_6);
            updateGradientPreview();
        } else if (view.getId() == R.id.img_flip) {
            // Swaps the two stored colours through a temporary. It then refreshes the swatches,
            // labels and preview from storage, so every view shows the swapped pair.
            int color1 =
                    SharePrefUtils.getIntValue("COLOR_1", Color.parseColor("#623DAF"));
            SharePrefUtils.putInt("COLOR_1",
                    SharePrefUtils.getIntValue("COLOR_2", Color.parseColor("#AF95F1")));
            SharePrefUtils.putInt("COLOR_2", color1);
            startColorView.setBackgroundColor(
                    SharePrefUtils.getIntValue("COLOR_1", Color.parseColor("#623DAF")));
            endColorView.setBackgroundColor(
                    SharePrefUtils.getIntValue("COLOR_2", Color.parseColor("#AF95F1")));
            updateColorLabels();
            updateGradientPreview();
        }
    }

    /**
     * Maps an orientation to its button id; any orientation other than the first three, TR_BL
     * included, highlights img_6.
     */
    public final void highlightOrientation(
            GradientDrawable.Orientation orientation) {
        if (orientation == GradientDrawable.Orientation.TOP_BOTTOM) {
            updateOrientationButtons(R.id.img_1);
        } else if (orientation == GradientDrawable.Orientation.LEFT_RIGHT) {
            updateOrientationButtons(R.id.img_3);
        } else if (orientation == GradientDrawable.Orientation.TL_BR) {
            updateOrientationButtons(R.id.img_5);
        } else {
            updateOrientationButtons(R.id.img_6);
        }
    }

    /**
     * Greys out all four direction buttons, then tints the one whose id equals viewId white on
     * blue. The third and fourth buttons get their background on layoutThree and layoutFour
     * instead of on the image. An id that matches none of the first three highlights the fourth.
     */
    public void updateOrientationButtons(int viewId) {
        orientationImages[0].setColorFilter(
                getResources().getColor(R.color.colorSuvaGrey));
        orientationImages[0].setBackground(
                ContextCompat.getDrawable(activity, R.drawable.gray_bg_5sdp));
        orientationImages[1].setColorFilter(
                getResources().getColor(R.color.colorSuvaGrey));
        orientationImages[1].setBackground(
                ContextCompat.getDrawable(activity, R.drawable.gray_bg_5sdp));
        orientationImages[2].setColorFilter(
                getResources().getColor(R.color.colorSuvaGrey));
        layoutThree.setBackground(
                ContextCompat.getDrawable(activity, R.drawable.gray_bg_5sdp));
        orientationImages[3].setColorFilter(
                getResources().getColor(R.color.colorSuvaGrey));
        layoutFour.setBackground(
                ContextCompat.getDrawable(activity, R.drawable.gray_bg_5sdp));

        if (orientationImages[0].getId() == viewId) {
            orientationImages[0].setColorFilter(
                    getResources().getColor(R.color.white));
            orientationImages[0].setBackground(
                    ContextCompat.getDrawable(activity, R.drawable.blue_bg_5sdp));
        } else if (orientationImages[1].getId() == viewId) {
            orientationImages[1].setColorFilter(
                    getResources().getColor(R.color.white));
            orientationImages[1].setBackground(
                    ContextCompat.getDrawable(activity, R.drawable.blue_bg_5sdp));
        } else if (orientationImages[2].getId() == viewId) {
            orientationImages[2].setColorFilter(
                    getResources().getColor(R.color.white));
            layoutThree.setBackground(
                    ContextCompat.getDrawable(activity, R.drawable.blue_bg_5sdp));
        } else {
            orientationImages[3].setColorFilter(
                    getResources().getColor(R.color.white));
            layoutFour.setBackground(
                    ContextCompat.getDrawable(activity, R.drawable.blue_bg_5sdp));
        }
    }

    /**
     * Opens a colour picker seeded with the stored colour for the given side: "start" reads
     * COLOR_1, and anything else reads COLOR_2. Cancelling changes nothing; OK passes the colour
     * to applyPickedColor with the same key.
     */
    public final void openColorPicker(final String argument) {
        int initialColor = argument.equals("start") ?
                SharePrefUtils.getIntValue("COLOR_1", Color.parseColor("#623DAF")) :
                SharePrefUtils.getIntValue("COLOR_2", Color.parseColor("#AF95F1"));
        new AmbilWarnaDialog(getContext(), initialColor, true,
                new AmbilWarnaDialog.OnAmbilWarnaListener() {
                    @Override
                    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
                    }

                    @Override
                    public void onOk(AmbilWarnaDialog ambilWarnaDialog, int color) {
                        applyPickedColor(color, argument);
                    }
                }).show();
    }

    /**
     * Click handler for previewView, bound as a method reference in bindViews.
     */
    public final void onResultClick(View view) {
        showAdThenProceed();
    }

    /**
     * Progress 0 or 1 is raised to 2, so the radius is never below 2% of the shorter side;
     * progress 1 on a 160x160 preview gives 160 * 2 / 100 = 3 pixels. This also runs for
     * programmatic changes, such as setProgress in onViewCreated.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        radius = progress;
        if (progress <= 1) {
            radius = 2;
        }
        updateGradientPreview();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Handles the result of the requests made with code 100 in onPermissionDialogOk. On API 33 and
     * up it rechecks READ_MEDIA_IMAGES itself rather than reading grantResults. Below that, a
     * granted first result opens the poster only if both storage permissions are now held, and
     * otherwise does nothing. An empty or denied result rechecks both permissions and shows the
     * dialog again if they are not held.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != 100) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_IMAGES)
                    == PackageManager.PERMISSION_GRANTED) {
                openPosterWithBackground();
            } else {
                showPermissionDialog();
            }
        } else if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED
                    && activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                openPosterWithBackground();
            }
        } else if (activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                && activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            openPosterWithBackground();
        } else {
            showPermissionDialog();
        }
    }

    /**
     * Runs as the ad callback. From the poster screen, the preview is center-cropped to the poster
     * background size, stored in MagazineConstant.placeholderBitmap and announced by a broadcast
     * before this activity finishes; nothing happens if the background view or the drawing cache
     * is missing. From anywhere else, the storage permission decides between the permission dialog
     * and openPosterWithBackground. Before API 33, the dialog appears only when both read and
     * write permissions are denied.
     */
    public void proceedAfterAd() {
        if (source.equals("POSTERACTIVITY")) {
            if (activity != null && PMPosterActivity.backgroundView != null){
                viewWidth = PMPosterActivity.backgroundView.getWidth();
                viewHeight = PMPosterActivity.backgroundView.getHeight();
                // Enabling the drawing cache lets getDrawingCache return the rendered preview as a
                // bitmap; it can still be null, which is checked next.
                resultImage.setDrawingCacheEnabled(true);
                if (resultImage.getDrawingCache() != null) {
                    MagazineConstant.placeholderBitmap = PMImageUtils.centerCropBitmap(
                            resultImage.getDrawingCache(),
                            (int) viewHeight, (int) viewWidth);
                    // Tells the poster screen to load the new background
                    Intent filterIntent =
                            new Intent(activity.getPackageName() + ".USER_ACTION");
                    filterIntent.putExtra("profile", "no");
                    filterIntent.putExtra("value", "image");
                    filterIntent.putExtra("loadUserFrame", true);
                    activity.sendBroadcast(filterIntent);
                    activity.finish();
                }
            }
        } else if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_IMAGES)
                    == PackageManager.PERMISSION_DENIED) {
                // runOnUiThread builds the dialog on the main thread, whatever thread the ad
                // callback runs on.
                activity.runOnUiThread(this::showPermissionDialog);
            } else {
                openPosterWithBackground();
            }
        } else if (activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_DENIED
                && activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_DENIED) {
            activity.runOnUiThread(this::showPermissionDialog);
        } else {
            openPosterWithBackground();
        }
    }

    /**
     * Shows the gradient-background interstitial and passes proceedAfterAd as the continuation;
     * with no activity, nothing happens.
     */
    public void showAdThenProceed() {
        if (activity != null) {
            AdUtils.showInterstitialAd(activity,
                    SetAdData.interstitialGradientBackground,
                    this::proceedAfterAd
            );
        }
    }

    /**
     * OK button of the permission dialog. A permanently denied permission sends the user to the
     * app settings; otherwise the needed permissions are requested with code 100, which
     * onRequestPermissionsResult handles. On API 33 and up, nothing is requested if
     * READ_MEDIA_IMAGES is already granted. Before API 33, only WRITE_EXTERNAL_STORAGE is checked
     * for permanent denial. The dialog is dismissed in every case.
     */
    public final void onPermissionDialogOk(Dialog dialog, View view) {
        if (Build.VERSION.SDK_INT >= 33) {
            if (PermissionHelper.isPermanentlyDenied(activity, Manifest.permission.READ_MEDIA_IMAGES)) {
                ExtraUtils.openAppSettings(activity, activity.getPackageName());
            } else if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_IMAGES)
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(
                        new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                        100);
            }
        } else {
            if (PermissionHelper.isPermanentlyDenied(activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ExtraUtils.openAppSettings(activity, activity.getPackageName());
            } else {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        100);
            }
        }

        dialog.dismiss();
    }

    /**
     * Builds the permission explanation dialog from the data-bound layout and shows it; its OK
     * button calls onPermissionDialogOk.
     */
    public void showPermissionDialog() {
        Dialog dialog = new Dialog(activity, R.style.ThemeWithCorners);

        PmPermissionsdialogBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(activity),
                        R.layout.pm_permissionsdialog, null, false);
        if (dialog.getWindow() != null) {
            // The window stays non-focusable while the decor view flags and applyImmersiveFlags
            // are applied and while it is shown; focusability is restored right after show().
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            dialog.getWindow().getDecorView().setSystemUiVisibility(5890);
        }
        DialogUtils.applyImmersiveFlags(dialog);

        dialog.setContentView(binding.getRoot());
        // Set permission description text
        binding.tvPermissionDesc.setText(
                getResources().getString(R.string.txt_permission_des));

        binding.ok.setOnClickListener(view -> onPermissionDialogOk(dialog, view));
        dialog.show();
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    /**
     * Shows each stored colour as six uppercase hex digits; the mask drops alpha, so 0x80123456 is
     * shown as #123456.
     */
    public void updateColorLabels() {
        String startColorHex = String.format("#%06X",
                0xFFFFFF & SharePrefUtils.getIntValue("COLOR_1",
                        Color.parseColor("#623DAF")));
        startColorText.setText(startColorHex);
        String endColorHex = String.format("#%06X",
                (0xFFFFFF & SharePrefUtils.getIntValue("COLOR_2",
                        Color.parseColor("#AF95F1"))));
        endColorText.setText(endColorHex);
    }

    /**
     * Crops the preview's drawing cache to ratio and stores it in the static
     * MagazineConstant.placeholderBitmap. It then starts PMPosterActivity with loadUserFrame set
     * and finishes this activity. Nothing happens if the drawing cache is null.
     */
    public void openPosterWithBackground() {
        Bitmap finalBitmap;
        if (ratio == null || ratio.equals("")) {
            ratio = "1:1";
        }
        resultImage.setDrawingCacheEnabled(true);
        String[] ratioArray = ratio.split(":");
        if (resultImage.getDrawingCache() != null) {
            finalBitmap = cropToRatio(resultImage.getDrawingCache(),
                    Integer.parseInt(ratioArray[0]),
                    Integer.parseInt(ratioArray[1]));
            MagazineConstant.placeholderBitmap = finalBitmap;
            Intent intent = new Intent(activity, PMPosterActivity.class);
            intent.putExtra("ratio", MagazineConstant.emptyString);
            intent.putExtra("loadUserFrame", true);
            startActivity(intent);
            if (activity != null) {
                activity.finish();
            }
        }
    }

    /**
     * Stores a confirmed colour under COLOR_1 for "start" and under COLOR_2 for any other key,
     * then paints the swatch and refreshes the labels and preview. The colour is formatted as
     * eight hex digits, alpha first, and parsed back, so 0x80123456 becomes "#80123456" and the
     * swatch keeps its alpha.
     */
    public void applyPickedColor(int color, String key) {
        String hexColor =
                "#" + String.format("%08X", color);
        if (key.equals("start")) {
            SharePrefUtils.putInt("COLOR_1", color);
            startColorView.setBackgroundColor(Color.parseColor(hexColor));
        } else {
            SharePrefUtils.putInt("COLOR_2", color);
            endColorView.setBackgroundColor(Color.parseColor(hexColor));
        }
        updateColorLabels();
        updateGradientPreview();
    }
}
