/*
 * Builds and manages a layer of collage item views whose sizes and positions come from
 * MainActivity.detectAlphaList in design units and are turned into pixels by scaleToScreen.
 * initialize must run first: it stores the activity and listener, sizes the view, finds the item
 * layer by tag, installs an InsideListener into ConfigCollage and creates one CollageItemContainer
 * per list entry. InsideListener keeps the selected item in currentItem, and the image, flip, zoom
 * and rotate calls act on that item. Zoom and rotate run as main-thread runnables that repost
 * themselves every tickDelay milliseconds until cancelled. resize and layoutItems refresh the
 * display metrics and move the existing items.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PointF
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import com.android.launcher3.R
import com.jaltanix.framemasking.MainActivity

import java.io.File

import magazine.cover.photo.frame.editor.magazine.Model.Detect_alpha
import magazine.cover.photo.frame.editor.magazine.enums.TYPE_ROTATE
import magazine.cover.photo.frame.editor.magazine.enums.TYPE_ZOOM
import magazine.cover.photo.frame.editor.magazine.myinterface.InsideListenerManagerCollage
import magazine.cover.photo.frame.editor.magazine.myinterface.ListenerManagerCollageForActivity
import magazine.cover.photo.frame.editor.magazine.ui.ConfigCollage
import magazine.cover.photo.frame.editor.magazine.ui.customview.CollageItemContainer
import magazine.cover.photo.frame.editor.magazine.ui.statics.SCREEN
import magazine.cover.photo.frame.editor.magazine.ui.utils.PMImageUtils
import magazine.util.ExtraUtils
import magazine.util.UtilLib

class ManagerCollage : FrameLayout {
    /**
     * items and itemData are matched by index, so items[i] is placed from itemData[i].
     */
    private val items = ArrayList<CollageItemContainer>()
    private val itemData = ArrayList<Detect_alpha>()
    private var canvasWidth: Float = 0f
    private var canvasHeight: Float = 0f
    private var listener: ListenerManagerCollageForActivity? = null
    /**
     * Set only by InsideListener.onItemSelected. While it is null, the per-item actions do
     * nothing.
     */
    private var currentItem: CollageItemContainer? = null

    private val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Milliseconds between repeated zoom or rotate steps.
     */
    private val tickDelay: Int = 10
    private val rotateRunnable: RotateRunnable = RotateRunnable()
    private var rotateType: TYPE_ROTATE? = null
    private val zoomRunnable: ZoomRunnable = ZoomRunnable()
    private var zoomType: TYPE_ZOOM? = null

    private var itemLayer: FrameLayout? = null

    private var columnCount: Int = 2
    private var rowCount: Int = 0
    private var activity: Activity? = null

    companion object {
        /**
         * Design-space size. screenWidth and availableHeight stay at 1 until layoutItems reads the
         * display metrics.
         */
        var designWidth: Int = 1440
            private set
        var designHeight: Int = 1080
            private set
        @JvmField var aspectWidth: Int = 1
        @JvmField var aspectHeight: Int = 1
        @JvmField var aspectScale: Int = 10000

        var screenWidth: Int = 1
            private set
        var availableHeight: Int = 1
            private set

        // Converts a value given in design units into screen pixels.
        fun scaleToScreen(designUnit: Float): Float {
            // Both boxes fit the same content, aspectHeight*aspectScale wide and
            // aspectWidth*aspectScale tall, and the factor is the fitted screen width over the
            // fitted design width. Example: aspect 1:1 gives 10000x10000 content. The design box
            // clamps it to width 1080 and a 720x1200 screen clamps it to 720, so 300 design units
            // become 300*720/1080 = 200 px.
            val designSize = computeFitSize(aspectHeight * aspectScale, aspectWidth * aspectScale, designHeight, designWidth)
            val screenSize = computeFitSize(aspectHeight * aspectScale, aspectWidth * aspectScale, screenWidth, availableHeight)
            return (screenSize[0] / designSize[0]) * designUnit
        }

        // Fits content of the given size into the max bounds, keeping its aspect ratio.
        private fun computeFitSize(contentWidth: Int, contentHeight: Int, maxWidth: Int, maxHeight: Int): FloatArray {
            val maxW = maxWidth.toFloat()
            val maxH = maxHeight.toFloat()
            val ratio = contentWidth.toFloat() / contentHeight.toFloat()
            val invRatio = contentHeight.toFloat() / contentWidth.toFloat()

            var resultWidth: Float
            var resultHeight: Float
            // Oversized content is clamped on the side that exceeds first. If the derived other
            // side still overflows, that side is clamped instead. Content that already fits is
            // scaled up rather than kept as is.
            if (contentWidth > maxW) {
                resultWidth = maxW
                resultHeight = invRatio * resultWidth
                if (resultHeight > maxH) {
                    resultHeight = maxH
                    resultWidth = ratio * resultHeight
                }
            } else if (contentHeight > maxH) {
                resultHeight = maxH
                resultWidth = ratio * resultHeight
                if (resultWidth > maxW) {
                    resultWidth = maxW
                    resultHeight = invRatio * resultWidth
                }
            } else if (ratio > 0.75f) {
                resultWidth = maxW
                resultHeight = invRatio * resultWidth
            } else if (invRatio > 1.5f) {
                resultHeight = maxH
                resultWidth = ratio * resultHeight
            } else {
                resultHeight = invRatio * maxW
                if (resultHeight > maxH) {
                    resultHeight = maxH
                    resultWidth = ratio * resultHeight
                } else {
                    resultWidth = maxW
                }
            }
            return floatArrayOf(resultWidth, resultHeight)
        }

        // Ray-casting point-in-polygon test; a missing polygon counts as a hit.
        fun isPointInPolygon(polygon: Array<PointF>?, pointClick: PointF): Boolean {
            // A null polygon returns true, so the hit test passes. An empty array skips the loop
            // and returns false.
            val polygonPoints = polygon ?: return true
            var intersectCount = 0
            var i = 0
            // j trails i, so each pass tests the edge from point j to point i, starting with the
            // closing edge from the last point to the first.
            var j = polygonPoints.size - 1
            while (i < polygonPoints.size) {
                // The edge must straddle the click's y (one end below it, the other at or above)
                // and have an end at or left of the click's x. Only then is the exact crossing x
                // compared.
                if ((polygonPoints[i].y < pointClick.y && polygonPoints[j].y >= pointClick.y
                            || polygonPoints[j].y < pointClick.y && polygonPoints[i].y >= pointClick.y)
                    && (polygonPoints[i].x <= pointClick.x || polygonPoints[j].x <= pointClick.x)
                ) {
                    if (polygonPoints[i].x + (pointClick.y - polygonPoints[i].y) / (polygonPoints[j].y - polygonPoints[i].y) *
                        (polygonPoints[j].x - polygonPoints[i].x) < pointClick.x
                    ) {
                        // Toggles between 0 and 1 for each crossing left of the point, so an odd
                        // count means inside. Example: for the square (0,0),(10,0),(10,10),(0,10)
                        // and the point (5,5), only the edge at x=0 crosses to the left, giving 1,
                        // so the point is inside.
                        intersectCount = 1 - intersectCount
                    }
                }
                j = i++
            }
            return intersectCount != 0
        }
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    private fun scheduleRotate() {
        // Posts one tick. RotateRunnable reposts itself, so a single call starts a repeating
        // chain.
        handler.postDelayed(rotateRunnable, tickDelay.toLong())
    }

    private fun setRowCount(rowCount: Int) {
        this.rowCount = rowCount
    }

    private fun scheduleZoom() {
        handler.postDelayed(zoomRunnable, tickDelay.toLong())
    }

    fun cancelRotate() {
        handler.removeCallbacks(rotateRunnable)
    }

    fun setZoomType(type: TYPE_ZOOM?) {
        zoomType = type
        // Removing the pending runnable first keeps a single zoom chain running when the type is
        // set repeatedly.
        cancelZoom()
        scheduleZoom()
    }

    private fun setColumnCount(columns: Int) {
        columnCount = columns
    }

    fun setRotateType(type: TYPE_ROTATE?) {
        rotateType = type
        // Removing the pending runnable first keeps a single rotate chain running when the type is
        // set repeatedly.
        cancelRotate()
        scheduleRotate()
    }
    fun cancelZoom() {
        handler.removeCallbacks(zoomRunnable)
        // With no selected item there is nothing to clamp.
        currentItem?.getImageView()?.clampMatrixToBounds()
    }
    private fun loadItems() {
        // The data is re-read from MainActivity.detectAlphaList on each call, so that list must be
        // filled before initialize.
        itemData.clear()
        itemData.addAll(MainActivity.detectAlphaList)
        items.clear()

        // With no data, the method returns after clearing items but before removing the layer's
        // existing views. It also returns when no child carried the layer tag.
        if (itemData.isEmpty()) return
        val layer = itemLayer ?: return
        layer.removeAllViews()

        val count: Int = itemData.size
        val inflater = LayoutInflater.from(activity)

        for (i in 0 until count) {
            // Inflated without a parent, so layoutParams can be null. In that case only the
            // position is set here.
            val overlay = inflater.inflate(R.layout.pf_lib_collage_collage_item_container, null) as CollageItemContainer
            overlay.findViews()

            val lp = overlay.layoutParams
            if (lp != null) {
                // The design width is truncated to an Int before scaling, which drops any
                // fraction.
                lp.width = scaleToScreen(itemData[i].width.toInt().toFloat()).toInt()
                lp.height = scaleToScreen(itemData[i].height.toInt().toFloat()).toInt()
                overlay.layoutParams = lp
            }

            overlay.x = scaleToScreen(itemData[i].x.toFloat())
            overlay.y = scaleToScreen(itemData[i].y.toFloat())
            layer.addView(overlay)
            items.add(overlay)
        }
    }
    fun setItemImage(path: String) {
        // Does nothing when no item is selected. A failed decode returns null and leaves the
        // item's bitmap unchanged.
        currentItem?.let { currentItem ->
            val bitmap = decodeScaledBitmap(path)
            if (bitmap != null)
                currentItem.replaceBitmap(bitmap)
        }
    }

    fun flipItemHorizontal() {
        currentItem?.flipHorizontal()
    }

    fun flipItemVertical() {
        currentItem?.flipVertical()
    }

    private fun decodeScaledBitmap(path: String): Bitmap? {
        return try {
            val uri = Uri.fromFile(File(path))
            val opts = BitmapFactory.Options()
            opts.inJustDecodeBounds = true
            // The first pass uses inJustDecodeBounds, which fills only outWidth and outHeight
            // without allocating pixels.
            activity!!.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, opts) }

            val rawH = opts.outHeight
            val rawW = opts.outWidth
            opts.inJustDecodeBounds = false

            // Images larger than 1.5x the canvas in either dimension are decoded at half size;
            // others are decoded at full size with default options. Example: a 4000x3000 image on
            // a 1080x1920 canvas exceeds 1620 in width, so it decodes at 2000x1500.
            val bitmap = (if (rawW > canvasWidth * 1.5f || rawH > canvasHeight * 1.5f) {
                opts.inSampleSize = 2
                activity!!.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, opts) }
            } else {
                activity!!.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            })!!

            var targetH = 0f
            var targetW = 0f
            // Bitmaps larger than the canvas are scaled to cover it: one side is fitted, and if
            // the other side falls short, that side is fitted instead. Example: 2000x1500 on
            // 1080x1920 gives a height of 810, which is below 1920, so the result is 2560x1920.
            // Bitmaps within the canvas keep targets of 0 and are used unscaled.
            if (bitmap.width > canvasWidth) {
                var newH = bitmap.height * canvasWidth / bitmap.width
                if (newH < canvasHeight) {
                    newH = canvasHeight
                    targetW = bitmap.width * newH / bitmap.height
                } else
                    targetW = canvasWidth
                targetH = newH
            } else if (bitmap.height > canvasHeight) {
                var newW = bitmap.width * canvasHeight / bitmap.height
                if (newW > canvasWidth) {
                    newW = canvasWidth
                    targetH = bitmap.height * newW / bitmap.width
                } else
                    targetH = canvasHeight
                targetW = newW
            }

            val scaledBitmap: Bitmap? = if (targetW != 0f && targetH != 0f) {
                UtilLib.getInstance().scaleBitmap(bitmap, targetH.toInt(), targetW.toInt())
            } else
                bitmap

            scaledBitmap?.let { ExtraUtils.fixOrientation(it, path) }
        } catch (e: Exception) {
            null
        }
    }
    fun initialize(activity: Activity?, columns: Int, rows: Int, listener: ListenerManagerCollageForActivity?) {
        this.activity = activity
        this.listener = listener
        this.columnCount = columns
        this.rowCount = rows

        // Requires that layoutParams already exists. The canvas size starts from the SCREEN size.
        layoutParams.width = SCREEN.width
        layoutParams.height = SCREEN.height
        this.canvasWidth = layoutParams.width.toFloat()
        this.canvasHeight = layoutParams.height.toFloat()

        // If no child carries this tag, itemLayer stays null and loadItems adds no items.
        itemLayer = findViewWithTag("LIB_COLLAGE_TAG_LAYOUT_GROUP_COLLAGE_CONTAINER")
        // ConfigCollage.listenerManager is a single shared slot, so each initialize replaces the
        // listener set by an earlier instance.
        installConfigListener()
        configure(columns, rows)
    }

    private fun installConfigListener() {
        ConfigCollage.listenerManager = InsideListener()
    }
    private fun configure(columns: Int, rows: Int) {
        setColumnCount(columns)
        setRowCount(rows)
        loadItems()
    }

    private fun applySize(width: Int, height: Int) {
        canvasWidth = width.toFloat()
        canvasHeight = height.toFloat()
        // Uses the stored row count.
        layoutItems(rowCount)
    }

    fun resize(width: Int, height: Int) {
        // A call with the same size does nothing, so repeated calls neither re-lay out the items
        // nor reload their bitmaps.
        if (canvasWidth == width.toFloat() && canvasHeight == height.toFloat()) return
        canvasWidth = width.toFloat()
        canvasHeight = height.toFloat()
        layoutParams.width = width
        layoutParams.height = height
        applySize(width, height)
    }

    fun releaseItems() {
        for (item in items) item.requestRelayout()
    }

    fun layoutItems(rows: Int) {
        val metrics = DisplayMetrics()
        // Needs the non-null activity set by initialize.
        activity!!.windowManager.defaultDisplay.getMetrics(metrics)
        screenWidth = metrics.widthPixels
        // 104 dp of the display height are left out of the space used for scaling.
        availableHeight = metrics.heightPixels - PMImageUtils.dpToPx(activity, 104)

        rowCount = rows
        // The list must have at least as many entries as items, because itemData[i] is read for
        // each item.
        itemData.clear()
        itemData.addAll(MainActivity.detectAlphaList)

        for (i in items.indices) {
            val item = items[i]
            val info = itemData[i]
            val lp = item.layoutParams
            lp.width = scaleToScreen(info.width.toFloat()).toInt()
            lp.height = scaleToScreen(info.height.toFloat()).toInt()
            item.x = scaleToScreen(info.x.toFloat())
            item.y = scaleToScreen(info.y.toFloat())
            // Each item reloads its bitmap after every layout pass.
            item.loadBitmapAsync()
        }
    }
    private inner class InsideListener : InsideListenerManagerCollage {
        override fun clearSelection() {
            listener?.onClearSelection()
        }

        override fun setLocked(locked: Boolean) {
            listener?.setEditMode(locked)
        }

        override fun onItemTouch(v: View, event: MotionEvent) {
            // A down event reports a scale of 0.7 and an up event restores 1.0. Moves and other
            // actions report nothing.
            if (event.action == MotionEvent.ACTION_DOWN) {
                listener?.onScaleChanged(0.7f)
            } else if (event.action == MotionEvent.ACTION_UP) {
                listener?.onScaleChanged(1.0f)
            }
        }

        override fun onItemSelected(collageItemContainer: CollageItemContainer) {
            // Switching to a different item calls onReset, which requires a listener. The first
            // selection and reselecting the same item skip it.
            if (currentItem != null && currentItem != collageItemContainer)
                listener!!.onReset()

            currentItem = collageItemContainer
        }
    }

    private inner class ZoomRunnable  : Runnable {
        override fun run() {
            // Without a selected item the tick does nothing but still reschedules. Any type other
            // than ZOOM_IN, including null, zooms out.
            if (currentItem != null) {
                if (zoomType == TYPE_ZOOM.ZOOM_IN)
                    currentItem!!.zoomIn()
                else
                    currentItem!!.zoomOut()
            }
            // Reposts itself each tick until cancelZoom removes it.
            scheduleZoom()
        }
    }

    private inner class RotateRunnable  : Runnable {
        override fun run() {
            if (currentItem != null) {
                // Any type other than ROTATE_L, including null, rotates right. The chain continues
                // until cancelRotate removes it.
                if (rotateType == TYPE_ROTATE.ROTATE_L)
                    currentItem!!.rotateLeft()
                else
                    currentItem!!.rotateRight()
            }
            scheduleRotate()
        }
    }
}
