/*
 * Gives typed access to the views of the activity_language layout, a RelativeLayout that holds a
 * loader card, an ad container, a locale list, a spinner and two included sub-layouts. inflate
 * builds the layout and hands its root to bind, and bind may also be called on an existing root.
 * bind looks up each child by ID in field order, wraps the two included views in their own binding
 * objects, and throws a NullPointerException naming the first view it cannot find. The root is
 * cast to RelativeLayout only at the last step.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.github.ybq.android.spinkit.SpinKitView;

public final class ActivityLanguageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView LoaderCard;

    @NonNull
    public final RelativeLayout adsContainer;

    @NonNull
    public final LinearLayout llNative;

    /**
     * Wrapper built from the included view with ID nativeAds; its children are reached through
     * this object.
     */
    @NonNull
    public final ShimmerNativeLanguage165Binding nativeAds;

    @NonNull
    public final RecyclerView rvLocale;

    @NonNull
    public final SpinKitView spinKit;

    /**
     * Wrapper built from the included view with ID tool, in the same way as nativeAds.
     */
    @NonNull
    public final CommonToolBarBinding tool;

    private ActivityLanguageBinding(@NonNull RelativeLayout rootView, @NonNull CardView LoaderCard,
            @NonNull RelativeLayout adsContainer, @NonNull LinearLayout llNative,
            @NonNull ShimmerNativeLanguage165Binding nativeAds, @NonNull RecyclerView rvLocale,
            @NonNull SpinKitView spinKit, @NonNull CommonToolBarBinding tool) {
        this.rootView = rootView;
        this.LoaderCard = LoaderCard;
        this.adsContainer = adsContainer;
        this.llNative = llNative;
        this.nativeAds = nativeAds;
        this.rvLocale = rvLocale;
        this.spinKit = spinKit;
        this.tool = tool;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params for the root; attachToRoot is false, so this
        // returns the layout's root.
        View root = inflater.inflate(R.layout.activity_language, parent, false);
        // parent must be non-null here, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLanguageBinding bind(@NonNull View rootView) {
        // A failed lookup leaves the block with the ID of the missing view in id.
        int id;
        // Seven lookups run in this order: LoaderCard, adsContainer, llNative, nativeAds,
        // rvLocale, spin_kit, tool. Only the first miss is reported, so adding that view back may
        // bring up the next one missing.
        missingId: {
            id = R.id.LoaderCard;
            CardView LoaderCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (LoaderCard == null) {
                break missingId;
            }

            id = R.id.adsContainer;
            RelativeLayout adsContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (adsContainer == null) {
                break missingId;
            }

            id = R.id.llNative;
            LinearLayout llNative = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llNative == null) {
                break missingId;
            }

            id = R.id.nativeAds;
            // Looked up as a plain View because the field holds a wrapper rather than the view;
            // the wrapper is built from it once the null check passes.
            View nativeAds = ViewBindings.findChildViewById(rootView, id);
            if (nativeAds == null) {
                break missingId;
            }
            ShimmerNativeLanguage165Binding bindingNativeAds = ShimmerNativeLanguage165Binding.bind(nativeAds);

            id = R.id.rvLocale;
            RecyclerView rvLocale = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvLocale == null) {
                break missingId;
            }

            // The resource ID is spin_kit while the field is spinKit, so a miss here is reported
            // as id/spin_kit.
            id = R.id.spin_kit;
            SpinKitView spinKit = (SpinKitView) ViewBindings.findChildViewById(rootView, id);
            if (spinKit == null) {
                break missingId;
            }

            id = R.id.tool;
            View tool = ViewBindings.findChildViewById(rootView, id);
            if (tool == null) {
                break missingId;
            }
            CommonToolBarBinding bindingTool = CommonToolBarBinding.bind(tool);

            // The root cast happens after every lookup, so a non-RelativeLayout root with all
            // children present fails here with ClassCastException.
            return new ActivityLanguageBinding((RelativeLayout) rootView, LoaderCard, adsContainer,
                    llNative, bindingNativeAds, rvLocale, spinKit, bindingTool);
        }
        // For example, if rvLocale is missing, the first four lookups succeed, id holds
        // R.id.rvLocale, and the message ends in id/rvLocale.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
