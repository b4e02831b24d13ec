/*
 * Writes the editor's current image to the app image directory under the given filename, then
 * reports the success flag and the final path to the view model on the main thread.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import magazine.cover.photo.frame.editor.magazine.enums.SaveFirst
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.AppConst
import magazine.util.ExtraUtils

internal suspend fun PhotoEditorActivity.savePhotoForSomething(
    filename: String,
    saveFirst: SaveFirst,
    activity: PhotoEditorActivity
) {
    val dir = AppConst.imageDirectory
    // The directory must exist before either write below runs.
    ExtraUtils.ensureDirectory(dir)
    var imagePath = "$dir$filename"
    // BLUR writes a sticker capture when a dialog filter is set, otherwise the main bitmap. Other
    // modes save the main bitmap as JPEG only when an edit is pending.
    val saved = if (saveFirst == SaveFirst.BLUR) {
        val source = if (PhotoEditorActivity.hasFilterFromDialog(activity)) {
            PhotoEditorActivity.captureStickerBitmapStatic(activity)
        } else {
            PhotoEditorActivity.getMainBitmap(activity)
        }
        PhotoEditorActivity.writeBitmapFileStatic(activity, imagePath, source)
    } else if (PhotoEditorActivity.isPendingEdit(activity)) {
        ExtraUtils.saveJpeg(PhotoEditorActivity.getMainBitmap(activity), imagePath)
    } else {
        // Nothing new to write: hand over the existing blur path instead
        imagePath = PhotoEditorActivity.getBlurPath(activity).toString()
        true
    }
    // The result is reported to the view model on the main thread
    withContext(Dispatchers.Main) {
        PhotoEditorActivity.getViewModel(activity).setSaveResult(saved, imagePath)
    }
}
