/*
 * Binds the color_recycler_view_item layout: a LinearLayout root, exposed both through getRoot and
 * as colorPickerContainer, that holds one required child, colorPickerView. The inflate overloads
 * build the layout without attaching it, add it to parent only on request, and then call bind,
 * which checks that the child exists.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class ColorRecyclerViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout colorPickerContainer;

  @NonNull
  public final View colorPickerView;

  private ColorRecyclerViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout colorPickerContainer, @NonNull View colorPickerView) {
    this.rootView = rootView;
    this.colorPickerContainer = colorPickerContainer;
    this.colorPickerView = colorPickerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach turned off lets the inflater apply the parent's layout params
    // without adding the view. If attachToParent is true with a null parent, addView throws.
    View root = inflater.inflate(R.layout.color_recycler_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorRecyclerViewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, so no lookup is needed; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout colorPickerContainer = (LinearLayout) rootView;

      // id is set before the lookup so that a break leaves it naming the missing view, whose
      // resource name goes into the exception below.
      id = R.id.color_picker_view;
      View colorPickerView = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerView == null) {
        break missingId;
      }

      return new ColorRecyclerViewItemBinding((LinearLayout) rootView, colorPickerContainer,
          colorPickerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
