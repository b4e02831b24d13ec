/*
 * Wraps the color-picker dialog layout, a LinearLayout root with no ID-bound children, so callers
 * get only the root view. inflate builds the view from R.layout.pf_dialog_color_picker and passes
 * it to bind, which checks it and casts it.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;

public final class PfDialogColorPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PfDialogColorPickerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfDialogColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfDialogColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; a non-null parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.pf_dialog_color_picker, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfDialogColorPickerBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only case checked. It is reported as a
    // NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new PfDialogColorPickerBinding((LinearLayout) rootView);
  }
}
