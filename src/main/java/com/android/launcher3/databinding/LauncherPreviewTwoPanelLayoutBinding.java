/*
 * Two-panel version of the preview binding: the same LauncherPreviewLayout root and hotseat
 * sub-binding, plus two CellLayout workspaces found under workspace and workspace_right. bind
 * resolves hotseat, workspace and workspace_right in that order. It constructs the holder only
 * when all three exist, and otherwise throws naming the first missing id. The inflate overloads
 * differ from the single-panel binding only in which layout they inflate.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.CellLayout;
import com.android.launcher3.R;
import com.android.launcher3.graphics.LauncherPreviewRenderer.LauncherPreviewLayout;

public final class LauncherPreviewTwoPanelLayoutBinding implements ViewBinding {
  @NonNull
  private final LauncherPreviewLayout rootView;

  @NonNull
  public final HotseatBinding hotseat;

  @NonNull
  public final CellLayout workspace;

  /**
   * The second panel is looked up by its own id, so a layout missing it fails binding even when
   * the first panel is present.
   */
  @NonNull
  public final CellLayout workspaceRight;

  private LauncherPreviewTwoPanelLayoutBinding(@NonNull LauncherPreviewLayout rootView,
      @NonNull HotseatBinding hotseat, @NonNull CellLayout workspace,
      @NonNull CellLayout workspaceRight) {
    this.rootView = rootView;
    this.hotseat = hotseat;
    this.workspace = workspace;
    this.workspaceRight = workspaceRight;
  }

  @Override
  @NonNull
  public LauncherPreviewLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LauncherPreviewTwoPanelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LauncherPreviewTwoPanelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView attaches only when requested, and the inflater never does, so a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.launcher_preview_two_panel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LauncherPreviewTwoPanelLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.hotseat;
      View hotseat = ViewBindings.findChildViewById(rootView, id);
      if (hotseat == null) {
        break missingId;
      }
      // Wrapped right after its null check, so HotseatBinding.bind never sees null.
      HotseatBinding binding_hotseat = HotseatBinding.bind(hotseat);

      id = R.id.workspace;
      CellLayout workspace = ViewBindings.findChildViewById(rootView, id);
      if (workspace == null) {
        break missingId;
      }

      id = R.id.workspace_right;
      CellLayout workspaceRight = ViewBindings.findChildViewById(rootView, id);
      if (workspaceRight == null) {
        break missingId;
      }

      // The root must be a LauncherPreviewLayout, or this cast throws ClassCastException after all
      // three children were found.
      return new LauncherPreviewTwoPanelLayoutBinding((LauncherPreviewLayout) rootView,
          binding_hotseat, workspace, workspaceRight);
    }
    // For example, with hotseat and workspace present but workspace_right absent, id is
    // R.id.workspace_right and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
