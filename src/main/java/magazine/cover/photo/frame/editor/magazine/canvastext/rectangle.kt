/*
 * Draws a mask around one cell of the view. Four fill rectangles cover everything outside the cell
 * whose top-left corner is (splitX, splitY) and whose size is cellWidth by cellHeight. Four 2dp
 * bars are then drawn just outside the cell's edges. Callers set the four public fields and redraw
 * the view; every rectangle is recomputed from them in each onDraw.
 */
package magazine.cover.photo.frame.editor.magazine.canvastext

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View

import magazine.util.UtilLib

class rectangle(context: Context) : View(context) {
    private var topHandle: RectF = RectF()
    private var leftHandle: RectF = RectF()
    private var rightHandle: RectF = RectF()
    private var bottomHandle: RectF = RectF()
    private var topRect: RectF = RectF()
    private var leftRect: RectF = RectF()
    private var rightRect: RectF = RectF()
    private var bottomRect: RectF = RectF()
    /**
     * Cell position and size in view pixels; the fill rectangles assume the cell lies inside the
     * view.
     */
    var splitX: Int = 0
    var splitY: Int = 0
    var cellWidth: Int = 0
    var cellHeight: Int = 0
    private var fillPaint: Paint = Paint()
    private var handlePaint: Paint = Paint()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Example: with a 1000x800 view, splitX 200, splitY 100 and a 300x400 cell, the fill
        // rectangles are top (0,0)-(1000,100), left (0,100)-(200,500), right (500,100)-(1000,500)
        // and bottom (0,500)-(1000,800).
        topRect.set(0f, 0f, width.toFloat(), splitY.toFloat())
        leftRect.set(0f, splitY.toFloat(), splitX.toFloat(), (splitY + cellHeight).toFloat())
        rightRect.set(
            (splitX + cellWidth).toFloat(), splitY.toFloat(),
            width.toFloat(), (splitY + cellHeight).toFloat()
        )
        bottomRect.set(0f, (splitY + cellHeight).toFloat(), width.toFloat(), height.toFloat())

        canvas.drawRect(topRect, fillPaint)
        canvas.drawRect(leftRect, fillPaint)
        canvas.drawRect(rightRect, fillPaint)
        canvas.drawRect(bottomRect, fillPaint)

        // The top and bottom bars reach 2dp past both sides of the cell so they cover the corners,
        // while the left and right bars span only the cell's height.
        topHandle.set(
            (splitX - UtilLib.dpToPx(2)).toFloat(),
            (splitY - UtilLib.dpToPx(2)).toFloat(),
            (splitX + cellWidth + UtilLib.dpToPx(2)).toFloat(),
            splitY.toFloat()
        )
        leftHandle.set(
            (splitX - UtilLib.dpToPx(2)).toFloat(),
            splitY.toFloat(),
            splitX.toFloat(),
            (splitY + cellHeight).toFloat()
        )
        rightHandle.set(
            (splitX + cellWidth).toFloat(), splitY.toFloat(),
            (splitX + cellWidth + UtilLib.dpToPx(2)).toFloat(),
            (splitY + cellHeight).toFloat()
        )
        bottomHandle.set(
            (splitX - UtilLib.dpToPx(2)).toFloat(),
            (splitY + cellHeight).toFloat(),
            (splitX + cellWidth + UtilLib.dpToPx(2)).toFloat(),
            (splitY + cellHeight + UtilLib.dpToPx(2)).toFloat()
        )

        canvas.drawRect(topHandle, handlePaint)
        canvas.drawRect(leftHandle, handlePaint)
        canvas.drawRect(rightHandle, handlePaint)
        canvas.drawRect(bottomHandle, handlePaint)
    }
}
