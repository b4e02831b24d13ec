/*
 * Describes one template as parsed from JSON: frame, overlay and background names, thumbnail URL,
 * ratio, type strings, overlay opacity and blur, and the list of PMComponent elements placed on
 * it. Most keys are upper-case and bound one-to-one, but several fields take keys named
 * differently from the field. When changing the mapping, read the key from @SerializedName, not
 * from the field name. DELETE_ID has no @SerializedName and is normally set in code.
 */
package magazine.cover.photo.frame.editor.magazine.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PMTemplateModel {
    @Expose
    @SerializedName("FRAME_NAME")
    private String FRAME_NAME;

    @Expose
    @SerializedName("SEEK_VALUE")
    private String SEEK_VALUE;

    @Expose
    @SerializedName("OVERLAY_NAME")
    private String OVERLAY_NAME;

    /**
     * Explicitly null, so a template whose JSON has no "component" key gets null from
     * getComponent. Callers that iterate over it must check for null first.
     */
    @Expose
    @SerializedName("component")
    private List<PMComponent> component = null;

    /**
     * Filled from the JSON key "id", not "TEMPLATE_ID".
     */
    @Expose
    @SerializedName("id")
    private int TEMPLATE_ID;

    @Expose
    @SerializedName("BACKGROUND_IMAGE")
    private String BACKGROUND_IMAGE;

    /**
     * The key is "THUMB_URL", even though the field and its accessors say URI.
     */
    @Expose
    @SerializedName("THUMB_URL")
    private String THUMB_URI;

    @Expose
    @SerializedName("poster_id")
    private Integer posterId;

    @Expose
    @SerializedName("RATIO")
    private String RATIO;

    @Expose
    @SerializedName("TEMP_PATH")
    private String TEMP_PATH;

    /**
     * Bound to the key "TYPE" despite the lower-case t in the field name; getTYPE and setTYPE read
     * and write it.
     */
    @Expose
    @SerializedName("TYPE")
    private String tYPE;

    private int DELETE_ID;

    /**
     * A boxed Integer, as is OVERLAY_BLUR. A missing key leaves it null, and unboxing that null
     * into an int throws NullPointerException.
     */
    @Expose
    @SerializedName("OVERLAY_OPACITY")
    private Integer OVERLAY_OPACITY;

    @Expose
    @SerializedName("OVERLAY_BLUR")
    private Integer OVERLAY_BLUR;

    @Expose
    @SerializedName("PROFILE_TYPE")
    private String PROFILE_TYPE;

    @Expose
    @SerializedName("postertype")
    private String postertype;

    /**
     * Bound to "TEMPCOLOR" and kept as raw text; nothing here parses it into a colour int.
     */
    @Expose
    @SerializedName("TEMPCOLOR")
    private String tEMPCOLOR;

    public String getBACKGROUND_IMAGE() {
        return this.BACKGROUND_IMAGE;
    }

    public List<PMComponent> getComponent() {
        return this.component;
    }

    public int getDELETE_ID() {
        return this.DELETE_ID;
    }

    public String getFRAME_NAME() {
        return this.FRAME_NAME;
    }

    public Integer getOVERLAY_BLUR() {
        return this.OVERLAY_BLUR;
    }

    public String getOVERLAY_NAME() {
        return this.OVERLAY_NAME;
    }

    public Integer getOVERLAY_OPACITY() {
        return this.OVERLAY_OPACITY;
    }

    public String getPROFILE_TYPE() {
        return this.PROFILE_TYPE;
    }

    public Integer getPosterId() {
        return this.posterId;
    }

    public String getPostertype() {
        return this.postertype;
    }

    public String getRATIO() {
        return this.RATIO;
    }

    public String getSEEK_VALUE() {
        return this.SEEK_VALUE;
    }

    public String getTEMPCOLOR() {
        return this.tEMPCOLOR;
    }

    public int getTEMPLATE_ID() {
        return this.TEMPLATE_ID;
    }

    public String getTEMP_PATH() {
        return this.TEMP_PATH;
    }

    public String getTHUMB_URI() {
        return this.THUMB_URI;
    }

    public String getTYPE() {
        return this.tYPE;
    }

    public void setBACKGROUND_IMAGE(String backgroundImage) {
        this.BACKGROUND_IMAGE = backgroundImage;
    }

    public void setComponent(List<PMComponent> component) {
        this.component = component;
    }

    public void setDELETE_ID(int deleteId) {
        this.DELETE_ID = deleteId;
    }

    public void setFRAME_NAME(String frameName) {
        this.FRAME_NAME = frameName;
    }

    public void setOVERLAY_BLUR(Integer overlayBlur) {
        this.OVERLAY_BLUR = overlayBlur;
    }

    public void setOVERLAY_NAME(String overlayName) {
        this.OVERLAY_NAME = overlayName;
    }

    public void setOVERLAY_OPACITY(Integer overlayOpacity) {
        this.OVERLAY_OPACITY = overlayOpacity;
    }

    public void setPROFILE_TYPE(String profileType) {
        this.PROFILE_TYPE = profileType;
    }

    public void setPosterId(Integer posterId) {
        this.posterId = posterId;
    }

    public void setPostertype(String posterType) {
        this.postertype = posterType;
    }

    public void setRATIO(String ratio) {
        this.RATIO = ratio;
    }

    public void setSEEK_VALUE(String seekValue) {
        this.SEEK_VALUE = seekValue;
    }

    public void setTEMPCOLOR(String tempColor) {
        this.tEMPCOLOR = tempColor;
    }

    public void setTEMPLATE_ID(int templateId) {
        this.TEMPLATE_ID = templateId;
    }

    public void setTEMP_PATH(String tempPath) {
        this.TEMP_PATH = tempPath;
    }

    public void setTHUMB_URI(String thumbUri) {
        this.THUMB_URI = thumbUri;
    }

    public void setTYPE(String type) {
        this.tYPE = type;
    }
}
