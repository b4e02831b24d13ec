/*
 * Binds the widget shortcut container layout, whose root is a LinearLayout. Both inflate overloads
 * end in bind, which null-checks and casts the root; systemShortcutFull is that same root object,
 * so there is nothing further to look up and no missing-view error path.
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

public final class WidgetShortcutContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as getRoot(), exposed under this name.
   */
  @NonNull
  public final LinearLayout systemShortcutFull;

  private WidgetShortcutContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout systemShortcutFull) {
    this.rootView = rootView;
    this.systemShortcutFull = systemShortcutFull;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetShortcutContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetShortcutContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent may be null; with attachToParent true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.widget_shortcut_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetShortcutContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the bound view; a root that is not a LinearLayout fails this cast.
    LinearLayout systemShortcutFull = (LinearLayout) rootView;

    return new WidgetShortcutContainerBinding((LinearLayout) rootView, systemShortcutFull);
  }
}
