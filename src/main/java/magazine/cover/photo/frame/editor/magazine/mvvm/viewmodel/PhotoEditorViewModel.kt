/*
 * Holds a photo editor's state as LiveData, with each public read-only view backed by a private
 * mutable field. Heavy work such as scaling, JPEG saving and collage layout runs on the IO
 * dispatcher, then switches to Main to clear the loading flag and publish a result. changeFrame
 * scales the image to a width tied to the stored aspect ratio and passes it to setBitmap on a
 * MainActivity instance. Methods that assign _loading.value directly (setLoading, changeFrame,
 * saveBitmap, setSaveResult) must be called on the main thread, because LiveData setValue requires
 * it.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaltanix.framemasking.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.ManagerCollage
import magazine.util.ExtraUtils
import magazine.util.SharePrefUtils

class PhotoEditorViewModel : ViewModel() {

    /**
     * Written only by updateBitmap, which skips null, so observers never receive a null image from
     * it.
     */
    private val _bitmapData = MutableLiveData<Bitmap?>()
    val bitmapData: LiveData<Bitmap?> get() = _bitmapData

    private val _frameBitmap = MutableLiveData<Bitmap?>()
    val frameBitmapData: LiveData<Bitmap?> get() = _frameBitmap

    private val _collageReady = MutableLiveData<Boolean>()
    val collageReadyData: LiveData<Boolean> get() = _collageReady

    private val _loading = MutableLiveData<Boolean>()
    val loadingData: LiveData<Boolean> get() = _loading

    private val _savedPath = MutableLiveData<String?>()
    val savedPathData: LiveData<String?> get() = _savedPath

    /**
     * Filled only by setSaveResult and kept apart from savedPath, which saveBitmap fills.
     */
    private val _saveResult = MutableLiveData<Pair<Boolean, String?>>()
    val saveResultData: LiveData<Pair<Boolean, String?>> get() = _saveResult

    private val _bitmapReady = MutableLiveData<Boolean>()
    val bitmapReadyData: LiveData<Boolean> get() = _bitmapReady


    fun setLoading(isLoading: Boolean) {
        _loading.value = isLoading
    }

    /**
     * A null bitmap posts nothing, so the previous image and the ready flag stay as they were.
     */
    fun updateBitmap(bitmap: Bitmap?) {
        viewModelScope.launch(Dispatchers.Main) {
            if (bitmap != null) {
                _bitmapData.postValue(bitmap)
                _bitmapReady.postValue(true)
            }
        }
    }

    fun changeFrame(bitmap: Bitmap?, frameClicked: Boolean) {
        if (bitmap == null) return
        // The spinner appears only when frameClicked is true, but it is always cleared to false at
        // the end.
        _loading.value = frameClicked
        viewModelScope.launch(Dispatchers.IO) {
            val ratio = SharePrefUtils.getStringOrDefault(
                MagazineConstant.ratioKey, "3:4"
            ).let {
                if (it.isEmpty()) "3:4" else it
            }
            // Both parts must parse as integers for the height calculation below.
            val xy = ratio.split(":")

            // The target width depends on the stored aspect ratio; the height follows from it.
            when (ratio) {
                "9:16" -> {
                    // For "9:16", 810 / 9 = 90 and 90 * 16 = 1440, giving 810x1440.
                    MainActivity().setBitmap(scaleBitmap(bitmap, 810, (810 / xy[0].toInt()) * xy[1].toInt()))
                }

                "16:7" -> {
                    // Integer division truncates here: 821 / 16 = 51 and 51 * 7 = 357, giving
                    // 821x357.
                    MainActivity().setBitmap(scaleBitmap(bitmap, 821, (821 / xy[0].toInt()) * xy[1].toInt()))
                }

                else -> {
                    // For the default "3:4", 1080 / 3 = 360 and 360 * 4 = 1440, giving 1080x1440.
                    MainActivity().setBitmap(scaleBitmap(bitmap, 1080, (1080 / xy[0].toInt()) * xy[1].toInt()))
                }
            }

            withContext(Dispatchers.Main) {
                _loading.value = false
                // Observers receive the original unscaled bitmap; only setBitmap gets the scaled
                // copy.
                _frameBitmap.postValue(bitmap)
            }
        }
    }

    /**
     * Passing false turns off bilinear filtering, so the scaled image uses nearest-neighbour
     * sampling.
     */
    fun scaleBitmap(bitmap: Bitmap, toWidth: Int, toHeight: Int): Bitmap {
        return Bitmap.createScaledBitmap(bitmap, toWidth, toHeight, false)
    }

    fun saveBitmap(finalPath: String, bitmap: Bitmap?, mutableBitmap: Bitmap?) {
        _loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            // The image is resized to mutableBitmap's size only when both bitmaps are present;
            // otherwise bitmap goes to saveJpeg unchanged, even if it is null.
            val bitmapToSave =
                if (mutableBitmap != null && bitmap != null) Bitmap.createScaledBitmap(
                    bitmap, mutableBitmap.width, mutableBitmap.height, false
                ) else bitmap
            val result = ExtraUtils.saveJpeg(bitmapToSave, finalPath)
            withContext(Dispatchers.Main) {
                _loading.value = false
                if (result) {
                    // Observers get finalPath on success and null on failure.
                    _savedPath.postValue(finalPath)
                } else {
                    _savedPath.postValue(null)
                }
            }
        }
    }

    /**
     * Saves nothing itself; it only reports the outcome of a save done elsewhere.
     */
    fun setSaveResult(success: Boolean, path: String?) {
        _loading.value = false
        _saveResult.postValue(Pair(success, path))
    }

    /**
     * Does not set loading to true itself; it only clears the flag once layoutItems has finished
     * on the IO thread.
     */
    fun updateCollageLayout(managerCollage: ManagerCollage, count: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            managerCollage.layoutItems(count)
            withContext(Dispatchers.Main) {
                _loading.value = false
                _collageReady.postValue(true)
            }
        }
    }

}
