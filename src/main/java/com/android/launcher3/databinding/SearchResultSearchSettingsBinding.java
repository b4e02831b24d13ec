package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

import magazine.cover.photo.frame.editor.allapps.views.SearchResultSearchSettings;

public final class SearchResultSearchSettingsBinding implements ViewBinding {
  @NonNull
  private final SearchResultSearchSettings rootView;

  @NonNull
  public final SearchResultSearchSettings searchResultSearchSettings;

  @NonNull
  public final ImageButton searchSettings;

  private SearchResultSearchSettingsBinding(@NonNull SearchResultSearchSettings rootView,
      @NonNull SearchResultSearchSettings searchResultSearchSettings,
      @NonNull ImageButton searchSettings) {
    this.rootView = rootView;
    this.searchResultSearchSettings = searchResultSearchSettings;
    this.searchSettings = searchSettings;
  }

  @Override
  @NonNull
  public SearchResultSearchSettings getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultSearchSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultSearchSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape layout params; addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.search_result_search_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultSearchSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type fails with
      // ClassCastException rather than with the missing-view message.
      SearchResultSearchSettings searchResultSearchSettings = (SearchResultSearchSettings) rootView;

      id = R.id.search_settings;
      ImageButton searchSettings = ViewBindings.findChildViewById(rootView, id);
      if (searchSettings == null) {
        break missingId;
      }

      return new SearchResultSearchSettingsBinding((SearchResultSearchSettings) rootView,
          searchResultSearchSettings, searchSettings);
    }
    // Only the button lookup can break out of the block, so id always holds R.id.search_settings
    // when this message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
