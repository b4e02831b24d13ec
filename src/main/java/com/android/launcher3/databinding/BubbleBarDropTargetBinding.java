/*
 * Wraps the bubble bar drop target layout as a plain root View with no typed children. inflate
 * builds the view from the layout resource and hands it to bind, which rejects null and stores the
 * view unchanged.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;

public final class BubbleBarDropTargetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private BubbleBarDropTargetBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BubbleBarDropTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BubbleBarDropTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bubble_bar_drop_target, parent, false);
    // Attaching after inflation keeps the returned binding rooted at the new view, whatever the
    // value of attachToParent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BubbleBarDropTargetBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BubbleBarDropTargetBinding(rootView);
  }
}
