/*
 * Declares one callback that receives the Int position of the selected item.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces

interface OnItemClick {
    fun onItemSelected(pos: Int)
}
