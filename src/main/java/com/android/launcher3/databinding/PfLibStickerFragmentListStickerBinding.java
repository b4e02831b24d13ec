/*
 * Wraps the root of pf_lib_sticker_fragment_list_sticker. No child views are bound, so bind only
 * checks and casts the root, which must be a RelativeLayout.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;

public final class PfLibStickerFragmentListStickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private PfLibStickerFragmentListStickerBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfLibStickerFragmentListStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfLibStickerFragmentListStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens on the next line and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pf_lib_sticker_fragment_list_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfLibStickerFragmentListStickerBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what stops a binding from being built with a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PfLibStickerFragmentListStickerBinding((RelativeLayout) rootView);
  }
}
