/*
 * Declares one callback that receives a name string and an Int position.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces

interface OnListFrame {
    fun onFrameSelected(name:String,position: Int)
}
