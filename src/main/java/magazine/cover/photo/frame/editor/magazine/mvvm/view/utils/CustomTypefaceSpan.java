/*
 * Applies a given Typeface to text spans. Where the current paint style has bold or italic that
 * the new typeface lacks, it adds fake bold or a skew so the style is kept.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.utils;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

@SuppressLint("ParcelCreator")
public class CustomTypefaceSpan extends TypefaceSpan {
    public final Typeface typeface;

    public CustomTypefaceSpan(String family, Typeface typeface) {
        super(family);
        this.typeface = typeface;
    }

    /**
     * The same change is applied when measuring and when drawing, so the measured width matches
     * the drawn text.
     */
    @Override public void updateDrawState(TextPaint ds) {
        applyTypeface(ds, typeface);
    }

    @Override public void updateMeasureState(TextPaint paint) {
        applyTypeface(paint, typeface);
    }

    /**
     * fake holds the style bits the old typeface had and the new one lacks. For an old BOLD_ITALIC
     * (3) and a new NORMAL (0), fake is 3, so the paint gets fake bold and a -0.25 skew. A paint
     * with no typeface counts as normal. tf must not be null, because its style is read.
     */
    public final void applyTypeface(Paint paint, Typeface tf) {
        int oldStyle;
        Typeface old = paint.getTypeface();
        if (old == null) {
            oldStyle = 0;
        } else {
            oldStyle = old.getStyle();
        }

        int fake = oldStyle & ~tf.getStyle();
        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }

        if ((fake & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }

        paint.setTypeface(tf);
    }
}
