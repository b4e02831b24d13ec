/*
 * Binds a ConstraintLayout root to a nested ConstraintLayout, an ImageView and a TextView. inflate
 * creates the tree and passes it to bind. bind checks the three ids in turn and either throws a
 * NullPointerException naming the first missing id or returns a binding with fixed references.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class GestureTutorialRotationPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout background;

  /**
   * Must be an ImageView; a view of another class carrying this id makes bind throw a
   * ClassCastException.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView rotateTitle;

  private GestureTutorialRotationPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background, @NonNull ImageView icon, @NonNull TextView rotateTitle) {
    this.rootView = rootView;
    this.background = background;
    this.icon = icon;
    this.rotateTitle = rotateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GestureTutorialRotationPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GestureTutorialRotationPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back; the addView below then requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.gesture_tutorial_rotation_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GestureTutorialRotationPromptBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run background, icon, rotate_title; the first null breaks out with id still set to
    // that view's id.
    missingId: {
      id = R.id.background;
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.rotate_title;
      TextView rotateTitle = ViewBindings.findChildViewById(rootView, id);
      if (rotateTitle == null) {
        break missingId;
      }

      // The root cast is reached only after all three children were found, so a wrongly typed root
      // then throws a ClassCastException here.
      return new GestureTutorialRotationPromptBinding((ConstraintLayout) rootView, background, icon,
          rotateTitle);
    }
    // Turns the failed id into its resource name for the message; an id unknown to these resources
    // makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
