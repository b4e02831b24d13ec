/*
 * Looks up recycler_view by id in the given root and stores it in MenuNative's field. The lookup
 * fails if the id is missing or has a different type. unbind does nothing.
 */
package magazine.cover.photo.frame.editor.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import magazine.cover.photo.frame.editor.R;

public class MenuNative_ViewBinding implements Unbinder {
    public MenuNative_ViewBinding(MenuNative menuNative, View view) {
        menuNative.recycler_view = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
