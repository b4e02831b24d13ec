/*
 * Decodes the first picked photo off the main thread, scaled down by a power of two, and adds it
 * to the layout in a full-size MirrorView. Ten mode buttons map to mode indices 0 to 9, and five
 * more buttons are hidden. For the size it draws to, MirrorView builds a MirrorMode and paints the
 * source part of the photo into two or four target rectangles, flipping every one except the
 * first. Saving hands the view and the photo's pixel size to MirrorViewModel; a non-empty
 * published path opens the share screen after an interstitial.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.android.launcher3.databinding.ActivityMirrorNewBinding
import com.jaltanix.customadstimer.AppDataUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import magazine.cover.photo.frame.editor.magazine.adutils.AdUtils
import magazine.cover.photo.frame.editor.magazine.adutils.SetAdData
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.SaveFileUtils
import magazine.cover.photo.frame.editor.magazine.mvvm.viewmodel.MirrorViewModel
import magazine.cover.photo.frame.editor.magazine.ui.utils.MirrorMode
import magazine.util.UtilLib

/**
 * Mirror screen: the first photo of "KEY_DATA_RESULT" (decoded within "MAX_SIZE" pixels) is shown
 * with one half or quarter repeated and flipped, as the chosen MirrorMode says. Save writes the
 * mirrored photo at the photo's own size and opens the share screen.
 */
class MirrorNewActivity : BaseActivity() {

    lateinit var binding: ActivityMirrorNewBinding
    /**
     * Null until the photo has been decoded; before then, mode taps and save do nothing.
     */
    private var mirrorView: MirrorView? = null

    private val viewModel: MirrorViewModel by ViewModelLazy(
        MirrorViewModel::class,
        MirrorNewActivityViewModelStore(this),
        MirrorNewActivityViewModelFactory(this),
        MirrorNewActivityCreationExtras(null, this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMirrorNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AdUtils.loadBannerAd(
            this, binding.bannerAd, binding.shimmerBanner.shimmerBanner,
            SetAdData.bannerMirrorActivity, AppDataUtils.CustomBannerAdSize.BANNER, null
        )

        val modeButtons = listOf(
            binding.buttonM1, binding.buttonM2, binding.buttonM3, binding.buttonM4, binding.buttonM5,
            binding.buttonM6, binding.buttonM7, binding.buttonM8, binding.buttonM9, binding.buttonM10
        )
        // A button's position in the list is its mode index, so buttonM1 selects mode 0 and
        // buttonM10 selects mode 9.
        modeButtons.forEachIndexed { index, button ->
            button.setOnClickListener { selectMode(index) }
        }
        for (button in listOf(binding.buttonM11, binding.buttonM12, binding.buttonM13, binding.buttonM14, binding.buttonM15)) {
            button.visibility = View.GONE
        }
        binding.tool.icBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // Each save tap is first checked with UtilLib.isClickAllowed; a refused tap saves nothing.
        binding.tool.ivSave.setOnClickListener { if (UtilLib.isClickAllowed()) save() }

        viewModel.resultPathData.observe(this, MirrorNewActivityObserver { onResultPath(it as String?) })
        lifecycleScope.launch { viewModel.isSaving.collect(MirrorNewActivityFlowCollector(this@MirrorNewActivity)) }

        val path = intent.getStringArrayListExtra("KEY_DATA_RESULT")?.firstOrNull()
        // 1500 applies when the caller sends no MAX_SIZE.
        val maxSize = intent.getIntExtra("MAX_SIZE", 1500)
        lifecycleScope.launch {
            // Decoding runs on the IO dispatcher; with no path the result is null as well.
            val bitmap = withContext(Dispatchers.IO) { path?.let { decodeScaled(it, maxSize) } }
            if (bitmap == null) {
                // A missing path or an undecodable file closes the screen instead of showing an
                // empty mirror.
                finish()
                return@launch
            }
            val view = MirrorView(this@MirrorNewActivity, bitmap)
            binding.layoutMirrorActivity.addView(
                view, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            mirrorView = view
        }
    }

    fun selectMode(index: Int) {
        mirrorView?.setMode(index)
    }

    private fun save() {
        val view = mirrorView ?: return
        // The photo's own pixel size is passed, so the saved image is rendered at the photo's
        // resolution, not at the fitted on-screen size.
        viewModel.saveImage(view, view.source.width, view.source.height)
    }

    private fun onResultPath(path: String?) {
        // Null or empty means there is nothing to share, and that includes the empty string
        // buildResultPath returns when writing fails.
        if (path.isNullOrEmpty()) return
        AdUtils.showInterstitialAd(this, SetAdData.interstitialSaveMirrorActivity) {
            val intent = Intent(this, PhotoShareActivity::class.java)
            intent.putExtra("BUNDLE_KEY_PHOTO_SAVED_PATH", path)
            startActivity(intent)
        }
    }

    /** Decodes the file with a power-of-two sample so neither side exceeds maxSize. */
    private fun decodeScaled(path: String, maxSize: Int): Bitmap? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        // Bounds of zero or less mean the file could not be read as an image.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        var sample = 1
        // Example: a 4000x3000 photo with maxSize 1500 doubles sample to 4, giving about 1000x750;
        // at sample 2 the width would still be 2000.
        while (bounds.outWidth / sample > maxSize || bounds.outHeight / sample > maxSize) sample *= 2
        return BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
    }

    /**
     * Draws the source photo by the current MirrorMode. Modes are built for the size drawn to:
     * sourceRect is the part of the photo that is repeated; cropRect gets it as it is, viewRect
     * through matrix, and for four-way modes frameRect and targetRect through scaleMatrix and
     * rotateMatrix (each a flip about the target's centre).
     */
    @SuppressLint("ViewConstructor")
    class MirrorView(context: Context, val source: Bitmap) : View(context) {

        private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        /**
         * setMode stores any index; buildMode's last case takes every index it does not match, 9
         * included.
         */
        var modeIndex = 0
            private set

        fun setMode(index: Int) {
            modeIndex = index
            invalidate()
        }

        /**
         * Source and target parts per mode: a half (0 left, 1 right, 2 top, 3 bottom) repeated
         * flipped into the other half, a quarter repeated into all four, or a half repeated
         * turned by 180 degrees.
         */
        fun buildMode(index: Int, width: Int, height: Int): MirrorMode {
            // w and h are the drawing size and bw and bh the photo's size, so target rectangles
            // are in drawing coordinates and source rectangles are in photo pixels.
            val w = width.toFloat()
            val h = height.toFloat()
            val bw = source.width.toFloat()
            val bh = source.height.toFloat()
            val left = RectF(0f, 0f, w / 2, h)
            val right = RectF(w / 2, 0f, w, h)
            val top = RectF(0f, 0f, w, h / 2)
            val bottom = RectF(0f, h / 2, w, h)
            val quarters = arrayOf(
                RectF(0f, 0f, w / 2, h / 2), RectF(w / 2, 0f, w, h / 2),
                RectF(0f, h / 2, w / 2, h), RectF(w / 2, h / 2, w, h)
            )
            val clip = RectF(0f, 0f, w, h)
            // A plain scale by -1 on the chosen axes; drawPart reads only its scale factors and
            // applies them about the target's centre.
            fun flip(x: Boolean, y: Boolean) = Matrix().apply { setScale(if (x) -1f else 1f, if (y) -1f else 1f) }
            return when (index) {
                // Example for mode 0 at 800x600: the photo's left half is drawn unchanged into
                // (0,0,400,600) and flipped horizontally into (400,0,800,600), mirrored about the
                // vertical centre line.
                0 -> MirrorMode(2, RectF(0f, 0f, bw / 2, bh), left, right, flip(true, false), 0, clip)
                1 -> MirrorMode(2, RectF(bw / 2, 0f, bw, bh), right, left, flip(true, false), 0, clip)
                2 -> MirrorMode(2, RectF(0f, 0f, bw, bh / 2), top, bottom, flip(false, true), 0, clip)
                3 -> MirrorMode(2, RectF(0f, bh / 2, bw, bh), bottom, top, flip(false, true), 0, clip)
                // Modes 4 to 7 pick quarter q = index - 4 in reading order: 0 top-left, 1
                // top-right, 2 bottom-left, 3 bottom-right.
                4, 5, 6, 7 -> {
                    val q = index - 4
                    val qx = q % 2
                    val qy = q / 2
                    val src = RectF(qx * bw / 2, qy * bh / 2, (qx + 1) * bw / 2, (qy + 1) * bh / 2)
                    // The quarter keeps its place; the others are flipped towards it.
                    val others = (0..3).filter { it != q }
                    // A copy is flipped horizontally when it lies in the other column and
                    // vertically when it lies in the other row. With q 0, quarter 1 flips
                    // horizontally, 2 vertically and 3 both ways, so the four copies mirror about
                    // both centre lines.
                    fun flipTo(t: Int) = flip(t % 2 != qx, t / 2 != qy)
                    MirrorMode(
                        4, src, quarters[q], quarters[others[0]], quarters[others[1]], quarters[others[2]],
                        flipTo(others[0]), flipTo(others[1]), flipTo(others[2]), 0, clip
                    )
                }
                // Flipping both axes equals a 180-degree turn, so in mode 8 and the last case the
                // repeated half appears rotated, not mirrored.
                8 -> MirrorMode(2, RectF(0f, 0f, bw / 2, bh), left, right, flip(true, true), 180, clip)
                else -> MirrorMode(2, RectF(0f, 0f, bw, bh / 2), top, bottom, flip(true, true), 180, clip)
            }
        }

        private fun drawPart(canvas: Canvas, src: RectF, dst: RectF, flip: Matrix?) {
            val m = Matrix()
            // FILL stretches the source rectangle exactly onto the target; because the drawing
            // size keeps the photo's aspect ratio, halves and quarters keep their proportions.
            m.setRectToRect(src, dst, Matrix.ScaleToFit.FILL)
            if (flip != null) {
                val v = FloatArray(9)
                flip.getValues(v)
                // Scaling about the target's centre flips the part in place, so it stays inside
                // dst instead of landing beside it.
                m.postScale(v[Matrix.MSCALE_X], v[Matrix.MSCALE_Y], dst.centerX(), dst.centerY())
            }
            canvas.save()
            // The clip keeps any spill from this part out of the neighbouring targets.
            canvas.clipRect(dst)
            canvas.drawBitmap(source, m, paint)
            canvas.restore()
        }

        fun drawMirror(canvas: Canvas, width: Int, height: Int) {
            val mode = buildMode(modeIndex, width, height)
            canvas.save()
            // Clipped to the drawing size; in onDraw that is the fitted area, so nothing is drawn
            // in the bars beside it.
            canvas.clipRect(mode.clipRect)
            drawPart(canvas, mode.sourceRect, mode.cropRect, null)
            drawPart(canvas, mode.sourceRect, mode.viewRect, mode.matrix)
            // Four-way modes also fill the two remaining quarters; two-way modes end after the
            // mirrored half.
            if (mode.mode == 4) {
                drawPart(canvas, mode.sourceRect, mode.frameRect, mode.scaleMatrix)
                drawPart(canvas, mode.sourceRect, mode.targetRect, mode.rotateMatrix)
            }
            canvas.restore()
        }

        override fun onDraw(canvas: Canvas) {
            // Skipped before layout, when a zero size would give a zero scale.
            if (width == 0 || height == 0) return
            // Fitted into the view at the photo's aspect ratio.
            val scale = minOf(width.toFloat() / source.width, height.toFloat() / source.height)
            // Example: a 1000x750 photo in a 1080x1920 view gets scale 1.08, is drawn at 1080x810,
            // and is moved down (1920-810)/2 = 555 px to centre it.
            val w = (source.width * scale).toInt()
            val h = (source.height * scale).toInt()
            canvas.save()
            canvas.translate((width - w) / 2f, (height - h) / 2f)
            drawMirror(canvas, w, h)
            canvas.restore()
        }

        /**
         * Renders the mirror at width x height. With save it goes to the gallery folder and the
         * file path is returned; without, to the app cache. An empty string means it failed.
         */
        fun buildResultPath(save: Boolean, width: Int, height: Int): String {
            // A new ARGB bitmap at the requested size, drawn by the same drawMirror as the screen,
            // so the file matches the preview at that size.
            val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            drawMirror(Canvas(result), width, height)
            // The name is made unique by the current time in milliseconds.
            val name = "Mirror_" + System.currentTimeMillis() + ".jpg"
            // Only an IOException becomes the empty string; any other exception reaches the
            // caller.
            return try {
                if (save) {
                    SaveFileUtils.saveBitmapToGallery(context, result, name).absolutePath
                } else {
                    val file = java.io.File(context.cacheDir, name)
                    // JPEG at quality 100 in the app's cache directory.
                    file.outputStream().use { result.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                    file.absolutePath
                }
            } catch (e: java.io.IOException) {
                ""
            }
        }
    }
}
