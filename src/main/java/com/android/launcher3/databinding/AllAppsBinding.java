/*
 * Wraps the all_apps layout, whose root is a SearchContainerView exposed both as the root and as
 * appsView. bind does no child lookups: it only rejects a null view and casts it, so a root of any
 * other type fails with a ClassCastException.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;

import magazine.cover.photo.frame.editor.allapps.views.SearchContainerView;

public final class AllAppsBinding implements ViewBinding {
  @NonNull
  private final SearchContainerView rootView;

  @NonNull
  public final SearchContainerView appsView;

  private AllAppsBinding(@NonNull SearchContainerView rootView,
      @NonNull SearchContainerView appsView) {
    this.rootView = rootView;
    this.appsView = appsView;
  }

  @Override
  @NonNull
  public SearchContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static AllAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.all_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllAppsBinding bind(@NonNull View rootView) {
    // A cast of null would succeed in Java, so this check is what turns a null root into an error
    // naming the parameter, instead of a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SearchContainerView appsView = (SearchContainerView) rootView;

    return new AllAppsBinding((SearchContainerView) rootView, appsView);
  }
}
