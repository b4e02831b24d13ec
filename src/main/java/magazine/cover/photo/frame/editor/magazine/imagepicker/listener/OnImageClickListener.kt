package magazine.cover.photo.frame.editor.magazine.imagepicker.listener

import android.view.View

/** Asked on each tap of a grid image; the answer tells whether an unselected image may be added. */
fun interface OnImageClickListener {
    fun onImageClick(view: View, position: Int, isSelected: Boolean): Boolean
}
