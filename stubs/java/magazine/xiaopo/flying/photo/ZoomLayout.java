// Stand-in for the sticker library under magazine.xiaopo.flying (renamed, not served here): a plain FrameLayout; the screens only bind it by type.
package magazine.xiaopo.flying.photo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ZoomLayout extends FrameLayout {
    public ZoomLayout(Context context) {
        super(context);
    }

    public ZoomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
