/*
 * Binds the all_apps_folder_icon layout, whose root is a FolderIcon containing a BubbleTextView
 * with ID folder_icon_name. inflate builds the layout detached, optionally attaches it, and calls
 * bind. bind looks up that one child and throws a NullPointerException naming its ID when it is
 * absent.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.R;
import com.android.launcher3.folder.FolderIcon;

public final class AllAppsFolderIconBinding implements ViewBinding {
  @NonNull
  private final FolderIcon rootView;

  @NonNull
  public final BubbleTextView folderIconName;

  private AllAppsFolderIconBinding(@NonNull FolderIcon rootView,
      @NonNull BubbleTextView folderIconName) {
    this.rootView = rootView;
    this.folderIconName = folderIconName;
  }

  @Override
  @NonNull
  public FolderIcon getRoot() {
    return rootView;
  }

  @NonNull
  public static AllAppsFolderIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllAppsFolderIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.all_apps_folder_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllAppsFolderIconBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The lookup runs before the root cast, so a missing name view is reported even if the root is
    // not a FolderIcon. If the view is present, a wrong root type ends in a ClassCastException
    // instead.
    missingId: {
      id = R.id.folder_icon_name;
      BubbleTextView folderIconName = ViewBindings.findChildViewById(rootView, id);
      if (folderIconName == null) {
        break missingId;
      }

      return new AllAppsFolderIconBinding((FolderIcon) rootView, folderIconName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
