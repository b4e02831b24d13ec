/*
 * Declares one callback that receives the Int position of a chosen overlay entry.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces

interface OnListOverlay {
    fun onOverlaySelected(position: Int)

}
