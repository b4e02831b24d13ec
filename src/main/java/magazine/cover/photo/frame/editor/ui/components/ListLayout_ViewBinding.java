/*
 * Assigns ListLayout's six bound view fields by finding each id under the root view and casting it
 * to the declared widget type. Butter Knife throws, quoting the field name, when a required view
 * is missing or has the wrong type.
 */
package magazine.cover.photo.frame.editor.ui.components;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import magazine.cover.photo.frame.editor.R;

public class ListLayout_ViewBinding implements Unbinder {
    /**
     * Every field is set before ListLayout.setupViews continues, and setupViews uses listLayout
     * and the buttons immediately.
     */
    public ListLayout_ViewBinding(ListLayout ListLayout, View view) {
        ListLayout.layoutApply = Utils.findRequiredViewAsType(view, R.id.layoutApply, "field 'layoutApply'", ImageView.class);
        ListLayout.layoutBottomLayout = Utils.findRequiredViewAsType(view, R.id.layoutBottomLayout, "field 'layoutBottomLayout'", LinearLayout.class);
        ListLayout.layoutCancel = Utils.findRequiredViewAsType(view, R.id.layoutCancel, "field 'layoutCancel'", ImageView.class);
        ListLayout.layoutListLayout = Utils.findRequiredViewAsType(view, R.id.layoutListLayout, "field 'layoutListLayout'", RelativeLayout.class);
        ListLayout.listLayout = Utils.findRequiredViewAsType(view, R.id.listLayout, "field 'listLayout'", LinearLayout.class);
        ListLayout.loadingListLayout = Utils.findRequiredViewAsType(view, R.id.loadingListLayout, "field 'loadingListLayout'", ProgressBar.class);
    }

    /**
     * Empty, so the bound fields keep their views after unbind.
     */
    @Override
    public void unbind() {
    }
}
