/*
 * Wraps the bubblebar_item_view layout, whose root is itself a BubbleView, so getRoot and the
 * bubbleView field return the same object. inflate builds the view, adds it to a parent only when
 * asked, then passes it to bind.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;
import com.android.launcher3.taskbar.bubbles.BubbleView;

public final class BubblebarItemViewBinding implements ViewBinding {
  @NonNull
  private final BubbleView rootView;

  @NonNull
  public final BubbleView bubbleView;

  private BubblebarItemViewBinding(@NonNull BubbleView rootView, @NonNull BubbleView bubbleView) {
    this.rootView = rootView;
    this.bubbleView = bubbleView;
  }

  @Override
  @NonNull
  public BubbleView getRoot() {
    return rootView;
  }

  @NonNull
  public static BubblebarItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BubblebarItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is turned off, so the inflater can use the parent's
    // layout params while adding stays explicit below. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.bubblebar_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BubblebarItemViewBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what stops a binding from holding null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a BubbleView.
    BubbleView bubbleView = (BubbleView) rootView;

    return new BubblebarItemViewBinding((BubbleView) rootView, bubbleView);
  }
}
