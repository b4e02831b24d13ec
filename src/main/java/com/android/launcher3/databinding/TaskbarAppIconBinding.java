/*
 * Binds the taskbar_app_icon layout, whose single DoubleShadowBubbleTextView root is the whole
 * binding. bind only null-checks and casts the root.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;
import com.android.launcher3.views.DoubleShadowBubbleTextView;

public final class TaskbarAppIconBinding implements ViewBinding {
  @NonNull
  private final DoubleShadowBubbleTextView rootView;

  private TaskbarAppIconBinding(@NonNull DoubleShadowBubbleTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DoubleShadowBubbleTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskbarAppIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskbarAppIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the layout params, and the root joins parent only when attachToParent is
    // true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.taskbar_app_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskbarAppIconBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child ids are looked up, so the missing-view exception used by the other bindings here
    // cannot occur. A root of another type throws ClassCastException.
    return new TaskbarAppIconBinding((DoubleShadowBubbleTextView) rootView);
  }
}
