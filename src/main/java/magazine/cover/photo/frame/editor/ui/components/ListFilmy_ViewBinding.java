/*
 * Fills each @BindView field of ListFilmy by looking up its view id under the given root view and
 * casting it to the declared type. ButterKnife's findRequiredViewAsType throws an
 * IllegalStateException naming the field when a view is missing or has the wrong type, so a layout
 * without any one of these ids stops ListFilmy setup at once.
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

import magazine.cover.photo.frame.editor.R;

/**
 * The constructor does all the work; the field description strings are only used in the error
 * message.
 */
public class ListFilmy_ViewBinding implements Unbinder {
	public ListFilmy_ViewBinding(ListFilmy target, View source) {
		target.bgOriginFilmy = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.bgOriginFilmy, "field 'bgOriginFilmy'", ImageView.class);
		target.FilmyApply = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.FilmyApply, "field 'FilmyApply'", ImageView.class);
		target.txtFlimy = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtFlimy, "field 'txtFlimy'", TextView.class);
		target.FilmyCancel = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.FilmyCancel, "field 'FilmyCancel'", ImageView.class);
		target.FilmyOriginal = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.FilmyOriginal, "field 'FilmyOriginal'", RelativeLayout.class);
		target.layoutListFilmy = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layoutListFilmy, "field 'layoutListFilmy'", RelativeLayout.class);
		target.listFilmy = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.listFilmy, "field 'listFilmy'", LinearLayout.class);
		target.loadingListFilmy = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.loadingListFilmy, "field 'loadingListFilmy'", ProgressBar.class);
		target.seekBarAlphaFilmy = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.seekBarAlphaFilmy, "field 'seekBarAlphaFilmy'", SeekBar.class);
		target.txtAlphaFilmy = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtAlphaFilmy, "field 'txtAlphaFilmy'", TextView.class);
		target.txtTitleAlphaFilmy = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtTitleAlphaFilmy, "field 'txtTitleAlphaFilmy'", TextView.class);
	}

	/**
	 * Leaves every bound field pointing at its view.
	 */
	@Override
	public void unbind() {
	}
}
