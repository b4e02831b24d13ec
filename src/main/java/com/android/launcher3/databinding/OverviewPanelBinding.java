/*
 * Binds the overview_panel layout, which is inflated straight into a parent supplied by the
 * caller, so that parent becomes the binding's root. bind finds the actions container and wraps it
 * in a nested OverviewActionsContainerBinding, then finds the LauncherRecentsView panel; either
 * step can throw for a missing view.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.quickstep.views.LauncherRecentsView;

public final class OverviewPanelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final OverviewActionsContainerBinding overviewActionsView;

  @NonNull
  public final LauncherRecentsView overviewPanel;

  private OverviewPanelBinding(@NonNull View rootView,
      @NonNull OverviewActionsContainerBinding overviewActionsView,
      @NonNull LauncherRecentsView overviewPanel) {
    this.rootView = rootView;
    this.overviewActionsView = overviewActionsView;
    this.overviewPanel = overviewPanel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OverviewPanelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent and returns parent, so bind
    // receives parent and searches below it. There is no detached variant, so parent is required.
    inflater.inflate(R.layout.overview_panel, parent);
    return bind(parent);
  }

  @NonNull
  public static OverviewPanelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.overview_actions_view;
      View overviewActionsView = ViewBindings.findChildViewById(rootView, id);
      if (overviewActionsView == null) {
        break missingId;
      }
      // The nested bind runs before overview_panel is looked up and throws its own error, so a
      // missing action button is reported by its id even if the recents panel is also missing.
      OverviewActionsContainerBinding binding_overviewActionsView = OverviewActionsContainerBinding.bind(overviewActionsView);

      id = R.id.overview_panel;
      LauncherRecentsView overviewPanel = (LauncherRecentsView) ViewBindings.findChildViewById(rootView, id);
      if (overviewPanel == null) {
        break missingId;
      }

      return new OverviewPanelBinding(rootView, binding_overviewActionsView, overviewPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
