/*
 * Assigns the frame row holder's preview image, download overlay, card header and progress bar
 * fields from the given row view, each under its own layout id. These are the views that
 * onBindViewHolder sizes, fills and shows or hides.
 */
package magazine.cover.photo.frame.editor.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.b.c_2;

import magazine.cover.photo.frame.editor.R;

public class ListPhotoFramesAdapter$ViewHolder_ViewBinding implements Unbinder {


    public ListPhotoFramesAdapter$ViewHolder_ViewBinding(ListPhotoFramesAdapter.ViewHolder target, View source) {
        target.imgPhotoFrame = c_2.c(source, R.id.image_sticker, "field 'imgPhotoFrame'", ImageView.class);

        target.img_download_frame = c_2.c(source, R.id.img_download_frame, "field 'img_download_frame'", RelativeLayout.class);

        target.header = c_2.c(source, R.id.header, "field 'header'", CardView.class);

        // The spinner comes from R.id.progress, and the preview ImageView above comes from
        // R.id.image_sticker.
        target.progressbar = c_2.c(source, R.id.progress, "field 'progressbar'",
                ProgressBar.class);

    }

}
