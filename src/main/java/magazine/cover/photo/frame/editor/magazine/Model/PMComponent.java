/*
 * Describes one image element placed on a template. Size, position, rotation, opacity, stacking
 * order, lock state and a resource URL come from JSON keys, while the decoded Bitmap, slider
 * progress, colour and hue live in unannotated fields. The class has only the implicit no-arg
 * constructor, so Gson runs the field initialisers before it binds keys. Keys missing from the
 * JSON therefore leave defaults such as TYPE "STICKER", COLORTYPE "colored" and zero progress
 * values. The resource URL is the one field whose accessors normalise their input, mapping null to
 * the empty string.
 */
package magazine.cover.photo.frame.editor.magazine.Model;

import android.graphics.Bitmap;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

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
     * Not mapped to JSON. It starts as the empty string, so getRES_ID returns null only if null is
     * set explicitly.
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

    /**
     * Package-private and unannotated, so classes in this package can write it directly without
     * calling setCOM_id.
     */
    int COM_id;

    @Expose
    @SerializedName("y_rotation")
    private float Y_ROTATION;
    /**
     * Held only in memory. It starts null and stays null until setBITMAP supplies an image, so
     * readers must check for null.
     */
    private Bitmap BITMAP = null;

    @SerializedName("tag")
    private String tag;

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
     * These are slider-progress ints for rotation and scale, kept apart from the float ROTATION
     * and Y_ROTATION read from JSON. All four start at 0.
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

    /**
     * Reads the JSON "order" value; the matching setter is named setORDER.
     */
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
     * Returns "" instead of null. This covers both a missing "res_url" key and a null that Gson
     * writes straight into the field without going through setRES_URI. Example: JSON without
     * res_url makes this return "".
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

    public void setCOLORTYPE(String colorType) {
        this.COLORTYPE = colorType;
    }

    public void setCOM_id(int comId) {
        this.COM_id = comId;
    }

    public void setFIELD_FOUR(String fieldFour) {
        this.FIELD_FOUR = fieldFour;
    }

    public void setFIELD_ONE(int fieldOne) {
        this.FIELD_ONE = fieldOne;
    }

    public void setFIELD_THREE(String fieldThree) {
        this.FIELD_THREE = fieldThree;
    }

    public void setFIELD_TWO(String fieldTwo) {
        this.FIELD_TWO = fieldTwo;
    }

    public void setHEIGHT(int height) {
        this.HEIGHT = height;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLock(int lock) {
        this.lock = lock;
    }

    public void setORDER(int order) {
        this.ORDER = order;
    }

    public void setPOS_X(float posX) {
        this.POS_X = posX;
    }

    public void setPOS_Y(float posY) {
        this.POS_Y = posY;
    }

    public void setRES_ID(String resId) {
        this.RES_ID = resId;
    }

    /**
     * Null becomes "", matching the getter, so code that concatenates or compares the URL needs no
     * null check.
     */
    public void setRES_URI(String resUri) {
        if (resUri == null) {
            resUri = "";
        }
        this.RES_URI = resUri;
    }

    public void setROTATION(float rotation) {
        this.ROTATION = rotation;
    }

    public void setSTC_COLOR(String stcColor) {
        this.STC_COLOR = stcColor;
    }

    public void setSTC_HUE(int stcHue) {
        this.STC_HUE = stcHue;
    }

    public void setSTC_OPACITY(int stcOpacity) {
        this.STC_OPACITY = stcOpacity;
    }

    public void setSTKR_PATH(String stkrPath) {
        this.STKR_PATH = stkrPath;
    }

    public void setScaleProg(int scaleProg) {
        this.ScaleProg = scaleProg;
    }

    public void setTEMPLATE_ID(int templateId) {
        this.TEMPLATE_ID = templateId;
    }

    public void setTYPE(String type) {
        this.TYPE = type;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setWIDTH(int width) {
        this.WIDTH = width;
    }

    public void setXRotateProg(int xRotateProg) {
        this.XRotateProg = xRotateProg;
    }

    public void setYRotateProg(int yRotateProg) {
        this.YRotateProg = yRotateProg;
    }

    public void setY_ROTATION(float yRotation) {
        this.Y_ROTATION = yRotation;
    }

    public void setZRotateProg(int zRotateProg) {
        this.ZRotateProg = zRotateProg;
    }
}
