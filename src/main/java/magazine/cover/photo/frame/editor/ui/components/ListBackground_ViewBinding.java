/*
 * Fills the eight widget fields of a ListBackground from a source view, pairing each with a
 * resource id, a description naming the field, and its expected class. Field names and ids differ,
 * such as backgroundApply under image_bkg_apply. ListBackground.onViewClick switches on these ids,
 * not on the field names.
 */
package magazine.cover.photo.frame.editor.ui.components;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import magazine.cover.photo.frame.editor.R;

public class ListBackground_ViewBinding implements Unbinder {
    public ListBackground_ViewBinding(ListBackground target, View source) {
        target.backgroundApply = butterknife.b.c_2.c(source, R.id.image_bkg_apply, "field 'backgroundApply'", ImageView.class);
        target.backgroundCancel = butterknife.b.c_2.c(source, R.id.image_bkg_cancel, "field 'backgroundCancel'", ImageView.class);
        target.layoutBackground = butterknife.b.c_2.c(source, R.id.layout_background, "field 'layoutBackground'", RelativeLayout.class);
        target.linearContainer = butterknife.b.c_2.c(source, R.id.linear_container_bkg, "field 'linearContainer'", LinearLayout.class);
        target.mListBkg = butterknife.b.c_2.c(source, R.id.recycle_list_bkg, "field 'mListBkg'", RecyclerView.class);
        target.mListColor = butterknife.b.c_2.c(source, R.id.recycle_list_color, "field 'mListColor'", RecyclerView.class);
        target.progressLoading = butterknife.b.c_2.c(source, R.id.progress_loading_bkg, "field 'progressLoading'", ProgressBar.class);
        target.textReload = butterknife.b.c_2.c(source, R.id.text_reload_bkg, "field 'textReload'", TextView.class);
    }

    /**
     * Clears nothing, so the ListBackground keeps its view references after unbind is called.
     */
    @Override
    public void unbind() {
    }
}
