/*
 * Holds typed references to the views of the tablet mock hotseat layout: a Flow helper, six icon
 * views and a search bar under a ConstraintLayout root. Callers either inflate the layout through
 * one of the inflate overloads or pass an existing tree to bind. Both paths end in bind, which
 * looks up each child by id and only then builds the immutable holder. If any required child is
 * absent, bind throws instead of returning a partial object, so every public field is non-null
 * once an instance exists.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class RedesignedGestureTutorialTabletMockHotseatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Flow hotseatFlow;

  @NonNull
  public final View hotseatIcon1;

  @NonNull
  public final View hotseatIcon2;

  @NonNull
  public final View hotseatIcon3;

  @NonNull
  public final View hotseatIcon4;

  @NonNull
  public final View hotseatIcon5;

  @NonNull
  public final View hotseatIcon6;

  @NonNull
  public final View hotseatSearchBar;

  /**
   * Private, so an instance can only come from bind, after every view has been found.
   */
  private RedesignedGestureTutorialTabletMockHotseatBinding(@NonNull ConstraintLayout rootView,
      @NonNull Flow hotseatFlow, @NonNull View hotseatIcon1, @NonNull View hotseatIcon2,
      @NonNull View hotseatIcon3, @NonNull View hotseatIcon4, @NonNull View hotseatIcon5,
      @NonNull View hotseatIcon6, @NonNull View hotseatSearchBar) {
    this.rootView = rootView;
    this.hotseatFlow = hotseatFlow;
    this.hotseatIcon1 = hotseatIcon1;
    this.hotseatIcon2 = hotseatIcon2;
    this.hotseatIcon3 = hotseatIcon3;
    this.hotseatIcon4 = hotseatIcon4;
    this.hotseatIcon5 = hotseatIcon5;
    this.hotseatIcon6 = hotseatIcon6;
    this.hotseatSearchBar = hotseatSearchBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedesignedGestureTutorialTabletMockHotseatBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached, and the root's XML layout params are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedesignedGestureTutorialTabletMockHotseatBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater returns the parent rather
    // than the inflated root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.redesigned_gesture_tutorial_tablet_mock_hotseat, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedesignedGestureTutorialTabletMockHotseatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.hotseat_flow;
      // A view with this id but of another class makes the cast throw ClassCastException, not the
      // missing-view exception.
      Flow hotseatFlow = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (hotseatFlow == null) {
        break missingId;
      }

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

      id = R.id.hotseat_icon_5;
      View hotseatIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (hotseatIcon5 == null) {
        break missingId;
      }

      id = R.id.hotseat_icon_6;
      View hotseatIcon6 = ViewBindings.findChildViewById(rootView, id);
      if (hotseatIcon6 == null) {
        break missingId;
      }

      id = R.id.hotseat_search_bar;
      View hotseatSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (hotseatSearchBar == null) {
        break missingId;
      }

      return new RedesignedGestureTutorialTabletMockHotseatBinding((ConstraintLayout) rootView,
          hotseatFlow, hotseatIcon1, hotseatIcon2, hotseatIcon3, hotseatIcon4, hotseatIcon5,
          hotseatIcon6, hotseatSearchBar);
    }
    // Example: if icons 1 and 2 are found but hotseat_icon_3 is not, id still holds
    // R.id.hotseat_icon_3 here, so the message names that entry. The views found earlier are
    // dropped, and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
