/*
 * Requests the frame list and exposes it. fetchFrameData sends the package name to the frame
 * endpoint through VolleyService, and FrameDataResponse later either fills frameSource with frames
 * and placeholder objects or posts to errorSource. Both sources are internal so that this handler
 * can write them.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.volley.Request
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant
import magazine.cover.photo.frame.editor.magazine.ui.store.VolleyService

class MenuViewModel : ViewModel() {
    internal val frameSource = MutableLiveData<List<Any?>>()
    val frames: LiveData<List<Any?>> get() = frameSource

    internal val errorSource = MutableLiveData<String>()
    val errors: LiveData<String> get() = errorSource

    fun fetchFrameData(context: Context) {
        viewModelScope.launch {
            try {
                val requestParams = HashMap<String, String>()
                requestParams["package_name"] = context.packageName
                // Only an exception thrown while the request is being sent reaches the catch
                // below. A failed reply arrives later through FrameDataResponse, which posts an
                // empty string instead of a message.
                withContext(Dispatchers.IO) {
                    VolleyService.getInstance().sendRequest(
                        context,
                        Request.Method.POST,
                        MagazineConstant.domainValue,
                        "/api/frame",
                        requestParams,
                        FrameDataResponse(this@MenuViewModel)
                    )
                }
            } catch (e: Exception) {
                errorSource.postValue(e.message ?: "Unknown error")
            }
        }
    }
}
