/*
 * Holds one library category parsed from JSON: an id, a name, a folder, an image, a count and a
 * pro flag, all bound by @SerializedName keys. It also carries a selection flag that is set and
 * read in code, so one object serves as both the parsed record and the list-item state.
 */
package magazine.cover.photo.frame.editor.magazine.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LibraryModel {
    @Expose
    @SerializedName("id")
    private Integer id;

    /**
     * "count" is kept as a String, so any arithmetic on it needs the caller to parse it first.
     */
    @Expose
    @SerializedName("count")
    private String count;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("folder")
    private String folder;

    @Expose
    @SerializedName("is_pro")
    private String isPro;

    @Expose
    @SerializedName("image")
    private String image;

    /** Not in the JSON: the category chip drawn as chosen. */
    private boolean isSelected;


    public String getCount() {
        return this.count;
    }

    public String getFolder() {
        return this.folder;
    }

    public Integer getId() {
        return this.id;
    }

    public String getImage() {
        return this.image;
    }

    public String getIsPro() {
        return this.isPro;
    }

    public String getName() {
        return this.name;
    }

    public boolean getSelected() {
        return this.isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setFolder(String folder) {
        this.folder = folder;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsPro(String isPro) {
        this.isPro = isPro;
    }

    public void setName(String name) {
        this.name = name;
    }
}
