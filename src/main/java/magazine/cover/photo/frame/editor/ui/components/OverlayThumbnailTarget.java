/*
 * Receives a loaded overlay thumbnail and fits its item. The bitmap is scaled to an overlayHeight
 * square, the frame, selection view and item are set to overlayWidth by overlayHeight, and the
 * check icon is sized to a quarter of the width and hidden.
 */
package magazine.cover.photo.frame.editor.ui.components;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import magazine.util.BitmapScaler;

class OverlayThumbnailTarget extends SimpleTarget<Bitmap> {
    final OverlayThumbnailLoader loader;
    final ImageView frameView;
    final ImageView selectedView;
    final ImageView checkView;

    /**
     * The two ints are the requested width and height passed on to SimpleTarget; the three views
     * are the frame, the selection view and the check icon, in that order.
     */
    OverlayThumbnailTarget(OverlayThumbnailLoader loader, int i, int i2, ImageView imageView, ImageView imageView2, ImageView imageView3) {
        super(i, i2);
        this.loader = loader;
        this.frameView = imageView;
        this.selectedView = imageView2;
        this.checkView = imageView3;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        Bitmap bitmap2 = BitmapScaler.getInstance().scaleBitmap(bitmap, loader.overlay.overlayHeight, loader.overlay.overlayHeight);
        frameView.getLayoutParams().width = loader.overlay.overlayWidth;
        frameView.getLayoutParams().height = loader.overlay.overlayHeight;
        frameView.setImageBitmap(bitmap2);
        selectedView.getLayoutParams().width = loader.overlay.overlayWidth;
        selectedView.getLayoutParams().height = loader.overlay.overlayHeight;
        loader.layout.getLayoutParams().width = loader.overlay.overlayWidth;
        loader.layout.getLayoutParams().height = loader.overlay.overlayHeight;
        // For example, a width of 103 gives 25.75, cut to 25.
        int widthiconcheck = (int) (loader.overlay.overlayWidth / 100f * 25);
        checkView.getLayoutParams().width = widthiconcheck;
        checkView.getLayoutParams().height = widthiconcheck;
        checkView.setVisibility(View.GONE);
    }
}
