/*
 * Gives typed access to a ConstraintLayout-rooted hotseat mock with a Flow, four required icon
 * views and a search bar view that may be absent. The inflate overloads inflate the layout and
 * pass the root to bind. bind checks the required children in order and throws on the first one
 * missing, then looks up the search bar without any check. The fields are final and keep the views
 * found at bind time, with hotseatSearchBar left null when the layout has no such view.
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

    public final class RedesignedGestureTutorialMockHotseatBinding implements ViewBinding {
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

        /**
         * May be null, since bind stores whatever the lookup returns, so callers must check it
         * before use.
         */
        @Nullable
        public final View hotseatSearchBar;

        /**
         * Private, so only bind builds instances; every field except hotseatSearchBar is
         * guaranteed non-null.
         */
        private RedesignedGestureTutorialMockHotseatBinding(@NonNull ConstraintLayout rootView,
                                                            @NonNull Flow hotseatFlow, @NonNull View hotseatIcon1,
                                                            @NonNull View hotseatIcon2, @NonNull View hotseatIcon3,
                                                            @NonNull View hotseatIcon4, @Nullable View hotseatSearchBar) {
            this.rootView = rootView;
            this.hotseatFlow = hotseatFlow;
            this.hotseatIcon1 = hotseatIcon1;
            this.hotseatIcon2 = hotseatIcon2;
            this.hotseatIcon3 = hotseatIcon3;
            this.hotseatIcon4 = hotseatIcon4;
            this.hotseatSearchBar = hotseatSearchBar;
        }

        @Override
        @NonNull
        public ConstraintLayout getRoot() {
            return rootView;
        }

        @NonNull
        public static RedesignedGestureTutorialMockHotseatBinding inflate(@NonNull LayoutInflater inflater) {
            // A null parent leaves the root's XML layout params unresolved against any container.
            return inflate(inflater, null, false);
        }

        @NonNull
        public static RedesignedGestureTutorialMockHotseatBinding inflate(@NonNull LayoutInflater inflater,
                                                                          @Nullable ViewGroup parent,
                                                                          boolean attachToParent) {
            // false makes the inflater return the layout's own root for bind; attachment follows
            // by hand and needs a non-null parent when attachToParent is true.
            View root = inflater.inflate(R.layout.redesigned_gesture_tutorial_mock_hotseat, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }

        @NonNull
        public static RedesignedGestureTutorialMockHotseatBinding bind(@NonNull View rootView) {
            // On a missing required child, id holds the id that was not found.
            int id;
            // id is set before each required lookup so that a break leaves it naming the missing
            // view. For example, with hotseat_flow and icons 1 and 2 present but hotseat_icon_3
            // absent, the block exits with id = R.id.hotseat_icon_3, and icon 4 is never looked
            // up.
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

                // The search bar is optional in this layout.
                View hotseatSearchBar = ViewBindings.findChildViewById(rootView, R.id.hotseat_search_bar);

                // The search bar lookup does not assign id and has no break, so its absence never
                // reaches the throw below and a null reference is passed to the constructor. The
                // cast requires rootView to be a ConstraintLayout.
                return new RedesignedGestureTutorialMockHotseatBinding((ConstraintLayout) rootView,
                        hotseatFlow, hotseatIcon1, hotseatIcon2, hotseatIcon3, hotseatIcon4,
                        hotseatSearchBar);
            }
            // Reached only when one of the five required lookups fails, never because of the
            // search bar.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
