/*
 * Inflates or wraps the item_font layout and exposes its ConstraintLayout root twice, as the root
 * and as the wrapper field, plus the TextView with id text_view_font_item. inflate hands the new
 * tree to bind, which does the only lookup and throws a NullPointerException naming that id if it
 * is absent.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class ItemFontBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root, so changes made through either field affect one layout.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutWrapperFontItem;

  @NonNull
  public final TextView textViewFontItem;

  private ItemFontBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutWrapperFontItem,
      @NonNull TextView textViewFontItem) {
    this.rootView = rootView;
    this.constraintLayoutWrapperFontItem = constraintLayoutWrapperFontItem;
    this.textViewFontItem = textViewFontItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached during inflation, and parent only shapes layout parameters. The addView
    // below needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFontBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // This cast needs no lookup, since the wrapper is the root. A root that is not a
      // ConstraintLayout throws ClassCastException here, before the text view is searched.
      ConstraintLayout constraintLayoutWrapperFontItem = (ConstraintLayout) rootView;

      id = R.id.text_view_font_item;
      TextView textViewFontItem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewFontItem == null) {
        break missingId;
      }

      return new ItemFontBinding((ConstraintLayout) rootView, constraintLayoutWrapperFontItem,
          textViewFontItem);
    }
    // The only id that can reach here is text_view_font_item, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
