/*
 * Sets the single image field of a background-list holder from its item view, using the
 * image_background id and ImageView as the expected class; the holder's ButterKnife.bind call
 * leads here.
 */
package magazine.cover.photo.frame.editor.ui.components;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import magazine.cover.photo.frame.editor.R;

public class ListBackground$ListBackgroundAdapter$Holder_ViewBinding implements Unbinder {
    public ListBackground$ListBackgroundAdapter$Holder_ViewBinding(ListBackground.ListBackgroundAdapter.Holder target, View source) {
        target.imgBackground = butterknife.b.c_2.c(source, R.id.image_background, "field 'imgBackground'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
