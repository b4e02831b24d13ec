/*
 * Exposes the widget resize frame layout as typed fields: the AppWidgetResizeFrame root, the frame
 * image, four edge handles and a reconfigure button. inflate creates the tree from the layout
 * resource and hands it to bind. bind looks up the six children one after another and builds the
 * holder only when all are present. The first missing child stops the lookups and is named in a
 * NullPointerException.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.AppWidgetResizeFrame;
import com.android.launcher3.R;

public final class AppWidgetResizeFrameBinding implements ViewBinding {
  @NonNull
  private final AppWidgetResizeFrame rootView;

  @NonNull
  public final ImageButton widgetReconfigureButton;

  /**
   * The bottom, left, right and top handles are separate ImageViews, each found by its own id.
   */
  @NonNull
  public final ImageView widgetResizeBottomHandle;

  /**
   * The frame image is a child of the root, distinct from the AppWidgetResizeFrame returned by
   * getRoot.
   */
  @NonNull
  public final ImageView widgetResizeFrame;

  @NonNull
  public final ImageView widgetResizeLeftHandle;

  @NonNull
  public final ImageView widgetResizeRightHandle;

  @NonNull
  public final ImageView widgetResizeTopHandle;

  private AppWidgetResizeFrameBinding(@NonNull AppWidgetResizeFrame rootView,
      @NonNull ImageButton widgetReconfigureButton, @NonNull ImageView widgetResizeBottomHandle,
      @NonNull ImageView widgetResizeFrame, @NonNull ImageView widgetResizeLeftHandle,
      @NonNull ImageView widgetResizeRightHandle, @NonNull ImageView widgetResizeTopHandle) {
    this.rootView = rootView;
    this.widgetReconfigureButton = widgetReconfigureButton;
    this.widgetResizeBottomHandle = widgetResizeBottomHandle;
    this.widgetResizeFrame = widgetResizeFrame;
    this.widgetResizeLeftHandle = widgetResizeLeftHandle;
    this.widgetResizeRightHandle = widgetResizeRightHandle;
    this.widgetResizeTopHandle = widgetResizeTopHandle;
  }

  @Override
  @NonNull
  public AppWidgetResizeFrame getRoot() {
    return rootView;
  }

  @NonNull
  public static AppWidgetResizeFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppWidgetResizeFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; the view is attached below, and only when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.app_widget_resize_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppWidgetResizeFrameBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, so if the frame image and the top handle are both absent,
    // only the frame image is reported, because it is looked up earlier.
    missingId: {
      id = R.id.widget_reconfigure_button;
      ImageButton widgetReconfigureButton = ViewBindings.findChildViewById(rootView, id);
      if (widgetReconfigureButton == null) {
        break missingId;
      }

      id = R.id.widget_resize_bottom_handle;
      ImageView widgetResizeBottomHandle = ViewBindings.findChildViewById(rootView, id);
      if (widgetResizeBottomHandle == null) {
        break missingId;
      }

      id = R.id.widget_resize_frame;
      ImageView widgetResizeFrame = ViewBindings.findChildViewById(rootView, id);
      if (widgetResizeFrame == null) {
        break missingId;
      }

      id = R.id.widget_resize_left_handle;
      ImageView widgetResizeLeftHandle = ViewBindings.findChildViewById(rootView, id);
      if (widgetResizeLeftHandle == null) {
        break missingId;
      }

      id = R.id.widget_resize_right_handle;
      ImageView widgetResizeRightHandle = ViewBindings.findChildViewById(rootView, id);
      if (widgetResizeRightHandle == null) {
        break missingId;
      }

      id = R.id.widget_resize_top_handle;
      ImageView widgetResizeTopHandle = ViewBindings.findChildViewById(rootView, id);
      if (widgetResizeTopHandle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not an AppWidgetResizeFrame; the
      // children are checked before it, so a missing id is reported first.
      return new AppWidgetResizeFrameBinding((AppWidgetResizeFrame) rootView,
          widgetReconfigureButton, widgetResizeBottomHandle, widgetResizeFrame,
          widgetResizeLeftHandle, widgetResizeRightHandle, widgetResizeTopHandle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
