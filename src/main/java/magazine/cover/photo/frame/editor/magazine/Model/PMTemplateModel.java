package magazine.cover.photo.frame.editor.magazine.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One template as parsed from JSON. The Integer fields stay null when their key is absent, so
 * unboxing one into an int throws NullPointerException.
 */
public class PMTemplateModel {
    @Expose
    @SerializedName("FRAME_NAME")
    private String FRAME_NAME;

    /**
     * SEEK_VALUE is stored as a String, not as a number.
     */
    @Expose
    @SerializedName("SEEK_VALUE")
    private String SEEK_VALUE;

    @Expose
    @SerializedName("OVERLAY_NAME")
    private String OVERLAY_NAME;

    /**
     * The field starts null. getComponent returns null, not an empty list, when the JSON has no
     * "component" key.
     */
    @Expose
    @SerializedName("component")
    private List<PMComponent> component = null;

    /**
     * The JSON key is "id", not "TEMPLATE_ID".
     */
    @Expose
    @SerializedName("id")
    private int TEMPLATE_ID;

    @Expose
    @SerializedName("BACKGROUND_IMAGE")
    private String BACKGROUND_IMAGE;

    /**
     * The value comes from the "THUMB_URL" key, even though the field and its accessors say URI.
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
     * This field maps the JSON key "TYPE" and is reached through getTYPE and setTYPE.
     */
    @Expose
    @SerializedName("TYPE")
    private String tYPE;

    private int DELETE_ID;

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

    public void setBACKGROUND_IMAGE(String str) {
        this.BACKGROUND_IMAGE = str;
    }

    public void setComponent(List<PMComponent> list) {
        this.component = list;
    }

    public void setDELETE_ID(int i) {
        this.DELETE_ID = i;
    }

    public void setFRAME_NAME(String str) {
        this.FRAME_NAME = str;
    }

    public void setOVERLAY_BLUR(Integer num) {
        this.OVERLAY_BLUR = num;
    }

    public void setOVERLAY_NAME(String str) {
        this.OVERLAY_NAME = str;
    }

    public void setOVERLAY_OPACITY(Integer num) {
        this.OVERLAY_OPACITY = num;
    }

    public void setPROFILE_TYPE(String str) {
        this.PROFILE_TYPE = str;
    }

    public void setPosterId(Integer num) {
        this.posterId = num;
    }

    public void setPostertype(String str) {
        this.postertype = str;
    }

    public void setRATIO(String str) {
        this.RATIO = str;
    }

    public void setSEEK_VALUE(String str) {
        this.SEEK_VALUE = str;
    }

    public void setTEMPCOLOR(String str) {
        this.tEMPCOLOR = str;
    }

    public void setTEMPLATE_ID(int i) {
        this.TEMPLATE_ID = i;
    }

    public void setTEMP_PATH(String str) {
        this.TEMP_PATH = str;
    }

    public void setTHUMB_URI(String str) {
        this.THUMB_URI = str;
    }

    public void setTYPE(String str) {
        this.tYPE = str;
    }
}
