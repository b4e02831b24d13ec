/*
 * Plain holder for a text box's attributes, with one getter and one setter per field and no
 * checks. Values pass through unchanged; unset fields stay null (text, typeface) or 0 (alignment,
 * colours, style).
 */
package magazine.cover.photo.frame.editor.magazine.view;

import android.graphics.Typeface;

/**
 * The text attributes of a poster text box (text, alignment, colours, style and typeface), as
 * PMAutofitTextRel.toTextInfo hands them out and applyTextInfo takes them back.
 */
public class TextInfo {
    private String text;
    private int textAlignment;
    private int textColor;
    private int textStyle;
    /**
     * Held by reference; the setter makes no copy.
     */
    private Typeface typeface;
    private int bgColor;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getTextAlignment() {
        return textAlignment;
    }

    public void setTextAlignment(int textAlignment) {
        this.textAlignment = textAlignment;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getTextStyle() {
        return textStyle;
    }

    public void setTextStyle(int textStyle) {
        this.textStyle = textStyle;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }
}
