/*
 * Wraps a layout whose root view is itself a Hotseat. inflate builds the view and passes it to
 * bind, which only checks for null and casts, so both fields point to the same object.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.Hotseat;
import com.android.launcher3.R;

public final class HotseatBinding implements ViewBinding {
  @NonNull
  private final Hotseat rootView;

  @NonNull
  public final Hotseat hotseat;

  private HotseatBinding(@NonNull Hotseat rootView, @NonNull Hotseat hotseat) {
    this.rootView = rootView;
    this.hotseat = hotseat;
  }

  @Override
  @NonNull
  public Hotseat getRoot() {
    return rootView;
  }

  @NonNull
  public static HotseatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotseatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hotseat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotseatBinding bind(@NonNull View rootView) {
    // Checks the argument explicitly because no child lookup follows that would otherwise touch
    // it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class fails here with a ClassCastException.
    Hotseat hotseat = (Hotseat) rootView;

    return new HotseatBinding((Hotseat) rootView, hotseat);
  }
}
