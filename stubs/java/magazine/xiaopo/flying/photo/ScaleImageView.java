// Stand-in for the sticker library under magazine.xiaopo.flying (renamed, not served here): a plain ImageView; the screens only bind it by type.
package magazine.xiaopo.flying.photo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ScaleImageView extends ImageView {
    public ScaleImageView(Context context) {
        super(context);
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
