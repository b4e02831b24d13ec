/*
 * Wraps a layout whose whole tree is a single GoogleQsbContainerView. There are no child views to
 * look up, so bind only checks the argument and casts it.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;

import magazine.cover.photo.frame.editor.qsb.GoogleQsbContainerView;

public final class SearchContainerHotseatGoogleSearchBinding implements ViewBinding {
  @NonNull
  private final GoogleQsbContainerView rootView;

  @NonNull
  public final GoogleQsbContainerView searchContainerWorkspace;

  private SearchContainerHotseatGoogleSearchBinding(@NonNull GoogleQsbContainerView rootView,
      @NonNull GoogleQsbContainerView searchContainerWorkspace) {
    this.rootView = rootView;
    this.searchContainerWorkspace = searchContainerWorkspace;
  }

  @Override
  @NonNull
  public GoogleQsbContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchContainerHotseatGoogleSearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchContainerHotseatGoogleSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root and not the parent, because attaching is done separately below.
    View root = inflater.inflate(R.layout.search_container_hotseat_google_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchContainerHotseatGoogleSearchBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null argument is rejected here with a message
    // naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a GoogleQsbContainerView. The same object
    // then fills both the root and searchContainerWorkspace.
    GoogleQsbContainerView searchContainerWorkspace = (GoogleQsbContainerView) rootView;

    return new SearchContainerHotseatGoogleSearchBinding((GoogleQsbContainerView) rootView,
        searchContainerWorkspace);
  }
}
