package magazine.cover.photo.frame.editor.magazine.mvvm.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class CreationViewModel : ViewModel() {

    // LiveData to hold the fetched photos
    private val _photos = MutableLiveData<List<File>>()
    val photos: LiveData<List<File>> get() = _photos

    // LiveData to hold loading state
    private val _loading = MutableLiveData<Boolean>()

    val loading: LiveData<Boolean> get() = _loading

    // LiveData to hold error messages
    private val _error = MutableLiveData<String>()
    val error: LiveData<String> get() = _error

    // Fetch photos from the given directory
    fun fetchPhotos(directoryPath: String) {
        // Loading is set synchronously so it shows before the coroutine runs. The finally block
        // clears it on both success and failure.
        _loading.value = true
        viewModelScope.launch {
            try {
                val photoList = getImagesFromSpecificPath(directoryPath)
                _photos.postValue(photoList)
            } catch (e: Exception) {
                _error.postValue("Error fetching photos: " + e.message)
            } finally {
                _loading.postValue(false)
            }
        }
    }

    /**
     * Scans a directory and returns a list of image files.
     */
    private suspend fun getImagesFromSpecificPath(path: String): List<File> = withContext(Dispatchers.IO) {
        val imageList = mutableListOf<File>()
        val rootDirectory = File(path)

        if (rootDirectory.exists() && rootDirectory.isDirectory) {
            // Only regular files with an image extension
            val files = rootDirectory.listFiles { file ->
                file.isFile && listOf("jpg", "jpeg", "png", "gif").contains(file.extension)
            }
            // listFiles returns null on an I/O error, and the list then stays empty.
            files?.let { imageList.addAll(it) }
        }

        return@withContext imageList
    }
}
