/*
 * Wraps the end-side icon-only shortcut layout, a lone ImageView root with no child views to
 * resolve. Both inflate overloads build the layout detached and route it through bind, which
 * null-checks the root and casts it.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;

public final class SystemShortcutIconOnlyEndBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private SystemShortcutIconOnlyEndBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemShortcutIconOnlyEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemShortcutIconOnlyEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.system_shortcut_icon_only_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemShortcutIconOnlyEndBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root class other than ImageView fails this cast with ClassCastException.
    return new SystemShortcutIconOnlyEndBinding((ImageView) rootView);
  }
}
