/*
 * Wraps the download-font footer layout, a LinearLayout root with no child views bound by ID. Both
 * inflate overloads create the view from R.layout.pf_footer_download_font and end in bind, which
 * only null-checks the root and casts it.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;

public final class PfFooterDownloadFontBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PfFooterDownloadFontBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfFooterDownloadFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfFooterDownloadFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here returns the footer root itself; attaching, if asked for, happens on the
    // next lines.
    View root = inflater.inflate(R.layout.pf_footer_download_font, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfFooterDownloadFontBinding bind(@NonNull View rootView) {
    // Because no child IDs are resolved, a null argument is the only failure this method detects.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a LinearLayout.
    return new PfFooterDownloadFontBinding((LinearLayout) rootView);
  }
}
