/*
 * Binds the folder_application layout, whose root is the text view itself, so the binding holds
 * just that root. Inflation always ends in bind, which rejects null and casts.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.R;

public final class FolderApplicationBinding implements ViewBinding {
  @NonNull
  private final BubbleTextView rootView;

  private FolderApplicationBinding(@NonNull BubbleTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BubbleTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FolderApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FolderApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so a parent only lends layout params; addView attaches it when
    // asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.folder_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FolderApplicationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the view is not this text view type.
    return new FolderApplicationBinding((BubbleTextView) rootView);
  }
}
