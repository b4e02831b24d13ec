/*
 * Binds the views of the smartspace_card_date layout to typed fields so callers need no repeated
 * lookups. Either inflate overload creates the layout and passes its root to bind. bind finds the
 * date view and the extras and subtitle groups by ID and throws a NullPointerException naming the
 * first one it cannot find. The binding keeps the root card and the three children for its
 * lifetime.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

import magazine.cover.photo.frame.editor.smartspace.BcSmartspaceCard;
import magazine.cover.photo.frame.editor.smartspace.IcuDateTextView;

public final class SmartspaceCardDateBinding implements ViewBinding {
    @NonNull
    private final BcSmartspaceCard rootView;

    @NonNull
    public final IcuDateTextView date;

    @NonNull
    public final LinearLayout smartspaceExtrasGroup;

    @NonNull
    public final ConstraintLayout smartspaceSubtitleGroup;

    private SmartspaceCardDateBinding(@NonNull BcSmartspaceCard rootView,
            @NonNull IcuDateTextView date, @NonNull LinearLayout smartspaceExtrasGroup,
            @NonNull ConstraintLayout smartspaceSubtitleGroup) {
        this.rootView = rootView;
        this.date = date;
        this.smartspaceExtrasGroup = smartspaceExtrasGroup;
        this.smartspaceSubtitleGroup = smartspaceSubtitleGroup;
    }

    @Override
    @NonNull
    public BcSmartspaceCard getRoot() {
        return rootView;
    }

    @NonNull
    public static SmartspaceCardDateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmartspaceCardDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always happens detached and attachment is done by hand afterwards, so bind
        // always receives the layout's own root; passing attachToParent true with a null parent
        // fails with a NullPointerException at addView.
        View root = inflater.inflate(R.layout.smartspace_card_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmartspaceCardDateBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so a break out of this block leaves id
        // holding the first missing view; for example, if date is found but
        // smartspace_extras_group is not, the message names smartspace_extras_group and the
        // subtitle group is never searched.
        missingId: {
            id = R.id.date;
            IcuDateTextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.smartspace_extras_group;
            LinearLayout smartspaceExtrasGroup = ViewBindings.findChildViewById(rootView, id);
            if (smartspaceExtrasGroup == null) {
                break missingId;
            }

            id = R.id.smartspace_subtitle_group;
            ConstraintLayout smartspaceSubtitleGroup = ViewBindings.findChildViewById(rootView, id);
            if (smartspaceSubtitleGroup == null) {
                break missingId;
            }

            // The cast runs only after all three children are found, so a root of the wrong type
            // shows up as a ClassCastException rather than a missing-ID error.
            return new SmartspaceCardDateBinding((BcSmartspaceCard) rootView, date,
                    smartspaceExtrasGroup, smartspaceSubtitleGroup);
        }
        // Reached only through a break; the resource name of the failed ID becomes the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
