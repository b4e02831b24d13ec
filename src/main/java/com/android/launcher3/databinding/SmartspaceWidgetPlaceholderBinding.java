/*
 * Inflates and binds the smartspace placeholder layout, whose root is a FrameLayout holding a
 * TextClock with id date. Both inflate overloads end in bind, which finds the clock, casts the
 * root and builds an immutable holder. A missing date view raises a NullPointerException naming
 * the id.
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

public final class SmartspaceWidgetPlaceholderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextClock date;

  private SmartspaceWidgetPlaceholderBinding(@NonNull FrameLayout rootView,
      @NonNull TextClock date) {
    this.rootView = rootView;
    this.date = date;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartspaceWidgetPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartspaceWidgetPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater use parent only for layout params.
    // Attaching, if asked for, happens on the next lines, and attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.smartspace_widget_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartspaceWidgetPlaceholderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.date;
      TextClock date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // The cast assumes the bound root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new SmartspaceWidgetPlaceholderBinding((FrameLayout) rootView, date);
    }
    // This line is reached only through the break, with id still holding R.id.date; the name is
    // resolved through the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
