/*
 * Gives typed access to the permission_layout_store_new layout: a LinearLayout root holding an
 * allow button and a description text view. The inflate overloads create the root and pass it to
 * bind, which looks up the button and the text by id and throws with the name of the first one
 * absent. The linearPermissionLayout field is not looked up but is the root itself.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class PermissionLayoutStoreNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAllowPermission;

  /**
   * Same object as the view returned by getRoot().
   */
  @NonNull
  public final LinearLayout linearPermissionLayout;

  @NonNull
  public final AppCompatTextView txtPermissionDesc;

  private PermissionLayoutStoreNewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAllowPermission, @NonNull LinearLayout linearPermissionLayout,
      @NonNull AppCompatTextView txtPermissionDesc) {
    this.rootView = rootView;
    this.btnAllowPermission = btnAllowPermission;
    this.linearPermissionLayout = linearPermissionLayout;
    this.txtPermissionDesc = txtPermissionDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionLayoutStoreNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionLayoutStoreNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.permission_layout_store_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionLayoutStoreNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnAllowPermission;
      Button btnAllowPermission = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAllowPermission == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than by a lookup, so it can never trigger the
      // missing-view error; only the cast can fail, with a ClassCastException, if the root is not
      // a LinearLayout.
      LinearLayout linearPermissionLayout = (LinearLayout) rootView;

      id = R.id.txtPermissionDesc;
      AppCompatTextView txtPermissionDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPermissionDesc == null) {
        break missingId;
      }

      return new PermissionLayoutStoreNewBinding((LinearLayout) rootView, btnAllowPermission,
          linearPermissionLayout, txtPermissionDesc);
    }
    // Example: a layout lacking txtPermissionDesc passes the button check, leaves the block with
    // id set to R.id.txtPermissionDesc, and the message ends in id/txtPermissionDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
