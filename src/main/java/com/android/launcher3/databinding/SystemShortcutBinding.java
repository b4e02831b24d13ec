/*
 * Gives a typed handle on the system shortcut layout, whose root is itself the shortcut view, so
 * there is no child lookup. The inflate overloads build the layout and hand its root to bind,
 * which casts it once and stores it in both fields.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;
import com.android.launcher3.shortcuts.DeepShortcutView;

public final class SystemShortcutBinding implements ViewBinding {
  @NonNull
  private final DeepShortcutView rootView;

  @NonNull
  public final DeepShortcutView systemShortcut;

  private SystemShortcutBinding(@NonNull DeepShortcutView rootView,
      @NonNull DeepShortcutView systemShortcut) {
    this.rootView = rootView;
    this.systemShortcut = systemShortcut;
  }

  @Override
  @NonNull
  public DeepShortcutView getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. attachToParent true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.system_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemShortcutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException, and both fields then refer to this one
    // object.
    DeepShortcutView systemShortcut = (DeepShortcutView) rootView;

    return new SystemShortcutBinding((DeepShortcutView) rootView, systemShortcut);
  }
}
