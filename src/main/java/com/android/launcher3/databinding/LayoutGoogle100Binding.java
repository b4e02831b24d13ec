/*
 * Binds a layout whose root is a NativeAdView and exposes twelve of its child views as typed final
 * fields. The inflate overloads inflate the resource and hand the root to bind. bind finds each
 * child by ID in declaration order, stops at the first one missing and reports its resource name.
 * Otherwise it wraps the root and all children in an instance whose references never change. Field
 * names follow the layout IDs with underscores turned into camel case, so
 * R.id.appinstall_call_to_action becomes appinstallCallToAction.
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
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * getRoot is narrowed to NativeAdView, so callers get the root in that type without casting.
 */
public final class LayoutGoogle100Binding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  /**
   * Each field is assigned once, in the private constructor, and is non-null, because bind builds
   * an instance only after every lookup has succeeded.
   */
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

  /**
   * Declared as AppCompatTextView, so text APIs rather than image APIs apply to this view.
   */
  @NonNull
  public final AppCompatTextView ivLogoAd;

  @NonNull
  public final RelativeLayout parentCTA;

  @NonNull
  public final LinearLayout rootIconStore;

  @NonNull
  public final TextView txtadbody;

  private LayoutGoogle100Binding(@NonNull NativeAdView rootView,
      @NonNull ImageView appinstallAppIcon, @NonNull TextView appinstallCallToAction,
      @NonNull TextView appinstallHeadline, @NonNull MediaView appinstallMedia,
      @NonNull RatingBar appinstallStars, @NonNull TextView appinstallStore,
      @NonNull CardView clCardImage, @NonNull ImageView imggoogle, @NonNull AppCompatTextView ivLogoAd,
      @NonNull RelativeLayout parentCTA, @NonNull LinearLayout rootIconStore,
      @NonNull TextView txtadbody) {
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
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoogle100Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes have no container to be applied against,
    // and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoogle100Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it provide layout params while the addView
    // below decides attachment. A true flag with a null parent fails at that call.
    View root = inflater.inflate(R.layout.layout_google_100, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoogle100Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its ID can be reported.
    int id;
    missingId: {
      // Lookups stop at the first miss. If appinstall_media and txtadbody were both absent, the
      // message would name only appinstall_media, and restoring it would then expose txtadbody on
      // the next bind.
      id = R.id.appinstall_app_icon;
      // findChildViewById is generic, so the type check happens at this assignment. A view with
      // the right ID but a different class throws ClassCastException instead of breaking out.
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

      // The NativeAdView cast runs only here, after all twelve children were found, so a wrong
      // root type surfaces only when no ID is missing.
      return new LayoutGoogle100Binding((NativeAdView) rootView, appinstallAppIcon,
          appinstallCallToAction, appinstallHeadline, appinstallMedia, appinstallStars,
          appinstallStore, clCardImage, imggoogle, ivLogoAd, parentCTA, rootIconStore, txtadbody);
    }
    // Reached only via a break, so id holds the ID whose lookup returned null, and getResourceName
    // renders it as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
