/*
 * Binds the fragment_bg_choose layout, whose root is a LinearLayout holding two LinearLayout
 * children looked up by ID. The inflate overloads create the view and pass it to bind. bind either
 * returns a binding with both references set or throws, naming the first ID it could not find.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class FragmentBgChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llGallery;

  /**
   * Private, so only bind creates instances, and only after confirming that both children are
   * non-null.
   */
  private FragmentBgChooseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCamera,
      @NonNull LinearLayout llGallery) {
    this.rootView = rootView;
    this.llCamera = llCamera;
    this.llGallery = llGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBgChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBgChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its LayoutParams but not attached by the inflater, so bind
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_bg_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBgChooseBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block
    // with its ID in "id" so that it can be reported.
    int id;
    missingId: {
      id = R.id.llCamera;
      LinearLayout llCamera = ViewBindings.findChildViewById(rootView, id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.llGallery;
      LinearLayout llGallery = ViewBindings.findChildViewById(rootView, id);
      if (llGallery == null) {
        break missingId;
      }

      // rootView's own type is first checked by this cast; a root that is not a LinearLayout
      // throws ClassCastException even when llCamera and llGallery are both present.
      return new FragmentBgChooseBinding((LinearLayout) rootView, llCamera, llGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
