/*
 * Binds the smartspace_smartspacer layout, whose root is a SmartspacerView that holds a card
 * ViewPager and a page indicator. The indicator field uses the PageIndicator type imported from
 * the SDK client views package, not the one in the local smartspace package. If the view under
 * that ID is of another type, the assignment fails with a ClassCastException. bind casts the root,
 * finds the pager and then the indicator, and throws naming the first missing ID.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.android.launcher3.R;
import com.elrinor.app.smartspacer.sdk.client.views.PageIndicator;

import magazine.cover.photo.frame.editor.smartspace.SmartspacerView;

public final class SmartspaceSmartspacerBinding implements ViewBinding {
    @NonNull
    private final SmartspacerView rootView;

    /**
     * Holds the same SmartspacerView as the root.
     */
    @NonNull
    public final SmartspacerView bcSmartspaceView;

    @NonNull
    public final ViewPager smartspaceCardPager;

    @NonNull
    public final PageIndicator smartspacePageIndicator;

    private SmartspaceSmartspacerBinding(@NonNull SmartspacerView rootView,
            @NonNull SmartspacerView bcSmartspaceView, @NonNull ViewPager smartspaceCardPager,
            @NonNull PageIndicator smartspacePageIndicator) {
        this.rootView = rootView;
        this.bcSmartspaceView = bcSmartspaceView;
        this.smartspaceCardPager = smartspaceCardPager;
        this.smartspacePageIndicator = smartspacePageIndicator;
    }

    @Override
    @NonNull
    public SmartspacerView getRoot() {
        return rootView;
    }

    @NonNull
    public static SmartspaceSmartspacerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmartspaceSmartspacerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation is always detached, and the root is added to parent only when attachToParent
        // is true; true with a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.smartspace_smartspacer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmartspaceSmartspacerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before the lookups, so a root of the wrong type fails here with a
            // ClassCastException before any ID is checked.
            SmartspacerView bcSmartspaceView = (SmartspacerView) rootView;

            // id is updated before each search so the throw reports the view that failed; a
            // missing pager means the indicator is never searched.
            id = R.id.smartspace_card_pager;
            ViewPager smartspaceCardPager = ViewBindings.findChildViewById(rootView, id);
            if (smartspaceCardPager == null) {
                break missingId;
            }

            id = R.id.smartspace_page_indicator;
            PageIndicator smartspacePageIndicator = ViewBindings.findChildViewById(rootView, id);
            if (smartspacePageIndicator == null) {
                break missingId;
            }

            return new SmartspaceSmartspacerBinding((SmartspacerView) rootView, bcSmartspaceView,
                    smartspaceCardPager, smartspacePageIndicator);
        }
        // Reached only through a break, with id still holding the ID that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
