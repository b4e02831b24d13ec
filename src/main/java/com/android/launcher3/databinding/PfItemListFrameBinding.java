/*
 * Binds a list-item layout with a RelativeLayout root to two progress bars, a thumbnail image and
 * two inner relative layouts. inflate creates the view from R.layout.pf_item_list_frame and passes
 * it to bind. bind finds the five children by ID in a fixed order and throws on the first one that
 * is missing. The fields are final and are assigned only by the private constructor that bind
 * calls.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class PfItemListFrameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved from the frame_progress ID; it is a different view from the progress field below.
   */
  @NonNull
  public final ProgressBar frameProgress;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final AppCompatImageView imageThumbFrame;

  @NonNull
  public final RelativeLayout imgDownloadFrame;

  /**
   * Resolved from the progress ID, separately from frameProgress.
   */
  @NonNull
  public final ProgressBar progress;

  /**
   * Private so that a binding only exists once all five children have been found.
   */
  private PfItemListFrameBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar frameProgress, @NonNull RelativeLayout header,
      @NonNull AppCompatImageView imageThumbFrame, @NonNull RelativeLayout imgDownloadFrame,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.frameProgress = frameProgress;
    this.header = header;
    this.imageThumbFrame = imageThumbFrame;
    this.imgDownloadFrame = imgDownloadFrame;
    this.progress = progress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfItemListFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfItemListFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the item root rather than the parent, so bind always receives the layout root.
    // A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.pf_item_list_frame, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfItemListFrameBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be reported after the block.
    int id;
    // Any break leaves id naming the failed lookup. For example, if frame_progress is found but
    // header is not, id = R.id.header, and the message ends in ":id/header".
    missingId: {
      id = R.id.frame_progress;
      ProgressBar frameProgress = ViewBindings.findChildViewById(rootView, id);
      if (frameProgress == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image_thumb_frame;
      AppCompatImageView imageThumbFrame = ViewBindings.findChildViewById(rootView, id);
      if (imageThumbFrame == null) {
        break missingId;
      }

      id = R.id.img_download_frame;
      RelativeLayout imgDownloadFrame = ViewBindings.findChildViewById(rootView, id);
      if (imgDownloadFrame == null) {
        break missingId;
      }

      id = R.id.progress;
      // progress is checked last. If both frame_progress and progress were absent, only
      // frame_progress would be reported.
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new PfItemListFrameBinding((RelativeLayout) rootView, frameProgress, header,
          imageThumbFrame, imgDownloadFrame, progress);
    }
    // getResourceName converts the numeric ID to its "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
