/*
 * View binding for the popup_container layout, whose root view is itself a
 * PopupContainerWithArrow. inflate creates the view unattached, adds it to parent only on request,
 * and passes it to bind. bind casts the root and stores that same object as both the root and
 * popupContainer.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;
import com.android.launcher3.popup.PopupContainerWithArrow;

public final class PopupContainerBinding implements ViewBinding {
  @NonNull
  private final PopupContainerWithArrow rootView;

  @NonNull
  public final PopupContainerWithArrow popupContainer;

  private PopupContainerBinding(@NonNull PopupContainerWithArrow rootView,
      @NonNull PopupContainerWithArrow popupContainer) {
    this.rootView = rootView;
    this.popupContainer = popupContainer;
  }

  @Override
  @NonNull
  public PopupContainerWithArrow getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so inflate returns the layout root itself rather than the
    // parent. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.popup_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the container, so no child lookup is needed. A root of any other class throws
    // ClassCastException here.
    PopupContainerWithArrow popupContainer = (PopupContainerWithArrow) rootView;

    return new PopupContainerBinding((PopupContainerWithArrow) rootView, popupContainer);
  }
}
