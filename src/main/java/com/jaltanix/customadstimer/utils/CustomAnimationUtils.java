package com.jaltanix.customadstimer.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.shimmer.Shimmer;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Adds a shimmer highlight to an existing view without changing where that view sits in the
 * layout.
 */
public class CustomAnimationUtils {

    /**
     * Wrap the given view with a ShimmerFrameLayout and return it.
     * The original view is removed from its parent and appended inside the shimmer container.
     *
     * @param context application or activity context
     * @param targetView the view to wrap with shimmer (original view will be preserved)
     * @return the ShimmerFrameLayout (already running) or null on failure
     */
    public static ShimmerFrameLayout wrapWithShimmer(Context context, View targetView) {

        if (context == null || targetView == null) return null;

        // A one-second left-to-right sweep. The content stays fully opaque, and only the moving
        // band drops to 0.4 alpha.
        Shimmer shimmer = new Shimmer.AlphaHighlightBuilder()
                .setDuration(1000)
                .setBaseAlpha(1f)         // keeps content visible, only highlight dims/hilights
                .setHighlightAlpha(0.4f)
                .setDirection(Shimmer.Direction.LEFT_TO_RIGHT)
                .setAutoStart(true)
                .build();

        ShimmerFrameLayout shimmerFrameLayout = new ShimmerFrameLayout(context);
        shimmerFrameLayout.setShimmer(shimmer);

        // If target view has a parent, swap properly. Otherwise just add.
        ViewGroup parent = (ViewGroup) targetView.getParent();
        // With no parent there is no slot to take over, so the view keeps its own layout params.
        // The caller must attach the returned container.
        if (parent == null) {
            // simplest: add child to shimmer and start
            shimmerFrameLayout.addView(targetView);
            shimmerFrameLayout.startShimmer();
            return shimmerFrameLayout;
        }

        // get index and layout params so we can insert shimmer in its place
        final ViewGroup.LayoutParams currentParams = targetView.getLayoutParams();
        int indexInParent = parent.indexOfChild(targetView);

        // remove from parent and add to shimmerFrameLayout
        parent.removeView(targetView);

        // Add targetView into the shimmer container so that it fills the container
        shimmerFrameLayout.addView(targetView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));

        // parent will host the shimmer frame layout in the target view's previous slot
        parent.addView(shimmerFrameLayout, indexInParent, currentParams);

        // start shimmer animation
        shimmerFrameLayout.startShimmer();

        return shimmerFrameLayout;
    }
}
