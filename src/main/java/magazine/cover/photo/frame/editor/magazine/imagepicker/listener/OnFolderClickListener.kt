/*
 * Callback handed the Folder that was clicked.
 */
package magazine.cover.photo.frame.editor.magazine.imagepicker.listener

import magazine.cover.photo.frame.editor.magazine.imagepicker.model.Folder

interface OnFolderClickListener {
    fun onFolderClick(folder: Folder)
}
