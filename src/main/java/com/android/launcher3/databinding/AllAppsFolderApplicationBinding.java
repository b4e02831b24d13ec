/*
 * Wraps the all_apps_folder_application layout, whose root is a BubbleTextView and which has no
 * child fields. The inflate overloads inflate detached and attach to parent only when
 * attachToParent is true. They then hand the view to bind, which null-checks and casts it.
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

public final class AllAppsFolderApplicationBinding implements ViewBinding {
  @NonNull
  private final BubbleTextView rootView;

  private AllAppsFolderApplicationBinding(@NonNull BubbleTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BubbleTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AllAppsFolderApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllAppsFolderApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. It must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.all_apps_folder_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllAppsFolderApplicationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws a ClassCastException here rather than the missing-view
    // error.
    return new AllAppsFolderApplicationBinding((BubbleTextView) rootView);
  }
}
