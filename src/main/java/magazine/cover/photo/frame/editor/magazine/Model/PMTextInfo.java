/*
 * Describes one text element of a template and implements Serializable, so an instance can be
 * written with Java object serialization. JSON keys supply the text, font name and size, text and
 * shadow colours, spacing, position, dimensions, rotation, order and lock. Styling toggles,
 * stroke, background and rotation-slider progress are plain fields set in code. The constructor
 * assigns defaults, and Gson runs that no-arg constructor before binding keys, so absent keys keep
 * values such as TYPE "TEXT" and BG_DRAWABLE "0". Background and shadow colours are held as
 * strings and parsed back to ints by their getters.
 */
package magazine.cover.photo.frame.editor.magazine.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The type Text info.
 */
public class PMTextInfo implements Serializable {
    /**
     * Background alpha has no JSON key, and the constructor sets it to 0.
     */
    private int BG_ALPHA;

    @Expose
    @SerializedName("text_color")
    private String TEXT_COLOR;

    @Expose
    @SerializedName("shadow_color")
    private String SHADOW_COLOR;

    /**
     * Stays at the constructor's 0 when "shadow_prog" is absent.
     */
    @Expose
    @SerializedName("shadow_prog")
    private int SHADOW_PROG;

    @Expose
    @SerializedName("template_id")
    private int TEMPLATE_ID;

    @Expose
    @SerializedName("text")
    private String TEXT;

    /**
     * Package-private, like textSize, lock and the TEXT_ fields below, so same-package code can
     * read or write it without accessors.
     */
    @Expose
    @SerializedName("alignment_style")
    int TEXT_ALIGNMENT;

    @Expose
    @SerializedName("id")
    private int componentId;

    @Expose
    @SerializedName("font_name")
    private String FONT_NAME;
    /**
     * An int size with no JSON key, separate from the float FONT_SIZE read from "font_size". The
     * two are stored and read independently, and setting one does not change the other.
     */
    int textSize;

    @SerializedName("font_weight")
    private Object fontWeight;

    @Expose
    @SerializedName("height")
    private int HEIGHT;

    /**
     * Filled from the key spelled "latter_spacing", so a JSON key spelled letter_spacing would not
     * match.
     */
    @Expose
    @SerializedName("latter_spacing")
    private float LETTER_SPACING;

    @Expose
    @SerializedName("line_spacing")
    private float LINE_SPACING;

    @Expose
    @SerializedName("pos_x")
    private float POS_X;

    @Expose
    @SerializedName("pos_y")
    private float POS_Y;

    @Expose
    @SerializedName("updated_at")
    private String updated_at;

    /**
     * An int, unlike the float rotation in PMComponent. Gson rejects a fractional "rotation" value
     * such as 12.5 for this field with a JsonSyntaxException.
     */
    @Expose
    @SerializedName("rotation")
    private int ROTATION;

    /**
     * The JSON key "tag" fills this field; the constructor's "TEXT" default remains when the key
     * is absent.
     */
    @Expose
    @SerializedName("tag")
    private String TYPE;

    @Expose
    @SerializedName("width")
    private int WIDTH;

    @Expose
    @SerializedName("order")
    private int ORDER;

    @Expose
    @SerializedName("lock")
    int lock;

    @Expose
    @SerializedName("font_size")
    private float FONT_SIZE;

    /**
     * Style toggles stored as ints. No JSON key fills them, so they start at 0, and getters such
     * as getTextIsBold return these raw ints.
     */
    int TEXT_ID;
    int TEXT_BOLD;
    int TEXT_UNDERLINE;
    int TEXT_ITALIC;
    int TEXT_CAPITAL;
    int TEXT_STROKE_WIDTH;

    /**
     * Holds the decimal text of an int colour and has no initial value. Until setBG_COLOR stores a
     * value, getBG_COLOR throws NumberFormatException.
     */
    private String BG_COLOR;
    String TEXT_STROKE;
    String TEXT_STROKE_COLOR;

    /**
     * Text alpha starts at 100, whereas BG_ALPHA starts at 0.
     */
    private int TEXT_ALPHA = 100;

    private int TEXT_STYLE;

    private String BG_DRAWABLE;
    private int XRotateProg;
    private int YRotateProg;
    private int ZRotateProg;
    private int CurveRotateProg;
    private int FIELD_ONE;
    private String FIELD_TWO;
    private String FIELD_THREE;
    private String FIELD_FOUR;

    /**
     * Instantiates a new Text info.
     */
    public PMTextInfo() {
        // These assignments run before Gson binds JSON keys, so each is overwritten only when its
        // key is present. The FIELD_ strings start empty rather than null.
        this.SHADOW_PROG = 0;
        this.BG_DRAWABLE = "0";
        this.BG_ALPHA = 0;

        this.TYPE = "TEXT";

        this.XRotateProg = 0;
        this.YRotateProg = 0;
        this.ZRotateProg = 0;
        this.CurveRotateProg = 0;
        this.FIELD_ONE = 0;
        this.FIELD_TWO = "";
        this.FIELD_THREE = "";
        this.FIELD_FOUR = "";
    }

    public int getTEXT_ALPHA() {
        return this.TEXT_ALPHA;
    }

    public String getTextColor() {
        return this.TEXT_COLOR;
    }

    public String getTextStroke() {
        return this.TEXT_STROKE;
    }

    public String getTextStrokeColor() {
        return this.TEXT_STROKE_COLOR;
    }
    public int getBG_ALPHA() {
        return this.BG_ALPHA;
    }

    public int getZRotateProg() {
        return this.ZRotateProg;
    }

    /**
     * Parses the stored string back to an int. Example: setBG_COLOR(-1) stores "-1" and this
     * returns -1. Any text that is not a decimal integer makes Integer.parseInt throw
     * NumberFormatException.
     */
    public int getBG_COLOR() {
        return Integer.parseInt(this.BG_COLOR);
    }

    public String getBG_DRAWABLE() {
        return this.BG_DRAWABLE;
    }

    public int getCurveRotateProg() {
        return this.CurveRotateProg;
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

    public float getFONT_SIZE() {
        return this.FONT_SIZE;
    }

    public String getFontName() {
        return this.FONT_NAME;
    }

    public int getHEIGHT() {
        return this.HEIGHT;
    }

    public float getLETTER_SPACING() {
        return this.LETTER_SPACING;
    }

    public float getLINE_SPACING() {
        return this.LINE_SPACING;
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

    public int getRotation() {
        return this.ROTATION;
    }

    /**
     * The JSON "shadow_color" value is stored verbatim, so this parse succeeds only if the JSON
     * holds decimal integer text. A hex string such as "#000000", or a missing key, throws
     * NumberFormatException.
     */
    public int getShadowColor() {
        return Integer.parseInt(this.SHADOW_COLOR);
    }

    public int getShadowProg() {
        return this.SHADOW_PROG;
    }

    public int getTEMPLATE_ID() {
        return this.TEMPLATE_ID;
    }

    public String getTEXT() {
        return this.TEXT;
    }

    public int getTEXT_ALIGNMENT() {
        return this.TEXT_ALIGNMENT;
    }

    public int getTEXT_ID() {
        return this.TEXT_ID;
    }

    public int getTEXT_STYLE() {
        return this.TEXT_STYLE;
    }

    public String getTYPE() {
        return this.TYPE;
    }

    public int getTextIsBold() {
        return this.TEXT_BOLD;
    }

    public int getTextIsCapital() {
        return this.TEXT_CAPITAL;
    }

    public int getTextIsItalic() {
        return this.TEXT_ITALIC;
    }

    public int getTextIsUnderline() {
        return this.TEXT_UNDERLINE;
    }

    public int getTextSize() {
        return this.textSize;
    }

    public int getTextStrokeWidth() {
        return this.TEXT_STROKE_WIDTH;
    }

    public String getUpdated_at() {
        return this.updated_at;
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

    public void setBG_ALPHA(int bgAlpha) {
        this.BG_ALPHA = bgAlpha;
    }

    /**
     * Stores String.valueOf(bgColor), so getBG_COLOR round-trips any int, negative ARGB values
     * included.
     */
    public void setBG_COLOR(int bgColor) {
        this.BG_COLOR = String.valueOf(bgColor);
    }

    public void setBG_DRAWABLE(String bgDrawable) {
        this.BG_DRAWABLE = bgDrawable;
    }

    public void setCurveRotateProg(int curveRotateProg) {
        this.CurveRotateProg = curveRotateProg;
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

    public void setFONT_NAME(String fontName) {
        this.FONT_NAME = fontName;
    }

    public void setFONT_SIZE(float fontSize) {
        this.FONT_SIZE = fontSize;
    }

    public void setHEIGHT(int height) {
        this.HEIGHT = height;
    }

    public void setLETTER_SPACING(float letterSpacing) {
        this.LETTER_SPACING = letterSpacing;
    }

    public void setLINE_SPACING(float lineSpacing) {
        this.LINE_SPACING = lineSpacing;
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

    public void setROTATION(int rotation) {
        this.ROTATION = rotation;
    }

    /**
     * Replaces any JSON shadow colour with the decimal text of the int, which getShadowColor
     * parses back unchanged.
     */
    public void setSHADOW_COLOR(int shadowColor) {
        this.SHADOW_COLOR = String.valueOf(shadowColor);
    }

    public void setSHADOW_PROG(int shadowProg) {
        this.SHADOW_PROG = shadowProg;
    }

    public void setTEMPLATE_ID(int templateId) {
        this.TEMPLATE_ID = templateId;
    }

    public void setTEXT(String text) {
        this.TEXT = text;
    }

    public void setTEXT_ALIGNMENT(int textAlignment) {
        this.TEXT_ALIGNMENT = textAlignment;
    }

    public void setTEXT_ALPHA(int textAlpha) {
        this.TEXT_ALPHA = textAlpha;
    }

    public void setTEXT_COLOR(String textColor) {
        this.TEXT_COLOR = textColor;
    }

    public void setTEXT_ID(int textId) {
        this.TEXT_ID = textId;
    }

    public void setTEXT_STYLE(int textStyle) {
        this.TEXT_STYLE = textStyle;
    }

    public void setTYPE(String type) {
        this.TYPE = type;
    }

    public void setTextIsBold(int textIsBold) {
        this.TEXT_BOLD = textIsBold;
    }

    public void setTextIsCapital(int textIsCapital) {
        this.TEXT_CAPITAL = textIsCapital;
    }

    public void setTextIsItalic(int textIsItalic) {
        this.TEXT_ITALIC = textIsItalic;
    }

    public void setTextIsUnderline(int textIsUnderline) {
        this.TEXT_UNDERLINE = textIsUnderline;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setTextStroke(String textStroke) {
        this.TEXT_STROKE = textStroke;
    }

    public void setTextStrokeColor(String textStrokeColor) {
        this.TEXT_STROKE_COLOR = textStrokeColor;
    }

    public void setTextStrokeWidth(int textStrokeWidth) {
        this.TEXT_STROKE_WIDTH = textStrokeWidth;
    }

    public void setUpdated_at(String updatedAt) {
        this.updated_at = updatedAt;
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

    public void setZRotateProg(int zRotateProg) {
        this.ZRotateProg = zRotateProg;
    }
}
