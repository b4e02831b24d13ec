/*
 * Sets the color holder's viewColor from its item view by the view_color id; unlike the other
 * bindings it passes no expected class, matching the field's plain View type.
 */
package magazine.cover.photo.frame.editor.ui.components;

import android.view.View;

import butterknife.Unbinder;

import magazine.cover.photo.frame.editor.R;

public class ListBackground$ListColorAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ListBackground$ListColorAdapter$ViewHolder_ViewBinding(ListBackground.ListColorAdapter.ViewHolder target, View source) {
        target.viewColor = butterknife.b.c_2.b(source, R.id.view_color, "field 'viewColor'");
    }

    @Override
    public void unbind() {
    }
}
