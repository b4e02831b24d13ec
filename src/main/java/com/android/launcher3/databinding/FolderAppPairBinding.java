/*
 * Binds the folder_app_pair layout, whose root is cast to the app-pair icon view, and exposes its
 * two required children, the graphic and the name label, as final fields. The inflate overloads
 * inflate without attaching, add the root to the parent on request, then hand it to bind, which
 * looks up each child by id and fails fast if one is missing.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.R;
import com.android.launcher3.apppairs.AppPairIcon;
import com.android.launcher3.apppairs.AppPairIconGraphic;

public final class FolderAppPairBinding implements ViewBinding {
  @NonNull
  private final AppPairIcon rootView;

  @NonNull
  public final AppPairIconGraphic appPairIconGraphic;

  @NonNull
  public final BubbleTextView appPairIconName;

  private FolderAppPairBinding(@NonNull AppPairIcon rootView,
      @NonNull AppPairIconGraphic appPairIconGraphic, @NonNull BubbleTextView appPairIconName) {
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
  public static FolderAppPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FolderAppPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.folder_app_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FolderAppPairBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id at the child
    // that failed; for example a found graphic but a missing name reports app_pair_icon_name.
    missingId: {
      id = R.id.app_pair_icon_graphic;
      AppPairIconGraphic appPairIconGraphic = ViewBindings.findChildViewById(rootView, id);
      if (appPairIconGraphic == null) {
        break missingId;
      }
      id = R.id.app_pair_icon_name;
      BubbleTextView appPairIconName = ViewBindings.findChildViewById(rootView, id);
      if (appPairIconName == null) {
        break missingId;
      }
      return new FolderAppPairBinding((AppPairIcon) rootView, appPairIconGraphic, appPairIconName);
    }
    // getResourceName turns the int id into its readable package:type/entry form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
