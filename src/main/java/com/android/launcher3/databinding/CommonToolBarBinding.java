/*
 * Binds the common_tool_bar layout: a LinearLayout root holding back and home image views, a
 * Lottie animation view and a title text. The inflate overloads inflate without attaching, add the
 * view to the parent only when asked, then call bind. bind resolves the children one after
 * another, and the first missing child ends the search with a NullPointerException that names its
 * resource.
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

import com.airbnb.lottie.LottieAnimationView;
import com.android.launcher3.R;

public final class CommonToolBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivHome;

  @NonNull
  public final LottieAnimationView ivPremium;

  @NonNull
  public final LinearLayout llToolBar;

  @NonNull
  public final TextView tvTitle;

  private CommonToolBarBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivHome, @NonNull LottieAnimationView ivPremium,
      @NonNull LinearLayout llToolBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHome = ivHome;
    this.ivPremium = ivPremium;
    this.llToolBar = llToolBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is turned off here and done by addView below; attachToParent true with a null
    // parent makes that call throw.
    View root = inflater.inflate(R.layout.common_tool_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonToolBarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivBack, ivHome, iv_premium, tvTitle, and id always holds the ID
    // searched last. So if both iv_premium and tvTitle are missing, the message names only
    // iv_premium, because the block breaks before tvTitle is tried.
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHome;
      AppCompatImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_premium;
      LottieAnimationView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      // llToolBar is the root itself, not a child, so it needs no lookup and can never be the
      // reported missing ID. The same object is passed as both rootView and llToolBar.
      LinearLayout llToolBar = (LinearLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four child lookups have succeeded.
      return new CommonToolBarBinding((LinearLayout) rootView, ivBack, ivHome, ivPremium,
          llToolBar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
