/*
 * View binding for the predicted_app_icon layout, whose root is a PredictedAppIcon and which
 * exposes no child views. inflate creates the view without attaching it, adds it to parent only
 * when asked, then passes it to bind, which null-checks and casts it.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;
import com.android.launcher3.uioverrides.PredictedAppIcon;

public final class PredictedAppIconBinding implements ViewBinding {
  @NonNull
  private final PredictedAppIcon rootView;

  private PredictedAppIconBinding(@NonNull PredictedAppIcon rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PredictedAppIcon getRoot() {
    return rootView;
  }

  @NonNull
  public static PredictedAppIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PredictedAppIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.predicted_app_icon, parent, false);
    // Inflated detached so the returned view is the icon itself. A true attachToParent with a null
    // parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PredictedAppIconBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a PredictedAppIcon throws ClassCastException here.
    return new PredictedAppIconBinding((PredictedAppIcon) rootView);
  }
}
