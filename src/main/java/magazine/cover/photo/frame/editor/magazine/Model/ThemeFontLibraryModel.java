/*
 * Models one theme font library entry from JSON, plus a selection flag the app toggles. Gson fills
 * the annotated fields. The constructor lets code build an entry by hand with only id, name,
 * image, pro flag and selection, leaving createdAt, latest, priority, themeFile and updatedAt
 * null.
 */
package magazine.cover.photo.frame.editor.magazine.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ThemeFontLibraryModel {

    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("is_pro")
    private String isPro;
    /**
     * Typed as Object, so Gson stores whatever JSON shape arrives as its generic forms: maps,
     * lists, strings, doubles or booleans. themeFile below works the same way, and readers must
     * cast by what they expect.
     */
    @Expose
    @SerializedName("latest")
    private Object latest;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("priority")
    private String priority;
    @Expose
    @SerializedName("theme_file")
    private Object themeFile;
    @Expose
    @SerializedName("updated_at")
    private String updatedAt;
    /**
     * Not part of the JSON and not annotated, so it holds only in-app state. The field is read
     * through getSelected and written through setSelected, whose names drop the "is".
     */
    private boolean isSelected;

    /**
     * The class has no no-arg constructor, so Gson creates parsed instances without calling this
     * one. Such entries start with isSelected false.
     */
    public ThemeFontLibraryModel(Integer id, String name, String image, String isPro, boolean isSelected) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.isPro = isPro;
        this.isSelected = isSelected;

    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getIsPro() {
        return isPro;
    }

    public Object getLatest() {
        return latest;
    }

    public String getName() {
        return name;
    }

    public String getPriority() {
        return priority;
    }

    public boolean getSelected() {
        return isSelected;
    }

    public Object getThemeFile() {
        return themeFile;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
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

    public void setLatest(Object latest) {
        this.latest = latest;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setThemeFile(Object themeFile) {
        this.themeFile = themeFile;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
