/*
 * Binds the tools layout, whose root is a NestedScrollView, to final fields for four
 * ConstraintLayout panels, their icons and text views, the relFrame layout, the adsContainer and
 * nativeAd containers, and a nested shimmer binding. Both inflate overloads end in bind, which
 * resolves every child in a fixed order. An instance is built only when all lookups succeed, so no
 * field is left null. The shimmer child is the one field that is not a view: bind hands that
 * subtree to ShimmerNative165Binding.bind and stores the resulting object. A missing id ends in a
 * NullPointerException naming the resource.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class FragmentToolsBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot, which narrows the ViewBinding return type to
   * NestedScrollView so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout adsContainer;

  @NonNull
  public final ConstraintLayout conCollage;

  @NonNull
  public final ConstraintLayout conMirror;

  @NonNull
  public final ConstraintLayout conPhotoEdit;

  @NonNull
  public final ConstraintLayout conScrapBook;

  @NonNull
  public final AppCompatImageView ivCollageIcon;

  @NonNull
  public final AppCompatImageView ivEditIcon;

  @NonNull
  public final AppCompatImageView ivFrameIcon;

  @NonNull
  public final AppCompatImageView ivMirrorIcon;

  @NonNull
  public final AppCompatImageView ivScrapBookIcon;

  @NonNull
  public final LinearLayout linearFirst;

  @NonNull
  public final LinearLayout nativeAd;

  @NonNull
  public final RelativeLayout relFrame;

  /**
   * Holds a nested binding object built from the child found under shimmer_ad_layout_165, not that
   * view itself.
   */
  @NonNull
  public final ShimmerNative165Binding shimmerAdLayout165;

  @NonNull
  public final AppCompatTextView tvCollageDescription;

  @NonNull
  public final AppCompatTextView tvCollagePhotos;

  @NonNull
  public final AppCompatTextView tvEditDescription;

  @NonNull
  public final AppCompatTextView tvEditPhotos;

  @NonNull
  public final AppCompatTextView tvFrameDescription;

  @NonNull
  public final AppCompatTextView tvFramePhotos;

  @NonNull
  public final AppCompatTextView tvMirrorDescription;

  @NonNull
  public final AppCompatTextView tvMirrorPhotos;

  @NonNull
  public final AppCompatTextView tvScrapBookDescription;

  @NonNull
  public final AppCompatTextView tvScrapBookPhotos;

  /**
   * Private, so instances come only from bind after every lookup has returned a non-null child.
   * The constructor stores its arguments without further checks.
   */
  private FragmentToolsBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout adsContainer, @NonNull ConstraintLayout conCollage,
      @NonNull ConstraintLayout conMirror, @NonNull ConstraintLayout conPhotoEdit,
      @NonNull ConstraintLayout conScrapBook, @NonNull AppCompatImageView ivCollageIcon,
      @NonNull AppCompatImageView ivEditIcon, @NonNull AppCompatImageView ivFrameIcon,
      @NonNull AppCompatImageView ivMirrorIcon, @NonNull AppCompatImageView ivScrapBookIcon,
      @NonNull LinearLayout linearFirst, @NonNull LinearLayout nativeAd,
      @NonNull RelativeLayout relFrame, @NonNull ShimmerNative165Binding shimmerAdLayout165,
      @NonNull AppCompatTextView tvCollageDescription, @NonNull AppCompatTextView tvCollagePhotos,
      @NonNull AppCompatTextView tvEditDescription, @NonNull AppCompatTextView tvEditPhotos,
      @NonNull AppCompatTextView tvFrameDescription, @NonNull AppCompatTextView tvFramePhotos,
      @NonNull AppCompatTextView tvMirrorDescription, @NonNull AppCompatTextView tvMirrorPhotos,
      @NonNull AppCompatTextView tvScrapBookDescription,
      @NonNull AppCompatTextView tvScrapBookPhotos) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.conCollage = conCollage;
    this.conMirror = conMirror;
    this.conPhotoEdit = conPhotoEdit;
    this.conScrapBook = conScrapBook;
    this.ivCollageIcon = ivCollageIcon;
    this.ivEditIcon = ivEditIcon;
    this.ivFrameIcon = ivFrameIcon;
    this.ivMirrorIcon = ivMirrorIcon;
    this.ivScrapBookIcon = ivScrapBookIcon;
    this.linearFirst = linearFirst;
    this.nativeAd = nativeAd;
    this.relFrame = relFrame;
    this.shimmerAdLayout165 = shimmerAdLayout165;
    this.tvCollageDescription = tvCollageDescription;
    this.tvCollagePhotos = tvCollagePhotos;
    this.tvEditDescription = tvEditDescription;
    this.tvEditPhotos = tvEditPhotos;
    this.tvFrameDescription = tvFrameDescription;
    this.tvFramePhotos = tvFramePhotos;
    this.tvMirrorDescription = tvMirrorDescription;
    this.tvMirrorPhotos = tvMirrorPhotos;
    this.tvScrapBookDescription = tvScrapBookDescription;
    this.tvScrapBookPhotos = tvScrapBookPhotos;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the value handed to bind is the NestedScrollView root, not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_tools, parent, false);
    if (attachToParent) {
      // Attaching here dereferences parent, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each of the twenty-four lookups assigns id before searching. A break from any of them
    // therefore leaves id naming exactly the child that was not found, and every lookup after it
    // is skipped.
    missingId: {
      id = R.id.adsContainer;
      RelativeLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.conCollage;
      ConstraintLayout conCollage = ViewBindings.findChildViewById(rootView, id);
      if (conCollage == null) {
        break missingId;
      }

      id = R.id.conMirror;
      ConstraintLayout conMirror = ViewBindings.findChildViewById(rootView, id);
      if (conMirror == null) {
        break missingId;
      }

      id = R.id.conPhotoEdit;
      ConstraintLayout conPhotoEdit = ViewBindings.findChildViewById(rootView, id);
      if (conPhotoEdit == null) {
        break missingId;
      }

      id = R.id.conScrapBook;
      ConstraintLayout conScrapBook = ViewBindings.findChildViewById(rootView, id);
      if (conScrapBook == null) {
        break missingId;
      }

      id = R.id.ivCollageIcon;
      AppCompatImageView ivCollageIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCollageIcon == null) {
        break missingId;
      }

      id = R.id.ivEditIcon;
      AppCompatImageView ivEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEditIcon == null) {
        break missingId;
      }

      id = R.id.ivFrameIcon;
      AppCompatImageView ivFrameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFrameIcon == null) {
        break missingId;
      }

      id = R.id.ivMirrorIcon;
      AppCompatImageView ivMirrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMirrorIcon == null) {
        break missingId;
      }

      id = R.id.ivScrapBookIcon;
      AppCompatImageView ivScrapBookIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivScrapBookIcon == null) {
        break missingId;
      }

      id = R.id.linearFirst;
      LinearLayout linearFirst = ViewBindings.findChildViewById(rootView, id);
      if (linearFirst == null) {
        break missingId;
      }

      // The resource id is native_ad while the field is nativeAd. The failure message uses the
      // resource name, so it reads native_ad, not the field name.
      id = R.id.native_ad;
      LinearLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.relFrame;
      RelativeLayout relFrame = ViewBindings.findChildViewById(rootView, id);
      if (relFrame == null) {
        break missingId;
      }

      id = R.id.shimmer_ad_layout_165;
      // Fetched as a plain View because the nested binding is given the whole subtree rather than
      // a typed widget.
      View shimmerAdLayout165 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAdLayout165 == null) {
        break missingId;
      }
      // The nested bind runs before the remaining text views are looked up. If it throws, that
      // exception leaves this method directly, bypassing the missing-id message below, and the
      // later lookups never run.
      ShimmerNative165Binding binding_shimmerAdLayout165 = ShimmerNative165Binding.bind(shimmerAdLayout165);

      id = R.id.tvCollageDescription;
      AppCompatTextView tvCollageDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCollageDescription == null) {
        break missingId;
      }

      id = R.id.tvCollagePhotos;
      AppCompatTextView tvCollagePhotos = ViewBindings.findChildViewById(rootView, id);
      if (tvCollagePhotos == null) {
        break missingId;
      }

      id = R.id.tvEditDescription;
      AppCompatTextView tvEditDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEditDescription == null) {
        break missingId;
      }

      id = R.id.tvEditPhotos;
      AppCompatTextView tvEditPhotos = ViewBindings.findChildViewById(rootView, id);
      if (tvEditPhotos == null) {
        break missingId;
      }

      id = R.id.tvFrameDescription;
      AppCompatTextView tvFrameDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFrameDescription == null) {
        break missingId;
      }

      id = R.id.tvFramePhotos;
      AppCompatTextView tvFramePhotos = ViewBindings.findChildViewById(rootView, id);
      if (tvFramePhotos == null) {
        break missingId;
      }

      id = R.id.tvMirrorDescription;
      AppCompatTextView tvMirrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMirrorDescription == null) {
        break missingId;
      }

      id = R.id.tvMirrorPhotos;
      AppCompatTextView tvMirrorPhotos = ViewBindings.findChildViewById(rootView, id);
      if (tvMirrorPhotos == null) {
        break missingId;
      }

      id = R.id.tvScrapBookDescription;
      AppCompatTextView tvScrapBookDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvScrapBookDescription == null) {
        break missingId;
      }

      id = R.id.tvScrapBookPhotos;
      AppCompatTextView tvScrapBookPhotos = ViewBindings.findChildViewById(rootView, id);
      if (tvScrapBookPhotos == null) {
        break missingId;
      }

      // Reached only once every id above resolved. The cast requires the root to be a
      // NestedScrollView, and the shimmer field receives the nested binding, not the raw view.
      return new FragmentToolsBinding((NestedScrollView) rootView, adsContainer, conCollage,
          conMirror, conPhotoEdit, conScrapBook, ivCollageIcon, ivEditIcon, ivFrameIcon, ivMirrorIcon,
          ivScrapBookIcon, linearFirst, nativeAd, relFrame, binding_shimmerAdLayout165,
          tvCollageDescription, tvCollagePhotos, tvEditDescription, tvEditPhotos, tvFrameDescription,
          tvFramePhotos, tvMirrorDescription, tvMirrorPhotos, tvScrapBookDescription,
          tvScrapBookPhotos);
    }
    // Example: if every child up to relFrame exists but shimmer_ad_layout_165 does not, id equals
    // R.id.shimmer_ad_layout_165 here. The message then names that resource, and no text view was
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
