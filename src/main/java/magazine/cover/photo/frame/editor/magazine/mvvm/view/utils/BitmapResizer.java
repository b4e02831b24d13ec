/*
 * Decodes an image file at reduced resolution so that large photos fit a size limit. It first
 * reads only the image's dimensions, then decodes the pixels with a power-of-two sample size.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapResizer {
    public static Bitmap decodeBitmap(String path, int maxSize) {
        return decodeSampledBitmap(path, maxSize);
    }

    public static Bitmap decodeSampledBitmap(String path, int maxSize) {
        BitmapFactory.Options bitMapOptions = new BitmapFactory.Options();
        bitMapOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bitMapOptions);
        int sampleSize = 1;
        int width = bitMapOptions.outWidth;
        int height = bitMapOptions.outHeight;
        // Halves the size until half of the longest side no longer exceeds maxSize. For 4000×3000
        // and maxSize 1024, one halving gives 2000×1500 with sampleSize 2, and the loop stops
        // because 1000 ≤ 1024. The longest side can therefore end up at nearly twice maxSize.
        while (Math.max(width, height) / 2 > maxSize) {
            width /= 2;
            height /= 2;
            sampleSize *= 2;
        }
        BitmapFactory.Options bitMapOptions2 = new BitmapFactory.Options();
        bitMapOptions2.inSampleSize = sampleSize;
        // Returns null when the file cannot be decoded.
        Bitmap result = BitmapFactory.decodeFile(path, bitMapOptions2);
        if (result != null) {
            String.valueOf(result.getHeight());
            String.valueOf(result.getWidth());
        }
        return result;
    }
}
