/*
 * Binds the pc_crop_image_view layout by inflating it into a required parent and treating that
 * parent as the root; no child views are exposed, so getRoot() returns the parent passed in.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;

public final class PcCropImageViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private PcCropImageViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PcCropImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is not needed, because with a non-null parent this call attaches the views
    // and the parent itself is what gets bound.
    inflater.inflate(R.layout.pc_crop_image_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PcCropImageViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PcCropImageViewBinding(rootView);
  }
}
