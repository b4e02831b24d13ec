/*
 * Binds the folder_icon layout, casting its root to the folder icon view and exposing the required
 * name label as a final field. The inflate overloads inflate detached, attach to the parent on
 * request, then call bind, which searches for the label by id and throws with the readable
 * resource name when it is absent, so a returned binding always has a non-null label.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.launcher3.folder.FolderIcon;
import com.android.launcher3.views.DoubleShadowBubbleTextView;

public final class FolderIconBinding implements ViewBinding {
  @NonNull
  private final FolderIcon rootView;

  @NonNull
  public final DoubleShadowBubbleTextView folderIconName;

  private FolderIconBinding(@NonNull FolderIcon rootView,
      @NonNull DoubleShadowBubbleTextView folderIconName) {
    this.rootView = rootView;
    this.folderIconName = folderIconName;
  }

  @Override
  @NonNull
  public FolderIcon getRoot() {
    return rootView;
  }

  @NonNull
  public static FolderIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FolderIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params only; the optional attach below requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.folder_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FolderIconBinding bind(@NonNull View rootView) {
    // id holds the required view that could not be found.
    int id;
    // The labeled block lets a failed lookup break straight to the throw below with id still
    // naming the missing view; only a found label reaches the constructor.
    missingId: {
      id = R.id.folder_icon_name;
      // findChildViewById returns null rather than throwing when no view with this id is found
      // under the root.
      DoubleShadowBubbleTextView folderIconName = ViewBindings.findChildViewById(rootView, id);
      if (folderIconName == null) {
        break missingId;
      }
      return new FolderIconBinding((FolderIcon) rootView, folderIconName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
