/*
 * Concrete binding for custom_progressbar_view, which has no variables or expressions. It maps the
 * root RelativeLayout and the progress_text view out of the view tree and tracks only a single
 * dirty bit. invalidateAll sets that bit and requests a rebind, and executeBindings just clears
 * it, so hasPendingBindings is true only in the span between the two calls.
 */
package com.android.launcher3.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.android.launcher3.R;

public class CustomProgressbarViewBindingImpl extends CustomProgressbarViewBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot 1 of the bindings array maps to progress_text and slot 0 holds the root, which is why
    // mapBindings is asked for 2 slots.
    sViewsWithIds.put(R.id.progress_text, 1);
  }
  @NonNull
  private final RelativeLayout mboundView0;

  public CustomProgressbarViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private CustomProgressbarViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, since nothing in this layout is observed.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    // Field initializers have already run when super returns; this sets all bits again, and
    // invalidateAll below narrows them to the single bit 0x1.
    this.mDirtyFlags = -1L;
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // The root's tag is cleared, then setRootTag tags root with this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // No variables exist, so every ID is reported as set while nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the bit is all a rebind does, since there are no expressions to evaluate.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever asks for a rebind.
    return false;
  }
}
