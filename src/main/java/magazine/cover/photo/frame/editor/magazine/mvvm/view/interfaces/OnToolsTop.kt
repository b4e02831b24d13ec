/*
 * Declares two no-argument callbacks for the done and exit actions.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces

interface OnToolsTop {
    fun onTopDone()
    fun onTopExit()
}
