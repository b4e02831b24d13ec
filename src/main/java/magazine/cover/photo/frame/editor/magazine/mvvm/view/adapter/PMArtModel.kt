/*
 * Gson fills these private fields from the JSON keys name, icon, count and folder; a key missing
 * from the JSON leaves its field null.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PMArtModel {


    @SerializedName("name")
    @Expose
    private var name: String? = null

    @SerializedName("icon")
    @Expose
    private var icon: String? = null

    @SerializedName("count")
    @Expose
    private var count: Int? = null

    @SerializedName("folder")
    @Expose
    private var folder: String? = null
}
