/*
 * Holds typed references to twelve child views of one native ad layout whose root is a
 * NativeAdView, so callers can fill them in without their own findViewById calls. An instance
 * comes from inflate, which inflates the layout_google_165 resource and passes the root to bind,
 * or from bind called directly on a view inflated elsewhere. bind looks up every child by resource
 * id in a fixed order and builds the instance only when all twelve are found; otherwise it throws.
 * Because of this, a constructed binding never holds a null field, and all fields are final and
 * set once.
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
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * concrete layout class.
 */
public final class LayoutGoogle165Binding
        implements ViewBinding {
    /**
     * Private and returned by getRoot; bind obtains it by casting the view it was given, so it is
     * that same object and not a copy.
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
     * The view with this id must be an AppCompatTextView or a subclass, because the generic lookup
     * in bind assigns it to this type and any other type fails with ClassCastException.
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
     * Only bind calls this, and only after every argument has passed a null check, which is what
     * backs the NonNull annotations on the fields.
     */
    private LayoutGoogle165Binding(@NonNull NativeAdView rootView, @NonNull ImageView appinstallAppIcon, @NonNull TextView appinstallCallToAction, @NonNull TextView appinstallHeadline, @NonNull MediaView appinstallMedia, @NonNull RatingBar appinstallStars, @NonNull TextView appinstallStore, @NonNull CardView clCardImage, @NonNull ImageView imggoogle, @NonNull AppCompatTextView ivLogoAd, @NonNull RelativeLayout parentCTA, @NonNull LinearLayout rootIconStore, @NonNull TextView txtadbody) {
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
    public static LayoutGoogle165Binding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a lookup fails it still holds the missing
        // view's id for the message after the nested ifs. For example, if appinstall_headline is
        // absent, the first two lookups succeed, id stays at R.id.appinstall_headline, and the
        // exception names that resource.
        int id = R.id.appinstall_app_icon;
        // findChildViewById returns null when no child matches, and each null check below sends
        // control to the throw at the end.
        ImageView appinstallAppIcon = ViewBindings.findChildViewById(rootView, id);
        if(appinstallAppIcon != null) {
            id = R.id.appinstall_call_to_action;
            TextView appinstallCallToAction = ViewBindings.findChildViewById(rootView, id);
            if(appinstallCallToAction != null) {
                id = R.id.appinstall_headline;
                TextView appinstallHeadline = ViewBindings.findChildViewById(rootView, id);
                if(appinstallHeadline != null) {
                    id = R.id.appinstall_media;
                    MediaView appinstallMedia = ViewBindings.findChildViewById(rootView, id);
                    if(appinstallMedia != null) {
                        id = R.id.appinstall_stars;
                        RatingBar appinstallStars = ViewBindings.findChildViewById(rootView, id);
                        if(appinstallStars != null) {
                            id = R.id.appinstall_store;
                            TextView appinstallStore = ViewBindings.findChildViewById(rootView, id);
                            if(appinstallStore != null) {
                                id = R.id.clCardImage;
                                CardView clCardImage = ViewBindings.findChildViewById(rootView, id);
                                if(clCardImage != null) {
                                    id = R.id.imggoogle;
                                    ImageView imggoogle = ViewBindings.findChildViewById(rootView, id);
                                    if(imggoogle != null) {
                                        id = R.id.ivLogoAd;
                                        AppCompatTextView ivLogoAd = ViewBindings.findChildViewById(rootView, id);
                                        if(ivLogoAd != null) {
                                            id = R.id.parentCTA;
                                            RelativeLayout parentCTA = ViewBindings.findChildViewById(rootView, id);
                                            if(parentCTA != null) {
                                                id = R.id.root_icon_store;
                                                LinearLayout rootIconStore = ViewBindings.findChildViewById(rootView, id);
                                                if(rootIconStore != null) {
                                                    id = R.id.txtadbody;
                                                    TextView txtadbody = ViewBindings.findChildViewById(rootView, id);
                                                    if(txtadbody != null) {
                                                        // The cast requires the view given to bind to be a
                                                        // NativeAdView; any other root type throws
                                                        // ClassCastException here even when all twelve
                                                        // children were found.
                                                        return new LayoutGoogle165Binding((NativeAdView)rootView, appinstallAppIcon, appinstallCallToAction, appinstallHeadline, appinstallMedia, appinstallStars, appinstallStore, clCardImage, imggoogle, ivLogoAd, parentCTA, rootIconStore, txtadbody);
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

       // Reached only after some lookup returned null, and because the checks run in order, only
       // the first missing view is reported. getResourceName turns the int id into its full
       // resource name for the message.
       String resourceName = rootView.getResources().getResourceName(id);
       throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static LayoutGoogle165Binding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the layout attributes on the root element are not turned into layout
        // parameters, because there is no container to create them.
        return LayoutGoogle165Binding.inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGoogle165Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so a given parent only supplies layout parameters,
        // and the value returned is the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.layout_google_165, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if(attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach, so a missing child id still throws from bind even
        // when the root has already been added to the parent.
        return LayoutGoogle165Binding.bind(root);
    }

    @NonNull
    @Override
    public NativeAdView getRoot() {
        // Returns the NativeAdView that bind received, typed more narrowly than View through a
        // covariant return.
        return this.rootView;
    }
}
