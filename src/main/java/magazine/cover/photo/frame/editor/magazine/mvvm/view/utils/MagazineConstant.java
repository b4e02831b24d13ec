/*
 * Holds the editor's shared static values: subscription ids, preference keys, asset path format
 * strings, drawable id tables and mutable state such as the ratio bounds and cached bitmaps. The
 * scale methods map a size from a fixed reference area into the current ratio area. They run the
 * collage size read from ManagerCollage through fitSize twice and take the quotient of the two
 * results. The other helpers load a bitmap through Glide, show a hint tooltip, write a bitmap to a
 * PNG file and draw a dashed guide grid.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.android.launcher3.R;
import com.android.launcher3.databinding.PmTooltipHintMoreOptionBinding;
import com.bumptech.glide.Glide;
import com.michael.easydialog.EasyDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Objects;

import magazine.cover.photo.frame.editor.magazine.ui.utils.PMImageUtils;
import magazine.util.SharePrefUtils;

public class MagazineConstant {

    public static int unusedCounter;
    public static int defaultWidth;
    public static int defaultHeight;
    public static int maxWidth;
    public static int maxHeight;
    public static int defaultSize;
    public static String weeklySubscriptionId = "subscription_weekly";
    public static String monthlySubscriptionId = "subscription_1_Month";
    public static String sixMonthSubscriptionId = "subscription_6_Month";
    public static String newWeeklySubscriptionId = "subscription_new_weekly";
    public static String inAppPurchaseId = "in_app_purchase";
    public static Boolean defaultFlag = false;
    public static String seeAllKey = "SEE_ALL";
    public static String bgTextThemeKey = "BG_TEXT_THEME_NAME";
    public static String languageSelectedKey = "Language_selected";
    public static String welcomeScreenShownKey = "flag_welcome_screen_shown";
    public static String onBoardingKey = "key_on_boarding_screen";
    public static String fromAfterCallKey = "key_is_from_after_call";
    public static String apiKeyName = "api_key";
    public static String domainKey = "domain";
    /**
     * Read once from shared preferences when the class initializes, falling back to an empty
     * string; a later change to the stored domain is not seen here unless this field is assigned
     * again.
     */
    public static String domainValue = SharePrefUtils.getStringOrDefault(domainKey, "");

    /**
     * Format strings for String.format: %s takes a category name and %d an integer index, so index
     * 3 gives a path like /Frame/name/3.webp; the thumb formats mirror the full-size ones under a
     * separate folder.
     */
    public static String framePathFormat = "/Frame/%s/%d.webp";
    public static String frameThumbPathFormat = "/Frame_thumb/%s/%d.webp";
    public static String stickerPathFormat = "/Sticker/%s/%d.webp";


    public static int frameCount;
    public static String emptyString = "";
    public static String onTimeHintTag = "onTimeHint";

    /**
     * Blocks the calling thread until Glide has decoded the image at url, using the application
     * context so the request is not tied to an activity lifecycle. Any failure, including Glide
     * refusing this blocking call on the main thread, yields null, so callers must check the
     * result.
     */
    public static Bitmap loadBitmap(Context context, String url) {
        Bitmap res = null;
        try {
            res = Glide.with(context.getApplicationContext()).asBitmap().load(url).submit().get();
        } catch (Exception ignored) {

        }
        return res;
    }

    /**
     * Fits the collage size (ManagerCollage.aspectWidth and aspectHeight, each times aspectScale)
     * into the reference bounds and into the ratio bounds, multiplies the input by the quotient of
     * the two fitted heights, and truncates toward zero with the int cast.
     */
    public static int scaleWidthToInt(float width) {
        float[] origRatio = fitSize(ManagerCollage.aspectWidth * ManagerCollage.aspectScale,
                ManagerCollage.aspectHeight * ManagerCollage.aspectScale, targetHeight, targetWidth);
        float[] screenRatio = fitSize(ManagerCollage.aspectWidth * ManagerCollage.aspectScale,
                ManagerCollage.aspectHeight * ManagerCollage.aspectScale, ratioHeight, ratioWidth);
        return (int) (screenRatio[1] / origRatio[1] * width);
    }

    /**
     * Same computation as scaleHeight, but the int cast truncates toward zero, so 12.9 becomes 12.
     */
    public static int scaleHeightToInt(float height) {
        float[] origRatio = fitSize(ManagerCollage.aspectWidth * ManagerCollage.aspectScale,
                ManagerCollage.aspectHeight * ManagerCollage.aspectScale, targetHeight, targetWidth);
        float[] screenRatio = fitSize(ManagerCollage.aspectWidth * ManagerCollage.aspectScale,
                ManagerCollage.aspectHeight * ManagerCollage.aspectScale, ratioHeight, ratioWidth);
        return (int) (screenRatio[1] / origRatio[1] * height);
    }

    /**
     * Reference bounds are passed as targetHeight for width and targetWidth for height, a 1080 by
     * 1440 area, and ratio bounds as ratioHeight by ratioWidth. Example with a 4 by 3 collage size
     * and both ratio fields at 1: the reference fit is 1080 by 810, the ratio fit is 1 by 0.75, so
     * scaleWidth(540) returns 1 / 1080 * 540 = 0.5.
     */
    public static float scaleWidth(float width) {
        float[] origRatio = fitSize(ManagerCollage.aspectWidth * ManagerCollage.aspectScale,
                ManagerCollage.aspectHeight * ManagerCollage.aspectScale, targetHeight, targetWidth);
        float[] screenRatio = fitSize(ManagerCollage.aspectWidth * ManagerCollage.aspectScale,
                ManagerCollage.aspectHeight * ManagerCollage.aspectScale, ratioHeight, ratioWidth);
        return screenRatio[0] / origRatio[0] * width;
    }

    /**
     * Uses the quotient of the fitted heights; with the 4 by 3 example, scaleHeight(810) returns
     * 0.75 / 810 * 810 = 0.75.
     */
    public static float scaleHeight(float height) {
        float[] origRatio = fitSize(ManagerCollage.aspectWidth * ManagerCollage.aspectScale,
                ManagerCollage.aspectHeight * ManagerCollage.aspectScale, targetHeight, targetWidth);
        float[] screenRatio = fitSize(ManagerCollage.aspectWidth * ManagerCollage.aspectScale,
                ManagerCollage.aspectHeight * ManagerCollage.aspectScale, ratioHeight, ratioWidth);
        return screenRatio[1] / origRatio[1] * height;
    }

    // Fits a size into the given bounds while keeping its aspect ratio
    public static float[] fitSize(int fullWidth, int fullHeight, int screenWidth, int screenHeight) {
        // Returns {width, height}. Content larger than a bound shrinks to it, and shrinks again if
        // the other side still overflows: fitSize(2000, 1000, 1000, 800) gives 1000 by 500.
        // Content that already fits is scaled up, with the pinned side chosen by its ratio. A zero
        // fullWidth or fullHeight makes the ratios infinite or NaN.
        float width, height;
        float fullRatio = (float) fullWidth / (float) fullHeight;
        float fullRatioInverse = (float) fullHeight / (float) fullWidth;
        if (fullWidth > screenWidth) {
            width = (float) screenWidth;
            height = width * fullRatioInverse;
            if (height > screenHeight) {
                height = (float) screenHeight;
                width = height * fullRatio;
            }
        } else if (fullHeight > screenHeight) {
            height = (float) screenHeight;
            width = height * fullRatio;
            if (width > screenWidth) {
                width = (float) screenWidth;
                height = width * fullRatioInverse;
            }
        } else {
            // Shapes at least as tall as 3 by 4 pin height when taller than 2 by 3; otherwise they
            // pin width and fall back to height on overflow. Example fitSize(300, 400, 1000, 800):
            // ratio 0.75, inverse 1.33, width 1000 gives height 1333, which exceeds 800, so the
            // result is 600 by 800.
            if (!(fullRatio > 0.75f)) {
                if (fullRatioInverse > 1.5f) {
                    height = (float) screenHeight;
                    width = height * fullRatio;
                } else {
                    width = (float) screenWidth;
                    height = width * fullRatioInverse;
                    if (height > screenHeight) {
                        height = (float) screenHeight;
                        width = height * fullRatio;
                    }
                }
            } else {
                // Shapes wider than 3 by 4 take the full bound width, with height following the
                // ratio.
                width = (float) screenWidth;
                height = width * fullRatioInverse;
            }

        }
        float[] result = {width, height};
        return result;
    }

    /**
     * Copies the string resource into a SpannableStringBuilder and returns a subSequence over its
     * full length, so the result has the same text and no spans are added here.
     */
    public static CharSequence getStyledText(Context context, Typeface typeface, int resId) {
        SpannableStringBuilder result = new SpannableStringBuilder();
        SpannableString title = new SpannableString(context.getResources().getString(resId));
        result.append(title);
        return result.subSequence(0, result.length());
    }

    /**
     * Creates a new Typeface from the asset path in AppConst.fontFile on every call; nothing is
     * cached.
     */
    public static Typeface loadAppTypeface(Activity activity) {
        return Typeface.createFromAsset(activity.getAssets(), AppConst.fontFile);
    }

    public static String appName = "Magazine";

    /**
     * Inflates the layout and applies the app font on the calling thread, then builds and shows
     * the EasyDialog anchored to targetView on the UI thread.
     */
    public static void showHintTooltip(View targetView, Activity activity) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        PmTooltipHintMoreOptionBinding errorTooltipBinding = DataBindingUtil.inflate(inflater, R.layout.pm_tooltip_hint_more_option, null, false);
        View toolTipView1 = errorTooltipBinding.getRoot();
        errorTooltipBinding.txthint.setTypeface(loadAppTypeface(activity));
        activity.runOnUiThread(() -> {
            EasyDialog mTutorialHintDialog = new EasyDialog(activity)
                    .setLayout(toolTipView1)
                    .setBackgroundColor(activity.getResources().getColor(R.color.icon_text_color)).setLocationByAttachedView(targetView)
                    .setGravity(0).setAnimationTranslationShow(0, 1000, -600.0f, 100.0f, -50f, 50f, 0f).setAnimationAlphaShow(1000, 0.3f, 1f).setAnimationTranslationDismiss(0, 500, -50f, 800f)
                    .setAnimationAlphaDismiss(500, 1f, 0f).setTouchOutsideDismiss(false).setMarginLeftAndRight(24, 24).setOutsideColor(activity.getResources().getColor(R.color.transparent));
            try {
                // The posted runnable can run after the activity has begun finishing, so show is
                // skipped then; any exception from show is only logged.
                if (!activity.isFinishing())
                    mTutorialHintDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Writes a mutable copy of bitmap as PNG to path s and returns what compress reported; the
     * caller's bitmap is untouched and the copy is recycled in finally. A null getConfig throws
     * NullPointerException before the try, so it escapes instead of returning false; other
     * failures return false.
     */
    public static boolean saveBitmapToFile(Activity activity, Bitmap bitmap, String s) {
        Bitmap savedBitmap = bitmap.copy(Objects.requireNonNull(bitmap.getConfig()), true);
        File file = new File(s);
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
            try (FileOutputStream ostream = new FileOutputStream(file)) {
                boolean b=savedBitmap.compress(Bitmap.CompressFormat.PNG, 100, ostream);
                ostream.flush();
                ostream.close();
                // Sent after compress whatever its result, asking the media scanner to index the
                // file.
                activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
                return b;
            }
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
            return false;
        } finally {
            savedBitmap.recycle();
        }
    }

    /**
     * Draws three vertical and three horizontal dashed lines at one quarter, one half and three
     * quarters of the size. Each white line is followed by a black copy shifted 2 pixels right or
     * down. The new ARGB_8888 bitmap belongs to the caller.
     */
    public static Bitmap createDashedGuideBitmap(
            Activity activity,
            int width,
            int height
    ) {

        // createBitmap rejects a zero or negative size, so each side is clamped to at least 1
        // pixel.
        int w = width > 0 ? width : 1;
        int h = height > 0 ? height : 1;

        Bitmap guide =
                Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(guide);

        // White dash paint
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(PMImageUtils.dpToPx(activity,2));
        // Stroke is 2 dp in pixels, dashed 5 pixels on and 5 off with the pattern started 1 pixel
        // in.
        paint.setPathEffect(new DashPathEffect(new float[]{5, 5}, 1));
        paint.setStyle(Paint.Style.STROKE);

        //  Compute grid positions
        int w25 = w / 4;
        // Integer division rounds down: for w = 1001 the lines fall at 250, 500 and 750 (3003 /
        // 4).
        int w50 = w / 2;
        int w75 = (w * 3) / 4;

        int h25 = h / 4;
        int h50 = h / 2;
        int h75 = (h * 3) / 4;

        //  DRAW VERTICAL LINES
        canvas.drawLine(w25, 0, w25, h,paint);
        canvas.drawLine(w50, 0, w50, h,paint);
        canvas.drawLine(w75, 0, w75, h,paint);

        //  DRAW HORIZONTAL LINES
        canvas.drawLine(0, h25, w, h25,paint);
        canvas.drawLine(0, h50, w, h50,paint);
        canvas.drawLine(0, h75, w, h75,paint);



        // Black shadow dash lines (same grid + offset)

        Paint shadowPaint = new Paint();
        shadowPaint.setColor(Color.BLACK);
        shadowPaint.setStrokeWidth(PMImageUtils.dpToPx(activity,2));
        shadowPaint.setPathEffect(new DashPathEffect(new float[]{5, 5}, 1));
        shadowPaint.setStyle(Paint.Style.STROKE);

        // Black lines are drawn after the white ones, so black covers white where they overlap;
        // this 2-pixel offset is not density-scaled, unlike the stroke.
        int shadowOffset = 2; // slight offset for shadow effect

        //  Shadow vertical lines
        canvas.drawLine(w25 + shadowOffset, 0, w25 + shadowOffset, h, shadowPaint);
        canvas.drawLine(w50 + shadowOffset, 0, w50 + shadowOffset, h, shadowPaint);
        canvas.drawLine(w75 + shadowOffset, 0, w75 + shadowOffset, h, shadowPaint);

        //  Shadow horizontal lines
        canvas.drawLine(0, h25 + shadowOffset, w, h25 + shadowOffset, shadowPaint);
        canvas.drawLine(0, h50 + shadowOffset, w, h50 + shadowOffset, shadowPaint);
        canvas.drawLine(0, h75 + shadowOffset, w, h75 + shadowOffset, shadowPaint);
        return guide;
    }


    public static String offlineDataKey = "offlineData";
    /**
     * Index i selects a background; 45 entries, the first being text_bg_0, which also starts
     * textBgDrawableIds.
     */
    public static int[] backgroundDrawableIds = new int[]{
            R.drawable.text_bg_0,
            R.drawable.o1,
            R.drawable.o2,
            R.drawable.o3,
            R.drawable.o4,
            R.drawable.o5,
            R.drawable.o6,
            R.drawable.o7,
            R.drawable.o8,
            R.drawable.o9,
            R.drawable.o10,
            R.drawable.o11,
            R.drawable.o12,
            R.drawable.o13,
            R.drawable.o14,
            R.drawable.o15,
            R.drawable.o16,
            R.drawable.o17,
            R.drawable.o18,
            R.drawable.o19,
            R.drawable.o20,
            R.drawable.o21,
            R.drawable.o22,
            R.drawable.o23,
            R.drawable.o24,
            R.drawable.o25,
            R.drawable.o26,
            R.drawable.o27,
            R.drawable.o28,
            R.drawable.o29,
            R.drawable.o30,
            R.drawable.o31,
            R.drawable.o32,
            R.drawable.o33,
            R.drawable.o34,
            R.drawable.o35,
            R.drawable.o36,
            R.drawable.o37,
            R.drawable.o38,
            R.drawable.o39,
            R.drawable.o40,
            R.drawable.o41,
            R.drawable.o42,
            R.drawable.o43,
            R.drawable.o44,
    };

    /**
     * 41 entries, text_bg_0 to text_bg_40 in index order.
     */
    public static int[] textBgDrawableIds = new int[]{
            R.drawable.text_bg_0,
            R.drawable.text_bg_1,
            R.drawable.text_bg_2,
            R.drawable.text_bg_3,
            R.drawable.text_bg_4,
            R.drawable.text_bg_5,
            R.drawable.text_bg_6,
            R.drawable.text_bg_7,
            R.drawable.text_bg_8,
            R.drawable.text_bg_9,
            R.drawable.text_bg_10,
            R.drawable.text_bg_11,
            R.drawable.text_bg_12,
            R.drawable.text_bg_13,
            R.drawable.text_bg_14,
            R.drawable.text_bg_15,
            R.drawable.text_bg_16,
            R.drawable.text_bg_17,
            R.drawable.text_bg_18,
            R.drawable.text_bg_19,
            R.drawable.text_bg_20,
            R.drawable.text_bg_21,
            R.drawable.text_bg_22,
            R.drawable.text_bg_23,
            R.drawable.text_bg_24,
            R.drawable.text_bg_25,
            R.drawable.text_bg_26,
            R.drawable.text_bg_27,
            R.drawable.text_bg_28,
            R.drawable.text_bg_29,
            R.drawable.text_bg_30,
            R.drawable.text_bg_31,
            R.drawable.text_bg_32,
            R.drawable.text_bg_33,
            R.drawable.text_bg_34,
            R.drawable.text_bg_35,
            R.drawable.text_bg_36,
            R.drawable.text_bg_37,
            R.drawable.text_bg_38,
            R.drawable.text_bg_39,
            R.drawable.text_bg_40
    };

    /**
     * 23 thumbnails, effect_0_thumb to effect_22_thumb in index order.
     */
    public static int[] effectThumbIds = new int[]{R.drawable.effect_0_thumb, R.drawable.effect_1_thumb, R.drawable.effect_2_thumb,
            R.drawable.effect_3_thumb, R.drawable.effect_4_thumb, R.drawable.effect_5_thumb, R.drawable.effect_6_thumb,
            R.drawable.effect_7_thumb, R.drawable.effect_8_thumb, R.drawable.effect_9_thumb, R.drawable.effect_10_thumb,
            R.drawable.effect_11_thumb, R.drawable.effect_12_thumb, R.drawable.effect_13_thumb, R.drawable.effect_14_thumb,
            R.drawable.effect_15_thumb, R.drawable.effect_16_thumb, R.drawable.effect_17_thumb, R.drawable.effect_18_thumb,
            R.drawable.effect_19_thumb, R.drawable.effect_20_thumb, R.drawable.effect_21_thumb, R.drawable.effect_22_thumb};

    public static int[] emptyIntArray = new int[]{};

    /**
     * These formats take only an integer index; backgrounds are JPEG and the rest WebP.
     */
    public static String borderPathFormat = "/border/%d.webp";
    public static String backgroundPathFormat = "/background/%d.jpg";
    public static String borderThumbPathFormat = "/border_thumb/%d.webp";

    public static String overlayPathFormat = "/overlays/%d.webp";
    public static String overlayThumbPathFormat = "/overlay_thumb/%d.webp";

    public static String texturePathFormat = "/texture/%d.webp";
    public static String textureThumbPathFormat = "/texture_thumb/%d.webp";

    public static String filmyOverlayPathFormat = "/filmyoverlay/%d.webp";
    public static String filmyOverlayThumbPathFormat = "/filmyoverlay_thumb/%d.webp";

    public static String filterPathFormat = "/filter/%d.webp";
    public static String filterThumbPathFormat = "/filter_thumb/%d.webp";

    public static String scratchesPathFormat = "/scratches/%d.webp";
    public static String scratchesThumbPathFormat = "/scratches_thumb/%d.webp";


    public static String borderType = "border";
    public static String overlayType = "overlay";
    public static String textureType = "texture";
    public static String frameType = "FRAME";
    public static String borderCountKey = "border_count";
    public static String overlayCountKey = "overlay_count";
    public static String textureCountKey = "texture_count";
    public static String filmyOverlayCountKey = "filmy_overlay_count";
    public static String filterCountKey = "filter_count";
    public static String scratchesCountKey = "scratches_count";
    public static String initCountKey = "init_count";
    /**
     * Static bitmap fields keep their bitmap referenced for the life of the process until
     * reassigned or set to null.
     */
    public static Bitmap cachedBitmap;
    public static String cachedText;

    public static String ratioKey = "ratio";
    /**
     * Read by the scale methods on every call, so changing them changes every later scaled value;
     * ratioHeight is passed as the width bound and ratioWidth as the height bound.
     */
    public static int ratioWidth = 1;
    public static int ratioHeight = 1;
    public static String defaultRatioValue = "1";
    public static String homeScreenName = "HOME";
    public static Bitmap placeholderBitmap;

    public static String cropNoChangeMode = "CROP_NO_CHANGE";
    /**
     * Passed to fitSize as a 1080-wide by 1440-tall reference area.
     */
    public static int targetWidth = 1440;
    public static int targetHeight = 1080;

    public static String activityPackageSuffix = ".MagazinePhotoFrame";

    public static String overlayPermissionGrantedKey = "tsac_overlay_permission_granted";
    public static String phoneStatePermissionGrantedKey = "tsac_phone_state_permission_granted";
    public static String bothPermissionGrantedKey = "tsac_both_permission_granted";

    public static String premiumScreenCountKey = "show_premium_screen_count_after_splash";
}
