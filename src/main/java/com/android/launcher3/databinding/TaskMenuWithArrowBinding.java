/*
 * Wraps the task_menu_with_arrow layout, whose root is a TaskMenuViewWithArrow holding one
 * required LinearLayout of menu options. Inflating goes through bind, which looks up the option
 * container and casts the root. It throws with the child's resource name when the container is
 * absent.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.quickstep.views.TaskMenuViewWithArrow;

public final class TaskMenuWithArrowBinding implements ViewBinding {
  @NonNull
  private final TaskMenuViewWithArrow rootView;

  @NonNull
  public final LinearLayout menuOptionLayout;

  private TaskMenuWithArrowBinding(@NonNull TaskMenuViewWithArrow rootView,
      @NonNull LinearLayout menuOptionLayout) {
    this.rootView = rootView;
    this.menuOptionLayout = menuOptionLayout;
  }

  @Override
  @NonNull
  public TaskMenuViewWithArrow getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskMenuWithArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskMenuWithArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply the layout params, and the view is added only
    // when attachToParent is true. Parent must then be non-null.
    View root = inflater.inflate(R.layout.task_menu_with_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskMenuWithArrowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.menu_option_layout;
      LinearLayout menuOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuOptionLayout == null) {
        break missingId;
      }

      // A root of any type other than TaskMenuViewWithArrow fails here with a ClassCastException,
      // after the child lookup has passed.
      return new TaskMenuWithArrowBinding((TaskMenuViewWithArrow) rootView, menuOptionLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
