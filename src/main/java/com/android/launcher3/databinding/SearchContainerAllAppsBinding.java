/*
 * Collects the views of the all-apps search container into typed fields; its root is itself an
 * AllAppsSearchInput. The fields are the action, lens and search-icon buttons, the hint text, the
 * input field, the mic icon and a wrapper frame. inflate and bind share one path: bind checks each
 * child id in a fixed order and builds the holder only when all of them are present. The root
 * appears twice, as getRoot() and as searchContainerAllApps, and both refer to the same object.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

import magazine.cover.photo.frame.editor.allapps.AllAppsSearchInput;
import magazine.cover.photo.frame.editor.allapps.FallbackSearchInputView;
import magazine.cover.photo.frame.editor.qsb.AssistantIconView;

public final class SearchContainerAllAppsBinding implements ViewBinding {
  @NonNull
  private final AllAppsSearchInput rootView;

  @NonNull
  public final ImageButton actionBtn;

  @NonNull
  public final TextView hint;

  @NonNull
  public final FallbackSearchInputView input;

  @NonNull
  public final ImageButton lensBtn;

  @NonNull
  public final AssistantIconView micBtn;

  /**
   * The same object as rootView. It is taken from the root by cast, not by a child lookup.
   */
  @NonNull
  public final AllAppsSearchInput searchContainerAllApps;

  @NonNull
  public final ImageButton searchIcon;

  @NonNull
  public final FrameLayout searchWrapper;

  private SearchContainerAllAppsBinding(@NonNull AllAppsSearchInput rootView,
      @NonNull ImageButton actionBtn, @NonNull TextView hint, @NonNull FallbackSearchInputView input,
      @NonNull ImageButton lensBtn, @NonNull AssistantIconView micBtn,
      @NonNull AllAppsSearchInput searchContainerAllApps, @NonNull ImageButton searchIcon,
      @NonNull FrameLayout searchWrapper) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.hint = hint;
    this.input = input;
    this.lensBtn = lensBtn;
    this.micBtn = micBtn;
    this.searchContainerAllApps = searchContainerAllApps;
    this.searchIcon = searchIcon;
    this.searchWrapper = searchWrapper;
  }

  @Override
  @NonNull
  public AllAppsSearchInput getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchContainerAllAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchContainerAllAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so that root is the AllAppsSearchInput that bind expects and not
    // the parent.
    View root = inflater.inflate(R.layout.search_container_all_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchContainerAllAppsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.action_btn;
      ImageButton actionBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.input;
      // A view with this id but of another class throws ClassCastException here, not the
      // missing-view exception.
      FallbackSearchInputView input = (FallbackSearchInputView) ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.lens_btn;
      ImageButton lensBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (lensBtn == null) {
        break missingId;
      }

      id = R.id.mic_btn;
      AssistantIconView micBtn = (AssistantIconView) ViewBindings.findChildViewById(rootView, id);
      if (micBtn == null) {
        break missingId;
      }

      // Needs no null check, because rootView is the argument itself. A root of the wrong class
      // fails this cast before search_icon or search_wrapper are looked up.
      AllAppsSearchInput searchContainerAllApps = (AllAppsSearchInput) rootView;

      id = R.id.search_icon;
      ImageButton searchIcon = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_wrapper;
      FrameLayout searchWrapper = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchWrapper == null) {
        break missingId;
      }

      return new SearchContainerAllAppsBinding((AllAppsSearchInput) rootView, actionBtn, hint,
          input, lensBtn, micBtn, searchContainerAllApps, searchIcon, searchWrapper);
    }
    // Example: with every child present except lens_btn, the checks for action_btn, hint and input
    // pass, and id is then set to R.id.lens_btn. The break lands here, so the message names
    // lens_btn, and mic_btn and the later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
