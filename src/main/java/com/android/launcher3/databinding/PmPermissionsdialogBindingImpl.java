/*
 * Concrete binding for pm_permissionsdialog: a static table maps seven view ids to slots 1 to 7,
 * mapBindings fills an eight-slot array from the view tree with the root in slot 0, and the
 * constructor passes each slot to the base class as the matching field. The layout has no
 * variables, so the dirty flag only moves between set by invalidateAll and cleared by
 * executeBindings, which writes nothing to the views.
 */
package com.android.launcher3.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public class PmPermissionsdialogBindingImpl extends PmPermissionsdialogBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_permission, 1);
        sViewsWithIds.put(R.id.tv_permission_desc, 2);
        sViewsWithIds.put(R.id.camera_prtext, 3);
        sViewsWithIds.put(R.id.permission_des1, 4);
        sViewsWithIds.put(R.id.btn_hide, 5);
        sViewsWithIds.put(R.id.settings, 6);
        sViewsWithIds.put(R.id.ok, 7);
    }

    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout rootLayout;

    public PmPermissionsdialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The count 8 must exceed the highest slot in sViewsWithIds, which is 7; slot 0 is the
        // root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private PmPermissionsdialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the id table, not the parameter order: btnHide is slot 5,
        // cameraPrtext slot 3, ivPermission slot 1, and so on.
        super(bindingComponent, root, 0, (Button)bindings[5], (AppCompatTextView)bindings[3], (AppCompatImageView)bindings[1], (Button)bindings[7], (AppCompatTextView)bindings[4], (Button)bindings[6], (AppCompatTextView)bindings[2]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout)bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on root.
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
