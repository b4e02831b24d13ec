/*
 * Tells whether an image's path ends in a gif extension, ignoring case; a missing path or no dot
 * means not a GIF.
 */
package magazine.cover.photo.frame.editor.magazine.imagepicker.helper

import magazine.cover.photo.frame.editor.magazine.imagepicker.model.Image

object ImageHelper {
    @JvmStatic
    fun isGif(image: Image): Boolean {
        val path = image.path ?: return false
        return path.substringAfterLast('.', "").equals("gif", ignoreCase = true)
    }
}
