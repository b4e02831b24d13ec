/*
 * Binds an arrow view and a text view from a layout that is inflated directly into a
 * caller-supplied parent, making that parent the binding's root. inflate adds the layout's views
 * to parent, and bind then looks up the arrow and the text under it.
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

public final class ArrowToastBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View arrow;

  @NonNull
  public final TextView text;

  private ArrowToastBinding(@NonNull View rootView, @NonNull View arrow, @NonNull TextView text) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ArrowToastBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.arrow_toast, parent);
    // bind searches the parent, since the inflated views were added to it rather than returned as
    // a separate root.
    return bind(parent);
  }

  @NonNull
  public static ArrowToastBinding bind(@NonNull View rootView) {
    int id;
    // The arrow is looked up first, so when both views are missing, the message names the arrow.
    missingId: {
      id = R.id.arrow;
      View arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ArrowToastBinding(rootView, arrow, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
