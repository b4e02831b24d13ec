/*
 * Renders a CustomGridView into an ARGB bitmap at a chosen output width. It also writes a bitmap
 * as a full-quality JPEG into AppConst.photoDirectory and asks the media scanner to index the new
 * file. The bitmap returned by captureView can be passed straight to saveBitmapToGallery.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import magazine.cover.photo.frame.editor.magazine.view.CustomGridView;

public class SaveFileUtils {

    public static Bitmap captureView(final CustomGridView view, int width){
        view.prepareForCapture();
        view.invalidate();
        // Taille d’origine de la View
        float viewWidth = view.getWidth();
        float viewHeight = view.getHeight();

        // Height follows the view's proportions: a 1080x1350 view captured at width 2160 gives
        // ratio 0.8 and height 2700. A view with zero height or size yields a target height of 0,
        // which Bitmap.createBitmap rejects with an exception.
        float aspectRatio = viewWidth / viewHeight;
        int targetWidth = width;  // largeur finale souhaitée
        int targetHeight = (int) (targetWidth / aspectRatio);
        // Créer un bitmap de cette taille
        Bitmap bitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Both axes use the width factor so the drawing is not stretched; in the example above the
        // factor is 2.0.
        canvas.scale(targetWidth / viewWidth, targetWidth / viewWidth);
        // Dessiner la View dedans
        view.draw(canvas);
        return bitmap;
    }

    public static File saveBitmapToGallery(Context context, Bitmap bitmap, String fileName) throws IOException {
        File directory = new File(AppConst.photoDirectory);
        if (!directory.exists()) {
            directory.mkdirs(); // Crée le dossier s’il n’existe pas
        }

        // FileOutputStream replaces any existing file with the same name in the directory.
        File file = new File(directory, fileName);
        // The try-with-resources block closes the stream even if compress fails, and an
        // IOException from opening or writing reaches the caller.
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        }

        // The scan gets no MIME type and no callback, and the file is returned without waiting for
        // the scan to finish.
        MediaScannerConnection.scanFile(context,
                new String[]{file.getAbsolutePath()},
                null,
                null);

        return file;
    }
}
