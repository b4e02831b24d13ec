/*
 * Assigns PhotoEditorActivity's view fields from the layout passed as source when ButterKnife
 * binds the activity. Each lookup goes through findRequiredViewAsType, so a missing id or a view
 * of another class throws at bind time with the quoted field name, and binding stops at the first
 * failure. No listeners are attached, so these views get no input handling from this class.
 */
package magazine.cover.photo.frame.editor.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import magazine.cover.photo.frame.editor.R;
import magazine.cover.photo.frame.editor.ui.ManagerCollage;
import magazine.cover.photo.frame.editor.ui.custom.FrameView;
import magazine.cover.photo.frame.editor.ui.custom.TutPinchZoomOverlay;
import magazine.xiaopo.flying.photo.ScaleImageView;
import magazine.xiaopo.flying.photo.ZoomLayout;
import magazine.xiaopo.flying.sticker.StickerView;

public class PhotoEditorActivity_ViewBinding implements Unbinder {


    /**
     * Fields are filled in the order listed; after an exception, the ones further down stay unset.
     */
    public PhotoEditorActivity_ViewBinding(PhotoEditorActivity target, View source) {

        target.frameView = Utils.findRequiredViewAsType(source, R.id.frameView, "field 'frameView'", FrameView.class);

        // layoutRootSticker, relativeStickerContainer and viewBackgroundCollage are all
        // RelativeLayouts under different ids. Swapping their ids in the layout would still bind
        // without error, because the pairing of id to field is checked only by type.
        target.layoutRootSticker = Utils.findRequiredViewAsType(source, R.id.root_layout_sticker_view, "field 'layoutRootSticker'", RelativeLayout.class);

        target.layoutZoom = Utils.findRequiredViewAsType(source, R.id.layout_zoom_photo, "field 'layoutZoom'", ZoomLayout.class);

        target.anim_hint = Utils.findRequiredViewAsType(source, R.id.anim_hint, "field 'anim_hint'", LottieAnimationView.class);

        target.hint_ly = Utils.findRequiredViewAsType(source, R.id.hint_ly, "field 'hint_ly'", LinearLayout.class);

        target.hint_ly_btn = Utils.findRequiredViewAsType(source, R.id.hint_ly_btn, "field 'hint_ly_btn'", Button.class);

        target.imgWatermark = Utils.findRequiredViewAsType(source, R.id.imgWatermark, "field 'imgWatermark'", ImageView.class);

        target.mainView = Utils.findRequiredViewAsType(source, R.id.mainView, "field 'mainView'", FrameLayout.class);

        target.managerCollage = Utils.findRequiredViewAsType(source, R.id.managerCollage, "field 'managerCollage'", ManagerCollage.class);

        // Five ScaleImageView layers are bound from separate ids: filter, overlay, scratch, filmy
        // and main. The layout must declare ScaleImageView or a subclass at each id, or castView
        // fails.
        target.photoFilter = Utils.findRequiredViewAsType(source, R.id.photo_filter, "field 'photoFilter'", ScaleImageView.class);

        target.photoOverlay = Utils.findRequiredViewAsType(source, R.id.photo_overlay, "field 'photoOverlay'", ScaleImageView.class);

        target.photoScratch = Utils.findRequiredViewAsType(source, R.id.photo_scratch, "field 'photoScratch'", ScaleImageView.class);

        target.photoFilmy = Utils.findRequiredViewAsType(source, R.id.photo_filmy, "field 'photoFilmy'", ScaleImageView.class);

        target.photoMain = Utils.findRequiredViewAsType(source, R.id.photo_main, "field 'photoMain'", ScaleImageView.class);

        // photoTutZoom is typed TutPinchZoomOverlay, so the view at photo_zoom_tutorial must be
        // that class or a subclass of it.
        target.photoTutZoom = Utils.findRequiredViewAsType(source, R.id.photo_zoom_tutorial, "field 'photoTutZoom'", TutPinchZoomOverlay.class);

        target.rootCollage = Utils.findRequiredViewAsType(source, R.id.root_collage, "field 'rootCollage'", FrameLayout.class);

        // The alpha seek bar for the sticker view is bound with no change listener here.
        target.seekBarAlphaForStickerView = Utils.findRequiredViewAsType(source, R.id.seekBarAlphaStickerView, "field 'seekBarAlphaForStickerView'", SeekBar.class);
        
        target.stickerView = Utils.findRequiredViewAsType(source, R.id.sticker_view, "field 'stickerView'", StickerView.class);

        target.relativeStickerContainer = Utils.findRequiredViewAsType(source, R.id.relativeStickerContainer, "field 'relativeStickerContainer'", RelativeLayout.class);

        target.viewBackgroundCollage = Utils.findRequiredViewAsType(source, R.id.viewBackgroundCollage, "field 'viewBackgroundCollage'", RelativeLayout.class);

    }

    @Override
    public void unbind() {

    }
}
