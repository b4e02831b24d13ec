/*
 * Binds the foldable mock hotseat layout, a ConstraintLayout with five icon cards and a search bar
 * card, to typed CardView fields. Either inflate overload inflates the layout, optionally attaches
 * it, and delegates to bind. bind resolves the six children in order, from hotseat_icon_1 through
 * hotseat_search_bar, and stops at the first missing one. It then throws a NullPointerException
 * that names that ID, so a binding exists only when every field is non-null.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class GestureTutorialFoldableMockHotseatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView hotseatIcon1;

  @NonNull
  public final CardView hotseatIcon2;

  @NonNull
  public final CardView hotseatIcon3;

  @NonNull
  public final CardView hotseatIcon4;

  @NonNull
  public final CardView hotseatIcon5;

  @NonNull
  public final CardView hotseatSearchBar;

  private GestureTutorialFoldableMockHotseatBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView hotseatIcon1, @NonNull CardView hotseatIcon2,
      @NonNull CardView hotseatIcon3, @NonNull CardView hotseatIcon4,
      @NonNull CardView hotseatIcon5, @NonNull CardView hotseatSearchBar) {
    // Fields are final and set once, so a binding stays tied to the views it was built from.
    this.rootView = rootView;
    this.hotseatIcon1 = hotseatIcon1;
    this.hotseatIcon2 = hotseatIcon2;
    this.hotseatIcon3 = hotseatIcon3;
    this.hotseatIcon4 = hotseatIcon4;
    this.hotseatIcon5 = hotseatIcon5;
    this.hotseatSearchBar = hotseatSearchBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GestureTutorialFoldableMockHotseatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has no parent to build layout params from. The view
    // stays detached until the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GestureTutorialFoldableMockHotseatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that bind always receives the hotseat root, never the
    // parent. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.gesture_tutorial_foldable_mock_hotseat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GestureTutorialFoldableMockHotseatBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If, say, hotseat_icon_3 is missing, icons 1 and 2 are found, id
    // is left at hotseat_icon_3, and the break skips the remaining lookups and the constructor
    // call.
    missingId: {
      id = R.id.hotseat_icon_1;
      // The result type is inferred from the CardView variable. A view of another class under this
      // ID fails with ClassCastException at the assignment, not with the missing-view exception.
      CardView hotseatIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (hotseatIcon1 == null) {
        break missingId;
      }

      id = R.id.hotseat_icon_2;
      CardView hotseatIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (hotseatIcon2 == null) {
        break missingId;
      }

      id = R.id.hotseat_icon_3;
      CardView hotseatIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (hotseatIcon3 == null) {
        break missingId;
      }

      id = R.id.hotseat_icon_4;
      CardView hotseatIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (hotseatIcon4 == null) {
        break missingId;
      }

      id = R.id.hotseat_icon_5;
      CardView hotseatIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (hotseatIcon5 == null) {
        break missingId;
      }

      id = R.id.hotseat_search_bar;
      CardView hotseatSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (hotseatSearchBar == null) {
        break missingId;
      }

      // The root is cast unchecked to ConstraintLayout; any other root class fails here after all
      // six children were found.
      return new GestureTutorialFoldableMockHotseatBinding((ConstraintLayout) rootView, hotseatIcon1,
          hotseatIcon2, hotseatIcon3, hotseatIcon4, hotseatIcon5, hotseatSearchBar);
    }
    // Reached only through a break, so id is the first absent ID and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
