/*
 * Binds the smartspace_widget layout, whose root is a FrameLayout that holds a BcSmartspaceView
 * together with a card ViewPager and a page indicator. Unlike SmartspaceEnhancedBinding, here the
 * BcSmartspaceView is a child found by ID, not the root itself. bind searches for all three views
 * from the frame root and casts that root to FrameLayout last. It throws naming the first ID it
 * cannot find.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.android.launcher3.R;

import magazine.cover.photo.frame.editor.smartspace.BcSmartspaceView;
import magazine.cover.photo.frame.editor.smartspace.PageIndicator;

public final class SmartspaceWidgetBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final BcSmartspaceView bcSmartspaceView;

    @NonNull
    public final ViewPager smartspaceCardPager;

    @NonNull
    public final PageIndicator smartspacePageIndicator;

    private SmartspaceWidgetBinding(@NonNull FrameLayout rootView,
            @NonNull BcSmartspaceView bcSmartspaceView, @NonNull ViewPager smartspaceCardPager,
            @NonNull PageIndicator smartspacePageIndicator) {
        this.rootView = rootView;
        this.bcSmartspaceView = bcSmartspaceView;
        this.smartspaceCardPager = smartspaceCardPager;
        this.smartspacePageIndicator = smartspacePageIndicator;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SmartspaceWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmartspaceWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation is always detached, and the root is added to parent only when attachToParent
        // is true; true with a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.smartspace_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmartspaceWidgetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The BcSmartspaceView comes from a lookup here rather than a cast of the root, so its
            // absence is reported as a missing ID.
            id = R.id.bc_smartspace_view;
            BcSmartspaceView bcSmartspaceView = ViewBindings.findChildViewById(rootView, id);
            if (bcSmartspaceView == null) {
                break missingId;
            }

            // The pager and indicator are searched from the frame root, not from bcSmartspaceView;
            // id is updated before each search, so if the pager is missing the message names
            // smartspace_card_pager and the indicator is never searched.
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

            // The cast to FrameLayout runs only after all three lookups succeed, so a root of
            // another type shows up as a ClassCastException at this point.
            return new SmartspaceWidgetBinding((FrameLayout) rootView, bcSmartspaceView,
                    smartspaceCardPager, smartspacePageIndicator);
        }
        // Reached only through a break, with id still holding the ID that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
