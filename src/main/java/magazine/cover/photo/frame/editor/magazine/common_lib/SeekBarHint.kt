/*
 * Seek bar that keeps its own reference to the last thumb passed to setThumb and falls back to the
 * base class thumb when none has been recorded.
 */
package magazine.cover.photo.frame.editor.magazine.common_lib

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatSeekBar

class SeekBarHint(context: Context, attrs: AttributeSet?) : AppCompatSeekBar(context, attrs) {
    private var mThumb: Drawable? = null

    override fun setThumb(thumb: Drawable) {
        super.setThumb(thumb)
        mThumb = thumb
    }

    fun getThumbDrawable(): Drawable? {
        return mThumb ?: thumb
    }
}
