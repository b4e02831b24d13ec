/*
 * Concrete binding for pm_pm_activity_crop: mapBindings walks the view tree into a sixteen-slot
 * array, the static table placing ids in slots 2 to 15, and the constructor casts each slot into
 * its base-class field. Slots 0 and 1, which the table lacks, hold the root and the bannerAd
 * layout; slot 2 is the root of an included layout and is wrapped in its own ShimmerBannerBinding.
 * The layout has no variables, so the dirty flag only flips between invalidateAll and
 * executeBindings, and executeBindings updates no views.
 */
package com.android.launcher3.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.R;

import magazine.cover.photo.frame.editor.magazine.crop.CropImageView;

public class PmPmActivityCropBindingImpl extends PmPmActivityCropBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmerBannerParent, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.txtTitle, 4);
        sViewsWithIds.put(R.id.linDoneContainer, 5);
        sViewsWithIds.put(R.id.done, 6);
        sViewsWithIds.put(R.id.rel, 7);
        sViewsWithIds.put(R.id.cropimageview, 8);
        sViewsWithIds.put(R.id.im_crop_image_view, 9);
        sViewsWithIds.put(R.id.footer, 10);
        sViewsWithIds.put(R.id.relativeNoneImg, 11);
        sViewsWithIds.put(R.id.imgNoneImg, 12);
        sViewsWithIds.put(R.id.txtNone, 13);
        sViewsWithIds.put(R.id.cropRecyclerView, 14);
        sViewsWithIds.put(R.id.linear_ad, 15);
    }

    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    public PmPmActivityCropBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Sixteen slots cover indices 0 to 15; an index above 15 in the table would need this
        // count raised as well.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    private PmPmActivityCropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // views[2] is null when the included banner is not in the tree, and then
        // shimmerBannerParent is null; otherwise that view is bound as a ShimmerBannerBinding.
        // Slots are read by table position, for example slot 14 becomes cropRecyclerView and slot
        // 8 becomes cropimageview.
        super(bindingComponent, root, 0, (RelativeLayout)views[1], (AppCompatImageView)views[3], (RecyclerView)views[14], (CropImageView)views[8], (AppCompatImageView)views[6], (RelativeLayout)views[10], (AppCompatImageView)views[9], (AppCompatImageView)views[12], (LinearLayout)views[5], (LinearLayout)views[15], (RelativeLayout)views[7], (RelativeLayout)views[11], (views[2] == null) ? null : ShimmerBannerBinding.bind(((View)views[2])), (AppCompatTextView)views[13], (AppCompatTextView)views[4]);
        this.mDirtyFlags = -1L;
        // bannerAd and the root are the two views not found through the id table, so both tags are
        // cleared before setRootTag records this binding on root.
        this.bannerAd.setTag(null);
        this.rootLayout = (LinearLayout)views[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }
}
