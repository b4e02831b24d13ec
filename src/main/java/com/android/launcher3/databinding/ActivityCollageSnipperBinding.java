/*
 * Binds the views of the activity_collage_snipper layout to typed final fields, so calling code
 * reaches each one without its own lookups. Control runs from inflate to bind to the private
 * constructor. inflate builds the view tree from the layout resource, bind looks up every required
 * child by ID and checks that it is present, and the constructor stores the results. No instance
 * exists until every lookup has succeeded, so every public field is non-null from construction on.
 * The native_Ad child is passed on to ShimmerBannerBinding.bind, and that nested result, not the
 * raw view, is what gets kept.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.android.launcher3.R;

import magazine.cover.photo.frame.editor.magazine.view.CustomGridView;

/**
 * Implements ViewBinding, whose only contract is getRoot; every other member is specific to this
 * layout. Instances cannot be changed after construction, since every field is final and set
 * exactly once by the constructor.
 */
public final class ActivityCollageSnipperBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the received root to this type, so a
   * layout whose top element is another class fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the reference is held here; this class never adds, removes or replaces anything inside
   * this container.
   */
  @NonNull
  public final FrameLayout collageEffectFragmentContainer;

  /**
   * Typed with the project's CustomGridView, so the element under collage_view must be that class
   * or a subclass, or the assignment in bind throws.
   */
  @NonNull
  public final CustomGridView collageView;

  @NonNull
  public final ConstraintLayout conChangeBackground;

  @NonNull
  public final ConstraintLayout conChangeLayout;

  @NonNull
  public final ConstraintLayout conContent;

  @NonNull
  public final ConstraintLayout conContentBackground;

  @NonNull
  public final ConstraintLayout conSaveBackground;

  @NonNull
  public final ConstraintLayout conSaveCollage;

  @NonNull
  public final ConstraintLayout constraintLayoutCollageLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutConfirmSaveSticker;

  @NonNull
  public final ConstraintLayout constraintLayoutConfirmSaveText;

  @NonNull
  public final ConstraintLayout constraintLayoutConfirmText;

  @NonNull
  public final ConstraintLayout constraintLayoutWrapperCollageView;

  @NonNull
  public final RelativeLayout constraintSaveControl;

  /**
   * Guidelines are ConstraintLayout positioning helpers, but they have IDs like any other child
   * and are required by bind just the same.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineTools;

  @NonNull
  public final AppCompatImageView hideSelectImageWarningFilter;

  @NonNull
  public final AppCompatImageView imageViewCloseSticker;

  @NonNull
  public final AppCompatImageView imageViewCloseText;

  @NonNull
  public final AppCompatImageView imageViewExit;

  @NonNull
  public final AppCompatImageView imageViewSaveSticker;

  @NonNull
  public final AppCompatImageView imageViewSaveText;

  @NonNull
  public final AppCompatImageView ivCloseBackground;

  @NonNull
  public final AppCompatImageView ivCloseLayer;

  @NonNull
  public final AppCompatImageView ivSaveBackground;

  @NonNull
  public final AppCompatImageView ivSaveCollage;

  @NonNull
  public final AppCompatImageView ivSaveLayer;

  @NonNull
  public final LinearLayout linBlur;

  @NonNull
  public final LinearLayout linBorder;

  @NonNull
  public final LinearLayout linCollage;

  @NonNull
  public final LinearLayout linColor;

  @NonNull
  public final LinearLayout linGradient;

  @NonNull
  public final LinearLayout linPadding;

  @NonNull
  public final LinearLayout linRatio;

  @NonNull
  public final LinearLayout linRcvToolContainer;

  @NonNull
  public final LinearLayout linearAd;

  /**
   * Holds the value returned by ShimmerBannerBinding.bind for the native_Ad child, not the child
   * view itself.
   */
  @NonNull
  public final ShimmerBannerBinding nativeAd;

  /**
   * Every RecyclerView is stored exactly as found; this class sets neither an adapter nor a layout
   * manager on any of them.
   */
  @NonNull
  public final RecyclerView rcvBlur;

  @NonNull
  public final RecyclerView rcvCollage;

  @NonNull
  public final RecyclerView rcvColor;

  @NonNull
  public final RecyclerView rcvGradient;

  @NonNull
  public final RecyclerView rcvRatio;

  @NonNull
  public final RecyclerView rcvTools;

  @NonNull
  public final RecyclerView rcvToolsCollage;

  @NonNull
  public final RelativeLayout relBanner;

  @NonNull
  public final RelativeLayout relativeLayoutAddText;

  @NonNull
  public final SeekBar seekbarBorder;

  /**
   * Typed TextView, unlike seekbarBorder and seekbarRadius, so only TextView members are available
   * on it. Changing its type means changing this field, the constructor parameter and the local in
   * bind together, or the code will not compile.
   */
  @NonNull
  public final TextView seekbarPadding;

  @NonNull
  public final SeekBar seekbarRadius;

  @NonNull
  public final LinearLayout selectImageFilter;

  @NonNull
  public final AppCompatTextView selectImageFilterText;

  @NonNull
  public final TextView textViewBlur;

  @NonNull
  public final TextView tvCollage;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvGradient;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final TextView tvSeekbarRadius;

  @NonNull
  public final TextView tvborder;

  /**
   * These six fields are declared as plain View, so any View subclass in the layout satisfies the
   * lookup and only View members are reachable without a cast.
   */
  @NonNull
  public final View viewBlur;

  @NonNull
  public final View viewBorder;

  @NonNull
  public final View viewCollage;

  @NonNull
  public final View viewColor;

  @NonNull
  public final View viewGradient;

  @NonNull
  public final View viewRatio;

  /**
   * This is the last lookup that bind performs, so it is reached only after every earlier ID has
   * resolved.
   */
  @NonNull
  public final LottieAnimationView watermarkImg;

  /**
   * Private, so bind is the only way to obtain an instance. bind passes its arguments in exactly
   * this order. The long runs of same-typed parameters, such as the ConstraintLayouts,
   * AppCompatImageViews, LinearLayouts, RecyclerViews, TextViews and Views, mean a reordering
   * would still compile but would silently wire fields to the wrong views.
   */
  private ActivityCollageSnipperBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout collageEffectFragmentContainer, @NonNull CustomGridView collageView,
      @NonNull ConstraintLayout conChangeBackground, @NonNull ConstraintLayout conChangeLayout,
      @NonNull ConstraintLayout conContent, @NonNull ConstraintLayout conContentBackground,
      @NonNull ConstraintLayout conSaveBackground, @NonNull ConstraintLayout conSaveCollage,
      @NonNull ConstraintLayout constraintLayoutCollageLayout,
      @NonNull ConstraintLayout constraintLayoutConfirmSaveSticker,
      @NonNull ConstraintLayout constraintLayoutConfirmSaveText,
      @NonNull ConstraintLayout constraintLayoutConfirmText,
      @NonNull ConstraintLayout constraintLayoutWrapperCollageView,
      @NonNull RelativeLayout constraintSaveControl, @NonNull Guideline guideline,
      @NonNull Guideline guidelineTools, @NonNull AppCompatImageView hideSelectImageWarningFilter,
      @NonNull AppCompatImageView imageViewCloseSticker,
      @NonNull AppCompatImageView imageViewCloseText,
      @NonNull AppCompatImageView imageViewExit,
      @NonNull AppCompatImageView imageViewSaveSticker,
      @NonNull AppCompatImageView imageViewSaveText,
      @NonNull AppCompatImageView ivCloseBackground, @NonNull AppCompatImageView ivCloseLayer,
      @NonNull AppCompatImageView ivSaveBackground, @NonNull AppCompatImageView ivSaveCollage,
      @NonNull AppCompatImageView ivSaveLayer, @NonNull LinearLayout linBlur,
      @NonNull LinearLayout linBorder, @NonNull LinearLayout linCollage,
      @NonNull LinearLayout linColor, @NonNull LinearLayout linGradient,
      @NonNull LinearLayout linPadding, @NonNull LinearLayout linRatio,
      @NonNull LinearLayout linRcvToolContainer, @NonNull LinearLayout linearAd,
      @NonNull ShimmerBannerBinding nativeAd, @NonNull RecyclerView rcvBlur,
      @NonNull RecyclerView rcvCollage, @NonNull RecyclerView rcvColor,
      @NonNull RecyclerView rcvGradient, @NonNull RecyclerView rcvRatio,
      @NonNull RecyclerView rcvTools, @NonNull RecyclerView rcvToolsCollage,
      @NonNull RelativeLayout relBanner, @NonNull RelativeLayout relativeLayoutAddText,
      @NonNull SeekBar seekbarBorder, @NonNull TextView seekbarPadding,
      @NonNull SeekBar seekbarRadius, @NonNull LinearLayout selectImageFilter,
      @NonNull AppCompatTextView selectImageFilterText, @NonNull TextView textViewBlur,
      @NonNull TextView tvCollage, @NonNull TextView tvColor, @NonNull TextView tvGradient,
      @NonNull TextView tvRatio, @NonNull TextView tvSeekbarRadius, @NonNull TextView tvborder,
      @NonNull View viewBlur, @NonNull View viewBorder, @NonNull View viewCollage,
      @NonNull View viewColor, @NonNull View viewGradient, @NonNull View viewRatio,
      @NonNull LottieAnimationView watermarkImg) {
    // Each argument is stored as given. Nothing here reads or changes the views themselves, so
    // constructing a binding has no effect on the view tree.
    this.rootView = rootView;
    this.collageEffectFragmentContainer = collageEffectFragmentContainer;
    this.collageView = collageView;
    this.conChangeBackground = conChangeBackground;
    this.conChangeLayout = conChangeLayout;
    this.conContent = conContent;
    this.conContentBackground = conContentBackground;
    this.conSaveBackground = conSaveBackground;
    this.conSaveCollage = conSaveCollage;
    this.constraintLayoutCollageLayout = constraintLayoutCollageLayout;
    this.constraintLayoutConfirmSaveSticker = constraintLayoutConfirmSaveSticker;
    this.constraintLayoutConfirmSaveText = constraintLayoutConfirmSaveText;
    this.constraintLayoutConfirmText = constraintLayoutConfirmText;
    this.constraintLayoutWrapperCollageView = constraintLayoutWrapperCollageView;
    this.constraintSaveControl = constraintSaveControl;
    this.guideline = guideline;
    this.guidelineTools = guidelineTools;
    this.hideSelectImageWarningFilter = hideSelectImageWarningFilter;
    this.imageViewCloseSticker = imageViewCloseSticker;
    this.imageViewCloseText = imageViewCloseText;
    this.imageViewExit = imageViewExit;
    this.imageViewSaveSticker = imageViewSaveSticker;
    this.imageViewSaveText = imageViewSaveText;
    this.ivCloseBackground = ivCloseBackground;
    this.ivCloseLayer = ivCloseLayer;
    this.ivSaveBackground = ivSaveBackground;
    this.ivSaveCollage = ivSaveCollage;
    this.ivSaveLayer = ivSaveLayer;
    this.linBlur = linBlur;
    this.linBorder = linBorder;
    this.linCollage = linCollage;
    this.linColor = linColor;
    this.linGradient = linGradient;
    this.linPadding = linPadding;
    this.linRatio = linRatio;
    this.linRcvToolContainer = linRcvToolContainer;
    this.linearAd = linearAd;
    this.nativeAd = nativeAd;
    this.rcvBlur = rcvBlur;
    this.rcvCollage = rcvCollage;
    this.rcvColor = rcvColor;
    this.rcvGradient = rcvGradient;
    this.rcvRatio = rcvRatio;
    this.rcvTools = rcvTools;
    this.rcvToolsCollage = rcvToolsCollage;
    this.relBanner = relBanner;
    this.relativeLayoutAddText = relativeLayoutAddText;
    this.seekbarBorder = seekbarBorder;
    this.seekbarPadding = seekbarPadding;
    this.seekbarRadius = seekbarRadius;
    this.selectImageFilter = selectImageFilter;
    this.selectImageFilterText = selectImageFilterText;
    this.textViewBlur = textViewBlur;
    this.tvCollage = tvCollage;
    this.tvColor = tvColor;
    this.tvGradient = tvGradient;
    this.tvRatio = tvRatio;
    this.tvSeekbarRadius = tvSeekbarRadius;
    this.tvborder = tvborder;
    this.viewBlur = viewBlur;
    this.viewBorder = viewBorder;
    this.viewCollage = viewCollage;
    this.viewColor = viewColor;
    this.viewGradient = viewGradient;
    this.viewRatio = viewRatio;
    this.watermarkImg = watermarkImg;
  }

  /**
   * The covariant return type narrows ViewBinding's View to RelativeLayout, so callers get the
   * concrete root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The root comes back detached, and no
   * parent is available to generate layout params for it.
   */
  @NonNull
  public static ActivityCollageSnipperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root to parent itself only when
   * attachToParent is true. A non-null parent still lets the inflater build layout params for the
   * root even when nothing is attached. In every case, getRoot on the result is the layout's own
   * root, never parent.
   */
  @NonNull
  public static ActivityCollageSnipperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated layout's root instead of parent. bind
    // depends on this, because it casts whatever it receives to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_collage_snipper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind propagates out of this method unchanged. When attachToParent is
    // true, the root has already been added to parent by that point.
    return bind(root);
  }

  /**
   * Accepts any view tree that holds these IDs below rootView, not only one inflated by this
   * class. ViewBindings.findChildViewById searches rootView's descendants, not rootView itself.
   * Lookups run in a fixed order, and the first null leaves the labelled block, so only one ID is
   * ever reported. For example, if both rcvBlur and tvColor were absent, the message would name
   * rcvBlur, because it is checked earlier.
   */
  @NonNull
  public static ActivityCollageSnipperBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so the exception below can name the missing view.
    int id;
    // The label missingId and the String of the same name after the block live in separate Java
    // namespaces, so they do not clash. The only normal exit is the return at the block's end;
    // every break lands just past the closing brace, so execution after the block always ends in
    // the throw.
    missingId: {
      // id always holds the most recently tried ID, so after any break it still names the lookup
      // that came back null.
      id = R.id.collage_effect_fragment_container;
      // findChildViewById is generic, so its result is cast to the declared local type at this
      // assignment. An element of an unrelated class under this ID throws ClassCastException here
      // instead of taking the break path.
      FrameLayout collageEffectFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (collageEffectFragmentContainer == null) {
        break missingId;
      }

      id = R.id.collage_view;
      CustomGridView collageView = ViewBindings.findChildViewById(rootView, id);
      if (collageView == null) {
        break missingId;
      }

      id = R.id.conChangeBackground;
      ConstraintLayout conChangeBackground = ViewBindings.findChildViewById(rootView, id);
      if (conChangeBackground == null) {
        break missingId;
      }

      id = R.id.conChangeLayout;
      ConstraintLayout conChangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (conChangeLayout == null) {
        break missingId;
      }

      id = R.id.conContent;
      ConstraintLayout conContent = ViewBindings.findChildViewById(rootView, id);
      if (conContent == null) {
        break missingId;
      }

      id = R.id.conContentBackground;
      ConstraintLayout conContentBackground = ViewBindings.findChildViewById(rootView, id);
      if (conContentBackground == null) {
        break missingId;
      }

      id = R.id.conSaveBackground;
      ConstraintLayout conSaveBackground = ViewBindings.findChildViewById(rootView, id);
      if (conSaveBackground == null) {
        break missingId;
      }

      id = R.id.conSaveCollage;
      ConstraintLayout conSaveCollage = ViewBindings.findChildViewById(rootView, id);
      if (conSaveCollage == null) {
        break missingId;
      }

      id = R.id.constraint_layout_collage_layout;
      ConstraintLayout constraintLayoutCollageLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCollageLayout == null) {
        break missingId;
      }

      id = R.id.constraint_layout_confirm_save_sticker;
      ConstraintLayout constraintLayoutConfirmSaveSticker = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutConfirmSaveSticker == null) {
        break missingId;
      }

      id = R.id.constraint_layout_confirm_save_text;
      ConstraintLayout constraintLayoutConfirmSaveText = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutConfirmSaveText == null) {
        break missingId;
      }

      id = R.id.constraint_layout_confirm_text;
      ConstraintLayout constraintLayoutConfirmText = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutConfirmText == null) {
        break missingId;
      }

      id = R.id.constraint_layout_wrapper_collage_view;
      ConstraintLayout constraintLayoutWrapperCollageView = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutWrapperCollageView == null) {
        break missingId;
      }

      id = R.id.constraint_save_control;
      RelativeLayout constraintSaveControl = ViewBindings.findChildViewById(rootView, id);
      if (constraintSaveControl == null) {
        break missingId;
      }

      // Guideline lookups use the same null check as visible views; a layout without this ID ends
      // binding at this point.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guidelineTools;
      Guideline guidelineTools = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTools == null) {
        break missingId;
      }

      id = R.id.hide_select_image_warning_filter;
      AppCompatImageView hideSelectImageWarningFilter = ViewBindings.findChildViewById(rootView, id);
      if (hideSelectImageWarningFilter == null) {
        break missingId;
      }

      id = R.id.image_view_close_sticker;
      AppCompatImageView imageViewCloseSticker = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCloseSticker == null) {
        break missingId;
      }

      id = R.id.imageViewCloseText;
      AppCompatImageView imageViewCloseText = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCloseText == null) {
        break missingId;
      }

      id = R.id.image_view_exit;
      AppCompatImageView imageViewExit = ViewBindings.findChildViewById(rootView, id);
      if (imageViewExit == null) {
        break missingId;
      }

      id = R.id.image_view_save_sticker;
      AppCompatImageView imageViewSaveSticker = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSaveSticker == null) {
        break missingId;
      }

      id = R.id.imageViewSaveText;
      AppCompatImageView imageViewSaveText = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSaveText == null) {
        break missingId;
      }

      id = R.id.ivCloseBackground;
      AppCompatImageView ivCloseBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBackground == null) {
        break missingId;
      }

      id = R.id.ivCloseLayer;
      AppCompatImageView ivCloseLayer = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseLayer == null) {
        break missingId;
      }

      id = R.id.ivSaveBackground;
      AppCompatImageView ivSaveBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveBackground == null) {
        break missingId;
      }

      id = R.id.ivSaveCollage;
      AppCompatImageView ivSaveCollage = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveCollage == null) {
        break missingId;
      }

      id = R.id.ivSaveLayer;
      AppCompatImageView ivSaveLayer = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveLayer == null) {
        break missingId;
      }

      id = R.id.linBlur;
      LinearLayout linBlur = ViewBindings.findChildViewById(rootView, id);
      if (linBlur == null) {
        break missingId;
      }

      id = R.id.linBorder;
      LinearLayout linBorder = ViewBindings.findChildViewById(rootView, id);
      if (linBorder == null) {
        break missingId;
      }

      id = R.id.linCollage;
      LinearLayout linCollage = ViewBindings.findChildViewById(rootView, id);
      if (linCollage == null) {
        break missingId;
      }

      id = R.id.linColor;
      LinearLayout linColor = ViewBindings.findChildViewById(rootView, id);
      if (linColor == null) {
        break missingId;
      }

      id = R.id.linGradient;
      LinearLayout linGradient = ViewBindings.findChildViewById(rootView, id);
      if (linGradient == null) {
        break missingId;
      }

      id = R.id.linPadding;
      LinearLayout linPadding = ViewBindings.findChildViewById(rootView, id);
      if (linPadding == null) {
        break missingId;
      }

      id = R.id.linRatio;
      LinearLayout linRatio = ViewBindings.findChildViewById(rootView, id);
      if (linRatio == null) {
        break missingId;
      }

      id = R.id.linRcvToolContainer;
      LinearLayout linRcvToolContainer = ViewBindings.findChildViewById(rootView, id);
      if (linRcvToolContainer == null) {
        break missingId;
      }

      id = R.id.linear_ad;
      LinearLayout linearAd = ViewBindings.findChildViewById(rootView, id);
      if (linearAd == null) {
        break missingId;
      }

      // Looked up as a plain View because only ShimmerBannerBinding.bind needs it, and this class
      // stores nothing but that call's result.
      id = R.id.native_Ad;
      View nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }
      // Called before any later lookup is tried, so an exception from this call leaves bind at
      // once, ahead of the check on rcvBlur and everything after it. The constructor receives this
      // result in its nativeAd slot.
      ShimmerBannerBinding binding_nativeAd = ShimmerBannerBinding.bind(nativeAd);

      id = R.id.rcvBlur;
      RecyclerView rcvBlur = ViewBindings.findChildViewById(rootView, id);
      if (rcvBlur == null) {
        break missingId;
      }

      id = R.id.rcvCollage;
      RecyclerView rcvCollage = ViewBindings.findChildViewById(rootView, id);
      if (rcvCollage == null) {
        break missingId;
      }

      id = R.id.rcvColor;
      RecyclerView rcvColor = ViewBindings.findChildViewById(rootView, id);
      if (rcvColor == null) {
        break missingId;
      }

      id = R.id.rcvGradient;
      RecyclerView rcvGradient = ViewBindings.findChildViewById(rootView, id);
      if (rcvGradient == null) {
        break missingId;
      }

      id = R.id.rcvRatio;
      RecyclerView rcvRatio = ViewBindings.findChildViewById(rootView, id);
      if (rcvRatio == null) {
        break missingId;
      }

      id = R.id.rcvTools;
      RecyclerView rcvTools = ViewBindings.findChildViewById(rootView, id);
      if (rcvTools == null) {
        break missingId;
      }

      id = R.id.rcvToolsCollage;
      RecyclerView rcvToolsCollage = ViewBindings.findChildViewById(rootView, id);
      if (rcvToolsCollage == null) {
        break missingId;
      }

      id = R.id.relBanner;
      RelativeLayout relBanner = ViewBindings.findChildViewById(rootView, id);
      if (relBanner == null) {
        break missingId;
      }

      id = R.id.relative_layout_add_text;
      RelativeLayout relativeLayoutAddText = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutAddText == null) {
        break missingId;
      }

      id = R.id.seekbarBorder;
      SeekBar seekbarBorder = ViewBindings.findChildViewById(rootView, id);
      if (seekbarBorder == null) {
        break missingId;
      }

      // Declared as a TextView to match its field; whatever element carries this ID must be a
      // TextView or subclass.
      id = R.id.seekbarPadding;
      TextView seekbarPadding = ViewBindings.findChildViewById(rootView, id);
      if (seekbarPadding == null) {
        break missingId;
      }

      id = R.id.seekbarRadius;
      SeekBar seekbarRadius = ViewBindings.findChildViewById(rootView, id);
      if (seekbarRadius == null) {
        break missingId;
      }

      id = R.id.select_image_filter;
      LinearLayout selectImageFilter = ViewBindings.findChildViewById(rootView, id);
      if (selectImageFilter == null) {
        break missingId;
      }

      id = R.id.select_image_filter_text;
      AppCompatTextView selectImageFilterText = ViewBindings.findChildViewById(rootView, id);
      if (selectImageFilterText == null) {
        break missingId;
      }

      id = R.id.text_view_blur;
      TextView textViewBlur = ViewBindings.findChildViewById(rootView, id);
      if (textViewBlur == null) {
        break missingId;
      }

      id = R.id.tvCollage;
      TextView tvCollage = ViewBindings.findChildViewById(rootView, id);
      if (tvCollage == null) {
        break missingId;
      }

      id = R.id.tvColor;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tvGradient;
      TextView tvGradient = ViewBindings.findChildViewById(rootView, id);
      if (tvGradient == null) {
        break missingId;
      }

      id = R.id.tvRatio;
      TextView tvRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio == null) {
        break missingId;
      }

      id = R.id.tvSeekbarRadius;
      TextView tvSeekbarRadius = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekbarRadius == null) {
        break missingId;
      }

      id = R.id.tvborder;
      TextView tvborder = ViewBindings.findChildViewById(rootView, id);
      if (tvborder == null) {
        break missingId;
      }

      id = R.id.viewBlur;
      View viewBlur = ViewBindings.findChildViewById(rootView, id);
      if (viewBlur == null) {
        break missingId;
      }

      id = R.id.viewBorder;
      View viewBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewBorder == null) {
        break missingId;
      }

      id = R.id.viewCollage;
      View viewCollage = ViewBindings.findChildViewById(rootView, id);
      if (viewCollage == null) {
        break missingId;
      }

      id = R.id.view_color;
      View viewColor = ViewBindings.findChildViewById(rootView, id);
      if (viewColor == null) {
        break missingId;
      }

      id = R.id.viewGradient;
      View viewGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewGradient == null) {
        break missingId;
      }

      id = R.id.viewRatio;
      View viewRatio = ViewBindings.findChildViewById(rootView, id);
      if (viewRatio == null) {
        break missingId;
      }

      // Once this check passes, all required IDs have resolved and the block falls through to the
      // return below.
      id = R.id.watermark_img;
      LottieAnimationView watermarkImg = ViewBindings.findChildViewById(rootView, id);
      if (watermarkImg == null) {
        break missingId;
      }

      // The cast to RelativeLayout is checked only at run time. A root of another class throws
      // ClassCastException here, after every child lookup has already succeeded. The arguments
      // match the constructor's parameters one for one, with binding_nativeAd taking the place of
      // the native_Ad view.
      return new ActivityCollageSnipperBinding((RelativeLayout) rootView,
          collageEffectFragmentContainer, collageView, conChangeBackground, conChangeLayout,
          conContent, conContentBackground, conSaveBackground, conSaveCollage,
          constraintLayoutCollageLayout, constraintLayoutConfirmSaveSticker,
          constraintLayoutConfirmSaveText, constraintLayoutConfirmText,
          constraintLayoutWrapperCollageView, constraintSaveControl, guideline, guidelineTools,
          hideSelectImageWarningFilter, imageViewCloseSticker, imageViewCloseText, imageViewExit,
          imageViewSaveSticker, imageViewSaveText, ivCloseBackground, ivCloseLayer,
          ivSaveBackground, ivSaveCollage, ivSaveLayer, linBlur, linBorder, linCollage, linColor,
          linGradient, linPadding, linRatio, linRcvToolContainer, linearAd, binding_nativeAd,
          rcvBlur, rcvCollage, rcvColor, rcvGradient, rcvRatio, rcvTools, rcvToolsCollage, relBanner,
          relativeLayoutAddText, seekbarBorder, seekbarPadding, seekbarRadius, selectImageFilter,
          selectImageFilterText, textViewBlur, tvCollage, tvColor, tvGradient, tvRatio,
          tvSeekbarRadius, tvborder, viewBlur, viewBorder, viewCollage, viewColor, viewGradient,
          viewRatio, watermarkImg);
    }
    // Reached only through a break, with id holding the first ID that came back null.
    // getResourceName returns a string of the form package:type/entry, so for rcvBlur the result
    // ends in id/rcvBlur. It throws Resources.NotFoundException instead if rootView's resources do
    // not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as an immediate exception naming its ID, so callers never receive
    // a binding that has a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
