package magazine.cover.photo.frame.editor.magazine.Model;

import android.graphics.Bitmap;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An image component of a template, read and written with Gson. Gson calls the no-arg constructor,
 * so field initial values stay in place when a JSON key is missing.
 */
public  class PMComponent{
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("height")
    private int HEIGHT;

    @Expose
    @SerializedName("pos_x")
    private float POS_X;

    @Expose
    @SerializedName("pos_y")
    private float POS_Y;

    @Expose
    @SerializedName("rotation")
    private float ROTATION;

    /**
     * RES_ID has no JSON annotations. The "res_url" key fills RES_URI, not this field.
     */
    private String RES_ID = "";

    @Expose
    @SerializedName("res_url")
    private String RES_URI;

    @Expose
    @SerializedName("template_id")
    private int TEMPLATE_ID;

    @Expose
    @SerializedName("width")
    private int WIDTH;

    int COM_id;

    @Expose
    @SerializedName("y_rotation")
    private float Y_ROTATION;
    private Bitmap BITMAP = null;

    @SerializedName("tag")
    private String tag;

    /**
     * These defaults apply to every new or parsed component. Parsing never calls a setter, so only
     * code changes them.
     */
    private String TYPE = "STICKER";
    private String COLORTYPE = "colored";


    @Expose
    @SerializedName("opacity")
    private int STC_OPACITY;

    @Expose
    @SerializedName("order")
    private int ORDER;

    @Expose
    @SerializedName("lock")
    int lock;

    /**
     * The rotate and scale Prog values start at 0 and have no JSON mapping.
     */
    private int XRotateProg = 0;
    private int YRotateProg = 0;

    private int ZRotateProg = 0;

    private int ScaleProg = 0;

    private String STC_COLOR;

    private String STKR_PATH = "";

    private int STC_HUE = 0;
    private int FIELD_ONE = 0;
    private String FIELD_TWO = "";
    private String FIELD_THREE = "";
    private String FIELD_FOUR = "";

    public Bitmap getBITMAP() {
        return this.BITMAP;
    }

    public String getCOLORTYPE() {
        return this.COLORTYPE;
    }

    public int getCOM_id() {
        return this.COM_id;
    }

    public String getFIELD_FOUR() {
        return this.FIELD_FOUR;
    }

    public int getFIELD_ONE() {
        return this.FIELD_ONE;
    }

    public String getFIELD_THREE() {
        return this.FIELD_THREE;
    }

    public String getFIELD_TWO() {
        return this.FIELD_TWO;
    }

    public int getHEIGHT() {
        return this.HEIGHT;
    }

    public int getId() {
        return this.id;
    }

    public int getLock() {
        return this.lock;
    }

    public int getOrder() {
        return this.ORDER;
    }

    public float getPOS_X() {
        return this.POS_X;
    }

    public float getPOS_Y() {
        return this.POS_Y;
    }

    public String getRES_ID() {
        return this.RES_ID;
    }

    /**
     * This getter never returns null. Gson sets RES_URI by reflection and bypasses setRES_URI, so
     * a missing or null "res_url" is turned into "" here.
     */
    public String getRES_URI() {
        if (this.RES_URI == null) {
            return "";
        }
        return this.RES_URI;
    }

    public float getROTATION() {
        return this.ROTATION;
    }

    public String getSTC_COLOR() {
        return this.STC_COLOR;
    }

    public int getSTC_HUE() {
        return this.STC_HUE;
    }

    public int getSTC_OPACITY() {
        return this.STC_OPACITY;
    }

    public String getSTKR_PATH() {
        return this.STKR_PATH;
    }

    public int getScaleProg() {
        return this.ScaleProg;
    }

    public int getTEMPLATE_ID() {
        return this.TEMPLATE_ID;
    }

    public String getTYPE() {
        return this.TYPE;
    }

    public String getTag() {
        return this.tag;
    }

    public int getWIDTH() {
        return this.WIDTH;
    }

    public int getXRotateProg() {
        return this.XRotateProg;
    }

    public int getYRotateProg() {
        return this.YRotateProg;
    }

    public float getY_ROTATION() {
        return this.Y_ROTATION;
    }

    public int getZRotateProg() {
        return this.ZRotateProg;
    }


    public void setBITMAP(Bitmap bitmap) {
        this.BITMAP = bitmap;
    }

    public void setCOLORTYPE(String str) {
        this.COLORTYPE = str;
    }

    public void setCOM_id(int i) {
        this.COM_id = i;
    }

    public void setFIELD_FOUR(String str) {
        this.FIELD_FOUR = str;
    }

    public void setFIELD_ONE(int i) {
        this.FIELD_ONE = i;
    }

    public void setFIELD_THREE(String str) {
        this.FIELD_THREE = str;
    }

    public void setFIELD_TWO(String str) {
        this.FIELD_TWO = str;
    }

    public void setHEIGHT(int i) {
        this.HEIGHT = i;
    }

    public void setId(int i) {
        this.id = i;
    }

    public void setLock(int i) {
        this.lock = i;
    }

    public void setORDER(int i) {
        this.ORDER = i;
    }

    public void setPOS_X(float f) {
        this.POS_X = f;
    }

    public void setPOS_Y(float f) {
        this.POS_Y = f;
    }

    public void setRES_ID(String str) {
        this.RES_ID = str;
    }

    /**
     * A null argument is stored as "", so this setter never leaves RES_URI null.
     */
    public void setRES_URI(String str) {
        if (str == null) {
            str = "";
        }
        this.RES_URI = str;
    }

    public void setROTATION(float f) {
        this.ROTATION = f;
    }

    public void setSTC_COLOR(String str) {
        this.STC_COLOR = str;
    }

    public void setSTC_HUE(int i) {
        this.STC_HUE = i;
    }

    public void setSTC_OPACITY(int i) {
        this.STC_OPACITY = i;
    }

    public void setSTKR_PATH(String str) {
        this.STKR_PATH = str;
    }

    public void setScaleProg(int i) {
        this.ScaleProg = i;
    }

    public void setTEMPLATE_ID(int i) {
        this.TEMPLATE_ID = i;
    }

    public void setTYPE(String str) {
        this.TYPE = str;
    }

    public void setTag(String str) {
        this.tag = str;
    }

    public void setWIDTH(int i) {
        this.WIDTH = i;
    }

    public void setXRotateProg(int i) {
        this.XRotateProg = i;
    }

    public void setYRotateProg(int i) {
        this.YRotateProg = i;
    }

    public void setY_ROTATION(float f) {
        this.Y_ROTATION = f;
    }

    public void setZRotateProg(int i) {
        this.ZRotateProg = i;
    }
}
