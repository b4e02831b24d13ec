/*
 * Binds the layout_google_185 native ad layout, with a NativeAdView root, to twelve typed view
 * fields so callers can populate an ad without searching the tree themselves. inflate inflates
 * that resource, optionally adds it to a parent, and passes the root to bind, which can also be
 * called on a view inflated elsewhere. bind resolves the children by id in a fixed sequence and
 * calls the private constructor only when none is missing. In every other case it throws, so every
 * field of a returned binding is non-null and never reassigned.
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
 * Implements ViewBinding so shared code can obtain the root through getRoot regardless of which ad
 * layout was bound.
 */
public final class LayoutGoogle185Binding
        implements ViewBinding {
    /**
     * Kept private and surfaced through getRoot; it is the view passed to bind after a cast, not a
     * copy of it.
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
     * Typed as AppCompatTextView, so the view with this id must be that class or a subclass;
     * otherwise the typed lookup in bind fails with ClassCastException.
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
     * bind is the sole caller and reaches it only after all twelve lookups returned non-null
     * views, which keeps the NonNull field annotations true.
     */
    private LayoutGoogle185Binding(@NonNull NativeAdView rootView, @NonNull ImageView appinstallAppIcon, @NonNull TextView appinstallCallToAction, @NonNull TextView appinstallHeadline, @NonNull MediaView appinstallMedia, @NonNull RatingBar appinstallStars, @NonNull TextView appinstallStore, @NonNull CardView clCardImage, @NonNull ImageView imggoogle, @NonNull AppCompatTextView ivLogoAd, @NonNull RelativeLayout parentCTA, @NonNull LinearLayout rootIconStore, @NonNull TextView txtadbody) {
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
    public static LayoutGoogle185Binding bind(@NonNull View rootView) {
        // The id variable is updated before every search, so at the throw it identifies the lookup
        // that failed. For example, if root_icon_store is missing, ten lookups succeed, id is left
        // at R.id.root_icon_store, and that resource name appears in the message.
        int id = R.id.appinstall_app_icon;
        // findChildViewById yields null for an absent id; every such null skips the rest of the
        // chain and lands on the throw.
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
                                                        // The root must be a NativeAdView for this cast; a
                                                        // root of any other type throws ClassCastException
                                                        // even with all children present.
                                                        return new LayoutGoogle185Binding(((NativeAdView)rootView), appIconView, callToActionView, headlineView, mediaView, ratingBar, storeView, cardView, googleImageView, appCompatTextView, relativeLayout, linearLayout, bodyView);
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

        // Runs only when a lookup failed, so only the first missing view in lookup order is named.
        // getResourceName converts the numeric id into its full name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static LayoutGoogle185Binding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation, so the root element's layout attributes are not turned into layout
        // parameters.
        return LayoutGoogle185Binding.inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGoogle185Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view and makes it return the
        // inflated root, while a non-null parent still supplies matching layout parameters.
        View root = inflater.inflate(R.layout.layout_google_185, parent, false);
        // attachToParent set to true assumes a non-null parent, because addView is called on it
        // unconditionally.
        if(attachToParent) {
            parent.addView(root);
        }
        // bind is called after the attach, so a missing child throws from here even if the root
        // was already added to parent.
        return LayoutGoogle185Binding.bind(root);
    }

    @NonNull
    @Override
    public NativeAdView getRoot() {
        // Returns the root already typed as NativeAdView through the covariant override, so
        // callers need no cast.
        return this.rootView;
    }
}
