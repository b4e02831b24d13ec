/*
 * Wraps one inflated intro-item layout so callers reach its image and two text views through typed
 * final fields instead of repeated lookups. Both inflate overloads end in bind, which finds each
 * child by id and only then calls the private constructor. An instance therefore exists only when
 * all three children were found, and getRoot hands back the same root that bind received.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class FragmentIntroItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView inIntroImage;

  @NonNull
  public final AppCompatTextView tvDetail;

  @NonNull
  public final AppCompatTextView tvHeader;

  private FragmentIntroItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView inIntroImage, @NonNull AppCompatTextView tvDetail,
      @NonNull AppCompatTextView tvHeader) {
    this.rootView = rootView;
    this.inIntroImage = inIntroImage;
    this.tvDetail = tvDetail;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters and
    // the returned view is the layout's own root. If true were passed here, the call would return
    // the parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_intro_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent must be non-null despite its annotation, because
      // addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. At that point id
    // still holds the id that failed; only the path where every lookup succeeds returns from
    // inside the block.
    missingId: {
      id = R.id.inIntroImage;
      AppCompatImageView inIntroImage = ViewBindings.findChildViewById(rootView, id);
      if (inIntroImage == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      AppCompatTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_header;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. A different root type throws
      // ClassCastException here, after all three children were already found.
      return new FragmentIntroItemBinding((ConstraintLayout) rootView, inIntroImage, tvDetail,
          tvHeader);
    }
    // Reached only through break. For example, if tv_detail is absent, the image lookup has
    // already succeeded, id still equals R.id.tv_detail, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
