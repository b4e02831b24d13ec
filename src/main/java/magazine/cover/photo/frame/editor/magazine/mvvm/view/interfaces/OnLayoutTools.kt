/*
 * Declares layout-tool callbacks: five take an Int parameter named width, while reset, apply and
 * close take no arguments.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces

interface OnLayoutTools {
    fun onLayoutSpacing(width: Int)
    fun onLayoutMargin(width: Int)
    fun onLayoutRotate(width: Int)
    fun onLayoutScale(width: Int)
    fun onLayoutColumns(width: Int)
    fun onLayoutReset()
    fun onLayoutApply()
    fun onLayoutClose()
}
