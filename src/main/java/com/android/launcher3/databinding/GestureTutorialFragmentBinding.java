/*
 * Binds the gesture tutorial fragment layout, rooted at a RootSandboxLayout, to typed fields. The
 * fields cover the fake launcher, task, hotseat and taskbar views, the finger dot, ripple and edge
 * gesture image, and the feedback panel with its title, subtitle, step indicator and buttons.
 * Either inflate overload inflates the layout and passes the root to bind. bind resolves eighteen
 * children by ID in a fixed order and fails on the first one that is missing. The fake taskbar is
 * the one nested case: its view is found like the others and then passed to
 * GestureTutorialTabletMockTaskbarBinding.bind, so the field holds a sub-binding rather than a
 * view.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.launcher3.views.ClipIconView;
import com.android.quickstep.interaction.AnimatedTaskView;
import com.android.quickstep.interaction.RootSandboxLayout;
import com.android.quickstep.interaction.TutorialStepIndicator;

public final class GestureTutorialFragmentBinding implements ViewBinding {
  /**
   * Typed as RootSandboxLayout so that getRoot can return that type without callers casting.
   */
  @NonNull
  private final RootSandboxLayout rootView;

  @NonNull
  public final View bottomTaskView;

  @NonNull
  public final View fullTaskView;

  @NonNull
  public final ImageView gestureTutorialEdgeGestureVideo;

  @NonNull
  public final FrameLayout gestureTutorialFakeHotseatView;

  @NonNull
  public final ClipIconView gestureTutorialFakeIconView;

  @NonNull
  public final RelativeLayout gestureTutorialFakeLauncherView;

  @NonNull
  public final AnimatedTaskView gestureTutorialFakePreviousTaskView;

  @NonNull
  public final FrameLayout gestureTutorialFakeTaskView;

  /**
   * Holds the nested binding built from the taskbar view, not the view itself, so the taskbar's
   * children are reached through it.
   */
  @NonNull
  public final GestureTutorialTabletMockTaskbarBinding gestureTutorialFakeTaskbarView;

  @NonNull
  public final ImageView gestureTutorialFingerDot;

  @NonNull
  public final Button gestureTutorialFragmentActionButton;

  @NonNull
  public final Button gestureTutorialFragmentCloseButton;

  @NonNull
  public final TextView gestureTutorialFragmentFeedbackSubtitle;

  @NonNull
  public final TextView gestureTutorialFragmentFeedbackTitle;

  @NonNull
  public final TutorialStepIndicator gestureTutorialFragmentFeedbackTutorialStep;

  @NonNull
  public final ConstraintLayout gestureTutorialFragmentFeedbackView;

  @NonNull
  public final View gestureTutorialRippleView;

  @NonNull
  public final View topTaskView;

  /**
   * The parameters follow field order, and bind passes them positionally. Several share a type
   * (four plain Views, two FrameLayouts, two ImageViews, two Buttons, two TextViews), so
   * reordering either side would swap views without any compile error.
   */
  private GestureTutorialFragmentBinding(@NonNull RootSandboxLayout rootView,
      @NonNull View bottomTaskView, @NonNull View fullTaskView,
      @NonNull ImageView gestureTutorialEdgeGestureVideo,
      @NonNull FrameLayout gestureTutorialFakeHotseatView,
      @NonNull ClipIconView gestureTutorialFakeIconView,
      @NonNull RelativeLayout gestureTutorialFakeLauncherView,
      @NonNull AnimatedTaskView gestureTutorialFakePreviousTaskView,
      @NonNull FrameLayout gestureTutorialFakeTaskView,
      @NonNull GestureTutorialTabletMockTaskbarBinding gestureTutorialFakeTaskbarView,
      @NonNull ImageView gestureTutorialFingerDot,
      @NonNull Button gestureTutorialFragmentActionButton,
      @NonNull Button gestureTutorialFragmentCloseButton,
      @NonNull TextView gestureTutorialFragmentFeedbackSubtitle,
      @NonNull TextView gestureTutorialFragmentFeedbackTitle,
      @NonNull TutorialStepIndicator gestureTutorialFragmentFeedbackTutorialStep,
      @NonNull ConstraintLayout gestureTutorialFragmentFeedbackView,
      @NonNull View gestureTutorialRippleView, @NonNull View topTaskView) {
    this.rootView = rootView;
    this.bottomTaskView = bottomTaskView;
    this.fullTaskView = fullTaskView;
    this.gestureTutorialEdgeGestureVideo = gestureTutorialEdgeGestureVideo;
    this.gestureTutorialFakeHotseatView = gestureTutorialFakeHotseatView;
    this.gestureTutorialFakeIconView = gestureTutorialFakeIconView;
    this.gestureTutorialFakeLauncherView = gestureTutorialFakeLauncherView;
    this.gestureTutorialFakePreviousTaskView = gestureTutorialFakePreviousTaskView;
    this.gestureTutorialFakeTaskView = gestureTutorialFakeTaskView;
    this.gestureTutorialFakeTaskbarView = gestureTutorialFakeTaskbarView;
    this.gestureTutorialFingerDot = gestureTutorialFingerDot;
    this.gestureTutorialFragmentActionButton = gestureTutorialFragmentActionButton;
    this.gestureTutorialFragmentCloseButton = gestureTutorialFragmentCloseButton;
    this.gestureTutorialFragmentFeedbackSubtitle = gestureTutorialFragmentFeedbackSubtitle;
    this.gestureTutorialFragmentFeedbackTitle = gestureTutorialFragmentFeedbackTitle;
    this.gestureTutorialFragmentFeedbackTutorialStep = gestureTutorialFragmentFeedbackTutorialStep;
    this.gestureTutorialFragmentFeedbackView = gestureTutorialFragmentFeedbackView;
    this.gestureTutorialRippleView = gestureTutorialRippleView;
    this.topTaskView = topTaskView;
  }

  /**
   * Narrows ViewBinding's View return type to RootSandboxLayout through a covariant override.
   */
  @Override
  @NonNull
  public RootSandboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GestureTutorialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GestureTutorialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of inflate so that bind receives the RootSandboxLayout root, not the
    // parent. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.gesture_tutorial_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GestureTutorialFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every child lookup sits inside this labeled block. A null result breaks out to the shared
    // throw, with id still holding the ID that failed.
    missingId: {
      id = R.id.bottom_task_view;
      // The result type is inferred from the local variable. For typed children such as
      // ClipIconView or AnimatedTaskView, a view of the wrong class fails with ClassCastException,
      // not with the missing-view exception.
      View bottomTaskView = ViewBindings.findChildViewById(rootView, id);
      if (bottomTaskView == null) {
        break missingId;
      }

      id = R.id.full_task_view;
      View fullTaskView = ViewBindings.findChildViewById(rootView, id);
      if (fullTaskView == null) {
        break missingId;
      }

      id = R.id.gesture_tutorial_edge_gesture_video;
      ImageView gestureTutorialEdgeGestureVideo = ViewBindings.findChildViewById(rootView, id);
      if (gestureTutorialEdgeGestureVideo == null) {
        break missingId;
      }

      id = R.id.gesture_tutorial_fake_hotseat_view;
      FrameLayout gestureTutorialFakeHotseatView = ViewBindings.findChildViewById(rootView, id);
      if (gestureTutorialFakeHotseatView == null) {
        break missingId;
      }

      id = R.id.gesture_tutorial_fake_icon_view;
      ClipIconView gestureTutorialFakeIconView = ViewBindings.findChildViewById(rootView, id);
      if (gestureTutorialFakeIconView == null) {
        break missingId;
      }

      id = R.id.gesture_tutorial_fake_launcher_view;
      RelativeLayout gestureTutorialFakeLauncherView = ViewBindings.findChildViewById(rootView, id);
      if (gestureTutorialFakeLauncherView == null) {
        break missingId;
      }

      id = R.id.gesture_tutorial_fake_previous_task_view;
      AnimatedTaskView gestureTutorialFakePreviousTaskView = ViewBindings.findChildViewById(rootView, id);
      if (gestureTutorialFakePreviousTaskView == null) {
        break missingId;
      }

      id = R.id.gesture_tutorial_fake_task_view;
      FrameLayout gestureTutorialFakeTaskView = ViewBindings.findChildViewById(rootView, id);
      if (gestureTutorialFakeTaskView == null) {
        break missingId;
      }

      // Looked up as a plain View because its typed children come from the nested binding built
      // next.
      id = R.id.gesture_tutorial_fake_taskbar_view;
      View gestureTutorialFakeTaskbarView = ViewBindings.findChildViewById(rootView, id);
      if (gestureTutorialFakeTaskbarView == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method unchanged, and the
      // lookups after this point are not run.
      GestureTutorialTabletMockTaskbarBinding binding_gestureTutorialFakeTaskbarView = GestureTutorialTabletMockTaskbarBinding.bind(gestureTutorialFakeTaskbarView);

      id = R.id.gesture_tutorial_finger_dot;
      ImageView gestureTutorialFingerDot = ViewBindings.findChildViewById(rootView, id);
      if (gestureTutorialFingerDot == null) {
        break missingId;
      }

      id = R.id.gesture_tutorial_fragment_action_button;
      Button gestureTutorialFragmentActionButton = ViewBindings.findChildViewById(rootView, id);
      if (gestureTutorialFragmentActionButton == null) {
        break missingId;
      }

      id = R.id.gesture_tutorial_fragment_close_button;
      Button gestureTutorialFragmentCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (gestureTutorialFragmentCloseButton == null) {
        break missingId;
      }

      id = R.id.gesture_tutorial_fragment_feedback_subtitle;
      TextView gestureTutorialFragmentFeedbackSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (gestureTutorialFragmentFeedbackSubtitle == null) {
        break missingId;
      }

      id = R.id.gesture_tutorial_fragment_feedback_title;
      TextView gestureTutorialFragmentFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (gestureTutorialFragmentFeedbackTitle == null) {
        break missingId;
      }

      id = R.id.gesture_tutorial_fragment_feedback_tutorial_step;
      // The step indicator is a custom view type and is matched by ID and by the class implied by
      // this assignment.
      TutorialStepIndicator gestureTutorialFragmentFeedbackTutorialStep = ViewBindings.findChildViewById(rootView, id);
      if (gestureTutorialFragmentFeedbackTutorialStep == null) {
        break missingId;
      }

      id = R.id.gesture_tutorial_fragment_feedback_view;
      ConstraintLayout gestureTutorialFragmentFeedbackView = ViewBindings.findChildViewById(rootView, id);
      if (gestureTutorialFragmentFeedbackView == null) {
        break missingId;
      }

      id = R.id.gesture_tutorial_ripple_view;
      View gestureTutorialRippleView = ViewBindings.findChildViewById(rootView, id);
      if (gestureTutorialRippleView == null) {
        break missingId;
      }

      id = R.id.top_task_view;
      View topTaskView = ViewBindings.findChildViewById(rootView, id);
      if (topTaskView == null) {
        break missingId;
      }

      // The root is cast unchecked to RootSandboxLayout. A layout whose root is another class
      // fails here with ClassCastException, even though all eighteen children were found.
      return new GestureTutorialFragmentBinding((RootSandboxLayout) rootView, bottomTaskView,
          fullTaskView, gestureTutorialEdgeGestureVideo, gestureTutorialFakeHotseatView,
          gestureTutorialFakeIconView, gestureTutorialFakeLauncherView,
          gestureTutorialFakePreviousTaskView, gestureTutorialFakeTaskView,
          binding_gestureTutorialFakeTaskbarView, gestureTutorialFingerDot,
          gestureTutorialFragmentActionButton, gestureTutorialFragmentCloseButton,
          gestureTutorialFragmentFeedbackSubtitle, gestureTutorialFragmentFeedbackTitle,
          gestureTutorialFragmentFeedbackTutorialStep, gestureTutorialFragmentFeedbackView,
          gestureTutorialRippleView, topTaskView);
    }
    // Reached only through a break, so id is the first ID in the order above whose view was
    // absent. For example, a missing top_task_view gives a message ending in id/top_task_view
    // after seventeen successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
