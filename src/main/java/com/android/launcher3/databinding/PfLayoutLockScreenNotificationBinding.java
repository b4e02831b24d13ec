/*
 * Holds the root LinearLayout of the pf_layout_lock_screen_notification layout and offers it
 * through getRoot; both inflate overloads end in bind, and the binding exposes no child views.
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

public final class PfLayoutLockScreenNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PfLayoutLockScreenNotificationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfLayoutLockScreenNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfLayoutLockScreenNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from that parent while still
    // returning the root itself; the manual addView then attaches it, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.pf_layout_lock_screen_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfLayoutLockScreenNotificationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PfLayoutLockScreenNotificationBinding((LinearLayout) rootView);
  }
}
