/*
 * Assigns the font row holder's txtContent and txtIndex fields from the given row view, using the
 * R.id.txt_name and R.id.txtStt ids.
 */
package magazine.cover.photo.frame.editor.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.c_2;

import magazine.cover.photo.frame.editor.R;

public class ListFontAdapter$ViewHolder_ViewBinding implements Unbinder {


    public ListFontAdapter$ViewHolder_ViewBinding(ListFontAdapter.ViewHolder target, View source) {

        target.txtContent = c_2.c(source, R.id.txt_name, "field 'txtContent'", TextView.class);
        target.txtIndex = c_2.c(source, R.id.txtStt, "field 'txtIndex'", TextView.class);
    }

}
