/*
 * Binds the all_apps_content layout by inflating it straight into a caller-supplied parent, so the
 * binding's root is that parent rather than a new view. bind then searches the parent for the
 * floating header and throws a NullPointerException naming all_apps_header if it is absent.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.launcher3.allapps.FloatingHeaderView;

public final class AllAppsContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FloatingHeaderView allAppsHeader;

  private AllAppsContentBinding(@NonNull View rootView,
      @NonNull FloatingHeaderView allAppsHeader) {
    this.rootView = rootView;
    this.allAppsHeader = allAppsHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AllAppsContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because inflation attaches to it and bind searches it; this class has no
    // detached overload.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the inflated views to it.
    inflater.inflate(R.layout.all_apps_content, parent);
    return bind(parent);
  }

  @NonNull
  public static AllAppsContentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.all_apps_header;
      FloatingHeaderView allAppsHeader = ViewBindings.findChildViewById(rootView, id);
      if (allAppsHeader == null) {
        break missingId;
      }

      return new AllAppsContentBinding(rootView, allAppsHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
