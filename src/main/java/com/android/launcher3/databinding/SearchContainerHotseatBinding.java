/*
 * Gives typed access to the hotseat search bar built from search_container_hotseat. Its
 * LawnQsbLayout root holds the gIcon image, an inner frame, a lens button and an AssistantIconView
 * mic icon. Both inflate overloads create the tree and hand it to bind. bind resolves the four
 * children by id in a fixed order and throws on the first one that is missing.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

import magazine.cover.photo.frame.editor.qsb.AssistantIconView;
import magazine.cover.photo.frame.editor.qsb.LawnQsbLayout;

public final class SearchContainerHotseatBinding implements ViewBinding {
  @NonNull
  private final LawnQsbLayout rootView;

  @NonNull
  public final ImageView gIcon;

  @NonNull
  public final FrameLayout inner;

  @NonNull
  public final ImageButton lensIcon;

  @NonNull
  public final AssistantIconView micIcon;

  private SearchContainerHotseatBinding(@NonNull LawnQsbLayout rootView, @NonNull ImageView gIcon,
      @NonNull FrameLayout inner, @NonNull ImageButton lensIcon,
      @NonNull AssistantIconView micIcon) {
    this.rootView = rootView;
    this.gIcon = gIcon;
    this.inner = inner;
    this.lensIcon = lensIcon;
    this.micIcon = micIcon;
  }

  @Override
  @NonNull
  public LawnQsbLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchContainerHotseatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchContainerHotseatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so the returned root stays the
    // LawnQsbLayout. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.search_container_hotseat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchContainerHotseatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.g_icon;
      // Checked first, so if several children are absent the exception names g_icon.
      ImageView gIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gIcon == null) {
        break missingId;
      }

      id = R.id.inner;
      FrameLayout inner = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (inner == null) {
        break missingId;
      }

      id = R.id.lens_icon;
      ImageButton lensIcon = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (lensIcon == null) {
        break missingId;
      }

      id = R.id.mic_icon;
      AssistantIconView micIcon = (AssistantIconView) ViewBindings.findChildViewById(rootView, id);
      if (micIcon == null) {
        break missingId;
      }

      // Every child is known to be non-null here. A root that is not a LawnQsbLayout still makes
      // this cast throw ClassCastException.
      return new SearchContainerHotseatBinding((LawnQsbLayout) rootView, gIcon, inner, lensIcon,
          micIcon);
    }
    // Example: if inner and mic_icon are both missing, id is R.id.inner when the break happens, so
    // only inner is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
