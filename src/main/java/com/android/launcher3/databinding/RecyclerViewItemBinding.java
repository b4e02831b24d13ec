/*
 * Wraps a layout whose root is a LinearLayout holding one required ImageView, and gives typed
 * access to both. Both inflate overloads end in bind, and callers with an already inflated view
 * can call bind directly. bind looks the child up once and keeps the reference it found, so later
 * changes to the view tree are not reflected in the fields.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

    public final class RecyclerViewItemBinding implements ViewBinding {
        @NonNull
        private final LinearLayout rootView;

        @NonNull
        public final ImageView imageViewCollageIcon;

        private RecyclerViewItemBinding(@NonNull LinearLayout rootView,
                @NonNull ImageView imageViewCollageIcon) {
            this.rootView = rootView;
            this.imageViewCollageIcon = imageViewCollageIcon;
        }

        @Override
        @NonNull
        public LinearLayout getRoot() {
            return rootView;
        }

        /**
         * With a null parent the root's layout params from the XML are not resolved against any
         * container, so use the three-argument form when the view's container is known.
         */
        @NonNull
        public static RecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, null, false);
        }

        @NonNull
        public static RecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable ViewGroup parent, boolean attachToParent) {
            // The parent is passed only so the root gets layout params suited to it. Attachment is
            // left to the next step because inflate with true would return the parent, and bind
            // needs this layout's own root. If attachToParent is true, parent must be non-null, or
            // addView throws NullPointerException.
            View root = inflater.inflate(R.layout.recycler_view_item, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }

        @NonNull
        public static RecyclerViewItemBinding bind(@NonNull View rootView) {
            // On a missing required child, id holds the id that was not found.
            int id;
            missingId: {
                id = R.id.image_view_collage_icon;
                ImageView imageViewCollageIcon = ViewBindings.findChildViewById(rootView, id);
                if (imageViewCollageIcon == null) {
                    break missingId;
                }

                // The cast throws ClassCastException unless rootView is a LinearLayout, so bind
                // must be given this layout's root, not a child or a wrapper around it.
                return new RecyclerViewItemBinding((LinearLayout) rootView, imageViewCollageIcon
                );
            }
            // Reached only through the break above; getResourceName turns the numeric id into its
            // resource name for the message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
