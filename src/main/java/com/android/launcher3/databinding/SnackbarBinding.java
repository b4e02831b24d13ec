/*
 * Binds the snackbar layout's action and label text views for a parent the layout is inflated
 * into. Unlike the other bindings here it has no standalone inflate: the layout goes straight into
 * parent, and parent itself becomes the binding's root.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class SnackbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final TextView label;

  private SnackbarBinding(@NonNull View rootView, @NonNull TextView action,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.action = action;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so a null parent is rejected explicitly before
    // the inflater would attach into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, so bind runs on parent and getRoot
    // later returns that parent rather than a fresh view.
    inflater.inflate(R.layout.snackbar, parent);
    return bind(parent);
  }

  @NonNull
  public static SnackbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      // Lookups run in order, so if action exists but label does not, id holds the label id at the
      // break and the message names label.
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new SnackbarBinding(rootView, action, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
