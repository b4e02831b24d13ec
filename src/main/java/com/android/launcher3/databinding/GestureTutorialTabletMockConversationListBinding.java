/*
 * Binds the R.layout.gesture_tutorial_tablet_mock_conversation_list tree and exposes twenty-three
 * of its descendants: seven icon cards, fourteen line cards, a button card and a ConstraintLayout
 * top bar. The two inflate overloads create the tree and pass its root to bind. bind looks up
 * every descendant by ID in a fixed order and calls the private constructor only once all of them
 * are present; otherwise it throws a NullPointerException naming the first absent ID. Because the
 * private constructor can only be reached that way, no caller ever sees a partly filled instance.
 * The root must be a ConstraintLayout, since bind casts it before construction.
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

public final class GestureTutorialTabletMockConversationListBinding implements ViewBinding {
    /**
     * The root of the bound tree, cast in bind and returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView conversationIcon1;

    @NonNull
    public final CardView conversationIcon2;

    @NonNull
    public final CardView conversationIcon3;

    @NonNull
    public final CardView conversationIcon4;

    @NonNull
    public final CardView conversationIcon5;

    @NonNull
    public final CardView conversationIcon6;

    @NonNull
    public final CardView conversationIcon7;

    /**
     * The fields are sorted by name as text, not by number, so conversationLine10 to
     * conversationLine14 sit between conversationLine1 and conversationLine2. The lookups in bind
     * follow the same order.
     */
    @NonNull
    public final CardView conversationLine1;

    @NonNull
    public final CardView conversationLine10;

    @NonNull
    public final CardView conversationLine11;

    @NonNull
    public final CardView conversationLine12;

    @NonNull
    public final CardView conversationLine13;

    @NonNull
    public final CardView conversationLine14;

    @NonNull
    public final CardView conversationLine2;

    @NonNull
    public final CardView conversationLine3;

    @NonNull
    public final CardView conversationLine4;

    @NonNull
    public final CardView conversationLine5;

    @NonNull
    public final CardView conversationLine6;

    @NonNull
    public final CardView conversationLine7;

    @NonNull
    public final CardView conversationLine8;

    @NonNull
    public final CardView conversationLine9;

    @NonNull
    public final CardView mockButton;

    @NonNull
    public final ConstraintLayout topBar;

    /**
     * Twenty-one of the twenty-three parameters share the type CardView, so the compiler cannot
     * catch a swap. The argument order in bind must match this list exactly, or a field would
     * point at the wrong card.
     */
    private GestureTutorialTabletMockConversationListBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView conversationIcon1, @NonNull CardView conversationIcon2,
            @NonNull CardView conversationIcon3, @NonNull CardView conversationIcon4,
            @NonNull CardView conversationIcon5, @NonNull CardView conversationIcon6,
            @NonNull CardView conversationIcon7, @NonNull CardView conversationLine1,
            @NonNull CardView conversationLine10, @NonNull CardView conversationLine11,
            @NonNull CardView conversationLine12, @NonNull CardView conversationLine13,
            @NonNull CardView conversationLine14, @NonNull CardView conversationLine2,
            @NonNull CardView conversationLine3, @NonNull CardView conversationLine4,
            @NonNull CardView conversationLine5, @NonNull CardView conversationLine6,
            @NonNull CardView conversationLine7, @NonNull CardView conversationLine8,
            @NonNull CardView conversationLine9, @NonNull CardView mockButton,
            @NonNull ConstraintLayout topBar) {
        this.rootView = rootView;
        this.conversationIcon1 = conversationIcon1;
        this.conversationIcon2 = conversationIcon2;
        this.conversationIcon3 = conversationIcon3;
        this.conversationIcon4 = conversationIcon4;
        this.conversationIcon5 = conversationIcon5;
        this.conversationIcon6 = conversationIcon6;
        this.conversationIcon7 = conversationIcon7;
        this.conversationLine1 = conversationLine1;
        this.conversationLine10 = conversationLine10;
        this.conversationLine11 = conversationLine11;
        this.conversationLine12 = conversationLine12;
        this.conversationLine13 = conversationLine13;
        this.conversationLine14 = conversationLine14;
        this.conversationLine2 = conversationLine2;
        this.conversationLine3 = conversationLine3;
        this.conversationLine4 = conversationLine4;
        this.conversationLine5 = conversationLine5;
        this.conversationLine6 = conversationLine6;
        this.conversationLine7 = conversationLine7;
        this.conversationLine8 = conversationLine8;
        this.conversationLine9 = conversationLine9;
        this.mockButton = mockButton;
        this.topBar = topBar;
    }

    /**
     * Returns the ConstraintLayout that bind cast, narrowing the View type that ViewBinding
     * declares.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attach. The root's XML layout params then have
     * no parent to be resolved against.
     */
    @NonNull
    public static GestureTutorialTabletMockConversationListBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GestureTutorialTabletMockConversationListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false even when attachToParent is true, because attaching inside inflate would
        // make it return the parent instead of the layout's root. The parent is still passed so
        // the root gets matching layout params.
        View root = inflater.inflate(R.layout.gesture_tutorial_tablet_mock_conversation_list, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException. The root is added before bind runs, so it stays in the parent even
        // if bind then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GestureTutorialTabletMockConversationListBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        // Each lookup sets id first, then breaks out of this labeled block on null. The only code
        // after the block is the throw, and success returns from inside, so reaching the throw
        // means id names a missing view.
        missingId: {
            id = R.id.conversation_icon_1;
            // findChildViewById searches the root's descendants and returns null if none has the
            // ID. Assignment casts the result to CardView, so a view of another class under this
            // ID raises ClassCastException instead of the missing-ID error.
            CardView conversationIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (conversationIcon1 == null) {
                break missingId;
            }

            id = R.id.conversation_icon_2;
            CardView conversationIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (conversationIcon2 == null) {
                break missingId;
            }

            id = R.id.conversation_icon_3;
            CardView conversationIcon3 = ViewBindings.findChildViewById(rootView, id);
            if (conversationIcon3 == null) {
                break missingId;
            }

            id = R.id.conversation_icon_4;
            CardView conversationIcon4 = ViewBindings.findChildViewById(rootView, id);
            if (conversationIcon4 == null) {
                break missingId;
            }

            id = R.id.conversation_icon_5;
            CardView conversationIcon5 = ViewBindings.findChildViewById(rootView, id);
            if (conversationIcon5 == null) {
                break missingId;
            }

            id = R.id.conversation_icon_6;
            CardView conversationIcon6 = ViewBindings.findChildViewById(rootView, id);
            if (conversationIcon6 == null) {
                break missingId;
            }

            id = R.id.conversation_icon_7;
            CardView conversationIcon7 = ViewBindings.findChildViewById(rootView, id);
            if (conversationIcon7 == null) {
                break missingId;
            }

            id = R.id.conversation_line_1;
            CardView conversationLine1 = ViewBindings.findChildViewById(rootView, id);
            if (conversationLine1 == null) {
                break missingId;
            }

            // line_10 is checked before line_2 because the order follows the sorted names. If
            // line_2 and line_10 are both absent, line_10 is the one reported.
            id = R.id.conversation_line_10;
            CardView conversationLine10 = ViewBindings.findChildViewById(rootView, id);
            if (conversationLine10 == null) {
                break missingId;
            }

            id = R.id.conversation_line_11;
            CardView conversationLine11 = ViewBindings.findChildViewById(rootView, id);
            if (conversationLine11 == null) {
                break missingId;
            }

            id = R.id.conversation_line_12;
            CardView conversationLine12 = ViewBindings.findChildViewById(rootView, id);
            if (conversationLine12 == null) {
                break missingId;
            }

            id = R.id.conversation_line_13;
            CardView conversationLine13 = ViewBindings.findChildViewById(rootView, id);
            if (conversationLine13 == null) {
                break missingId;
            }

            id = R.id.conversation_line_14;
            CardView conversationLine14 = ViewBindings.findChildViewById(rootView, id);
            if (conversationLine14 == null) {
                break missingId;
            }

            id = R.id.conversation_line_2;
            CardView conversationLine2 = ViewBindings.findChildViewById(rootView, id);
            if (conversationLine2 == null) {
                break missingId;
            }

            id = R.id.conversation_line_3;
            CardView conversationLine3 = ViewBindings.findChildViewById(rootView, id);
            if (conversationLine3 == null) {
                break missingId;
            }

            id = R.id.conversation_line_4;
            CardView conversationLine4 = ViewBindings.findChildViewById(rootView, id);
            if (conversationLine4 == null) {
                break missingId;
            }

            id = R.id.conversation_line_5;
            CardView conversationLine5 = ViewBindings.findChildViewById(rootView, id);
            if (conversationLine5 == null) {
                break missingId;
            }

            id = R.id.conversation_line_6;
            CardView conversationLine6 = ViewBindings.findChildViewById(rootView, id);
            if (conversationLine6 == null) {
                break missingId;
            }

            id = R.id.conversation_line_7;
            CardView conversationLine7 = ViewBindings.findChildViewById(rootView, id);
            if (conversationLine7 == null) {
                break missingId;
            }

            id = R.id.conversation_line_8;
            CardView conversationLine8 = ViewBindings.findChildViewById(rootView, id);
            if (conversationLine8 == null) {
                break missingId;
            }

            id = R.id.conversation_line_9;
            CardView conversationLine9 = ViewBindings.findChildViewById(rootView, id);
            if (conversationLine9 == null) {
                break missingId;
            }

            id = R.id.mock_button;
            CardView mockButton = ViewBindings.findChildViewById(rootView, id);
            if (mockButton == null) {
                break missingId;
            }

            // Unlike the CardView lookups, top_bar must be a ConstraintLayout. It is checked last,
            // so it is reported only when every card was found.
            id = R.id.top_bar;
            ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            // Reached only when all twenty-three lookups succeeded. The root cast happens here, so
            // a wrong root class surfaces only after a complete set of children.
            return new GestureTutorialTabletMockConversationListBinding(
                    (ConstraintLayout) rootView, conversationIcon1, conversationIcon2,
                    conversationIcon3, conversationIcon4, conversationIcon5, conversationIcon6,
                    conversationIcon7, conversationLine1, conversationLine10, conversationLine11,
                    conversationLine12, conversationLine13, conversationLine14, conversationLine2,
                    conversationLine3, conversationLine4, conversationLine5, conversationLine6,
                    conversationLine7, conversationLine8, conversationLine9, mockButton, topBar);
        }
        // getResourceName converts the failed numeric ID into its resource name for the exception
        // message. For example, if mock_button is the first ID absent in the sequence, the message
        // ends with that view's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
