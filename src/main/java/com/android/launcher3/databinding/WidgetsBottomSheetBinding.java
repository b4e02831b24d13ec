/*
 * Binds the widgets bottom sheet layout, whose root is a WidgetsBottomSheet and which exposes only
 * that root. The parentless inflate passes a null parent and no attach; the three-argument form
 * inflates, attaches if asked, and hands the view to bind.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;
import com.android.launcher3.widget.WidgetsBottomSheet;

public final class WidgetsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final WidgetsBottomSheet rootView;

  private WidgetsBottomSheetBinding(@NonNull WidgetsBottomSheet rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public WidgetsBottomSheet getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; addView below does it only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.widgets_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetsBottomSheetBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting fails with ClassCastException if the root is not a WidgetsBottomSheet.
    return new WidgetsBottomSheetBinding((WidgetsBottomSheet) rootView);
  }
}
