/*
 * Adapts image-loader callbacks to OnLoadImageFromURL: a completed load passes its bitmap on, and
 * a failed load reports failure.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.activity

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.nostra13.universalimageloader.core.assist.FailReason
import magazine.cover.photo.frame.editor.magazine.enums.Download
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.OnLoadImageFromURL
import magazine.cover.photo.frame.editor.magazine.ui.components.FakeImageSimpleImageLoadingListener

class ExecuteDownloadListener(
    private val url: OnLoadImageFromURL,
    private val activity: PhotoEditorActivity,
    private val download: Download,
    imageView: ImageView
) : FakeImageSimpleImageLoadingListener(imageView) {

    override fun onLoadingComplete(imageUri: String, view: View, loadedImage: Bitmap) {
        url.onBitmapLoaded(loadedImage)
    }

    override fun onLoadingFailed(imageUri: String, view: View, failReason: FailReason) {
        url.onLoadFailed()
    }

    /**
     * A cancelled load is not reported to the OnLoadImageFromURL listener; instead the activity is
     * asked to download the same URI again with the same Download kind, which starts a new
     * attempt.
     */
    override fun onLoadingCancelled(imageUri: String, view: View) {
        activity.downloadResource(imageUri, download)
    }
}
