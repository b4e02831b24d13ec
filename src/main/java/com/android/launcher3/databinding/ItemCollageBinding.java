/*
 * Inflates the item_collage layout, or wraps a view already inflated from it, and keeps typed
 * references to its FrameLayout root and its one SquareView child so callers skip their own
 * lookups. Both inflate overloads end in bind, which does the lookup and the casts. bind can also
 * be called alone on a view inflated elsewhere, and it throws rather than return a half-filled
 * binding.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

import magazine.cover.photo.frame.editor.magazine.view.SquareView;

public final class ItemCollageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SquareView squareCollageView;

  private ItemCollageBinding(@NonNull FrameLayout rootView,
      @NonNull SquareView squareCollageView) {
    this.rootView = rootView;
    this.squareCollageView = squareCollageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent supplies only layout parameters and attaching
    // happens below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_collage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.squareCollageView;
      SquareView squareCollageView = (SquareView) ViewBindings.findChildViewById(rootView, id);
      if (squareCollageView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of any other type throws ClassCastException
      // instead of the missing-view error.
      return new ItemCollageBinding((FrameLayout) rootView, squareCollageView);
    }
    // getResourceName turns the id that failed into its full resource name for the message, here
    // always squareCollageView's, since that is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
