/*
 * Declares eight no-argument callbacks, one per bottom tool action, from left alignment through
 * save and share.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces

interface OnToolsMasterBottom {
    fun onBottomAlignLeft()
    fun onBottomOpacity()
    fun onBottomLayers()
    fun onBottomDelete()
    fun onBottomUndo()
    fun onBottomBack()
    fun onBottomSave()
    fun onBottomShare()

}
