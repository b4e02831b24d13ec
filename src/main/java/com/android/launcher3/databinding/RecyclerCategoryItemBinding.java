/*
 * View binding for the recycler_category_item layout, a RelativeLayout root holding an image, a
 * RecyclerView and a title text. inflate creates the view unattached, adds it to parent only on
 * request, and passes it to bind. bind finds the three children by id in a fixed order and builds
 * the binding once all are present. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class RecyclerCategoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivAllTemplates;

  @NonNull
  public final RecyclerView recyclerViewFrame;

  @NonNull
  public final AppCompatTextView tvFrameTitle;

  private RecyclerCategoryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivAllTemplates, @NonNull RecyclerView recyclerViewFrame,
      @NonNull AppCompatTextView tvFrameTitle) {
    this.rootView = rootView;
    this.ivAllTemplates = ivAllTemplates;
    this.recyclerViewFrame = recyclerViewFrame;
    this.tvFrameTitle = tvFrameTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so bind receives the RelativeLayout root itself. Attaching
    // afterward needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCategoryItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // id is updated before each lookup so that a break carries the failing id out of the block.
    // For example, a missing tvFrameTitle with the other two present produces a message naming
    // tvFrameTitle.
    missingId: {
      id = R.id.ivAllTemplates;
      AppCompatImageView ivAllTemplates = ViewBindings.findChildViewById(rootView, id);
      if (ivAllTemplates == null) {
        break missingId;
      }

      id = R.id.recyclerView_frame;
      // The generic lookup casts to RecyclerView, so a view with this id but another class throws
      // ClassCastException instead of the missing-view error.
      RecyclerView recyclerViewFrame = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFrame == null) {
        break missingId;
      }

      id = R.id.tvFrameTitle;
      AppCompatTextView tvFrameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFrameTitle == null) {
        break missingId;
      }

      // All three children are non-null here, which matches the @NonNull fields. The root cast is
      // the last check that can fail.
      return new RecyclerCategoryItemBinding((RelativeLayout) rootView, ivAllTemplates,
          recyclerViewFrame, tvFrameTitle);
    }
    // Reached only by a break. id holds the first lookup that returned null, and getResourceName
    // converts it to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
