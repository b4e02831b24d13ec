/*
 * A GradientDrawable that also keeps the last int colour passed to setColor in a public field, so
 * callers can read it back.
 */
package magazine.cover.photo.frame.editor.magazine.after_call.dotsindicator

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

class DotsGradientDrawable : GradientDrawable() {
    @JvmField
    var color = Color.TRANSPARENT

    override fun setColor(color: Int) {
        super.setColor(color)
        this.color = color
    }
}
