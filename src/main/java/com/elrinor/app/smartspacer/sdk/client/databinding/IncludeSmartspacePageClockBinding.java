/*
 * Wraps a layout whose root view is itself a TextClock, exposing that one clock as both the
 * binding root and the title field. Callers inflate with an optional parent, and bind then casts
 * the inflated root.
 */
package com.elrinor.app.smartspacer.sdk.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrinor.app.smartspacer.sdk.client.R;

public final class IncludeSmartspacePageClockBinding implements ViewBinding {

  @NonNull
  private final TextClock rootView;

  @NonNull
  public final TextClock smartspaceViewTitle;

  /**
   * Both arguments are the same view, since bind passes the root twice.
   */
  private IncludeSmartspacePageClockBinding(@NonNull TextClock rootView,
      @NonNull TextClock smartspaceViewTitle) {
    this.rootView = rootView;
    this.smartspaceViewTitle = smartspaceViewTitle;
  }

  @Override
  @NonNull
  public TextClock getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSmartspacePageClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSmartspacePageClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root rather than the parent; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.include_smartspace_page_clock, parent, false);
    // A null parent is only valid when this is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSmartspacePageClockBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextClock throws ClassCastException here.
    TextClock smartspaceViewTitle = (TextClock) rootView;

    return new IncludeSmartspacePageClockBinding((TextClock) rootView, smartspaceViewTitle);
  }
}
