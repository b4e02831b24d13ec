/*
 * Binds the photo editor screen's views into typed, non-null fields. These fields mix plain views,
 * one view that is the root itself, and the bindings of included layouts such as the tool panels,
 * the sticker layer and the top bar. inflate builds R.layout.pf_activity_photo_editor and passes
 * the root to bind. bind looks up each id in a fixed order. Each included layout is wrapped with
 * its own binding class's bind, and the constructor stores the results only when every lookup
 * succeeds. The first missing id ends the whole process with an exception naming it, so no partly
 * filled binding is ever returned.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.android.launcher3.R;

import magazine.cover.photo.frame.editor.magazine.view.LockableScrollView;

public final class PfActivityPhotoEditorBinding implements ViewBinding {
  /**
   * The root FrameLayout returned by getRoot; it is the same object stored in mainView.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animHint;

  @NonNull
  public final RelativeLayout frameAds;

  @NonNull
  public final LinearLayout hintLy;

  @NonNull
  public final Button hintLyBtn;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final LinearLayout linearAd;

  /**
   * Held as the LockableScrollView type declared in the layout; bind casts to it, so a view of
   * another type with this id fails with ClassCastException.
   */
  @NonNull
  public final LockableScrollView lockScrollView;

  @NonNull
  public final LinearLayout mainLayout;

  /**
   * Not looked up by id: bind assigns the root itself here, so mainView and getRoot() return the
   * same FrameLayout.
   */
  @NonNull
  public final FrameLayout mainView;

  @NonNull
  public final RelativeLayout rel;

  /**
   * Fields typed as binding classes hold the bindings of included layouts; their root views are
   * reached through getRoot() and their children through their own fields.
   */
  @NonNull
  public final ShimmerBannerBinding shimmerBanner;

  @NonNull
  public final PfLayoutStickerViewBinding stickerLayout;

  @NonNull
  public final PfLayoutBackgroundBinding toolBg;

  @NonNull
  public final PfLayoutBorderBinding toolBorder;

  @NonNull
  public final PfLayoutListFilmyBinding toolFilmy;

  @NonNull
  public final PfLayoutListFilterBinding toolFilter;

  @NonNull
  public final PfLayoutListFrameBinding toolFrame;

  @NonNull
  public final PfLayoutListLayoutBinding toolLayout;

  @NonNull
  public final PfLayoutToolsMasterBottomBinding toolMasterBottom;

  @NonNull
  public final PfLayoutListOverlayBinding toolOverlay;

  @NonNull
  public final PfLayoutToolsBinding toolPf;

  @NonNull
  public final PfLayoutListScratchBinding toolScratch;

  @NonNull
  public final PfLayoutToolsStickerBinding toolStick;

  @NonNull
  public final PfLayoutTopPhotoEditorBinding topBar;

  /**
   * Stored as a plain View with no cast, so any view type carrying this id is accepted.
   */
  @NonNull
  public final View view;

  /**
   * Private, so every instance comes from bind after each view and nested binding has been found;
   * the constructor only stores them.
   */
  private PfActivityPhotoEditorBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animHint, @NonNull RelativeLayout frameAds,
      @NonNull LinearLayout hintLy, @NonNull Button hintLyBtn, @NonNull RelativeLayout layoutBottom,
      @NonNull LinearLayout linearAd, @NonNull LockableScrollView lockScrollView,
      @NonNull LinearLayout mainLayout, @NonNull FrameLayout mainView, @NonNull RelativeLayout rel,
      @NonNull ShimmerBannerBinding shimmerBanner, @NonNull PfLayoutStickerViewBinding stickerLayout,
      @NonNull PfLayoutBackgroundBinding toolBg, @NonNull PfLayoutBorderBinding toolBorder,
      @NonNull PfLayoutListFilmyBinding toolFilmy, @NonNull PfLayoutListFilterBinding toolFilter,
      @NonNull PfLayoutListFrameBinding toolFrame, @NonNull PfLayoutListLayoutBinding toolLayout,
      @NonNull PfLayoutToolsMasterBottomBinding toolMasterBottom,
      @NonNull PfLayoutListOverlayBinding toolOverlay, @NonNull PfLayoutToolsBinding toolPf,
      @NonNull PfLayoutListScratchBinding toolScratch, @NonNull PfLayoutToolsStickerBinding toolStick,
      @NonNull PfLayoutTopPhotoEditorBinding topBar, @NonNull View view) {
    this.rootView = rootView;
    this.animHint = animHint;
    this.frameAds = frameAds;
    this.hintLy = hintLy;
    this.hintLyBtn = hintLyBtn;
    this.layoutBottom = layoutBottom;
    this.linearAd = linearAd;
    this.lockScrollView = lockScrollView;
    this.mainLayout = mainLayout;
    this.mainView = mainView;
    this.rel = rel;
    this.shimmerBanner = shimmerBanner;
    this.stickerLayout = stickerLayout;
    this.toolBg = toolBg;
    this.toolBorder = toolBorder;
    this.toolFilmy = toolFilmy;
    this.toolFilter = toolFilter;
    this.toolFrame = toolFrame;
    this.toolLayout = toolLayout;
    this.toolMasterBottom = toolMasterBottom;
    this.toolOverlay = toolOverlay;
    this.toolPf = toolPf;
    this.toolScratch = toolScratch;
    this.toolStick = toolStick;
    this.topBar = topBar;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to place the root, for
   * example as activity content.
   */
  @NonNull
  public static PfActivityPhotoEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfActivityPhotoEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's root, not the parent;
    // parent is still passed so the root receives layout params for that container.
    View root = inflater.inflate(R.layout.pf_activity_photo_editor, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfActivityPhotoEditorBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked, so after a break it names the view that was missing.
    int id;
    // A break is the only way out of this block other than the final return. Lookups run in
    // declaration order: if both toolBg and topBar were missing, toolBg fails first, the message
    // names it, and topBar is never searched for.
    missingId: {
      id = R.id.anim_hint;
      // findChildViewById searches below the root and returns null if the root is not a ViewGroup,
      // so a non-ViewGroup root is reported as a missing anim_hint.
      LottieAnimationView animHint = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animHint == null) {
        break missingId;
      }

      id = R.id.frame_ads;
      RelativeLayout frameAds = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameAds == null) {
        break missingId;
      }

      id = R.id.hint_ly;
      LinearLayout hintLy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (hintLy == null) {
        break missingId;
      }

      id = R.id.hint_ly_btn;
      Button hintLyBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (hintLyBtn == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      RelativeLayout layoutBottom = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.linear_ad;
      LinearLayout linearAd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearAd == null) {
        break missingId;
      }

      id = R.id.lockScrollView;
      LockableScrollView lockScrollView = (LockableScrollView) ViewBindings.findChildViewById(rootView, id);
      if (lockScrollView == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // findChildViewById only searches the root's descendants, so the root is taken directly
      // instead of being looked up. A root that is not a FrameLayout fails here with
      // ClassCastException, before the remaining lookups run.
      FrameLayout mainView = (FrameLayout) rootView;

      id = R.id.rel;
      RelativeLayout rel = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.shimmerBanner;
      // An included layout is found as a plain View by the include's id, then the view is wrapped
      // by the included layout's own binding class.
      View shimmerBanner = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBanner == null) {
        break missingId;
      }
      // Any exception thrown by a nested bind is not caught here, so it leaves this method
      // directly instead of producing this method's missing-id message.
      ShimmerBannerBinding binding_shimmerBanner = ShimmerBannerBinding.bind(shimmerBanner);

      id = R.id.stickerLayout;
      View stickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickerLayout == null) {
        break missingId;
      }
      // Same pattern for each include below: a null check that breaks with this id set, then the
      // nested bind over the subtree that was found.
      PfLayoutStickerViewBinding binding_stickerLayout = PfLayoutStickerViewBinding.bind(stickerLayout);

      id = R.id.toolBg;
      View toolBg = ViewBindings.findChildViewById(rootView, id);
      if (toolBg == null) {
        break missingId;
      }
      PfLayoutBackgroundBinding binding_toolBg = PfLayoutBackgroundBinding.bind(toolBg);

      id = R.id.toolBorder;
      View toolBorder = ViewBindings.findChildViewById(rootView, id);
      if (toolBorder == null) {
        break missingId;
      }
      PfLayoutBorderBinding binding_toolBorder = PfLayoutBorderBinding.bind(toolBorder);

      id = R.id.toolFilmy;
      View toolFilmy = ViewBindings.findChildViewById(rootView, id);
      if (toolFilmy == null) {
        break missingId;
      }
      PfLayoutListFilmyBinding binding_toolFilmy = PfLayoutListFilmyBinding.bind(toolFilmy);

      id = R.id.toolFilter;
      View toolFilter = ViewBindings.findChildViewById(rootView, id);
      if (toolFilter == null) {
        break missingId;
      }
      PfLayoutListFilterBinding binding_toolFilter = PfLayoutListFilterBinding.bind(toolFilter);

      id = R.id.toolFrame;
      View toolFrame = ViewBindings.findChildViewById(rootView, id);
      if (toolFrame == null) {
        break missingId;
      }
      PfLayoutListFrameBinding binding_toolFrame = PfLayoutListFrameBinding.bind(toolFrame);

      id = R.id.toolLayout;
      View toolLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolLayout == null) {
        break missingId;
      }
      PfLayoutListLayoutBinding binding_toolLayout = PfLayoutListLayoutBinding.bind(toolLayout);

      id = R.id.toolMasterBottom;
      View toolMasterBottom = ViewBindings.findChildViewById(rootView, id);
      if (toolMasterBottom == null) {
        break missingId;
      }
      PfLayoutToolsMasterBottomBinding binding_toolMasterBottom = PfLayoutToolsMasterBottomBinding.bind(toolMasterBottom);

      id = R.id.toolOverlay;
      View toolOverlay = ViewBindings.findChildViewById(rootView, id);
      if (toolOverlay == null) {
        break missingId;
      }
      PfLayoutListOverlayBinding binding_toolOverlay = PfLayoutListOverlayBinding.bind(toolOverlay);

      id = R.id.toolPf;
      View toolPf = ViewBindings.findChildViewById(rootView, id);
      if (toolPf == null) {
        break missingId;
      }
      PfLayoutToolsBinding binding_toolPf = PfLayoutToolsBinding.bind(toolPf);

      id = R.id.toolScratch;
      View toolScratch = ViewBindings.findChildViewById(rootView, id);
      if (toolScratch == null) {
        break missingId;
      }
      PfLayoutListScratchBinding binding_toolScratch = PfLayoutListScratchBinding.bind(toolScratch);

      id = R.id.toolStick;
      View toolStick = ViewBindings.findChildViewById(rootView, id);
      if (toolStick == null) {
        break missingId;
      }
      PfLayoutToolsStickerBinding binding_toolStick = PfLayoutToolsStickerBinding.bind(toolStick);

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      PfLayoutTopPhotoEditorBinding binding_topBar = PfLayoutTopPhotoEditorBinding.bind(topBar);

      // Last lookup; reaching the return means all twenty-five child views and nested bindings
      // were found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The second cast of the root to FrameLayout cannot fail once the cast for mainView has
      // succeeded.
      return new PfActivityPhotoEditorBinding((FrameLayout) rootView, animHint, frameAds, hintLy,
          hintLyBtn, layoutBottom, linearAd, lockScrollView, mainLayout, mainView, rel,
          binding_shimmerBanner, binding_stickerLayout, binding_toolBg, binding_toolBorder,
          binding_toolFilmy, binding_toolFilter, binding_toolFrame, binding_toolLayout,
          binding_toolMasterBottom, binding_toolOverlay, binding_toolPf, binding_toolScratch,
          binding_toolStick, binding_topBar, view);
    }
    // getResourceName maps the numeric id back to its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
