/*
 * Gathers the views of the layout_google_200dp layout, whose root is a NativeAdView, into one
 * object with a typed field for each required child. Both inflate variants build the view tree and
 * pass it to bind. bind looks up the thirteen children by id and stops at the first one that is
 * absent, throwing an exception that names it. Otherwise it hands all of them to the private
 * constructor. Callers then reach the root through getRoot and the children through the public
 * final fields, which are set once and never reassigned.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class LayoutGoogle200dpBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as NativeAdView so callers get the ad
   * container without casting.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final ImageView appinstallAppIcon;

  @NonNull
  public final TextView appinstallCallToAction;

  @NonNull
  public final TextView appinstallHeadline;

  @NonNull
  public final MediaView appinstallMedia;

  @NonNull
  public final RatingBar appinstallStars;

  @NonNull
  public final TextView appinstallStore;

  @NonNull
  public final CardView clCardImage;

  @NonNull
  public final View idView;

  @NonNull
  public final ImageView imggoogle;

  @NonNull
  public final ImageView ivLogoAd;

  @NonNull
  public final RelativeLayout rlNativeContent;

  @NonNull
  public final LinearLayout rootIconStore;

  @NonNull
  public final TextView txtadbody;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so each argument is
   * non-null in practice.
   */
  private LayoutGoogle200dpBinding(@NonNull NativeAdView rootView,
      @NonNull ImageView appinstallAppIcon, @NonNull TextView appinstallCallToAction,
      @NonNull TextView appinstallHeadline, @NonNull MediaView appinstallMedia,
      @NonNull RatingBar appinstallStars, @NonNull TextView appinstallStore,
      @NonNull CardView clCardImage, @NonNull View idView, @NonNull ImageView imggoogle,
      @NonNull ImageView ivLogoAd, @NonNull RelativeLayout rlNativeContent,
      @NonNull LinearLayout rootIconStore, @NonNull TextView txtadbody) {
    this.rootView = rootView;
    this.appinstallAppIcon = appinstallAppIcon;
    this.appinstallCallToAction = appinstallCallToAction;
    this.appinstallHeadline = appinstallHeadline;
    this.appinstallMedia = appinstallMedia;
    this.appinstallStars = appinstallStars;
    this.appinstallStore = appinstallStore;
    this.clCardImage = clCardImage;
    this.idView = idView;
    this.imggoogle = imggoogle;
    this.ivLogoAd = ivLogoAd;
    this.rlNativeContent = rlNativeContent;
    this.rootIconStore = rootIconStore;
    this.txtadbody = txtadbody;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoogle200dpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the inflater generates no parent layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoogle200dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout attributes are resolved against
    // it. Attaching is always false here and done by addView below, which means attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_google_200dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoogle200dpBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when the block is left early, it still holds the id that was
    // not found.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw below.
    // Reaching the block's end means every view was found.
    missingId: {
      id = R.id.appinstall_app_icon;
      // findChildViewById searches the children of the root and their descendants, never the root
      // itself, and returns null when no view has the id.
      ImageView appinstallAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (appinstallAppIcon == null) {
        break missingId;
      }

      id = R.id.appinstall_call_to_action;
      TextView appinstallCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (appinstallCallToAction == null) {
        break missingId;
      }

      id = R.id.appinstall_headline;
      TextView appinstallHeadline = ViewBindings.findChildViewById(rootView, id);
      if (appinstallHeadline == null) {
        break missingId;
      }

      id = R.id.appinstall_media;
      MediaView appinstallMedia = ViewBindings.findChildViewById(rootView, id);
      if (appinstallMedia == null) {
        break missingId;
      }

      id = R.id.appinstall_stars;
      // If this fifth lookup returns null, id stays R.id.appinstall_stars, the eight later lookups
      // are never made, and the exception names appinstall_stars.
      RatingBar appinstallStars = ViewBindings.findChildViewById(rootView, id);
      if (appinstallStars == null) {
        break missingId;
      }

      id = R.id.appinstall_store;
      TextView appinstallStore = ViewBindings.findChildViewById(rootView, id);
      if (appinstallStore == null) {
        break missingId;
      }

      id = R.id.clCardImage;
      CardView clCardImage = ViewBindings.findChildViewById(rootView, id);
      if (clCardImage == null) {
        break missingId;
      }

      id = R.id.idView;
      // Declared as a plain View, so any widget type carrying this id satisfies the lookup.
      View idView = ViewBindings.findChildViewById(rootView, id);
      if (idView == null) {
        break missingId;
      }

      id = R.id.imggoogle;
      ImageView imggoogle = ViewBindings.findChildViewById(rootView, id);
      if (imggoogle == null) {
        break missingId;
      }

      id = R.id.ivLogoAd;
      ImageView ivLogoAd = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoAd == null) {
        break missingId;
      }

      id = R.id.rlNativeContent;
      RelativeLayout rlNativeContent = ViewBindings.findChildViewById(rootView, id);
      if (rlNativeContent == null) {
        break missingId;
      }

      id = R.id.root_icon_store;
      LinearLayout rootIconStore = ViewBindings.findChildViewById(rootView, id);
      if (rootIconStore == null) {
        break missingId;
      }

      id = R.id.txtadbody;
      TextView txtadbody = ViewBindings.findChildViewById(rootView, id);
      if (txtadbody == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a NativeAdView, even when all
      // thirteen children were found.
      return new LayoutGoogle200dpBinding((NativeAdView) rootView, appinstallAppIcon,
          appinstallCallToAction, appinstallHeadline, appinstallMedia, appinstallStars,
          appinstallStore, clCardImage, idView, imggoogle, ivLogoAd, rlNativeContent,
          rootIconStore, txtadbody);
    }
    // getResourceName yields the full package:type/entry name of the missing id, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
