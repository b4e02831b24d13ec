/*
 * A Universal Image Loader listener that only stores the ImageView passed to its constructor. It
 * overrides no loading callbacks.
 */
package magazine.cover.photo.frame.editor.magazine.ui.components;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class FakeImageSimpleImageLoadingListener extends SimpleImageLoadingListener {
    public ImageView imageView;

    public FakeImageSimpleImageLoadingListener(ImageView imageView) {
        this.imageView = imageView;
    }

}
