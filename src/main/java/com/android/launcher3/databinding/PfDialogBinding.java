/*
 * Binds the dialog layout, whose root is a RelativeLayout, to its cancel, discard and save text
 * views and its message text. Both inflate overloads lead into bind. bind resolves the four views
 * by ID in a fixed order and either builds the binding or throws, naming the first view that is
 * missing.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class PfDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btncancel;

  @NonNull
  public final AppCompatTextView btndiscard;

  @NonNull
  public final AppCompatTextView btnsave;

  @NonNull
  public final TextView txtmsg;

  /**
   * Private so that instances exist only after bind has found all four views.
   */
  private PfDialogBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView btncancel,
      @NonNull AppCompatTextView btndiscard, @NonNull AppCompatTextView btnsave,
      @NonNull TextView txtmsg) {
    this.rootView = rootView;
    this.btncancel = btncancel;
    this.btndiscard = btndiscard;
    this.btnsave = btnsave;
    this.txtmsg = txtmsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than the parent, while a non-null
    // parent still supplies layout params. The root is then added by hand below when requested.
    View root = inflater.inflate(R.layout.pf_dialog, parent, false);
    // A true flag combined with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfDialogBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be reported after the block.
    int id;
    // Breaking out of this block leaves id set to the lookup that failed. For example, if
    // btncancel and btndiscard are present but btnsave is missing, id = R.id.btnsave, and the
    // message ends in ":id/btnsave".
    missingId: {
      id = R.id.btncancel;
      AppCompatTextView btncancel = ViewBindings.findChildViewById(rootView, id);
      if (btncancel == null) {
        break missingId;
      }

      id = R.id.btndiscard;
      AppCompatTextView btndiscard = ViewBindings.findChildViewById(rootView, id);
      if (btndiscard == null) {
        break missingId;
      }

      id = R.id.btnsave;
      AppCompatTextView btnsave = ViewBindings.findChildViewById(rootView, id);
      if (btnsave == null) {
        break missingId;
      }

      id = R.id.txtmsg;
      TextView txtmsg = ViewBindings.findChildViewById(rootView, id);
      if (txtmsg == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new PfDialogBinding((RelativeLayout) rootView, btncancel, btndiscard, btnsave, txtmsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
