/*
 * Gives typed access to the gesture tutorial screen layout, whose root is a RootSandboxLayout
 * holding 21 required child views. These include mock task, launcher, hotseat and icon views, two
 * Lottie animation views, a finger dot, a ripple view, action and close buttons, and a feedback
 * panel with a title, subtitle and step indicator. Both inflate overloads inflate the layout and
 * hand its root to bind. bind looks up every child in a fixed order and throws on the first one
 * that is missing, so a binding either holds all 21 views or is never created. The fields are
 * final and keep the views found at bind time.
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

import com.airbnb.lottie.LottieAnimationView;
import com.android.launcher3.R;
import com.android.launcher3.views.ClipIconView;
import com.android.quickstep.interaction.AnimatedTaskView;
import com.android.quickstep.interaction.RootSandboxLayout;
import com.android.quickstep.interaction.TutorialStepIndicator;

    public final class RedesignedGestureTutorialFragmentBinding implements ViewBinding {
        /**
         * Kept as RootSandboxLayout because bind casts the root to that class, so a root of any
         * other class throws ClassCastException there.
         */
        @NonNull
        private final RootSandboxLayout rootView;

        /**
         * bind looks up each public view field below by its own id, and the field's declared type
         * is the class that lookup is cast to.
         */
        @NonNull
        public final View bottomTaskView;

        /**
         * One of two Lottie views; the lookup's declared type makes bind throw ClassCastException
         * if the view under this id is not a LottieAnimationView.
         */
        @NonNull
        public final LottieAnimationView checkmarkAnimation;

        @NonNull
        public final View exitingAppBack;

        @NonNull
        public final RelativeLayout fullGestureDemonstration;

        @NonNull
        public final View fullTaskView;

        @NonNull
        public final LottieAnimationView gestureDemonstrationAnimations;

        /**
         * Bound as an ImageView; the layout must use ImageView or a subclass under this id for the
         * assignment in bind to succeed.
         */
        @NonNull
        public final ImageView gestureTutorialEdgeGestureVideo;

        @NonNull
        public final FrameLayout gestureTutorialFakeHotseatView;

        /**
         * Typed as ClipIconView from the launcher's views package, so the layout must declare that
         * class or a subclass for this id.
         */
        @NonNull
        public final ClipIconView gestureTutorialFakeIconView;

        @NonNull
        public final RelativeLayout gestureTutorialFakeLauncherView;

        /**
         * Typed as AnimatedTaskView, so bind casts the found view to that class on assignment.
         */
        @NonNull
        public final AnimatedTaskView gestureTutorialFakePreviousTaskView;

        @NonNull
        public final FrameLayout gestureTutorialFakeTaskView;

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

        /**
         * Typed as TutorialStepIndicator; a plain view under this id would fail the cast in bind.
         */
        @NonNull
        public final TutorialStepIndicator gestureTutorialFragmentFeedbackTutorialStep;

        @NonNull
        public final ConstraintLayout gestureTutorialFragmentFeedbackView;

        @NonNull
        public final View gestureTutorialRippleView;

        /**
         * Last field in lookup order, so if several views are missing it is reported only when all
         * the earlier ones were found.
         */
        @NonNull
        public final View topTaskView;

        /**
         * Private, so only bind creates instances, and it passes only views that were all found.
         * No field of a constructed binding is null.
         */
        private RedesignedGestureTutorialFragmentBinding(@NonNull RootSandboxLayout rootView,
                                                         @NonNull View bottomTaskView, @NonNull LottieAnimationView checkmarkAnimation,
                                                         @NonNull View exitingAppBack, @NonNull RelativeLayout fullGestureDemonstration,
                                                         @NonNull View fullTaskView,
                                                         @NonNull LottieAnimationView gestureDemonstrationAnimations,
                                                         @NonNull ImageView gestureTutorialEdgeGestureVideo,
                                                         @NonNull FrameLayout gestureTutorialFakeHotseatView,
                                                         @NonNull ClipIconView gestureTutorialFakeIconView,
                                                         @NonNull RelativeLayout gestureTutorialFakeLauncherView,
                                                         @NonNull AnimatedTaskView gestureTutorialFakePreviousTaskView,
                                                         @NonNull FrameLayout gestureTutorialFakeTaskView,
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
            this.checkmarkAnimation = checkmarkAnimation;
            this.exitingAppBack = exitingAppBack;
            this.fullGestureDemonstration = fullGestureDemonstration;
            this.fullTaskView = fullTaskView;
            this.gestureDemonstrationAnimations = gestureDemonstrationAnimations;
            this.gestureTutorialEdgeGestureVideo = gestureTutorialEdgeGestureVideo;
            this.gestureTutorialFakeHotseatView = gestureTutorialFakeHotseatView;
            this.gestureTutorialFakeIconView = gestureTutorialFakeIconView;
            this.gestureTutorialFakeLauncherView = gestureTutorialFakeLauncherView;
            this.gestureTutorialFakePreviousTaskView = gestureTutorialFakePreviousTaskView;
            this.gestureTutorialFakeTaskView = gestureTutorialFakeTaskView;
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
         * Narrows ViewBinding.getRoot to RootSandboxLayout so callers can use that class's members
         * without a cast.
         */
        @Override
        @NonNull
        public RootSandboxLayout getRoot() {
            return rootView;
        }

        @NonNull
        public static RedesignedGestureTutorialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
            // A null parent means the root's XML layout params are not resolved against any
            // container.
            return inflate(inflater, null, false);
        }

        @NonNull
        public static RedesignedGestureTutorialFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup parent, boolean attachToParent) {
            // false keeps the inflater from returning the parent, which bind cannot use. The root
            // is then attached by hand, so parent must be non-null whenever attachToParent is
            // true, or addView throws NullPointerException.
            View root = inflater.inflate(R.layout.redesigned_gesture_tutorial_fragment, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }

        @NonNull
        public static RedesignedGestureTutorialFragmentBinding bind(@NonNull View rootView) {
            // On a missing required child, id holds the id that was not found.
            int id;
            // Each step assigns id before calling findChildViewById, so when a lookup returns null
            // the break leaves id pointing at that view's id. The lookups run in the order
            // written, and the first miss ends the block; nothing after it is looked up.
            missingId:
            {
                id = R.id.bottom_task_view;
                View bottomTaskView = ViewBindings.findChildViewById(rootView, id);
                if (bottomTaskView == null) {
                    break missingId;
                }

                // Worked case: if bottom_task_view is found but checkmark_animation is not, the
                // break runs with id = R.id.checkmark_animation, and the thrown message names
                // checkmark_animation even if views further down are also missing.
                id = R.id.checkmark_animation;
                LottieAnimationView checkmarkAnimation = ViewBindings.findChildViewById(rootView, id);
                if (checkmarkAnimation == null) {
                    break missingId;
                }

                id = R.id.exiting_app_back;
                View exitingAppBack = ViewBindings.findChildViewById(rootView, id);
                if (exitingAppBack == null) {
                    break missingId;
                }

                id = R.id.full_gesture_demonstration;
                RelativeLayout fullGestureDemonstration = ViewBindings.findChildViewById(rootView, id);
                if (fullGestureDemonstration == null) {
                    break missingId;
                }

                id = R.id.full_task_view;
                View fullTaskView = ViewBindings.findChildViewById(rootView, id);
                if (fullTaskView == null) {
                    break missingId;
                }

                // A view that exists but is of another class does not break the block: the
                // unchecked result is cast on assignment and throws ClassCastException instead of
                // the missing-view exception.
                id = R.id.gesture_demonstration_animations;
                LottieAnimationView gestureDemonstrationAnimations = ViewBindings.findChildViewById(rootView, id);
                if (gestureDemonstrationAnimations == null) {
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

                // The views from here to the close button are looked up in their declared order,
                // and each one is required.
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

                // The wrapped assignment behaves like the other lookups; id is already set, so a
                // miss still reports the step indicator's id.
                id = R.id.gesture_tutorial_fragment_feedback_tutorial_step;
                TutorialStepIndicator gestureTutorialFragmentFeedbackTutorialStep =
                        ViewBindings.findChildViewById(rootView, id);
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

                // Final required lookup; reaching the statement after this check means all 21
                // children were found.
                id = R.id.top_task_view;
                View topTaskView = ViewBindings.findChildViewById(rootView, id);
                if (topTaskView == null) {
                    break missingId;
                }

                // The argument order must match the constructor's parameter order exactly. Many
                // parameters share a type, such as View, FrameLayout or TextView, so a swap would
                // still compile but would bind the wrong views.
                return new RedesignedGestureTutorialFragmentBinding((RootSandboxLayout) rootView,
                        bottomTaskView, checkmarkAnimation, exitingAppBack, fullGestureDemonstration,
                        fullTaskView, gestureDemonstrationAnimations, gestureTutorialEdgeGestureVideo,
                        gestureTutorialFakeHotseatView, gestureTutorialFakeIconView,
                        gestureTutorialFakeLauncherView, gestureTutorialFakePreviousTaskView,
                        gestureTutorialFakeTaskView, gestureTutorialFingerDot,
                        gestureTutorialFragmentActionButton, gestureTutorialFragmentCloseButton,
                        gestureTutorialFragmentFeedbackSubtitle, gestureTutorialFragmentFeedbackTitle,
                        gestureTutorialFragmentFeedbackTutorialStep, gestureTutorialFragmentFeedbackView,
                        gestureTutorialRippleView, topTaskView);
            }
            // Reached only through a break. getResourceName gives the readable name of the id left
            // in place by the failing step.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
