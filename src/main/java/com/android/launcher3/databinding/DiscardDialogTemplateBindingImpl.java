/*
 * Concrete binding for discard_dialog_template; the layout has no variables and no expressions, so
 * its rebinding cycle only sets and clears a dirty flag. The public constructor has mapBindings
 * walk the tree into a five-slot array. The four child ids fill slots 1 to 4 through
 * sViewsWithIds, and slot 0 becomes the main ConstraintLayout. invalidateAll marks the binding
 * dirty and requests a rebind, executeBindings clears the flag, and hasPendingBindings reports
 * whether it is still set. All three read or write mDirtyFlags under the object's lock.
 */
package com.android.launcher3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.launcher3.R;

public class DiscardDialogTemplateBindingImpl extends com.android.launcher3.databinding.DiscardDialogTemplateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is an index into the bindings array and must match the casts in the private
        // constructor. For example, btn_discard maps to 3, and bindings[3] is cast to
        // AppCompatTextView and becomes btnDiscard.
        sViewsWithIds.put(R.id.dialogImage, 1);
        sViewsWithIds.put(R.id.txt_free, 2);
        sViewsWithIds.put(R.id.btn_discard, 3);
        sViewsWithIds.put(R.id.btnSave, 4);
    }

    public DiscardDialogTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 covers the four id-mapped children plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DiscardDialogTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tag on main once its binding has been collected. setRootTag then records this
        // binding on the root, and invalidateAll schedules the first pass of executeBindings.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables; any value other than 0 makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use when they write
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With localFieldCount 0 nothing is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing only resets the flags, after which
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
