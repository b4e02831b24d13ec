/*
 * Binds the views of the horizontal_fragment_effect layout to typed fields so callers can reach
 * them without their own lookups. Callers use either inflate overload, which builds the view tree
 * and passes its root to bind, or call bind directly on a root they already hold. bind looks up 31
 * children by resource id in a fixed order and stops at the first one not found, throwing a
 * NullPointerException naming that id. Only when all are found does it cast the root to
 * RelativeLayout and build one immutable holder. Nothing is shared between instances; each holds
 * references into one view tree.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

import magazine.cover.photo.frame.editor.magazine.common_lib.SeekBarHint;
import magazine.cover.photo.frame.editor.magazine.ui.utils.MyViewFlipper;

/**
 * Holds final references to the root and to 31 descendants of one inflated tree; it cannot be
 * built except through bind, so every field is non-null once an instance exists.
 */
public final class HorizontalFragmentEffectBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, after its cast to RelativeLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so any view class placed under bluefish_lib_flipper_void passes the
   * lookup without a cast failure.
   */
  @NonNull
  public final View bluefishLibFlipperVoid;

  /**
   * Each public field holds the child found under the matching id, for example border_RecyclerView
   * or button_apply_filter; a view whose class in the layout does not match the declared type
   * fails with a ClassCastException inside bind.
   */
  @NonNull
  public final RecyclerView borderRecyclerView;

  @NonNull
  public final RelativeLayout buttonApplyFilter;

  @NonNull
  public final LinearLayout buttonBlur;

  @NonNull
  public final AppCompatTextView buttonBlurText;

  @NonNull
  public final RelativeLayout buttonCancelFilter;

  @NonNull
  public final Button buttonFilterReset;

  @NonNull
  public final LinearLayout buttonFrame;

  @NonNull
  public final AppCompatTextView buttonFrameText;

  @NonNull
  public final LinearLayout buttonFx;

  @NonNull
  public final AppCompatTextView buttonFxText;

  @NonNull
  public final RelativeLayout buttonLibCancel;

  @NonNull
  public final RelativeLayout buttonLibOk;

  @NonNull
  public final LinearLayout buttonLight;

  @NonNull
  public final AppCompatTextView buttonLightText;

  @NonNull
  public final LinearLayout buttonTexture;

  @NonNull
  public final AppCompatTextView buttonTextureText;

  /**
   * Typed as the custom MyViewFlipper class, so the layout must declare that exact class, or a
   * subclass of it, under control_container.
   */
  @NonNull
  public final MyViewFlipper controlContainer;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final LinearLayout filterHeaderLayout;

  /**
   * One of four RecyclerView references; this class only holds them, so adapters and layout
   * managers must be set by the caller.
   */
  @NonNull
  public final RecyclerView filterRecyclerView;

  @NonNull
  public final LinearLayout fxFooter;

  @NonNull
  public final TextView libCurrentAdjustmenLabel;

  @NonNull
  public final RelativeLayout linearAds;

  @NonNull
  public final RelativeLayout miniHeader;

  @NonNull
  public final RecyclerView overlayRecyclerView;

  /**
   * Typed as the custom SeekBarHint class from common_lib; the same type-match rule as the other
   * fields applies.
   */
  @NonNull
  public final SeekBarHint seekBarAdjustment;

  @NonNull
  public final LinearLayout seekbarContainer;

  @NonNull
  public final TextView seekbarHint;

  @NonNull
  public final RecyclerView textureRecyclerView;

  @NonNull
  public final ViewSwitcher viewswitcher;

  /**
   * Only bind calls this, passing the found views in the same order as the fields; it stores them
   * without any checks of its own.
   */
  private HorizontalFragmentEffectBinding(@NonNull RelativeLayout rootView,
      @NonNull View bluefishLibFlipperVoid, @NonNull RecyclerView borderRecyclerView,
      @NonNull RelativeLayout buttonApplyFilter, @NonNull LinearLayout buttonBlur,
      @NonNull AppCompatTextView buttonBlurText, @NonNull RelativeLayout buttonCancelFilter,
      @NonNull Button buttonFilterReset, @NonNull LinearLayout buttonFrame,
      @NonNull AppCompatTextView buttonFrameText, @NonNull LinearLayout buttonFx,
      @NonNull AppCompatTextView buttonFxText, @NonNull RelativeLayout buttonLibCancel,
      @NonNull RelativeLayout buttonLibOk, @NonNull LinearLayout buttonLight,
      @NonNull AppCompatTextView buttonLightText, @NonNull LinearLayout buttonTexture,
      @NonNull AppCompatTextView buttonTextureText, @NonNull MyViewFlipper controlContainer,
      @NonNull LinearLayout filterContainer, @NonNull LinearLayout filterHeaderLayout,
      @NonNull RecyclerView filterRecyclerView, @NonNull LinearLayout fxFooter,
      @NonNull TextView libCurrentAdjustmenLabel, @NonNull RelativeLayout linearAds,
      @NonNull RelativeLayout miniHeader, @NonNull RecyclerView overlayRecyclerView,
      @NonNull SeekBarHint seekBarAdjustment, @NonNull LinearLayout seekbarContainer,
      @NonNull TextView seekbarHint, @NonNull RecyclerView textureRecyclerView,
      @NonNull ViewSwitcher viewswitcher) {
    this.rootView = rootView;
    this.bluefishLibFlipperVoid = bluefishLibFlipperVoid;
    this.borderRecyclerView = borderRecyclerView;
    this.buttonApplyFilter = buttonApplyFilter;
    this.buttonBlur = buttonBlur;
    this.buttonBlurText = buttonBlurText;
    this.buttonCancelFilter = buttonCancelFilter;
    this.buttonFilterReset = buttonFilterReset;
    this.buttonFrame = buttonFrame;
    this.buttonFrameText = buttonFrameText;
    this.buttonFx = buttonFx;
    this.buttonFxText = buttonFxText;
    this.buttonLibCancel = buttonLibCancel;
    this.buttonLibOk = buttonLibOk;
    this.buttonLight = buttonLight;
    this.buttonLightText = buttonLightText;
    this.buttonTexture = buttonTexture;
    this.buttonTextureText = buttonTextureText;
    this.controlContainer = controlContainer;
    this.filterContainer = filterContainer;
    this.filterHeaderLayout = filterHeaderLayout;
    this.filterRecyclerView = filterRecyclerView;
    this.fxFooter = fxFooter;
    this.libCurrentAdjustmenLabel = libCurrentAdjustmenLabel;
    this.linearAds = linearAds;
    this.miniHeader = miniHeader;
    this.overlayRecyclerView = overlayRecyclerView;
    this.seekBarAdjustment = seekBarAdjustment;
    this.seekbarContainer = seekbarContainer;
    this.seekbarHint = seekbarHint;
    this.textureRecyclerView = textureRecyclerView;
    this.viewswitcher = viewswitcher;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same instance on every call.
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the layout's root layout_ attributes are not turned
   * into LayoutParams until the caller adds the view somewhere.
   */
  @NonNull
  public static HorizontalFragmentEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it to build the root's LayoutParams even if
   * attachToParent is false.
   */
  @NonNull
  public static HorizontalFragmentEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout's own root rather
    // than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.horizontal_fragment_effect, parent, false);
    // Attaching is done by hand afterwards; passing true with a null parent throws a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation alone does not check the children, so bind is what confirms the layout matches
    // these fields.
    return bind(root);
  }

  /**
   * Accepts any view said to be this layout's root, such as one inflated elsewhere or reused from
   * a recycler.
   */
  @NonNull
  public static HorizontalFragmentEffectBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // A break jumps past the return to the code after the block, where id still holds the value
    // last assigned, so the message names exactly the first lookup that failed.
    missingId: {
      // Lookups run in field order; if several views are absent, only the first in this order is
      // reported.
      id = R.id.bluefish_lib_flipper_void;
      View bluefishLibFlipperVoid = ViewBindings.findChildViewById(rootView, id);
      if (bluefishLibFlipperVoid == null) {
        break missingId;
      }

      id = R.id.border_RecyclerView;
      RecyclerView borderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (borderRecyclerView == null) {
        break missingId;
      }

      id = R.id.button_apply_filter;
      RelativeLayout buttonApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonApplyFilter == null) {
        break missingId;
      }

      id = R.id.button_blur;
      LinearLayout buttonBlur = ViewBindings.findChildViewById(rootView, id);
      if (buttonBlur == null) {
        break missingId;
      }

      id = R.id.button_blur_text;
      AppCompatTextView buttonBlurText = ViewBindings.findChildViewById(rootView, id);
      if (buttonBlurText == null) {
        break missingId;
      }

      id = R.id.button_cancel_filter;
      RelativeLayout buttonCancelFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelFilter == null) {
        break missingId;
      }

      id = R.id.button_filter_reset;
      Button buttonFilterReset = ViewBindings.findChildViewById(rootView, id);
      if (buttonFilterReset == null) {
        break missingId;
      }

      id = R.id.button_frame;
      LinearLayout buttonFrame = ViewBindings.findChildViewById(rootView, id);
      if (buttonFrame == null) {
        break missingId;
      }

      id = R.id.button_frame_text;
      AppCompatTextView buttonFrameText = ViewBindings.findChildViewById(rootView, id);
      if (buttonFrameText == null) {
        break missingId;
      }

      id = R.id.button_fx;
      LinearLayout buttonFx = ViewBindings.findChildViewById(rootView, id);
      if (buttonFx == null) {
        break missingId;
      }

      id = R.id.button_fx_text;
      AppCompatTextView buttonFxText = ViewBindings.findChildViewById(rootView, id);
      if (buttonFxText == null) {
        break missingId;
      }

      id = R.id.button_lib_cancel;
      RelativeLayout buttonLibCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonLibCancel == null) {
        break missingId;
      }

      id = R.id.button_lib_ok;
      RelativeLayout buttonLibOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonLibOk == null) {
        break missingId;
      }

      id = R.id.button_light;
      LinearLayout buttonLight = ViewBindings.findChildViewById(rootView, id);
      if (buttonLight == null) {
        break missingId;
      }

      id = R.id.button_light_text;
      AppCompatTextView buttonLightText = ViewBindings.findChildViewById(rootView, id);
      if (buttonLightText == null) {
        break missingId;
      }

      id = R.id.button_texture;
      LinearLayout buttonTexture = ViewBindings.findChildViewById(rootView, id);
      if (buttonTexture == null) {
        break missingId;
      }

      id = R.id.button_texture_text;
      AppCompatTextView buttonTextureText = ViewBindings.findChildViewById(rootView, id);
      if (buttonTextureText == null) {
        break missingId;
      }

      id = R.id.control_container;
      MyViewFlipper controlContainer = ViewBindings.findChildViewById(rootView, id);
      if (controlContainer == null) {
        break missingId;
      }

      id = R.id.filter_container;
      LinearLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.filter_header_layout;
      LinearLayout filterHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterHeaderLayout == null) {
        break missingId;
      }

      id = R.id.filter_RecyclerView;
      RecyclerView filterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filterRecyclerView == null) {
        break missingId;
      }

      id = R.id.fx_footer;
      LinearLayout fxFooter = ViewBindings.findChildViewById(rootView, id);
      if (fxFooter == null) {
        break missingId;
      }

      // The id is spelled lib_current_adjustmen_label in resources, and the field name follows it
      // letter for letter.
      id = R.id.lib_current_adjustmen_label;
      TextView libCurrentAdjustmenLabel = ViewBindings.findChildViewById(rootView, id);
      if (libCurrentAdjustmenLabel == null) {
        break missingId;
      }

      // This resource id is already camel case, so the field keeps the same name.
      id = R.id.linearAds;
      RelativeLayout linearAds = ViewBindings.findChildViewById(rootView, id);
      if (linearAds == null) {
        break missingId;
      }

      id = R.id.mini_header;
      RelativeLayout miniHeader = ViewBindings.findChildViewById(rootView, id);
      if (miniHeader == null) {
        break missingId;
      }

      id = R.id.overlay_RecyclerView;
      RecyclerView overlayRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (overlayRecyclerView == null) {
        break missingId;
      }

      id = R.id.seek_bar_adjustment;
      SeekBarHint seekBarAdjustment = ViewBindings.findChildViewById(rootView, id);
      if (seekBarAdjustment == null) {
        break missingId;
      }

      id = R.id.seekbar_container;
      LinearLayout seekbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (seekbarContainer == null) {
        break missingId;
      }

      id = R.id.seekbar_hint;
      TextView seekbarHint = ViewBindings.findChildViewById(rootView, id);
      if (seekbarHint == null) {
        break missingId;
      }

      id = R.id.texture_RecyclerView;
      RecyclerView textureRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (textureRecyclerView == null) {
        break missingId;
      }

      id = R.id.viewswitcher;
      ViewSwitcher viewswitcher = ViewBindings.findChildViewById(rootView, id);
      if (viewswitcher == null) {
        break missingId;
      }

      // The root cast happens only after all 31 lookups succeed, so a root of the wrong class
      // fails here with a ClassCastException, not with the missing-view message.
      return new HorizontalFragmentEffectBinding((RelativeLayout) rootView, bluefishLibFlipperVoid,
          borderRecyclerView, buttonApplyFilter, buttonBlur, buttonBlurText, buttonCancelFilter,
          buttonFilterReset, buttonFrame, buttonFrameText, buttonFx, buttonFxText, buttonLibCancel,
          buttonLibOk, buttonLight, buttonLightText, buttonTexture, buttonTextureText,
          controlContainer, filterContainer, filterHeaderLayout, filterRecyclerView, fxFooter,
          libCurrentAdjustmenLabel, linearAds, miniHeader, overlayRecyclerView, seekBarAdjustment,
          seekbarContainer, seekbarHint, textureRecyclerView, viewswitcher);
    }
    // getResourceName gives the package:type/entry form; for example, if button_blur is absent,
    // the message ends in id/button_blur.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout mismatch as a NullPointerException, so callers that catch this type will
    // also catch the absent-view case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
