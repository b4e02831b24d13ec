/*
 * Wraps the system shortcut icons container layout, whose LinearLayout root doubles as the
 * container field. inflate creates the layout detached, optionally adds it to parent, and passes
 * it to bind. bind null-checks the root and casts it once.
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

public final class SystemShortcutIconsContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout systemShortcutsContainer;

  private SystemShortcutIconsContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout systemShortcutsContainer) {
    this.rootView = rootView;
    this.systemShortcutsContainer = systemShortcutsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemShortcutIconsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemShortcutIconsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here. It must be non-null when attachToParent is true,
    // otherwise addView throws.
    View root = inflater.inflate(R.layout.system_shortcut_icons_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemShortcutIconsContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // systemShortcutsContainer and getRoot return the same LinearLayout, so views added through
    // either end up under one parent. A root that is not a LinearLayout throws ClassCastException.
    LinearLayout systemShortcutsContainer = (LinearLayout) rootView;

    return new SystemShortcutIconsContainerBinding((LinearLayout) rootView,
        systemShortcutsContainer);
  }
}
