/*
 * Declares one callback that reports a chosen color Int together with its position.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces

interface OnItemColorClick {
    fun onColorSelected(color: Int, pos: Int)
}
