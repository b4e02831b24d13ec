/*
 * Binds the standalone pinning education layout: a title, a pinning text and a Lottie animation
 * under a ConstraintLayout root. Inflation routes into bind, which checks the three children in
 * turn and either returns a binding holding all of them or throws naming the first child that is
 * missing.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.android.launcher3.R;

public final class TaskbarEduPinningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pinningText;

  @NonNull
  public final LottieAnimationView standalonePinningAnimation;

  @NonNull
  public final TextView title;

  private TaskbarEduPinningBinding(@NonNull ConstraintLayout rootView, @NonNull TextView pinningText,
      @NonNull LottieAnimationView standalonePinningAnimation, @NonNull TextView title) {
    this.rootView = rootView;
    this.pinningText = pinningText;
    this.standalonePinningAnimation = standalonePinningAnimation;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskbarEduPinningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskbarEduPinningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false still lets the inflater build layout params; the view
    // is attached only by the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.taskbar_edu_pinning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskbarEduPinningBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Checks run pinning text, then animation, then title. The first null lookup breaks out with
    // id still set to that view's ID.
    missingId: {
      id = R.id.pinning_text;
      TextView pinningText = ViewBindings.findChildViewById(rootView, id);
      if (pinningText == null) {
        break missingId;
      }

      id = R.id.standalone_pinning_animation;
      LottieAnimationView standalonePinningAnimation = ViewBindings.findChildViewById(rootView, id);
      if (standalonePinningAnimation == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; a layout whose root is another type throws
      // ClassCastException here.
      return new TaskbarEduPinningBinding((ConstraintLayout) rootView, pinningText,
          standalonePinningAnimation, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
