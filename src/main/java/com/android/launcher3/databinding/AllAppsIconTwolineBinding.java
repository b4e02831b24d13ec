/*
 * Wraps the all_apps_icon_twoline layout, whose lone BubbleTextView is exposed as both root and
 * icon. inflate creates it detached and attaches it to parent only when asked. It then passes the
 * view to bind, which null-checks and casts it without searching for children.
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

public final class AllAppsIconTwolineBinding implements ViewBinding {
  @NonNull
  private final BubbleTextView rootView;

  @NonNull
  public final BubbleTextView icon;

  private AllAppsIconTwolineBinding(@NonNull BubbleTextView rootView,
      @NonNull BubbleTextView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public BubbleTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AllAppsIconTwolineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllAppsIconTwolineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.all_apps_icon_twoline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllAppsIconTwolineBinding bind(@NonNull View rootView) {
    // This check gives a named error for a null root. Casting null would otherwise succeed and
    // store null in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    BubbleTextView icon = (BubbleTextView) rootView;

    return new AllAppsIconTwolineBinding((BubbleTextView) rootView, icon);
  }
}
