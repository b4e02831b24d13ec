/*
 * Wraps the rotate_suggestion layout, a FrameLayout root holding one FloatingRotationButtonView,
 * and exposes that button as a typed field. Both inflate overloads build the tree and defer to
 * bind, which finds the button by id and throws if it is absent.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.systemui.shared.rotation.FloatingRotationButtonView;

public final class RotateSuggestionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingRotationButtonView rotateSuggestion;

  private RotateSuggestionBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingRotationButtonView rotateSuggestion) {
    this.rootView = rootView;
    this.rotateSuggestion = rotateSuggestion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RotateSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RotateSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent but not attached, so bind receives the FrameLayout
    // itself and not the parent.
    View root = inflater.inflate(R.layout.rotate_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RotateSuggestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rotate_suggestion;
      FloatingRotationButtonView rotateSuggestion =
          (FloatingRotationButtonView) ViewBindings.findChildViewById(rootView, id);
      if (rotateSuggestion == null) {
        break missingId;
      }

      // Reached only when the button was found. A root that is not a FrameLayout makes this cast
      // throw ClassCastException.
      return new RotateSuggestionBinding((FrameLayout) rootView, rotateSuggestion);
    }
    // The resource name turns the numeric id into a readable entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
