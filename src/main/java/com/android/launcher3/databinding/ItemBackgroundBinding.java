/*
 * Binds a square thumbnail cell layout R.layout.item_background, exposing an image, a square view
 * and a selection image under a ConstraintLayout root. The inflate overloads create the cell and
 * pass its root to bind, which resolves three children in order and constructs the binding. The
 * root is exposed twice, through getRoot and through constraintLayoutWrapperSquareView. A missing
 * child stops bind with a NullPointerException naming the first absent id.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class ItemBackgroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of rootView, filled by casting the root in bind rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutWrapperSquareView;

  @NonNull
  public final ImageView imageViewSquare;

  @NonNull
  public final View squareView;

  /**
   * bind's lookup is generic, so the assignment casts to ImageView; a different widget type at
   * view_selected would throw ClassCastException rather than give null.
   */
  @NonNull
  public final ImageView viewSelected;

  private ItemBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutWrapperSquareView,
      @NonNull ImageView imageViewSquare, @NonNull View squareView,
      @NonNull ImageView viewSelected) {
    this.rootView = rootView;
    this.constraintLayoutWrapperSquareView = constraintLayoutWrapperSquareView;
    this.imageViewSquare = imageViewSquare;
    this.squareView = squareView;
    this.viewSelected = viewSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the cell root itself for bind. Attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is a ConstraintLayout; both casts in this method depend on it.
   */
  @NonNull
  public static ItemBackgroundBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The order image_view_square, square_view, view_selected decides which id is reported when
    // several are missing.
    missingId: {
      ConstraintLayout constraintLayoutWrapperSquareView = (ConstraintLayout) rootView;

      id = R.id.image_view_square;
      ImageView imageViewSquare = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSquare == null) {
        break missingId;
      }

      id = R.id.square_view;
      View squareView = ViewBindings.findChildViewById(rootView, id);
      if (squareView == null) {
        break missingId;
      }

      id = R.id.view_selected;
      ImageView viewSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewSelected == null) {
        break missingId;
      }

      return new ItemBackgroundBinding((ConstraintLayout) rootView,
          constraintLayoutWrapperSquareView, imageViewSquare, squareView, viewSelected);
    }
    // Reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
