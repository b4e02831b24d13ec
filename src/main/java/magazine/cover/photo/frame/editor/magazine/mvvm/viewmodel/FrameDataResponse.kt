/*
 * Handles the frame reply for MenuViewModel: the JSON array of frame categories is parsed, plain
 * placeholder objects are mixed in, and the list is posted to frameSource and kept in
 * Helper.selectedImages. A failure, a null body or an empty body posts an empty string to
 * errorSource.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.viewmodel

import com.google.gson.Gson
import magazine.cover.photo.frame.editor.magazine.Model.FrameCategory
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.Helper
import magazine.cover.photo.frame.editor.magazine.ui.store.VolleyService

class FrameDataResponse(private val model: MenuViewModel) : VolleyService.VolleyResponse() {
    override fun onFailure(s: String?, s1: String?) {
        super.onFailure(s, s1)
        model.errorSource.postValue("")
    }

    override fun onSuccess(s: String?, s1: String?) {
        super.onSuccess(s, s1)
        if (s != null && s.isNotEmpty()) {
            val gson = Gson()
            val frameCategorys = gson.fromJson(
                s,
                Array<FrameCategory>::class.java
            ).toList()
            val imagesArray = mutableListOf<Any?>()
            // Insert a placeholder entry before every third item, starting at index 2
            var ad = 2
            // Trace with six items: placeholders go before original indices 2 and 5, giving c0,
            // c1, P, c2, c3, c4, P, c5. None is added after the last item.
            for (i in frameCategorys.indices) {
                if (i == ad) {
                    imagesArray.add(Any())
                    ad += 3
                }
                imagesArray.add(frameCategorys[i])
            }

            model.frameSource.postValue(imagesArray)
            Helper.selectedImages = imagesArray
        } else {
            model.errorSource.postValue("")
        }
    }
}
