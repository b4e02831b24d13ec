/*
 * Holds typed references to the after-call screen's views so callers reach them as fields. Each
 * reference is passed into the constructor once and is final, so it is never reassigned, and
 * getRoot hands back the outermost RelativeLayout. The shimmer part is kept as its own nested
 * binding object rather than as a single view.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import databinding.ShimmerLayoutBinding;

/**
 * Views of the after-call screen (R.layout.a).
 */
public final class ActivityAfterCallScreenBinding implements ViewBinding {
    /**
     * Private, unlike every other field; it is exposed only through getRoot to meet the
     * ViewBinding contract.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageView imgAppIcon;

    @NonNull
    public final ImageView imgDial;

    @NonNull
    public final TextView txtCallDuration;

    @NonNull
    public final TextView txtCallType;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView txtCallTime;

    @NonNull
    public final ImageView imgCall;

    @NonNull
    public final LinearLayout adContainer;

    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final RelativeLayout contentLayout;

    /**
     * A child binding rather than a view, so its views are reached through its own fields.
     */
    @NonNull
    public final ShimmerLayoutBinding shimmerLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final LinearLayout tabContainer;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * All eighteen parameters are marked NonNull and stored as given; the constructor does no
     * lookups or checks of its own.
     */
    public ActivityAfterCallScreenBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull ImageView imgAppIcon, @NonNull ImageView imgDial, @NonNull TextView txtCallDuration, @NonNull TextView txtCallType, @NonNull TextView txtTitle, @NonNull TextView txtCallTime, @NonNull ImageView imgCall, @NonNull LinearLayout adContainer, @NonNull RelativeLayout mainLayout, @NonNull RelativeLayout contentLayout, @NonNull ShimmerLayoutBinding shimmerLayout, @NonNull TabLayout tabLayout, @NonNull LinearLayout tabContainer, @NonNull View topDivider, @NonNull View bottomDivider, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.imgAppIcon = imgAppIcon;
        this.imgDial = imgDial;
        this.txtCallDuration = txtCallDuration;
        this.txtCallType = txtCallType;
        this.txtTitle = txtTitle;
        this.txtCallTime = txtCallTime;
        this.imgCall = imgCall;
        this.adContainer = adContainer;
        this.mainLayout = mainLayout;
        this.contentLayout = contentLayout;
        this.shimmerLayout = shimmerLayout;
        this.tabLayout = tabLayout;
        this.tabContainer = tabContainer;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.viewPager = viewPager;
    }

    /**
     * Returns the same RelativeLayout that was passed as rootView, typed as RelativeLayout rather
     * than plain View.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
