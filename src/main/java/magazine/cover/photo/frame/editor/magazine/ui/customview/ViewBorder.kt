/*
 * Frame layout whose draw pass paints its children, then clears the canvas and paints
 * overlayBitmap at the top-left, so only the overlay stays visible.
 */
package magazine.cover.photo.frame.editor.magazine.ui.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.widget.FrameLayout

class ViewBorder : FrameLayout {
    var overlayBitmap: Bitmap? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // CLEAR mode wipes everything super.draw produced.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        if (overlayBitmap != null) {
            canvas.drawBitmap(overlayBitmap!!, 0f, 0f, null)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }

    /**
     * viewBorder must be assigned before run, or the lateinit access throws; run redraws and
     * re-lays out that view.
     */
    inner class RefreshRunnable : Runnable {
        lateinit var viewBorder: ViewBorder

        override fun run() {
            viewBorder.invalidate()
            viewBorder.requestLayout()
        }
    }
}
