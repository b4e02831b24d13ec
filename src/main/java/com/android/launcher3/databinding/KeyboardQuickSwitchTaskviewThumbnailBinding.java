/*
 * Binds the thumbnail layout, whose root is itself the single ImageView, so the holder keeps only
 * that root and bind does no child lookups; the task view binding calls bind here on thumbnail
 * views it has already found.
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

public final class KeyboardQuickSwitchTaskviewThumbnailBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private KeyboardQuickSwitchTaskviewThumbnailBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardQuickSwitchTaskviewThumbnailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardQuickSwitchTaskviewThumbnailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, attachment happens through addView only when requested, so parent
    // must not be null in that case.
    View root = inflater.inflate(R.layout.keyboard_quick_switch_taskview_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardQuickSwitchTaskviewThumbnailBinding bind(@NonNull View rootView) {
    // An explicit guard is needed because no child lookup exists that would otherwise fail on a
    // null root; a root of another type fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new KeyboardQuickSwitchTaskviewThumbnailBinding((ImageView) rootView);
  }
}
