/*
 * Pairs the banner placeholder's root RelativeLayout with its ShimmerFrameLayout. There is no
 * inflate or bind here, so the caller supplies both views to the public constructor, and getRoot
 * returns the root unchanged.
 */
package databinding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * The after-call banner's loading placeholder.
 */
public final class ShimmerLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ShimmerFrameLayout shimmerContainer;

    public ShimmerLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ShimmerFrameLayout shimmerContainer) {
        this.rootView = rootView;
        this.shimmerContainer = shimmerContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
