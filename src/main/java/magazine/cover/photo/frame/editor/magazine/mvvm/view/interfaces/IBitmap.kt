/*
 * Declares one callback that hands a TextInfo to the implementer to apply.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces

import magazine.cover.photo.frame.editor.magazine.view.TextInfo

interface IBitmap {
    fun applyTextInfo(info: TextInfo)
}
