/*
 * Connects PhotoGalleryActivity to its layout by assigning seven view fields from the root view by
 * id. The image_back view gets a DebouncingOnClickListener that calls the activity's onClick,
 * which in turn runs onBackPressed, so a quick double tap reaches onClick once. imageBackView is
 * kept so that unbind can detach that listener and drop the reference; the activity's own view
 * fields are left as they are.
 */
package magazine.cover.photo.frame.editor.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

import magazine.cover.photo.frame.editor.R;

public class PhotoGalleryActivity_ViewBinding implements Unbinder {

    private View imageBackView;

    public PhotoGalleryActivity_ViewBinding(PhotoGalleryActivity target, View view) {
        target.btnBack = Utils.c(view, R.id.btnBack, "field 'btnBack'", LinearLayout.class);
        target.btnHome = Utils.c(view, R.id.btnHome, "field 'btnHome'", ImageView.class);
        target.gridPhoto = Utils.c(view, R.id.grid_gallery_photo, "field 'gridPhoto'", RecyclerView.class);
        target.linear_ad = Utils.c(view, R.id.linear_ad, "field 'linear_ad'", LinearLayout.class);
        target.relative_no_photo = Utils.c(view, R.id.relative_no_photo, "field 'relative_no_photo'", RelativeLayout.class);
        target.textTitle = Utils.c(view, R.id.text_action_bar_title, "field 'textTitle'", TextView.class);
        target.shimmer_300 = Utils.c(view, R.id.shimmer_300, "field 'shimmer_300'", ShimmerFrameLayout.class);
        imageBackView = Utils.findRequiredView(view, R.id.image_back, "method 'onClick'");
        imageBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        imageBackView.setOnClickListener(null);
        imageBackView = null;
    }
}
