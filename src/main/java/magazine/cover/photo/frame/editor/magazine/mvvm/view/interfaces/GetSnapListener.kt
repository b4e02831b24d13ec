/*
 * Declares one callback receiving a snap position, a scroll position and a date string.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces

interface GetSnapListener {
    fun onSnapResult(snapPosition: Int, scrollPosition: Int, date: String)
}
