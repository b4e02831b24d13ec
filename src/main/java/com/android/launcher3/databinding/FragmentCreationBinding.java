/*
 * Binds the fragment_creation layout to typed fields, so callers reach its gallery list, ad
 * container, loader and text view without repeated lookups. A caller either inflates the layout
 * through inflate, which always ends in bind, or hands an already inflated root straight to bind.
 * bind looks up each required child in field order and builds the holder only when every one is
 * present. Otherwise it throws an exception that names the first id it could not find.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class FragmentCreationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView gridGalleryPhoto;

  @NonNull
  public final LinearLayout linearAd;

  @NonNull
  public final ShimmerNative165Binding nativeAd;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final RelativeLayout relAdContainer;

  @NonNull
  public final TextView tvNoDataFound;

  private FragmentCreationBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView gridGalleryPhoto, @NonNull LinearLayout linearAd,
      @NonNull ShimmerNative165Binding nativeAd, @NonNull ProgressBar pbLoader,
      @NonNull RelativeLayout relAdContainer, @NonNull TextView tvNoDataFound) {
    this.rootView = rootView;
    this.gridGalleryPhoto = gridGalleryPhoto;
    this.linearAd = linearAd;
    this.nativeAd = nativeAd;
    this.pbLoader = pbLoader;
    this.relAdContainer = relAdContainer;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching; attachment, when requested, happens through addView below, and bind runs on the
    // root in both cases.
    View root = inflater.inflate(R.layout.fragment_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreationBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was not found, which the
    // message at the end reports.
    int id;
    missingId: {
      id = R.id.grid_gallery_photo;
      RecyclerView gridGalleryPhoto = ViewBindings.findChildViewById(rootView, id);
      if (gridGalleryPhoto == null) {
        break missingId;
      }

      id = R.id.linear_ad;
      LinearLayout linearAd = ViewBindings.findChildViewById(rootView, id);
      if (linearAd == null) {
        break missingId;
      }

      id = R.id.native_Ad;
      View nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }
      ShimmerNative165Binding binding_nativeAd = ShimmerNative165Binding.bind(nativeAd);

      id = R.id.pbLoader;
      ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.relAdContainer;
      RelativeLayout relAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (relAdContainer == null) {
        break missingId;
      }

      id = R.id.tvNoDataFound;
      TextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      return new FragmentCreationBinding((RelativeLayout) rootView, gridGalleryPhoto, linearAd,
          binding_nativeAd, pbLoader, relAdContainer, tvNoDataFound);
    }
    // Reached only by a break: for example, if linear_ad is absent, id is R.id.linear_ad and the
    // message ends with its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
