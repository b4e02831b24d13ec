/*
 * Binds a ConstraintLayout root to four descendants typed only as View. inflate builds the tree
 * and hands it to bind. bind either throws a NullPointerException naming the first absent id or
 * returns a binding whose references stay fixed.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class GestureTutorialMockHotseatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so a widget of any class carrying this id is accepted and none of these four
   * lookups can raise a ClassCastException.
   */
  @NonNull
  public final View hotseatIcon1;

  @NonNull
  public final View hotseatIcon2;

  @NonNull
  public final View hotseatIcon3;

  @NonNull
  public final View hotseatIcon4;

  private GestureTutorialMockHotseatBinding(@NonNull ConstraintLayout rootView,
      @NonNull View hotseatIcon1, @NonNull View hotseatIcon2, @NonNull View hotseatIcon3,
      @NonNull View hotseatIcon4) {
    this.rootView = rootView;
    this.hotseatIcon1 = hotseatIcon1;
    this.hotseatIcon2 = hotseatIcon2;
    this.hotseatIcon3 = hotseatIcon3;
    this.hotseatIcon4 = hotseatIcon4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GestureTutorialMockHotseatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GestureTutorialMockHotseatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root. A non-null parent only
    // supplies LayoutParams unless attachToParent requests the addView below; that call needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.gesture_tutorial_mock_hotseat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GestureTutorialMockHotseatBinding bind(@NonNull View rootView) {
    int id;
    // Icons 1 to 4 are looked up in order; the first null leaves its id in id and jumps straight
    // to the throw.
    missingId: {
      id = R.id.hotseat_icon_1;
      View hotseatIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (hotseatIcon1 == null) {
        break missingId;
      }

      id = R.id.hotseat_icon_2;
      View hotseatIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (hotseatIcon2 == null) {
        break missingId;
      }

      id = R.id.hotseat_icon_3;
      View hotseatIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (hotseatIcon3 == null) {
        break missingId;
      }

      id = R.id.hotseat_icon_4;
      View hotseatIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (hotseatIcon4 == null) {
        break missingId;
      }

      // Only the root cast can still fail here, with a ClassCastException when rootView is not a
      // ConstraintLayout.
      return new GestureTutorialMockHotseatBinding((ConstraintLayout) rootView, hotseatIcon1,
          hotseatIcon2, hotseatIcon3, hotseatIcon4);
    }
    // Converts the failed id into its resource name for the message; an id unknown to rootView's
    // resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
