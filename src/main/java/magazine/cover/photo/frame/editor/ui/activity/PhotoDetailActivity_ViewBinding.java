/*
 * Fills PhotoDetailActivity's view fields from the inflated layout and wires three of its buttons,
 * all in the constructor that ButterKnife.bind runs. Every lookup is required, so a missing id or
 * a view of the wrong type throws at bind time, with the quoted field name in the message. Delete,
 * wallpaper and share clicks all go to target.OnClick, which tells them apart by view id. Back and
 * edit get no click listener here, because the activity drives them by touch.
 */
package magazine.cover.photo.frame.editor.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

import magazine.cover.photo.frame.editor.R;
import magazine.cover.photo.frame.editor.ui.custom.HackyViewPager;

public class PhotoDetailActivity_ViewBinding implements Unbinder {

    /**
     * References to the three clickable views, assigned as each one is wired.
     */
    private View deleteButtonView;
    private View wallpaperButtonView;
    private View shareButtonView;

    public PhotoDetailActivity_ViewBinding(PhotoDetailActivity target, View source) {
        target.mImageBack = Utils.findRequiredViewAsType(source, R.id.image_back_gallery, "field 'mImageBack'", ImageView.class);

        // findRequiredView keeps the plain View for the listener, while castView also stores it
        // typed in the field.
        View view = Utils.findRequiredView(source, R.id.image_delete_photo, "field 'mImageDelete' and method 'OnClick'");
        target.mImageDelete = Utils.castView(view, R.id.image_delete_photo, "field 'mImageDelete'", ImageView.class);
        deleteButtonView = view;
        // DebouncingOnClickListener ignores clicks that follow another before the main thread
        // resets it, so a quick double tap reaches target.OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });

        target.mImageEdit = Utils.findRequiredViewAsType(source, R.id.image_edit_photo, "field 'mImageEdit'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.image_set_wallpaper, "field 'mImageSetWallpaper' and method 'OnClick'");
        target.mImageSetWallpaper = Utils.castView(view, R.id.image_set_wallpaper, "field 'mImageSetWallpaper'", ImageView.class);
        wallpaperButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.image_share_photo, "field 'mImageShare' and method 'OnClick'");
        target.mImageShare = Utils.castView(view, R.id.image_share_photo, "field 'mImageShare'", ImageView.class);
        shareButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });

        target.linear_ad = Utils.findRequiredViewAsType(source, R.id.linear_ad, "field 'linear_ad'", LinearLayout.class);

        target.mPager = Utils.findRequiredViewAsType(source, R.id.pager_photo, "field 'mPager'", HackyViewPager.class);

        target.shimmer_100 = Utils.findRequiredViewAsType(source, R.id.shimmer_100, "field 'shimmer_100'", ShimmerFrameLayout.class);
    }

    @Override
    public void unbind() {

    }
}
