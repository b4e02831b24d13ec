/*
 * Declares the data-binding type for the pm_pm_activity_crop layout, exposing fifteen views, among
 * them a CropImageView and a RecyclerView, plus a nested ShimmerBannerBinding for an included
 * layout. Instances come from inflate or bind; the plain overloads add the default component, and
 * the deprecated ones pass R.layout.pm_pm_activity_crop to ViewDataBinding, which inflates or
 * binds and returns a binding that is cast to this type. Every field is final and set once in the
 * constructor.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.R;

import magazine.cover.photo.frame.editor.magazine.crop.CropImageView;

public abstract class PmPmActivityCropBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout bannerAd;
    @NonNull
    public final AppCompatImageView btnBack;
    @NonNull
    public final RecyclerView cropRecyclerView;
    /**
     * cropimageview is the CropImageView type from the app's crop package, not a platform view, so
     * its API is defined there.
     */
    @NonNull
    public final CropImageView cropimageview;
    @NonNull
    public final AppCompatImageView done;
    @NonNull
    public final RelativeLayout footer;
    @NonNull
    public final AppCompatImageView imCropImageView;
    @NonNull
    public final AppCompatImageView imgNoneImg;
    @NonNull
    public final LinearLayout linDoneContainer;
    @NonNull
    public final LinearLayout linearAd;
    @NonNull
    public final RelativeLayout rel;
    @NonNull
    public final RelativeLayout relativeNoneImg;
    /**
     * The only nullable field: it wraps the included banner layout and stays null when no such
     * view was bound, so callers must null-check it before use.
     */
    @Nullable
    public final ShimmerBannerBinding shimmerBannerParent;
    @NonNull
    public final AppCompatTextView txtNone;
    @NonNull
    public final AppCompatTextView txtTitle;

    /**
     * Each argument goes into the field of the same name without checks; this parameter order is
     * what a subclass must follow when it reads views out of its binding array.
     */
    public PmPmActivityCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout bannerAd, AppCompatImageView btnBack, RecyclerView cropRecyclerView,
            CropImageView cropimageview, AppCompatImageView done, RelativeLayout footer,
            AppCompatImageView imCropImageView, AppCompatImageView imgNoneImg,
            LinearLayout linDoneContainer, LinearLayout linearAd, RelativeLayout rel,
            RelativeLayout relativeNoneImg, ShimmerBannerBinding shimmerBannerParent,
            AppCompatTextView txtNone, AppCompatTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerAd = bannerAd;
        this.btnBack = btnBack;
        this.cropRecyclerView = cropRecyclerView;
        this.cropimageview = cropimageview;
        this.done = done;
        this.footer = footer;
        this.imCropImageView = imCropImageView;
        this.imgNoneImg = imgNoneImg;
        this.linDoneContainer = linDoneContainer;
        this.linearAd = linearAd;
        this.rel = rel;
        this.relativeNoneImg = relativeNoneImg;
        this.shimmerBannerParent = shimmerBannerParent;
        this.txtNone = txtNone;
        this.txtTitle = txtTitle;
    }

    /**
     * The non-deprecated factories pass DataBindingUtil.getDefaultComponent() as the component to the deprecated
     * overloads below.
     */
    public static PmPmActivityCropBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PmPmActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PmPmActivityCropBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PmPmActivityCropBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((PmPmActivityCropBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pm_pm_activity_crop, root, attachToRoot, component));
    }

    @Deprecated
    public static PmPmActivityCropBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root means the view comes back detached and without parent layout params.
        return ((PmPmActivityCropBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pm_pm_activity_crop, null, false, component));
    }

    @Deprecated
    public static PmPmActivityCropBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of an inflated pm_pm_activity_crop layout; the layout id tells
        // ViewDataBinding which binding to build for it.
        return ((PmPmActivityCropBinding)ViewDataBinding.bind(component, view, R.layout.pm_pm_activity_crop));
    }
}
