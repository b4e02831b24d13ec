/*
 * Binds search_container_workspace, whose root is a QsbContainerView holding a
 * FragmentContainerView. bind requires that container among the root's descendants. It exposes the
 * root twice, as getRoot() and as searchContainerWorkspace, and both are the same object.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.launcher3.qsb.QsbContainerView;

/**
 * @see com.android.launcher3.qsb.QsbContainerView QsbContainerView
 */
public final class SearchContainerWorkspaceBinding implements ViewBinding {
  @NonNull
  private final QsbContainerView rootView;

  /**
   * Non-null after bind, because a missing container makes bind throw instead of building the
   * holder.
   */
  @NonNull
  public final FragmentContainerView qsbFragmentContainer;

  @NonNull
  public final QsbContainerView searchContainerWorkspace;

  private SearchContainerWorkspaceBinding(@NonNull QsbContainerView rootView,
      @NonNull FragmentContainerView qsbFragmentContainer,
      @NonNull QsbContainerView searchContainerWorkspace) {
    this.rootView = rootView;
    this.qsbFragmentContainer = qsbFragmentContainer;
    this.searchContainerWorkspace = searchContainerWorkspace;
  }

  @Override
  @NonNull
  public QsbContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchContainerWorkspaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchContainerWorkspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching, so bind receives the QsbContainerView root.
    View root = inflater.inflate(R.layout.search_container_workspace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchContainerWorkspaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.qsb_fragment_container;
      // The only child looked up. If it is missing, the exception names qsb_fragment_container.
      FragmentContainerView qsbFragmentContainer =
          (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (qsbFragmentContainer == null) {
        break missingId;
      }

      // Taken by cast from the root itself. The cast throws ClassCastException when the root is
      // not a QsbContainerView.
      QsbContainerView searchContainerWorkspace = (QsbContainerView) rootView;

      return new SearchContainerWorkspaceBinding((QsbContainerView) rootView,
          qsbFragmentContainer, searchContainerWorkspace);
    }
    // Reached only through the break above, so id always holds R.id.qsb_fragment_container here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
