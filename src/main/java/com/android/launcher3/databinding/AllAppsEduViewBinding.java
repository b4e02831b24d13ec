/*
 * Wraps the all_apps_edu_view layout, whose root is an AllAppsEduView and which exposes no child
 * views. inflate builds it detached and adds it to parent only when asked. bind simply null-checks
 * and casts the root.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;
import com.android.quickstep.views.AllAppsEduView;

public final class AllAppsEduViewBinding implements ViewBinding {
  @NonNull
  private final AllAppsEduView rootView;

  private AllAppsEduViewBinding(@NonNull AllAppsEduView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AllAppsEduView getRoot() {
    return rootView;
  }

  @NonNull
  public static AllAppsEduViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllAppsEduViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here. It must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.all_apps_edu_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllAppsEduViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookups are needed. A root that is not an AllAppsEduView throws a ClassCastException
    // here.
    return new AllAppsEduViewBinding((AllAppsEduView) rootView);
  }
}
