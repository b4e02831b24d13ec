/*
 * Holds typed references to the views of the activity_scrap_photo_edit layout, so callers reach
 * each view through a final field instead of repeating id lookups. Either inflate method builds
 * the view tree and hands its root to bind. bind looks up every required child by id in a fixed
 * order, wraps seven included sub-layouts in their own binding objects, and calls the private
 * constructor only when every lookup succeeds. The first id that finds no view ends the lookups
 * and becomes the message of a NullPointerException. The object sets no listeners or values, so
 * callers configure the views after they receive it.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.android.launcher3.R;

import magazine.cover.photo.frame.editor.magazine.ui.utils.MyViewFlipper;

/**
 * Instances are created only through bind, directly or by way of inflate, because the constructor
 * is private. Every field is final and set once, so a binding stays tied to the one view tree it
 * was built from. Inflating the layout again needs a new binding, because an older binding keeps
 * pointing at the old views.
 */
public final class ActivityScrapPhotoEditBinding implements ViewBinding {
  /**
   * Root of the bound tree, stored after bind casts the incoming view to LinearLayout; a root of
   * any other class fails that cast with ClassCastException before this field is set. It is
   * private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the root by id bannerAd. Like every view field here, it is non-null whenever a
   * binding exists, because bind never reaches the constructor while any lookup has returned null.
   */
  @NonNull
  public final RelativeLayout bannerAd;

  /**
   * button11 through button916 are declared as TextView, so code holding them can call only
   * TextView methods without a cast. Each is looked up by the id with the same name; for example,
   * button169 comes from R.id.button169.
   */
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

  @NonNull
  public final TextView button43;

  @NonNull
  public final TextView button45;

  @NonNull
  public final TextView button57;

  @NonNull
  public final TextView button916;

  /**
   * buttonCollageAdj, buttonCollageBackground and buttonCollageBlur are typed LinearLayout rather
   * than Button, so only ViewGroup and View methods are available on them without a cast.
   */
  @NonNull
  public final LinearLayout buttonCollageAdj;

  @NonNull
  public final LinearLayout buttonCollageBackground;

  @NonNull
  public final LinearLayout buttonCollageBlur;

  /**
   * The seventeen buttonCollageContext fields from Center to ZoomOut are all typed Button and
   * appear here in alphabetical order. The constructor parameters and the lookups in bind follow
   * the same order.
   */
  @NonNull
  public final Button buttonCollageContextCenter;

  @NonNull
  public final Button buttonCollageContextDelete;

  @NonNull
  public final Button buttonCollageContextFilter;

  @NonNull
  public final Button buttonCollageContextFit;

  @NonNull
  public final Button buttonCollageContextFlipHorizontal;

  @NonNull
  public final Button buttonCollageContextFlipVertical;

  @NonNull
  public final Button buttonCollageContextMoveDown;

  @NonNull
  public final Button buttonCollageContextMoveLeft;

  @NonNull
  public final Button buttonCollageContextMoveRight;

  @NonNull
  public final Button buttonCollageContextMoveUp;

  @NonNull
  public final Button buttonCollageContextRotateLeft;

  @NonNull
  public final Button buttonCollageContextRotateNegative;

  @NonNull
  public final Button buttonCollageContextRotatePositive;

  @NonNull
  public final Button buttonCollageContextRotateRight;

  @NonNull
  public final Button buttonCollageContextSwap;

  @NonNull
  public final Button buttonCollageContextZoomIn;

  @NonNull
  public final Button buttonCollageContextZoomOut;

  /**
   * buttonCollageRatio, buttonCollageSpace, buttonCollageStickers and buttonMirrorText are
   * LinearLayout instances, like the other buttonCollage containers above.
   */
  @NonNull
  public final LinearLayout buttonCollageRatio;

  @NonNull
  public final LinearLayout buttonCollageSpace;

  @NonNull
  public final LinearLayout buttonCollageStickers;

  @NonNull
  public final LinearLayout buttonMirrorText;

  /**
   * Both context layouts are looked up separately from the root, so each reference is valid
   * however the layout nests one inside the other.
   */
  @NonNull
  public final LinearLayout collageContextContainer;

  @NonNull
  public final LinearLayout collageContextMenu;

  /**
   * bind only checks that this FrameLayout exists; this class decides nothing about what it later
   * contains.
   */
  @NonNull
  public final FrameLayout collageEffectFragmentContainer;

  @NonNull
  public final LinearLayout collageFooter;

  @NonNull
  public final LinearLayout collageFooterInnerContainer;

  /**
   * collageFooterScroll and collageRatioHorizontalScrollView are HorizontalScrollView fields.
   * Scrolling them from code, for example with smoothScrollTo, must happen on the main thread,
   * like any other access to these views.
   */
  @NonNull
  public final HorizontalScrollView collageFooterScroll;

  @NonNull
  public final RelativeLayout collageMainLayout;

  @NonNull
  public final HorizontalScrollView collageRatioHorizontalScrollView;

  @NonNull
  public final RelativeLayout collageRel;

  @NonNull
  public final RelativeLayout collageTextViewFragmentContainer;

  /**
   * Declared with the MyViewFlipper type, so bind needs the view with id collage_view_flipper to
   * be that class or a subclass; any other class fails with ClassCastException, not with the
   * missing-view message.
   */
  @NonNull
  public final MyViewFlipper collageViewFlipper;

  @NonNull
  public final LinearLayout colorContainer;

  /**
   * hideColorContainer, hideSelectImageWarning and hideSelectImageWarningFilter are
   * AppCompatImageView fields; this class sets no click behavior or image on them.
   */
  @NonNull
  public final AppCompatImageView hideColorContainer;

  @NonNull
  public final AppCompatImageView hideSelectImageWarning;

  @NonNull
  public final AppCompatImageView hideSelectImageWarningFilter;

  @NonNull
  public final LinearLayout linearAd;

  @NonNull
  public final FrameLayout patternColorContainer;

  /**
   * This class sets no adapter or layout manager on recyclerViewColor, recyclerViewGrid or
   * recyclerViewPattern. Any they have comes from the layout file or from the callers that
   * configure them after bind.
   */
  @NonNull
  public final RecyclerView recyclerViewColor;

  @NonNull
  public final RecyclerView recyclerViewGrid;

  @NonNull
  public final RecyclerView recyclerViewPattern;

  /**
   * seekbarBlurContainer, seekbarCornerContainer and seekbarSpaceContainer are LinearLayout
   * fields, looked up separately from the SeekBar fields listed beside them.
   */
  @NonNull
  public final LinearLayout seekbarBlurContainer;

  /**
   * The four SeekBar fields, seekbarCollageBlur, seekbarPadding, seekbarRound and seekbarSize,
   * keep the range and progress that inflation gave them; bind changes neither.
   */
  @NonNull
  public final SeekBar seekbarCollageBlur;

  @NonNull
  public final LinearLayout seekbarCornerContainer;

  @NonNull
  public final SeekBar seekbarPadding;

  @NonNull
  public final SeekBar seekbarRound;

  @NonNull
  public final SeekBar seekbarSize;

  @NonNull
  public final LinearLayout seekbarSpaceContainer;

  /**
   * selectImageFilter and selectImageSwap are LinearLayout fields, each followed by a TextView
   * field whose id adds the suffix _text.
   */
  @NonNull
  public final LinearLayout selectImageFilter;

  @NonNull
  public final TextView selectImageFilterText;

  @NonNull
  public final LinearLayout selectImageSwap;

  @NonNull
  public final TextView selectImageSwapText;

  /**
   * A nested binding object, not a view. bind builds it from the included view with id
   * shimmerBannerParent, and the views inside that sub-layout are reached through its fields.
   */
  @NonNull
  public final ShimmerBannerBinding shimmerBannerParent;

  @NonNull
  public final FrameLayout stickersCategoryContainer;

  /**
   * Nested PfLayoutTopPhotoEditorBinding built from the view with id tool; callers reach that
   * sub-layout's views through this object's fields rather than through separate fields here.
   */
  @NonNull
  public final PfLayoutTopPhotoEditorBinding tool;

  /**
   * Five fields share the HeaderLayoutBinding type, each built from a different included view:
   * view_header_blur, view_header_layout, view_header_pattern, view_header_ratio and
   * view_header_space. They are separate objects whose same-named fields point to different views.
   */
  @NonNull
  public final HeaderLayoutBinding viewHeaderBlur;

  @NonNull
  public final HeaderLayoutBinding viewHeaderLayout;

  @NonNull
  public final HeaderLayoutBinding viewHeaderPattern;

  @NonNull
  public final HeaderLayoutBinding viewHeaderRatio;

  @NonNull
  public final HeaderLayoutBinding viewHeaderSpace;

  /**
   * LottieAnimationView from the Lottie library and the last view bind looks up; this class
   * starts, stops and configures no animation on it.
   */
  @NonNull
  public final LottieAnimationView watermarkImg;

  /**
   * Only bind calls this, after every lookup has succeeded. Parameters follow the same order as
   * the fields and as the argument list in bind. Adding or removing a view therefore means
   * changing the field, the parameter, the assignment and that call together. Two adjacent
   * parameters of the same type swapped in the call would still compile but would store each view
   * in the other's field.
   */
  private ActivityScrapPhotoEditBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bannerAd, @NonNull TextView button11, @NonNull TextView button12,
      @NonNull TextView button169, @NonNull TextView button21, @NonNull TextView button23,
      @NonNull TextView button32, @NonNull TextView button34, @NonNull TextView button43,
      @NonNull TextView button45, @NonNull TextView button57, @NonNull TextView button916,
      @NonNull LinearLayout buttonCollageAdj, @NonNull LinearLayout buttonCollageBackground,
      @NonNull LinearLayout buttonCollageBlur, @NonNull Button buttonCollageContextCenter,
      @NonNull Button buttonCollageContextDelete, @NonNull Button buttonCollageContextFilter,
      @NonNull Button buttonCollageContextFit, @NonNull Button buttonCollageContextFlipHorizontal,
      @NonNull Button buttonCollageContextFlipVertical,
      @NonNull Button buttonCollageContextMoveDown, @NonNull Button buttonCollageContextMoveLeft,
      @NonNull Button buttonCollageContextMoveRight, @NonNull Button buttonCollageContextMoveUp,
      @NonNull Button buttonCollageContextRotateLeft,
      @NonNull Button buttonCollageContextRotateNegative,
      @NonNull Button buttonCollageContextRotatePositive,
      @NonNull Button buttonCollageContextRotateRight, @NonNull Button buttonCollageContextSwap,
      @NonNull Button buttonCollageContextZoomIn, @NonNull Button buttonCollageContextZoomOut,
      @NonNull LinearLayout buttonCollageRatio, @NonNull LinearLayout buttonCollageSpace,
      @NonNull LinearLayout buttonCollageStickers, @NonNull LinearLayout buttonMirrorText,
      @NonNull LinearLayout collageContextContainer, @NonNull LinearLayout collageContextMenu,
      @NonNull FrameLayout collageEffectFragmentContainer, @NonNull LinearLayout collageFooter,
      @NonNull LinearLayout collageFooterInnerContainer,
      @NonNull HorizontalScrollView collageFooterScroll, @NonNull RelativeLayout collageMainLayout,
      @NonNull HorizontalScrollView collageRatioHorizontalScrollView,
      @NonNull RelativeLayout collageRel, @NonNull RelativeLayout collageTextViewFragmentContainer,
      @NonNull MyViewFlipper collageViewFlipper, @NonNull LinearLayout colorContainer,
      @NonNull AppCompatImageView hideColorContainer,
      @NonNull AppCompatImageView hideSelectImageWarning,
      @NonNull AppCompatImageView hideSelectImageWarningFilter, @NonNull LinearLayout linearAd,
      @NonNull FrameLayout patternColorContainer, @NonNull RecyclerView recyclerViewColor,
      @NonNull RecyclerView recyclerViewGrid, @NonNull RecyclerView recyclerViewPattern,
      @NonNull LinearLayout seekbarBlurContainer, @NonNull SeekBar seekbarCollageBlur,
      @NonNull LinearLayout seekbarCornerContainer, @NonNull SeekBar seekbarPadding,
      @NonNull SeekBar seekbarRound, @NonNull SeekBar seekbarSize,
      @NonNull LinearLayout seekbarSpaceContainer, @NonNull LinearLayout selectImageFilter,
      @NonNull TextView selectImageFilterText, @NonNull LinearLayout selectImageSwap,
      @NonNull TextView selectImageSwapText, @NonNull ShimmerBannerBinding shimmerBannerParent,
      @NonNull FrameLayout stickersCategoryContainer, @NonNull PfLayoutTopPhotoEditorBinding tool,
      @NonNull HeaderLayoutBinding viewHeaderBlur, @NonNull HeaderLayoutBinding viewHeaderLayout,
      @NonNull HeaderLayoutBinding viewHeaderPattern, @NonNull HeaderLayoutBinding viewHeaderRatio,
      @NonNull HeaderLayoutBinding viewHeaderSpace, @NonNull LottieAnimationView watermarkImg) {
    // Each parameter is stored as given, with no null check of its own; the guarantee that none is
    // null comes from bind.
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.button11 = button11;
    this.button12 = button12;
    this.button169 = button169;
    this.button21 = button21;
    this.button23 = button23;
    this.button32 = button32;
    this.button34 = button34;
    this.button43 = button43;
    this.button45 = button45;
    this.button57 = button57;
    this.button916 = button916;
    this.buttonCollageAdj = buttonCollageAdj;
    this.buttonCollageBackground = buttonCollageBackground;
    this.buttonCollageBlur = buttonCollageBlur;
    this.buttonCollageContextCenter = buttonCollageContextCenter;
    this.buttonCollageContextDelete = buttonCollageContextDelete;
    this.buttonCollageContextFilter = buttonCollageContextFilter;
    this.buttonCollageContextFit = buttonCollageContextFit;
    this.buttonCollageContextFlipHorizontal = buttonCollageContextFlipHorizontal;
    this.buttonCollageContextFlipVertical = buttonCollageContextFlipVertical;
    this.buttonCollageContextMoveDown = buttonCollageContextMoveDown;
    this.buttonCollageContextMoveLeft = buttonCollageContextMoveLeft;
    this.buttonCollageContextMoveRight = buttonCollageContextMoveRight;
    this.buttonCollageContextMoveUp = buttonCollageContextMoveUp;
    this.buttonCollageContextRotateLeft = buttonCollageContextRotateLeft;
    this.buttonCollageContextRotateNegative = buttonCollageContextRotateNegative;
    this.buttonCollageContextRotatePositive = buttonCollageContextRotatePositive;
    this.buttonCollageContextRotateRight = buttonCollageContextRotateRight;
    this.buttonCollageContextSwap = buttonCollageContextSwap;
    this.buttonCollageContextZoomIn = buttonCollageContextZoomIn;
    this.buttonCollageContextZoomOut = buttonCollageContextZoomOut;
    this.buttonCollageRatio = buttonCollageRatio;
    this.buttonCollageSpace = buttonCollageSpace;
    this.buttonCollageStickers = buttonCollageStickers;
    this.buttonMirrorText = buttonMirrorText;
    this.collageContextContainer = collageContextContainer;
    this.collageContextMenu = collageContextMenu;
    this.collageEffectFragmentContainer = collageEffectFragmentContainer;
    this.collageFooter = collageFooter;
    this.collageFooterInnerContainer = collageFooterInnerContainer;
    this.collageFooterScroll = collageFooterScroll;
    this.collageMainLayout = collageMainLayout;
    this.collageRatioHorizontalScrollView = collageRatioHorizontalScrollView;
    this.collageRel = collageRel;
    this.collageTextViewFragmentContainer = collageTextViewFragmentContainer;
    this.collageViewFlipper = collageViewFlipper;
    this.colorContainer = colorContainer;
    this.hideColorContainer = hideColorContainer;
    this.hideSelectImageWarning = hideSelectImageWarning;
    this.hideSelectImageWarningFilter = hideSelectImageWarningFilter;
    this.linearAd = linearAd;
    this.patternColorContainer = patternColorContainer;
    this.recyclerViewColor = recyclerViewColor;
    this.recyclerViewGrid = recyclerViewGrid;
    this.recyclerViewPattern = recyclerViewPattern;
    this.seekbarBlurContainer = seekbarBlurContainer;
    this.seekbarCollageBlur = seekbarCollageBlur;
    this.seekbarCornerContainer = seekbarCornerContainer;
    this.seekbarPadding = seekbarPadding;
    this.seekbarRound = seekbarRound;
    this.seekbarSize = seekbarSize;
    this.seekbarSpaceContainer = seekbarSpaceContainer;
    this.selectImageFilter = selectImageFilter;
    this.selectImageFilterText = selectImageFilterText;
    this.selectImageSwap = selectImageSwap;
    this.selectImageSwapText = selectImageSwapText;
    this.shimmerBannerParent = shimmerBannerParent;
    this.stickersCategoryContainer = stickersCategoryContainer;
    this.tool = tool;
    this.viewHeaderBlur = viewHeaderBlur;
    this.viewHeaderLayout = viewHeaderLayout;
    this.viewHeaderPattern = viewHeaderPattern;
    this.viewHeaderRatio = viewHeaderRatio;
    this.viewHeaderSpace = viewHeaderSpace;
    this.watermarkImg = watermarkImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScrapPhotoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScrapPhotoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, even when attaching. This makes LayoutInflater return the
    // layout's own root rather than parent, which bind needs. A non-null parent still lets the
    // root's XML layout attributes become LayoutParams that suit that parent.
    View root = inflater.inflate(R.layout.activity_scrap_photo_edit, parent, false);
    // With attachToParent true and parent null, the next line throws NullPointerException. With
    // false, parent serves only to build LayoutParams during inflation, and the root stays
    // detached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing-view exception leaves the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityScrapPhotoEditBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails it still holds the id that found nothing; the
    // code after the block turns that id into a name.
    int id;
    // Labeled block: each failed lookup breaks out of it to the throw below, and the return at its
    // end is the only normal exit, so the code after the block runs only on failure.
    missingId: {
      id = R.id.bannerAd;
      // findChildViewById is generic, so this assignment casts its result to RelativeLayout. A
      // view with this id but another class raises ClassCastException, which never becomes the
      // missing-id message.
      RelativeLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        // Leaving here skips all later lookups, so a layout missing several ids reports only the
        // first in this order.
        break missingId;
      }

      // Lookups follow the order of the constructor parameters. For example, if button12 and
      // watermark_img were both absent, the message would name button12, because its check comes
      // first.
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

      id = R.id.button_collage_adj;
      LinearLayout buttonCollageAdj = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollageAdj == null) {
        break missingId;
      }

      id = R.id.button_collage_background;
      LinearLayout buttonCollageBackground = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollageBackground == null) {
        break missingId;
      }

      id = R.id.button_collage_blur;
      LinearLayout buttonCollageBlur = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollageBlur == null) {
        break missingId;
      }

      // Each of the seventeen context lookups that follow needs its id to resolve to a Button or a
      // subclass; a view of another class fails the cast in the assignment.
      id = R.id.button_collage_context_center;
      Button buttonCollageContextCenter = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollageContextCenter == null) {
        break missingId;
      }

      id = R.id.button_collage_context_delete;
      Button buttonCollageContextDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollageContextDelete == null) {
        break missingId;
      }

      id = R.id.button_collage_context_filter;
      Button buttonCollageContextFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollageContextFilter == null) {
        break missingId;
      }

      id = R.id.button_collage_context_fit;
      Button buttonCollageContextFit = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollageContextFit == null) {
        break missingId;
      }

      id = R.id.button_collage_context_flip_horizontal;
      Button buttonCollageContextFlipHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollageContextFlipHorizontal == null) {
        break missingId;
      }

      id = R.id.button_collage_context_flip_vertical;
      Button buttonCollageContextFlipVertical = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollageContextFlipVertical == null) {
        break missingId;
      }

      id = R.id.button_collage_context_move_down;
      Button buttonCollageContextMoveDown = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollageContextMoveDown == null) {
        break missingId;
      }

      id = R.id.button_collage_context_move_left;
      Button buttonCollageContextMoveLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollageContextMoveLeft == null) {
        break missingId;
      }

      id = R.id.button_collage_context_move_right;
      Button buttonCollageContextMoveRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollageContextMoveRight == null) {
        break missingId;
      }

      id = R.id.button_collage_context_move_up;
      Button buttonCollageContextMoveUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollageContextMoveUp == null) {
        break missingId;
      }

      id = R.id.button_collage_context_rotate_left;
      Button buttonCollageContextRotateLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollageContextRotateLeft == null) {
        break missingId;
      }

      id = R.id.button_collage_context_rotate_negative;
      Button buttonCollageContextRotateNegative = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollageContextRotateNegative == null) {
        break missingId;
      }

      id = R.id.button_collage_context_rotate_positive;
      Button buttonCollageContextRotatePositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollageContextRotatePositive == null) {
        break missingId;
      }

      id = R.id.button_collage_context_rotate_right;
      Button buttonCollageContextRotateRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollageContextRotateRight == null) {
        break missingId;
      }

      id = R.id.button_collage_context_swap;
      Button buttonCollageContextSwap = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollageContextSwap == null) {
        break missingId;
      }

      id = R.id.button_collage_context_zoom_in;
      Button buttonCollageContextZoomIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollageContextZoomIn == null) {
        break missingId;
      }

      id = R.id.button_collage_context_zoom_out;
      Button buttonCollageContextZoomOut = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollageContextZoomOut == null) {
        break missingId;
      }

      id = R.id.button_collage_ratio;
      LinearLayout buttonCollageRatio = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollageRatio == null) {
        break missingId;
      }

      id = R.id.button_collage_space;
      LinearLayout buttonCollageSpace = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollageSpace == null) {
        break missingId;
      }

      id = R.id.button_collage_stickers;
      LinearLayout buttonCollageStickers = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollageStickers == null) {
        break missingId;
      }

      id = R.id.button_mirror_text;
      LinearLayout buttonMirrorText = ViewBindings.findChildViewById(rootView, id);
      if (buttonMirrorText == null) {
        break missingId;
      }

      // Every lookup searches from rootView, never from a parent found earlier, so this order does
      // not depend on how the views are nested in the layout.
      id = R.id.collage_context_container;
      LinearLayout collageContextContainer = ViewBindings.findChildViewById(rootView, id);
      if (collageContextContainer == null) {
        break missingId;
      }

      id = R.id.collage_context_menu;
      LinearLayout collageContextMenu = ViewBindings.findChildViewById(rootView, id);
      if (collageContextMenu == null) {
        break missingId;
      }

      id = R.id.collage_effect_fragment_container;
      FrameLayout collageEffectFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (collageEffectFragmentContainer == null) {
        break missingId;
      }

      id = R.id.collage_footer;
      LinearLayout collageFooter = ViewBindings.findChildViewById(rootView, id);
      if (collageFooter == null) {
        break missingId;
      }

      id = R.id.collage_footer_inner_container;
      LinearLayout collageFooterInnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (collageFooterInnerContainer == null) {
        break missingId;
      }

      id = R.id.collage_footer_scroll;
      HorizontalScrollView collageFooterScroll = ViewBindings.findChildViewById(rootView, id);
      if (collageFooterScroll == null) {
        break missingId;
      }

      id = R.id.collage_main_layout;
      RelativeLayout collageMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (collageMainLayout == null) {
        break missingId;
      }

      id = R.id.collage_ratio_horizontalScrollView;
      HorizontalScrollView collageRatioHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (collageRatioHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.collageRel;
      RelativeLayout collageRel = ViewBindings.findChildViewById(rootView, id);
      if (collageRel == null) {
        break missingId;
      }

      id = R.id.collage_text_view_fragment_container;
      RelativeLayout collageTextViewFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (collageTextViewFragmentContainer == null) {
        break missingId;
      }

      // The view at collage_view_flipper must be MyViewFlipper or a subclass of it; any other
      // class fails the cast in this assignment instead of reaching the null check.
      id = R.id.collage_view_flipper;
      MyViewFlipper collageViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (collageViewFlipper == null) {
        break missingId;
      }

      id = R.id.color_container;
      LinearLayout colorContainer = ViewBindings.findChildViewById(rootView, id);
      if (colorContainer == null) {
        break missingId;
      }

      id = R.id.hide_color_container;
      AppCompatImageView hideColorContainer = ViewBindings.findChildViewById(rootView, id);
      if (hideColorContainer == null) {
        break missingId;
      }

      id = R.id.hide_select_image_warning;
      AppCompatImageView hideSelectImageWarning = ViewBindings.findChildViewById(rootView, id);
      if (hideSelectImageWarning == null) {
        break missingId;
      }

      id = R.id.hide_select_image_warning_filter;
      AppCompatImageView hideSelectImageWarningFilter = ViewBindings.findChildViewById(rootView, id);
      if (hideSelectImageWarningFilter == null) {
        break missingId;
      }

      id = R.id.linear_ad;
      LinearLayout linearAd = ViewBindings.findChildViewById(rootView, id);
      if (linearAd == null) {
        break missingId;
      }

      id = R.id.pattern_color_container;
      FrameLayout patternColorContainer = ViewBindings.findChildViewById(rootView, id);
      if (patternColorContainer == null) {
        break missingId;
      }

      // The three RecyclerView lookups only confirm that the views exist; no adapter or data is
      // involved at this stage.
      id = R.id.recyclerView_color;
      RecyclerView recyclerViewColor = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewColor == null) {
        break missingId;
      }

      id = R.id.recyclerView_grid;
      RecyclerView recyclerViewGrid = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGrid == null) {
        break missingId;
      }

      id = R.id.recyclerView_pattern;
      RecyclerView recyclerViewPattern = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPattern == null) {
        break missingId;
      }

      id = R.id.seekbar_blur_container;
      LinearLayout seekbarBlurContainer = ViewBindings.findChildViewById(rootView, id);
      if (seekbarBlurContainer == null) {
        break missingId;
      }

      // SeekBar lookups leave max and progress as inflation set them, so getProgress read right
      // after bind returns the value from the layout.
      id = R.id.seekbar_collage_blur;
      SeekBar seekbarCollageBlur = ViewBindings.findChildViewById(rootView, id);
      if (seekbarCollageBlur == null) {
        break missingId;
      }

      id = R.id.seekbar_corner_container;
      LinearLayout seekbarCornerContainer = ViewBindings.findChildViewById(rootView, id);
      if (seekbarCornerContainer == null) {
        break missingId;
      }

      id = R.id.seekbar_padding;
      SeekBar seekbarPadding = ViewBindings.findChildViewById(rootView, id);
      if (seekbarPadding == null) {
        break missingId;
      }

      id = R.id.seekbar_round;
      SeekBar seekbarRound = ViewBindings.findChildViewById(rootView, id);
      if (seekbarRound == null) {
        break missingId;
      }

      id = R.id.seekbar_size;
      SeekBar seekbarSize = ViewBindings.findChildViewById(rootView, id);
      if (seekbarSize == null) {
        break missingId;
      }

      id = R.id.seekbar_space_container;
      LinearLayout seekbarSpaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (seekbarSpaceContainer == null) {
        break missingId;
      }

      id = R.id.select_image_filter;
      LinearLayout selectImageFilter = ViewBindings.findChildViewById(rootView, id);
      if (selectImageFilter == null) {
        break missingId;
      }

      id = R.id.select_image_filter_text;
      TextView selectImageFilterText = ViewBindings.findChildViewById(rootView, id);
      if (selectImageFilterText == null) {
        break missingId;
      }

      id = R.id.select_image_swap;
      LinearLayout selectImageSwap = ViewBindings.findChildViewById(rootView, id);
      if (selectImageSwap == null) {
        break missingId;
      }

      id = R.id.select_image_swap_text;
      TextView selectImageSwapText = ViewBindings.findChildViewById(rootView, id);
      if (selectImageSwapText == null) {
        break missingId;
      }

      // Included sub-layouts are looked up as plain View, because only their existence is checked
      // here; typed access comes from the nested binding built next.
      id = R.id.shimmerBannerParent;
      View shimmerBannerParent = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBannerParent == null) {
        break missingId;
      }
      // Any exception from ShimmerBannerBinding.bind is not caught in this method and passes
      // straight to the caller, so a failure inside that sub-layout does not go through the
      // missing-id message below.
      ShimmerBannerBinding binding_shimmerBannerParent = ShimmerBannerBinding.bind(shimmerBannerParent);

      id = R.id.stickers_category_container;
      FrameLayout stickersCategoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (stickersCategoryContainer == null) {
        break missingId;
      }

      id = R.id.tool;
      View tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }
      // Like the shimmer binding above, this nested bind runs only after the tool view is found,
      // and any exception from it leaves this method uncaught.
      PfLayoutTopPhotoEditorBinding binding_tool = PfLayoutTopPhotoEditorBinding.bind(tool);

      // The five header lookups that follow each build a separate HeaderLayoutBinding from a
      // different view, so the five resulting objects share a type but not their views.
      id = R.id.view_header_blur;
      View viewHeaderBlur = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderBlur == null) {
        break missingId;
      }
      HeaderLayoutBinding binding_viewHeaderBlur = HeaderLayoutBinding.bind(viewHeaderBlur);

      id = R.id.view_header_layout;
      View viewHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderLayout == null) {
        break missingId;
      }
      HeaderLayoutBinding binding_viewHeaderLayout = HeaderLayoutBinding.bind(viewHeaderLayout);

      id = R.id.view_header_pattern;
      View viewHeaderPattern = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderPattern == null) {
        break missingId;
      }
      HeaderLayoutBinding binding_viewHeaderPattern = HeaderLayoutBinding.bind(viewHeaderPattern);

      id = R.id.view_header_ratio;
      View viewHeaderRatio = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderRatio == null) {
        break missingId;
      }
      HeaderLayoutBinding binding_viewHeaderRatio = HeaderLayoutBinding.bind(viewHeaderRatio);

      id = R.id.view_header_space;
      View viewHeaderSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderSpace == null) {
        break missingId;
      }
      HeaderLayoutBinding binding_viewHeaderSpace = HeaderLayoutBinding.bind(viewHeaderSpace);

      id = R.id.watermark_img;
      // Last required view; once it is found, every local passed to the constructor below is
      // non-null.
      LottieAnimationView watermarkImg = ViewBindings.findChildViewById(rootView, id);
      if (watermarkImg == null) {
        break missingId;
      }

      // Reached only after every check above has passed. The cast of rootView to LinearLayout
      // happens here, after all child lookups, so a root of the wrong class raises
      // ClassCastException only if every child was found.
      return new ActivityScrapPhotoEditBinding((LinearLayout) rootView, bannerAd, button11, button12,
          button169, button21, button23, button32, button34, button43, button45, button57,
          button916, buttonCollageAdj, buttonCollageBackground, buttonCollageBlur,
          buttonCollageContextCenter, buttonCollageContextDelete, buttonCollageContextFilter,
          buttonCollageContextFit, buttonCollageContextFlipHorizontal,
          buttonCollageContextFlipVertical, buttonCollageContextMoveDown,
          buttonCollageContextMoveLeft, buttonCollageContextMoveRight, buttonCollageContextMoveUp,
          buttonCollageContextRotateLeft, buttonCollageContextRotateNegative,
          buttonCollageContextRotatePositive, buttonCollageContextRotateRight,
          buttonCollageContextSwap, buttonCollageContextZoomIn, buttonCollageContextZoomOut,
          buttonCollageRatio, buttonCollageSpace, buttonCollageStickers, buttonMirrorText,
          collageContextContainer, collageContextMenu, collageEffectFragmentContainer,
          collageFooter, collageFooterInnerContainer, collageFooterScroll, collageMainLayout,
          collageRatioHorizontalScrollView, collageRel, collageTextViewFragmentContainer,
          collageViewFlipper, colorContainer, hideColorContainer, hideSelectImageWarning,
          hideSelectImageWarningFilter, linearAd, patternColorContainer, recyclerViewColor,
          recyclerViewGrid, recyclerViewPattern, seekbarBlurContainer, seekbarCollageBlur,
          seekbarCornerContainer, seekbarPadding, seekbarRound, seekbarSize,
          seekbarSpaceContainer, selectImageFilter, selectImageFilterText, selectImageSwap,
          selectImageSwapText, binding_shimmerBannerParent, stickersCategoryContainer,
          binding_tool, binding_viewHeaderBlur, binding_viewHeaderLayout, binding_viewHeaderPattern,
          binding_viewHeaderRatio, binding_viewHeaderSpace, watermarkImg);
    }
    // Reached only through a break. getResourceName returns the package:type/entry form, so a
    // missing collage_footer gives a name ending in id/collage_footer. An id unknown to the
    // resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the failure signal, so callers that want to recover must catch that
    // type. The message is the fixed prefix joined by concat with the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
