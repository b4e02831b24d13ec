/*
 * One pass over the cursor fills a flat list and a map from bucket name to Folder with the very
 * same Image objects, so each kept image appears once in the flat list and once in its folder. The
 * LinkedHashMap keeps folders in order of first appearance, so with the DATE_ADDED descending sort
 * the folder holding the newest image comes first. The result pairs the flat list with the folders
 * in that order.
 */
package magazine.cover.photo.frame.editor.magazine.imagepicker.ui.imagepicker

import android.content.Context
import android.provider.MediaStore
import java.io.File
import magazine.cover.photo.frame.editor.magazine.imagepicker.model.Folder
import magazine.cover.photo.frame.editor.magazine.imagepicker.model.Image

/**
 * Reads the device's images from the MediaStore, newest first, and groups them by bucket
 * (folder). Rows whose file is gone are left out.
 */
class ImageFileLoader(private val context: Context) {

    /** Runs on the calling thread. A null cursor means the MediaStore could not be read. */
    fun loadDeviceImages(): Pair<List<Image>, List<Folder>> {
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME
        )
        // A null cursor throws rather than returning an empty result, so callers can tell a failed
        // query from no images.
        val cursor = context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,
            MediaStore.Images.Media.DATE_ADDED + " DESC"
        ) ?: throw NullPointerException("MediaStore query returned no cursor")

        val images = ArrayList<Image>()
        val folders = LinkedHashMap<String, Folder>()
        // use closes the cursor even when a column lookup throws.
        cursor.use {
            val idCol = it.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            val nameCol = it.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
            val pathCol = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            val bucketCol = it.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
            while (it.moveToNext()) {
                val path = it.getString(pathCol) ?: continue
                val file = File(path)
                if (!file.exists()) continue
                val image = Image(it.getLong(idCol), it.getString(nameCol) ?: file.name, path)
                images.add(image)
                // The bucket falls back to the parent directory's name, then to an empty name
                // shared by all such images.
                val bucket = it.getString(bucketCol) ?: file.parentFile?.name ?: ""
                folders.getOrPut(bucket) { Folder(bucket) }.images.add(image)
            }
        }
        return Pair(images, ArrayList(folders.values))
    }
}
