/*
 * Implements the toast binding with no variables or observed fields: views are mapped once, and
 * the only state kept is mDirtyFlags, guarded by the instance lock. The constructor marks
 * everything dirty and requests a rebind. executeBindings then just clears the flags, so
 * hasPendingBindings reports true only until that first pass.
 */
package com.android.launcher3.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public class ToastViewBindingImpl extends ToastViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The toast text is stored at index 1 of the bindings array. Index 0 holds the root, which is
    // cast to RelativeLayout below.
    sViewsWithIds.put(R.id.toastText, 1);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public ToastViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings is given two slots, matching the root at index 0 and the text view at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ToastViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[1]
        );
    this.relativeToast.setTag(null);
    // Records this binding on the root view so that the data-binding lookups used by bind can
    // later find it from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial all-ones value with a single dirty bit, enough for this binding,
        // before scheduling a rebind.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing the flags here is what makes hasPendingBindings return false after a rebind; no
        // view properties are updated.
        mDirtyFlags = 0;
    }
  }
}
