/*
 * Holds the settings of one text sticker as plain mutable fields with defaults, plus TextShadow,
 * an immutable value for the shadow's blur radius, offset and colour. Nothing here measures or
 * draws; each value is stored and returned exactly as set, with no range checks.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.grid;

import android.graphics.Color;
import android.graphics.Shader;

/**
 * The properties of a text sticker: its text, box, colours, background, shadow and font.
 */
public class CustomText {
    /**
     * Immutable once built; to change the shadow, build a new one and pass it to setShadow.
     */
    public static class TextShadow {
        private final float radius;
        private final float dx;
        private final float dy;
        private final int color;

        public TextShadow(float radius, float dx, float dy, int color) {
            this.radius = radius;
            this.dx = dx;
            this.dy = dy;
            this.color = color;
        }

        public float getRadius() {
            return radius;
        }

        public float getDx() {
            return dx;
        }

        public float getDy() {
            return dy;
        }

        public int getColor() {
            return color;
        }
    }

    /**
     * Starts as a zero-length string, but setText accepts null, which is why isEmpty and length
     * test for it.
     */
    private String text = "";
    private int textSize = 40;
    /**
     * Width and height stay 0 until set.
     */
    private int width;
    private int height;
    private int padding = 12;
    private int cornerRadius = 8;
    /**
     * Null until setShadow is called.
     */
    private TextShadow shadow;
    private int textColor = Color.WHITE;
    /**
     * Kept apart from textColor, so the colour and this alpha are stored separately; 255 is the
     * default and nothing here limits the range.
     */
    private int textAlpha = 255;
    /**
     * The background defaults to opaque black, yet hasBackground starts false, so these values are
     * stored while the flag says there is no background.
     */
    private int backgroundColor = Color.BLACK;
    private int backgroundAlpha = 255;
    private boolean hasBackground;
    /**
     * Default font file name; setFontName stores any name without checking it.
     */
    private String fontName = "f1.ttf";
    private int spacing;
    /**
     * Null until set.
     */
    private Shader shader;

    /**
     * True both for null text and for text of length zero.
     */
    public boolean isEmpty() {
        return text == null || text.isEmpty();
    }

    /**
     * Returns 0 for null text rather than throwing.
     */
    public int length() {
        return text == null ? 0 : text.length();
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getPadding() {
        return padding;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public TextShadow getShadow() {
        return shadow;
    }

    public void setShadow(TextShadow shadow) {
        this.shadow = shadow;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getTextAlpha() {
        return textAlpha;
    }

    public void setTextAlpha(int textAlpha) {
        this.textAlpha = textAlpha;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getBackgroundAlpha() {
        return backgroundAlpha;
    }

    public void setBackgroundAlpha(int backgroundAlpha) {
        this.backgroundAlpha = backgroundAlpha;
    }

    public boolean hasBackground() {
        return hasBackground;
    }

    public void setHasBackground(boolean hasBackground) {
        this.hasBackground = hasBackground;
    }

    public String getFontName() {
        return fontName;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public int getSpacing() {
        return spacing;
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    public Shader getShader() {
        return shader;
    }

    public void setShader(Shader shader) {
        this.shader = shader;
    }
}
