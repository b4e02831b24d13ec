/*
 * Fills ListFrame's @BindView fields by finding each id under the given root view and casting it
 * to the declared widget type. Butter Knife throws when a required view is absent or has another
 * type, and the quoted field name goes into that message. The RecyclerView is found under the id
 * horizontal_recycler_view.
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
import butterknife.internal.Utils;

import magazine.cover.photo.frame.editor.R;

public class ListFrame_ViewBinding implements Unbinder {
    /**
     * All seven fields are set here, and ListFrame's constructor dereferences them right after
     * binding.
     */
    public ListFrame_ViewBinding(ListFrame listFrame, View view) {
        listFrame.frameApply = Utils.findRequiredViewAsType(view, R.id.frameApply, "field 'frameApply'", ImageView.class);
        listFrame.txtframe = Utils.findRequiredViewAsType(view, R.id.txtframe, "field 'txtframe'", TextView.class);
        listFrame.frameCancel = Utils.findRequiredViewAsType(view, R.id.frameCancel, "field 'frameCancel'", ImageView.class);
        listFrame.layoutBottomListFrame = Utils.findRequiredViewAsType(view, R.id.layoutBottomListFrame, "field 'layoutBottomListFrame'", LinearLayout.class);
        listFrame.layoutListFrame = Utils.findRequiredViewAsType(view, R.id.layoutListFrame, "field 'layoutListFrame'", RelativeLayout.class);
        listFrame.loadingListFrame = Utils.findRequiredViewAsType(view, R.id.loadingListFrame, "field 'loadingListFrame'", ProgressBar.class);
        listFrame.recyclerViewListFrame = Utils.findRequiredViewAsType(view, R.id.horizontal_recycler_view, "field 'recyclerViewListFrame'", RecyclerView.class);
    }

    /**
     * Does nothing, so the ListFrame fields are not cleared on unbind.
     */
    @Override
    public void unbind() {
    }
}
