/*
 * Binds the welcome dialog layout: a LinearLayout root holding an exit button and a description
 * text. The inflate overloads create the tree and pass it to bind. bind looks up both children by
 * id and throws with the name of the first missing one.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class WelcomeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnexit;

  @NonNull
  public final TextView txtdesc;

  private WelcomeDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnexit,
      @NonNull TextView txtdesc) {
    this.rootView = rootView;
    this.btnexit = btnexit;
    this.txtdesc = txtdesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; the attach happens below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.welcome_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // If btnexit is present but txtdesc is absent, the break leaves id at R.id.txtdesc and the
    // message names it. If both are absent, only btnexit is named, since the block exits at the
    // first failure.
    missingId: {
      id = R.id.btnexit;
      Button btnexit = ViewBindings.findChildViewById(rootView, id);
      if (btnexit == null) {
        break missingId;
      }

      id = R.id.txtdesc;
      TextView txtdesc = ViewBindings.findChildViewById(rootView, id);
      if (txtdesc == null) {
        break missingId;
      }

      // The LinearLayout cast comes after the lookups, so a root of the wrong type is only
      // detected once both children are found.
      return new WelcomeDialogBinding((LinearLayout) rootView, btnexit, txtdesc);
    }
    // id holds the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
