/*
 * Declares a single no-argument callback that implementers run on an item click.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces

interface AdapterItemClick {
    fun onItemClicked()
}
