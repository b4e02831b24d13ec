/*
 * Holds typed references into the view tree of the store_item_layout_font_collected layout: a
 * LinearLayout root plus two AppCompatImageView and two AppCompatTextView children. Both inflate
 * overloads end in bind. bind finds each child by id and builds the holder only when every lookup
 * succeeds, so a built instance never has a null field. If any child is absent, bind throws a
 * NullPointerException that names the first missing id.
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

public final class StoreItemLayoutFontCollectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView itemDelete;

  @NonNull
  public final AppCompatImageView itemDragHandler;

  @NonNull
  public final AppCompatTextView itemFontName;

  @NonNull
  public final AppCompatTextView tvFontControl;

  /**
   * Private, so instances come only from bind, after all four lookups have returned non-null
   * views.
   */
  private StoreItemLayoutFontCollectedBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView itemDelete, @NonNull AppCompatImageView itemDragHandler,
      @NonNull AppCompatTextView itemFontName, @NonNull AppCompatTextView tvFontControl) {
    this.rootView = rootView;
    this.itemDelete = itemDelete;
    this.itemDragHandler = itemDragHandler;
    this.itemFontName = itemFontName;
    this.tvFontControl = tvFontControl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemLayoutFontCollectedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root comes back detached, and its XML layout_
    // attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemLayoutFontCollectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing the parent still lets it build the root's
    // LayoutParams, and the attaching is done by hand below.
    View root = inflater.inflate(R.layout.store_item_layout_font_collected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemLayoutFontCollectedBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the id that was not found,
    // which skips the return. The checks run in this order, so if itemDelete and itemFontName are
    // both absent, the message names itemDelete.
    missingId: {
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

      id = R.id.tvFontControl;
      AppCompatTextView tvFontControl = ViewBindings.findChildViewById(rootView, id);
      if (tvFontControl == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a LinearLayout.
      return new StoreItemLayoutFontCollectedBinding((LinearLayout) rootView, itemDelete,
          itemDragHandler, itemFontName, tvFontControl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
