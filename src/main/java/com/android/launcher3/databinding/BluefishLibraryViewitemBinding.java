/*
 * Wraps a list item layout with a RelativeLayout root and a single filter image. inflate builds
 * the tree from the layout resource and hands it to bind, which finds the image by id and casts
 * the root. A layout without that image makes bind throw a NullPointerException naming the id
 * rather than return a holder with a null field.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class BluefishLibraryViewitemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView filterImage;

  private BluefishLibraryViewitemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView filterImage) {
    this.rootView = rootView;
    this.filterImage = filterImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BluefishLibraryViewitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BluefishLibraryViewitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the item root itself, not parent; it is added
    // to parent only when attachToParent is set.
    View root = inflater.inflate(R.layout.bluefish_library_viewitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BluefishLibraryViewitemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filter_image;
      ImageView filterImage = ViewBindings.findChildViewById(rootView, id);
      if (filterImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout; the image lookup above runs
      // first.
      return new BluefishLibraryViewitemBinding((RelativeLayout) rootView, filterImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
