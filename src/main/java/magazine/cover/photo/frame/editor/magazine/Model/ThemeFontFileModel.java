/*
 * Describes one theme font file. The Gson-mapped JSON fields name the font and its images, and
 * three plain fields record local file paths and an order value. Gson fills the JSON part, while
 * the local part is set only through setters. Until a caller sets them, fontPath and imagePath are
 * null and order is 0.
 */
package magazine.cover.photo.frame.editor.magazine.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ThemeFontFileModel {


    @Expose
    @SerializedName("id")
    private Integer id;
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
     * Unlike the search model's image_color string, this key is read as a boxed Integer. A
     * non-numeric value in the JSON makes Gson fail the parse, and a missing one leaves null.
     */
    @Expose
    @SerializedName("image_color_type")
    private Integer imageColorType;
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
    @SerializedName("masking_image")
    private String maskingImage;
    @Expose
    @SerializedName("priority")
    private String priority;
    @Expose
    @SerializedName("is_pro")
    private String isPro;
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("updated_at")
    private String updatedAt;
    private int order;
    private String imagePath;
    private String fontPath;

    public String getBorderColor() {
        return borderColor;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getFont() {
        return font;
    }

    /**
     * Named for the font image, but it returns imagePath, the separately set path, not the image
     * key from the JSON.
     */
    public String getFontImagePath() {
        return imagePath;
    }

    public String getFontPath() {
        return fontPath;
    }

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public Integer getImageColorType() {
        return imageColorType;
    }

    public String getIsPro() {
        return isPro;
    }

    public String getMaskingImage() {
        return maskingImage;
    }

    public String getName() {
        return name;
    }

    public int getOrder() {
        return order;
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

    /**
     * Writes imagePath, and pairs with getFontImagePath rather than with setImage.
     */
    public void setFontImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setFontPath(String fontPath) {
        this.fontPath = fontPath;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageColorType(Integer imageColorType) {
        this.imageColorType = imageColorType;
    }

    public void setIsPro(String isPro) {
        this.isPro = isPro;
    }

    public void setMaskingImage(String maskingImage) {
        this.maskingImage = maskingImage;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * A primitive int, so an item never given a position reads 0, the same as one set to 0 on
     * purpose.
     */
    public void setOrder(int order) {
        this.order = order;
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
