/*
 * Binds the small custom-font-add layout, a LinearLayout root holding one required button, using
 * the same inflate-then-bind path and missing-id check as the other screen bindings.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class StoreFragmentFontCustomFontAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddCustomFont;

  private StoreFragmentFontCustomFontAddBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddCustomFont) {
    this.rootView = rootView;
    this.btnAddCustomFont = btnAddCustomFont;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreFragmentFontCustomFontAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreFragmentFontCustomFontAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so bind receives its root; attachment, if requested, is done
    // by addView with a non-null parent.
    View root = inflater.inflate(R.layout.store_fragment_font_custom_font_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreFragmentFontCustomFontAddBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a missing button is the only failure path that reaches the exception
    // after this block.
    missingId: {
      id = R.id.btnAddCustomFont;
      Button btnAddCustomFont = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCustomFont == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to pass.
      return new StoreFragmentFontCustomFontAddBinding((LinearLayout) rootView, btnAddCustomFont);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
