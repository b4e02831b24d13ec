/*
 * Callback, usable as a lambda, that receives a possibly null CanvasTextView.
 */
package magazine.cover.photo.frame.editor.magazine.canvastext

fun interface ViewSelectedListener {
    fun onViewSelected(canvasTextView: CanvasTextView?)
}
