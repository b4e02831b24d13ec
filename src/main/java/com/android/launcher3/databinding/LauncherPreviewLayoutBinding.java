/*
 * Binds the single-panel launcher preview layout, whose root is a LauncherPreviewLayout, to a
 * hotseat sub-binding and one CellLayout for the workspace. bind checks hotseat first, wraps it in
 * HotseatBinding, and then checks workspace. It reports the first absent one by resource name.
 * inflate only creates the view tree and passes it to bind.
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

public final class LauncherPreviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LauncherPreviewLayout rootView;

  @NonNull
  public final HotseatBinding hotseat;

  @NonNull
  public final CellLayout workspace;

  private LauncherPreviewLayoutBinding(@NonNull LauncherPreviewLayout rootView,
      @NonNull HotseatBinding hotseat, @NonNull CellLayout workspace) {
    this.rootView = rootView;
    this.hotseat = hotseat;
    this.workspace = workspace;
  }

  @Override
  @NonNull
  public LauncherPreviewLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LauncherPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LauncherPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done with addView rather than by the inflater, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.launcher_preview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LauncherPreviewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.hotseat;
      View hotseat = ViewBindings.findChildViewById(rootView, id);
      if (hotseat == null) {
        break missingId;
      }
      // The nested bind runs before workspace is checked, so a failure inside it surfaces before a
      // missing workspace would.
      HotseatBinding binding_hotseat = HotseatBinding.bind(hotseat);

      id = R.id.workspace;
      CellLayout workspace = ViewBindings.findChildViewById(rootView, id);
      if (workspace == null) {
        break missingId;
      }

      // The root must be a LauncherPreviewLayout; any other type throws ClassCastException after
      // both children were found.
      return new LauncherPreviewLayoutBinding((LauncherPreviewLayout) rootView, binding_hotseat,
          workspace);
    }
    // If hotseat exists but workspace does not, id holds R.id.workspace here and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
