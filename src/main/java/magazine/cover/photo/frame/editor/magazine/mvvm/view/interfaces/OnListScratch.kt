/*
 * Declares one callback that receives the Int position of a chosen scratch entry.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces

interface OnListScratch {
    fun onScratchSelected(position: Int)

}
