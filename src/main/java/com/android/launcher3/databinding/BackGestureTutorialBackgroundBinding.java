/*
 * Wraps the back gesture tutorial background layout, whose root is the only bound view. inflate
 * builds the view from the layout resource and hands it to bind, which checks for null and uses
 * that one view for both the root and the named field.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;

public final class BackGestureTutorialBackgroundBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Refers to the same view as rootView, so getRoot and this field are interchangeable.
   */
  @NonNull
  public final View backGestureTutorialBackground;

  private BackGestureTutorialBackgroundBinding(@NonNull View rootView,
      @NonNull View backGestureTutorialBackground) {
    this.rootView = rootView;
    this.backGestureTutorialBackground = backGestureTutorialBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BackGestureTutorialBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackGestureTutorialBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.back_gesture_tutorial_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackGestureTutorialBackgroundBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is passed twice, so no child lookup can fail here.
    return new BackGestureTutorialBackgroundBinding(rootView, rootView);
  }
}
