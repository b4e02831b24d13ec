/*
 * Wraps the pm_background_image_listrow layout, giving typed access to a progress bar, a card, a
 * relative layout and an image view under a LinearLayout root. inflate inflates the layout and
 * passes its root to bind. bind resolves the children by id in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. The main field is not a looked-up
 * child: it is the root view itself. Because of that, the root must be a LinearLayout both for
 * main and for the binding's root.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class PmBackgroundImageListrowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar downloadProgress;

  @NonNull
  public final CardView header;

  @NonNull
  public final RelativeLayout imgDownload;

  /**
   * Refers to the same object as rootView, since bind fills it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final AppCompatImageView thumbnailImage;

  private PmBackgroundImageListrowBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar downloadProgress, @NonNull CardView header,
      @NonNull RelativeLayout imgDownload, @NonNull LinearLayout main,
      @NonNull AppCompatImageView thumbnailImage) {
    this.rootView = rootView;
    this.downloadProgress = downloadProgress;
    this.header = header;
    this.imgDownload = imgDownload;
    this.main = main;
    this.thumbnailImage = thumbnailImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PmBackgroundImageListrowBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row with no parent, so it has no container-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PmBackgroundImageListrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachment happens through addView below
    // when requested. If parent is null while attachToParent is true, that call throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.pm_background_image_listrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PmBackgroundImageListrowBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still naming the view that was not found,
    // which the code after the block turns into an error message.
    missingId: {
      id = R.id.downloadProgress;
      ProgressBar downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.header;
      CardView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imgDownload;
      RelativeLayout imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      // No lookup and no null check, because the root view is always present; if the root is not a
      // LinearLayout, this cast throws a ClassCastException before the last child is looked up.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.thumbnail_image;
      AppCompatImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; main and the first argument are the same
      // LinearLayout.
      return new PmBackgroundImageListrowBinding((LinearLayout) rootView, downloadProgress, header,
          imgDownload, main, thumbnailImage);
    }
    // Converts the leftover id, for example R.id.imgDownload if that child is absent, into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
