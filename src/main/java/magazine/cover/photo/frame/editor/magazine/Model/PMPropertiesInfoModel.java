/*
 * Groups a template's parsed elements into two lists: image elements as PMComponent under
 * "imageComponent" and text elements as PMTextInfo under "textComponent". Neither list has a
 * default, so a key missing from the JSON makes its getter return null rather than an empty list.
 */
package magazine.cover.photo.frame.editor.magazine.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PMPropertiesInfoModel {
    @Expose
    @SerializedName("imageComponent")
    private List<PMComponent> imageComponent;

    @Expose
    @SerializedName("textComponent")
    private List<PMTextInfo> textComponent;


    public List<PMComponent> getImageComponent() {
        return this.imageComponent;
    }

    public List<PMTextInfo> getTextComponent() {
        return this.textComponent;
    }

    public void setImageComponent(List<PMComponent> imageComponent) {
        this.imageComponent = imageComponent;
    }

    public void setTextComponent(List<PMTextInfo> textComponent) {
        this.textComponent = textComponent;
    }
}
