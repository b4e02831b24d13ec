/*
 * Displays one collage cell's bitmap through a single Matrix that touch gestures and toolbar
 * commands edit. In onTouch, one finger moves the image and two fingers scale and rotate it; each
 * move rebuilds drawMatrix from savedMatrix, captured when the gesture starts. clampMatrixToBounds
 * then pushes the result to imageMatrix. Rotate and flip commands create new bitmaps from
 * baseBitmap and sourceBitmap, and because setImageBitmap resets the matrix, flips save and
 * restore the base scale and translation around it. onLayout records the view size and sets
 * pendingFit, which the next touch-down consumes to rescale baseBitmap so it covers the view.
 */
package magazine.cover.photo.frame.editor.magazine.ui.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import magazine.cover.photo.frame.editor.magazine.enums.BITMAP_TRANSFORM
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.ManagerCollage
import magazine.cover.photo.frame.editor.magazine.myinterface.InsideListenerManagerCollage
import magazine.cover.photo.frame.editor.magazine.ui.ConfigCollage
import magazine.cover.photo.frame.editor.magazine.ui.UtilityLibCollage
import magazine.util.UtilLib

class ImageViewCollage(ctx: Context, set: AttributeSet?) :
    AppCompatImageView(ctx, set), View.OnTouchListener {
    /**
     * Non-null only between a second finger going down and a pointer lifting, and a move applies
     * rotation only while it is set; holds x0, x1, y0, y1 in that order.
     */
    var pointerCoords: FloatArray? = null
    /**
     * Polygon in view coordinates that a touch-down must fall inside to start a gesture.
     */
    var borderPoints: Array<PointF>? = null
    /**
     * 0 is idle, 1 is a one-finger drag and 2 is a two-finger pinch; down and pointer-down set it,
     * and pointer-up resets it.
     */
    var touchMode = 0
    /**
     * Finger angle captured at pointer-down; each pinch move rotates by the current angle minus
     * this value.
     */
    var startAngle = 0f
    /**
     * Last angle read during a pinch move; it is written here but not read in this class.
     */
    var currentAngle = 0f
    var viewWidth = 0
    var viewHeight = 0
    /**
     * Set by onLayout when the bounds change and cleared by resizeIfPending, so the fit runs at
     * most once per layout change.
     */
    var pendingFit = false

    val drawMatrix = Matrix()
    val pinchMidpoint = PointF()
    /**
     * Finger distance at pointer-down; the pinch scale is the current distance divided by this.
     */
    var pinchSpacing = 1.0f
    /**
     * Scale and translation snapshot stored by saveBaseMatrix and written back by applyBaseMatrix.
     */
    val baseScale = PointF()
    val baseTranslate = PointF()
    /**
     * Copy of drawMatrix at gesture start; each move restores it before applying its delta, so
     * offsets and scale never compound across events.
     */
    val savedMatrix = Matrix()
    val startPoint = PointF()
    /**
     * Full-size bitmap kept for rescaling and for rotate and flip; the displayed copy may be a
     * scaled version of it.
     */
    @JvmField var baseBitmap: Bitmap? = null
    /**
     * Bitmap currently shown, set by setImageBitmap; clamping and resizeIfPending measure against
     * it.
     */
    var sourceBitmap : Bitmap? = null
    @JvmField var itemContainer: CollageItemContainer? = null

    init {
        init()
    }

    private fun init() {

    }

    fun setBaseBitmap(bitmap: Bitmap?) {
        baseBitmap = bitmap
    }

    fun setItemContainer(container: CollageItemContainer?) {
        itemContainer = container
    }

    // Keeps the scaled image covering the view without empty edges.
    fun clampMatrixToBounds() {
        if (sourceBitmap != null) {
            if (ConfigCollage.enabled) {
                val values = FloatArray(9)
                drawMatrix.getValues(values)
                // Magnitude of each axis column, so a rotated matrix still reports its true zoom;
                // for example, scale 2 rotated 90° gives MSCALE_X 0 and MSKEW_Y 2, and the hypot
                // is 2.
                val scaleX = Math.hypot(values[Matrix.MSCALE_X].toDouble(), values[Matrix.MSKEW_Y].toDouble()).toFloat()
                val scaleY = Math.hypot(values[Matrix.MSKEW_X].toDouble(), values[Matrix.MSCALE_Y].toDouble()).toFloat()
                val transX = values[Matrix.MTRANS_X]
                val transY = values[Matrix.MTRANS_Y]
                val scaledWidth = sourceBitmap!!.width * scaleX
                val scaledHeight = sourceBitmap!!.height * scaleY
                // Largest leftward shift that keeps the right edge at or beyond the view edge.
                // Example: a 500 px bitmap at scale 2 is 1000 px wide, so in a 600 px view
                // maxTransX is 400; transX -450 becomes -400 and transX 30 becomes 0.
                val maxTransX = scaledWidth - width
                val maxTransY = scaledHeight - height
                if (transX < 0 && Math.abs(transX) > maxTransX) {
                    values[Matrix.MTRANS_X] = -maxTransX
                }
                if (values[Matrix.MTRANS_X] > 0) {
                    values[Matrix.MTRANS_X] = 0f
                }
                if (transY < 0 && Math.abs(transY) > maxTransY) {
                    values[Matrix.MTRANS_Y] = -maxTransY
                }
                if (values[Matrix.MTRANS_Y] > 0) {
                    values[Matrix.MTRANS_Y] = 0f
                }
                // If the image is smaller than the view on either axis, dividing each column by
                // its magnitude sets the zoom back to 1 while keeping the rotation; the
                // translation stays as already clamped.
                if (scaledWidth < width || scaledHeight < height) {
                    values[Matrix.MSCALE_X] /= scaleX
                    values[Matrix.MSKEW_Y] /= scaleX
                    values[Matrix.MSKEW_X] /= scaleY
                    values[Matrix.MSCALE_Y] /= scaleY
                }
                drawMatrix.setValues(values)
            }
        }
        // Runs even when clamping is skipped, so the caller's matrix changes always reach the
        // view.
        imageMatrix = drawMatrix
    }

    /**
     * Overwrites only the scale and translation with the snapshot from saveBaseMatrix, leaving the
     * current skew entries; used after setImageBitmap has reset drawMatrix.
     */
    fun applyBaseMatrix() {
        val values = FloatArray(9)
        drawMatrix.getValues(values)
        values[Matrix.MTRANS_X] = baseTranslate.x
        values[Matrix.MTRANS_Y] = baseTranslate.y
        values[Matrix.MSCALE_X] = baseScale.x
        values[Matrix.MSCALE_Y] = baseScale.y
        drawMatrix.setValues(values)
        imageMatrix = drawMatrix
    }

    /**
     * Adds to the scale entries directly, so zoom is about the matrix origin and translation is
     * unchanged. Example: 0.11 minus 0.02 gives 0.09, which is raised to 0.1 on both axes; the
     * floor checks the X value only, and no clamping to bounds follows.
     */
    fun scaleBy(scale: Float) {
        val values = FloatArray(9)
        drawMatrix.getValues(values)
        values[Matrix.MSCALE_X] += scale
        val currentScale = values[Matrix.MSCALE_X]
        values[Matrix.MSCALE_Y] += scale
        if (currentScale < 0.1f) {
            values[Matrix.MSCALE_X] = 0.1f
            values[Matrix.MSCALE_Y] = 0.1f
        }
        drawMatrix.setValues(values)
        imageMatrix = drawMatrix
    }

    fun zoomIn() {
        this.applyTransform(BITMAP_TRANSFORM.ZOOM_IN)
    }

    fun zoomOut() {
        this.applyTransform(BITMAP_TRANSFORM.ZOOM_OUT)
    }

    fun rotateBy(angle: Float) {
        val values = FloatArray(20)
        drawMatrix.getValues(values)
        // Rotates around the view centre, on top of whatever drawMatrix already holds.
        drawMatrix.postRotate(angle, width / 2f, height / 2f)
        imageMatrix = drawMatrix
    }

    /**
     * Called on touch-down. Only when the displayed image at its current scale is narrower or
     * shorter than the view does it rescale baseBitmap to cover the view; that replaces the bitmap
     * and resets the matrix, and pendingFit is cleared either way.
     */
    fun resizeIfPending() {
        if (pendingFit) {
            val values = FloatArray(9)
            drawMatrix.getValues(values)

            val bitmap = sourceBitmap

            if (bitmap != null && bitmap.width > 0 && bitmap.height > 0) {
                val scaledWidth = values[Matrix.MSCALE_X] * bitmap.width
                val scaledHeight = values[Matrix.MSCALE_Y] * bitmap.height

                if (scaledWidth < viewWidth || scaledHeight < viewHeight) {
                    // Fits to the width first, then switches to fitting the height if that leaves
                    // a gap. Example: a 1000x500 base in a 600x400 view gives 600x300, which is
                    // too short, so the target becomes 800x400.
                    var targetWidth = viewWidth.toFloat()
                    var targetHeight = baseBitmap!!.height * targetWidth / baseBitmap!!.width
                    if (targetHeight < viewHeight) {
                        targetHeight = viewHeight.toFloat()
                        targetWidth = baseBitmap!!.width * targetHeight / baseBitmap!!.height
                    }
                    val scaledBitmap = UtilLib.getInstance().scaleBitmap(
                        baseBitmap!!,
                        targetHeight.toInt(),
                        targetWidth.toInt()
                    )
                    setImageBitmap(scaledBitmap)
                }
            }
            pendingFit = false
        }
    }

    /**
     * Shows baseBitmap, rescaled to cover the view when it is larger than the view on either axis
     * and otherwise at its own size. Example: 1200x800 in a 600x400 view gives width 600 and
     * height 400, which is not short, so the target is 600x400.
     */
    fun resizeToFit() {
        val bitmap = baseBitmap ?: return

        if (bitmap.width <= 0 || bitmap.height <= 0) return


        if (bitmap.width.toFloat() > viewWidth || bitmap.height.toFloat() > viewHeight) {
            var targetWidth = viewWidth.toFloat()
            var targetHeight = bitmap.height * targetWidth / bitmap.width
            if (targetHeight < viewHeight) {
                targetHeight = viewHeight.toFloat()
                targetWidth = bitmap.width * targetHeight / bitmap.height
            }

            val scaledBitmap = UtilLib.getInstance().scaleBitmap(
                bitmap,
                targetHeight.toInt(),
                targetWidth.toInt()
            )

            setImageBitmap(scaledBitmap)
            return
        }

        setImageBitmap(bitmap)
    }


    /**
     * Returns a mirrored copy by scaling one axis by -1; any transform other than FLIP_V or FLIP_H
     * leaves the matrix as identity.
     */
    fun flipBitmap(bitmap: Bitmap, transform: BITMAP_TRANSFORM?): Bitmap {
        val matrix = Matrix()
        if (transform == BITMAP_TRANSFORM.FLIP_V) {
            matrix.postScale(1f, -1f)
        }
        if (transform == BITMAP_TRANSFORM.FLIP_H) {
            matrix.postScale(-1f, 1f)
        }
        return Bitmap.createBitmap(
            bitmap,
            0,
            0,
            bitmap.getWidth(),
            bitmap.getHeight(),
            matrix,
            false
        )
    }

    fun getBaseBitmap(): Bitmap? {
        return baseBitmap
    }

    /**
     * Down events start a gesture only when this returns true.
     */
    fun isInsideBorder(event: MotionEvent): Boolean {
        return ManagerCollage.isPointInPolygon(
            borderPoints,
            PointF(
                event.x,
                event.y
            )
        )
    }

    /**
     * Stores the right and bottom edges, which equal width and height when the view sits at its
     * parent's origin, and marks the next touch-down to refit.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            pendingFit = true
            viewWidth = right
            viewHeight = bottom
        }
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // The shared listener sees every event before any gesture handling.
        val listener: InsideListenerManagerCollage? = ConfigCollage.listenerManager
        listener?.onItemTouch(v, event)
        // Masked action codes: 0 is down, 2 is move, 5 is second pointer down and 6 is pointer up.
        when (event.action and 255) {
            0 -> {
                if (isInsideBorder(event)) {
                    val selectListener: InsideListenerManagerCollage? = ConfigCollage.listenerManager
                    if (selectListener != null) {
                        selectListener.onItemSelected(itemContainer)
                        val lockListener: InsideListenerManagerCollage? = ConfigCollage.listenerManager
                        lockListener?.setLocked(false)
                    }
                    this.resizeIfPending()
                    // The snapshot and start point anchor the drag, and later moves translate
                    // relative to them.
                    savedMatrix.set(drawMatrix)
                    startPoint.set(event.x, event.y)
                    touchMode = 1
                    pointerCoords = null
                }
                // Returns false without clamping, so the down is reported as not consumed whether
                // or not a gesture started.
                return false
            }

            6 -> {
                // Lifting any finger ends both drag and pinch until the next down.
                touchMode = 0
                pointerCoords = null
            }

            2 -> {
                if (touchMode != 1) {
                    if (touchMode == 2) {
                        val newDistance: Float = UtilityLibCollage.spacing(event)
                        // Distances of 10 px or less skip scaling. Example: a spacing of 100 at
                        // the start and 150 now scales by 1.5 about the midpoint.
                        if (newDistance > 10.0f) {
                            drawMatrix.set(savedMatrix)
                            val scale = newDistance / pinchSpacing
                            drawMatrix.postScale(scale, scale, pinchMidpoint.x, pinchMidpoint.y)
                        }
                        pointerCoords?.let { pointerCoords ->
                            if (event.pointerCount >= 2) {
                                val angle: Float = UtilityLibCollage.rotation(event)
                                currentAngle = angle
                                // Rotation is measured from the angle at pointer-down; the pivot
                                // is the translation plus half the view size times MSCALE_X, on
                                // both axes.
                                val deltaAngle = angle - startAngle
                                val matrixValues = FloatArray(9)
                                drawMatrix.getValues(matrixValues)
                                drawMatrix.postRotate(
                                    deltaAngle,
                                    matrixValues[Matrix.MTRANS_X] + ((width / 2) * matrixValues[Matrix.MSCALE_X]),
                                    matrixValues[Matrix.MTRANS_Y] + ((height / 2) * matrixValues[Matrix.MSCALE_X])
                                )
                            }

                        }

                    }
                } else {
                    // Drag applies the offset from the down point to the snapshot, so moves do not
                    // accumulate.
                    drawMatrix.set(savedMatrix)
                    drawMatrix.postTranslate(event.x - startPoint.x, event.y - startPoint.y)
                }
            }

            5 -> run {
                pinchSpacing = UtilityLibCollage.spacing(event)
                // Pinch mode starts only when the fingers are more than 10 px apart; otherwise
                // touchMode stays as it was and only the coordinates and start angle are recorded.
                if (pinchSpacing > 10.0f) {
                    savedMatrix.set(drawMatrix)
                    UtilityLibCollage.midPoint(pinchMidpoint, event)
                    touchMode = 2
                }
                pointerCoords = floatArrayOf(
                    event.getX(0), event.getX(1),
                    event.getY(0), event.getY(1)
                )

                startAngle =
                    UtilityLibCollage.rotation(event)
            }
        }
        // Every move and pointer change ends by clamping and pushing drawMatrix to the view.
        clampMatrixToBounds()
        return true
    }

    /**
     * Returns a copy turned 90°, with width and height swapped; other transforms return the input
     * unchanged.
     */
    fun rotateBitmap(bitmap: Bitmap, transform: BITMAP_TRANSFORM?): Bitmap {
        if (transform == BITMAP_TRANSFORM.ROTATE_L || transform == BITMAP_TRANSFORM.ROTATE_R) {
            val matrix = Matrix()
            if (transform == BITMAP_TRANSFORM.ROTATE_L) {
                matrix.postRotate(-90f)
            } else if (transform == BITMAP_TRANSFORM.ROTATE_R) {
                matrix.postRotate(90f)
            }
            return Bitmap.createBitmap(
                bitmap,
                0,
                0,
                bitmap.width,
                bitmap.height,
                matrix,
                false
            )
        }
        return bitmap
    }

    fun rotateLeft() {
        // Uses a software layer during the matrix rotation; the posted task switches to a hardware
        // layer after the current message finishes.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        rotateBy(-90f)
        post { enableLayerAfterRotateLeft(this@ImageViewCollage) }
    }

    fun rotateRight() {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        rotateBy(90f)
        post { enableLayerAfterRotateRight(this@ImageViewCollage) }
    }

    /**
     * Every new bitmap starts with an identity matrix, discarding pan, zoom and rotation.
     */
    override fun setImageBitmap(bm: Bitmap) {
        super.setImageBitmap(bm)
        sourceBitmap = bm
        drawMatrix.reset()
        imageMatrix = drawMatrix
    }

    fun saveBaseMatrix() {
        val values = FloatArray(9)
        drawMatrix.getValues(values)
        baseScale.set(values[Matrix.MSCALE_X], values[Matrix.MSCALE_Y])
        baseTranslate.set(values[Matrix.MTRANS_X], values[Matrix.MTRANS_Y])
    }


    /**
     * Rotation replaces both bitmaps at once but shows the result on a posted task. Flips mirror
     * the shown and base bitmaps separately and keep the user's scale and offset across the reset
     * in setImageBitmap.
     */
    fun applyTransform(transform: BITMAP_TRANSFORM) {
        when (transform) {
            BITMAP_TRANSFORM.ROTATE_L,
            BITMAP_TRANSFORM.ROTATE_R -> {
                clearAnimation()

                val rotatedBitmap = rotateBitmap(baseBitmap!!, transform)

                baseBitmap = rotatedBitmap
                sourceBitmap = rotatedBitmap

                post { applyRotatedBitmap(this@ImageViewCollage, rotatedBitmap) }
            }

            BITMAP_TRANSFORM.FLIP_H,
            BITMAP_TRANSFORM.FLIP_V -> {
                val flippedBitmap = flipBitmap(sourceBitmap!!, transform)

                sourceBitmap = flippedBitmap
                baseBitmap = flipBitmap(baseBitmap!!, transform)

                saveBaseMatrix()
                setImageBitmap(flippedBitmap)
                applyBaseMatrix()
            }

            BITMAP_TRANSFORM.ZOOM_IN -> scaleBy(0.02f)
            BITMAP_TRANSFORM.ZOOM_OUT -> scaleBy(-0.02f)
        }
    }

    companion object {

        /**
         * setImageBitmap already resets the matrix; resizeToFit then swaps in baseBitmap, rescaled
         * if it is larger than the view.
         */
        fun applyRotatedBitmap(view: ImageViewCollage, bitmap: Bitmap) {
            view.setImageBitmap(bitmap)
            view.drawMatrix.reset()
            view.imageMatrix = view.drawMatrix
            view.resizeToFit()
        }

        fun enableLayerAfterRotateLeft(view: ImageViewCollage) {
            view.setLayerType(LAYER_TYPE_HARDWARE, null)
        }

        fun enableLayerAfterRotateRight(view: ImageViewCollage) {
            view.setLayerType(LAYER_TYPE_HARDWARE, null)
        }
    }
}
