/*
 * Binds the folder_page layout, whose root is a cell layout, and holds only that root. Both
 * inflate overloads end in bind, which rejects null and casts.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.CellLayout;
import com.android.launcher3.R;

public final class FolderPageBinding implements ViewBinding {
  @NonNull
  private final CellLayout rootView;

  private FolderPageBinding(@NonNull CellLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CellLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FolderPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FolderPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, lends layout params; attaching is done by addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.folder_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FolderPageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not this cell layout type fails with ClassCastException.
    return new FolderPageBinding((CellLayout) rootView);
  }
}
