/*
 * Wraps the widget picker activity layout, whose root is a SimpleDragLayer, so callers get that
 * view already typed. Both inflate overloads end in bind, which null-checks and casts the root;
 * dragLayer and the private root field hold that same object.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;
import com.android.launcher3.dragndrop.SimpleDragLayer;

public final class WidgetPickerActivityBinding implements ViewBinding {
  @NonNull
  private final SimpleDragLayer rootView;

  /**
   * Same instance as rootView, taken from the root itself rather than found among its children.
   */
  @NonNull
  public final SimpleDragLayer dragLayer;

  private WidgetPickerActivityBinding(@NonNull SimpleDragLayer rootView,
      @NonNull SimpleDragLayer dragLayer) {
    this.rootView = rootView;
    this.dragLayer = dragLayer;
  }

  @Override
  @NonNull
  public SimpleDragLayer getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPickerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPickerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters; addView below attaches on
    // request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.widget_picker_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPickerActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SimpleDragLayer dragLayer = (SimpleDragLayer) rootView;

    return new WidgetPickerActivityBinding((SimpleDragLayer) rootView, dragLayer);
  }
}
