/*
 * Binds the pf_user_feedback layout to typed fields: four check boxes, an edit text and three text
 * views under a RelativeLayout root. inflate builds the tree, and bind finds the eight children by
 * id in field order, throwing on the first one absent. Only then does the private constructor run,
 * so a binding never holds a null child view.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class PfUserFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox chkReason1;

  @NonNull
  public final CheckBox chkReason2;

  @NonNull
  public final CheckBox chkReason3;

  @NonNull
  public final CheckBox chkReason4;

  @NonNull
  public final EditText editfeedback;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtFeedback;

  @NonNull
  public final TextView txtSubmit;

  /**
   * Four CheckBox and three TextView parameters share types, so the argument order in bind must
   * match this list exactly. A swap would compile and bind the wrong views.
   */
  private PfUserFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox chkReason1,
      @NonNull CheckBox chkReason2, @NonNull CheckBox chkReason3, @NonNull CheckBox chkReason4,
      @NonNull EditText editfeedback, @NonNull TextView txtCancel, @NonNull TextView txtFeedback,
      @NonNull TextView txtSubmit) {
    this.rootView = rootView;
    this.chkReason1 = chkReason1;
    this.chkReason2 = chkReason2;
    this.chkReason3 = chkReason3;
    this.chkReason4 = chkReason4;
    this.editfeedback = editfeedback;
    this.txtCancel = txtCancel;
    this.txtFeedback = txtFeedback;
    this.txtSubmit = txtSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfUserFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfUserFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only. The view is attached below when attachToParent is true,
    // which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.pf_user_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfUserFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    missingId: {
      // If several reason boxes are absent, the first missing one in this order, starting with
      // chk_reason1, is the one named in the exception.
      id = R.id.chk_reason1;
      CheckBox chkReason1 = ViewBindings.findChildViewById(rootView, id);
      if (chkReason1 == null) {
        break missingId;
      }

      id = R.id.chk_reason2;
      CheckBox chkReason2 = ViewBindings.findChildViewById(rootView, id);
      if (chkReason2 == null) {
        break missingId;
      }

      id = R.id.chk_reason3;
      CheckBox chkReason3 = ViewBindings.findChildViewById(rootView, id);
      if (chkReason3 == null) {
        break missingId;
      }

      id = R.id.chk_reason4;
      CheckBox chkReason4 = ViewBindings.findChildViewById(rootView, id);
      if (chkReason4 == null) {
        break missingId;
      }

      id = R.id.editfeedback;
      // A view with this id that is not an EditText makes the assignment throw ClassCastException
      // instead of the missing-view exception.
      EditText editfeedback = ViewBindings.findChildViewById(rootView, id);
      if (editfeedback == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_feedback;
      TextView txtFeedback = ViewBindings.findChildViewById(rootView, id);
      if (txtFeedback == null) {
        break missingId;
      }

      id = R.id.txtSubmit;
      TextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed. The cast requires the layout's root to be a
      // RelativeLayout.
      return new PfUserFeedbackBinding((RelativeLayout) rootView, chkReason1, chkReason2,
          chkReason3, chkReason4, editfeedback, txtCancel, txtFeedback, txtSubmit);
    }
    // For a layout lacking only txtSubmit, the seven earlier lookups pass and the break leaves id
    // at R.id.txtSubmit. The message then ends with that id's resource name in package:id/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
