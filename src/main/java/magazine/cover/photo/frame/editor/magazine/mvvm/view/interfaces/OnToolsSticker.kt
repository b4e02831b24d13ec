/*
 * Declares two no-argument callbacks, one to add a sticker and one to remove it.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces

interface OnToolsSticker {
    fun onStickerAdd()
    fun onStickerRemove()

}
