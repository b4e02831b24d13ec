/*
 * Callback that receives a possibly null TextData when text is tapped.
 */
package magazine.cover.photo.frame.editor.magazine.canvastext

interface SingleTap {
    fun onTextTapped(textData: TextData?)
}
