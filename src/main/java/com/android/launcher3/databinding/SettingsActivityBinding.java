/*
 * Binds the settings_activity layout, exposing the action bar, the app bar, the collapsing
 * toolbar, the content frame and the root. bind requires action_bar and content_frame and throws
 * naming the first one not found. app_bar and collapsing_toolbar may come back null, so callers
 * must null-check those two fields. contentParent is not a looked-up child but the root view
 * itself.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class SettingsActivityBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Toolbar actionBar;

  @Nullable
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Always the same object as rootView, because bind passes rootView for both. It gives callers
   * public access to the root as a plain View.
   */
  @NonNull
  public final View contentParent;

  @Nullable
  public final CollapsingToolbarLayout collapsingToolbar;

  private SettingsActivityBinding(@NonNull View rootView, @NonNull Toolbar actionBar,
      @Nullable AppBarLayout appBar, @Nullable CollapsingToolbarLayout collapsingToolbar,
      @NonNull FrameLayout contentFrame, @NonNull View contentParent) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.contentFrame = contentFrame;
    this.contentParent = contentParent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so bind always receives the inflated view. With attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.settings_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_bar;
      Toolbar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      // The app bar and collapsing toolbar are optional in some layout variants
      id = R.id.app_bar;
      // No null check follows, so a missing app bar leaves appBar null and the lookups go on.
      // Because id is overwritten next, the error path can name only action_bar or content_frame.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // Unlike the other bindings, the root is not cast here, so a root of any View type is
      // accepted.
      return new SettingsActivityBinding(rootView, actionBar, appBar, collapsingToolbar,
          contentFrame, rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
