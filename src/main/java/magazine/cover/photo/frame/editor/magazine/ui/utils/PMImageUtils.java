/*
 * Image helpers for loading, sizing and cropping bitmaps. loadBitmapFromUri turns a content Uri
 * into a file path with getRealPathFromUri and passes it to decodeScaledBitmap. That method reads
 * only the image size first, decodes with a sample size from calculateInSampleSize, and scales the
 * result to the size getScaledOptions computes. It then applies EXIF rotation. The remaining
 * methods stand alone: dp-to-pixel conversion, centre cropping, fit scaling and a hex colour
 * check.
 */
package magazine.cover.photo.frame.editor.magazine.ui.utils;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import java.io.IOException;
import java.util.Objects;

import magazine.cover.photo.frame.editor.magazine.ui.PMExifUtils;

public class PMImageUtils {

    /**
     * Uses the system display density and truncates toward zero: density 2.75 with 15 dp gives
     * 41.25, returned as 41. A null context throws.
     */
    public static int dpToPx(Context context,int dp) {
        context.getResources();
        return (int) (Resources.getSystem().getDisplayMetrics().density * (float) dp);
    }

    /**
     * Returns the largest whole n for which n * reqSize is at most the longer side, and never less
     * than 1. Example: 3000x2000 with reqSize 800, n=3 gives 2400, which fits, and n=4 gives 3200,
     * which does not, so 3 is returned. The result is not rounded to a power of two.
     */
    public static int calculateInSampleSize(int width, int height, int reqSize) {
        // Takes the longer side; with equal sides height is chosen, which is the same value.
        int maxSide = (width > height ? 1 : (width == height ? 0 : -1)) > 0 ? width : height;
        int sampleSize = 1;
        while (sampleSize < Integer.MAX_VALUE) {
            if (sampleSize * reqSize > maxSide) {
                // The loop overshoots by one, so this steps back to the last value that still fit.
                sampleSize--;
                break;
            }
            sampleSize++;
        }
        // When even 1 * reqSize exceeds the side, sampleSize falls to 0, and 1 is returned so the
        // image decodes at full size.
        if (sampleSize <= 0) {
            return 1;
        }
        return sampleSize;
    }

    /**
     * Note the argument order: height comes before width. The image is scaled by the larger ratio
     * so it covers the whole target, then centred, and the overflow falls outside the canvas and
     * is cut off. Example: 1000x500 into 400x400 gives ratios 0.4 and 0.8, scale 0.8, size
     * 800x400, left -200, top 0.
     */
    public static Bitmap centerCropBitmap(Bitmap bitmap, int targetHeight, int targetWidth) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        float widthRatio = (float) targetWidth / width;
        float heightRatio = (float) targetHeight / height;
        float scaleFactor = Math.max(widthRatio, heightRatio);

        float scaledWidth = width * scaleFactor;
        float scaledHeight = height * scaleFactor;

        float left = (targetWidth - scaledWidth) / 2;
        float top = (targetHeight - scaledHeight) / 2;


        RectF targetRect = new RectF(left, top, left + scaledWidth, top + scaledHeight);

        // requireNonNull throws when getConfig returns null, which Bitmap does for formats outside
        // the public Config values.
        Bitmap dest = Bitmap.createBitmap(targetWidth, targetHeight, Objects.requireNonNull(bitmap.getConfig()));
        Canvas canvas = new Canvas(dest);

        // Draw the scaled bitmap onto the target
        canvas.drawBitmap(bitmap, null, targetRect, null);

        return dest;
    }

    /**
     * Queries the content resolver and reads the _data column of the first row. A null cursor
     * yields uri.getPath(). Any exception, such as an empty result or a missing column giving
     * index -1, yields the whole uri string. A null column value is returned as null.
     */
    public static String getRealPathFromUri(Uri uri, Context context) {
        try {
            Cursor query = context.getContentResolver().query(uri, null, null, null, null);
            if (query == null) {
                return uri.getPath();
            }
            try {
                query.moveToFirst();
                String columnData = query.getString(query.getColumnIndex("_data"));
                return columnData;
            } finally {
                // Closes the cursor on both the return path and the exception path.
                query.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return uri.toString();
        }
    }

    /**
     * Decodes to at most 800 px on the longer side. decodeScaledBitmap reports its own failures by
     * returning null, and that null is passed straight back to the caller.
     */
    public static Bitmap loadBitmapFromUri(Uri uri, Context context) throws IOException {
        String realPathFromUri = getRealPathFromUri(uri, context);
        try {
            return decodeScaledBitmap(realPathFromUri, 800);
        } catch (Exception e) {
            e.printStackTrace();
            return MediaStore.Images.Media.getBitmap(context.getContentResolver(), Uri.parse(realPathFromUri));
        }
    }

    /**
     * Only outWidth and outHeight are filled; the Options object just carries the target size. The
     * longer side is fitted to maxSize, and both sides are rounded to the nearest integer with
     * +0.5. The condition holds whenever width >= height, so square images scale by width.
     * Example: 1200x900 with maxSize 800 gives scale 0.6667 and size 800x600.
     */
    public static BitmapFactory.Options getScaledOptions(int originalWidth, int originalHeight, int maxSize) {
        float scale;
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (originalWidth > originalHeight || originalHeight <= originalWidth) {
            scale = (float) maxSize / (float) originalWidth;
            options.outWidth = (int) ((((float) originalWidth) * scale) + 0.5f);
            options.outHeight = (int) ((scale * ((float) originalHeight)) + 0.5f);
        } else {
            scale = (float) maxSize / (float) originalHeight;
            options.outWidth = (int) ((((float) originalWidth) * scale) + 0.5f);
            options.outHeight = (int) ((scale * ((float) originalHeight)) + 0.5f);
        }
        return options;
    }

    /**
     * Accepts '#' followed by exactly 6 or 8 hex digits, the forms Color.parseColor takes; short
     * #RGB strings are rejected. A null color throws NullPointerException.
     */
    public static boolean isValidHexColor(String color) {
        return color.matches("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{8})$");
    }

    /**
     * The first pass sets inJustDecodeBounds and reads only the dimensions; the second decodes
     * with the sample size. BitmapFactory may round that sample size down to a power of two, so
     * the result can still be larger than maxSize, and the matrix then scales it to fit. Example:
     * 3000x2000 with maxSize 800 gives sample 3, which may decode as 1500x1000, then scales to
     * 800x533. EXIF rotation is added after the scale, and createBitmap applies both with
     * filtering.
     */
    public static Bitmap decodeScaledBitmap(String path, int maxSize) {
        Bitmap decodeFile;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            BitmapFactory.Options sampleOptions = new BitmapFactory.Options();
            sampleOptions.inSampleSize = calculateInSampleSize(options.outWidth, options.outHeight, maxSize);
            decodeFile = BitmapFactory.decodeFile(path, sampleOptions);
            // Null when the path is missing or the file cannot be decoded as an image.
            if (decodeFile == null) {
                return null;
            }
            Matrix matrix = new Matrix();
            if (decodeFile.getWidth() > maxSize || decodeFile.getHeight() > maxSize) {
                BitmapFactory.Options scaledOptions = getScaledOptions(decodeFile.getWidth(), decodeFile.getHeight(), maxSize);
                float scaledWidth = (float) scaledOptions.outWidth;
                matrix.postScale(scaledWidth / ((float) decodeFile.getWidth()), ((float) scaledOptions.outHeight) / ((float) decodeFile.getHeight()));
            }
            // Build.VERSION.SDK holds the API level as a string; EXIF rotation is applied only
            // above level 4.
            if ( Integer.parseInt(Build.VERSION.SDK) > 4) {
                int rotation = PMExifUtils.getExifRotation(path);
                if (rotation != 0) {
                    matrix.postRotate((float) rotation);
                }
            }
            return Bitmap.createBitmap(decodeFile, 0, 0, decodeFile.getWidth(), decodeFile.getHeight(), matrix, true);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns a copy scaled to the largest size that fits inside maxWidth x maxHeight with the
     * aspect ratio kept. Images smaller than the box are scaled up, not left at their size. Each
     * branch fits one side first and switches to the other side if the first result overflows, so
     * every branch reaches the same fitted size. Example: 400x300 into 800x800 has aspect 1.333,
     * so scaledHeight is 600 and the result is 800x600. Final sizes are truncated toward zero.
     */
    public static Bitmap scaleBitmapToFit(Bitmap bitmap, int maxWidth, int maxHeight) {
        if (bitmap == null) {
            return null;
        }
        float width = (float) bitmap.getWidth();
        float height = (float) bitmap.getHeight();
        float aspect = width / height;
        float inverseAspect = height / width;
        float targetWidth = (float) maxWidth;
        float targetHeight = (float) maxHeight;
        if (width > targetWidth) {
            float scaledHeight = inverseAspect * targetWidth;
            if (scaledHeight > targetHeight) {
                targetWidth = targetHeight * aspect;
            } else {
                targetHeight = scaledHeight;
            }
        } else if (height > targetHeight) {
            float scaledWidth = aspect * targetHeight;
            if (scaledWidth > targetWidth) {
                targetHeight = targetWidth * inverseAspect;
            } else {
                targetWidth = scaledWidth;
            }
        } else if (aspect > 0.75f) {
            float scaledHeight = inverseAspect * targetWidth;
            if (scaledHeight > targetHeight) {
                targetWidth = targetHeight * aspect;
            } else {
                targetHeight = scaledHeight;
            }
        } else if (inverseAspect > 1.5f) {
            float scaledWidth = aspect * targetHeight;
            if (scaledWidth > targetWidth) {
                targetHeight = targetWidth * inverseAspect;
            } else {
                targetWidth = scaledWidth;
            }
        } else {
            float scaledHeight = inverseAspect * targetWidth;
            if (scaledHeight > targetHeight) {
                targetWidth = targetHeight * aspect;
            } else {
                targetHeight = scaledHeight;
            }
        }
        return Bitmap.createScaledBitmap(bitmap, (int) targetWidth, (int) targetHeight, false);
    }
}
