/*
 * Binds the deep_shortcut_container layout, whose root LinearLayout is the only exposed view, so
 * getRoot and deepShortcutsContainer return the same object. inflate builds the layout unattached,
 * adds it to parent only when asked, then binds it.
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

public final class DeepShortcutContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deepShortcutsContainer;

  private DeepShortcutContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deepShortcutsContainer) {
    this.rootView = rootView;
    this.deepShortcutsContainer = deepShortcutsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeepShortcutContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeepShortcutContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater use its layout params without adding the view;
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.deep_shortcut_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeepShortcutContainerBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what keeps a binding from holding null fields;
    // it fails with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout deepShortcutsContainer = (LinearLayout) rootView;

    return new DeepShortcutContainerBinding((LinearLayout) rootView, deepShortcutsContainer);
  }
}
