/*
 * Binds search_result_divider, a layout whose only content is its root view, so the binding holds
 * nothing but that root.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;

public final class SearchResultDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private SearchResultDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root may be any View type, so no cast is needed. bind just wraps what was inflated.
    View root = inflater.inflate(R.layout.search_result_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultDividerBinding bind(@NonNull View rootView) {
    // An explicit check, because @NonNull does not stop a null argument at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SearchResultDividerBinding(rootView);
  }
}
