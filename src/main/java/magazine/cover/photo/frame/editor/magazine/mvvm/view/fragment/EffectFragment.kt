/*
 * Applies user-chosen image effects to a source bitmap. The user picks color filters, overlays,
 * textures, frames and slider adjustments, and each pick is written into one shared Parameter
 * object. Four adapters and one seek bar write that Parameter, and collectSelections,
 * refreshFilter and refreshAll all lead to startFilterTask. That method runs
 * FilterAndAdjustmentTask, which rebuilds resultBitmap from the source in the background and hands
 * it to the BitmapReady listener on the main thread. handleMenuClick saves the Parameter into
 * backupParameter first, so a cancel can restore it.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.fragment

import android.app.Activity
import android.app.ProgressDialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.os.AsyncTask
import android.os.Bundle
import android.os.Parcelable
import android.text.TextPaint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.launcher3.R
import com.android.launcher3.databinding.HorizontalFragmentEffectBinding
import com.enrique.stackblur.NativeBlurProcess

import java.util.Locale

import magazine.cover.photo.frame.editor.magazine.common_lib.Parameter
import magazine.cover.photo.frame.editor.magazine.common_lib.SeekBarHint
import magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter.MyRecyclerViewAdapter
import magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter.MyRecyclerViewAdapterOverlay
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.makeInvisible
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.showView
import magazine.cover.photo.frame.editor.magazine.network.ConnectivityReceiver
import magazine.cover.photo.frame.editor.magazine.ui.utils.LibUtility
import magazine.util.UtilLib

/**
 * The fragment owns its Parameter for its whole life, but it rebuilds all four adapters on most
 * menu clicks. Any code that keeps an adapter reference can therefore end up holding a stale one.
 */
class EffectFragment : Fragment() {
    /**
     * True from the task's onPreExecute until onPostExecute runs, or until doInBackground finds
     * the fragment detached.
     */
    private var processing: Boolean = false
    /**
     * Assigned in onCreateView; any method that touches views before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: HorizontalFragmentEffectBinding
    private var invertPaint: Paint? = null
    private var boostPaint: Paint? = null
    private var greenPaint: Paint? = null
    private var fadePaint: Paint? = null
    /**
     * Drives one slider that is shared by nine settings. The Parameter's rotation value picks
     * which setting receives the progress, and a floating hint label follows the thumb while
     * dragging.
     */
    private var seekBarListener: SeekBar.OnSeekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // The hint's layout params are captured on the first change and reused after that;
            // setSeekbarLayoutParams can replace them.
            if (seekbarLayoutParams == null) {
                seekbarLayoutParams = mBinding.seekbarHint.layoutParams as LinearLayout.LayoutParams

            }
            // The cast requires the adjustment seek bar to be a SeekBarHint. The thumb bounds give
            // the x position that the hint is centred over.
            val thumbBounds = (seekBar as SeekBarHint).getThumbDrawable()?.bounds
            mBinding.seekbarHint.text = "" + progress
            val mPaint: TextPaint = mBinding.seekbarHint.paint
            // Measures the new text into the shared textBounds rect, so its width can be used to
            // centre the label.
            mPaint.getTextBounds(
                mBinding.seekbarHint.text.toString(),
                0,
                mBinding.seekbarHint.text.length,
                textBounds
            )
            // The left margin is the thumb centre minus half the text width. For example, a thumb
            // centre of 120 px and a text width of 20 px put the label at 110 px.
            seekbarLayoutParams!!.setMargins(thumbBounds!!.centerX() - textBounds.width() / 2, 0, 0, 0)
            mBinding.seekbarHint.layoutParams = seekbarLayoutParams
            // Rotation 0 to 8 picks the field to write, and any other rotation leaves the
            // Parameter untouched. Values change here on every step, but the image is only
            // reprocessed when the touch ends.
            when (parameter!!.getRotation()) {
                0 -> parameter!!.setBrightness(progress)
                1 -> parameter!!.setContrast(progress)
                2 -> parameter!!.setSaturation(progress)
                3 -> parameter!!.setExposure(progress)
                4 -> parameter!!.setWarmth(progress)
                5 -> parameter!!.setFade(progress)
                6 -> parameter!!.setStrokeWidth(progress)
                7 -> parameter!!.setTone(progress)
                8 -> parameter!!.setLightness(progress)
                else -> {
                }
            }

        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
            mBinding.seekbarHint.showView()
        }

        // Reprocessing only on release means dragging does not start a filter pass for each
        // progress step. startFilterTask also drops calls while a pass is running.
        override fun onStopTrackingTouch(seekBar: SeekBar) {
            mBinding.seekbarHint.makeInvisible()
            refreshFilter()
        }
    }
    /**
     * Snapshot of parameter taken by handleMenuClick before a panel is used; syncFilterState
     * copies it back on cancel.
     */
    private var backupParameter = Parameter()
    /**
     * Scratch rect reused for every hint measurement, so slider changes do not allocate a new one.
     */
    private var textBounds = Rect()

    // Selected tab panel
    private var selectedTab: Int = -1
    private var lightenPaint: Paint? = null
    /**
     * The one Parameter edited by every control. Adapter callbacks, the slider and the task all
     * read it through !!, and onActivityCreated makes sure it is non-null by falling back to a new
     * Parameter.
     */
    private var parameter: Parameter? = null

    // Color filter related
    private var sepiaPaint: Paint? = null
    /**
     * Each effect paint stays null until initColorFilters gives it a ColorMatrixColorFilter.
     * applyFilterToBitmap draws with whichever paint the shadow index selects.
     */
    private var grayscalePaint: Paint? = null
    private var highContrastPaint: Paint? = null
    private var contrastPaint: Paint? = null
    private var blueShiftPaint: Paint? = null
    private var coolTonePaint: Paint? = null
    private var tonePaint: Paint? = null
    private var filmPaint: Paint? = null
    private var warmthPaint: Paint? = null
    private var coolPaint: Paint? = null
    private var brightPaint: Paint? = null
    private var edgePaint: Paint? = null
    private var warmPaint: Paint? = null
    private var coldPaint: Paint? = null
    private var vintagePaint: Paint? = null
    private var dimPaint: Paint? = null
    private var softPaint: Paint? = null

    // Context and view references
    private lateinit var activity: Activity
    /**
     * Loaded in onActivityCreated. Until then they are null, so a panel switch made earlier would
     * set no animation.
     */
    private var slideInLeftAnimation: Animation? = null
    private var slideOutLeftAnimation: Animation? = null
    private var slideInRightAnimation: Animation? = null
    private var slideOutRightAnimation: Animation? = null
    /**
     * Created lazily by highlightTab with 14 slots; only slots 0 to 3 and 10 are given views.
     */
    lateinit var labelViews: Array<TextView?>

    // Image size and bitmaps
    private var thumbSize: Int = 0
    /**
     * Unfiltered image that every filter pass starts from; it is never drawn into by this class.
     */
    private var sourceBitmap: Bitmap? = null
    /**
     * Source dimensions, kept so loadOverlayBitmap can match an overlay's orientation to the
     * source.
     */
    private var sourceWidth: Int = 0
    private var sourceHeight: Int = 0
    /**
     * Only ever recycled and cleared, by replaceSourceBitmap.
     */
    private var scaledBitmap: Bitmap? = null
    /**
     * Reused from one filter pass to the next. Null makes the next pass allocate a fresh mutable
     * ARGB_8888 copy of the source.
     */
    private var resultBitmap: Bitmap? = null

    // Listeners and related
    private var bitmapReadyListener: BitmapReady? = null
    /**
     * When set, this listener replaces collectSelections as borderAdapter's callback. Its presence
     * also makes applyFilters skip drawing the frame overlay.
     */
    private var adapterIndexListener: MyRecyclerViewAdapter.RecyclerAdapterIndexChangedListener? =
        null
    private lateinit var borderAdapter: MyRecyclerViewAdapter
    private lateinit var textureAdapter: MyRecyclerViewAdapter
    private lateinit var textureAdapterView: MyRecyclerViewAdapter
    private lateinit var overlayAdapter: MyRecyclerViewAdapterOverlay
    private var excludeTabListener: LibUtility.ExcludeTabListener? = null
    private var footerVisibilityListener: LibUtility.FooterVisibilityListener? = null
    /**
     * Most recent task. It is kept only so that a new task is not started while this one is
     * RUNNING.
     */
    private var filterTask: FilterAndAdjustmentTask? = null
    private var hideHeaderListener: FullEffectFragment.HideHeaderListener? = null
    private var hideEffectListener: HideEffectListener? = null
    private var seekbarLayoutParams: LinearLayout.LayoutParams? = null
    /**
     * Read from the arg_is_mirror argument on the arguments path. It hides the filter header and
     * picks the footer colour.
     */
    private var isMirror = false

    companion object {
        fun getDefaultMode(): Int = 0
        /**
         * Picks the blendLayers mode for an overlay index. Index 2 maps to 2, which draws with no
         * xfermode. Any other index, for example 5, maps to 1, which blends with SCREEN.
         */
        fun getBlendMode(x: Int): Int =
            if (x == 2) 2 else 1
    }

    // --- Listener Interfaces ---
    interface HideEffectListener {
        /**
         * Fallback receiver for the apply (true) and cancel (false) clicks. It is used only when
         * no HideHeaderListener is set.
         */
        fun onVisibilityChanged(v: View?, isVisible: Boolean)
    }

    interface BitmapReady {
        /**
         * Called on the main thread from onPostExecute with the current resultBitmap, once per
         * finished pass while the fragment is added.
         */
        fun onBitmapReady(btm: Bitmap?)
    }

    // --- Panel and Tab Logic ---
    private fun showPanel(index: Int) {
        // Always returns the view switcher to its first child before choosing a control panel.
        // Moving to a higher child slides in from the right and moving to a lower one slides in
        // from the left; for example, going from child 3 to index 1 slides in from the left.
        mBinding.viewswitcher.displayedChild = 0
        val currentIndex = mBinding.controlContainer.displayedChild
        if (index == 0) {
            highlightTab(0)
            // Selecting the panel that is already visible only updates the highlight and skips the
            // animation.
            if (currentIndex == 0) return
            mBinding.controlContainer.inAnimation = slideInLeftAnimation
            mBinding.controlContainer.outAnimation = slideOutRightAnimation
            mBinding.controlContainer.displayedChild = 0
        }
        if (index == 1) {
            highlightTab(1)
            if (currentIndex == 1) return
            if (currentIndex == 0) {
                mBinding.controlContainer.inAnimation = slideInRightAnimation
                mBinding.controlContainer.outAnimation = slideOutLeftAnimation
            } else {
                mBinding.controlContainer.inAnimation = slideInLeftAnimation
                mBinding.controlContainer.outAnimation = slideOutRightAnimation
            }
            mBinding.controlContainer.displayedChild = 1
        }
        if (index == 2) {
            highlightTab(2)
            if (currentIndex == 2) return
            // Children 3 and 4 lie to the right of child 2, so leaving them for child 2 slides in
            // from the left.
            if (currentIndex == 3 || currentIndex == 4) {
                mBinding.controlContainer.inAnimation = slideInLeftAnimation
                mBinding.controlContainer.outAnimation = slideOutRightAnimation
            } else {
                mBinding.controlContainer.inAnimation = slideInRightAnimation
                mBinding.controlContainer.outAnimation = slideOutLeftAnimation
            }
            mBinding.controlContainer.displayedChild = 2
        }
        if (index == 3) {
            highlightTab(3)
            if (currentIndex == 3) return
            if (currentIndex == 4) {
                mBinding.controlContainer.inAnimation = slideInLeftAnimation
                mBinding.controlContainer.outAnimation = slideOutRightAnimation
            } else {
                mBinding.controlContainer.inAnimation = slideInRightAnimation
                mBinding.controlContainer.outAnimation = slideOutLeftAnimation
            }
            mBinding.controlContainer.displayedChild = 3
        }
        when (index) {
            // Indices 4 to 10 all share child 4 and differ only in which tab is highlighted. Index
            // -1, the starting selectedTab, matches no branch, so only the view switcher is reset.
            4, 5, 6, 7, 8, 9, 10 -> {
                highlightTab(index)
                if (currentIndex == 4) return
                mBinding.controlContainer.inAnimation = slideInRightAnimation
                mBinding.controlContainer.outAnimation = slideOutLeftAnimation
                mBinding.controlContainer.displayedChild = 4
            }
        }
    }

    private fun highlightTab(index: Int) {
        // Built on first use because the binding does not exist when the fragment is constructed.
        // All slots except 0 to 3 and 10 stay null.
        if (!::labelViews.isInitialized) {
            labelViews = arrayOfNulls(14)
            labelViews[0] = mBinding.buttonFxText
            labelViews[1] = mBinding.buttonFrameText
            labelViews[2] = mBinding.buttonLightText
            labelViews[3] = mBinding.buttonTextureText
            labelViews[10] = mBinding.buttonBlurText
        }
        // A negative index, such as the starting -1, only sets up the array. Any other index must
        // land on a filled slot, because its text and selection are read through !!.
        if (index >= 0) {
            mBinding.libCurrentAdjustmenLabel.text =
                labelViews[index]!!.text
            // Every label is cleared before one is selected, so exactly one tab shows as selected.
            for (label in labelViews) label?.isSelected = false
            labelViews[index]!!.isSelected = true
        }
    }

    // Reset adjustments (for UI or logic)
    fun resetAdjustments() {
        // Resets the values and syncs the controls. Unlike resetFilters, it does not start a
        // filter pass, so the shown image stays as it was.
        parameter!!.reset()
        updateAdapterSelections()
        updateSeekBarProgress()
    }

    // Syncs the controls with the parameter and starts filtering
    fun refreshAll() {
        // The controls are synced before the task starts, so the UI matches the values the pass
        // will use.
        updateSeekBarProgress()
        updateAdapterSelections()
        startFilterTask()
    }

    // Bitmap management
    fun setSourceBitmap(bitmap: Bitmap?) {
        // A null bitmap is ignored and the previous source is kept. Clearing resultBitmap makes
        // the next pass allocate a result with the new size instead of drawing into one sized for
        // the old source.
        if (bitmap != null) {
            this.sourceBitmap = bitmap
            sourceWidth = bitmap.width
            sourceHeight = bitmap.height
            resultBitmap = null
        }
    }

    fun replaceSourceBitmap(bitmap: Bitmap?) {
        setSourceBitmap(bitmap)
        // The scaled copy is recycled only if it exists and is not already recycled, and the
        // reference is then dropped either way.
        if (scaledBitmap != null && !scaledBitmap!!.isRecycled) scaledBitmap!!.recycle()
        scaledBitmap = null
    }

    fun setBitmapReadyListener(listener: BitmapReady?) {
        this.bitmapReadyListener = listener
    }

    /**
     * Draws frame number unusedCounterIndex, loaded from a URL built with the thumb or full border
     * path format, stretched over all of aBitmap. The method is synchronized on the fragment, so
     * calls from different threads draw one at a time.
     */
    @Synchronized
    fun drawFrameOverlay(aBitmap: Bitmap?, unusedCounterIndex: Int, isThumb: Boolean) {
        // Index 0 means no frame. The index must also be below MagazineConstant.unusedCounter and
        // the fragment attached; otherwise nothing is loaded.
        if (isAdded && unusedCounterIndex != 0 && MagazineConstant.unusedCounter > unusedCounterIndex) {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            if (getDefaultMode() == 1) paint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.MULTIPLY))
            val matrix = Matrix()
            val btm2: Bitmap? = if (isThumb) {
                UtilLib.loadBitmapFromUrl(
                    String.format(
                        Locale.getDefault(),
                        MagazineConstant.domainValue + MagazineConstant.borderThumbPathFormat,
                        unusedCounterIndex
                    )
                )
            } else {
                UtilLib.loadBitmapFromUrl(
                    String.format(
                        Locale.getDefault(),
                        MagazineConstant.domainValue + MagazineConstant.borderPathFormat,
                        unusedCounterIndex
                    )
                )
            }
            val scaleX: Float
            val scaleY: Float
            // If the target is missing or the load fails, the method returns without drawing.
            if (aBitmap == null || btm2 == null) return
            // Each axis is scaled on its own to fill the target, so aspect ratio is not kept. For
            // example, a 540x960 frame on a 1080x1920 image scales by 2.0 and 2.0.
            scaleX = aBitmap.width.toFloat() / btm2.width
            scaleY = aBitmap.height.toFloat() / btm2.height
            matrix.reset()
            val canvas = Canvas(aBitmap)
            matrix.postScale(scaleX, scaleY)
            canvas.drawBitmap(btm2, matrix, paint)
            // The loaded frame is recycled after drawing, unless it is the target bitmap itself.
            if (aBitmap != btm2) btm2.recycle()
        }
    }

    fun setAdapterIndexChangedListener(adapterIndexChangedListener: MyRecyclerViewAdapter.RecyclerAdapterIndexChangedListener?) {
        this.adapterIndexListener = adapterIndexChangedListener
    }

    /**
     * Applies one color matrix in place by drawing btm onto its own canvas through a filtered
     * paint, so btm must be mutable. The index is offset by one: 1 selects grayscale and 22
     * selects dim, while 0, negative values and values above 22 match no branch and leave the
     * bitmap unchanged.
     */
    fun applyFilterToBitmap(selectedImageEffectIndex: Int, btm: Bitmap) {
        when (selectedImageEffectIndex - 1) {
            0 -> Canvas(btm).drawBitmap(btm, 0f, 0f, grayscalePaint)
            1 -> Canvas(btm).drawBitmap(btm, 0f, 0f, sepiaPaint)
            2 -> Canvas(btm).drawBitmap(btm, 0f, 0f, coolPaint)
            3 -> Canvas(btm).drawBitmap(btm, 0f, 0f, lightenPaint)
            4 -> Canvas(btm).drawBitmap(btm, 0f, 0f, fadePaint)
            5 -> Canvas(btm).drawBitmap(btm, 0f, 0f, coldPaint)
            6 -> Canvas(btm).drawBitmap(btm, 0f, 0f, edgePaint)
            7 -> Canvas(btm).drawBitmap(btm, 0f, 0f, greenPaint)
            8 -> Canvas(btm).drawBitmap(btm, 0f, 0f, vintagePaint)
            9 -> Canvas(btm).drawBitmap(btm, 0f, 0f, warmPaint)
            10 -> Canvas(btm).drawBitmap(btm, 0f, 0f, brightPaint)
            11 -> Canvas(btm).drawBitmap(btm, 0f, 0f, contrastPaint)
            12 -> Canvas(btm).drawBitmap(btm, 0f, 0f, invertPaint)
            13 -> Canvas(btm).drawBitmap(btm, 0f, 0f, coolTonePaint)
            14 -> Canvas(btm).drawBitmap(btm, 0f, 0f, warmthPaint)
            15 -> Canvas(btm).drawBitmap(btm, 0f, 0f, boostPaint)
            16 -> Canvas(btm).drawBitmap(btm, 0f, 0f, filmPaint)
            17 -> Canvas(btm).drawBitmap(btm, 0f, 0f, highContrastPaint)
            18 -> Canvas(btm).drawBitmap(btm, 0f, 0f, tonePaint)
            19 -> Canvas(btm).drawBitmap(btm, 0f, 0f, softPaint)
            20 -> Canvas(btm).drawBitmap(btm, 0f, 0f, blueShiftPaint)
            21 -> Canvas(btm).drawBitmap(btm, 0f, 0f, dimPaint)
        }
    }

    /**
     * Lets the task replace the result, for example with the blurred copy.
     */
    fun setResultBitmap(resultBitmap: Bitmap?) {
        this.resultBitmap = resultBitmap
    }

    fun setHideHeaderListener(hideHeaderListener: FullEffectFragment.HideHeaderListener?) {
        this.hideHeaderListener = hideHeaderListener
    }

    fun setProcessing(processing: Boolean) {
        this.processing = processing
    }

    /**
     * Copies the values into the existing Parameter rather than replacing the object, then syncs
     * the controls and reprocesses. It needs parameter to be set, so it must not be called before
     * onActivityCreated.
     */
    fun updateParameter(parameter: Parameter) {
        getParameter()!!.copyFrom(parameter)
        refreshAll()
    }

    fun updateSeekBarProgress() {
        // Reads the field picked by rotation, matching the slider listener; stroke width is read
        // here in pixels. Any other rotation puts the slider at 50.
        val progress = when (parameter!!.getRotation()) {
            0 -> parameter!!.getBrightness()
            1 -> parameter!!.getContrast()
            2 -> parameter!!.getSaturation()
            3 -> parameter!!.getExposure()
            4 -> parameter!!.getWarmth()
            5 -> parameter!!.getFade()
            6 -> parameter!!.getStrokeWidthPx()
            7 -> parameter!!.getTone()
            8 -> parameter!!.getLightness()
            else -> 50
        }
        mBinding.seekBarAdjustment.setProgress(progress)
    }

    fun setSeekbarLayoutParams(seekbarLayoutParams: LinearLayout.LayoutParams?) {
        this.seekbarLayoutParams = seekbarLayoutParams
    }

    /**
     * Maps each Parameter field to its adapter: sharpness to textureAdapterView, tint to
     * borderAdapter, highlight to textureAdapter and shadow to overlayAdapter. setupAdapters must
     * have run first because the adapters are lateinit.
     */
    fun updateAdapterSelections() {
        val p = getParameter()!!
        textureAdapterView.highlightItem(p.getSharpness())
        borderAdapter.highlightItem(p.getTint())
        textureAdapter.highlightItem(p.getHighlight())
        val idx = p.getShadow()
        overlayAdapter.highlightItem(idx)
    }

    fun selectTab(tab: Int) {
        // Accepts 0 to 13 and ignores anything else. The tab is stored even before the view
        // exists, so onActivityCreated can show it later.
        if (tab >= 0 && tab < 14) {
            selectedTab = tab
            if (view != null) showPanel(selectedTab)
        }
    }


    fun collectSelections() {
        // The reverse of updateAdapterSelections: each adapter's current index is written back to
        // the same field, then one pass starts.
        parameter!!.setShadow(overlayAdapter.getSelectedIndex())
        parameter!!.setTint(borderAdapter.getSelectedIndex())
        parameter!!.setSharpness(textureAdapterView.getSelectedIndex())
        parameter!!.setHighlight(textureAdapter.getSelectedIndex())
        startFilterTask() // trigger apply/calculate filter
    }

    /**
     * Draws decodedBitmap stretched over btm. Mode 0 uses OVERLAY, mode 1 uses SCREEN, and mode 2
     * draws plainly with no xfermode. Both bitmaps are dereferenced with !!, so both must be
     * non-null, and bitmap filtering smooths the scaling.
     */
    private fun blendLayers(decodedBitmap: Bitmap?, btm: Bitmap?, blendMode: Int) {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.setFilterBitmap(true)
        val mode =
            if (blendMode == 0) PorterDuff.Mode.OVERLAY else PorterDuff.Mode.SCREEN
        val xfermode = PorterDuffXfermode(mode)
        paint.setXfermode(if (blendMode == 2) null else xfermode)
        val matrix = Matrix()
        val scaleX: Float
        val scaleY: Float
        if (btm != null && decodedBitmap != null) {
            // For example, a 720x1280 overlay drawn on a 1080x1920 target scales by 1.5 on each
            // axis.
            scaleX = btm.width.toFloat() / decodedBitmap.width
            scaleY = btm.height.toFloat() / decodedBitmap.height
        } else {
            scaleX = 0f
            scaleY = 0f
        }
        matrix.reset()
        val canvas = Canvas(btm!!)
        matrix.postScale(scaleX, scaleY)
        canvas.drawBitmap(decodedBitmap!!, matrix, paint)
    }

    fun openFilterPanel() {
        // Acts only while the view switcher shows its first child. It then syncs with the backup
        // and switches to the second child.
        if (mBinding.viewswitcher.displayedChild != 0) return
        syncFilterState()
        mBinding.viewswitcher.displayedChild = 1
    }

    fun refreshFilter() {
        startFilterTask()
    }

    fun syncFilterState() {
        val selectedFilter = parameter!!.getTint()
        val previousFilter = backupParameter.getTint()
        val newFilter = borderAdapter.getSelectedIndex()
        // The backup is restored only when differsOnlyInSharpness returns true. In that case every
        // adapter is re-highlighted from the restored values, the adapter index listener is told
        // the restored tint, and a pass starts. Otherwise the method changes nothing.
        if (parameter!!.differsOnlyInSharpness()) {
            parameter!!.copyFrom(backupParameter)
            textureAdapterView.highlightItem(parameter!!.getSharpness())
            borderAdapter.highlightItem(parameter!!.getTint())
            getAdapterIndexChangedListener()?.onIndexSelected(parameter!!.getTint())
            borderAdapter.getSelectedIndex()
            textureAdapter.highlightItem(parameter!!.getHighlight())
            val selectedFilter = parameter!!.getShadow()
            // A restored shadow past the end of the overlay list is reset to 0, which means no
            // filter, so highlightItem gets a valid position.
            if (selectedFilter >= overlayAdapter.getItemCount()) {
                parameter!!.setShadow(0)
            }
            overlayAdapter.highlightItem(parameter!!.getShadow())
            startFilterTask()
        }
    }

    fun startFilterTask() {
        println("call")
        // A call made while the previous task is running is dropped, not queued. A finished task
        // is replaced by a new instance because an AsyncTask can execute only once.
        if (filterTask != null && filterTask!!.status == AsyncTask.Status.RUNNING) return
        filterTask = FilterAndAdjustmentTask()
        // Any exception thrown by execute is printed, and the pass is skipped.
        try {
            filterTask!!.execute()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Draws texture number index stretched over bitmap, using the blend mode
     * LibUtility.textureModes lists for that index: MULTIPLY, OVERLAY, or SCREEN for any other
     * mode. Index 0 or a detached fragment draws nothing.
     */
    fun drawColorOverlay(bitmap: Bitmap?, index: Int, isThumb: Boolean) {
        if (index == 0 || !isAdded) return
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        var porterDuffMode = PorterDuff.Mode.SCREEN
        if (LibUtility.textureModes[index] == LibUtility.MODE_MULTIPLY) {
            porterDuffMode = PorterDuff.Mode.MULTIPLY
        } else if (LibUtility.textureModes[index] == LibUtility.MODE_OVERLAY) {
            porterDuffMode = PorterDuff.Mode.OVERLAY
        }
        paint.setXfermode(PorterDuffXfermode(porterDuffMode))
        val matrix = Matrix()
        val btm2: Bitmap?
        if (isThumb) {
            btm2 = UtilLib.loadBitmapFromUrl(
                String.format(
                    Locale.getDefault(),
                    MagazineConstant.domainValue + MagazineConstant.textureThumbPathFormat,
                    index
                )
            )
        } else {
            val options = BitmapFactory.Options()
            if (LibUtility.availableMemory() > 1.024E7) {
                options.inSampleSize = 1
            } else {
                options.inSampleSize = 2
            }
            btm2 = UtilLib.loadBitmapFromUrl(
                String.format(
                    Locale.getDefault(),
                    MagazineConstant.domainValue + MagazineConstant.texturePathFormat,
                    index
                )
            )
        }
        val scaleX: Float
        val scaleY: Float
        // The scale falls back to 0 when either bitmap is missing. Nothing is drawn in that case
        // anyway, since both bitmaps must be non-null to reach drawBitmap.
        if (bitmap == null || btm2 == null) {
            scaleX = 0f
            scaleY = 0f
        } else {
            scaleX = bitmap.width.toFloat() / btm2.width
            scaleY = bitmap.height.toFloat() / btm2.height
        }
        matrix.reset()
        if (bitmap != null) {
            val canvas = Canvas(bitmap)
            matrix.postScale(scaleX, scaleY)
            if (btm2 != null) {
                canvas.drawBitmap(btm2, matrix, paint)
                // The texture is recycled once it has been drawn, unless it is the target itself.
                if (bitmap != btm2) btm2.recycle()
            }
        }
    }

    fun getBitmapReadyListener(): BitmapReady? = bitmapReadyListener

    fun getAdapterIndexChangedListener(): MyRecyclerViewAdapter.RecyclerAdapterIndexChangedListener? {
        return this.adapterIndexListener
    }

    // Getter utilities
    fun getResultBitmap(): Bitmap? = resultBitmap

    /**
     * Loads overlay number index, converts it to ARGB_8888 and turns it to match the source's
     * orientation. Returns null when the fragment is detached, when index is 0 or below, when
     * index is not below MagazineConstant.defaultWidth, or when the load fails.
     */
    fun loadOverlayBitmap(index: Int): Bitmap? {
        if (!isAdded) return null
        val options = BitmapFactory.Options().apply {
            inPreferredConfig = Bitmap.Config.ARGB_8888
            if (LibUtility.availableMemory() > 1.024E7) inSampleSize = 1 else inSampleSize = 2
        }
        if (index <= 0 || index >= MagazineConstant.defaultWidth) return null
        var btm = UtilLib.loadBitmapFromUrl(
            String.format(
                Locale.getDefault(),
                MagazineConstant.domainValue + MagazineConstant.overlayPathFormat,
                index
            )
        )
        // A bitmap in any other config is replaced by an immutable ARGB_8888 copy, and the
        // original is recycled.
        if (btm != null && btm.config != Bitmap.Config.ARGB_8888) {
            val btm2 = btm.copy(Bitmap.Config.ARGB_8888, false)
            if (btm2 != btm) btm.recycle()
            btm = btm2
        }
        if (btm != null) {
            val width = btm.width
            val height = btm.height
            // Rotates the overlay 90 degrees when it and the source disagree on portrait versus
            // landscape. For example, a 1080x1920 source with a 1920x1080 overlay gives a
            // 1080x1920 overlay. A square image on either side never triggers the rotation.
            if ((sourceHeight > sourceWidth && height < width) || (sourceHeight < sourceWidth && height > width)) {
                val matrix = Matrix()
                matrix.postRotate(90f)
                val btm2 =
                    Bitmap.createBitmap(btm, 0, 0, btm.width, btm.height, matrix, true)
                if (btm2 != btm) btm.recycle()
                return btm2
            }
        }
        return btm
    }

    // Returns current parameter object.
    fun getParameter(): Parameter? = parameter

    // Returns rect for TextPaint bounds.
    fun getTextBounds(): Rect = textBounds

    // Returns LayoutParams for the seek bar hint.
    fun getSeekbarLayoutParams(): LinearLayout.LayoutParams? = seekbarLayoutParams

    // Returns the index of the currently displayed child view in controlContainer.
    fun getDisplayedControlChild(): Int = mBinding.controlContainer.displayedChild

    // Returns the source bitmap currently being edited.
    fun getSourceBitmap(): Bitmap? = sourceBitmap

    /**
     * Creates the four adapters and binds them to the horizontal lists. Each adapter gets two
     * callbacks: setSelectedIndexListener writes the picked index into one Parameter field, and
     * the index-changed listener calls collectSelections to start a pass. It runs again on most
     * menu clicks, which rebuilds the adapters and their selection state.
     */
    private fun setupAdapters() {
        val colorWhite = resources.getColor(R.color.white)
        val colorPrimary = resources.getColor(R.color.colorPrimaryBlue)

        // Border adapter
        borderAdapter = MyRecyclerViewAdapter(
            requireContext(),
            MagazineConstant.borderType,
            MagazineConstant.unusedCounter,
            adapterIndexListener
                ?: object : MyRecyclerViewAdapter.RecyclerAdapterIndexChangedListener {
                    // Used only when no external adapterIndexListener is set; when one is set,
                    // border picks go to that listener instead.
                    override fun onIndexSelected(newIndex: Int) {
                        collectSelections()
                    }
                },
            colorWhite,
            colorPrimary,
            100
        ).apply {
            // Writes the tint on every selection, whichever index-changed listener is installed.
            setSelectedIndexListener { index ->
                parameter!!.setTint(index)
            }
        }

        // Texture adapter
        textureAdapterView = MyRecyclerViewAdapter(
            requireContext(),
            MagazineConstant.textureType,
            MagazineConstant.defaultHeight,
            object : MyRecyclerViewAdapter.RecyclerAdapterIndexChangedListener {
                override fun onIndexSelected(newIndex: Int) {
                    collectSelections()
                }
            },
            colorWhite,
            colorPrimary,
            100
        ).apply {
            // Texture picks are stored as sharpness, which drawColorOverlay later reads as the
            // texture index.
            setSelectedIndexListener { index ->
                parameter!!.setSharpness(index)
            }
        }

        // Overlay adapter
        textureAdapter = MyRecyclerViewAdapter(
            requireContext(),
            MagazineConstant.overlayType,
            MagazineConstant.defaultWidth,
            object : MyRecyclerViewAdapter.RecyclerAdapterIndexChangedListener {
                override fun onIndexSelected(newIndex: Int) {
                    collectSelections()
                }
            },
            colorWhite,
            colorPrimary,
            100
        ).apply {
            // Overlay picks are stored as highlight, which picks both the overlay image and its
            // blend mode.
            setSelectedIndexListener { index ->
                parameter!!.setHighlight(index)
            }
        }

        // Filter adapter
        overlayAdapter = MyRecyclerViewAdapterOverlay(
            MagazineConstant.effectThumbIds,
            object : MyRecyclerViewAdapterOverlay.RecyclerAdapterIndexChangedListener {
                override fun onIndexSelected(index: Int) {
                    collectSelections()
                }
            },
            colorWhite,
            colorPrimary,
            100
        ).apply {
            setSelectedIndexListener(object : MyRecyclerViewAdapterOverlay.SelectedIndexChangedListener {
                override fun onIndexSelected(index: Int) {
                    // Filter picks are stored as shadow, which selects the color matrix in
                    // applyFilterToBitmap.
                    parameter!!.setShadow(index)
                }
            })
        }

        // RecyclerViews & LayoutManagers
        mBinding.borderRecyclerView.apply {
            // Each of the four lists scrolls horizontally and has its own layout manager.
            layoutManager = LinearLayoutManager(this@EffectFragment.context).apply {
                orientation =
                    LinearLayoutManager.HORIZONTAL
            }
            adapter = borderAdapter
        }
        mBinding.textureRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@EffectFragment.context).apply {
                orientation =
                    LinearLayoutManager.HORIZONTAL
            }
            adapter = textureAdapterView
        }
        mBinding.overlayRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@EffectFragment.context).apply {
                orientation =
                    LinearLayoutManager.HORIZONTAL
            }
            adapter = textureAdapter
        }
        mBinding.filterRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@EffectFragment.context).apply {
                orientation =
                    LinearLayoutManager.HORIZONTAL
            }
            adapter = overlayAdapter
        }

        // Initial selection highlight
        val p = getParameter()!!
        textureAdapterView.highlightItem(p.getSharpness())
        borderAdapter.highlightItem(p.getTint())
        textureAdapter.highlightItem(p.getHighlight())
        // A shadow past the end of the filter list is reset to 0 before highlighting, so the
        // adapter gets a valid position.
        if (p.getShadow() >= overlayAdapter.getItemCount()) {
            p.setShadow(0)
        }
        val idx = p.getShadow()
        overlayAdapter.highlightItem(idx)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Saved state takes priority over fragment arguments. arg_is_mirror is read only on the
        // arguments path.
        if (savedInstanceState != null) {
            parameter =
                savedInstanceState.getParcelable<Parcelable>(getString(R.string.effect_parameter_bundle_name))
                        as Parameter?
        } else if (arguments != null) {
            parameter = requireArguments()
                .getParcelable<Parcelable>(getString(R.string.effect_parameter_bundle_name)) as Parameter?
            isMirror = requireArguments().getBoolean("arg_is_mirror")
        }
        // Falls back to a default Parameter so the !! reads elsewhere find an object.
        if (parameter == null) parameter = Parameter()

        // Color filters are built before the adapters, whose callbacks can start a filter pass
        // that needs the paints.
        initColorFilters()
        setupAdapters()

        // Buttons for apply/cancel
        mBinding.buttonApplyFilter.setOnClickListener { v ->
            if (hideHeaderListener != null) {
                // The header listener takes priority and is skipped when the view is null. The
                // fallback listener is called even with a null view.
                if (v != null) hideHeaderListener!!.onHideHeader(v, true)
            } else if (hideEffectListener != null) {
                hideEffectListener!!.onVisibilityChanged(v, true)
            }
        }
        mBinding.buttonCancelFilter.setOnClickListener { v ->
            if (hideHeaderListener != null) {
                if (v != null) hideHeaderListener!!.onHideHeader(v, false)
            } else if (hideEffectListener != null) {
                hideEffectListener!!.onVisibilityChanged(v, false)
            }
        }
        // Mirror mode hides the filter header and switches the footer to the other background
        // colour.
        mBinding.filterHeaderLayout.visibility =
            if (isMirror) View.GONE else View.VISIBLE
        mBinding.fxFooter.setBackgroundColor(
            resources.getColor(
                if (isMirror) R.color.update_header else R.color.image_editor_bg
            )
        )
        // Animations are loaded before showPanel so the first panel change can animate; activity
        // comes from onAttach.
        slideInLeftAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_in_left)
        slideOutLeftAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_out_left)
        slideInRightAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_in_right)
        slideOutRightAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_out_right)
        // selectedTab may still be -1 here, in which case these calls change no panel or
        // highlight. The switcher is then forced to its second child.
        showPanel(selectedTab)
        mBinding.viewswitcher.displayedChild = 1
        highlightTab(selectedTab)
        excludeTabListener?.excludeTabs()
        footerVisibilityListener?.updateFooterVisibility()
        // The slider listener is attached last, once the Parameter it writes to is in place.
        mBinding.seekBarAdjustment.setOnSeekBarChangeListener(seekBarListener)
    }

    override fun onAttach(context: Activity) {
        super.onAttach(context)
        // Stored for loading animations; onAttach runs before onActivityCreated, so it is set in
        // time.
        this.activity = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is created before anything else in this fragment touches a view.
        mBinding = HorizontalFragmentEffectBinding.inflate(inflater, container, false)
        thumbSize = resources.getDimension(R.dimen.lib_thumb_save_size).toInt()
        return mBinding.root
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        // Saved under the same string-resource key that onActivityCreated reads, so the Parameter
        // survives recreation.
        bundle.putParcelable(getString(R.string.effect_parameter_bundle_name), parameter)
        super.onSaveInstanceState(bundle)
    }

    /**
     * Builds each effect paint from a 4x5 ColorMatrix in row-major order. Each output channel is
     * its row's first four entries times R, G, B and A, plus the fifth entry as an offset, clamped
     * to 0 to 255.
     */
    fun initColorFilters() {
        sepiaPaint = Paint().apply {
            val colorMatrix = ColorMatrix().apply {
                set(
                    floatArrayOf(
                        0.393f,
                        0.769f,
                        0.189f,
                        0f,
                        0f,
                        0.349f,
                        0.686f,
                        0.168f,
                        0f,
                        0f,
                        0.272f,
                        0.534f,
                        0.131f,
                        0f,
                        0f,
                        0f,
                        0f,
                        0f,
                        1f,
                        0f,
                        0f,
                        0f,
                        0f,
                        0f,
                        1f
                    )
                )
            }
            colorFilter = ColorMatrixColorFilter(colorMatrix)
        }
        // setSaturation(0) turns all three color channels into the same weighted sum, which
        // removes color.
        grayscalePaint = Paint().apply {
            val colorMatrix = ColorMatrix().apply { setSaturation(0f) }
            colorFilter = ColorMatrixColorFilter(colorMatrix)
        }
        // Each color channel becomes 255 minus itself, so red 200 becomes 55; alpha is unchanged.
        invertPaint = Paint().apply {
            val colorMatrix = ColorMatrix().apply {
                set(
                    ColorMatrix(
                        floatArrayOf(
                            -1f, 0f, 0f, 0f, 255f,
                            0f, -1f, 0f, 0f, 255f,
                            0f, 0f, -1f, 0f, 255f,
                            0f, 0f, 0f, 1f, 0f
                        )
                    )
                )
            }
            colorFilter = ColorMatrixColorFilter(colorMatrix)
        }
        // Channels are doubled and shifted down by 130. For example, 100 becomes 70, and 200
        // becomes 270, which clamps to 255.
        contrastPaint = Paint().apply {
            val colorMatrix = ColorMatrix().apply {
                set(
                    ColorMatrix(
                        floatArrayOf(
                            2f, 0f, 0f, 0f, -130f,
                            0f, 2f, 0f, 0f, -130f,
                            0f, 0f, 2f, 0f, -130f,
                            0f, 0f, 0f, 1f, 0f
                        )
                    )
                )
            }
            colorFilter = ColorMatrixColorFilter(colorMatrix)
        }
        // Factor 5 with offset -254: a channel of 50 gives -4 and clamps to 0, 60 gives 46, and
        // anything from 102 upward clamps to 255.
        highContrastPaint = Paint().apply {
            val colorMatrix = ColorMatrix().apply {
                set(
                    ColorMatrix(
                        floatArrayOf(
                            5f, 0f, 0f, 0f, -254f,
                            0f, 5f, 0f, 0f, -254f,
                            0f, 0f, 5f, 0f, -254f,
                            0f, 0f, 0f, 1f, .0f
                        )
                    )
                )
            }
            colorFilter = ColorMatrixColorFilter(colorMatrix)
        }
        // Swaps the red and blue channels; green and alpha pass through unchanged.
        blueShiftPaint = Paint().apply {
            val colorMatrix = ColorMatrix().apply {
                set(
                    ColorMatrix(
                        floatArrayOf(
                            0f, 0f, 1f, 0f, 0f,
                            0f, 1f, 0f, 0f, 0f,
                            1f, 0f, 0f, 0f, 0f,
                            0f, 0f, 0f, 1f, 0f
                        )
                    )
                )
            }
            colorFilter = ColorMatrixColorFilter(colorMatrix)
        }
        coolTonePaint = Paint().apply {
            val colorMatrix = ColorMatrix().apply {
                set(
                    ColorMatrix(
                        floatArrayOf(
                            -0.36f, 1.691f, -0.32f, 0f, 0f,
                            0.325f, 0.398f, 0.275f, 0f, 0f,
                            0.79f, 0.796f, -0.76f, 0f, 0f,
                            0f, 0f, 0f, 1f, 0f
                        )
                    )
                )
            }
            colorFilter = ColorMatrixColorFilter(colorMatrix)
        }
        tonePaint = Paint().apply {
            val colorMatrix = ColorMatrix().apply {
                set(
                    ColorMatrix(
                        floatArrayOf(
                            -.41f, .539f, -.873f, 0f, 0f,
                            .452f, .666f, -0.11f, 0f, 0f,
                            -.3f, 1.710f, -.4f, 0f, 0f,
                            0f, 0f, 0f, 1f, .0f
                        )
                    )
                )
            }
            colorFilter = ColorMatrixColorFilter(colorMatrix)
        }
        filmPaint = Paint().apply {
            val colorMatrix = ColorMatrix().apply {
                set(
                    ColorMatrix(
                        floatArrayOf(
                            3.074f, -1.820f, -.240f, 0f, 50.800f,
                            -.920f, 2.171f, -.240f, 0f, 50.800f,
                            -.920f, -1.820f, 3.754f, 0f, 50.800f,
                            0f, 0f, 0f, 1f, 0f
                        )
                    )
                )
            }
            colorFilter = ColorMatrixColorFilter(colorMatrix)
        }
        warmthPaint = Paint().apply {
            val colorMatrix = ColorMatrix().apply {
                set(
                    ColorMatrix(
                        floatArrayOf(
                            .14f, .45f, .05f, 0f, 0f,
                            .12f, .39f, .04f, 0f, 0f,
                            .08f, .28f, .03f, 0f, 0f,
                            0f, 0f, 0f, 1f, .0f
                        )
                    )
                )
            }
            colorFilter = ColorMatrixColorFilter(colorMatrix)
        }
        coolPaint = Paint().apply {
            val colorMatrix = ColorMatrix().apply {
                set(
                    ColorMatrix(
                        floatArrayOf(
                            1.0f, -0.2f, 0.0f, 0.0f, 0.0f,
                            0.0f, 1.0f, 0.0f, -0.1f, 0.0f,
                            0.0f, 1.2f, 1.0f, 0.1f, 0.0f,
                            0.0f, 0.0f, 1.7f, 1.0f, 0.0f
                        )
                    )
                )
            }
            colorFilter = ColorMatrixColorFilter(colorMatrix)
        }
        lightenPaint = Paint().apply {
            val colorMatrix = ColorMatrix().apply {
                set(
                    ColorMatrix(
                        floatArrayOf(
                            1.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                            -0.2f, 1.0f, 0.3f, 0.1f, 0.0f,
                            -3.0f, 0.0f, 1.0f, 0.0f, 0.0f,
                            0.0f, 0.0f, 0.0f, 1.0f, 0.0f
                        )
                    )
                )
            }
            colorFilter = ColorMatrixColorFilter(colorMatrix)
        }
        brightPaint = Paint().apply {
            val colorMatrix = ColorMatrix().apply {
                set(
                    ColorMatrix(
                        floatArrayOf(
                            1.0f, 0.0f, 0.0f, 1.9f, -2.2f,
                            0.0f, 1.0f, 0.0f, 0.0f, 0.3f,
                            3.0f, 0.0f, 1.0f, 0.0f, 0.5f,
                            0.0f, 0.0f, 0.0f, 1.0f, 0.2f
                        )
                    )
                )
            }
            colorFilter = ColorMatrixColorFilter(colorMatrix)
        }
        // Output red, green and blue all take the green input, and alpha becomes green plus alpha
        // before clamping.
        edgePaint = Paint().apply {
            val colorMatrix = ColorMatrix().apply {
                set(
                    ColorMatrix(
                        floatArrayOf(
                            .0f, 1f, 0f, 0f, 0f,
                            0f, 1f, 0f, 0f, 0f,
                            0f, 1f, 0f, 0f, 0f,
                            0f, 1f, 0f, 1f, 0f
                        )
                    )
                )
            }
            colorFilter = ColorMatrixColorFilter(colorMatrix)
        }
        warmPaint = Paint().apply {
            val colorMatrix = ColorMatrix().apply {
                set(
                    ColorMatrix(
                        floatArrayOf(
                            1f,
                            0f,
                            0f,
                            0f,
                            0f,
                            -0.4f,
                            1.3f,
                            -0.4f,
                            0.2f,
                            -0.1f,
                            0f,
                            0f,
                            1f,
                            0f,
                            0f,
                            0f,
                            0f,
                            0f,
                            1f,
                            0f
                        )
                    )
                )
            }
            colorFilter = ColorMatrixColorFilter(colorMatrix)
        }
        coldPaint = Paint().apply {
            val colorMatrix = ColorMatrix().apply {
                set(
                    ColorMatrix(
                        floatArrayOf(
                            1.0f,
                            0f,
                            0f,
                            0f,
                            0f,
                            0f,
                            1.0f,
                            0f,
                            0f,
                            0f,
                            -0.2f,
                            0.2f,
                            0.1f,
                            0.4f,
                            0f,
                            0f,
                            0f,
                            0f,
                            1.0f,
                            0f
                        )
                    )
                )
            }
            colorFilter = ColorMatrixColorFilter(colorMatrix)
        }
        vintagePaint = Paint().apply {
            val colorMatrix = ColorMatrix().apply {
                set(
                    ColorMatrix(
                        floatArrayOf(
                            1.3f, -0.3f, 1.1f, 0f, 0f,
                            0f, 1.3f, 0.2f, 0f, 0f,
                            0f, 0f, 0.8f, 0.2f, 0f,
                            0f, 0f, 0f, 1f, 0f
                        )
                    )
                )
            }
            colorFilter = ColorMatrixColorFilter(colorMatrix)
        }
        fadePaint = Paint().apply {
            val colorMatrix = ColorMatrix().apply {
                set(
                    ColorMatrix(
                        floatArrayOf(
                            0f, 1.0f, 0f, 0f, 0f,
                            0f, 1.0f, 0f, 0f, 0f,
                            0f, 0.6f, 1.0f, 0f, 0f,
                            0f, 0f, 0f, 1.0f, 0f
                        )
                    )
                )
            }
            colorFilter = ColorMatrixColorFilter(colorMatrix)
        }
        // Red passes through, green is doubled, and blue is replaced by half the alpha.
        greenPaint = Paint().apply {
            val colorMatrix = ColorMatrix().apply {
                set(
                    ColorMatrix(
                        floatArrayOf(
                            1.0f, 0f, 0f, 0f, 0f,
                            0f, 2.0f, 0f, 0f, 0f,
                            0f, 0f, 0f, 0.5f, 0f,
                            0f, 0f, 0f, 1.0f, 0f
                        )
                    )
                )
            }
            colorFilter = ColorMatrixColorFilter(colorMatrix)
        }
        // Red is kept, green is halved, and blue is replaced by half the alpha.
        dimPaint = Paint().apply {
            val colorMatrix = ColorMatrix().apply {
                set(
                    ColorMatrix(
                        floatArrayOf(
                            1.0f, 0f, 0f, 0f, 0f,
                            0f, .5f, 0f, 0f, 0f,
                            0f, 0f, 0f, .5f, 0f,
                            0f, 0f, 0f, 1.0f, 0f
                        )
                    )
                )
            }
            colorFilter = ColorMatrixColorFilter(colorMatrix)
        }
        // Red, green and blue are multiplied by 1.5, so 120 becomes 180; alpha is unchanged.
        boostPaint = Paint().apply {
            val colorMatrix = ColorMatrix().apply {
                set(
                    ColorMatrix(
                        floatArrayOf(
                            1.5f, 0f, 0f, 0f, 0f,
                            0f, 1.5f, 0f, 0f, 0f,
                            0f, 0f, 1.5f, 0f, 0f,
                            0f, 0f, 0f, 1.0f, 0f
                        )
                    )
                )
            }
            colorFilter = ColorMatrixColorFilter(colorMatrix)
        }
        // Red, green and blue are halved, so 200 becomes 100; alpha is unchanged.
        softPaint = Paint().apply {
            val colorMatrix = ColorMatrix().apply {
                set(
                    ColorMatrix(
                        floatArrayOf(
                            .5f, 0f, 0f, 0f, 0f,
                            0f, .5f, 0f, 0f, 0f,
                            0f, 0f, .5f, 0f, 0f,
                            0f, 0f, 0f, 1.0f, 0f
                        )
                    )
                )
            }
            colorFilter = ColorMatrixColorFilter(colorMatrix)
        }
    }

    // Handles menu button clicks and syncronizes panel/tabs
    fun handleMenuClick(id: Int) {
        // Every id except cancel saves the Parameter into backupParameter and rebuilds the
        // adapters. A later cancel can then restore the state from before the panel was used.
        if (id != R.id.button_lib_cancel) {
            backupParameter.copyFrom(getParameter()!!)
            setupAdapters()
        }
        when (id) {
            R.id.button_fx -> showPanel(0)
            // The frame, light and texture panels open only while ConnectivityReceiver reports a
            // connection. Otherwise the click only takes the snapshot.
            R.id.button_frame -> if (ConnectivityReceiver.isConnected()) showPanel(1)
            R.id.button_light -> {
                if (ConnectivityReceiver.isConnected()) showPanel(2)
                // The ads container is shown whether or not the light panel opened.
                mBinding.linearAds.showView()
            }

            R.id.button_texture -> if (ConnectivityReceiver.isConnected()) showPanel(3)
            R.id.button_filter_reset -> resetFilters()
            R.id.button_blur -> {
                // Blur uses the shared slider with rotation 6, which edits stroke width; the task
                // uses that value as the blur radius.
                showPanel(10)
                parameter!!.setRotation(6)
                updateSeekBarProgress()
            }

            R.id.button_lib_cancel -> {
                // The snapshot is restored only when differsOnlyInSharpness holds. The adapters
                // are then rebuilt from the result, and the view returns to the switcher's second
                // child.
                syncFilterState()
                setupAdapters()
                mBinding.viewswitcher.displayedChild = 1
            }

            R.id.button_lib_ok -> mBinding.viewswitcher.displayedChild = 1
        }
    }

    fun resetFilters() {
        // Unlike resetAdjustments, this also starts a filter pass through refreshAll.
        getParameter()!!.reset()
        refreshAll()
    }

    // Applies the selected filters and adjustments in the background
    inner class FilterAndAdjustmentTask :
        AsyncTask<Void?, Void?, Void?>() {
        var progressDialog: ProgressDialog? = null

        /**
         * Runs on the main thread before doInBackground starts.
         */
        override fun onPreExecute() {
            super.onPreExecute()
            setProcessing(true)
        }

        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            setProcessing(false)
            try {
                // Any exception from dismiss is printed and ignored, so the listener below is
                // still notified.
                if (progressDialog != null) progressDialog!!.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The listener is read with !!, so setBitmapReadyListener must be called before any
            // pass finishes while the fragment is added.
            if (isAdded) getBitmapReadyListener()!!.onBitmapReady(getResultBitmap())
        }

        /**
         * Runs off the main thread. It brings resultBitmap back to the unfiltered source, blurs it
         * if needed, then applies the Parameter's effects. A detached fragment only clears the
         * processing flag.
         */
        override fun doInBackground(vararg params: Void?): Void? {
            if (isAdded) {
                // The first pass, or the first pass after setSourceBitmap, allocates a mutable
                // ARGB_8888 copy. Later passes overwrite the existing result by drawing the source
                // over it; setSourceBitmap keeps the sizes matching by clearing the result
                // whenever the source changes.
                if (getResultBitmap() == null) {
                    setResultBitmap(getSourceBitmap()!!.copy(Bitmap.Config.ARGB_8888, true))
                } else {
                    Canvas(getResultBitmap()!!).drawBitmap(
                        getSourceBitmap()!!,
                        0f,
                        0f,
                        Paint()
                    )
                }
                Canvas(getResultBitmap()!!).drawBitmap(getSourceBitmap()!!, 0f, 0f, Paint())
                if (getSourceBitmap() != null) {
                    // A stroke width above 0 replaces the result with a blurred copy of the source
                    // at that radius; 0 skips the blur.
                    if (parameter!!.getStrokeWidth() > 0) {
                        val x = getSourceBitmap()!!.copy(getSourceBitmap()!!.config!!, false)
                        val rsBlur = NativeBlurProcess()
                        setResultBitmap(rsBlur.blur(x, parameter!!.getStrokeWidth()))
                    }
                }
                // Attachment is checked again because the fragment can detach while the background
                // work runs.
                if (isAdded) {
                    if (getResultBitmap() != null) {
                        applyFilters(getResultBitmap()!!)
                    }
                } else {
                    cancel(true)
                    setProcessing(false)
                }
            } else {
                setProcessing(false)
            }
            return null
        }

        /**
         * Applies effects in a fixed order: the color matrix for shadow, the overlay for
         * highlight, the texture for sharpness, and last the frame for tint unless an adapter
         * index listener is set. Each later layer is drawn over the result of the earlier ones.
         */
        fun applyFilters(bitmap: Bitmap) {
            val p = getParameter()!!
            // Shadow values up to 22 go to applyFilterToBitmap, which treats 0 as no filter.
            if (p.getShadow() <= 22) applyFilterToBitmap(p.getShadow(), bitmap)
            val overlay = loadOverlayBitmap(p.getHighlight())
            // An overlay that failed to load or was rejected comes back null and is skipped.
            if (overlay != null && !overlay.isRecycled())
                blendLayers(overlay, bitmap, getBlendMode(p.getHighlight()))
            drawColorOverlay(bitmap, p.getSharpness(), false)
            if (getAdapterIndexChangedListener() == null)
                drawFrameOverlay(bitmap, p.getTint(), false)
            val canvas = Canvas(bitmap)
            if (p.getShadow() < 22)
                canvas.drawBitmap(bitmap, 0f, 0f, Paint())
        }
    }
}
