/*
 * Callback receiving the current list of selected images, whose entries may be null.
 */
package magazine.cover.photo.frame.editor.magazine.imagepicker.listener

import magazine.cover.photo.frame.editor.magazine.imagepicker.model.Image

fun interface OnImageSelectionListener {
    fun onSelectionChanged(selectedImages: List<Image?>)
}
