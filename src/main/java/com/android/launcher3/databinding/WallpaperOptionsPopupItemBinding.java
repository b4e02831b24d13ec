/*
 * Wraps a layout whose root is a DeepShortcutView; the binding has no child fields and exposes
 * only that root. Inflation always returns through bind, which just checks the view and casts it.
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

public final class WallpaperOptionsPopupItemBinding implements ViewBinding {
  @NonNull
  private final DeepShortcutView rootView;

  private WallpaperOptionsPopupItemBinding(@NonNull DeepShortcutView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DeepShortcutView getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperOptionsPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperOptionsPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so attaching follows attachToParent alone; parent must be non-null
    // when that is true.
    View root = inflater.inflate(R.layout.wallpaper_options_popup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperOptionsPopupItemBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else here dereferences rootView, so a null is rejected
    // explicitly instead of being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a DeepShortcutView throws ClassCastException.
    return new WallpaperOptionsPopupItemBinding((DeepShortcutView) rootView);
  }
}
