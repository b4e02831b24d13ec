/*
 * Carries one theme font search result as Gson maps it from JSON, with each field tied to a
 * snake_case key by @SerializedName. Every value stays in the raw form the JSON gives, and nothing
 * here converts, validates or defaults it. Any key missing from the response therefore leaves its
 * field null, because Gson fills only the keys it finds.
 */
package magazine.cover.photo.frame.editor.magazine.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchThemeFontModel {

    /**
     * Boxed Integer rather than int, so a missing or null id stays null instead of becoming 0. A
     * caller that unboxes it must check for null first.
     */
    @Expose
    @SerializedName("id")
    private Integer id;
    /**
     * Kept as text even though id is numeric, so comparing it with an Integer id needs a parse or
     * a String.valueOf.
     */
    @Expose
    @SerializedName("theme_id")
    private String themeId;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("font")
    private String font;
    /**
     * The three colour fields are plain strings. Their format is whatever the JSON sends, and this
     * class does not check it.
     */
    @Expose
    @SerializedName("image_color")
    private String imageColor;
    @Expose
    @SerializedName("border_color")
    private String borderColor;
    @Expose
    @SerializedName("shadow_color")
    private String shadowColor;
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("priority")
    private String priority;
    /**
     * is_pro and priority both arrive as strings, so the reader has to parse a flag or an ordering
     * value itself.
     */
    @Expose
    @SerializedName("is_pro")
    private String isPro;
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("updated_at")
    private String updatedAt;

    public String getBorderColor() {
        return borderColor;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getFont() {
        return font;
    }

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getImageColor() {
        return imageColor;
    }

    public String getIsPro() {
        return isPro;
    }

    public String getName() {
        return name;
    }

    public String getPriority() {
        return priority;
    }

    public String getShadowColor() {
        return shadowColor;
    }

    public String getThemeId() {
        return themeId;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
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

    public void setImageColor(String imageColor) {
        this.imageColor = imageColor;
    }

    public void setIsPro(String isPro) {
        this.isPro = isPro;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setShadowColor(String shadowColor) {
        this.shadowColor = shadowColor;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
