/*
 * Concrete binding for the select-size dialog layout, which has no binding variables or
 * expressions. The static table assigns each child id a slot from 1 to 14; mapBindings walks the
 * view tree and fills a 15-slot array, slot 0 being the root, and the private constructor casts
 * each slot to its field. Dirty flags only track whether a rebind was requested, and
 * executeBindings just clears them.
 */
package com.android.launcher3.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public class PmSelectSizeDialogBindingImpl extends PmSelectSizeDialogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    private long mDirtyFlags;
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.btnClose, 1);
        PmSelectSizeDialogBindingImpl.sViewsWithIds.put(R.id.txtTitle, 2);
        PmSelectSizeDialogBindingImpl.sViewsWithIds.put(R.id.txtDescription, 3);
        PmSelectSizeDialogBindingImpl.sViewsWithIds.put(R.id.rgFormat, 4);
        PmSelectSizeDialogBindingImpl.sViewsWithIds.put(R.id.rbPng, 5);
        PmSelectSizeDialogBindingImpl.sViewsWithIds.put(R.id.rbJpg, 6);
        PmSelectSizeDialogBindingImpl.sViewsWithIds.put(R.id.rgselectSize, 7);
        PmSelectSizeDialogBindingImpl.sViewsWithIds.put(R.id.rbselectsize, 8);
        PmSelectSizeDialogBindingImpl.sViewsWithIds.put(R.id.imgCrown, 9);
        PmSelectSizeDialogBindingImpl.sViewsWithIds.put(R.id.txtPremiumMsg, 10);
        PmSelectSizeDialogBindingImpl.sViewsWithIds.put(R.id.txtWidth, 11);
        PmSelectSizeDialogBindingImpl.sViewsWithIds.put(R.id.txtheight, 12);
        PmSelectSizeDialogBindingImpl.sViewsWithIds.put(R.id.rbUseDefault, 13);
        PmSelectSizeDialogBindingImpl.sViewsWithIds.put(R.id.btnSave, 14);
    }
    
    public PmSelectSizeDialogBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // The 15 is one slot per numbered id plus slot 0, which the constructor reads as the root
        // LinearLayout main.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 15, PmSelectSizeDialogBindingImpl.sIncludes, PmSelectSizeDialogBindingImpl.sViewsWithIds));
    }
    
    private PmSelectSizeDialogBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (ImageView)array[1], (Button)array[14], (ImageView)array[9], (LinearLayout)array[0], (RadioButton)array[6], (RadioButton)array[5], (RadioButton)array[13], (RadioButton)array[8], (RadioGroup)array[4], (RadioGroup)array[7], (TextView)array[3], (TextView)array[10], (TextView)array[2], (EditText)array[11], (EditText)array[12]);
        // -1 sets every flag bit as a starting state; invalidateAll below then replaces it with 1
        // and schedules a rebind.
        this.mDirtyFlags = -1L;
        this.main.setTag((Object)null);
        // setRootTag links this binding to the root view, so the library can find the binding from
        // the view later.
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            // No variables exist, so there is nothing to write to the views; clearing the flags is
            // all a rebind does.
            this.mDirtyFlags = 0L;
        }
    }
    
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings runs.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    public boolean setVariable(final int n, @Nullable final Object o) {
        return true;
    }
}
