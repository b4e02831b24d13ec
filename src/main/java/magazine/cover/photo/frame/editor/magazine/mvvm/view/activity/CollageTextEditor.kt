/*
 * Forwards TextFragment edit callbacks to one sticker on the collage: applied edits restyle the
 * sticker, end editing and redraw, while a dismissal only ends editing.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.activity

import magazine.cover.photo.frame.editor.magazine.mvvm.view.fragment.TextFragment
import magazine.cover.photo.frame.editor.magazine.mvvm.view.grid.CustomText
import magazine.cover.photo.frame.editor.magazine.view.CustomTextView
import magazine.xiaopo.flying.sticker.Sticker

internal class CollageTextEditor(
    private val sticker: Sticker,
    private val activity: CollageActivity
) : TextFragment.TextEditor {
    override fun updateTextProperties(updatedTextProperties: CustomText) {
        (sticker as CustomTextView).applyCustomText(updatedTextProperties)
        activity.binding.collageView.finishTextEditing()
        activity.binding.collageView.invalidate()
    }
    override fun onTextEditDismissed() {
        activity.binding.collageView.finishTextEditing()
    }
}
