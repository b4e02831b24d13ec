/*
 * Wraps the view inflated from the floating_widget_view layout and hands it back already typed.
 * Inflation always goes through bind, which rejects null and casts the root; no child views are
 * held.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;
import com.android.quickstep.views.FloatingWidgetView;

public final class FloatingWidgetViewBinding implements ViewBinding {
  @NonNull
  private final FloatingWidgetView rootView;

  private FloatingWidgetViewBinding(@NonNull FloatingWidgetView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FloatingWidgetView getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingWidgetViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingWidgetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still lets a non-null parent supply layout params; addView then
    // attaches on request, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.floating_widget_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingWidgetViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    return new FloatingWidgetViewBinding((FloatingWidgetView) rootView);
  }
}
