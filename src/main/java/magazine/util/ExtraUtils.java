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
     * Maps EXIF orientation to a clockwise rotation: 6 is 90, 3 is 180, 8 is 270. Every other
     * value, mirrored ones included, returns the input bitmap unchanged. images is read as a file
     * path, and if it can't be read the original bitmap comes back.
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

    /**
     * Scales by densityDpi / 160, so 10 dp at 480 dpi gives 10 * 3.0 = 30 px. The result is a
     * float and is not rounded.
     */
    public static float dpToPx(float paramFloat, Context context)
    {
        return paramFloat * (context.getResources().getDisplayMetrics().densityDpi / 160.0F);
    }

    /**
     * Creates missing parent directories too. The mkdirs result is ignored, so a failed create
     * shows up only when the file is later opened.
     */
    public static void ensureDirectory(String paramString)
    {
        File localFile = new File(paramString);
        if (!localFile.exists()) {
            localFile.mkdirs();
        }
    }

    /**
     * paramObject is any Glide model. nullDrawableId is shown when the model is null, and
     * placeholderDrawable is shown both while loading and on error. readyListener may be null.
     */
    public static void loadImage(Context context, ImageView imageView, Object paramObject, int nullDrawableId, int placeholderDrawable,
                                 final IOnResourceReady readyListener)
    {
        RequestOptions requestOptions = RequestOptions.centerInsideTransform().diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter().placeholder(placeholderDrawable)
                .fallback(nullDrawableId).error(placeholderDrawable);
        Glide.with(context).asBitmap().load(paramObject).apply(requestOptions).into(new BitmapImageViewTarget(imageView)
        {
            @Override
            public void onResourceReady(Bitmap paramAnonymousBitmap, Transition paramAnonymousTransition)
            {
                super.onResourceReady(paramAnonymousBitmap, paramAnonymousTransition);
                if (readyListener != null) {
                    readyListener.onResourceReady();
                }
            }

            @Override
            public void onLoadCleared(Drawable paramAnonymousDrawable)
            {
                super.onLoadCleared(paramAnonymousDrawable);
            }

            @Override
            public void onLoadFailed(Drawable paramAnonymousDrawable)
            {
                super.onLoadFailed(paramAnonymousDrawable);
                if (readyListener != null) {
                    readyListener.onResourceReady();
                }
            }
        });
    }

    public static void loadImageDefault(Context context, ImageView imageView, String image, IOnResourceReady ready) {
        loadImage(context, imageView, image, R.drawable.mylibsutil_bg_null, R.drawable.mylibsutil_bg_null, ready);
    }

    public static int getSdkVersion() {
        return android.os.Build.VERSION.SDK_INT;
    }

    public static DisplayMetrics getSystemDisplayMetrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    /**
     * packageName selects whose settings page opens, and it need not be this app's.
     */
    public static void openAppSettings(Context context,String packageName)  {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", packageName, null);
        intent.setData(uri);
        context.startActivity(intent);
    }

    /**
     * removeOnGlobalLayoutListener exists only from API 16, so older releases use the previous
     * method name.
     */
    public static void removeLayoutListener(View paramView, ViewTreeObserver.OnGlobalLayoutListener paramOnGlobalLayoutListener){
        if (getSdkVersion() < 16) {
            paramView.getViewTreeObserver().removeGlobalOnLayoutListener(paramOnGlobalLayoutListener);
        } else {
            paramView.getViewTreeObserver().removeOnGlobalLayoutListener(paramOnGlobalLayoutListener);
        }
    }

    /**
     * s must contain '/', because the part before the last slash becomes the directory to create.
     * Without one, substring(0, -1) throws. Returns false if the stream can't be opened. The
     * stream is closed in every case once it is open.
     */
    public static boolean saveBitmap(Bitmap bitmap, String s, Bitmap.CompressFormat compressFormat, int i) {
        FileOutputStream localFileOutputStream = null;
        boolean saved = false;
        int j = s.lastIndexOf("/");
        String str = s.substring(0, j);
        ensureDirectory(str);
        try {
            localFileOutputStream = new FileOutputStream(s);
        } catch (Exception exception) {
            exception.printStackTrace();
            return false;
        }
        try {
            saved = bitmap.compress(compressFormat, i, localFileOutputStream);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                localFileOutputStream.close();
            } catch (IOException iOException) {
                iOException.printStackTrace();
            }
        }
        return saved;
    }

    /**
     * Quality 100 matters only for JPEG, since PNG is lossless and ignores it.
     */
    public static boolean saveJpeg(Bitmap paramBitmap, String paramString)
    {
        return saveBitmap(paramBitmap, paramString, Bitmap.CompressFormat.JPEG, 100);
    }

    public static boolean savePng(Bitmap paramBitmap, String paramString)
    {
        return saveBitmap(paramBitmap, paramString, Bitmap.CompressFormat.PNG, 100);
    }

    public static void scanFile(Context context, String paramString)
    {
        scanFiles(context, new String[] { paramString });
    }

    /**
     * Scan results arrive asynchronously and are only logged. Nothing here waits for them.
     */
    public static void scanFiles(Context context, String[] paramArrayOfString)
    {
        MediaScannerConnection.scanFile(context, paramArrayOfString, null, new MediaScanCallback());
    }

    public static class MediaScanCallback implements MediaScannerConnection.OnScanCompletedListener
    {
        @Override
        public void onScanCompleted(String paramString, Uri paramUri)
        {
            LogUtils.logInfo("SCAN MEDIA FILE", "SCAN MEDIA COMPLETED: " + paramString);
        }
    }


}
