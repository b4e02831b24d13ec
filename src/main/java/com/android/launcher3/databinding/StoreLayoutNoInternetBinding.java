/*
 * Wraps the store's no-internet layout so callers reach its retry button and message text through
 * typed final fields. Either inflate overload builds the layout and hands its root to bind, which
 * can also be called on a view inflated elsewhere. bind resolves each child by id, casts the root,
 * and builds the holder. A missing child stops it with a NullPointerException that names the
 * missing resource.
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

public final class StoreLayoutNoInternetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final LinearLayout linearNoInternet;

  @NonNull
  public final AppCompatTextView txtNoInternetConnection;

  private StoreLayoutNoInternetBinding(@NonNull LinearLayout rootView, @NonNull Button btnRetry,
      @NonNull LinearLayout linearNoInternet,
      @NonNull AppCompatTextView txtNoInternetConnection) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.linearNoInternet = linearNoInternet;
    this.txtNoInternetConnection = txtNoInternetConnection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreLayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreLayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // without attaching; the attach happens next and needs a non-null parent when attachToParent
    // is true, else addView throws.
    View root = inflater.inflate(R.layout.store_layout_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreLayoutNoInternetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      // linearNoInternet is the root itself, so it and getRoot return the same object. Because
      // this cast sits between the two lookups, a root that is not a LinearLayout throws
      // ClassCastException only after btnRetry has been found.
      LinearLayout linearNoInternet = (LinearLayout) rootView;

      id = R.id.txtNoInternetConnection;
      AppCompatTextView txtNoInternetConnection = ViewBindings.findChildViewById(rootView, id);
      if (txtNoInternetConnection == null) {
        break missingId;
      }

      return new StoreLayoutNoInternetBinding((LinearLayout) rootView, btnRetry, linearNoInternet,
          txtNoInternetConnection);
    }
    // id still holds the last id tried. For example, if btnRetry is absent the message names
    // btnRetry's resource, and txtNoInternetConnection is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
