/*
 * Builds typed references for a folder layout whose root is a Folder, exposing its paged content
 * view, footer, editable name field and page-indicator dots. inflate creates the layout and always
 * returns through bind, which resolves the four children by id in a fixed order. If any child is
 * absent, bind throws with the resource name of the first missing id and no binding is made. The
 * root is cast to Folder only after all lookups succeed, so a wrong root type fails with
 * ClassCastException instead of the missing-view message.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.launcher3.folder.Folder;
import com.android.launcher3.folder.FolderNameEditText;
import com.android.launcher3.folder.FolderPagedView;
import com.android.launcher3.pageindicators.PageIndicatorDots;

public final class UserFolderIconNormalizedBinding implements ViewBinding {
  @NonNull
  private final Folder rootView;

  @NonNull
  public final FolderPagedView folderContent;

  @NonNull
  public final LinearLayout folderFooter;

  @NonNull
  public final FolderNameEditText folderName;

  @NonNull
  public final PageIndicatorDots folderPageIndicator;

  private UserFolderIconNormalizedBinding(@NonNull Folder rootView,
      @NonNull FolderPagedView folderContent, @NonNull LinearLayout folderFooter,
      @NonNull FolderNameEditText folderName,
      @NonNull PageIndicatorDots folderPageIndicator) {
    this.rootView = rootView;
    this.folderContent = folderContent;
    this.folderFooter = folderFooter;
    this.folderName = folderName;
    this.folderPageIndicator = folderPageIndicator;
  }

  @Override
  @NonNull
  public Folder getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFolderIconNormalizedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFolderIconNormalizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching is controlled only by attachToParent, which needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.user_folder_icon_normalized, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFolderIconNormalizedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in field order. If folder_content and folder_footer resolve but folder_name does
    // not, the block exits with id equal to R.id.folder_name and folder_page_indicator is never
    // checked.
    missingId: {
      id = R.id.folder_content;
      FolderPagedView folderContent = ViewBindings.findChildViewById(rootView, id);
      if (folderContent == null) {
        break missingId;
      }

      id = R.id.folder_footer;
      LinearLayout folderFooter = ViewBindings.findChildViewById(rootView, id);
      if (folderFooter == null) {
        break missingId;
      }

      id = R.id.folder_name;
      FolderNameEditText folderName = ViewBindings.findChildViewById(rootView, id);
      if (folderName == null) {
        break missingId;
      }

      id = R.id.folder_page_indicator;
      PageIndicatorDots folderPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (folderPageIndicator == null) {
        break missingId;
      }

      // The Folder cast happens only here, after all four children were found.
      return new UserFolderIconNormalizedBinding((Folder) rootView, folderContent, folderFooter,
          folderName, folderPageIndicator);
    }
    // Converts the id that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
