/*
 * Fills ListFilter's view fields by looking up each resource id under the given root view and
 * casting the result to the expected widget type. Butter Knife's findRequiredViewAsType throws
 * when a view is missing or has the wrong type, and the quoted field name goes into that error
 * text. All lookups run in the constructor and unbind does nothing.
 */
package magazine.cover.photo.frame.editor.ui.components;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import magazine.cover.photo.frame.editor.R;

public class ListFilter_ViewBinding implements Unbinder {
    /**
     * Every field is set before the constructor returns, so ListFilter can use any bound view
     * right after binding. The string argument only labels the field in the error message.
     */
    public ListFilter_ViewBinding(ListFilter listFilter, View view) {
        listFilter.bgOriginFilter = Utils.findRequiredViewAsType(view, R.id.bgOriginFilter, "field 'bgOriginFilter'", ImageView.class);
        listFilter.filterApply = Utils.findRequiredViewAsType(view, R.id.filterApply, "field 'filterApply'", ImageView.class);
        listFilter.txtfilter = Utils.findRequiredViewAsType(view, R.id.txtfilter, "field 'txtfilter'", TextView.class);
        listFilter.filterCancel = Utils.findRequiredViewAsType(view, R.id.filterCancel, "field 'filterCancel'", ImageView.class);
        listFilter.filterOriginal = Utils.findRequiredViewAsType(view, R.id.filterOriginal, "field 'filterOriginal'", RelativeLayout.class);
        listFilter.layoutListFilter = Utils.findRequiredViewAsType(view, R.id.layoutListFilter, "field 'layoutListFilter'", RelativeLayout.class);
        listFilter.listFilter = Utils.findRequiredViewAsType(view, R.id.listFilter, "field 'listFilter'", LinearLayout.class);
        listFilter.loadingListFilter = Utils.findRequiredViewAsType(view, R.id.loadingListFilter, "field 'loadingListFilter'", ProgressBar.class);
        listFilter.seekBarAlphaFilter = Utils.findRequiredViewAsType(view, R.id.seekBarAlphaFilter, "field 'seekBarAlphaFilter'", SeekBar.class);
        listFilter.txtAlphaFilter = Utils.findRequiredViewAsType(view, R.id.txtAlphaFilter, "field 'txtAlphaFilter'", TextView.class);
        listFilter.txtTitleAlphaFilter = Utils.findRequiredViewAsType(view, R.id.txtTitleAlphaFilter, "field 'txtTitleAlphaFilter'", TextView.class);
    }

    /**
     * Empty body: nothing is cleared, so the ListFilter fields keep their view references after
     * unbinding.
     */
    @Override
    public void unbind() {
    }
}
