/*
 * Wraps the workspace_screen layout, whose root is a CellLayout, in a binding that exposes only
 * that root. inflate creates the layout detached, optionally adds it to a parent, and hands it to
 * bind. bind checks for null and casts. With no child views to look up, the only failures are a
 * null root or a root of another type.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.CellLayout;
import com.android.launcher3.R;

public final class WorkspaceScreenBinding implements ViewBinding {
  @NonNull
  private final CellLayout rootView;

  private WorkspaceScreenBinding(@NonNull CellLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CellLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching is done by addView below.
    View root = inflater.inflate(R.layout.workspace_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceScreenBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a CellLayout.
    return new WorkspaceScreenBinding((CellLayout) rootView);
  }
}
