/*
 * Wraps the all_apps_empty_search layout, a single TextView that serves as both root and
 * emptyText. bind rejects null, casts the view, and stores the same reference in both fields, so
 * changes made through either field affect one view.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;

public final class AllAppsEmptySearchBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView emptyText;

  private AllAppsEmptySearchBinding(@NonNull TextView rootView, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AllAppsEmptySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllAppsEmptySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. addView below needs it non-null.
    View root = inflater.inflate(R.layout.all_apps_empty_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllAppsEmptySearchBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child search because the root itself is the text view. A layout whose root is
    // not a TextView fails here with a ClassCastException.
    TextView emptyText = (TextView) rootView;

    return new AllAppsEmptySearchBinding((TextView) rootView, emptyText);
  }
}
