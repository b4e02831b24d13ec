/*
 * Builds or wraps the layout_top_on_185 view tree and keeps typed references to its
 * ConstraintLayout root and six child views: a CardView header, a FrameLayout content area and
 * four TextViews. inflate builds the tree and passes its root to bind; bind can also wrap a tree
 * created elsewhere. bind fetches the six ids in a fixed order and throws at the first one
 * missing, so every field of a returned binding is non-null. Unlike the other bindings here, it
 * has no separate image frame and no image logo view.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class LayoutTopOn185Binding implements ViewBinding {
  /**
   * Returned by getRoot. Its ConstraintLayout type is enforced by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView header;

  @NonNull
  public final FrameLayout nativeAdContentImageArea;

  @NonNull
  public final TextView nativeAdDesc;

  @NonNull
  public final TextView nativeAdInstallBtn;

  @NonNull
  public final TextView nativeAdTitle;

  @NonNull
  public final TextView nativeSelfAdlogo;

  private LayoutTopOn185Binding(@NonNull ConstraintLayout rootView, @NonNull CardView header,
      @NonNull FrameLayout nativeAdContentImageArea, @NonNull TextView nativeAdDesc,
      @NonNull TextView nativeAdInstallBtn, @NonNull TextView nativeAdTitle,
      @NonNull TextView nativeSelfAdlogo) {
    this.rootView = rootView;
    this.header = header;
    this.nativeAdContentImageArea = nativeAdContentImageArea;
    this.nativeAdDesc = nativeAdDesc;
    this.nativeAdInstallBtn = nativeAdInstallBtn;
    this.nativeAdTitle = nativeAdTitle;
    this.nativeSelfAdlogo = nativeSelfAdlogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopOn185Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopOn185Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so inflate hands back the root instead of the parent. The parent,
    // when given, still supplies layout params. attachToParent true requires a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.layout_top_on_185, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopOn185Binding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each of the six lookups. A null result breaks out with id naming that
    // view, while full success returns from inside the block.
    missingId: {
      id = R.id.header;
      CardView header = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.native_ad_content_image_area;
      FrameLayout nativeAdContentImageArea = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContentImageArea == null) {
        break missingId;
      }

      id = R.id.native_ad_desc;
      TextView nativeAdDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nativeAdDesc == null) {
        break missingId;
      }

      id = R.id.native_ad_install_btn;
      TextView nativeAdInstallBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nativeAdInstallBtn == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      TextView nativeAdTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      id = R.id.native_self_adlogo;
      TextView nativeSelfAdlogo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nativeSelfAdlogo == null) {
        break missingId;
      }

      // Reached only when all six views were found. A root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new LayoutTopOn185Binding((ConstraintLayout) rootView, header,
          nativeAdContentImageArea, nativeAdDesc, nativeAdInstallBtn, nativeAdTitle,
          nativeSelfAdlogo);
    }
    // For example, if native_ad_install_btn is missing, three lookups pass and the message carries
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
