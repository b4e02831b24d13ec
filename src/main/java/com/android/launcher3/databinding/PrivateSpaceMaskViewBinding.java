/*
 * View binding for the private_space_mask_view layout, whose root is a FloatingMaskView containing
 * a bottom box and left and right corner images. inflate creates the view detached, optionally
 * adds it to parent, and calls bind. bind looks up the three ImageViews by id and constructs the
 * binding only if all three exist. Otherwise it reports the first missing id through a
 * NullPointerException.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.launcher3.allapps.FloatingMaskView;

public final class PrivateSpaceMaskViewBinding implements ViewBinding {
  @NonNull
  private final FloatingMaskView rootView;

  @NonNull
  public final ImageView bottomBox;

  @NonNull
  public final ImageView leftCorner;

  @NonNull
  public final ImageView rightCorner;

  private PrivateSpaceMaskViewBinding(@NonNull FloatingMaskView rootView,
      @NonNull ImageView bottomBox, @NonNull ImageView leftCorner, @NonNull ImageView rightCorner) {
    this.rootView = rootView;
    this.bottomBox = bottomBox;
    this.leftCorner = leftCorner;
    this.rightCorner = rightCorner;
  }

  @Override
  @NonNull
  public FloatingMaskView getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateSpaceMaskViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateSpaceMaskViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the FloatingMaskView. A true attachToParent with a null
    // parent fails in addView.
    View root = inflater.inflate(R.layout.private_space_mask_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateSpaceMaskViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Any break leaves id set to the failing lookup. With bottom_box and left_corner present but
    // right_corner absent, the message names right_corner. If bottom_box is missing, it is
    // reported even when the corners are also absent.
    missingId: {
      id = R.id.bottom_box;
      ImageView bottomBox = ViewBindings.findChildViewById(rootView, id);
      if (bottomBox == null) {
        break missingId;
      }

      id = R.id.left_corner;
      ImageView leftCorner = ViewBindings.findChildViewById(rootView, id);
      if (leftCorner == null) {
        break missingId;
      }

      id = R.id.right_corner;
      ImageView rightCorner = ViewBindings.findChildViewById(rootView, id);
      if (rightCorner == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a wrong root class shows up as
      // ClassCastException at this point, after the missing-view checks.
      return new PrivateSpaceMaskViewBinding((FloatingMaskView) rootView, bottomBox, leftCorner,
          rightCorner);
    }
    // Reached only through a break. getResourceName turns the integer id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
