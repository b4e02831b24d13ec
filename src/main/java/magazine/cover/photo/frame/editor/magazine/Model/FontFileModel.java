/*
 * Holds one font entry that Gson reads from JSON. Each field is bound to its key through
 * @SerializedName, and @Expose marks it for a Gson instance that is built to require that
 * annotation. There is no logic here, only getters and setters.
 */
package magazine.cover.photo.frame.editor.magazine.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FontFileModel {
    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("font")
    private String font;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("image")
    private String image;

    /**
     * The "is_pro" flag arrives as a String rather than a boolean, so callers must compare its
     * text instead of testing it directly.
     */
    @Expose
    @SerializedName("is_pro")
    private String isPro;

    public String getFont() {
        return this.font;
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

    public void setFont(String font) {
        this.font = font;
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
