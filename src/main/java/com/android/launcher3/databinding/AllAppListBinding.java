/*
 * Holds typed references to the app icon image and the progress bar of the all_app_list layout,
 * whose root is a RelativeLayout. inflate creates the layout detached, optionally attaches it, and
 * passes it to bind. bind finds both children and throws a NullPointerException naming the first
 * ID it cannot find.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class AllAppListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgAppIcon;

  @NonNull
  public final ProgressBar progressBar;

  private AllAppListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgAppIcon, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.imgAppIcon = imgAppIcon;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllAppListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout params. With attachToParent true,
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.all_app_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllAppListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // If imgAppIcon is missing, the block breaks with id still set to it. progressBar is then
    // never searched, and the message names imgAppIcon.
    missingId: {
      id = R.id.imgAppIcon;
      AppCompatImageView imgAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgAppIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new AllAppListBinding((RelativeLayout) rootView, imgAppIcon, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
