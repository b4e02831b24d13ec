/*
 * A seek bar that keeps a reference to the thumb drawable last set on it, so callers can read it
 * back.
 */
package magazine.cover.photo.frame.editor.common_lib;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public class SeekBarHint
        extends androidx.appcompat.widget.AppCompatSeekBar {
    Drawable seekBarThumb;

    public SeekBarHint(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns null until setThumb has run.
     */
    public Drawable getSeekBarThumb() {
        return seekBarThumb;
    }

    @Override
    public void setThumb(Drawable thumb) {
        // The superclass applies the thumb before the reference is stored.
        super.setThumb(thumb);
        this.seekBarThumb = thumb;
    }
}
