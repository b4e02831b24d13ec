// Stand-in for ImageFlipper (com.github.flipzeus, not served here): mirrors the bitmap an ImageView shows.
package com.github.flipzeus;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class ImageFlipper {
    private ImageFlipper() {
    }

    /** Puts a mirrored copy of the shown bitmap into the view; a view without a bitmap is mirrored as drawn. */
    public static void flip(ImageView imageView, FlipDirection direction) {
        Drawable drawable = imageView.getDrawable();
        Bitmap bitmap = drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
        if (bitmap == null) {
            if (direction == FlipDirection.HORIZONTAL) {
                imageView.setScaleX(-imageView.getScaleX());
            } else {
                imageView.setScaleY(-imageView.getScaleY());
            }
            return;
        }
        Matrix matrix = new Matrix();
        if (direction == FlipDirection.HORIZONTAL) {
            matrix.setScale(-1f, 1f);
        } else {
            matrix.setScale(1f, -1f);
        }
        imageView.setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
    }
}
