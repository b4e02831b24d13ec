/*
 * Wraps the expanded-view drop target layout as a plain root View with no typed children. inflate
 * creates the view from the layout resource, adds it to parent when asked, and passes it to bind,
 * which rejects null and stores it without a cast.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;

public final class BubbleExpandedViewDropTargetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private BubbleExpandedViewDropTargetBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BubbleExpandedViewDropTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BubbleExpandedViewDropTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bubble_expanded_view_drop_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BubbleExpandedViewDropTargetBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no cast and no lookups, bind accepts any non-null view, including one inflated from
    // another layout.
    return new BubbleExpandedViewDropTargetBinding(rootView);
  }
}
