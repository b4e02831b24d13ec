/*
 * Draws one line of text as a movable sticker, optionally over a rounded background with its own
 * alpha, taking size, colours, font, shadow and shader from a CustomText model. The constructor
 * and applyCustomText copy the model through chainable setters, converting padding and corner
 * radius from dp and text size from sp, then call rebuildLayout. rebuildLayout configures the
 * paint, shrinks the text to fit the width and derives the height and the StaticLayout that draw
 * paints under the sticker matrix. Most setters only store a value, so rebuildLayout must run
 * after changes for them to show.
 */
package magazine.cover.photo.frame.editor.magazine.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import magazine.cover.photo.frame.editor.magazine.mvvm.view.grid.CustomText;
import magazine.util.UtilLib;
import magazine.xiaopo.flying.sticker.Sticker;

public class CustomTextView extends Sticker {
    /**
     * Used both to measure and to draw. The size, typeface and shader setters write to it at once;
     * colour, alpha and shadow reach it only in rebuildLayout.
     */
    public final TextPaint textPaint;
    public final Context context;
    public boolean hasBackground;
    /**
     * Background alpha from 0 to 255, combined with the RGB of backgroundColor; the text uses
     * textAlpha instead.
     */
    public int alpha;
    public int cornerRadius;
    public int backgroundColor;
    public Drawable drawable;
    /**
     * Sticker box width in px, used as given; height is recomputed from the font by rebuildLayout.
     */
    public int width;
    public int height;
    public int padding;
    public int textAlpha;
    public int textColor;
    public CustomText.TextShadow shadow;
    public String text;
    public StaticLayout staticLayout;
    public CustomText customText;

    public CustomTextView(Context context, CustomText customText) {
        this.context = context;
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        this.customText = customText;

        // The typeface is loaded from the assets fonts folder by the model's font name, and
        // createFromAsset throws if that file is missing.
        setTextSize(customText.getTextSize())
                .setWidth(customText.getWidth())
                .setHeight(customText.getHeight())
                .setText(customText.getText())
                .setPadding(UtilLib.dpToPxFromContext(context, customText.getPadding()))
                .setCornerRadius(UtilLib.dpToPxFromContext(context, customText.getCornerRadius()))
                .setShadow(customText.getShadow())
                .setTextColor(customText.getTextColor())
                .setTextAlpha(customText.getTextAlpha())
                .setBackgroundColor(customText.getBackgroundColor())
                .setBackgroundAlpha(customText.getBackgroundAlpha())
                .setHasBackground(customText.hasBackground())
                .setTextColor(customText.getTextColor())
                .setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + customText.getFontName()));

        setSpacing(customText.getSpacing())
                .setShader(customText.getShader())
                .rebuildLayout();
    }

    /**
     * Multiplies by the display's scaledDensity so the user's font scale applies; for example, 16
     * sp at scaledDensity 2.0 gives 32 px.
     */
    public final float toScaledPx(float sp) {
        return sp * context.getResources().getDisplayMetrics().scaledDensity;
    }

    public CustomText getCustomText() {
        return customText;
    }

    /**
     * Null or empty text returns at once, leaving the previous layout and height in place.
     */
    public void rebuildLayout() {
        if (text == null || text.isEmpty()) return;

        if (shadow != null) {
            textPaint.setShadowLayer(shadow.getRadius(),
                    shadow.getDx(), shadow.getDy(), shadow.getColor());
        } else {
            textPaint.clearShadowLayer();
        }

        textPaint.setTextAlign(Paint.Align.LEFT);
        // Colour comes from textColor's RGB with textAlpha, which replaces any alpha set through
        // setAlpha.
        textPaint.setARGB(textAlpha, Color.red(textColor), Color.green(textColor), Color.blue(textColor));
        // Example: width 300 and padding 12 leave 276 px for the text.
        int contentWidth = width - padding * 2;

        float textWidth = textPaint.measureText(text);
        float textSize = textPaint.getTextSize();

        // Shrink the text until it fits into one line
        while (textWidth > contentWidth && textSize > 10) {
            textSize -= 1;
            textPaint.setTextSize(textSize);
            textWidth = textPaint.measureText(text);
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Height becomes one line of font height plus padding on both sides, overriding any value
        // from setHeight.
        height = (int) (fm.descent - fm.ascent + padding * 2);

        staticLayout = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, contentWidth)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setIncludePad(false)
                .setMaxLines(1)
                .setEllipsize(null)
                .build();
    }

    @Override
    public CustomTextView setAlpha(int alpha) {
        textPaint.setAlpha(alpha);
        return this;
    }

    public CustomTextView setBackgroundAlpha(int alpha) {
        this.alpha = alpha;
        return this;
    }

    public CustomTextView setCornerRadius(int radius) {
        this.cornerRadius = radius;
        return this;
    }

    public CustomTextView setBackgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    public CustomTextView setPadding(int padding) {
        this.padding = padding;
        return this;
    }

    public CustomTextView setHasBackground(boolean hasBackground) {
        this.hasBackground = hasBackground;
        return this;
    }

    public CustomTextView setText(String text) {
        this.text = text;
        return this;
    }

    public CustomTextView setSpacing(int spacing) {
        return this;
    }

    public CustomTextView setTextAlpha(int alpha) {
        this.textAlpha = alpha;
        return this;
    }

    public CustomTextView setTextColor(int color) {
        this.textColor = color;
        return this;
    }

    public CustomTextView setHeight(int height) {
        this.height = height;
        return this;
    }

    public CustomTextView setShadow(CustomText.TextShadow shadow) {
        this.shadow = shadow;
        return this;
    }

    public CustomTextView setShader(Shader shader) {
        textPaint.setShader(shader);
        return this;
    }

    public CustomTextView setTextSize(int size) {
        textPaint.setTextSize(toScaledPx(size));
        return this;
    }

    public CustomTextView setWidth(int width) {
        this.width = width;
        return this;
    }

    public CustomTextView setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        return this;
    }

    /**
     * Applies a new model while keeping the current width, then rebuilds so that height and layout
     * match the new text.
     */
    public void applyCustomText(CustomText text) {
        this.customText = text;
        setText(text.getText())
                .setTextColor(text.getTextColor())
                .setTextAlpha(text.getTextAlpha())
                .setBackgroundColor(text.getBackgroundColor())
                .setTextSize(text.getTextSize())
                .setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + text.getFontName()))
                .setShadow(text.getShadow())
                .setShader(text.getShader())
                .setSpacing(text.getSpacing());

        setBackgroundColor(text.getBackgroundColor())
                .setBackgroundAlpha(text.getBackgroundAlpha())
                .setCornerRadius(UtilLib.dpToPxFromContext(context, text.getCornerRadius()))
                .setHasBackground(text.hasBackground())
                .setBackgroundColor(text.getBackgroundColor())
                .setPadding(UtilLib.dpToPxFromContext(context, text.getPadding()));
        rebuildLayout();
    }

    @Override
    public void draw(Canvas canvas) {
        Matrix matrix = getMatrix();
        canvas.save();
        canvas.concat(matrix);
        if (hasBackground) {
            Paint paint = new Paint();
            paint.setARGB(alpha, Color.red(backgroundColor), Color.green(backgroundColor), Color.blue(backgroundColor));
            canvas.drawRoundRect(0, 0, width, height, cornerRadius, cornerRadius, paint);
            canvas.restore();
            canvas.save();
            canvas.concat(matrix);
        }
        canvas.restore();
        canvas.save();
        canvas.concat(matrix);
        canvas.translate(padding, height / 2 - staticLayout.getHeight() / 2);
        staticLayout.draw(canvas);
        canvas.restore();
        canvas.save();
        canvas.concat(matrix);
        canvas.restore();
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public int getWidth() {
        return width;
    }

}
