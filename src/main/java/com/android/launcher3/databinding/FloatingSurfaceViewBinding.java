/*
 * Wraps the view inflated from the floating_surface_view layout so callers get its root already
 * typed. Both inflate overloads end in bind, which checks for null and casts; no child views are
 * looked up, so the root is the only view held.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;

import magazine.cover.photo.frame.editor.views.LawnchairFloatingSurfaceView;

public final class FloatingSurfaceViewBinding implements ViewBinding {
  @NonNull
  private final LawnchairFloatingSurfaceView rootView;

  private FloatingSurfaceViewBinding(@NonNull LawnchairFloatingSurfaceView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LawnchairFloatingSurfaceView getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingSurfaceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingSurfaceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the parent without
    // attaching it; the attach happens below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.floating_surface_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingSurfaceViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not this root type.
    return new FloatingSurfaceViewBinding((LawnchairFloatingSurfaceView) rootView);
  }
}
