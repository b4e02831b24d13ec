/*
 * Gives typed access to a ConstraintLayout-rooted hotseat mock made of a Flow, six icon views and
 * a search bar view, all of them required. The inflate overloads inflate the layout and pass its
 * root to bind. bind looks up each child in a fixed order and either builds the binding from all
 * eight views or throws, naming the first id it could not find. The fields are final, so they keep
 * pointing at the views found at bind time.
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

    public final class RedesignedGestureTutorialFoldableMockHotseatBinding implements ViewBinding {
        @NonNull
        private final ConstraintLayout rootView;

        /**
         * The lookup result is cast to Flow on assignment, so a view of another class under this
         * id makes bind throw ClassCastException instead of returning null.
         */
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

        /**
         * Non-null here because bind requires it, unlike the search bar in the non-foldable
         * hotseat binding, which may be null.
         */
        @NonNull
        public final View hotseatSearchBar;

        /**
         * Private, so instances come only from bind, and every field is therefore non-null.
         */
        private RedesignedGestureTutorialFoldableMockHotseatBinding(@NonNull ConstraintLayout rootView,
                                                                    @NonNull Flow hotseatFlow,
                                                                    @NonNull View hotseatIcon1, @NonNull View hotseatIcon2,
                                                                    @NonNull View hotseatIcon3, @NonNull View hotseatIcon4,
                                                                    @NonNull View hotseatIcon5, @NonNull View hotseatIcon6,
                                                                    @NonNull View hotseatSearchBar) {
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

        /**
         * Narrows ViewBinding.getRoot to ConstraintLayout so callers need no cast.
         */
        @Override
        @NonNull
        public ConstraintLayout getRoot() {
            return rootView;
        }

        @NonNull
        public static RedesignedGestureTutorialFoldableMockHotseatBinding inflate(@NonNull LayoutInflater inflater) {
            // The parent is null, so layout params declared on the root in the XML are not applied
            // against any container.
            return inflate(inflater, null, false);
        }

        @NonNull
        public static RedesignedGestureTutorialFoldableMockHotseatBinding inflate(@NonNull LayoutInflater inflater,
                                                                                  @Nullable ViewGroup parent,
                                                                                  boolean attachToParent) {
            // attachToParent is passed as false so the inflater returns the layout root rather
            // than the parent. The root is then added by hand, which needs a non-null parent.
            View root = inflater.inflate(R.layout.redesigned_gesture_tutorial_foldable_mock_hotseat, parent,
                    false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }

        @NonNull
        public static RedesignedGestureTutorialFoldableMockHotseatBinding bind(@NonNull View rootView) {
            // On a missing required child, id holds the id that was not found.
            int id;
            // Each step sets id before its lookup, so a break leaves id naming the view that was
            // missing. For example, if hotseat_flow and icons 1 to 3 are found but hotseat_icon_4
            // is not, the block exits with id = R.id.hotseat_icon_4, and icons 5 and 6 and the
            // search bar are never looked up.
            missingId:
            {
                id = R.id.hotseat_flow;
                Flow hotseatFlow = ViewBindings.findChildViewById(rootView, id);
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

                // All eight lookups succeeded at this point; the cast still requires rootView to
                // be a ConstraintLayout, or it throws ClassCastException.
                return new RedesignedGestureTutorialFoldableMockHotseatBinding((ConstraintLayout) rootView,
                        hotseatFlow, hotseatIcon1, hotseatIcon2, hotseatIcon3, hotseatIcon4, hotseatIcon5,
                        hotseatIcon6, hotseatSearchBar);
            }
            // The message carries the resource name of the first missing view, not the raw integer
            // id, which makes a layout mismatch easy to trace.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
