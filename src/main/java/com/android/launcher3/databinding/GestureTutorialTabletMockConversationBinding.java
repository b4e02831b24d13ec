/*
 * Binds the R.layout.gesture_tutorial_tablet_mock_conversation tree. inflate builds the tree from
 * the layout, bind looks up nine descendant views by ID, and the private constructor stores them
 * with the root. bind is the only caller of that constructor, so an instance exists only when all
 * nine were found. A failed lookup ends in a NullPointerException naming the first absent ID. The
 * root must be a ConstraintLayout, because bind casts it once the lookups succeed.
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

public final class GestureTutorialTabletMockConversationBinding implements ViewBinding {
    /**
     * Kept as a ConstraintLayout so getRoot can hand back that type without a cast by the caller.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView message1;

    @NonNull
    public final CardView message2;

    @NonNull
    public final CardView message3;

    @NonNull
    public final CardView message4;

    @NonNull
    public final CardView messageBar;

    @NonNull
    public final CardView replyIcon1;

    @NonNull
    public final CardView replyIcon2;

    @NonNull
    public final ConstraintLayout topBar;

    @NonNull
    public final CardView topBarButton;

    private GestureTutorialTabletMockConversationBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView message1, @NonNull CardView message2, @NonNull CardView message3,
            @NonNull CardView message4, @NonNull CardView messageBar,
            @NonNull CardView replyIcon1, @NonNull CardView replyIcon2,
            @NonNull ConstraintLayout topBar, @NonNull CardView topBarButton) {
        this.rootView = rootView;
        this.message1 = message1;
        this.message2 = message2;
        this.message3 = message3;
        this.message4 = message4;
        this.messageBar = messageBar;
        this.replyIcon1 = replyIcon1;
        this.replyIcon2 = replyIcon2;
        this.topBar = topBar;
        this.topBarButton = topBarButton;
    }

    /**
     * Narrows the return type of the ViewBinding method from View to ConstraintLayout, which Java
     * allows for an override.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GestureTutorialTabletMockConversationBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise parent.addView below throws
     * a NullPointerException.
     */
    @NonNull
    public static GestureTutorialTabletMockConversationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false so that the inflated root, not the parent, reaches bind. The
        // parent, if any, only supplies layout params.
        View root = inflater.inflate(R.layout.gesture_tutorial_tablet_mock_conversation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GestureTutorialTabletMockConversationBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        // Checks run in field order: message_1 to message_4, message_bar, the two reply icons,
        // top_bar, then top_bar_button. If message_3 and top_bar are both absent, message_3 is the
        // one reported.
        missingId: {
            id = R.id.message_1;
            CardView message1 = ViewBindings.findChildViewById(rootView, id);
            if (message1 == null) {
                break missingId;
            }

            id = R.id.message_2;
            CardView message2 = ViewBindings.findChildViewById(rootView, id);
            if (message2 == null) {
                break missingId;
            }

            id = R.id.message_3;
            CardView message3 = ViewBindings.findChildViewById(rootView, id);
            if (message3 == null) {
                break missingId;
            }

            id = R.id.message_4;
            CardView message4 = ViewBindings.findChildViewById(rootView, id);
            if (message4 == null) {
                break missingId;
            }

            id = R.id.message_bar;
            CardView messageBar = ViewBindings.findChildViewById(rootView, id);
            if (messageBar == null) {
                break missingId;
            }

            id = R.id.reply_icon_1;
            CardView replyIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (replyIcon1 == null) {
                break missingId;
            }

            id = R.id.reply_icon_2;
            CardView replyIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (replyIcon2 == null) {
                break missingId;
            }

            id = R.id.top_bar;
            // This lookup is typed ConstraintLayout while the others are CardView, so a top_bar of
            // another class fails with ClassCastException at this assignment.
            ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.top_bar_button;
            CardView topBarButton = ViewBindings.findChildViewById(rootView, id);
            if (topBarButton == null) {
                break missingId;
            }

            // The root is cast only after all nine children are found, so a missing child is
            // reported before a wrong root class could raise ClassCastException.
            return new GestureTutorialTabletMockConversationBinding((ConstraintLayout) rootView,
                    message1, message2, message3, message4, messageBar, replyIcon1, replyIcon2,
                    topBar, topBarButton);
        }
        // id still holds the ID of the lookup that failed, so the message names that view and not
        // the last one in the list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
