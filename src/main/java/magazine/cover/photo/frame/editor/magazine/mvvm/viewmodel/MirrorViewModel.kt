/*
 * Saves the mirror view's result off the main thread. saveImage raises isSaving, builds the result
 * on the IO dispatcher, then publishes the returned path and lowers isSaving.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.MirrorNewActivity

class MirrorViewModel : ViewModel() {

    private val saving = MutableStateFlow(false)
    val isSaving: StateFlow<Boolean> get() = saving
    private val resultPath = MutableLiveData<String>()
    val resultPathData: LiveData<String> get() = resultPath
    fun saveImage(view: MirrorNewActivity.MirrorView, width: Int, height: Int) {
        // Set before launching, so observers see true at once.
        saving.value = true
        viewModelScope.launch {
            val path = withContext(Dispatchers.IO) {
                view.buildResultPath(true, width, height)
            }
            // This runs on the main dispatcher again, so setValue is allowed here.
            resultPath.value = path
            saving.value = false
        }
    }
}
