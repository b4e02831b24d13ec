/*
 * Binds the views of the pf_layout_sticker_view layout, a RelativeLayout root with fifteen
 * looked-up child views, to public final fields so callers reach them without their own lookups.
 * Both inflate overloads inflate the layout and pass the result to bind. bind finds every child by
 * ID below the root and builds the binding through the private constructor only when all are
 * present. A missing child stops the lookup and throws a NullPointerException naming that ID, so a
 * built binding never holds a null field. The instance keeps no other state and does no work after
 * construction.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.android.launcher3.R;

import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.ManagerCollage;
import magazine.cover.photo.frame.editor.magazine.ui.custom.FrameView;
import magazine.xiaopo.flying.photo.ScaleImageView;
import magazine.xiaopo.flying.photo.ZoomLayout;
import magazine.xiaopo.flying.sticker.StickerView;

public final class PfLayoutStickerViewBinding implements ViewBinding {
  /**
   * Same object as rootLayoutStickerView; both come from the view handed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameView frameView;

  @NonNull
  public final AppCompatImageView imgWatermark;

  @NonNull
  public final ZoomLayout layoutZoomPhoto;

  @NonNull
  public final LottieAnimationView lottieWatermarkAnimation;

  @NonNull
  public final ManagerCollage managerCollage;

  @NonNull
  public final ScaleImageView photoFilmy;

  @NonNull
  public final ScaleImageView photoFilter;

  @NonNull
  public final ScaleImageView photoMain;

  @NonNull
  public final ScaleImageView photoOverlay;

  @NonNull
  public final ScaleImageView photoScratch;

  @NonNull
  public final RelativeLayout relWatermark;

  @NonNull
  public final RelativeLayout relativeStickerContainer;

  @NonNull
  public final FrameLayout rootCollage;

  /**
   * Not found by ID: bind fills it with the root itself, so it never refers to a separate child.
   */
  @NonNull
  public final RelativeLayout rootLayoutStickerView;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final RelativeLayout viewBackgroundCollage;

  /**
   * Only bind calls this, after every lookup has returned non-null, so each field is set to a
   * found view.
   */
  private PfLayoutStickerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameView frameView, @NonNull AppCompatImageView imgWatermark,
      @NonNull ZoomLayout layoutZoomPhoto, @NonNull LottieAnimationView lottieWatermarkAnimation,
      @NonNull ManagerCollage managerCollage, @NonNull ScaleImageView photoFilmy,
      @NonNull ScaleImageView photoFilter, @NonNull ScaleImageView photoMain,
      @NonNull ScaleImageView photoOverlay, @NonNull ScaleImageView photoScratch,
      @NonNull RelativeLayout relWatermark, @NonNull RelativeLayout relativeStickerContainer,
      @NonNull FrameLayout rootCollage, @NonNull RelativeLayout rootLayoutStickerView,
      @NonNull StickerView stickerView, @NonNull RelativeLayout viewBackgroundCollage) {
    this.rootView = rootView;
    this.frameView = frameView;
    this.imgWatermark = imgWatermark;
    this.layoutZoomPhoto = layoutZoomPhoto;
    this.lottieWatermarkAnimation = lottieWatermarkAnimation;
    this.managerCollage = managerCollage;
    this.photoFilmy = photoFilmy;
    this.photoFilter = photoFilter;
    this.photoMain = photoMain;
    this.photoOverlay = photoOverlay;
    this.photoScratch = photoScratch;
    this.relWatermark = relWatermark;
    this.relativeStickerContainer = relativeStickerContainer;
    this.rootCollage = rootCollage;
    this.rootLayoutStickerView = rootLayoutStickerView;
    this.stickerView = stickerView;
    this.viewBackgroundCollage = viewBackgroundCollage;
  }

  /**
   * Returns the view passed to bind, the same instance that is also exposed as
   * rootLayoutStickerView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no parent to build layout params from, and
   * nothing is attached.
   */
  @NonNull
  public static PfLayoutStickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfLayoutStickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but false lets the inflater build the root's layout params from that parent
    // while returning the root rather than the parent; attaching by hand below keeps that return
    // value.
    View root = inflater.inflate(R.layout.pf_layout_sticker_view, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a root that is already inflated, so it serves views from inflate or from any layout
   * holding the same IDs.
   */
  @NonNull
  public static PfLayoutStickerViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block
    // with its ID in id, which is then reported.
    int id;
    missingId: {
      // Check order fixes which ID is reported: if both frameView and sticker_view are absent, the
      // block stops here at frameView and the message names frameView, never sticker_view.
      id = R.id.frameView;
      FrameView frameView = ViewBindings.findChildViewById(rootView, id);
      if (frameView == null) {
        break missingId;
      }

      id = R.id.imgWatermark;
      AppCompatImageView imgWatermark = ViewBindings.findChildViewById(rootView, id);
      if (imgWatermark == null) {
        break missingId;
      }

      id = R.id.layout_zoom_photo;
      ZoomLayout layoutZoomPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutZoomPhoto == null) {
        break missingId;
      }

      id = R.id.lottieWatermarkAnimation;
      LottieAnimationView lottieWatermarkAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieWatermarkAnimation == null) {
        break missingId;
      }

      id = R.id.managerCollage;
      ManagerCollage managerCollage = ViewBindings.findChildViewById(rootView, id);
      if (managerCollage == null) {
        break missingId;
      }

      id = R.id.photo_filmy;
      ScaleImageView photoFilmy = ViewBindings.findChildViewById(rootView, id);
      if (photoFilmy == null) {
        break missingId;
      }

      id = R.id.photo_filter;
      ScaleImageView photoFilter = ViewBindings.findChildViewById(rootView, id);
      if (photoFilter == null) {
        break missingId;
      }

      id = R.id.photo_main;
      ScaleImageView photoMain = ViewBindings.findChildViewById(rootView, id);
      if (photoMain == null) {
        break missingId;
      }

      id = R.id.photo_overlay;
      ScaleImageView photoOverlay = ViewBindings.findChildViewById(rootView, id);
      if (photoOverlay == null) {
        break missingId;
      }

      id = R.id.photo_scratch;
      ScaleImageView photoScratch = ViewBindings.findChildViewById(rootView, id);
      if (photoScratch == null) {
        break missingId;
      }

      id = R.id.rel_watermark;
      RelativeLayout relWatermark = ViewBindings.findChildViewById(rootView, id);
      if (relWatermark == null) {
        break missingId;
      }

      id = R.id.relativeStickerContainer;
      RelativeLayout relativeStickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeStickerContainer == null) {
        break missingId;
      }

      id = R.id.root_collage;
      FrameLayout rootCollage = ViewBindings.findChildViewById(rootView, id);
      if (rootCollage == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and only after thirteen lookups succeed; a root
      // that holds every child but is not a RelativeLayout fails here with ClassCastException, not
      // with the missing-view message.
      RelativeLayout rootLayoutStickerView = (RelativeLayout) rootView;
      id = R.id.sticker_view;
      StickerView stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      id = R.id.viewBackgroundCollage;
      RelativeLayout viewBackgroundCollage = ViewBindings.findChildViewById(rootView, id);
      if (viewBackgroundCollage == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root is passed both as rootView and
      // as rootLayoutStickerView.
      return new PfLayoutStickerViewBinding((RelativeLayout) rootView, frameView, imgWatermark,
          layoutZoomPhoto, lottieWatermarkAnimation, managerCollage, photoFilmy, photoFilter,
          photoMain, photoOverlay, photoScratch, relWatermark, relativeStickerContainer,
          rootCollage, rootLayoutStickerView, stickerView, viewBackgroundCollage);
    }
    // getResourceName gives the full package:type/entry name, so a missing sticker_view is
    // reported with a name ending in id/sticker_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
