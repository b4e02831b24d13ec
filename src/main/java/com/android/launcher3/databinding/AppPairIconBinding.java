/*
 * Gives typed access to an app pair icon layout: the AppPairIcon root, its graphic and its name
 * label. inflate builds the tree from the layout resource and hands it to bind, which finds the
 * graphic and then the name by id before casting the root. If either child is absent, bind throws,
 * naming the missing id.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.launcher3.apppairs.AppPairIcon;
import com.android.launcher3.apppairs.AppPairIconGraphic;
import com.android.launcher3.views.DoubleShadowBubbleTextView;

public final class AppPairIconBinding implements ViewBinding {
  @NonNull
  private final AppPairIcon rootView;

  @NonNull
  public final AppPairIconGraphic appPairIconGraphic;

  @NonNull
  public final DoubleShadowBubbleTextView appPairIconName;

  private AppPairIconBinding(@NonNull AppPairIcon rootView,
      @NonNull AppPairIconGraphic appPairIconGraphic,
      @NonNull DoubleShadowBubbleTextView appPairIconName) {
    this.rootView = rootView;
    this.appPairIconGraphic = appPairIconGraphic;
    this.appPairIconName = appPairIconName;
  }

  @Override
  @NonNull
  public AppPairIcon getRoot() {
    return rootView;
  }

  @NonNull
  public static AppPairIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppPairIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards keeps the returned view as the
    // layout's own root, which bind expects to be an AppPairIcon.
    View root = inflater.inflate(R.layout.app_pair_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppPairIconBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is updated before each one so the failure path can report
    // the exact child that was not found; for example, it names the name view when only the
    // graphic exists.
    missingId: {
      id = R.id.app_pair_icon_graphic;
      AppPairIconGraphic appPairIconGraphic = ViewBindings.findChildViewById(rootView, id);
      if (appPairIconGraphic == null) {
        break missingId;
      }

      id = R.id.app_pair_icon_name;
      DoubleShadowBubbleTextView appPairIconName = ViewBindings.findChildViewById(rootView, id);
      if (appPairIconName == null) {
        break missingId;
      }

      return new AppPairIconBinding((AppPairIcon) rootView, appPairIconGraphic, appPairIconName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
