/*
 * Binds the views of the activity_mirror_new layout to typed, final fields so callers can reach
 * each one without calling findViewById themselves. Both inflate overloads turn the layout
 * resource into a view tree and hand its root to bind. bind looks up every required child by
 * resource ID, wraps two included sub-layouts in their own binding types, and passes everything to
 * the private constructor in one call. The result is built whole or not at all: one missing ID
 * makes bind throw before any instance exists, so every field of a returned binding is non-null.
 * Instances keep no state beyond these references.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.android.launcher3.R;

import magazine.cover.photo.frame.editor.magazine.ui.utils.MyViewFlipper;

/**
 * Holds references only and never creates, removes or detaches views after construction. A binding
 * kept after its view tree is discarded still points at the old views.
 */
public final class ActivityMirrorNewBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout rather than View so getRoot can return the narrower type. bind casts
   * to it, so the layout's top-level element has to be a RelativeLayout or bind fails with a
   * ClassCastException after all lookups have succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set only in the constructor, and bind never passes null for any
   * of them, so callers can use them without null checks for the life of the binding.
   */
  @NonNull
  public final RelativeLayout bannerAd;

  @NonNull
  public final TextView button11;

  @NonNull
  public final TextView button12;

  @NonNull
  public final TextView button169;

  @NonNull
  public final TextView button21;

  @NonNull
  public final TextView button23;

  @NonNull
  public final TextView button32;

  @NonNull
  public final TextView button34;

  /**
   * The button3d and buttonM groups are all ImageView, so the compiler cannot tell one member from
   * another. Only the matching name order in bind and in the constructor keeps each field tied to
   * its own ID.
   */
  @NonNull
  public final ImageView button3d1;

  @NonNull
  public final ImageView button3d10;

  @NonNull
  public final ImageView button3d11;

  @NonNull
  public final ImageView button3d12;

  @NonNull
  public final ImageView button3d13;

  @NonNull
  public final ImageView button3d14;

  @NonNull
  public final ImageView button3d15;

  @NonNull
  public final ImageView button3d16;

  @NonNull
  public final ImageView button3d17;

  @NonNull
  public final ImageView button3d18;

  @NonNull
  public final ImageView button3d19;

  @NonNull
  public final ImageView button3d2;

  @NonNull
  public final ImageView button3d20;

  @NonNull
  public final ImageView button3d21;

  @NonNull
  public final ImageView button3d22;

  @NonNull
  public final ImageView button3d23;

  @NonNull
  public final ImageView button3d24;

  @NonNull
  public final ImageView button3d3;

  @NonNull
  public final ImageView button3d4;

  @NonNull
  public final ImageView button3d5;

  @NonNull
  public final ImageView button3d6;

  @NonNull
  public final ImageView button3d7;

  @NonNull
  public final ImageView button3d8;

  @NonNull
  public final ImageView button3d9;

  @NonNull
  public final TextView button43;

  @NonNull
  public final TextView button45;

  @NonNull
  public final TextView button57;

  @NonNull
  public final TextView button916;

  @NonNull
  public final ImageView buttonM1;

  @NonNull
  public final ImageView buttonM10;

  @NonNull
  public final ImageView buttonM11;

  @NonNull
  public final ImageView buttonM12;

  @NonNull
  public final ImageView buttonM13;

  @NonNull
  public final ImageView buttonM14;

  @NonNull
  public final ImageView buttonM15;

  @NonNull
  public final ImageView buttonM2;

  @NonNull
  public final ImageView buttonM3;

  @NonNull
  public final ImageView buttonM4;

  @NonNull
  public final ImageView buttonM5;

  @NonNull
  public final ImageView buttonM6;

  @NonNull
  public final ImageView buttonM7;

  @NonNull
  public final ImageView buttonM8;

  @NonNull
  public final ImageView buttonM9;

  /**
   * These are typed as Button while the similarly named members above are TextView or ImageView.
   * Changing an element's class in the layout means changing the field type, the constructor
   * parameter and the local in bind together.
   */
  @NonNull
  public final Button buttonMirror;

  @NonNull
  public final Button buttonMirror3d;

  @NonNull
  public final Button buttonMirrorAdj;

  @NonNull
  public final Button buttonMirrorEffect;

  @NonNull
  public final Button buttonMirrorFrame;

  @NonNull
  public final Button buttonMirrorRatio;

  @NonNull
  public final Button buttonMirrorSticker;

  @NonNull
  public final Button buttonMirrorText;

  @NonNull
  public final HorizontalScrollView horizontalScrollView2;

  @NonNull
  public final HorizontalScrollView horizontalScrollView3;

  @NonNull
  public final RelativeLayout layoutMirrorActivity;

  @NonNull
  public final LinearLayout linearAd;

  @NonNull
  public final LinearLayout mirrorCombinations;

  /**
   * Declared as FrameLayout while the similarly named textViewFragmentContainer is a
   * RelativeLayout. Each field's type has to match its layout element or bind fails.
   */
  @NonNull
  public final FrameLayout mirrorEffectFragmentContainer;

  @NonNull
  public final LinearLayout mirrorFooter;

  @NonNull
  public final LinearLayout mirrorRatio;

  @NonNull
  public final HorizontalScrollView mirrorRatioHorizontalScrollView;

  @NonNull
  public final MyViewFlipper mirrorViewFlipper;

  @NonNull
  public final RelativeLayout relWatermark;

  @NonNull
  public final RelativeLayout shadowRel;

  /**
   * Not a View but a nested binding built by ShimmerBannerBinding.bind from the included view, so
   * its children are reached through this object rather than through fields of this class.
   */
  @NonNull
  public final ShimmerBannerBinding shimmerBanner;

  @NonNull
  public final RelativeLayout textViewFragmentContainer;

  /**
   * Also a nested binding, created from the view with ID tool during bind, before this binding's
   * constructor runs.
   */
  @NonNull
  public final PfLayoutTopPhotoEditorBinding tool;

  /**
   * The only LottieAnimationView here. bind looks it up last, so a missing watermark_img is
   * reported only when every other lookup has already passed.
   */
  @NonNull
  public final LottieAnimationView watermarkImg;

  /**
   * Private, so instances come only from bind, which has found every argument first. The
   * parameters are positional and many share a type, so reordering them here without reordering
   * the call in bind would silently swap views of the same class.
   */
  private ActivityMirrorNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bannerAd, @NonNull TextView button11, @NonNull TextView button12,
      @NonNull TextView button169, @NonNull TextView button21, @NonNull TextView button23,
      @NonNull TextView button32, @NonNull TextView button34, @NonNull ImageView button3d1,
      @NonNull ImageView button3d10, @NonNull ImageView button3d11, @NonNull ImageView button3d12,
      @NonNull ImageView button3d13, @NonNull ImageView button3d14, @NonNull ImageView button3d15,
      @NonNull ImageView button3d16, @NonNull ImageView button3d17, @NonNull ImageView button3d18,
      @NonNull ImageView button3d19, @NonNull ImageView button3d2, @NonNull ImageView button3d20,
      @NonNull ImageView button3d21, @NonNull ImageView button3d22,
      @NonNull ImageView button3d23, @NonNull ImageView button3d24, @NonNull ImageView button3d3,
      @NonNull ImageView button3d4, @NonNull ImageView button3d5, @NonNull ImageView button3d6,
      @NonNull ImageView button3d7, @NonNull ImageView button3d8, @NonNull ImageView button3d9,
      @NonNull TextView button43, @NonNull TextView button45, @NonNull TextView button57,
      @NonNull TextView button916, @NonNull ImageView buttonM1, @NonNull ImageView buttonM10,
      @NonNull ImageView buttonM11, @NonNull ImageView buttonM12, @NonNull ImageView buttonM13,
      @NonNull ImageView buttonM14, @NonNull ImageView buttonM15, @NonNull ImageView buttonM2,
      @NonNull ImageView buttonM3, @NonNull ImageView buttonM4, @NonNull ImageView buttonM5,
      @NonNull ImageView buttonM6, @NonNull ImageView buttonM7, @NonNull ImageView buttonM8,
      @NonNull ImageView buttonM9, @NonNull Button buttonMirror, @NonNull Button buttonMirror3d,
      @NonNull Button buttonMirrorAdj, @NonNull Button buttonMirrorEffect,
      @NonNull Button buttonMirrorFrame, @NonNull Button buttonMirrorRatio,
      @NonNull Button buttonMirrorSticker, @NonNull Button buttonMirrorText,
      @NonNull HorizontalScrollView horizontalScrollView2,
      @NonNull HorizontalScrollView horizontalScrollView3,
      @NonNull RelativeLayout layoutMirrorActivity, @NonNull LinearLayout linearAd,
      @NonNull LinearLayout mirrorCombinations,
      @NonNull FrameLayout mirrorEffectFragmentContainer, @NonNull LinearLayout mirrorFooter,
      @NonNull LinearLayout mirrorRatio,
      @NonNull HorizontalScrollView mirrorRatioHorizontalScrollView,
      @NonNull MyViewFlipper mirrorViewFlipper, @NonNull RelativeLayout relWatermark,
      @NonNull RelativeLayout shadowRel, @NonNull ShimmerBannerBinding shimmerBanner,
      @NonNull RelativeLayout textViewFragmentContainer,
      @NonNull PfLayoutTopPhotoEditorBinding tool, @NonNull LottieAnimationView watermarkImg) {
    // Plain assignment with no copying or validation. The @NonNull annotations are lint hints and
    // are not checked at run time.
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.button11 = button11;
    this.button12 = button12;
    this.button169 = button169;
    this.button21 = button21;
    this.button23 = button23;
    this.button32 = button32;
    this.button34 = button34;
    this.button3d1 = button3d1;
    this.button3d10 = button3d10;
    this.button3d11 = button3d11;
    this.button3d12 = button3d12;
    this.button3d13 = button3d13;
    this.button3d14 = button3d14;
    this.button3d15 = button3d15;
    this.button3d16 = button3d16;
    this.button3d17 = button3d17;
    this.button3d18 = button3d18;
    this.button3d19 = button3d19;
    this.button3d2 = button3d2;
    this.button3d20 = button3d20;
    this.button3d21 = button3d21;
    this.button3d22 = button3d22;
    this.button3d23 = button3d23;
    this.button3d24 = button3d24;
    this.button3d3 = button3d3;
    this.button3d4 = button3d4;
    this.button3d5 = button3d5;
    this.button3d6 = button3d6;
    this.button3d7 = button3d7;
    this.button3d8 = button3d8;
    this.button3d9 = button3d9;
    this.button43 = button43;
    this.button45 = button45;
    this.button57 = button57;
    this.button916 = button916;
    this.buttonM1 = buttonM1;
    this.buttonM10 = buttonM10;
    this.buttonM11 = buttonM11;
    this.buttonM12 = buttonM12;
    this.buttonM13 = buttonM13;
    this.buttonM14 = buttonM14;
    this.buttonM15 = buttonM15;
    this.buttonM2 = buttonM2;
    this.buttonM3 = buttonM3;
    this.buttonM4 = buttonM4;
    this.buttonM5 = buttonM5;
    this.buttonM6 = buttonM6;
    this.buttonM7 = buttonM7;
    this.buttonM8 = buttonM8;
    this.buttonM9 = buttonM9;
    this.buttonMirror = buttonMirror;
    this.buttonMirror3d = buttonMirror3d;
    this.buttonMirrorAdj = buttonMirrorAdj;
    this.buttonMirrorEffect = buttonMirrorEffect;
    this.buttonMirrorFrame = buttonMirrorFrame;
    this.buttonMirrorRatio = buttonMirrorRatio;
    this.buttonMirrorSticker = buttonMirrorSticker;
    this.buttonMirrorText = buttonMirrorText;
    this.horizontalScrollView2 = horizontalScrollView2;
    this.horizontalScrollView3 = horizontalScrollView3;
    this.layoutMirrorActivity = layoutMirrorActivity;
    this.linearAd = linearAd;
    this.mirrorCombinations = mirrorCombinations;
    this.mirrorEffectFragmentContainer = mirrorEffectFragmentContainer;
    this.mirrorFooter = mirrorFooter;
    this.mirrorRatio = mirrorRatio;
    this.mirrorRatioHorizontalScrollView = mirrorRatioHorizontalScrollView;
    this.mirrorViewFlipper = mirrorViewFlipper;
    this.relWatermark = relWatermark;
    this.shadowRel = shadowRel;
    this.shimmerBanner = shimmerBanner;
    this.textViewFragmentContainer = textViewFragmentContainer;
    this.tool = tool;
    this.watermarkImg = watermarkImg;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout. The value is the same view
   * bind received, so for a binding made by inflate it is the freshly inflated top-level view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMirrorNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to generate layout params from, so the
    // root's layout_ attributes are not applied until the view is later added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null. Otherwise parent.addView
   * throws a NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static ActivityMirrorNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below. Passing parent still lets
    // the inflater build layout params matching that parent's type, so the root is sized the same
    // whether or not it is attached.
    View root = inflater.inflate(R.layout.activity_mirror_new, parent, false);
    // attachToParent only controls this manual add and never changes how the inflater builds the
    // root's layout params.
    if (attachToParent) {
      // addView runs before bind, so the tree is attached even if bind then throws for a missing
      // view. A caller catching that exception is left with the inflated views inside parent.
      parent.addView(root);
    }
    // The result of bind is returned unchanged, so both inflate paths enforce the same
    // required-view checks.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout containing every ID listed below,
   * including one inflated outside this class.
   */
  @NonNull
  public static ActivityMirrorNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the search.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with break. The
    // only way out of the block without break is the return at its end, so the throw below runs
    // only for a missing view.
    missingId: {
      // id is reassigned before each lookup and left unchanged on break, so after the block it
      // holds exactly the ID that was not found. For example, if bannerAd is present but button11
      // is missing, id ends as R.id.button11 and the message names that entry.
      id = R.id.bannerAd;
      // findChildViewById is generic, so the cast to the local's type happens on this assignment.
      // A wrong element class in the layout throws ClassCastException here rather than the
      // missing-view exception.
      RelativeLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.button11;
      TextView button11 = ViewBindings.findChildViewById(rootView, id);
      if (button11 == null) {
        break missingId;
      }

      id = R.id.button12;
      TextView button12 = ViewBindings.findChildViewById(rootView, id);
      if (button12 == null) {
        break missingId;
      }

      id = R.id.button169;
      TextView button169 = ViewBindings.findChildViewById(rootView, id);
      if (button169 == null) {
        break missingId;
      }

      id = R.id.button21;
      TextView button21 = ViewBindings.findChildViewById(rootView, id);
      if (button21 == null) {
        break missingId;
      }

      id = R.id.button23;
      TextView button23 = ViewBindings.findChildViewById(rootView, id);
      if (button23 == null) {
        break missingId;
      }

      id = R.id.button32;
      TextView button32 = ViewBindings.findChildViewById(rootView, id);
      if (button32 == null) {
        break missingId;
      }

      id = R.id.button34;
      TextView button34 = ViewBindings.findChildViewById(rootView, id);
      if (button34 == null) {
        break missingId;
      }

      // Lookups follow the character order of the field names, not numeric order. button34 comes
      // before button3d1 because '4' precedes 'd', and button3d1 is followed by button3d10 through
      // button3d19, with button3d2 only after them.
      id = R.id.button_3d_1;
      ImageView button3d1 = ViewBindings.findChildViewById(rootView, id);
      if (button3d1 == null) {
        break missingId;
      }

      id = R.id.button_3d_10;
      ImageView button3d10 = ViewBindings.findChildViewById(rootView, id);
      if (button3d10 == null) {
        break missingId;
      }

      id = R.id.button_3d_11;
      ImageView button3d11 = ViewBindings.findChildViewById(rootView, id);
      if (button3d11 == null) {
        break missingId;
      }

      id = R.id.button_3d_12;
      ImageView button3d12 = ViewBindings.findChildViewById(rootView, id);
      if (button3d12 == null) {
        break missingId;
      }

      id = R.id.button_3d_13;
      ImageView button3d13 = ViewBindings.findChildViewById(rootView, id);
      if (button3d13 == null) {
        break missingId;
      }

      id = R.id.button_3d_14;
      ImageView button3d14 = ViewBindings.findChildViewById(rootView, id);
      if (button3d14 == null) {
        break missingId;
      }

      id = R.id.button_3d_15;
      ImageView button3d15 = ViewBindings.findChildViewById(rootView, id);
      if (button3d15 == null) {
        break missingId;
      }

      id = R.id.button_3d_16;
      ImageView button3d16 = ViewBindings.findChildViewById(rootView, id);
      if (button3d16 == null) {
        break missingId;
      }

      id = R.id.button_3d_17;
      ImageView button3d17 = ViewBindings.findChildViewById(rootView, id);
      if (button3d17 == null) {
        break missingId;
      }

      id = R.id.button_3d_18;
      ImageView button3d18 = ViewBindings.findChildViewById(rootView, id);
      if (button3d18 == null) {
        break missingId;
      }

      id = R.id.button_3d_19;
      ImageView button3d19 = ViewBindings.findChildViewById(rootView, id);
      if (button3d19 == null) {
        break missingId;
      }

      id = R.id.button_3d_2;
      ImageView button3d2 = ViewBindings.findChildViewById(rootView, id);
      if (button3d2 == null) {
        break missingId;
      }

      id = R.id.button_3d_20;
      ImageView button3d20 = ViewBindings.findChildViewById(rootView, id);
      if (button3d20 == null) {
        break missingId;
      }

      id = R.id.button_3d_21;
      ImageView button3d21 = ViewBindings.findChildViewById(rootView, id);
      if (button3d21 == null) {
        break missingId;
      }

      id = R.id.button_3d_22;
      ImageView button3d22 = ViewBindings.findChildViewById(rootView, id);
      if (button3d22 == null) {
        break missingId;
      }

      id = R.id.button_3d_23;
      ImageView button3d23 = ViewBindings.findChildViewById(rootView, id);
      if (button3d23 == null) {
        break missingId;
      }

      id = R.id.button_3d_24;
      ImageView button3d24 = ViewBindings.findChildViewById(rootView, id);
      if (button3d24 == null) {
        break missingId;
      }

      id = R.id.button_3d_3;
      ImageView button3d3 = ViewBindings.findChildViewById(rootView, id);
      if (button3d3 == null) {
        break missingId;
      }

      id = R.id.button_3d_4;
      ImageView button3d4 = ViewBindings.findChildViewById(rootView, id);
      if (button3d4 == null) {
        break missingId;
      }

      id = R.id.button_3d_5;
      ImageView button3d5 = ViewBindings.findChildViewById(rootView, id);
      if (button3d5 == null) {
        break missingId;
      }

      id = R.id.button_3d_6;
      ImageView button3d6 = ViewBindings.findChildViewById(rootView, id);
      if (button3d6 == null) {
        break missingId;
      }

      id = R.id.button_3d_7;
      ImageView button3d7 = ViewBindings.findChildViewById(rootView, id);
      if (button3d7 == null) {
        break missingId;
      }

      id = R.id.button_3d_8;
      ImageView button3d8 = ViewBindings.findChildViewById(rootView, id);
      if (button3d8 == null) {
        break missingId;
      }

      id = R.id.button_3d_9;
      ImageView button3d9 = ViewBindings.findChildViewById(rootView, id);
      if (button3d9 == null) {
        break missingId;
      }

      // button43 follows button3d9 because '3' precedes '4' in the field names. The order decides
      // only which ID is reported when several are absent, since every lookup must succeed anyway.
      id = R.id.button43;
      TextView button43 = ViewBindings.findChildViewById(rootView, id);
      if (button43 == null) {
        break missingId;
      }

      id = R.id.button45;
      TextView button45 = ViewBindings.findChildViewById(rootView, id);
      if (button45 == null) {
        break missingId;
      }

      id = R.id.button57;
      TextView button57 = ViewBindings.findChildViewById(rootView, id);
      if (button57 == null) {
        break missingId;
      }

      id = R.id.button916;
      TextView button916 = ViewBindings.findChildViewById(rootView, id);
      if (button916 == null) {
        break missingId;
      }

      // The buttonM lookups use the same character ordering, so button_m10 through button_m15 are
      // checked before button_m2.
      id = R.id.button_m1;
      ImageView buttonM1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonM1 == null) {
        break missingId;
      }

      id = R.id.button_m10;
      ImageView buttonM10 = ViewBindings.findChildViewById(rootView, id);
      if (buttonM10 == null) {
        break missingId;
      }

      id = R.id.button_m11;
      ImageView buttonM11 = ViewBindings.findChildViewById(rootView, id);
      if (buttonM11 == null) {
        break missingId;
      }

      id = R.id.button_m12;
      ImageView buttonM12 = ViewBindings.findChildViewById(rootView, id);
      if (buttonM12 == null) {
        break missingId;
      }

      id = R.id.button_m13;
      ImageView buttonM13 = ViewBindings.findChildViewById(rootView, id);
      if (buttonM13 == null) {
        break missingId;
      }

      id = R.id.button_m14;
      ImageView buttonM14 = ViewBindings.findChildViewById(rootView, id);
      if (buttonM14 == null) {
        break missingId;
      }

      id = R.id.button_m15;
      ImageView buttonM15 = ViewBindings.findChildViewById(rootView, id);
      if (buttonM15 == null) {
        break missingId;
      }

      id = R.id.button_m2;
      ImageView buttonM2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonM2 == null) {
        break missingId;
      }

      id = R.id.button_m3;
      ImageView buttonM3 = ViewBindings.findChildViewById(rootView, id);
      if (buttonM3 == null) {
        break missingId;
      }

      id = R.id.button_m4;
      ImageView buttonM4 = ViewBindings.findChildViewById(rootView, id);
      if (buttonM4 == null) {
        break missingId;
      }

      id = R.id.button_m5;
      ImageView buttonM5 = ViewBindings.findChildViewById(rootView, id);
      if (buttonM5 == null) {
        break missingId;
      }

      id = R.id.button_m6;
      ImageView buttonM6 = ViewBindings.findChildViewById(rootView, id);
      if (buttonM6 == null) {
        break missingId;
      }

      id = R.id.button_m7;
      ImageView buttonM7 = ViewBindings.findChildViewById(rootView, id);
      if (buttonM7 == null) {
        break missingId;
      }

      id = R.id.button_m8;
      ImageView buttonM8 = ViewBindings.findChildViewById(rootView, id);
      if (buttonM8 == null) {
        break missingId;
      }

      id = R.id.button_m9;
      ImageView buttonM9 = ViewBindings.findChildViewById(rootView, id);
      if (buttonM9 == null) {
        break missingId;
      }

      id = R.id.button_mirror;
      Button buttonMirror = ViewBindings.findChildViewById(rootView, id);
      if (buttonMirror == null) {
        break missingId;
      }

      id = R.id.button_mirror_3d;
      Button buttonMirror3d = ViewBindings.findChildViewById(rootView, id);
      if (buttonMirror3d == null) {
        break missingId;
      }

      id = R.id.button_mirror_adj;
      Button buttonMirrorAdj = ViewBindings.findChildViewById(rootView, id);
      if (buttonMirrorAdj == null) {
        break missingId;
      }

      id = R.id.button_mirror_effect;
      Button buttonMirrorEffect = ViewBindings.findChildViewById(rootView, id);
      if (buttonMirrorEffect == null) {
        break missingId;
      }

      id = R.id.button_mirror_frame;
      Button buttonMirrorFrame = ViewBindings.findChildViewById(rootView, id);
      if (buttonMirrorFrame == null) {
        break missingId;
      }

      id = R.id.button_mirror_ratio;
      Button buttonMirrorRatio = ViewBindings.findChildViewById(rootView, id);
      if (buttonMirrorRatio == null) {
        break missingId;
      }

      id = R.id.button_mirror_sticker;
      Button buttonMirrorSticker = ViewBindings.findChildViewById(rootView, id);
      if (buttonMirrorSticker == null) {
        break missingId;
      }

      id = R.id.button_mirror_text;
      Button buttonMirrorText = ViewBindings.findChildViewById(rootView, id);
      if (buttonMirrorText == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView2;
      HorizontalScrollView horizontalScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView2 == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView3;
      HorizontalScrollView horizontalScrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView3 == null) {
        break missingId;
      }

      id = R.id.layout_mirror_activity;
      RelativeLayout layoutMirrorActivity = ViewBindings.findChildViewById(rootView, id);
      if (layoutMirrorActivity == null) {
        break missingId;
      }

      id = R.id.linear_ad;
      LinearLayout linearAd = ViewBindings.findChildViewById(rootView, id);
      if (linearAd == null) {
        break missingId;
      }

      id = R.id.mirror_combinations;
      LinearLayout mirrorCombinations = ViewBindings.findChildViewById(rootView, id);
      if (mirrorCombinations == null) {
        break missingId;
      }

      id = R.id.mirror_effect_fragment_container;
      FrameLayout mirrorEffectFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mirrorEffectFragmentContainer == null) {
        break missingId;
      }

      id = R.id.mirror_footer;
      LinearLayout mirrorFooter = ViewBindings.findChildViewById(rootView, id);
      if (mirrorFooter == null) {
        break missingId;
      }

      id = R.id.mirror_ratio;
      LinearLayout mirrorRatio = ViewBindings.findChildViewById(rootView, id);
      if (mirrorRatio == null) {
        break missingId;
      }

      id = R.id.mirror_ratio_horizontalScrollView;
      HorizontalScrollView mirrorRatioHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mirrorRatioHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.mirror_view_flipper;
      MyViewFlipper mirrorViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (mirrorViewFlipper == null) {
        break missingId;
      }

      id = R.id.rel_watermark;
      RelativeLayout relWatermark = ViewBindings.findChildViewById(rootView, id);
      if (relWatermark == null) {
        break missingId;
      }

      id = R.id.shadowRel;
      RelativeLayout shadowRel = ViewBindings.findChildViewById(rootView, id);
      if (shadowRel == null) {
        break missingId;
      }

      // Included layouts are looked up as plain View because only their root is needed here. The
      // typed children come from the nested binding.
      id = R.id.shimmerBanner;
      View shimmerBanner = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBanner == null) {
        break missingId;
      }
      // Runs before the remaining lookups. Anything this bind call throws propagates out of this
      // method uncaught, and no ActivityMirrorNewBinding is built. The missing-ID message below
      // covers only lookups made in this method.
      ShimmerBannerBinding binding_shimmerBanner = ShimmerBannerBinding.bind(shimmerBanner);

      // Lookups continue after the nested binding is built. A missing text_view_fragment_container
      // still produces the normal missing-ID exception, and the shimmerBanner binding already
      // created is then discarded.
      id = R.id.text_view_fragment_container;
      RelativeLayout textViewFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (textViewFragmentContainer == null) {
        break missingId;
      }

      id = R.id.tool;
      View tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }
      // Same pattern as shimmerBanner: the included view's binding is created immediately, and the
      // final lookup after it still has to succeed before either nested binding is kept.
      PfLayoutTopPhotoEditorBinding binding_tool = PfLayoutTopPhotoEditorBinding.bind(tool);

      id = R.id.watermark_img;
      LottieAnimationView watermarkImg = ViewBindings.findChildViewById(rootView, id);
      if (watermarkImg == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast of rootView is the last check and
      // throws ClassCastException if the root element is not a RelativeLayout. The arguments
      // follow the same name order as the lookups and the constructor parameters.
      return new ActivityMirrorNewBinding((RelativeLayout) rootView, bannerAd, button11, button12,
          button169, button21, button23, button32, button34, button3d1, button3d10, button3d11,
          button3d12, button3d13, button3d14, button3d15, button3d16, button3d17, button3d18,
          button3d19, button3d2, button3d20, button3d21, button3d22, button3d23, button3d24,
          button3d3, button3d4, button3d5, button3d6, button3d7, button3d8, button3d9, button43,
          button45, button57, button916, buttonM1, buttonM10, buttonM11, buttonM12, buttonM13,
          buttonM14, buttonM15, buttonM2, buttonM3, buttonM4, buttonM5, buttonM6, buttonM7,
          buttonM8, buttonM9, buttonMirror, buttonMirror3d, buttonMirrorAdj, buttonMirrorEffect,
          buttonMirrorFrame, buttonMirrorRatio, buttonMirrorSticker, buttonMirrorText,
          horizontalScrollView2, horizontalScrollView3, layoutMirrorActivity, linearAd,
          mirrorCombinations, mirrorEffectFragmentContainer, mirrorFooter, mirrorRatio,
          mirrorRatioHorizontalScrollView, mirrorViewFlipper, relWatermark, shadowRel,
          binding_shimmerBanner, textViewFragmentContainer, binding_tool, watermarkImg);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name, so the message
    // identifies the view by its layout name rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the @NonNull contract of bind. Callers that
    // want to tolerate a partial layout must catch this, and neither inflate overload does.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
