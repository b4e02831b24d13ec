/*
 * Routes the result of an image download back into the photo editor activity. A loaded bitmap goes
 * to the activity setter that matches the Download kind this listener was built with, and progress
 * updates the shared loading indicator. Success and failure both dismiss the progress dialog and
 * re-enable downloading, so another download can start afterwards.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.activity

import android.graphics.Bitmap
import magazine.cover.photo.frame.editor.magazine.enums.Download
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.OnLoadImageFromURL
import magazine.util.UtilLib

class DownloadResourceListener(
    private val download: Download,
    private val activity: PhotoEditorActivity
) : OnLoadImageFromURL {

    /**
     * The bitmap may be null; it is passed to the setter unchanged.
     */
    override fun onBitmapLoaded(mBitmap: Bitmap?) {
        when (download) {
            Download.FILTER -> activity.setFilterBitmap(mBitmap)
            Download.BACKGROUND -> activity.setCollageBackground(mBitmap)
            Download.FILMY_OVERLAY -> activity.setFilmyBitmap(mBitmap)
            Download.SCRATCHES -> activity.setScratchBitmap(mBitmap)
            Download.OVERLAY -> activity.setOverlayBitmap(mBitmap)
            else -> {}
        }
        UtilLib.getInstance().postDismissProgressDialog()
        PhotoEditorActivity.setCanDownload(activity, true)
    }

    override fun onProgress(progress: Int) {
        UtilLib.getInstance().updateLoadingProgress(progress)
    }

    override fun onLoadFailed() {
        UtilLib.getInstance().postDismissProgressDialog()
        PhotoEditorActivity.setCanDownload(activity, true)
    }

    override fun onUrlLoaded(url: String) {
    }
}
