/*
 * Binds the navigation settings text from a layout that is inflated straight into a
 * caller-supplied parent, so the parent itself serves as the binding's root. inflate adds the
 * layout's views to that parent, and then bind searches the parent for the required text view,
 * throwing with the resource name if it is absent.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class AllsetNavigationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView navigationSettings;

  private AllsetNavigationBinding(@NonNull View rootView, @NonNull TextView navigationSettings) {
    this.rootView = rootView;
    this.navigationSettings = navigationSettings;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AllsetNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches the inflated views to parent, which is why bind is given
    // parent rather than a separate inflated root.
    inflater.inflate(R.layout.allset_navigation, parent);
    return bind(parent);
  }

  @NonNull
  public static AllsetNavigationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.navigation_settings;
      TextView navigationSettings = ViewBindings.findChildViewById(rootView, id);
      if (navigationSettings == null) {
        break missingId;
      }

      return new AllsetNavigationBinding(rootView, navigationSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
