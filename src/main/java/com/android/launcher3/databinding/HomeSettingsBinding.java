/*
 * Creates or wraps the home_settings layout, whose LinearLayout root is also the only referenced
 * view, listContainer. bind does no id lookups, so it cannot fail for a missing child. It fails
 * only for a null root or one that is not a LinearLayout.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;

public final class HomeSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout listContainer;

  private HomeSettingsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout listContainer) {
    this.rootView = rootView;
    this.listContainer = listContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.home_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSettingsBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java. Without this check, bind would build a binding
    // holding null instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // listContainer and getRoot therefore return the same view object.
    LinearLayout listContainer = (LinearLayout) rootView;

    return new HomeSettingsBinding((LinearLayout) rootView, listContainer);
  }
}
