/*
 * Binds the pf_layout_top_photo_editor layout, rooted at a RelativeLayout, to typed fields for two
 * AppCompatImageViews, a nested RelativeLayout and a plain View. inflate builds the view tree and
 * hands its root to bind. bind finds the four children in order and constructs the binding only if
 * all exist; otherwise it throws, naming the first missing id.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class PfLayoutTopPhotoEditorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView ivSave;

  /**
   * Found by a child lookup, so it is a descendant separate from the root even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout layoutTopPhotoEditor;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewTop;

  private PfLayoutTopPhotoEditorBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView icBack, @NonNull AppCompatImageView ivSave,
      @NonNull RelativeLayout layoutTopPhotoEditor, @NonNull View viewTop) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.ivSave = ivSave;
    this.layoutTopPhotoEditor = layoutTopPhotoEditor;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfLayoutTopPhotoEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfLayoutTopPhotoEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is added to it below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.pf_layout_top_photo_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfLayoutTopPhotoEditorBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.icBack;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ivSave;
      AppCompatImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.layoutTopPhotoEditor;
      RelativeLayout layoutTopPhotoEditor = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopPhotoEditor == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new PfLayoutTopPhotoEditorBinding((RelativeLayout) rootView, icBack, ivSave, layoutTopPhotoEditor, viewTop);
    }
    // Only a break reaches this point, so id still holds the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
