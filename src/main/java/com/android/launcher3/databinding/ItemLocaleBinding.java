/*
 * Inflates or wraps the item_locale layout and gives typed access to a flag card, a flag image, a
 * radio button and a flag text inside a RelativeLayout root, which is also exposed as itemClick.
 * bind looks up the four children in the order cvFlag, ivFlag, radio_button, tvFlag and stops at
 * the first one missing. The NullPointerException it then throws names that id. Every inflate goes
 * through bind, so an inflated binding has every field set.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class ItemLocaleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvFlag;

  /**
   * This is the root itself, fetched by cast rather than by id.
   */
  @NonNull
  public final RelativeLayout itemClick;

  @NonNull
  public final AppCompatImageView ivFlag;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final AppCompatTextView tvFlag;

  private ItemLocaleBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvFlag,
      @NonNull RelativeLayout itemClick, @NonNull AppCompatImageView ivFlag,
      @NonNull RadioButton radioButton, @NonNull AppCompatTextView tvFlag) {
    this.rootView = rootView;
    this.cvFlag = cvFlag;
    this.itemClick = itemClick;
    this.ivFlag = ivFlag;
    this.radioButton = radioButton;
    this.tvFlag = tvFlag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached with parent's layout parameters. Attaching is done below
    // only on request, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_locale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocaleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.cvFlag;
      CardView cvFlag = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvFlag == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only after cvFlag was found.
      RelativeLayout itemClick = (RelativeLayout) rootView;

      id = R.id.ivFlag;
      AppCompatImageView ivFlag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.radio_button;
      RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.tvFlag;
      AppCompatTextView tvFlag = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      return new ItemLocaleBinding((RelativeLayout) rootView, cvFlag, itemClick, ivFlag,
          radioButton, tvFlag);
    }
    // For example, if ivFlag and tvFlag are both absent, id still holds ivFlag's id from the
    // second lookup, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
