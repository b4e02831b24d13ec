/*
 * Loads images with Universal Image Loader without a visible target. The loader is configured on
 * first use, and every request is displayed into one shared off-screen ImageView. Callers
 * therefore get the result only through the loading and progress listeners they pass in.
 */
package magazine.cover.photo.frame.editor.magazine.ui.components;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

public class MyImageLoader {

    /**
     * One shared ImageView is the display target for every request. It is created on the first
     * call, on the application context, and its tag keeps only that first src.
     */
    public static ImageView cachedImage = null;

    /**
     * Passes null display options, so the defaults set in initImageLoader apply, disk caching
     * included.
     */
    public static void displayImage2(Activity activity, String src, FakeImageSimpleImageLoadingListener listener,
                                     ImageLoadingProgressListener progressListener) {
        initImageLoader(activity);
        ImageLoader.getInstance().displayImage(src, getTargetImageView(activity, src), null, listener, progressListener);
    }

    public static ImageView getTargetImageView(Activity context, String src) {
        ImageSize targetSize = new ImageSize(0,0);
        ViewGroup.LayoutParams lp;

        if (cachedImage == null) {
            cachedImage = new ImageView(context.getApplicationContext());
            // ImageSize(0, 0) gives the shared view zero-by-zero layout params.
            lp = new ViewGroup.LayoutParams(targetSize.getWidth(), targetSize.getHeight());
            cachedImage.setLayoutParams(lp);
            cachedImage.setTag(src);
        }
        return cachedImage;
    }

    public static void initImageLoader(Activity context) {
        // Configures the singleton only once; later calls see isInited and return. Loads run on a
        // pool of 10 threads, and the downloader uses a 10 s connect timeout and a 20 s read
        // timeout.
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(context);
            config.threadPoolSize(10)
                    .imageDownloader(new BaseImageDownloader(context, 10 * 1000, 20 * 1000))
                    .defaultDisplayImageOptions(new DisplayImageOptions.Builder()
                            .cacheOnDisk(true)
                            .build())
                    .writeDebugLogs();

            ImageLoader.getInstance().init(config.build());
        }
    }
}
