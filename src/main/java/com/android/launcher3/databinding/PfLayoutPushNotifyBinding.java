/*
 * Holds the root LinearLayout of the pf_layout_push_notify layout behind getRoot; both inflate
 * overloads end in bind, and no child views are exposed.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;

public final class PfLayoutPushNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PfLayoutPushNotifyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfLayoutPushNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfLayoutPushNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching builds the root's layout params from it yet
    // returns the root, which addView then attaches; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pf_layout_push_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfLayoutPushNotifyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the view is not a LinearLayout.
    return new PfLayoutPushNotifyBinding((LinearLayout) rootView);
  }
}
