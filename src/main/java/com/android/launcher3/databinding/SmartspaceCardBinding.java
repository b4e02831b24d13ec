/*
 * Binds the smartspace_card layout, whose root is a BcSmartspaceCard; no child views are bound by
 * id, so the binding carries only that root.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;

import magazine.cover.photo.frame.editor.smartspace.BcSmartspaceCard;

public final class SmartspaceCardBinding implements ViewBinding {
  @NonNull
  private final BcSmartspaceCard rootView;

  private SmartspaceCardBinding(@NonNull BcSmartspaceCard rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BcSmartspaceCard getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartspaceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartspaceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Follows the same pattern as the other bindings: the parent only supplies layout params, and
    // attaching happens through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.smartspace_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartspaceCardBinding bind(@NonNull View rootView) {
    // With no ids to look up, the only check is for a null root, which throws with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated or supplied root is not a BcSmartspaceCard.
    return new SmartspaceCardBinding((BcSmartspaceCard) rootView);
  }
}
