/*
 * Declares one callback that receives the Int position of a selected entry.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces

interface OnListFilmy {
    fun onFilmySelected(position: Int)

}
