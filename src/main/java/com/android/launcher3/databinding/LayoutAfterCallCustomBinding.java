/*
 * Wraps a layout whose root is a ConstraintLayout and exposes that root and seven named child
 * views as typed final fields. Both inflate overloads inflate the layout resource and pass the
 * resulting view to bind. bind casts the root, looks up each child by ID in a fixed order, and
 * calls the private constructor only once every lookup has succeeded. Callers that already hold an
 * inflated view can call bind directly.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

/**
 * The constructor is private and bind is its only caller, so a caller only ever sees instances
 * whose fields are all non-null.
 */
public final class LayoutAfterCallCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView. bind fills it by casting the root rather than by a lookup,
   * because ViewBindings.findChildViewById searches only the root's descendants and would not
   * match the root's own ID.
   */
  @NonNull
  public final ConstraintLayout clRootView;

  @NonNull
  public final AppCompatImageView idDivider;

  @NonNull
  public final AppCompatImageView imgCreateFrame;

  @NonNull
  public final AppCompatImageView imgEditPhotos;

  @NonNull
  public final LinearLayoutCompat llCreateFrame;

  @NonNull
  public final LinearLayoutCompat llEditPhotos;

  @NonNull
  public final AppCompatTextView txtCreateFrame;

  @NonNull
  public final AppCompatTextView txtEditPhotos;

  private LayoutAfterCallCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootView, @NonNull AppCompatImageView idDivider,
      @NonNull AppCompatImageView imgCreateFrame, @NonNull AppCompatImageView imgEditPhotos,
      @NonNull LinearLayoutCompat llCreateFrame, @NonNull LinearLayoutCompat llEditPhotos,
      @NonNull AppCompatTextView txtCreateFrame, @NonNull AppCompatTextView txtEditPhotos) {
    this.rootView = rootView;
    this.clRootView = clRootView;
    this.idDivider = idDivider;
    this.imgCreateFrame = imgCreateFrame;
    this.imgEditPhotos = imgEditPhotos;
    this.llCreateFrame = llCreateFrame;
    this.llEditPhotos = llEditPhotos;
    this.txtCreateFrame = txtCreateFrame;
    this.txtEditPhotos = txtEditPhotos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAfterCallCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAfterCallCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the addView
    // below does any attaching. If attachToParent is true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.layout_after_call_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAfterCallCustomBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its ID can be reported.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing-ID check.
      ConstraintLayout clRootView = (ConstraintLayout) rootView;

      // Lookups run in field order and stop at the first miss. If imgCreateFrame and txtEditPhotos
      // were both absent, id would still hold R.id.imgCreateFrame when the block is left, and only
      // that name would be reported.
      id = R.id.idDivider;
      AppCompatImageView idDivider = ViewBindings.findChildViewById(rootView, id);
      if (idDivider == null) {
        break missingId;
      }

      id = R.id.imgCreateFrame;
      AppCompatImageView imgCreateFrame = ViewBindings.findChildViewById(rootView, id);
      if (imgCreateFrame == null) {
        break missingId;
      }

      id = R.id.imgEditPhotos;
      AppCompatImageView imgEditPhotos = ViewBindings.findChildViewById(rootView, id);
      if (imgEditPhotos == null) {
        break missingId;
      }

      id = R.id.llCreateFrame;
      LinearLayoutCompat llCreateFrame = ViewBindings.findChildViewById(rootView, id);
      if (llCreateFrame == null) {
        break missingId;
      }

      id = R.id.llEditPhotos;
      LinearLayoutCompat llEditPhotos = ViewBindings.findChildViewById(rootView, id);
      if (llEditPhotos == null) {
        break missingId;
      }

      id = R.id.txtCreateFrame;
      AppCompatTextView txtCreateFrame = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateFrame == null) {
        break missingId;
      }

      id = R.id.txtEditPhotos;
      AppCompatTextView txtEditPhotos = ViewBindings.findChildViewById(rootView, id);
      if (txtEditPhotos == null) {
        break missingId;
      }

      return new LayoutAfterCallCustomBinding((ConstraintLayout) rootView, clRootView, idDivider,
          imgCreateFrame, imgEditPhotos, llCreateFrame, llEditPhotos, txtCreateFrame,
          txtEditPhotos);
    }
    // This point is reached only through a break, so id is the ID whose lookup just returned null.
    // getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
