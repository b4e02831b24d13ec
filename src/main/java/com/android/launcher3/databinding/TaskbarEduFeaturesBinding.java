/*
 * Binds the taskbar features education layout, which has a done button, a title and three pairs of
 * animation and text (pinning, split screen, suggestions) under a ConstraintLayout root. It also
 * binds a barrier and a group. The inflate overloads inflate the layout and then pass it to bind.
 * bind resolves all ten children by ID and fails on the first one it cannot find, so a caller gets
 * either a complete binding or an exception, never a partly filled binding.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.android.launcher3.R;

public final class TaskbarEduFeaturesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button doneButton;

  /**
   * A ConstraintLayout Barrier takes its position from the views it references and draws nothing.
   * bind still requires it to exist under this ID.
   */
  @NonNull
  public final Barrier eduBarrierBottom;

  @NonNull
  public final LottieAnimationView pinningAnimation;

  /**
   * A ConstraintLayout Group, so visibility set on it is applied to the views it references rather
   * than to a container holding them.
   */
  @NonNull
  public final Group pinningEdu;

  @NonNull
  public final TextView pinningText;

  @NonNull
  public final LottieAnimationView splitscreenAnimation;

  @NonNull
  public final TextView splitscreenText;

  @NonNull
  public final LottieAnimationView suggestionsAnimation;

  @NonNull
  public final TextView suggestionsText;

  @NonNull
  public final TextView title;

  private TaskbarEduFeaturesBinding(@NonNull ConstraintLayout rootView, @NonNull Button doneButton,
      @NonNull Barrier eduBarrierBottom, @NonNull LottieAnimationView pinningAnimation,
      @NonNull Group pinningEdu, @NonNull TextView pinningText,
      @NonNull LottieAnimationView splitscreenAnimation, @NonNull TextView splitscreenText,
      @NonNull LottieAnimationView suggestionsAnimation, @NonNull TextView suggestionsText,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.eduBarrierBottom = eduBarrierBottom;
    this.pinningAnimation = pinningAnimation;
    this.pinningEdu = pinningEdu;
    this.pinningText = pinningText;
    this.splitscreenAnimation = splitscreenAnimation;
    this.splitscreenText = splitscreenText;
    this.suggestionsAnimation = suggestionsAnimation;
    this.suggestionsText = suggestionsText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskbarEduFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskbarEduFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always gets the layout's own root. The manual
    // addView that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.taskbar_edu_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskbarEduFeaturesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order of the fields, done button first and title last. If several views
    // are missing, only the first one in this order is named in the exception.
    missingId: {
      id = R.id.done_button;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.edu_barrier_bottom;
      Barrier eduBarrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (eduBarrierBottom == null) {
        break missingId;
      }

      id = R.id.pinning_animation;
      LottieAnimationView pinningAnimation = ViewBindings.findChildViewById(rootView, id);
      if (pinningAnimation == null) {
        break missingId;
      }

      id = R.id.pinning_edu;
      Group pinningEdu = ViewBindings.findChildViewById(rootView, id);
      if (pinningEdu == null) {
        break missingId;
      }

      id = R.id.pinning_text;
      TextView pinningText = ViewBindings.findChildViewById(rootView, id);
      if (pinningText == null) {
        break missingId;
      }

      id = R.id.splitscreen_animation;
      LottieAnimationView splitscreenAnimation = ViewBindings.findChildViewById(rootView, id);
      if (splitscreenAnimation == null) {
        break missingId;
      }

      id = R.id.splitscreen_text;
      TextView splitscreenText = ViewBindings.findChildViewById(rootView, id);
      if (splitscreenText == null) {
        break missingId;
      }

      id = R.id.suggestions_animation;
      LottieAnimationView suggestionsAnimation = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsAnimation == null) {
        break missingId;
      }

      id = R.id.suggestions_text;
      TextView suggestionsText = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException after every
      // child lookup has already succeeded.
      return new TaskbarEduFeaturesBinding((ConstraintLayout) rootView, doneButton,
          eduBarrierBottom, pinningAnimation, pinningEdu, pinningText, splitscreenAnimation,
          splitscreenText, suggestionsAnimation, suggestionsText, title);
    }
    // id is the last ID assigned before the break, which is the ID of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
