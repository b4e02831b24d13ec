/*
 * Prepares the bitmaps for a single-photo collage and writes the finished image to the gallery,
 * exposing each result through LiveData that the screen observes. setBackground picks a background
 * and tags it with a type code, sending the color value for types 0 and 1 and a filtered bitmap
 * for type 2. loadPhoto decodes, orients and downscales the user's photo. saveCollage composites
 * background and photo, may stamp a watermark, and saves the result. loadPhoto and saveCollage
 * wrap their work in loadingLiveData true/false, and every value is sent with postValue, so
 * observers get it on the main thread after the call returns.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.viewmodel

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.launcher3.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException
import kotlin.math.max
import magazine.cover.photo.frame.editor.magazine.adutils.AdUtils
import magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter.college.CollageBackgroundAdapter
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.FilterUtils
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.SaveFileUtils
import magazine.util.UtilLib

class CollageViewModel : ViewModel() {

    private val _backgroundBitmap = MutableLiveData<Bitmap?>()
    val backgroundBitmap: LiveData<Bitmap?> get() = _backgroundBitmap
    private val _backgroundType = MutableLiveData<Int>()
    val backgroundType: LiveData<Int> get() = _backgroundType
    private val _backgroundDrawable = MutableLiveData<Int>()
    val backgroundDrawable: LiveData<Int> get() = _backgroundDrawable
    private val _photoBitmap = MutableLiveData<Bitmap?>()
    val photoBitmap: LiveData<Bitmap?> get() = _photoBitmap
    private val _loadingLiveData = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean> get() = _loadingLiveData
    private val _savedFilePath = MutableLiveData<String?>()
    val savedFilePath: LiveData<String?> get() = _savedFilePath

    /**
     * Observers must match these codes: 0 when the square is a color, 2 when it carries a
     * drawable, and 1 for any other square; types 0 and 1 both use colorValue as the payload.
     */
    fun setBackground(squareView: CollageBackgroundAdapter.SquareView) {
        if (squareView.isColor) {
            _backgroundDrawable.postValue(squareView.colorValue)
            _backgroundType.postValue(0)
        } else if (squareView.drawable != null) {
            // Filtering runs on the IO dispatcher, so the type-2 bitmap and code are posted later
            // than in the color branches; the drawable must be a BitmapDrawable for the cast to
            // succeed.
            viewModelScope.launch(Dispatchers.IO) {
                val bitmapDrawable = squareView.drawable as BitmapDrawable
                val filtered: Bitmap? =
                    FilterUtils.applyFilter(bitmapDrawable.bitmap, 3.0f)
                _backgroundBitmap.postValue(filtered)
                _backgroundType.postValue(2)
            }
        } else {
            _backgroundDrawable.postValue(squareView.colorValue)
            _backgroundType.postValue(1)
        }
    }

    /**
     * Loading is reported around the whole decode; any exception, including a null stream or a
     * null rotation result hitting a non-null assertion, is caught and a null bitmap is posted, so
     * observers must handle null.
     */
    fun loadPhoto(filePath: String, contentResolver: ContentResolver) {
        viewModelScope.launch(Dispatchers.IO) {
            _loadingLiveData.postValue(true)
            val processedBitmap: Bitmap? = try {
                val fileUri = Uri.fromFile(File(filePath))
                val originalBitmap =
                    MediaStore.Images.Media.getBitmap(contentResolver, fileUri)
                // EXIF is read from a second stream on the same URI because the decoded Bitmap
                // carries no orientation tag.
                val exifInterface =
                    contentResolver.openInputStream(fileUri)!!.use { ExifInterface(it) }
                val orientation = exifInterface.getAttributeInt(
                    "Orientation",
                    ExifInterface.ORIENTATION_NORMAL
                )
                // Only the three pure rotations are corrected; mirrored and transposed
                // orientations fall through to 0 degrees.
                val degrees = when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                    ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                    ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                    else -> 0f
                }
                val rotatedBitmap = UtilLib.rotateBitmap(originalBitmap, degrees)!!
                // Downscales so the longer side is at most 1280 px while keeping the aspect ratio:
                // a 4000x3000 photo gives a factor of 3.125 and becomes 1280x960, while a 1000x800
                // photo (factor 0.78) is kept as is.
                val targetSize = 1280.0f
                val maxDimension =
                    max(rotatedBitmap.width, rotatedBitmap.height).toFloat()
                val scaleFactor = maxDimension / targetSize
                if (scaleFactor > 1.0f) {
                    Bitmap.createScaledBitmap(
                        rotatedBitmap,
                        (rotatedBitmap.width / scaleFactor).toInt(),
                        (rotatedBitmap.height / scaleFactor).toInt(), false
                    )
                } else rotatedBitmap
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            _photoBitmap.postValue(processedBitmap)
            _loadingLiveData.postValue(false)
        }
    }

    /**
     * Both input bitmaps are recycled during this call, so callers must not draw or reuse them
     * afterwards; the output size follows the background, and nothing is composited when the
     * background is null.
     */
    fun saveCollage(
        backgroundBitmapValue: Bitmap?,
        photoBitmapValue: Bitmap?,
        context: Context,
        resources: Resources,
        mode: Int
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            _loadingLiveData.postValue(true)
            var filePath: String?
            try {
                val newBitmap = backgroundBitmapValue?.let {
                    Bitmap.createBitmap(
                        it.width, backgroundBitmapValue.height, Bitmap.Config.ARGB_8888
                    )
                }
                val canvas = newBitmap?.let { Canvas(it) }
                if (backgroundBitmapValue != null && canvas != null) {
                    canvas.drawBitmap(
                        backgroundBitmapValue, null,
                        RectF(
                            0.0f,
                            0.0f,
                            backgroundBitmapValue.width.toFloat(),
                            backgroundBitmapValue.height.toFloat()
                        ), null
                    )
                }
                // The photo is stretched to the full background bounds, ignoring its own aspect
                // ratio, and drawn over the background.
                if (photoBitmapValue != null && backgroundBitmapValue != null && canvas != null) {
                    canvas.drawBitmap(
                        photoBitmapValue, null, RectF(
                            0.0f, 0.0f, backgroundBitmapValue.width.toFloat(),
                            backgroundBitmapValue.height.toFloat()
                        ), null
                    )
                }
                backgroundBitmapValue?.recycle()
                photoBitmapValue?.recycle()
                // The watermark is stamped only in mode 0 and only when AdUtils.isAdsEnabled()
                // returns false.
                if (mode == 0 && !AdUtils.isAdsEnabled()) {
                    val watermarkBitmap =
                        BitmapFactory.decodeResource(resources, R.drawable.watermark)
                    // The watermark is scaled into a 180x180 px box whatever its source shape;
                    // mapRect turns the source bounds into those scaled bounds so their width can
                    // be used for placement.
                    val watermarkSize = 180.0f
                    val scaleX = watermarkSize / watermarkBitmap.width
                    val scaleY = watermarkSize / watermarkBitmap.height
                    val matrix = Matrix()
                    matrix.postScale(scaleX, scaleY)
                    val watermarkRect = RectF(
                        0.0f, 0.0f, watermarkBitmap.width
                            .toFloat(), watermarkBitmap.height.toFloat()
                    )
                    matrix.mapRect(watermarkRect)
                    backgroundBitmapValue?.let {
                        // The translation is added after the scale, so it moves the already scaled
                        // image: on a 1080 px wide background the watermark's left edge lands at
                        // 1080 - 180 - 55 = 845, leaving a 55 px margin at the right and top.
                        matrix.postTranslate(
                            backgroundBitmapValue.width
                                .toFloat() - watermarkRect.width() - 55.0f, 55.0f
                        )
                    }
                    canvas?.drawBitmap(watermarkBitmap, matrix, null)
                }
                // The file name carries the current time in milliseconds; only IOException is
                // caught, so the absolute path is posted on success and null on IOException, with
                // loading cleared in both cases.
                filePath = SaveFileUtils.saveBitmapToGallery(
                    context, newBitmap, "Photo_" +
                            System.currentTimeMillis() + ".jpg"
                ).absolutePath
                newBitmap?.recycle()
            } catch (e: IOException) {
                e.printStackTrace()
                filePath = null
            }
            _savedFilePath.postValue(filePath)
            _loadingLiveData.postValue(false)
        }
    }

}
