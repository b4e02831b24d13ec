/*
 * Binds the views of the pf_layout_tools layout to public final fields: eight LinearLayout views
 * named btn*, seven ImageView icons, a LinearLayout click container, apply and cancel images, and
 * the RelativeLayout root, which is also exposed as layoutTools. Both inflate overloads inflate
 * the layout and hand the root to bind. bind looks up each child below the root by ID and builds
 * the binding only when every one is found. A missing child ends the lookup with a
 * NullPointerException naming its ID, so no field of a built binding is null.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class PfLayoutToolsBinding implements ViewBinding {
  /**
   * Same object as layoutTools; both are the view handed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnChangePhoto;

  @NonNull
  public final LinearLayout btnFlipH;

  @NonNull
  public final LinearLayout btnFlipV;

  @NonNull
  public final LinearLayout btnRotate360;

  @NonNull
  public final LinearLayout btnRotateL;

  @NonNull
  public final LinearLayout btnRotateR;

  @NonNull
  public final LinearLayout btnZoomIn;

  @NonNull
  public final LinearLayout btnZoomOut;

  @NonNull
  public final ImageView iconChangePhoto;

  @NonNull
  public final ImageView iconFlipH;

  @NonNull
  public final ImageView iconFlipV;

  @NonNull
  public final ImageView iconRotateL;

  @NonNull
  public final ImageView iconRotateR;

  @NonNull
  public final ImageView iconZoomIn;

  @NonNull
  public final ImageView iconZoomOut;

  /**
   * Not looked up: bind sets it to the root itself, so it and getRoot return one instance.
   */
  @NonNull
  public final RelativeLayout layoutTools;

  @NonNull
  public final LinearLayout layoutToolsClick;

  @NonNull
  public final ImageView toolsApply;

  @NonNull
  public final ImageView toolsCancel;

  /**
   * Only bind calls this, once all eighteen lookups have returned non-null.
   */
  private PfLayoutToolsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnChangePhoto, @NonNull LinearLayout btnFlipH,
      @NonNull LinearLayout btnFlipV, @NonNull LinearLayout btnRotate360,
      @NonNull LinearLayout btnRotateL, @NonNull LinearLayout btnRotateR,
      @NonNull LinearLayout btnZoomIn, @NonNull LinearLayout btnZoomOut,
      @NonNull ImageView iconChangePhoto, @NonNull ImageView iconFlipH,
      @NonNull ImageView iconFlipV, @NonNull ImageView iconRotateL, @NonNull ImageView iconRotateR,
      @NonNull ImageView iconZoomIn, @NonNull ImageView iconZoomOut,
      @NonNull RelativeLayout layoutTools, @NonNull LinearLayout layoutToolsClick,
      @NonNull ImageView toolsApply, @NonNull ImageView toolsCancel) {
    this.rootView = rootView;
    this.btnChangePhoto = btnChangePhoto;
    this.btnFlipH = btnFlipH;
    this.btnFlipV = btnFlipV;
    this.btnRotate360 = btnRotate360;
    this.btnRotateL = btnRotateL;
    this.btnRotateR = btnRotateR;
    this.btnZoomIn = btnZoomIn;
    this.btnZoomOut = btnZoomOut;
    this.iconChangePhoto = iconChangePhoto;
    this.iconFlipH = iconFlipH;
    this.iconFlipV = iconFlipV;
    this.iconRotateL = iconRotateL;
    this.iconRotateR = iconRotateR;
    this.iconZoomIn = iconZoomIn;
    this.iconZoomOut = iconZoomOut;
    this.layoutTools = layoutTools;
    this.layoutToolsClick = layoutToolsClick;
    this.toolsApply = toolsApply;
    this.toolsCancel = toolsCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, nothing is attached and the root's layout_ attributes get no parent to build
   * layout params from.
   */
  @NonNull
  public static PfLayoutToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfLayoutToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create the root's layout params from that parent
    // but return the root itself; attaching afterwards keeps root, not parent, as the value bound.
    View root = inflater.inflate(R.layout.pf_layout_tools, parent, false);
    // Requires a non-null parent when attachToParent is true; addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated root, so views from inflate or from elsewhere can be bound if
   * they carry these IDs.
   */
  @NonNull
  public static PfLayoutToolsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block
    // with its ID in id, which is then reported.
    int id;
    missingId: {
      // Lookups run in field order, so with btnZoomIn and toolsCancel both absent the block leaves
      // at btnZoomIn and only that ID appears in the message.
      id = R.id.btnChangePhoto;
      LinearLayout btnChangePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePhoto == null) {
        break missingId;
      }

      id = R.id.btnFlipH;
      LinearLayout btnFlipH = ViewBindings.findChildViewById(rootView, id);
      if (btnFlipH == null) {
        break missingId;
      }

      id = R.id.btnFlipV;
      LinearLayout btnFlipV = ViewBindings.findChildViewById(rootView, id);
      if (btnFlipV == null) {
        break missingId;
      }

      id = R.id.btnRotate360;
      LinearLayout btnRotate360 = ViewBindings.findChildViewById(rootView, id);
      if (btnRotate360 == null) {
        break missingId;
      }

      id = R.id.btnRotateL;
      LinearLayout btnRotateL = ViewBindings.findChildViewById(rootView, id);
      if (btnRotateL == null) {
        break missingId;
      }

      id = R.id.btnRotateR;
      LinearLayout btnRotateR = ViewBindings.findChildViewById(rootView, id);
      if (btnRotateR == null) {
        break missingId;
      }

      id = R.id.btnZoomIn;
      LinearLayout btnZoomIn = ViewBindings.findChildViewById(rootView, id);
      if (btnZoomIn == null) {
        break missingId;
      }

      id = R.id.btnZoomOut;
      LinearLayout btnZoomOut = ViewBindings.findChildViewById(rootView, id);
      if (btnZoomOut == null) {
        break missingId;
      }

      id = R.id.iconChangePhoto;
      ImageView iconChangePhoto = ViewBindings.findChildViewById(rootView, id);
      if (iconChangePhoto == null) {
        break missingId;
      }

      id = R.id.iconFlipH;
      ImageView iconFlipH = ViewBindings.findChildViewById(rootView, id);
      if (iconFlipH == null) {
        break missingId;
      }

      id = R.id.iconFlipV;
      ImageView iconFlipV = ViewBindings.findChildViewById(rootView, id);
      if (iconFlipV == null) {
        break missingId;
      }

      id = R.id.iconRotateL;
      ImageView iconRotateL = ViewBindings.findChildViewById(rootView, id);
      if (iconRotateL == null) {
        break missingId;
      }

      id = R.id.iconRotateR;
      ImageView iconRotateR = ViewBindings.findChildViewById(rootView, id);
      if (iconRotateR == null) {
        break missingId;
      }

      id = R.id.iconZoomIn;
      ImageView iconZoomIn = ViewBindings.findChildViewById(rootView, id);
      if (iconZoomIn == null) {
        break missingId;
      }

      id = R.id.iconZoomOut;
      ImageView iconZoomOut = ViewBindings.findChildViewById(rootView, id);
      if (iconZoomOut == null) {
        break missingId;
      }

      // Cast, not looked up, and only after fifteen lookups pass; a root holding every child but
      // not a RelativeLayout throws ClassCastException here instead of the missing-view message.
      RelativeLayout layoutTools = (RelativeLayout) rootView;
      id = R.id.layoutToolsClick;
      LinearLayout layoutToolsClick = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolsClick == null) {
        break missingId;
      }

      // toolsApply and toolsCancel are the last two checks, so they are reported only when every
      // earlier child exists.
      id = R.id.toolsApply;
      ImageView toolsApply = ViewBindings.findChildViewById(rootView, id);
      if (toolsApply == null) {
        break missingId;
      }

      id = R.id.toolsCancel;
      ImageView toolsCancel = ViewBindings.findChildViewById(rootView, id);
      if (toolsCancel == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as layoutTools, so both fields point at the same
      // view.
      return new PfLayoutToolsBinding((RelativeLayout) rootView, btnChangePhoto, btnFlipH, btnFlipV,
          btnRotate360, btnRotateL, btnRotateR, btnZoomIn, btnZoomOut, iconChangePhoto, iconFlipH,
          iconFlipV, iconRotateL, iconRotateR, iconZoomIn, iconZoomOut, layoutTools,
          layoutToolsClick, toolsApply, toolsCancel);
    }
    // getResourceName yields the full package:type/entry name, for example one ending in
    // id/toolsCancel when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
