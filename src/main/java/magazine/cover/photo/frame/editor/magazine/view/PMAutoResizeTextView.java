/*
 * Shrinks text to fit its box and paints extra text effects. Any change of text, view size or size
 * bounds sets needsFit and asks for a layout. onLayout then runs fitText, which binary-searches a
 * trial TextPaint for the largest size whose StaticLayout fits the content area, and applies that
 * size in pixels. The shadow uses TextView's own shadow layer, while glow and stroke are extra
 * passes that onDraw paints under the normal text, placed with verticalOffset so they line up with
 * where TextView draws it.
 */
package magazine.cover.photo.frame.editor.magazine.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The text of a poster text box. The size set through setTextSize is the largest allowed: the
 * text is shrunk until it fits the view, down to the minimum text size. It can also draw an
 * outline (stroke), a coloured glow, a shadow, and fill the letters with a pattern drawable.
 */
public class PMAutoResizeTextView extends TextView {
    /**
     * Upper bound of the fit search, in pixels. It is taken from getTextSize at construction,
     * which gives the XML size, and again at each setTextSize call made outside a fit.
     */
    private float maxTextSize;
    /**
     * Lower bound of the search, 0 until setMinTextSize is called.
     */
    private float minTextSize;
    /**
     * True only while fitText applies its result, so the setTextSize override never takes the
     * fitted size as the new upper bound.
     */
    private boolean fitting;
    /**
     * Cleared only when fitText actually runs, so a skipped fit (zero size or empty text) is tried
     * again at the next layout.
     */
    private boolean needsFit;
    private float strokeWidth;
    private int strokeColor;
    private float glowRadius;
    private float glowDx;
    private float glowDy;
    private int glowColor;

    public PMAutoResizeTextView(Context context) {
        this(context, null);
    }

    public PMAutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxTextSize = getTextSize();
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        if (!fitting) {
            maxTextSize = getTextSize();
            needsFit = true;
            requestLayout();
        }
    }

    public void setMinTextSize(float minTextSize) {
        this.minTextSize = minTextSize;
        needsFit = true;
        requestLayout();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        needsFit = true;
        requestLayout();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only a real size change forces a refit, and the layout pass that follows picks it up.
        if (w != oldw || h != oldh) {
            needsFit = true;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Fitting runs before super.onLayout so TextView lays out with the new size; the sizes
        // passed are the content area inside the compound paddings.
        if (changed || needsFit) {
            fitText(right - left - getCompoundPaddingLeft() - getCompoundPaddingRight(),
                    bottom - top - getCompoundPaddingTop() - getCompoundPaddingBottom());
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    // Binary search for the largest size whose layout fits width x height.
    private void fitText(int width, int height) {
        CharSequence text = getText();
        if (width <= 0 || height <= 0 || text == null || text.length() == 0) {
            return;
        }
        needsFit = false;
        // A copy, so trial sizes never touch the paint the view draws with.
        TextPaint paint = new TextPaint(getPaint());
        float low = minTextSize;
        float high = maxTextSize;
        // Used when nothing fits, or when the range is already 0.5px or narrower and no layout is
        // measured; never below 1px.
        float best = Math.max(minTextSize, 1.0f);
        // Example with min 0 and max 40: mid 20 fits so low becomes 20, mid 30 overflows so high
        // becomes 30, then 25 and so on. Seven halvings bring the gap under 0.5, and best is the
        // largest mid that fit.
        while (high - low > 0.5f) {
            float mid = (low + high) / 2.0f;
            paint.setTextSize(mid);
            StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                    .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                    .setIncludePad(getIncludeFontPadding())
                    .build();
            if (layout.getHeight() <= height) {
                best = mid;
                low = mid;
            } else {
                high = mid;
            }
        }
        fitting = true;
        // Applied in pixels because both bounds come from getTextSize, which reports pixels.
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.max(best, 1.0f));
        fitting = false;
    }

    /**
     * prog 0 removes the shadow. Otherwise the blur is radius, or prog when radius is 0, and the
     * shadow is moved down and right by distance.
     */
    public void applyShadow(int prog, float distance, float radius, int color) {
        // A shadow layer with radius 0 turns TextView's shadow off.
        if (prog <= 0) {
            setShadowLayer(0.0f, 0.0f, 0.0f, 0);
        } else {
            // Example: prog 5 with radius 0 gives a blur radius of 5.
            setShadowLayer(radius > 0 ? radius : prog, distance, distance, color);
        }
    }

    public void setStroke(float width, int color) {
        strokeWidth = width;
        strokeColor = color;
        invalidate();
    }

    public void setStrokeWidth(float width) {
        strokeWidth = width;
        invalidate();
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        invalidate();
    }

    public void clearStroke() {
        // Only the width is reset; the colour stays, so a later setStrokeWidth reuses it.
        strokeWidth = 0.0f;
        invalidate();
    }

    public void setGlow(float radius, float dx, float dy, int color) {
        glowRadius = radius;
        glowDx = dx;
        glowDy = dy;
        glowColor = color;
        invalidate();
    }

    public void clearGlow() {
        // onDraw checks only the radius; the offsets and colour are left as they were.
        glowRadius = 0.0f;
        invalidate();
    }

    /** An outline of the given width and colour with a glow of the same colour around it. */
    public void setStrokeEffect(float radius, float dx, float dy, int color, int width) {
        // The int width widens to float; the outline and the glow share one colour.
        setStroke(width, color);
        setGlow(radius, dx, dy, color);
    }

    /** Fills the letters with the drawable repeated; null goes back to the plain text colour. */
    public void setTextDrawable(Drawable drawable) {
        if (drawable == null) {
            getPaint().setShader(null);
        } else {
            Bitmap bitmap;
            // A BitmapDrawable's own bitmap is tiled as it is; any other drawable is drawn once
            // into a new bitmap at its intrinsic size.
            if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
                bitmap = ((BitmapDrawable) drawable).getBitmap();
            } else {
                // Intrinsic sizes can be -1, as with a ColorDrawable, so both sides are clamped to
                // at least 1px.
                int w = Math.max(drawable.getIntrinsicWidth(), 1);
                int h = Math.max(drawable.getIntrinsicHeight(), 1);
                bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                drawable.setBounds(0, 0, w, h);
                drawable.draw(canvas);
            }
            // The shader is set on the view's own paint, so TextView's normal drawing fills the
            // glyphs with the tiles, repeated in both directions.
            getPaint().setShader(new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        // These passes run only when there is a layout and an active glow or stroke. They come
        // before super.onDraw so the normal text lands on top of them.
        if (layout != null && (glowRadius > 0 || strokeWidth > 0)) {
            TextPaint paint = getPaint();
            Shader shader = paint.getShader();
            // Removed so the glow and stroke passes draw in solid colours; it is put back at the
            // end.
            paint.setShader(null);
            canvas.save();
            // Moves the canvas to where TextView draws its layout: the left compound padding, the
            // top extended padding and the gravity offset.
            canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop() + verticalOffset(layout));
            if (glowRadius > 0) {
                paint.setShadowLayer(glowRadius, glowDx, glowDy, glowColor);
                paint.setColor(glowColor);
                layout.draw(canvas);
                // Clearing the layer also drops the view's own shadow from the paint, which is why
                // it is set again after restore.
                paint.clearShadowLayer();
            }
            if (strokeWidth > 0) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setStrokeWidth(strokeWidth);
                paint.setColor(strokeColor);
                layout.draw(canvas);
                // Style goes back to FILL for the normal text; the stroke width and join stay on
                // the paint.
                paint.setStyle(Paint.Style.FILL);
            }
            canvas.restore();
            // Puts back the view's own shadow, which the glow pass replaced. The colour is not
            // reset here because TextView.onDraw sets the paint colour from the current text
            // colour.
            paint.setShadowLayer(getShadowRadius(), getShadowDx(), getShadowDy(), getShadowColor());
            paint.setShader(shader);
        }
        super.onDraw(canvas);
    }

    // Where TextView puts the text block vertically for the current gravity.
    private int verticalOffset(Layout layout) {
        // Height left for the layout between the extended paddings.
        int box = getHeight() - getExtendedPaddingTop() - getExtendedPaddingBottom();
        int gravity = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
        // Example: a box of 100 and a layout of 60 give 20 when centred and 40 at the bottom. A
        // layout taller than the box gives a negative offset, and any other vertical gravity
        // counts as top.
        if (gravity == Gravity.CENTER_VERTICAL) {
            return (box - layout.getHeight()) / 2;
        }
        if (gravity == Gravity.BOTTOM) {
            return box - layout.getHeight();
        }
        return 0;
    }
}
