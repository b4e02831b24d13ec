/*
 * Binds the activity_after_call_permission layout to typed fields. inflate creates the view tree
 * and passes its root to bind, which resolves thirteen children by ID in a fixed order and builds
 * the binding only if every one is present. Besides text and image views, two ConstraintLayout
 * containers, clOverlay and clPhoneState, are exposed as fields, so callers can reach those groups
 * as well as the individual widgets. A missing view aborts binding with an exception naming that
 * view's resource, and a view of the wrong widget class fails at its cast.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class ActivityAfterCallPermissionBinding implements ViewBinding {
    /**
     * Layout root handed in by bind; it is exposed only through getRoot and not as a public field.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as a text view rather than a Button, so the layout must use an AppCompatTextView, or a
     * subclass, under this ID for the cast in bind to succeed.
     */
    @NonNull
    public final AppCompatTextView btnAllowPermission;

    @NonNull
    public final ConstraintLayout clOverlay;

    @NonNull
    public final ConstraintLayout clPhoneState;

    @NonNull
    public final AppCompatImageView imgTermsAndPrivacy;

    @NonNull
    public final AppCompatImageView ivCheckNotification;

    @NonNull
    public final AppCompatImageView ivCheckPhoneState;

    @NonNull
    public final AppCompatImageView ivDisplayOverlay;

    @NonNull
    public final AppCompatImageView ivPhoneState;

    @NonNull
    public final AppCompatTextView textTermsAndPrivacy;

    @NonNull
    public final AppCompatTextView textTitle;

    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatTextView tvOverlay;

    @NonNull
    public final AppCompatTextView tvTitle2;

    /**
     * Private, so instances come only from bind, which ensures every argument was found in the
     * same view tree. The parameter order must match the call at the end of bind.
     */
    private ActivityAfterCallPermissionBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView btnAllowPermission, @NonNull ConstraintLayout clOverlay,
            @NonNull ConstraintLayout clPhoneState, @NonNull AppCompatImageView imgTermsAndPrivacy,
            @NonNull AppCompatImageView ivCheckNotification,
            @NonNull AppCompatImageView ivCheckPhoneState,
            @NonNull AppCompatImageView ivDisplayOverlay, @NonNull AppCompatImageView ivPhoneState,
            @NonNull AppCompatTextView textTermsAndPrivacy, @NonNull AppCompatTextView textTitle,
            @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvOverlay,
            @NonNull AppCompatTextView tvTitle2) {
        this.rootView = rootView;
        this.btnAllowPermission = btnAllowPermission;
        this.clOverlay = clOverlay;
        this.clPhoneState = clPhoneState;
        this.imgTermsAndPrivacy = imgTermsAndPrivacy;
        this.ivCheckNotification = ivCheckNotification;
        this.ivCheckPhoneState = ivCheckPhoneState;
        this.ivDisplayOverlay = ivDisplayOverlay;
        this.ivPhoneState = ivPhoneState;
        this.textTermsAndPrivacy = textTermsAndPrivacy;
        this.textTitle = textTitle;
        this.tvDescription = tvDescription;
        this.tvOverlay = tvOverlay;
        this.tvTitle2 = tvTitle2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAfterCallPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached view tree. With no parent, the root's layout attributes from the XML
        // are not turned into LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAfterCallPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded here, because inflating with true would return the
        // parent instead of the new root, and bind would then search the wrong tree. Supplying
        // parent still gives the root LayoutParams of the right type. The addView afterwards
        // performs the attach and requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_after_call_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAfterCallPermissionBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its ID into id before searching, so a break from any step leaves id
        // set to the first missing view. Lookups stop there, and the views after it are never
        // searched.
        missingId: {
            id = R.id.btnAllowPermission;
            // The cast runs before the null check, but casting null succeeds. Only a found view of
            // the wrong class throws here.
            AppCompatTextView btnAllowPermission = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnAllowPermission == null) {
                break missingId;
            }

            id = R.id.clOverlay;
            ConstraintLayout clOverlay = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clOverlay == null) {
                break missingId;
            }

            id = R.id.clPhoneState;
            ConstraintLayout clPhoneState = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clPhoneState == null) {
                break missingId;
            }

            id = R.id.imgTermsAndPrivacy;
            AppCompatImageView imgTermsAndPrivacy = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgTermsAndPrivacy == null) {
                break missingId;
            }

            id = R.id.ivCheckNotification;
            AppCompatImageView ivCheckNotification = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCheckNotification == null) {
                break missingId;
            }

            id = R.id.ivCheckPhoneState;
            AppCompatImageView ivCheckPhoneState = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCheckPhoneState == null) {
                break missingId;
            }

            id = R.id.ivDisplayOverlay;
            AppCompatImageView ivDisplayOverlay = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDisplayOverlay == null) {
                break missingId;
            }

            id = R.id.ivPhoneState;
            AppCompatImageView ivPhoneState = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPhoneState == null) {
                break missingId;
            }

            id = R.id.textTermsAndPrivacy;
            AppCompatTextView textTermsAndPrivacy = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textTermsAndPrivacy == null) {
                break missingId;
            }

            id = R.id.textTitle;
            AppCompatTextView textTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            AppCompatTextView tvDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvOverlay;
            AppCompatTextView tvOverlay = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOverlay == null) {
                break missingId;
            }

            id = R.id.tvTitle2;
            AppCompatTextView tvTitle2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups succeed; the cast assumes the layout root is
            // a ConstraintLayout and throws ClassCastException otherwise.
            return new ActivityAfterCallPermissionBinding((ConstraintLayout) rootView,
                    btnAllowPermission, clOverlay, clPhoneState, imgTermsAndPrivacy,
                    ivCheckNotification, ivCheckPhoneState, ivDisplayOverlay, ivPhoneState,
                    textTermsAndPrivacy, textTitle, tvDescription, tvOverlay, tvTitle2);
        }
        // The numeric ID left in id is converted to its resource name, so the message names the
        // view. For example, if tvOverlay is absent, the name ends in id/tvOverlay.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
