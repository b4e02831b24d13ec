/*
 * Binds the taskbar_contextual_button layout, whose ImageView root is the only view held. bind
 * null-checks and casts that root, with no child lookups.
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

public final class TaskbarContextualButtonBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private TaskbarContextualButtonBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskbarContextualButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskbarContextualButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true, so parent must then be
    // non-null. Otherwise parent only shapes the layout params.
    View root = inflater.inflate(R.layout.taskbar_contextual_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskbarContextualButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView, or a subclass of one, throws ClassCastException.
    return new TaskbarContextualButtonBinding((ImageView) rootView);
  }
}
