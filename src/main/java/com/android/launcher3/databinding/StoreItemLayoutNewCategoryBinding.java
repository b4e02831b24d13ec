/*
 * Gives typed access to the store_item_layout_new_category layout, whose ConstraintLayout root
 * holds a CardView, an ImageView, a TextView and a LinearLayout with the ids bound below.
 * Inflation and binding are split. inflate only creates the view tree and optionally attaches it,
 * then hands it to bind, which checks every id before calling the private constructor.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class StoreItemLayoutNewCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView itemImgCategory;

  @NonNull
  public final TextView itemTextCategoryName;

  /**
   * The same llCard id is bound as a RelativeLayout in StoreItemLayoutThemeFontChooserBinding.
   * Each binding casts to its own layout's type, so this one needs a LinearLayout there.
   */
  @NonNull
  public final LinearLayout llCard;

  private StoreItemLayoutNewCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView card, @NonNull ImageView itemImgCategory,
      @NonNull TextView itemTextCategoryName, @NonNull LinearLayout llCard) {
    this.rootView = rootView;
    this.card = card;
    this.itemImgCategory = itemImgCategory;
    this.itemTextCategoryName = itemTextCategoryName;
    this.llCard = llCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemLayoutNewCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemLayoutNewCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.store_item_layout_new_category, parent, false);
    // Attaching needs a non-null parent. The view is added with the LayoutParams produced during
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemLayoutNewCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Checks run card, itemImgCategory, itemTextCategoryName, then llCard. A missing card is
    // reported even when later views are missing too, because the break happens before id is
    // reassigned.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.itemImgCategory;
      ImageView itemImgCategory = ViewBindings.findChildViewById(rootView, id);
      if (itemImgCategory == null) {
        break missingId;
      }

      id = R.id.itemTextCategoryName;
      TextView itemTextCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (itemTextCategoryName == null) {
        break missingId;
      }

      id = R.id.llCard;
      LinearLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; otherwise this throws ClassCastException.
      return new StoreItemLayoutNewCategoryBinding((ConstraintLayout) rootView, card,
          itemImgCategory, itemTextCategoryName, llCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
