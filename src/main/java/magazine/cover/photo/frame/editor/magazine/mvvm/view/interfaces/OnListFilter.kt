/*
 * Declares one callback that receives the Int position of a chosen filter entry.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces

interface OnListFilter {
    fun onFilterSelected(position: Int)

}
