/*
 * Binds the develop_options_edit_text layout, whose root is itself an ExtendedEditText, so getRoot
 * and prefEditText return the same object. inflate builds the view unattached, adds it to parent
 * only on request, then passes it to bind.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.ExtendedEditText;
import com.android.launcher3.R;

public final class DevelopOptionsEditTextBinding implements ViewBinding {
  @NonNull
  private final ExtendedEditText rootView;

  @NonNull
  public final ExtendedEditText prefEditText;

  private DevelopOptionsEditTextBinding(@NonNull ExtendedEditText rootView,
      @NonNull ExtendedEditText prefEditText) {
    this.rootView = rootView;
    this.prefEditText = prefEditText;
  }

  @Override
  @NonNull
  public ExtendedEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static DevelopOptionsEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevelopOptionsEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so attachToParent true needs a non-null parent
    // or that call throws.
    View root = inflater.inflate(R.layout.develop_options_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevelopOptionsEditTextBinding bind(@NonNull View rootView) {
    // Needed because the cast below accepts null; without it the binding would hold null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an ExtendedEditText.
    ExtendedEditText prefEditText = (ExtendedEditText) rootView;

    return new DevelopOptionsEditTextBinding((ExtendedEditText) rootView, prefEditText);
  }
}
