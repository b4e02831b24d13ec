/*
 * Binds the store_fragment_theme_font_library layout to four typed fields: a retry LinearLayout, a
 * ProgressBar, a RecyclerView and a SwipeRefreshLayout, all under a RelativeLayout root. Both
 * inflate overloads pass the inflated root to bind, and bind can also be used on its own for a
 * view inflated elsewhere. bind looks up the four children in a fixed order and constructs the
 * holder only when none is missing. The returned object exposes the same view instances through
 * its fields and getRoot.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class StoreFragmentThemeFontLibraryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llRetry;

  @NonNull
  public final ProgressBar pbThemeLibraryFontLoading;

  @NonNull
  public final RecyclerView rvThemeFontLibrary;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshThemeFontLibrary;

  /**
   * Private, so a binding exists only once bind has found every child non-null.
   */
  private StoreFragmentThemeFontLibraryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llRetry, @NonNull ProgressBar pbThemeLibraryFontLoading,
      @NonNull RecyclerView rvThemeFontLibrary,
      @NonNull SwipeRefreshLayout swipeRefreshThemeFontLibrary) {
    this.rootView = rootView;
    this.llRetry = llRetry;
    this.pbThemeLibraryFontLoading = pbThemeLibraryFontLoading;
    this.rvThemeFontLibrary = rvThemeFontLibrary;
    this.swipeRefreshThemeFontLibrary = swipeRefreshThemeFontLibrary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreFragmentThemeFontLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are left unresolved and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreFragmentThemeFontLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. addView below does that only on request, and
    // with attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.store_fragment_theme_font_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreFragmentThemeFontLibraryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.llRetry;
      LinearLayout llRetry = ViewBindings.findChildViewById(rootView, id);
      if (llRetry == null) {
        break missingId;
      }

      id = R.id.pbThemeLibraryFontLoading;
      ProgressBar pbThemeLibraryFontLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbThemeLibraryFontLoading == null) {
        break missingId;
      }

      id = R.id.rvThemeFontLibrary;
      RecyclerView rvThemeFontLibrary = ViewBindings.findChildViewById(rootView, id);
      if (rvThemeFontLibrary == null) {
        break missingId;
      }

      id = R.id.swipeRefreshThemeFontLibrary;
      // Each assignment casts the generic lookup to the declared type. A view of another type
      // under this id throws ClassCastException rather than being treated as missing.
      SwipeRefreshLayout swipeRefreshThemeFontLibrary = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshThemeFontLibrary == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new StoreFragmentThemeFontLibraryBinding((RelativeLayout) rootView, llRetry,
          pbThemeLibraryFontLoading, rvThemeFontLibrary, swipeRefreshThemeFontLibrary);
    }
    // id keeps the value of the lookup that failed. For example, if llRetry and the progress bar
    // are found but rvThemeFontLibrary is not, the message names R.id.rvThemeFontLibrary.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
