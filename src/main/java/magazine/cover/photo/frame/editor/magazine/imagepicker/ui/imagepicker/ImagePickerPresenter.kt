package magazine.cover.photo.frame.editor.magazine.imagepicker.ui.imagepicker

import android.os.Handler
import android.os.Looper
import magazine.cover.photo.frame.editor.magazine.imagepicker.model.Image
import magazine.cover.photo.frame.editor.magazine.ui.utils.DataHelper

/**
 * Loads the gallery through ImageFileLoader and hands the picked images on. Loading may run on
 * any thread; the view is always called on the main thread, and not at all once detached.
 */
class ImagePickerPresenter(private val fileLoader: ImageFileLoader) {

    private var view: ImagePickerView? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    fun attach(view: ImagePickerView) {
        this.view = view
    }

    fun detach() {
        view = null
    }

    fun destroy() {
        mainHandler.removeCallbacksAndMessages(null)
    }

    private fun runOnView(action: ImagePickerView.() -> Unit) {
        mainHandler.post { view?.action() }
    }

    fun loadImages(isFolderMode: Boolean) {
        runOnView { showProgress(true) }
        val (images, folders) = try {
            fileLoader.loadDeviceImages()
        } catch (e: Exception) {
            runOnView {
                showProgress(false)
                onError(e)
            }
            return
        }
        runOnView {
            showProgress(false)
            if (images.isEmpty()) {
                showEmpty()
            } else {
                onImagesLoaded(images, if (isFolderMode) folders else emptyList())
            }
        }
    }

    /** The selection travels to the caller through DataHelper's favourite frames list. */
    fun saveImages(images: List<Image?>) {
        DataHelper.getInstance().setFavoriteFrames(ArrayList(images.filterNotNull()))
        view?.finishWithSelection()
    }
}
