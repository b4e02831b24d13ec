/*
 * Fills the seven widget fields of a BorderLayout from a source view, pairing each field with its
 * resource id, a description naming the field, and the expected widget class. ButterKnife.bind in
 * BorderLayout reaches this class, and the panel reads these fields right after that call.
 */
package magazine.cover.photo.frame.editor.ui.components;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import butterknife.Unbinder;

import magazine.cover.photo.frame.editor.R;

public class BorderLayout_ViewBinding implements Unbinder {
    public BorderLayout_ViewBinding(BorderLayout target, View source) {
        target.borderApply = butterknife.b.c_2.c(source, R.id.borderApply, "field 'borderApply'", ImageView.class);
        target.borderCancel = butterknife.b.c_2.c(source, R.id.borderCancel, "field 'borderCancel'", ImageView.class);
        target.layoutBorder = butterknife.b.c_2.c(source, R.id.layoutBorder, "field 'layoutBorder'", RelativeLayout.class);
        target.layoutBorderCorner = butterknife.b.c_2.c(source, R.id.layoutBorderCorner, "field 'layoutBorderCorner'", LinearLayout.class);
        target.seekBarCornerBorder = butterknife.b.c_2.c(source, R.id.seekBarCornerBorder, "field 'seekBarCornerBorder'", SeekBar.class);
        target.seekBarSizeBorder = butterknife.b.c_2.c(source, R.id.seekBarSizeBorder, "field 'seekBarSizeBorder'", SeekBar.class);
        target.seekBarSpaceBorder = butterknife.b.c_2.c(source, R.id.seekBarSpaceBorder, "field 'seekBarSpaceBorder'", SeekBar.class);
    }

    /**
     * Clears nothing, so the BorderLayout keeps its view references after unbind is called.
     */
    @Override
    public void unbind() {
    }
}
