/*
 * Binds a small carousel item layout R.layout.item_carousel: a LinearLayout root, a child View at
 * R.id.color and an AppCompatImageView at R.id.cursol. inflate creates the root and calls bind,
 * which finds the two children in that order and either returns the binding or throws with the
 * missing id's resource name.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class ItemCarouselBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain View; bind gives it no narrower type.
   */
  @NonNull
  public final View color;

  @NonNull
  public final AppCompatImageView cursol;

  private ItemCarouselBinding(@NonNull LinearLayout rootView, @NonNull View color,
      @NonNull AppCompatImageView cursol) {
    this.rootView = rootView;
    this.color = color;
    this.cursol = cursol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the item root for bind. Attaching afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout with both ids beneath it; the cast happens only after both
   * lookups succeed.
   */
  @NonNull
  public static ItemCarouselBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // If color is absent the search stops there, so cursol is never looked up and the message
    // names color.
    missingId: {
      id = R.id.color;
      View color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.cursol;
      AppCompatImageView cursol = ViewBindings.findChildViewById(rootView, id);
      if (cursol == null) {
        break missingId;
      }

      return new ItemCarouselBinding((LinearLayout) rootView, color, cursol);
    }
    // The resource name of the failed id becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
