/*
 * Wraps the workspace_screen_foldable layout, whose root is a MultipageCellLayout, in a binding
 * that exposes only that root. inflate creates the layout detached, optionally adds it to a
 * parent, and passes it to bind. bind null-checks the view and casts it. No child views are
 * resolved, so no id can be reported missing.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.MultipageCellLayout;
import com.android.launcher3.R;

public final class WorkspaceScreenFoldableBinding implements ViewBinding {
  @NonNull
  private final MultipageCellLayout rootView;

  private WorkspaceScreenFoldableBinding(@NonNull MultipageCellLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MultipageCellLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceScreenFoldableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceScreenFoldableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only to generate layout params for the root; it is added separately when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.workspace_screen_foldable, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceScreenFoldableBinding bind(@NonNull View rootView) {
    // Explicit check, since the annotation does not prevent a null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a MultipageCellLayout.
    return new WorkspaceScreenFoldableBinding((MultipageCellLayout) rootView);
  }
}
