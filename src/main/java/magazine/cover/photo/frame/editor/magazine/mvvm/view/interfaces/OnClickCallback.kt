package magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces

import android.app.Activity

interface OnClickCallback {
    /**
     * The list is a raw ArrayList<*>, so implementers must check element types before using them.
     * Callers with no list (the crop ratios, the background and sticker grids) pass null.
     */
    fun onImagesPicked(list: ArrayList<*>?, mode: Int, index: String, activity: Activity);
}
