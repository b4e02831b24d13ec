/*
 * Exports a collage off the main thread and reports the outcome through observable state.
 * startCollage raises the busy flag, then a plain thread asks the collage view to export itself at
 * the given size. The returned path is posted to pathLiveData before the busy flag is cleared.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.ScrapPhotoEditActivity

class CollageToolsViewModel : ViewModel() {

    private val _collageLiveData = MutableLiveData<ScrapPhotoEditActivity.CollageView>()
    val collageLiveData: LiveData<ScrapPhotoEditActivity.CollageView> get() = _collageLiveData

    private val _busyFlow = MutableStateFlow(false)
    val busyState: StateFlow<Boolean> = _busyFlow

    private val _pathFlow = MutableStateFlow<String?>(null)
    val pathState: StateFlow<String?> = _pathFlow

    private val _progressLiveData = MutableLiveData<Int>()
    val progressLiveData: LiveData<Int> get() = _progressLiveData

    // Live data to hold the result of updateResult (String)
    private val _pathLiveData = MutableLiveData<String>()
    val pathLiveData: LiveData<String> get() = _pathLiveData

    /**
     * Busy is set synchronously before the thread starts, so an observer sees true before any
     * result can arrive.
     */
    fun startCollage(collageView: ScrapPhotoEditActivity.CollageView, width: Int, height: Int) {
        _busyFlow.value = true
        Thread {
            updateResult(collageView, width, height)
        }.start()
    }

    /**
     * Runs on the worker thread, which is why the path goes out with postValue; a StateFlow value
     * may be assigned from any thread.
     */
    private fun updateResult(collageView: ScrapPhotoEditActivity.CollageView, width: Int, height: Int) {
        val path = collageView.exportPhoto(width, height)
        _pathLiveData.postValue(path)
        _busyFlow.value = false
    }

}
