/*
 * Binds a row layout with a LinearLayout root to two text views, txtName and txtStt. Both inflate
 * overloads create the view from R.layout.pf_item_row_type and end in bind. bind resolves the two
 * views by ID in order and throws, naming the first one missing, if either is absent.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class PfItemRowTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtStt;

  /**
   * Private so that instances only come from bind, after both text views have been found.
   */
  private PfItemRowTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView txtName,
      @NonNull TextView txtStt) {
    this.rootView = rootView;
    this.txtName = txtName;
    this.txtStt = txtStt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfItemRowTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfItemRowTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the row root itself; a non-null parent is used only for layout params.
    View root = inflater.inflate(R.layout.pf_item_row_type, parent, false);
    // A null parent with this flag set makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfItemRowTypeBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be reported after the block.
    int id;
    // If txtName is present but txtStt is not, the block breaks with id = R.id.txtStt, and the
    // message ends in ":id/txtStt".
    missingId: {
      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtStt;
      TextView txtStt = ViewBindings.findChildViewById(rootView, id);
      if (txtStt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row root is not a LinearLayout.
      return new PfItemRowTypeBinding((LinearLayout) rootView, txtName, txtStt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
