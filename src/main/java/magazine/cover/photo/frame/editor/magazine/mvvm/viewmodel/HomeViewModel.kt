/*
 * Starts the category request and exposes its outcome. fetchCategoryItems sends the package name
 * and a cache setting through the shared VolleyService, and a CategoryItemsResponse then writes
 * either the parsed list or an error message back into this model's LiveData. Each call sends a
 * fresh request with a new handler, so the last reply to arrive overwrites the list.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.volley.Request
import kotlinx.coroutines.launch
import magazine.cover.photo.frame.editor.magazine.Model.AllCategoryMagazine
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant
import magazine.cover.photo.frame.editor.magazine.ui.store.VolleyService

class HomeViewModel : ViewModel() {
    /**
     * Internal rather than private so that CategoryItemsResponse can post into it, while views
     * observe categories.
     */
    internal val categoryData = MutableLiveData<List<AllCategoryMagazine>?>()
    val categories: LiveData<List<AllCategoryMagazine>?> = categoryData

    internal val errorData = MutableLiveData<String>()
    val errors: LiveData<String> = errorData

    // Access to VolleyService instance, same as used in MenuViewModel
    private val volleyService: VolleyService = VolleyService.getInstance()

    fun fetchCategoryItems(context: Context) {
        viewModelScope.launch {
            val requestParams = HashMap<String, String>()
            requestParams["package_name"] = context.packageName
            requestParams["is_cache_enable"] = MagazineConstant.defaultRatioValue

            // Use VolleyService to send request
            volleyService.sendRequest(
                context,
                Request.Method.POST,
                MagazineConstant.domainValue,
                "/api/get-all-categories",
                requestParams,
                CategoryItemsResponse(this@HomeViewModel)
            )
        }
    }
}
