/*
 * Fills the annotated view fields of SavedPhotoActivity from its inflated layout. The constructor
 * assigns each field once from the result of c_2.c, which receives the root view, a layout id, a
 * label naming the field, and the class the field expects. Several ids differ from the field
 * names, and SavedPhotoActivity.onClick switches on these ids.
 */
package magazine.cover.photo.frame.editor.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.facebook.shimmer.ShimmerFrameLayout;

import magazine.cover.photo.frame.editor.R;

public class SavedPhotoActivity_ViewBinding implements Unbinder {
  /**
   * The fields must all be assigned here before onCreate in SavedPhotoActivity uses them, for
   * example textPhotoPath and cardSavePhoto.
   */
  public SavedPhotoActivity_ViewBinding(SavedPhotoActivity activity, View view) {
    // btnBack is bound to R.id.image_back, which is the id that onClick matches for the back
    // action.
    activity.btnBack =
        c_2.c(view, R.id.image_back, "field 'btnBack'", ImageView.class);

    activity.btnHome =
        c_2.c(view, R.id.btnHome, "field 'btnHome'", ImageView.class);

    activity.btnShareFacebook =
        c_2.c(view, R.id.btnShareFacebook, "field 'btnShareFacebook'", RelativeLayout.class);

    activity.btnShareGooglePlus =
        c_2.c(view, R.id.btnShareGooglePlus, "field 'btnShareGooglePlus'", RelativeLayout.class);

    activity.btnShareInstagram =
        c_2.c(view, R.id.btnShareInstagram, "field 'btnShareInstagram'", RelativeLayout.class);

    activity.btnShareMessageDefault =
        c_2.c(view, R.id.btnShareMessageDefault, "field 'btnShareMessageDefault'", RelativeLayout.class);

    activity.btnShareMessageFacebook =
        c_2.c(view, R.id.btnShareMessageFacebook, "field 'btnShareMessageFacebook'", RelativeLayout.class);

    activity.btnShareMessageMore =
        c_2.c(view, R.id.btnShareMessageMore, "field 'btnShareMessageMore'", RelativeLayout.class);

    activity.btnShareTwitter =
        c_2.c(view, R.id.btnShareTwitter, "field 'btnShareTwitter'", RelativeLayout.class);

    activity.iconShareFacebook =
        c_2.c(view, R.id.iconShareFacebook, "field 'iconShareFacebook'", ImageView.class);

    activity.iconShareGooglePlus =
        c_2.c(view, R.id.iconShareGooglePlus, "field 'iconShareGooglePlus'", ImageView.class);

    activity.iconShareInstagram =
        c_2.c(view, R.id.iconShareInstagram, "field 'iconShareInstagram'", ImageView.class);

    activity.iconShareMessageDefault =
        c_2.c(view, R.id.iconShareMessageDefault, "field 'iconShareMessageDefault'", ImageView.class);

    activity.iconShareMessageFacebook =
        c_2.c(view, R.id.iconShareMessageFacebook, "field 'iconShareMessageFacebook'", ImageView.class);

    activity.iconShareMessageMore =
        c_2.c(view, R.id.iconShareMessageMore, "field 'iconShareMessageMore'", ImageView.class);

    activity.iconShareTwitter =
        c_2.c(view, R.id.iconShareTwitter, "field 'iconShareTwitter'", ImageView.class);

    // imagePhotoSaved is bound to R.id.image_photo_saved, the id that onClick uses to open the
    // photo detail screen.
    activity.imagePhotoSaved =
        c_2.c(view, R.id.image_photo_saved, "field 'imagePhotoSaved'", ImageView.class);

    // The native ad container for this screen is bound from R.id.layoutAdRecommendedSave.
    activity.linear_ad =
        c_2.c(view, R.id.layoutAdRecommendedSave, "field 'linear_ad'", LinearLayout.class);

    activity.mainViewSavePhoto =
        c_2.c(view, R.id.mainViewSavePhoto, "field 'mainViewSavePhoto'", LinearLayout.class);

    // The saved path is shown in the view with id R.id.text_save_path.
    activity.textPhotoPath =
        c_2.c(view, R.id.text_save_path, "field 'textPhotoPath'", TextView.class);

    activity.image_app =
        c_2.c(view, R.id.image_app, "field 'image_app'", ImageView.class);

    activity.rcview_moreapp =
        c_2.c(view, R.id.rcview_moreapp, "field 'rcview_moreapp'", RecyclerView.class);

    activity.relative_most_popular_app =
        c_2.c(view, R.id.relative_most_popular_app, "field 'relative_most_popular_app'", RelativeLayout.class);

    activity.cardSavePhoto =
        c_2.c(view, R.id.cardSavePhoto, "field 'cardSavePhoto'", CardView.class);

    activity.shimmer_300 =
        c_2.c(view, R.id.shimmer_300, "field 'shimmer_300'", ShimmerFrameLayout.class);

  }

  /**
   * Nothing is cleared here, so every field keeps its view after unbind.
   */
  @Override
  public void unbind() {
  }
}
