/*
 * Wraps the notification_pref_warning layout, whose root is a single ImageView with no children to
 * look up, so binding is only a null check and a cast.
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

public final class NotificationPrefWarningBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private NotificationPrefWarningBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPrefWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPrefWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_pref_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPrefWarningBinding bind(@NonNull View rootView) {
    // Checks for null even though the parameter is annotated non-null; a non-null view that is not
    // an ImageView fails instead with a ClassCastException in the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NotificationPrefWarningBinding((ImageView) rootView);
  }
}
