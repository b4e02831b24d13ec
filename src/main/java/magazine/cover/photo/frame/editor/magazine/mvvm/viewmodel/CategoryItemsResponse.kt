/*
 * Turns the category reply into a list for HomeViewModel: the JSON array is parsed, each item gets
 * its list position as its id, and the list is posted to categoryData and stored in DataHelper. A
 * failed request or a parse error posts a message to errorData, while an empty body posts nothing
 * at all.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.viewmodel

import com.google.gson.Gson
import magazine.cover.photo.frame.editor.magazine.Model.AllCategoryMagazine
import magazine.cover.photo.frame.editor.magazine.ui.store.VolleyService
import magazine.cover.photo.frame.editor.magazine.ui.utils.DataHelper

class CategoryItemsResponse(private val model: HomeViewModel) : VolleyService.VolleyResponse() {
    override fun onFailure(response: String, api: String) {
        model.errorData.postValue("Failed to load categories")
    }

    override fun onSuccess(response: String, api: String) {
        if (response.isNotEmpty()) {
            try {
                val gson = Gson()
                val categories = gson.fromJson(response, Array<AllCategoryMagazine>::class.java).toList()
                // Ids come from list position, whatever the server sent, so the third category
                // gets id 2.
                categories.forEachIndexed { index, category -> category.id = index }
                model.categoryData.postValue(categories)

                // Save categories to DataHelper
                DataHelper.getInstance().setFrameItems(categories)
            } catch (e: Exception) {
                model.errorData.postValue("Error parsing data")
            }
        }
    }
}
