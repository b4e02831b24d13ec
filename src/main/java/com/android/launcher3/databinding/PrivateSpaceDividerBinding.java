/*
 * View binding for the private_space_divider layout, which consists only of an ImageView. inflate
 * builds the view detached, optionally adds it to parent, and passes it to bind. bind null-checks
 * the view and exposes it both as getRoot and as privateSpaceDivider.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;

public final class PrivateSpaceDividerBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView privateSpaceDivider;

  private PrivateSpaceDividerBinding(@NonNull ImageView rootView,
      @NonNull ImageView privateSpaceDivider) {
    this.rootView = rootView;
    this.privateSpaceDivider = privateSpaceDivider;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateSpaceDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateSpaceDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the ImageView itself. Attaching is done by hand
    // afterward, which needs a non-null parent.
    View root = inflater.inflate(R.layout.private_space_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateSpaceDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The divider is the root, so both fields refer to one view, and a root of another class
    // throws ClassCastException.
    ImageView privateSpaceDivider = (ImageView) rootView;

    return new PrivateSpaceDividerBinding((ImageView) rootView, privateSpaceDivider);
  }
}
