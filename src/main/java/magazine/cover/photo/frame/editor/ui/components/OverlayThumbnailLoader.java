/*
 * Action that fetches one overlay thumbnail. It finds the item's frame, selection and check views,
 * builds the thumbnail URL from the position, and has Glide deliver the bitmap to an
 * OverlayThumbnailTarget, which sizes the views.
 */
package magazine.cover.photo.frame.editor.ui.components;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

import java.util.Locale;

import magazine.cover.photo.frame.editor.AppConstants;
import magazine.cover.photo.frame.editor.R;
import magazine.cover.photo.frame.editor.callback.Action;

class OverlayThumbnailLoader implements Action {
    final ListOverlay overlay;
    final RelativeLayout layout;
    /**
     * 1-based item number, the value formatted into the URL.
     */
    final int position;

    OverlayThumbnailLoader(ListOverlay overlay, RelativeLayout layout, int position) {
        this.overlay = overlay;
        this.layout = layout;
        this.position = position;
    }

    public void execute() {
        final ImageView frameView = layout.findViewById(R.id.image_frame);
        final ImageView selectedView = layout.findViewById(R.id.image_selected);
        final ImageView checkView = layout.findViewById(R.id.image_icon_check);
        // Base and format are joined first, then the 1-based position is formatted in with the
        // US locale.
        String urlThumb = String.format(Locale.US, AppConstants.thumbBase +
                AppConstants.overlayThumbFormat, position);
        try {
            // Glide is tied to the ListOverlay's activity and loads at full size; the target then
            // shrinks the image using the ListOverlay's item dimensions.
            Glide.with(overlay.activity).asBitmap().load(urlThumb).into(new OverlayThumbnailTarget(this,
                    Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL, frameView, selectedView, checkView));
        } catch (IllegalArgumentException e) {
            // The thumbnail is skipped when Glide rejects the request.
        }
    }
}
