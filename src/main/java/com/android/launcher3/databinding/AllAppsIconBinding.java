/*
 * Wraps the all_apps_icon layout, a lone BubbleTextView exposed as both root and icon. bind
 * rejects null, casts the view, and stores the same reference twice, so there is no child lookup
 * that can fail.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.R;

public final class AllAppsIconBinding implements ViewBinding {
  @NonNull
  private final BubbleTextView rootView;

  @NonNull
  public final BubbleTextView icon;

  private AllAppsIconBinding(@NonNull BubbleTextView rootView, @NonNull BubbleTextView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public BubbleTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AllAppsIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllAppsIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that parent only shapes layout params. Attaching requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.all_apps_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllAppsIconBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The icon is the root itself, so a layout whose root is not a BubbleTextView fails here with
    // a ClassCastException.
    BubbleTextView icon = (BubbleTextView) rootView;

    return new AllAppsIconBinding((BubbleTextView) rootView, icon);
  }
}
