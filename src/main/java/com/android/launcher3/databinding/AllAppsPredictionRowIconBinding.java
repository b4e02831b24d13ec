/*
 * Holds the single icon view of a prediction row layout, whose root is itself that icon. inflate
 * creates the view from the layout resource and hands it to bind, which needs no child lookups and
 * only casts the root.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.R;

public final class AllAppsPredictionRowIconBinding implements ViewBinding {
  @NonNull
  private final BubbleTextView rootView;

  /**
   * Same object as the root; bind passes the one view for both fields.
   */
  @NonNull
  public final BubbleTextView icon;

  private AllAppsPredictionRowIconBinding(@NonNull BubbleTextView rootView,
      @NonNull BubbleTextView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public BubbleTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AllAppsPredictionRowIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllAppsPredictionRowIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.all_apps_prediction_row_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllAppsPredictionRowIconBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the root is not a BubbleTextView, for example when bind is
    // given a view from another layout.
    BubbleTextView icon = (BubbleTextView) rootView;

    return new AllAppsPredictionRowIconBinding((BubbleTextView) rootView, icon);
  }
}
