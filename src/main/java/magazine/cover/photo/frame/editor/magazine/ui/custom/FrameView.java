/*
 * Image view that starts with no bitmap and records its own pixel size once, after its first
 * global layout pass, in the public width and height fields.
 */
package magazine.cover.photo.frame.editor.magazine.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import magazine.util.ExtraUtils;
import com.jaltanix.customadstimer.utils.LogUtils;

public class FrameView extends AppCompatImageView {
    public int height;
    public int width;

    public FrameView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setImageBitmap(null);
        // Width and height stay 0 until the first layout completes, so earlier readers see zero.
        getViewTreeObserver().addOnGlobalLayoutListener(new LayoutSizeListener());
    }

    public class LayoutSizeListener implements ViewTreeObserver.OnGlobalLayoutListener{

        @Override
        public void onGlobalLayout() {
            width = getWidth();
            height = getHeight();
            LogUtils.logWarning("PhotoEditorActivity2", "widthFrameView = " + width);
            LogUtils.logWarning("PhotoEditorActivity2", "heightFrameView = " + height);
            // Removing the listener after its first call keeps later layout passes from updating
            // width and height.
            ExtraUtils.removeLayoutListener(FrameView.this, this);
        }
    }
}
