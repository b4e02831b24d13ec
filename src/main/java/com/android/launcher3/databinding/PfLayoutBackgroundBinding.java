/*
 * Holds typed references to the views of the pf_layout_background layout, whose root is a
 * RelativeLayout. Both inflate overloads create the layout and pass its root to bind. bind checks
 * seven required views in field order and builds the binding only if every one is found. The root
 * itself also serves as the layoutBackground field, so that field needs no lookup. A missing view
 * ends binding with an exception that names the first id not found.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class PfLayoutBackgroundBinding implements ViewBinding {
  /**
   * The root passed to bind; getRoot returns it as a RelativeLayout, and it is the same object as
   * layoutBackground.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageBkgApply;

  @NonNull
  public final ImageView imageBkgCancel;

  /**
   * Not found by id: bind assigns the root view here, so this field and rootView refer to one
   * object.
   */
  @NonNull
  public final RelativeLayout layoutBackground;

  @NonNull
  public final LinearLayout linearContainerBkg;

  @NonNull
  public final ProgressBar progressLoadingBkg;

  @NonNull
  public final RecyclerView recycleListBkg;

  @NonNull
  public final RecyclerView recycleListColor;

  @NonNull
  public final TextView textReloadBkg;

  private PfLayoutBackgroundBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageBkgApply, @NonNull ImageView imageBkgCancel,
      @NonNull RelativeLayout layoutBackground, @NonNull LinearLayout linearContainerBkg,
      @NonNull ProgressBar progressLoadingBkg, @NonNull RecyclerView recycleListBkg,
      @NonNull RecyclerView recycleListColor, @NonNull TextView textReloadBkg) {
    this.rootView = rootView;
    this.imageBkgApply = imageBkgApply;
    this.imageBkgCancel = imageBkgCancel;
    this.layoutBackground = layoutBackground;
    this.linearContainerBkg = linearContainerBkg;
    this.progressLoadingBkg = progressLoadingBkg;
    this.recycleListBkg = recycleListBkg;
    this.recycleListColor = recycleListColor;
    this.textReloadBkg = textReloadBkg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfLayoutBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfLayoutBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; parent only supplies layout params. Attaching
    // happens through addView, which throws a NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.pf_layout_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfLayoutBackgroundBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and a failed lookup leaves the labeled block with id still set
    // to that view. For example, if both image_bkg_apply and text_reload_bkg are absent, only
    // image_bkg_apply is reported.
    missingId: {
      id = R.id.image_bkg_apply;
      ImageView imageBkgApply = ViewBindings.findChildViewById(rootView, id);
      if (imageBkgApply == null) {
        break missingId;
      }

      id = R.id.image_bkg_cancel;
      ImageView imageBkgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imageBkgCancel == null) {
        break missingId;
      }

      // No null check is needed here because the root is the view itself. The cast throws
      // ClassCastException if the root is not a RelativeLayout, and it happens after the two image
      // lookups but before the rest.
      RelativeLayout layoutBackground = (RelativeLayout) rootView;

      id = R.id.linear_container_bkg;
      LinearLayout linearContainerBkg = ViewBindings.findChildViewById(rootView, id);
      if (linearContainerBkg == null) {
        break missingId;
      }

      id = R.id.progress_loading_bkg;
      ProgressBar progressLoadingBkg = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadingBkg == null) {
        break missingId;
      }

      id = R.id.recycle_list_bkg;
      RecyclerView recycleListBkg = ViewBindings.findChildViewById(rootView, id);
      if (recycleListBkg == null) {
        break missingId;
      }

      id = R.id.recycle_list_color;
      RecyclerView recycleListColor = ViewBindings.findChildViewById(rootView, id);
      if (recycleListColor == null) {
        break missingId;
      }

      id = R.id.text_reload_bkg;
      TextView textReloadBkg = ViewBindings.findChildViewById(rootView, id);
      if (textReloadBkg == null) {
        break missingId;
      }

      // The root is cast again for rootView; with layoutBackground it gives two fields holding the
      // same view.
      return new PfLayoutBackgroundBinding((RelativeLayout) rootView, imageBkgApply, imageBkgCancel,
          layoutBackground, linearContainerBkg, progressLoadingBkg, recycleListBkg,
          recycleListColor, textReloadBkg);
    }
    // The numeric id is turned into its resource name so the message names the view; the failure
    // is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
