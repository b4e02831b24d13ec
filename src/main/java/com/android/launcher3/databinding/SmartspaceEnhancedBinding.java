/*
 * Binds the smartspace_enhanced layout, whose root is a BcSmartspaceView that holds a ViewPager of
 * cards and a page indicator. bind casts the root first, then looks up the pager and the indicator
 * by ID, throwing with the name of the first ID it cannot find. bcSmartspaceView refers to the
 * same object as the root, so callers can use either.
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

import magazine.cover.photo.frame.editor.smartspace.BcSmartspaceView;
import magazine.cover.photo.frame.editor.smartspace.PageIndicator;

public final class SmartspaceEnhancedBinding implements ViewBinding {
    @NonNull
    private final BcSmartspaceView rootView;

    @NonNull
    public final BcSmartspaceView bcSmartspaceView;

    @NonNull
    public final ViewPager smartspaceCardPager;

    @NonNull
    public final PageIndicator smartspacePageIndicator;

    private SmartspaceEnhancedBinding(@NonNull BcSmartspaceView rootView,
            @NonNull BcSmartspaceView bcSmartspaceView, @NonNull ViewPager smartspaceCardPager,
            @NonNull PageIndicator smartspacePageIndicator) {
        this.rootView = rootView;
        this.bcSmartspaceView = bcSmartspaceView;
        this.smartspaceCardPager = smartspaceCardPager;
        this.smartspacePageIndicator = smartspacePageIndicator;
    }

    @Override
    @NonNull
    public BcSmartspaceView getRoot() {
        return rootView;
    }

    @NonNull
    public static SmartspaceEnhancedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmartspaceEnhancedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation is always detached, and the root is added to parent only when attachToParent
        // is true; true with a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.smartspace_enhanced, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmartspaceEnhancedBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast happens before any lookup, so a root of the wrong type fails with a
            // ClassCastException even when both children exist.
            BcSmartspaceView bcSmartspaceView = (BcSmartspaceView) rootView;

            // id is set before each search so the throw below reports the view that failed; if the
            // pager is missing, the indicator is never searched.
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

            return new SmartspaceEnhancedBinding((BcSmartspaceView) rootView, bcSmartspaceView,
                    smartspaceCardPager, smartspacePageIndicator);
        }
        // Reached only through a break, with id still holding the ID that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
