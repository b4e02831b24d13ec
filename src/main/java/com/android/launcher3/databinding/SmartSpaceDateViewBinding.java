/*
 * Binds the smart_space_date_view layout, whose FrameLayout root holds a TextClock under
 * date_text. bind requires only that one child, and it exposes the root itself twice: through
 * getRoot and as the smartspaceContent field.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class SmartSpaceDateViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextClock dateText;

  /**
   * The same object as rootView, taken from the root in bind rather than found by id.
   */
  @NonNull
  public final FrameLayout smartspaceContent;

  private SmartSpaceDateViewBinding(@NonNull FrameLayout rootView, @NonNull TextClock dateText,
      @NonNull FrameLayout smartspaceContent) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.smartspaceContent = smartspaceContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartSpaceDateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartSpaceDateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.smart_space_date_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartSpaceDateViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Only date_text can be missing; if it is, id still holds date_text for the error below.
    missingId: {
      id = R.id.date_text;
      TextClock dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // A cast of the root, not a lookup, so it never triggers the missing-view error; a root that
      // is not a FrameLayout throws ClassCastException here.
      FrameLayout smartspaceContent = (FrameLayout) rootView;

      return new SmartSpaceDateViewBinding((FrameLayout) rootView, dateText, smartspaceContent);
    }
    // Reached only when date_text is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
