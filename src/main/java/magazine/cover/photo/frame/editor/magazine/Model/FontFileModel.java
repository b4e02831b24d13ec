package magazine.cover.photo.frame.editor.magazine.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A font search result parsed from JSON. id is an Integer and is null when its key is absent, so
 * unboxing it then throws NullPointerException.
 */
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
     * is_pro arrives as a String, not a boolean, so it has to be compared as text.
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

    public void setFont(String str) {
        this.font = str;
    }

    public void setId(Integer num) {
        this.id = num;
    }

    public void setImage(String str) {
        this.image = str;
    }

    public void setIsPro(String str) {
        this.isPro = str;
    }

    public void setName(String str) {
        this.name = str;
    }
}
