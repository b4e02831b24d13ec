/*
 * Looks up three views of LoadingActivity by id in the given root and stores them in its fields.
 * ButterKnife's findRequiredViewAsType fails if an id is missing or has a different type. unbind
 * does nothing, so the fields keep their views.
 */
package magazine.cover.photo.frame.editor.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import magazine.cover.photo.frame.editor.R;

public class LoadingActivity_ViewBinding implements Unbinder {
    public LoadingActivity_ViewBinding(LoadingActivity loadingActivity, View view) {
        loadingActivity.ly_btn_start = Utils.findRequiredViewAsType(view, R.id.ly_btn_start, "field 'ly_btn_start'", LinearLayout.class);
        loadingActivity.btn_start = Utils.findRequiredViewAsType(view, R.id.btn_start, "field 'btn_start'", Button.class);
        loadingActivity.linear_loading = Utils.findRequiredViewAsType(view, R.id.linear_loading, "field 'linear_loading'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
