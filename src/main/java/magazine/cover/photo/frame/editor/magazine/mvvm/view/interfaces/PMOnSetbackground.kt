/*
 * Declares one no-argument callback that implementers run once a background is set.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces

interface PMOnSetbackground {
    fun onBackgroundSet()
}
