/*
 * Inflates the gesture tutorial activity layout and exposes its root FrameLayout, which is also
 * the fragment container, through the ViewBinding interface. Both inflate overloads delegate to
 * bind, and bind can also wrap a tree that has already been inflated. Both fields are taken from
 * the root itself.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;

public final class GestureTutorialActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout gestureTutorialFragmentContainer;

  /**
   * Private, so instances come only from bind, where both arguments are the same FrameLayout.
   */
  private GestureTutorialActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout gestureTutorialFragmentContainer) {
    this.rootView = rootView;
    this.gestureTutorialFragmentContainer = gestureTutorialFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GestureTutorialActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GestureTutorialActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately keeps the return value the layout's own root, since attaching inside
    // inflate would return the parent. When attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.gesture_tutorial_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GestureTutorialActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root is the container itself, so no child lookup happens; a root that is not a
    // FrameLayout fails here with ClassCastException.
    FrameLayout gestureTutorialFragmentContainer = (FrameLayout) rootView;

    return new GestureTutorialActivityBinding((FrameLayout) rootView,
        gestureTutorialFragmentContainer);
  }
}
