/*
 * Binds the activity_set_default_launcher_hint layout, whose root is a RelativeLayout, to four
 * children: a shapeable icon image, a selection indicator image, a Lottie animation view and a
 * text view. dialogMain is not searched for. bind reuses the root itself, so getRoot and
 * dialogMain return the same object. As with the other children, inflate delegates to bind, which
 * throws a NullPointerException naming the first missing one.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.android.launcher3.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivitySetDefaultLauncherHintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, so changes made through either field affect the one view.
   */
  @NonNull
  public final RelativeLayout dialogMain;

  @NonNull
  public final ShapeableImageView ivAppIcon;

  @NonNull
  public final ImageView ivSelectionIndicator;

  @NonNull
  public final LottieAnimationView lavHand;

  @NonNull
  public final TextView tvAppName;

  private ActivitySetDefaultLauncherHintBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogMain, @NonNull ShapeableImageView ivAppIcon,
      @NonNull ImageView ivSelectionIndicator, @NonNull LottieAnimationView lavHand,
      @NonNull TextView tvAppName) {
    this.rootView = rootView;
    this.dialogMain = dialogMain;
    this.ivAppIcon = ivAppIcon;
    this.ivSelectionIndicator = ivSelectionIndicator;
    this.lavHand = lavHand;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetDefaultLauncherHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetDefaultLauncherHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only applies its layout parameters. Attaching is done separately, so a
    // null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.activity_set_default_launcher_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetDefaultLauncherHintBinding bind(@NonNull View rootView) {
    // The root view itself is the dialog container.
    RelativeLayout dialogMain = (RelativeLayout) rootView;

    // Breaks out with the ID of the first missing child view.
    int id;
    // The root was cast before this block, so a root of the wrong type fails with
    // ClassCastException before any child ID is checked.
    missingId: {
      // Setting id first means a break here reports iv_app_icon, even if later children are also
      // absent.
      id = R.id.iv_app_icon;
      ShapeableImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.iv_selection_indicator;
      ImageView ivSelectionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectionIndicator == null) {
        break missingId;
      }

      id = R.id.lavHand;
      LottieAnimationView lavHand = ViewBindings.findChildViewById(rootView, id);
      if (lavHand == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      // The same view is passed twice, filling both the private root field and the public
      // dialogMain field.
      return new ActivitySetDefaultLauncherHintBinding((RelativeLayout) rootView, dialogMain,
          ivAppIcon, ivSelectionIndicator, lavHand, tvAppName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
