/*
 * Wraps the pm_color_picker layout, holding a done image view, a relative layout and a plain View
 * under a LinearLayout root. The inflate overloads inflate the layout and then call bind, which
 * finds the three children by id in order. bind stops with a NullPointerException naming the first
 * child it cannot find.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class PmColorPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDone;

  @NonNull
  public final RelativeLayout rlColor;

  /**
   * Typed as plain View, so the layout may use any view class under this id and callers must cast
   * to reach anything specific.
   */
  @NonNull
  public final View sivColorPicker;

  private PmColorPickerBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivDone,
      @NonNull RelativeLayout rlColor, @NonNull View sivColorPicker) {
    this.rootView = rootView;
    this.ivDone = ivDone;
    this.rlColor = rlColor;
    this.sivColorPicker = sivColorPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PmColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PmColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets it supply layout params; the addView
    // call attaches only when asked and throws if parent is null.
    View root = inflater.inflate(R.layout.pm_color_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PmColorPickerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null exits this block with id still set to the missing view's id;
    // for example, a layout lacking rlColor leaves id at R.id.rlColor.
    missingId: {
      id = R.id.ivDone;
      AppCompatImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.rlColor;
      RelativeLayout rlColor = ViewBindings.findChildViewById(rootView, id);
      if (rlColor == null) {
        break missingId;
      }

      id = R.id.sivColorPicker;
      // Any view type satisfies this lookup, so this step fails only when no view carries the id
      // at all.
      View sivColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (sivColorPicker == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a different root type fails with a
      // ClassCastException even after every child was found.
      return new PmColorPickerBinding((LinearLayout) rootView, ivDone, rlColor, sivColorPicker);
    }
    // Resolves the numeric id to its resource name so the thrown message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
