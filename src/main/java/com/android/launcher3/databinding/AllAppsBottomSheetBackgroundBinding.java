/*
 * Binds the all_apps_bottom_sheet_background layout, a FrameLayout root that is itself the
 * bottomSheetBackground field, plus two handle views found by ID. The inflate overloads inflate
 * detached, attach when asked, and defer to bind. bind throws a NullPointerException naming the
 * first handle ID it cannot find.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class AllAppsBottomSheetBackgroundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bottomSheetBackground;

  @NonNull
  public final View bottomSheetHandle;

  @NonNull
  public final View bottomSheetHandleArea;

  private AllAppsBottomSheetBackgroundBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomSheetBackground, @NonNull View bottomSheetHandle,
      @NonNull View bottomSheetHandleArea) {
    this.rootView = rootView;
    this.bottomSheetBackground = bottomSheetBackground;
    this.bottomSheetHandle = bottomSheetHandle;
    this.bottomSheetHandleArea = bottomSheetHandleArea;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllAppsBottomSheetBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllAppsBottomSheetBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation against parent yields the right layout params. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.all_apps_bottom_sheet_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllAppsBottomSheetBackgroundBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    FrameLayout bottomSheetBackground = (FrameLayout) rootView;
    // The root was cast before this block, so a root that is not a FrameLayout fails with a
    // ClassCastException even when both handles exist. id is set before each lookup so that a
    // break leaves it naming the missing view.
    int id;
    missingId: {
      id = R.id.bottom_sheet_handle;
      View bottomSheetHandle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHandle == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_handle_area;
      View bottomSheetHandleArea = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHandleArea == null) {
        break missingId;
      }

      return new AllAppsBottomSheetBackgroundBinding((FrameLayout) rootView, bottomSheetBackground,
          bottomSheetHandle, bottomSheetHandleArea);
    }
    // getResourceName renders the failed ID as a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
