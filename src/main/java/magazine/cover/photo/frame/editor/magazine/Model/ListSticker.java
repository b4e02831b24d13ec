/*
 * Holds one sticker group that Gson reads from JSON. Each field's @SerializedName gives its JSON
 * key, and @Expose keeps the field when Gson is set to skip unannotated ones. Being Serializable,
 * a whole instance can be stored in an Intent or Bundle.
 */
package magazine.cover.photo.frame.editor.magazine.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListSticker implements java.io.Serializable {

    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("icon")
    private String icon;
    @Expose
    @SerializedName("count")
    private String count;
    @Expose
    @SerializedName("folder")
    private String folder;

    /**
     * The server sends count as text; callers parse it.
     */
    public String getTotalImage() {
        // Returns the count field unchanged, so it is null when the key was absent. Its matching
        // setter is setCount, not a setTotalImage.
        return count;
    }

    public String getFolder() {
        return folder;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setFolder(String folder) {
        this.folder = folder;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }
}
