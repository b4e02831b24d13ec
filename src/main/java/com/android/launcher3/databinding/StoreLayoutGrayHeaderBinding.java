/*
 * Holds the views of the store_layout_gray_header layout: a LinearLayout root that contains a
 * nested LinearLayout, two AppCompatImageViews and a TextView. inflate creates the tree and
 * optionally attaches it. bind then finds the four children by id and returns the holder, or
 * throws a NullPointerException naming the first missing id.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class StoreLayoutGrayHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name drops the underscore of its resource id ToolBar_Margin, which is the id bind
   * uses for the lookup.
   */
  @NonNull
  public final LinearLayout ToolBarMargin;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivDone;

  @NonNull
  public final TextView tvHeader;

  private StoreLayoutGrayHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ToolBarMargin, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivDone, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.ToolBarMargin = ToolBarMargin;
    this.ivClose = ivClose;
    this.ivDone = ivDone;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreLayoutGrayHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreLayoutGrayHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. parent only shapes the root's LayoutParams, and the addView
    // below attaches the root when asked.
    View root = inflater.inflate(R.layout.store_layout_gray_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreLayoutGrayHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ToolBar_Margin, ivClose, ivDone, then tvHeader. If ivClose and tvHeader are both
    // missing, the break happens at ivClose and that id is reported.
    missingId: {
      id = R.id.ToolBar_Margin;
      LinearLayout ToolBarMargin = ViewBindings.findChildViewById(rootView, id);
      if (ToolBarMargin == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDone;
      AppCompatImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new StoreLayoutGrayHeaderBinding((LinearLayout) rootView, ToolBarMargin, ivClose,
          ivDone, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
