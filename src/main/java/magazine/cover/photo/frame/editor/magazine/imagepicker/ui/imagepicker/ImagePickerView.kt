package magazine.cover.photo.frame.editor.magazine.imagepicker.ui.imagepicker

import magazine.cover.photo.frame.editor.magazine.imagepicker.model.Folder
import magazine.cover.photo.frame.editor.magazine.imagepicker.model.Image

/** What ImagePickerPresenter drives on the picker screen; called on the main thread. */
interface ImagePickerView {
    fun showEmpty()
    fun showProgress(show: Boolean)
    fun onImagesLoaded(images: List<Image>, folders: List<Folder>)
    fun onError(throwable: Throwable?)
    fun finishWithSelection()
}
