/*
 * Looks up each view of the overlay panel by resource id inside a root view and stores it, cast to
 * the declared type, in the matching ListOverlay field. ButterKnife.bind in ListOverlay finds this
 * class by its name and calls the constructor. A view id missing from the root makes
 * findRequiredViewAsType throw, and the quoted field text names the field in that error.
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

public class ListOverlay_ViewBinding implements Unbinder {
    /**
     * Every BindView field of ListOverlay is assigned here, and the order of lookups has no
     * effect.
     */
    public ListOverlay_ViewBinding(ListOverlay listOverlay, View view) {
        listOverlay.bgOriginOverlay = Utils.findRequiredViewAsType(view, R.id.bgOriginOverlay, "field 'bgOriginOverlay'", ImageView.class);
        listOverlay.overlayApply = Utils.findRequiredViewAsType(view, R.id.OverlayApply, "field 'overlayApply'", ImageView.class);
        listOverlay.txtoverlay = Utils.findRequiredViewAsType(view, R.id.txtoverlay, "field 'txtoverlay'", TextView.class);
        listOverlay.overlayCancel = Utils.findRequiredViewAsType(view, R.id.OverlayCancel, "field 'overlayCancel'", ImageView.class);
        listOverlay.overlayOriginal = Utils.findRequiredViewAsType(view, R.id.OverlayOriginal, "field 'overlayOriginal'", RelativeLayout.class);
        listOverlay.layoutListOverlay = Utils.findRequiredViewAsType(view, R.id.layoutListOverlay, "field 'layoutListOverlay'", RelativeLayout.class);
        listOverlay.listOverlay = Utils.findRequiredViewAsType(view, R.id.listOverlay, "field 'listOverlay'", LinearLayout.class);
        listOverlay.loadingListOverlay = Utils.findRequiredViewAsType(view, R.id.loadingListOverlay, "field 'loadingListOverlay'", ProgressBar.class);
        listOverlay.seekBarAlphaOverlay = Utils.findRequiredViewAsType(view, R.id.seekBarAlphaOverlay, "field 'seekBarAlphaOverlay'", SeekBar.class);
        listOverlay.txtAlphaOverlay = Utils.findRequiredViewAsType(view, R.id.txtAlphaOverlay, "field 'txtAlphaOverlay'", TextView.class);
        listOverlay.txtTitleAlphaOverlay = Utils.findRequiredViewAsType(view, R.id.txtTitleAlphaOverlay, "field 'txtTitleAlphaOverlay'", TextView.class);
    }

    /**
     * No field is cleared, so the ListOverlay keeps its view references after this call.
     */
    @Override
    public void unbind() {
    }
}
