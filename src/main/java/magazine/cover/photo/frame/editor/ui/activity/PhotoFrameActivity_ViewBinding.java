/*
 * Assigns the five view fields of PhotoFrameActivity from the given root view, pairing each field
 * with a layout id through Utils.c. mViewPager comes from R.id.pager_frames and textTitle from
 * R.id.text_action_bar_title, so a renamed id or field must be changed here as well. No listeners
 * are attached, so unbind has no work to undo.
 */
package magazine.cover.photo.frame.editor.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import magazine.cover.photo.frame.editor.R;
import magazine.cover.photo.frame.editor.ui.custom.NonSwipeableViewPager;

public class PhotoFrameActivity_ViewBinding implements Unbinder {

    public PhotoFrameActivity_ViewBinding(PhotoFrameActivity target, View view) {
        target.btnBack = Utils.c(view, R.id.btnBack, "field 'btnBack'", LinearLayout.class);
        target.linear_ad = Utils.c(view, R.id.linear_ad, "field 'linear_ad'", LinearLayout.class);
        target.btnHome = Utils.c(view, R.id.btnHome, "field 'btnHome'", ImageView.class);
        target.mViewPager = Utils.c(view, R.id.pager_frames, "field 'mViewPager'", NonSwipeableViewPager.class);
        target.textTitle = Utils.c(view, R.id.text_action_bar_title, "field 'textTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        // This binding keeps no references of its own.
    }
}
