/*
 * Holds one photo of a collage in a FrameLayout cell and lets the user drag, pinch-zoom, rotate,
 * flip and step-zoom it, with an optional add-photo icon. Every touch reaches onTouch, which
 * reports to ConfigCollage.listenerManager, switches a gesture mode between drag and zoom, and
 * feeds a ScaleGestureDetector that updates the shared scale magnitude. The zoom gesture and the
 * zoom buttons read that magnitude, while the flip sign is kept in the view's own scaleX and
 * scaleY. findViews must run before the other methods, because imageView stays null until then.
 * replaceBitmap stores the raw bitmap, sizes a copy to cover the cell and centres it, and onDraw
 * clips to a rounded rectangle sized at the last layout.
 */
package magazine.cover.photo.frame.editor.magazine.ui.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.android.launcher3.R
import magazine.cover.photo.frame.editor.magazine.Model.ItemCollage
import magazine.cover.photo.frame.editor.magazine.enums.MODE
import magazine.cover.photo.frame.editor.magazine.ui.ConfigCollage
import magazine.cover.photo.frame.editor.magazine.ui.UtilityLibCollage
import magazine.util.UtilLib

class CollageItemContainer(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs), View.OnTouchListener,
    ScaleGestureDetector.OnScaleGestureListener {
    /**
     * Set only by findViews; the methods that use `!!` on it throw if they run earlier.
     */
    private var imageView: ImageViewCollage? = null
    var itemCollage: ItemCollage? = null
        private set

    var addPhotoIcon: ImageView? = null
        private set

    /**
     * Filled from onLayout's right and bottom values and used by onDraw for the clip rectangle.
     */
    private var viewWidth = 0
    private var viewHeight = 0
    private var cornerRadius = 0f

    /**
     * When non-null, onDraw clips to this path instead of building the rounded rectangle.
     */
    private var clipPath: Path? = null
    private val midPoint = PointF()

    private var mode = MODE.NONE
    private var touchStart = PointF()
    private var dragStart = PointF()

    private var angle = 0f
    private var startAngle = 0f
    /**
     * Spacing of the first two fingers when the second one lands; zoom mode starts only if it is
     * above 10.
     */
    private var startDistance = 1f
    private var initialRotation = 0f
    /**
     * Positive zoom magnitude, kept between 0.1 and 8, shared by the pinch handler and
     * zoomIn/zoomOut.
     */
    private var scale = 1f
    /**
     * 0 means no previous factor, so the next factor is applied unconditionally.
     */
    private var lastScaleFactor = 0f
    private lateinit var scaleDetector: ScaleGestureDetector
    private var backgroundColor: Int = Color.WHITE

    private var lastX = 0f
    private var lastY = 0f


    override fun setX(x: Float) {
        lastX = x
        super.setX(x)
    }

    override fun setY(y: Float) {
        lastY = y
        super.setY(y)
    }

    companion object {
        private const val MAX_SCALE = 8
        /**
         * Called from the runnable posted by loadBitmapAsync; requestLayout makes the view measure
         * again for the new bitmap.
         */
        private fun updateImageBitmap(container: CollageItemContainer, bitmap: Bitmap) {
            container.imageView!!.setImageBitmap(bitmap)
            container.imageView!!.requestLayout()
        }
    }

    init {
        initView()
    }

    // Scales the bitmap so it covers the container while keeping its aspect ratio.
    private fun fitBitmapToContainer(bitmap: Bitmap?, container: CollageItemContainer?): Bitmap? {
        if (bitmap == null || container == null) {
            return null
        }
        // Example: cell 400x300 with an 800x400 bitmap gives width 400 and height 200; 200 < 300,
        // so height becomes 300 and width 600, a 600x300 result.
        var targetWidth = container.layoutParams.width.toFloat()
        var targetHeight = bitmap.height * targetWidth / bitmap.width
        if (targetHeight < container.layoutParams.height) {
            targetHeight = container.layoutParams.height.toFloat()
            targetWidth = bitmap.width * targetHeight / bitmap.height
        }
        return UtilLib.getInstance()
            .scaleBitmap(bitmap, targetHeight.toInt(), targetWidth.toInt())
    }


    fun findViews() {
        imageView = findViewById(R.id.imageViewCollage)
        addPhotoIcon = findViewById(R.id.iconAddPhoto)
        imageView?.setItemContainer(this)
    }

    override fun setTag(tag: Any) {
        super.setTag(tag)
        itemCollage = tag as ItemCollage?
    }

    /**
     * The fit is computed on the calling thread and only the view update is posted through post2.
     */
    fun loadBitmapAsync() {
        val bitmap: Bitmap? = fitBitmapToContainer(imageView?.getBaseBitmap(), this@CollageItemContainer)
        if (bitmap != null) {
            val container: CollageItemContainer = this
            UtilLib.getInstance()
                .post2 { updateImageBitmap(container, bitmap) }
        }
    }

    /**
     * Clears earlier flips, zoom and rotation, sizes the image view to the bitmap and centres it,
     * so any overflow is split evenly: a 600x300 bitmap in a 400x300 cell gets x = 200 - 300 =
     * -100 and y = 0.
     */
    private fun applyBitmapToImage(bitmap: Bitmap) {
        val resources = resources
        val drawable = BitmapDrawable(resources, bitmap)
        imageView!!.scaleX = 1.0f
        imageView!!.scaleY = 1.0f
        imageView!!.rotation = 0.0f
        val bitmapWidth = bitmap.width
        val bitmapHeight = bitmap.height
        val layoutParams = imageView!!.layoutParams
        layoutParams.width = bitmapWidth
        layoutParams.height = bitmapHeight

        imageView!!.x = (this.layoutParams.width / 2 - bitmapWidth / 2).toFloat()
        imageView!!.y = (this.layoutParams.height / 2 - bitmapHeight / 2).toFloat()

        imageView!!.setBackgroundDrawable(drawable)
        scale = 1.0f
    }


    private fun initView() {
        // Draws this cell through a hardware layer.
        setLayerType(LAYER_TYPE_HARDWARE, null)
        setOnTouchListener(this)
        scaleDetector = ScaleGestureDetector(context, this)
    }

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        val scaleFactor = detector.scaleFactor

        // A factor is multiplied in and clamped to 0.1..8 (scale 2 with factor 1.1 gives 2.2); one
        // whose sign differs from the previous factor is skipped and resets lastScaleFactor to 0.
        if (lastScaleFactor == 0f || Math.signum(scaleFactor) == Math.signum(lastScaleFactor)) {
            scale *= scaleFactor
            scale = Math.max(0.1f, Math.min(scale, 8.0f))
            lastScaleFactor = scaleFactor
        } else {
            lastScaleFactor = 0f
        }

        return true
    }

    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean = true

    override fun onScaleEnd(detector: ScaleGestureDetector) {}


    fun rotateLeft() {
        if (imageView == null) return
        // Steps 2 degrees counter-clockwise and resets to 0 once the angle goes below -360.
        var rotation = imageView!!.rotation - 2
        if (rotation < -360) {
            rotation = 0f
        }
        imageView!!.rotation = rotation
        imageView!!.rotateLeft()
    }

    fun rotateRight() {
        if (imageView == null) return
        var rotation = imageView!!.rotation + 2
        if (rotation > 360) {
            rotation = 0f
        }
        imageView!!.rotation = rotation
        imageView!!.rotateRight()
    }

    override fun onDraw(canvas: Canvas) {
        // Without a stored path, a new rounded rectangle is built on every draw.
        clipPath?.let {
            canvas.clipPath(it)
        } ?: run {
            val path = Path()
            val rectF = RectF(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat())
            path.addRoundRect(rectF, cornerRadius, cornerRadius, Path.Direction.CW)
            path.close()
            canvas.clipPath(path)
        }
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        viewWidth = right
        viewHeight = bottom
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Each event goes to the listener manager first, whether or not the icon is shown.
        ConfigCollage.listenerManager?.onItemTouch(v, event)

        // While the add icon is visible, a press shrinks it to 0.8 and turns the image background
        // white, and release restores both and clears the selection; the general handling below
        // still runs afterwards.
        addPhotoIcon?.let { icon ->
            if (icon.isShown) {
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_DOWN -> {
                        ConfigCollage.listenerManager?.onItemSelected(this)
                        icon.scaleX = 0.8f
                        icon.scaleY = 0.8f
                        imageView?.setBackgroundColor(Color.WHITE)
                    }
                    MotionEvent.ACTION_UP -> {
                        icon.scaleX = 1f
                        icon.scaleY = 1f
                        imageView?.setBackgroundColor(backgroundColor)
                        ConfigCollage.listenerManager?.clearSelection()
                    }
                }
            }
        }

        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                ConfigCollage.listenerManager?.setLocked(false)
                ConfigCollage.listenerManager?.onItemSelected(this)

                // Drag starts from the finger position and the image position; with image x 50 and
                // the finger going from 100 to 130, translationX becomes 80.
                touchStart.set(event.x, event.y)
                dragStart.set(imageView!!.x, imageView!!.y)
                initialRotation = imageView!!.rotation
                mode = MODE.DRAG
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                // startAngle is recorded even when the fingers are too close to enter zoom mode.
                startDistance = UtilityLibCollage.spacing(event)
                if (startDistance > 10f) {
                    UtilityLibCollage.midPoint(midPoint, event)
                    mode = MODE.ZOOM
                }
                startAngle = UtilityLibCollage.rotation(event)
            }

            MotionEvent.ACTION_MOVE -> {
                when (mode) {
                    MODE.DRAG -> {
                        imageView?.apply {
                            translationX = dragStart.x + (event.x - touchStart.x)
                            translationY = dragStart.y + (event.y - touchStart.y)
                        }
                    }

                    // Rotation follows the change in angle between the two fingers since the
                    // second one landed, and the scale keeps the current flip sign of each axis.
                    MODE.ZOOM -> {
                        angle = UtilityLibCollage.rotation(event)
                        imageView?.apply {
                            rotation = initialRotation + (angle - startAngle)
                            scaleX = if (scaleX < 0) -scale else scale
                            scaleY = if (scaleY < 0) -scale else scale
                        }
                    }

                    MODE.NONE -> {}
                }
                // Relayout is posted and the image is remeasured and redrawn after every move,
                // whatever the mode.
                requestRelayout()
                imageView?.requestLayout()
                imageView?.invalidate()
            }

            // Lifting any finger ends the gesture; the remaining finger does not drag again until
            // a new down event.
            MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_UP -> mode = MODE.NONE
        }
        // The detector runs after the mode handling, so a scale change from this event shows on
        // the next move; returning true consumes every event.
        scaleDetector.onTouchEvent(event)
        return true
    }

    fun flipHorizontal() {
        // Negating keeps the magnitude, and the zoom code keeps this sign when it sets a new
        // magnitude.
        imageView?.apply { scaleX = scaleX * -1 } ?: return
    }

    fun flipVertical() {
        imageView?.apply { scaleY = scaleY * -1 } ?: return
    }

    fun zoomIn() {
        if (imageView == null) return
        // Steps by 0.02 and caps at MAX_SCALE: 7.99 becomes 8.01 and is clamped to 8.
        scale += 0.02f
        if (scale > MAX_SCALE) {
            scale = MAX_SCALE.toFloat()
        }
        imageView!!.scaleX = if (imageView!!.scaleX < 0) -scale else scale
        imageView!!.scaleY = if (imageView!!.scaleY < 0) -scale else scale
        imageView!!.zoomIn()
    }

    fun zoomOut() {
        if (imageView == null) return
        scale -= 0.02f
        if (scale < 0.1f) {
            scale = 0.1f
        }
        imageView!!.scaleX = if (imageView!!.scaleX < 0) -scale else scale
        imageView!!.scaleY = if (imageView!!.scaleY < 0) -scale else scale
        imageView!!.zoomOut()
    }

    fun getImageView(): ImageViewCollage? {
        return imageView
    }

    private inner class RelayoutRunnable : Runnable {
        override fun run() {
            this@CollageItemContainer.requestLayout()
            invalidate()
        }
    }

    fun requestRelayout() {
        // Posting delays the layout pass until the current event has been handled; each call posts
        // a new runnable.
        post(RelayoutRunnable())
    }

    fun replaceBitmap(bitmap: Bitmap?) {
        // The raw bitmap is stored even when fitting gives null, but the image changes and the
        // icon is removed only when fitting succeeds; clearing the field makes the removal happen
        // once.
        val newBitmap = fitBitmapToContainer(bitmap, this)
        imageView?.setBaseBitmap(bitmap)

        if (newBitmap != null) {
            applyBitmapToImage(newBitmap)
            addPhotoIcon?.let {
                this@CollageItemContainer.removeView(it)
                addPhotoIcon = null
            }
        }
    }
}
