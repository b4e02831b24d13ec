/*
 * Binds the wallpaper options popup layout, whose root is a LawnchairOptionsPopUp, to typed fields
 * for the root, a wallpaper carousel and a LinearLayout container. Both inflate paths end in bind.
 * bind takes the root by cast and the two children by id, and throws with the first missing id's
 * name if either lookup fails.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

import magazine.cover.photo.frame.editor.magazine.ui.popup.LawnchairPopupDialog.LawnchairOptionsPopUp;
import magazine.cover.photo.frame.editor.magazine.ui.popup.WallpaperCarouselView;

public final class WallpaperOptionsPopupBinding implements ViewBinding {
  @NonNull
  private final LawnchairOptionsPopUp rootView;

  /**
   * Same object as rootView; bind fills both from the one cast root.
   */
  @NonNull
  public final LawnchairOptionsPopUp popupContainer;

  @NonNull
  public final WallpaperCarouselView wallpaperCarousel;

  @NonNull
  public final LinearLayout wallpaperContainer;

  private WallpaperOptionsPopupBinding(@NonNull LawnchairOptionsPopUp rootView,
      @NonNull LawnchairOptionsPopUp popupContainer,
      @NonNull WallpaperCarouselView wallpaperCarousel,
      @NonNull LinearLayout wallpaperContainer) {
    this.rootView = rootView;
    this.popupContainer = popupContainer;
    this.wallpaperCarousel = wallpaperCarousel;
    this.wallpaperContainer = wallpaperContainer;
  }

  @Override
  @NonNull
  public LawnchairOptionsPopUp getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperOptionsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the popup root starts detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperOptionsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the attach below runs only when attachToParent is
    // true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.wallpaper_options_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperOptionsPopupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type fails with
      // ClassCastException before its children are checked.
      LawnchairOptionsPopUp popupContainer = (LawnchairOptionsPopUp) rootView;

      id = R.id.wallpaper_carousel;
      // findChildViewById skips the root and returns null when no descendant has this id, which
      // triggers the break.
      WallpaperCarouselView wallpaperCarousel = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperCarousel == null) {
        break missingId;
      }

      id = R.id.wallpaper_container;
      LinearLayout wallpaperContainer = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperContainer == null) {
        break missingId;
      }

      return new WallpaperOptionsPopupBinding((LawnchairOptionsPopUp) rootView, popupContainer,
          wallpaperCarousel, wallpaperContainer);
    }
    // Names whichever of the two ids was being looked up when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
