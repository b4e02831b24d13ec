/*
 * Declares one callback that hands an Android Typeface to the implementer.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces

import android.graphics.Typeface

interface IFont {
    fun applyTypeface(type: Typeface)
}
