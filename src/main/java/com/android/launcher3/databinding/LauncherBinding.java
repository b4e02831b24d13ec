/*
 * Binds the main launcher layout, whose root is a LauncherRootView, giving typed access to the
 * drag layer, workspace, page indicator and scrim view. It also exposes nested bindings for all
 * apps, the drop target bar, the hotseat and the overview panel. inflate feeds bind, which
 * resolves each required child in order and wraps four of them in their own bindings as soon as
 * they are found. The launcher field is never looked up by id; it is the root itself, so it and
 * getRoot return the same object.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.LauncherRootView;
import com.android.launcher3.R;
import com.android.launcher3.Workspace;
import com.android.launcher3.dragndrop.DragLayer;
import com.android.launcher3.pageindicators.WorkspacePageIndicator;

import magazine.cover.photo.frame.editor.views.LawnchairScrimView;

public final class LauncherBinding implements ViewBinding {
  @NonNull
  private final LauncherRootView rootView;

  @NonNull
  public final AllAppsBinding appsView;

  @NonNull
  public final DragLayer dragLayer;

  @NonNull
  public final DropTargetBarBinding dropTargetBar;

  @NonNull
  public final HotseatBinding hotseat;

  /**
   * Holds the same instance as rootView, set from the cast in bind, so it needs no id lookup or
   * missing-view check.
   */
  @NonNull
  public final LauncherRootView launcher;

  @NonNull
  public final OverviewPanelBinding overviewPanel;

  @NonNull
  public final WorkspacePageIndicator pageIndicator;

  @NonNull
  public final LawnchairScrimView scrimView;

  @NonNull
  public final Workspace workspace;

  private LauncherBinding(@NonNull LauncherRootView rootView, @NonNull AllAppsBinding appsView,
      @NonNull DragLayer dragLayer, @NonNull DropTargetBarBinding dropTargetBar,
      @NonNull HotseatBinding hotseat, @NonNull LauncherRootView launcher,
      @NonNull OverviewPanelBinding overviewPanel, @NonNull WorkspacePageIndicator pageIndicator,
      @NonNull LawnchairScrimView scrimView, @NonNull Workspace workspace) {
    this.rootView = rootView;
    this.appsView = appsView;
    this.dragLayer = dragLayer;
    this.dropTargetBar = dropTargetBar;
    this.hotseat = hotseat;
    this.launcher = launcher;
    this.overviewPanel = overviewPanel;
    this.pageIndicator = pageIndicator;
    this.scrimView = scrimView;
    this.workspace = workspace;
  }

  @Override
  @NonNull
  public LauncherRootView getRoot() {
    return rootView;
  }

  @NonNull
  public static LauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LauncherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, and addView attaches only on request, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LauncherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.apps_view;
      // Found as a plain View because it is wrapped in AllAppsBinding right after; if that nested
      // bind throws, none of the later ids are checked.
      View appsView = ViewBindings.findChildViewById(rootView, id);
      if (appsView == null) {
        break missingId;
      }
      AllAppsBinding binding_appsView = AllAppsBinding.bind(appsView);

      id = R.id.drag_layer;
      DragLayer dragLayer = ViewBindings.findChildViewById(rootView, id);
      if (dragLayer == null) {
        break missingId;
      }

      id = R.id.drop_target_bar;
      View dropTargetBar = ViewBindings.findChildViewById(rootView, id);
      if (dropTargetBar == null) {
        break missingId;
      }
      DropTargetBarBinding binding_dropTargetBar = DropTargetBarBinding.bind(dropTargetBar);

      id = R.id.hotseat;
      View hotseat = ViewBindings.findChildViewById(rootView, id);
      if (hotseat == null) {
        break missingId;
      }
      HotseatBinding binding_hotseat = HotseatBinding.bind(hotseat);

      // The root needs no lookup, but this cast throws ClassCastException for any other root type,
      // before overview_panel and the ids after it are checked.
      LauncherRootView launcher = (LauncherRootView) rootView;

      id = R.id.overview_panel;
      View overviewPanel = ViewBindings.findChildViewById(rootView, id);
      if (overviewPanel == null) {
        break missingId;
      }
      // Like the other nested bindings, this one is created only after its own null check passes.
      OverviewPanelBinding binding_overviewPanel = OverviewPanelBinding.bind(overviewPanel);

      id = R.id.page_indicator;
      WorkspacePageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.scrim_view;
      LawnchairScrimView scrimView = ViewBindings.findChildViewById(rootView, id);
      if (scrimView == null) {
        break missingId;
      }

      id = R.id.workspace;
      Workspace workspace = ViewBindings.findChildViewById(rootView, id);
      if (workspace == null) {
        break missingId;
      }

      // Casts rootView a second time for the private field, so rootView and launcher end up
      // holding the same reference.
      return new LauncherBinding((LauncherRootView) rootView, binding_appsView, dragLayer,
          binding_dropTargetBar, binding_hotseat, launcher, binding_overviewPanel, pageIndicator,
          scrimView, workspace);
    }
    // For example, with every view up to scrim_view present but workspace absent, id remains
    // R.id.workspace and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
