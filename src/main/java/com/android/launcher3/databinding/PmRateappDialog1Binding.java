/*
 * Binds the pm_rateapp_dialog1 layout, a RelativeLayout holding a rate button, five Lottie star
 * animations, text tips and image views. inflate never attaches during inflation; it adds the view
 * to parent only if asked, then passes it to bind. bind looks up fifteen child views one at a time
 * in a fixed order inside a labeled block, and the first lookup that returns null breaks out of
 * it. The id stored last is then turned into a resource name for a NullPointerException, so the
 * binding is built only when every lookup succeeds.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.android.launcher3.R;

public final class PmRateappDialog1Binding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final Button btnRate;
    @NonNull
    public final AppCompatImageView ivRateEmoJi;
    /**
     * The five star animations are separate fields, lavStar1 to lavStar5, each checked on its own
     * in bind, so a sixth star would need a new field, a constructor parameter and a lookup.
     */
    @NonNull
    public final LottieAnimationView lavStar1;
    @NonNull
    public final LottieAnimationView lavStar2;
    @NonNull
    public final LottieAnimationView lavStar3;
    @NonNull
    public final LottieAnimationView lavStar4;
    @NonNull
    public final LottieAnimationView lavStar5;
    /**
     * main and rootView refer to the same RelativeLayout object, because bind passes the root as
     * both.
     */
    @NonNull
    public final RelativeLayout main;
    @NonNull
    public final AppCompatImageView rateHand;
    @NonNull
    public final RelativeLayout rateHandLayout;
    @NonNull
    public final TextView rateResultTip1;
    @NonNull
    public final TextView rateResultTip2;
    @NonNull
    public final TextView rateTip;
    @NonNull
    public final RelativeLayout rateTipLayout;
    @NonNull
    public final LinearLayout starLayout1;
    @NonNull
    public final AppCompatTextView txtBestWeCan;

    /**
     * Private, so instances come only from bind after every view has been found; the fields are
     * stored without further checks.
     */
    private PmRateappDialog1Binding(@NonNull RelativeLayout rootView, @NonNull Button btnRate,
            @NonNull AppCompatImageView ivRateEmoJi, @NonNull LottieAnimationView lavStar1,
            @NonNull LottieAnimationView lavStar2, @NonNull LottieAnimationView lavStar3,
            @NonNull LottieAnimationView lavStar4, @NonNull LottieAnimationView lavStar5,
            @NonNull RelativeLayout main, @NonNull AppCompatImageView rateHand,
            @NonNull RelativeLayout rateHandLayout, @NonNull TextView rateResultTip1,
            @NonNull TextView rateResultTip2, @NonNull TextView rateTip,
            @NonNull RelativeLayout rateTipLayout, @NonNull LinearLayout starLayout1,
            @NonNull AppCompatTextView txtBestWeCan) {
        this.rootView = rootView;
        this.btnRate = btnRate;
        this.ivRateEmoJi = ivRateEmoJi;
        this.lavStar1 = lavStar1;
        this.lavStar2 = lavStar2;
        this.lavStar3 = lavStar3;
        this.lavStar4 = lavStar4;
        this.lavStar5 = lavStar5;
        this.main = main;
        this.rateHand = rateHand;
        this.rateHandLayout = rateHandLayout;
        this.rateResultTip1 = rateResultTip1;
        this.rateResultTip2 = rateResultTip2;
        this.rateTip = rateTip;
        this.rateTipLayout = rateTipLayout;
        this.starLayout1 = starLayout1;
        this.txtBestWeCan = txtBestWeCan;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PmRateappDialog1Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the view is inflated detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PmRateappDialog1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the dialog's own root rather than
        // parent, which is what bind needs; when attachToParent is true, parent must be non-null
        // or addView fails.
        View root = inflater.inflate(R.layout.pm_rateapp_dialog1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PmRateappDialog1Binding bind(@NonNull View rootView) {
        // id holds the view looked up last, so a missing view can be named in the exception.
        int id;
        // Each break leaves the block with id still set to the view that was not found, skipping
        // the return. For example, if lav_star3 is missing, btn_rate through lav_star2 are found
        // first, id is R.id.lav_star3, and the message names that resource.
        missingId: {
            id = R.id.btn_rate;
            // Lookups search the children of rootView, not rootView itself, so the root's own id
            // never satisfies any of them.
            Button btnRate = ViewBindings.findChildViewById(rootView, id);
            if (btnRate == null) {
                break missingId;
            }

            id = R.id.ivRateEmoJi;
            AppCompatImageView ivRateEmoJi = ViewBindings.findChildViewById(rootView, id);
            if (ivRateEmoJi == null) {
                break missingId;
            }

            id = R.id.lav_star1;
            LottieAnimationView lavStar1 = ViewBindings.findChildViewById(rootView, id);
            if (lavStar1 == null) {
                break missingId;
            }

            id = R.id.lav_star2;
            LottieAnimationView lavStar2 = ViewBindings.findChildViewById(rootView, id);
            if (lavStar2 == null) {
                break missingId;
            }

            id = R.id.lav_star3;
            LottieAnimationView lavStar3 = ViewBindings.findChildViewById(rootView, id);
            if (lavStar3 == null) {
                break missingId;
            }

            id = R.id.lav_star4;
            LottieAnimationView lavStar4 = ViewBindings.findChildViewById(rootView, id);
            if (lavStar4 == null) {
                break missingId;
            }

            id = R.id.lav_star5;
            LottieAnimationView lavStar5 = ViewBindings.findChildViewById(rootView, id);
            if (lavStar5 == null) {
                break missingId;
            }

            // main needs no lookup because it is the root itself; the cast throws
            // ClassCastException if rootView is not a RelativeLayout.
            RelativeLayout main = (RelativeLayout) rootView;

            id = R.id.rate_hand;
            AppCompatImageView rateHand = ViewBindings.findChildViewById(rootView, id);
            if (rateHand == null) {
                break missingId;
            }

            id = R.id.rate_hand_layout;
            RelativeLayout rateHandLayout = ViewBindings.findChildViewById(rootView, id);
            if (rateHandLayout == null) {
                break missingId;
            }

            id = R.id.rate_result_tip1;
            TextView rateResultTip1 = ViewBindings.findChildViewById(rootView, id);
            if (rateResultTip1 == null) {
                break missingId;
            }

            id = R.id.rate_result_tip2;
            TextView rateResultTip2 = ViewBindings.findChildViewById(rootView, id);
            if (rateResultTip2 == null) {
                break missingId;
            }

            id = R.id.rate_tip;
            TextView rateTip = ViewBindings.findChildViewById(rootView, id);
            if (rateTip == null) {
                break missingId;
            }

            id = R.id.rate_tip_layout;
            RelativeLayout rateTipLayout = ViewBindings.findChildViewById(rootView, id);
            if (rateTipLayout == null) {
                break missingId;
            }

            id = R.id.star_layout1;
            LinearLayout starLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (starLayout1 == null) {
                break missingId;
            }

            id = R.id.txtBestWeCan;
            AppCompatTextView txtBestWeCan = ViewBindings.findChildViewById(rootView, id);
            if (txtBestWeCan == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups returned views; the root is passed twice, as
            // rootView and as main.
            return new PmRateappDialog1Binding((RelativeLayout) rootView, btnRate, ivRateEmoJi,
                    lavStar1, lavStar2, lavStar3, lavStar4, lavStar5, main, rateHand,
                    rateHandLayout, rateResultTip1, rateResultTip2, rateTip, rateTipLayout,
                    starLayout1, txtBestWeCan);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message; if
        // several views are missing, only the first in lookup order is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
