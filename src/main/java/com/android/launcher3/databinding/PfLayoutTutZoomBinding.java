/*
 * Wraps the pf_layout_tut_zoom layout, whose FrameLayout root has no bound child views, so the
 * binding holds only the root. inflate builds the layout and passes it to bind, which checks for
 * null and casts.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;

public final class PfLayoutTutZoomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PfLayoutTutZoomBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfLayoutTutZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfLayoutTutZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pf_layout_tut_zoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfLayoutTutZoomBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only missing-view handling, and it
    // fails before the cast could.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a FrameLayout.
    return new PfLayoutTutZoomBinding((FrameLayout) rootView);
  }
}
