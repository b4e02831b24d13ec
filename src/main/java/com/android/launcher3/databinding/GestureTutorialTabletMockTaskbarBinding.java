/*
 * Creates or wraps the gesture_tutorial_tablet_mock_taskbar layout and keeps direct references to
 * seventeen of its child views, with an AnimatedTaskbarView as the root. Both inflate overloads
 * pass the new hierarchy to bind. bind resolves every id in a fixed order and builds the binding
 * only when all lookups succeed. The first id that cannot be found stops the search and is
 * reported by resource name in a NullPointerException, so a caller gets either a fully populated
 * binding or an exception. All fields are final and set once by the constructor.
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
import com.android.quickstep.interaction.AnimatedTaskbarView;

public final class GestureTutorialTabletMockTaskbarBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its concrete AnimatedTaskbarView type rather than a plain View.
   */
  @NonNull
  private final AnimatedTaskbarView rootView;

  /**
   * The nine allAppsMini fields are filled from all_apps_mini_1 through all_apps_mini_9 in that
   * numeric order. bind rejects the root if any of them is absent, so none of them is ever null.
   */
  @NonNull
  public final View allAppsMini1;

  @NonNull
  public final View allAppsMini2;

  @NonNull
  public final View allAppsMini3;

  @NonNull
  public final View allAppsMini4;

  @NonNull
  public final View allAppsMini5;

  @NonNull
  public final View allAppsMini6;

  @NonNull
  public final View allAppsMini7;

  @NonNull
  public final View allAppsMini8;

  @NonNull
  public final View allAppsMini9;

  /**
   * bind assigns the looked-up view to ConstraintLayout, so a view of another type under
   * icon_container or taskbar_all_apps throws ClassCastException at that assignment.
   */
  @NonNull
  public final ConstraintLayout iconContainer;

  @NonNull
  public final ConstraintLayout taskbarAllApps;

  @NonNull
  public final View taskbarBackground;

  /**
   * taskbarIcon1 to taskbarIcon5 come from taskbar_icon_1 through taskbar_icon_5, which are the
   * last ids bind checks.
   */
  @NonNull
  public final View taskbarIcon1;

  @NonNull
  public final View taskbarIcon2;

  @NonNull
  public final View taskbarIcon3;

  @NonNull
  public final View taskbarIcon4;

  @NonNull
  public final View taskbarIcon5;

  /**
   * Private so that every instance comes from bind, which has already checked that each argument
   * is non-null.
   */
  private GestureTutorialTabletMockTaskbarBinding(@NonNull AnimatedTaskbarView rootView,
      @NonNull View allAppsMini1, @NonNull View allAppsMini2, @NonNull View allAppsMini3,
      @NonNull View allAppsMini4, @NonNull View allAppsMini5, @NonNull View allAppsMini6,
      @NonNull View allAppsMini7, @NonNull View allAppsMini8, @NonNull View allAppsMini9,
      @NonNull ConstraintLayout iconContainer, @NonNull ConstraintLayout taskbarAllApps,
      @NonNull View taskbarBackground, @NonNull View taskbarIcon1, @NonNull View taskbarIcon2,
      @NonNull View taskbarIcon3, @NonNull View taskbarIcon4, @NonNull View taskbarIcon5) {
    this.rootView = rootView;
    this.allAppsMini1 = allAppsMini1;
    this.allAppsMini2 = allAppsMini2;
    this.allAppsMini3 = allAppsMini3;
    this.allAppsMini4 = allAppsMini4;
    this.allAppsMini5 = allAppsMini5;
    this.allAppsMini6 = allAppsMini6;
    this.allAppsMini7 = allAppsMini7;
    this.allAppsMini8 = allAppsMini8;
    this.allAppsMini9 = allAppsMini9;
    this.iconContainer = iconContainer;
    this.taskbarAllApps = taskbarAllApps;
    this.taskbarBackground = taskbarBackground;
    this.taskbarIcon1 = taskbarIcon1;
    this.taskbarIcon2 = taskbarIcon2;
    this.taskbarIcon3 = taskbarIcon3;
    this.taskbarIcon4 = taskbarIcon4;
    this.taskbarIcon5 = taskbarIcon5;
  }

  @Override
  @NonNull
  public AnimatedTaskbarView getRoot() {
    return rootView;
  }

  @NonNull
  public static GestureTutorialTabletMockTaskbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GestureTutorialTabletMockTaskbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so the inflater can build LayoutParams of the
    // parent's type, while attachment is left to the explicit addView below. When attachToParent
    // is true, parent must therefore be non-null.
    View root = inflater.inflate(R.layout.gesture_tutorial_tablet_mock_taskbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GestureTutorialTabletMockTaskbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labeled block, so its last value survives a break, and each step
    // writes id before its lookup. Example: if all_apps_mini_1 is found but all_apps_mini_2 is
    // not, id holds R.id.all_apps_mini_2 and the message names that id.
    missingId: {
      id = R.id.all_apps_mini_1;
      View allAppsMini1 = ViewBindings.findChildViewById(rootView, id);
      if (allAppsMini1 == null) {
        break missingId;
      }

      id = R.id.all_apps_mini_2;
      View allAppsMini2 = ViewBindings.findChildViewById(rootView, id);
      if (allAppsMini2 == null) {
        break missingId;
      }

      id = R.id.all_apps_mini_3;
      View allAppsMini3 = ViewBindings.findChildViewById(rootView, id);
      if (allAppsMini3 == null) {
        break missingId;
      }

      id = R.id.all_apps_mini_4;
      View allAppsMini4 = ViewBindings.findChildViewById(rootView, id);
      if (allAppsMini4 == null) {
        break missingId;
      }

      id = R.id.all_apps_mini_5;
      View allAppsMini5 = ViewBindings.findChildViewById(rootView, id);
      if (allAppsMini5 == null) {
        break missingId;
      }

      id = R.id.all_apps_mini_6;
      View allAppsMini6 = ViewBindings.findChildViewById(rootView, id);
      if (allAppsMini6 == null) {
        break missingId;
      }

      id = R.id.all_apps_mini_7;
      View allAppsMini7 = ViewBindings.findChildViewById(rootView, id);
      if (allAppsMini7 == null) {
        break missingId;
      }

      id = R.id.all_apps_mini_8;
      View allAppsMini8 = ViewBindings.findChildViewById(rootView, id);
      if (allAppsMini8 == null) {
        break missingId;
      }

      id = R.id.all_apps_mini_9;
      View allAppsMini9 = ViewBindings.findChildViewById(rootView, id);
      if (allAppsMini9 == null) {
        break missingId;
      }

      id = R.id.icon_container;
      ConstraintLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.taskbar_all_apps;
      ConstraintLayout taskbarAllApps = ViewBindings.findChildViewById(rootView, id);
      if (taskbarAllApps == null) {
        break missingId;
      }

      id = R.id.taskbar_background;
      View taskbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (taskbarBackground == null) {
        break missingId;
      }

      id = R.id.taskbar_icon_1;
      View taskbarIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (taskbarIcon1 == null) {
        break missingId;
      }

      id = R.id.taskbar_icon_2;
      View taskbarIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (taskbarIcon2 == null) {
        break missingId;
      }

      id = R.id.taskbar_icon_3;
      View taskbarIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (taskbarIcon3 == null) {
        break missingId;
      }

      id = R.id.taskbar_icon_4;
      View taskbarIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (taskbarIcon4 == null) {
        break missingId;
      }

      id = R.id.taskbar_icon_5;
      View taskbarIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (taskbarIcon5 == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The cast throws ClassCastException if
      // the view given to bind is not an AnimatedTaskbarView.
      return new GestureTutorialTabletMockTaskbarBinding((AnimatedTaskbarView) rootView,
          allAppsMini1, allAppsMini2, allAppsMini3, allAppsMini4, allAppsMini5, allAppsMini6,
          allAppsMini7, allAppsMini8, allAppsMini9, iconContainer, taskbarAllApps,
          taskbarBackground, taskbarIcon1, taskbarIcon2, taskbarIcon3, taskbarIcon4, taskbarIcon5);
    }
    // Turns the numeric id into its full resource name for the message. Only the first missing id
    // in lookup order is reported, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
