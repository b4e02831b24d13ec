/*
 * Gives typed access to twelve child views of the layout_google_165_language native ad layout,
 * whose root must be a NativeAdView. Callers either use inflate, which inflates that resource and
 * then delegates to bind, or call bind themselves on a view inflated elsewhere. bind looks up each
 * child by id, one after another. It returns a binding only when every lookup succeeds and throws
 * as soon as the chain stops, so fields are never null. The instance is immutable after
 * construction and only refers to views owned by the view tree.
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
 * As a ViewBinding, code that handles bindings generically can read the root through getRoot.
 */
public final class LayoutGoogle165LanguageBinding
        implements ViewBinding {
    /**
     * Same reference bind was given, cast to NativeAdView; getRoot is the only way out.
     */
    @NonNull
    private final NativeAdView rootView;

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
     * The lookup for ivLogoAd assigns to AppCompatTextView, so the layout's view with that id has
     * to be of that type or a subclass, or the assignment throws ClassCastException.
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
     * Reachable only from bind, which passes nothing here until each view has been found, so all
     * twelve children and the root are non-null.
     */
    private LayoutGoogle165LanguageBinding(@NonNull NativeAdView rootView, @NonNull ImageView appinstallAppIcon, @NonNull TextView appinstallCallToAction, @NonNull TextView appinstallHeadline, @NonNull MediaView appinstallMedia, @NonNull RatingBar appinstallStars, @NonNull TextView appinstallStore, @NonNull CardView clCardImage, @NonNull ImageView imggoogle, @NonNull AppCompatTextView ivLogoAd, @NonNull RelativeLayout parentCTA, @NonNull LinearLayout rootIconStore, @NonNull TextView txtadbody) {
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

    @NonNull
    public static LayoutGoogle165LanguageBinding bind(@NonNull View rootView) {
        // Each step overwrites id before searching, so if a search comes back empty, id names the
        // view that was not found. For example, a layout lacking clCardImage passes the first six
        // lookups, leaves id at R.id.clCardImage, and the message reports that name.
        int id = R.id.appinstall_app_icon;
        // A null result means no child with this id exists under the root, which ends the chain
        // and falls through to the throw.
        ImageView appIconView = ViewBindings.findChildViewById(rootView, id);
        if(appIconView != null) {
            id = R.id.appinstall_call_to_action;
            TextView callToActionView = ViewBindings.findChildViewById(rootView, id);
            if(callToActionView != null) {
                id = R.id.appinstall_headline;
                TextView headlineView = ViewBindings.findChildViewById(rootView, id);
                if(headlineView != null) {
                    id = R.id.appinstall_media;
                    MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
                    if(mediaView != null) {
                        id = R.id.appinstall_stars;
                        RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
                        if(ratingBar != null) {
                            id = R.id.appinstall_store;
                            TextView storeView = ViewBindings.findChildViewById(rootView, id);
                            if(storeView != null) {
                                id = R.id.clCardImage;
                                CardView cardView = ViewBindings.findChildViewById(rootView, id);
                                if(cardView != null) {
                                    id = R.id.imggoogle;
                                    ImageView googleImageView = ViewBindings.findChildViewById(rootView, id);
                                    if(googleImageView != null) {
                                        id = R.id.ivLogoAd;
                                        AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
                                        if(appCompatTextView != null) {
                                            id = R.id.parentCTA;
                                            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
                                            if(relativeLayout != null) {
                                                id = R.id.root_icon_store;
                                                LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
                                                if(linearLayout != null) {
                                                    id = R.id.txtadbody;
                                                    TextView bodyView = ViewBindings.findChildViewById(rootView, id);
                                                    if(bodyView != null) {
                                                        // Casting the root to NativeAdView throws
                                                        // ClassCastException if bind was handed another view
                                                        // type, even when every child was found.
                                                        return new LayoutGoogle165LanguageBinding(((NativeAdView)rootView), appIconView, callToActionView, headlineView, mediaView, ratingBar, storeView, cardView, googleImageView, appCompatTextView, relativeLayout, linearLayout, bodyView);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Only the first missing id is reported, because the nested checks stop at the first null.
        // The int id is resolved to its resource name so the message is readable.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static LayoutGoogle165LanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so root layout attributes from the resource are
        // not turned into layout parameters.
        return LayoutGoogle165LanguageBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGoogle165LanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's own root; the parent, if
        // present, is used only to generate layout parameters.
        View root = inflater.inflate(R.layout.layout_google_165_language, parent, false);
        // When attachToParent is true, parent must not be null, since addView is invoked on it
        // without a check.
        if(attachToParent) {
            parent.addView(root);
        }
        // Binding happens after the optional addView, so a missing child still throws here even
        // though the root may already sit inside the parent.
        return LayoutGoogle165LanguageBinding.bind(root);
    }

    @NonNull
    @Override
    public NativeAdView getRoot() {
        // The covariant return type gives callers the NativeAdView directly, so they need no cast
        // from View.
        return this.rootView;
    }
}
