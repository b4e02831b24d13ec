/*
 * Binds a layout whose root is an OptionsPopupView and has no child lookups, so bind only checks
 * the root for null and casts it.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;
import com.android.launcher3.views.OptionsPopupView;

public final class LongpressOptionsMenuBinding implements ViewBinding {
  @NonNull
  private final OptionsPopupView rootView;

  /**
   * Refers to the same object as rootView, since both come from the one cast root.
   */
  @NonNull
  public final OptionsPopupView popupContainer;

  private LongpressOptionsMenuBinding(@NonNull OptionsPopupView rootView,
      @NonNull OptionsPopupView popupContainer) {
    this.rootView = rootView;
    this.popupContainer = popupContainer;
  }

  @Override
  @NonNull
  public OptionsPopupView getRoot() {
    return rootView;
  }

  @NonNull
  public static LongpressOptionsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LongpressOptionsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.longpress_options_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LongpressOptionsMenuBinding bind(@NonNull View rootView) {
    // With no children to find there is no missing-ID path, so a null root is the only failure
    // checked, reported by parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given root is not an OptionsPopupView.
    OptionsPopupView popupContainer = (OptionsPopupView) rootView;

    return new LongpressOptionsMenuBinding((OptionsPopupView) rootView, popupContainer);
  }
}
