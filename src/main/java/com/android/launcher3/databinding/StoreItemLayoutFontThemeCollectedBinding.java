/*
 * Binds the store_item_layout_font_theme_collected layout to a holder that exposes its
 * LinearLayout root and four child views as typed fields. Callers either inflate the layout with
 * one of the two inflate methods or pass an existing root to bind, and both paths share the same
 * lookup-then-construct steps. Construction is all or nothing: bind returns a fully filled
 * instance or throws.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class StoreItemLayoutFontThemeCollectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatTextView, matching the lookup in bind. If the layout's view with this id is
   * of another class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView imgFontControl;

  @NonNull
  public final AppCompatImageView itemDelete;

  @NonNull
  public final AppCompatImageView itemDragHandler;

  @NonNull
  public final AppCompatTextView itemFontName;

  private StoreItemLayoutFontThemeCollectedBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView imgFontControl, @NonNull AppCompatImageView itemDelete,
      @NonNull AppCompatImageView itemDragHandler, @NonNull AppCompatTextView itemFontName) {
    this.rootView = rootView;
    this.imgFontControl = imgFontControl;
    this.itemDelete = itemDelete;
    this.itemDragHandler = itemDragHandler;
    this.itemFontName = itemFontName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemLayoutFontThemeCollectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemLayoutFontThemeCollectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. The inflater only uses parent to build LayoutParams, and
    // addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.store_item_layout_font_theme_collected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemLayoutFontThemeCollectedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, starting with imgFontControl. The first null result breaks to
    // the throw with id left at that view's id.
    missingId: {
      id = R.id.imgFontControl;
      AppCompatTextView imgFontControl = ViewBindings.findChildViewById(rootView, id);
      if (imgFontControl == null) {
        break missingId;
      }

      id = R.id.itemDelete;
      AppCompatImageView itemDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.itemDragHandler;
      AppCompatImageView itemDragHandler = ViewBindings.findChildViewById(rootView, id);
      if (itemDragHandler == null) {
        break missingId;
      }

      id = R.id.itemFontName;
      AppCompatTextView itemFontName = ViewBindings.findChildViewById(rootView, id);
      if (itemFontName == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a LinearLayout.
      return new StoreItemLayoutFontThemeCollectedBinding((LinearLayout) rootView, imgFontControl,
          itemDelete, itemDragHandler, itemFontName);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
