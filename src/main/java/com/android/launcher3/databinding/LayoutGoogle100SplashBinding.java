/*
 * Binds a layout whose root is a NativeAdView and exposes the same twelve child views, under the
 * same IDs, as the non-splash native ad binding. It differs only in the layout resource it
 * inflates. The inflate overloads inflate layout_google_100_splash and pass the root to bind. bind
 * finds each child in a fixed order, throws with the first missing ID, and otherwise builds an
 * instance whose final fields never change. Because bind checks IDs and field types, this layout
 * must define every one of these IDs with a compatible view class, or binding fails.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * The only way to get an instance is through bind, which checks every child before calling the
 * private constructor, so no field is ever null.
 */
public final class LayoutGoogle100SplashBinding implements ViewBinding {
    @NonNull
    private final NativeAdView rootView;

    /**
     * Each public field refers to a child of the NativeAdView root and is set once. Callers read
     * them directly instead of calling findViewById again.
     */
    @NonNull
    public final ImageView appinstallAppIcon;

    @NonNull
    public final TextView appinstallCallToAction;

    @NonNull
    public final TextView appinstallHeadline;

    @NonNull
    public final MediaView appinstallMedia;

    @NonNull
    public final RatingBar appinstallStars;

    @NonNull
    public final TextView appinstallStore;

    @NonNull
    public final CardView clCardImage;

    @NonNull
    public final ImageView imggoogle;

    /**
     * Typed as AppCompatTextView, so only text-view APIs apply to it.
     */
    @NonNull
    public final AppCompatTextView ivLogoAd;

    @NonNull
    public final RelativeLayout parentCTA;

    @NonNull
    public final LinearLayout rootIconStore;

    @NonNull
    public final TextView txtadbody;

    /**
     * Three TextView parameters sit among the arguments, so swapping two of them in bind's
     * constructor call would still compile but bind the wrong views.
     */
    private LayoutGoogle100SplashBinding(@NonNull NativeAdView rootView, @NonNull ImageView appinstallAppIcon, @NonNull TextView appinstallCallToAction, @NonNull TextView appinstallHeadline, @NonNull MediaView appinstallMedia, @NonNull RatingBar appinstallStars, @NonNull TextView appinstallStore, @NonNull CardView clCardImage, @NonNull ImageView imggoogle, @NonNull AppCompatTextView ivLogoAd, @NonNull RelativeLayout parentCTA, @NonNull LinearLayout rootIconStore, @NonNull TextView txtadbody) {
        this.rootView = rootView;
        this.appinstallAppIcon = appinstallAppIcon;
        this.appinstallCallToAction = appinstallCallToAction;
        this.appinstallHeadline = appinstallHeadline;
        this.appinstallMedia = appinstallMedia;
        this.appinstallStars = appinstallStars;
        this.appinstallStore = appinstallStore;
        this.clCardImage = clCardImage;
        this.imggoogle = imggoogle;
        this.ivLogoAd = ivLogoAd;
        this.parentCTA = parentCTA;
        this.rootIconStore = rootIconStore;
        this.txtadbody = txtadbody;
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGoogle100SplashBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied, and the returned view is
        // not attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGoogle100SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the parent only supplies layout params. Attachment happens
        // through the addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_google_100_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGoogle100SplashBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out so its ID can be reported.
        int id;
        missingId: {
            // Order matters for error reporting. If appinstall_headline and root_icon_store were
            // both missing, id would hold R.id.appinstall_headline at the break, and the message
            // would name only that view.
            id = R.id.appinstall_app_icon;
            ImageView appinstallAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (appinstallAppIcon == null) {
                break missingId;
            }

            id = R.id.appinstall_call_to_action;
            TextView appinstallCallToAction = ViewBindings.findChildViewById(rootView, id);
            if (appinstallCallToAction == null) {
                break missingId;
            }

            id = R.id.appinstall_headline;
            TextView appinstallHeadline = ViewBindings.findChildViewById(rootView, id);
            if (appinstallHeadline == null) {
                break missingId;
            }

            id = R.id.appinstall_media;
            // The generic lookup casts at this assignment, so a view with this ID but a class
            // other than MediaView throws ClassCastException instead of taking the missing-ID
            // path.
            MediaView appinstallMedia = ViewBindings.findChildViewById(rootView, id);
            if (appinstallMedia == null) {
                break missingId;
            }

            id = R.id.appinstall_stars;
            RatingBar appinstallStars = ViewBindings.findChildViewById(rootView, id);
            if (appinstallStars == null) {
                break missingId;
            }

            id = R.id.appinstall_store;
            TextView appinstallStore = ViewBindings.findChildViewById(rootView, id);
            if (appinstallStore == null) {
                break missingId;
            }

            id = R.id.clCardImage;
            CardView clCardImage = ViewBindings.findChildViewById(rootView, id);
            if (clCardImage == null) {
                break missingId;
            }

            id = R.id.imggoogle;
            ImageView imggoogle = ViewBindings.findChildViewById(rootView, id);
            if (imggoogle == null) {
                break missingId;
            }

            id = R.id.ivLogoAd;
            AppCompatTextView ivLogoAd = ViewBindings.findChildViewById(rootView, id);
            if (ivLogoAd == null) {
                break missingId;
            }

            id = R.id.parentCTA;
            RelativeLayout parentCTA = ViewBindings.findChildViewById(rootView, id);
            if (parentCTA == null) {
                break missingId;
            }

            id = R.id.root_icon_store;
            LinearLayout rootIconStore = ViewBindings.findChildViewById(rootView, id);
            if (rootIconStore == null) {
                break missingId;
            }

            id = R.id.txtadbody;
            TextView txtadbody = ViewBindings.findChildViewById(rootView, id);
            if (txtadbody == null) {
                break missingId;
            }

            // The NativeAdView cast runs only after all twelve lookups succeed, so a root of
            // another type fails here rather than in the missing-ID path.
            return new LayoutGoogle100SplashBinding((NativeAdView) rootView, appinstallAppIcon, appinstallCallToAction, appinstallHeadline, appinstallMedia, appinstallStars, appinstallStore, clCardImage, imggoogle, ivLogoAd, parentCTA, rootIconStore, txtadbody);
        }
        // Only a break reaches this line, so id names the child that was not found.
        // getResourceName gives the package:type/entry string appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
