/*
 * Static helpers for images and small platform tasks: fixing a bitmap's rotation from its EXIF
 * orientation tag, converting dp to pixels, loading an image into an ImageView through Glide with
 * a completion callback, writing a bitmap to a file, and asking the media scanner to index saved
 * paths. saveBitmap calls ensureDirectory to create the parent folder before opening the file, and
 * saveJpeg and savePng only fix its format and quality. getSdkVersion drives the API-level branch
 * in removeLayoutListener and is inherited by ViewUtils. No state is held; each method works only
 * on its arguments.
 */
package magazine.util;

import com.jaltanix.customadstimer.utils.LogUtils;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.exifinterface.media.ExifInterface;

import com.android.launcher3.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import magazine.cover.photo.frame.editor.magazine.myinterface.IOnResourceReady;

public class ExtraUtils {

    /**
     * images is the file path whose EXIF data is read, and bitmap is expected to be decoded from
     * that file. The standard EXIF codes 6, 3 and 8 map to 90, 180 and 270 degree turns. Any other
     * value, including the default 1 when the tag is missing, returns the input bitmap untouched.
     */
    public static Bitmap fixOrientation(Bitmap bitmap, String images) {
        try {
            int getorientation = new ExifInterface(images).getAttributeInt("Orientation", 1);
            if (getorientation == 6) {
                return UtilLib.getInstance().rotateImage(bitmap, 90.0f);
            } else if (getorientation == 3) {
                return UtilLib.getInstance().rotateImage(bitmap, 180.0f);
            } else if (getorientation == 8) {
                return UtilLib.getInstance().rotateImage(bitmap, 270.0f);
            } else {
                return bitmap;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return bitmap;
        }
    }

    public static float dpToPx(float dp, Context context)
    {
        // densityDpi over the 160 dpi baseline gives the scale factor, so 10 dp at 480 dpi is 10 ×
        // 3 = 30 px. The 160.0F literal keeps the division in floating point, so 420 dpi gives
        // 2.625 rather than 2.
        return dp * (context.getResources().getDisplayMetrics().densityDpi / 160.0F);
    }

    public static void ensureDirectory(String path)
    {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * model is any Glide model. nullDrawableId is shown when the model is null, and
     * placeholderDrawable is shown both while loading and on error. readyListener may be null.
     */
    public static void loadImage(Context context, ImageView imageView, Object model, int nullDrawableId, int placeholderDrawable,
                                 final IOnResourceReady readyListener)
    {
        // DiskCacheStrategy.ALL caches both the source data and the transformed result, so loading
        // the same model again skips the fetch and decode.
        RequestOptions requestOptions = RequestOptions.centerInsideTransform().diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter().placeholder(placeholderDrawable)
                .fallback(nullDrawableId).error(placeholderDrawable);
        Glide.with(context).asBitmap().load(model).apply(requestOptions).into(new BitmapImageViewTarget(imageView)
        {
            @Override
            public void onResourceReady(Bitmap resource, Transition transition)
            {
                // super puts the bitmap into the ImageView first, so the listener runs with the
                // image already displayed.
                super.onResourceReady(resource, transition);
                if (readyListener != null) {
                    readyListener.onResourceReady();
                }
            }

            @Override
            public void onLoadCleared(Drawable placeholder)
            {
                super.onLoadCleared(placeholder);
            }

            @Override
            public void onLoadFailed(Drawable placeholder)
            {
                super.onLoadFailed(placeholder);
                // The listener also fires on failure, with the placeholder shown, so callers learn
                // only that loading ended, not whether it succeeded.
                if (readyListener != null) {
                    readyListener.onResourceReady();
                }
            }
        });
    }

    public static void loadImageDefault(Context context, ImageView imageView, String image, IOnResourceReady ready) {
        // One drawable serves for the null model, loading and error states.
        loadImage(context, imageView, image, R.drawable.mylibsutil_bg_null, R.drawable.mylibsutil_bg_null, ready);
    }

    public static int getSdkVersion() {
        return android.os.Build.VERSION.SDK_INT;
    }

    public static DisplayMetrics getSystemDisplayMetrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    /**
     * Builds a package: URI for the system app-details screen. No FLAG_ACTIVITY_NEW_TASK is added,
     * so context is expected to be an Activity.
     */
    public static void openAppSettings(Context context,String packageName)  {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", packageName, null);
        intent.setData(uri);
        context.startActivity(intent);
    }

    public static void removeLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener){
        // removeOnGlobalLayoutListener only exists from API 16; older devices have just the
        // deprecated spelling.
        if (getSdkVersion() < 16) {
            view.getViewTreeObserver().removeGlobalOnLayoutListener(listener);
        } else {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }
    }

    /**
     * path must contain '/', because the part before the last slash becomes the directory to create.
     * Without one, substring(0, -1) throws. Returns false if the stream can't be opened. The
     * stream is closed in every case once it is open.
     */
    public static boolean saveBitmap(Bitmap bitmap, String path, Bitmap.CompressFormat compressFormat, int quality) {
        FileOutputStream outputStream = null;
        boolean saved = false;
        // For the path /sdcard/a/b.jpg, lastSlash is 9 and dirPath becomes /sdcard/a.
        int lastSlash = path.lastIndexOf("/");
        String dirPath = path.substring(0, lastSlash);
        ensureDirectory(dirPath);
        try {
            outputStream = new FileOutputStream(path);
        } catch (Exception exception) {
            exception.printStackTrace();
            return false;
        }
        try {
            // saved stays false if compress throws; the throwable is only printed.
            saved = bitmap.compress(compressFormat, quality, outputStream);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                outputStream.close();
            } catch (IOException iOException) {
                iOException.printStackTrace();
            }
        }
        return saved;
    }

    public static boolean saveJpeg(Bitmap bitmap, String path)
    {
        return saveBitmap(bitmap, path, Bitmap.CompressFormat.JPEG, 100);
    }

    public static boolean savePng(Bitmap bitmap, String path)
    {
        // Bitmap.compress ignores quality for lossless PNG, so the 100 has no effect here.
        return saveBitmap(bitmap, path, Bitmap.CompressFormat.PNG, 100);
    }

    public static void scanFile(Context context, String path)
    {
        scanFiles(context, new String[] { path });
    }

    public static void scanFiles(Context context, String[] paths)
    {
        // Null MIME types let the scanner infer each type from the file extension; the callback
        // only logs completion.
        MediaScannerConnection.scanFile(context, paths, null, new MediaScanCallback());
    }

    public static class MediaScanCallback implements MediaScannerConnection.OnScanCompletedListener
    {
        @Override
        public void onScanCompleted(String path, Uri uri)
        {
            LogUtils.logInfo("SCAN MEDIA FILE", "SCAN MEDIA COMPLETED: " + path);
        }
    }


}
