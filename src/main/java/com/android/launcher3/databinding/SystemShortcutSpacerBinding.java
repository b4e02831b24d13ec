/*
 * Wraps the shortcut spacer layout, a single Space view that serves as both the root and the
 * shortcutSpacer field. inflate builds it detached and hands it to bind, which null-checks and
 * casts it.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;

public final class SystemShortcutSpacerBinding implements ViewBinding {
  @NonNull
  private final Space rootView;

  @NonNull
  public final Space shortcutSpacer;

  private SystemShortcutSpacerBinding(@NonNull Space rootView, @NonNull Space shortcutSpacer) {
    this.rootView = rootView;
    this.shortcutSpacer = shortcutSpacer;
  }

  @Override
  @NonNull
  public Space getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemShortcutSpacerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemShortcutSpacerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. Attaching needs a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.system_shortcut_spacer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemShortcutSpacerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up holding this one Space. Any other root class throws ClassCastException.
    Space shortcutSpacer = (Space) rootView;

    return new SystemShortcutSpacerBinding((Space) rootView, shortcutSpacer);
  }
}
