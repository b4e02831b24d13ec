/*
 * Gathers the views of the layout_google_300 layout, whose root is a LinearLayout, into one object
 * with a typed field for each required child. Both inflate variants build the tree and pass it to
 * bind. bind looks up twelve children by id in a fixed order and throws at the first one missing.
 * If all are present, it passes them to the private constructor. The root is then reachable
 * through getRoot and each child through a public final field assigned once.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.google.android.gms.ads.nativead.MediaView;

public final class LayoutGoogle300Binding implements ViewBinding {
  /**
   * Private and returned only by getRoot, typed as LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final ImageView imggoogle;

  @NonNull
  public final AppCompatTextView ivLogoAd;

  @NonNull
  public final RelativeLayout parentCTA;

  @NonNull
  public final LinearLayout rootIconStore;

  @NonNull
  public final TextView txtadbody;

  /**
   * Reached only from bind after all twelve lookups have succeeded.
   */
  private LayoutGoogle300Binding(@NonNull LinearLayout rootView, @NonNull ImageView appinstallAppIcon,
      @NonNull TextView appinstallCallToAction, @NonNull TextView appinstallHeadline,
      @NonNull MediaView appinstallMedia, @NonNull RatingBar appinstallStars,
      @NonNull TextView appinstallStore, @NonNull CardView clCardImage, @NonNull ImageView imggoogle,
      @NonNull AppCompatTextView ivLogoAd, @NonNull RelativeLayout parentCTA,
      @NonNull LinearLayout rootIconStore, @NonNull TextView txtadbody) {
    this.rootView = rootView;
    this.appinstallAppIcon = appinstallAppIcon;
    this.appinstallCallToAction = appinstallCallToAction;
    this.appinstallHeadline = appinstallHeadline;
    this.appinstallMedia = appinstallMedia;
    this.appinstallStars = appinstallStars;
    this.appinstallStore = appinstallStore;
    this.clCardImage = clCardImage;
    this.imggoogle = imggoogle;
    this.ivLogoAd = ivLogoAd;
    this.parentCTA = parentCTA;
    this.rootIconStore = rootIconStore;
    this.txtadbody = txtadbody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoogle300Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoogle300Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params. Attaching is done separately by addView,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_google_300, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoogle300Binding bind(@NonNull View rootView) {
    // Assigned before each lookup so the error path below can report which id was missing.
    int id;
    // Each break jumps past the return to the throw, so the first absent view in this order is the
    // one reported and later lookups are skipped.
    missingId: {
      id = R.id.appinstall_app_icon;
      // Searches only the root's descendants, returning null when no view carries the id.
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

      id = R.id.imggoogle;
      ImageView imggoogle = ViewBindings.findChildViewById(rootView, id);
      if (imggoogle == null) {
        break missingId;
      }

      id = R.id.ivLogoAd;
      // Held as an AppCompatTextView in this layout, unlike the ImageView of the same id in
      // LayoutGoogle200dpBinding. The generic lookup returns whatever type the variable declares,
      // so a view of another type with this id throws ClassCastException here.
      AppCompatTextView ivLogoAd = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoAd == null) {
        break missingId;
      }

      id = R.id.parentCTA;
      RelativeLayout parentCTA = ViewBindings.findChildViewById(rootView, id);
      if (parentCTA == null) {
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

      // With all twelve views found, only the cast of the root can still fail, with
      // ClassCastException if it is not a LinearLayout.
      return new LayoutGoogle300Binding((LinearLayout) rootView, appinstallAppIcon,
          appinstallCallToAction, appinstallHeadline, appinstallMedia, appinstallStars,
          appinstallStore, clCardImage, imggoogle, ivLogoAd, parentCTA, rootIconStore, txtadbody);
    }
    // Turns the numeric id into its full resource name, so a missing txtadbody shows up by name
    // rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
