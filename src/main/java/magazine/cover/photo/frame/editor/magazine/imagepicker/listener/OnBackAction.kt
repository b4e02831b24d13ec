package magazine.cover.photo.frame.editor.magazine.imagepicker.listener

/** Back from the picker: return from an open folder to the folder list, or leave the picker. */
interface OnBackAction {
    fun onBackToAll()
    fun onCancel()
}
