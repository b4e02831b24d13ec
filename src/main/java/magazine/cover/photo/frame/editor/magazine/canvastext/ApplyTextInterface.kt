/*
 * The contract used to hand edited text entries back when the user applies them, or to report a
 * cancel.
 */
package magazine.cover.photo.frame.editor.magazine.canvastext

interface ApplyTextInterface {
    fun onApply(texts: ArrayList<TextData>)
    fun onCancel()
}
