/*
 * Holds typed references to the views of the fragment_add_text layout so callers reach each
 * control without their own lookups. Either inflate overload creates the layout and passes its
 * root to bind, which looks up all thirty-nine child views by ID in a fixed order. If one is
 * absent, bind stops there; otherwise it hands the root and every child to the private
 * constructor. The resulting object only stores those references in final fields and returns the
 * root through getRoot, with no other state. If any listed ID is missing, or the root is not a
 * ConstraintLayout, bind throws instead of returning a partial binding.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

import magazine.cover.photo.frame.editor.magazine.view.CustomCarouselPicker;
import magazine.cover.photo.frame.editor.magazine.view.CustomEditText;

public final class FragmentAddTextBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the view it receives to that class; kept private
   * and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns whatever view carries add_text_edit_text to this custom type, so a view of
   * another class under that ID throws a ClassCastException at the assignment, before the null
   * check runs.
   */
  @NonNull
  public final CustomEditText addTextEditText;

  @NonNull
  public final CheckBox checkboxBackground;

  @NonNull
  public final FrameLayout frameLayoutTextureSlider;

  /**
   * The image view fields from here to imageViewTextTexture are resolved by bind in their
   * declaration order, and that order decides which ID is reported when several are missing.
   */
  @NonNull
  public final AppCompatImageView imageViewAdjust;

  @NonNull
  public final AppCompatImageView imageViewAlignCenter;

  @NonNull
  public final AppCompatImageView imageViewAlignLeft;

  @NonNull
  public final AppCompatImageView imageViewAlignRight;

  @NonNull
  public final AppCompatImageView imageViewColor;

  @NonNull
  public final AppCompatImageView imageViewFonts;

  @NonNull
  public final AppCompatImageView imageViewKeyboard;

  @NonNull
  public final AppCompatImageView imageViewSaveChange;

  @NonNull
  public final AppCompatImageView imageViewTextTexture;

  @NonNull
  public final LinearLayout linearLayoutEditTextTools;

  @NonNull
  public final LinearLayout linearLayoutPreview;

  @NonNull
  public final RecyclerView recyclerViewBackground;

  @NonNull
  public final RecyclerView recyclerViewColor;

  @NonNull
  public final RecyclerView recyclerViewFonts;

  @NonNull
  public final RecyclerView recyclerViewShadow;

  @NonNull
  public final ScrollView scrollViewChangeColorAdjust;

  @NonNull
  public final ScrollView scrollViewChangeColorLayout;

  /**
   * Typed as LinearLayout, unlike the two ScrollView fields above, so ScrollView methods are not
   * available on it.
   */
  @NonNull
  public final LinearLayout scrollViewChangeFontLayout;

  /**
   * Despite its name this holds a TextView, as do seekbarColor, seekbarSize and seekbarWith; the
   * sliders are the fields typed SeekBar, such as seekbarBackgroundOpacity.
   */
  @NonNull
  public final TextView seekbarBackground;

  @NonNull
  public final SeekBar seekbarBackgroundOpacity;

  @NonNull
  public final TextView seekbarColor;

  @NonNull
  public final SeekBar seekbarHeight;

  @NonNull
  public final SeekBar seekbarRadius;

  @NonNull
  public final TextView seekbarSize;

  @NonNull
  public final SeekBar seekbarTextOpacity;

  @NonNull
  public final SeekBar seekbarTextSize;

  @NonNull
  public final SeekBar seekbarWidth;

  /**
   * A TextView; seekbarWidth, one letter apart, is the SeekBar, so the two must not be swapped
   * when wiring listeners.
   */
  @NonNull
  public final TextView seekbarWith;

  @NonNull
  public final TextView textViewFont;

  @NonNull
  public final TextView textViewPreviewEffect;

  @NonNull
  public final TextView textViewShadow;

  @NonNull
  public final TextView texts;

  /**
   * Only the class is fixed here; bind requires a view of this custom carousel type under
   * texture_carousel_picker.
   */
  @NonNull
  public final CustomCarouselPicker textureCarouselPicker;

  @NonNull
  public final TextView tvSeekbarHeight;

  @NonNull
  public final TextView tvSeekbarRadius;

  @NonNull
  public final View viewHighlightTexture;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * the constructor stores each reference as given, without further checks.
   */
  private FragmentAddTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomEditText addTextEditText, @NonNull CheckBox checkboxBackground,
      @NonNull FrameLayout frameLayoutTextureSlider, @NonNull AppCompatImageView imageViewAdjust,
      @NonNull AppCompatImageView imageViewAlignCenter,
      @NonNull AppCompatImageView imageViewAlignLeft,
      @NonNull AppCompatImageView imageViewAlignRight, @NonNull AppCompatImageView imageViewColor,
      @NonNull AppCompatImageView imageViewFonts, @NonNull AppCompatImageView imageViewKeyboard,
      @NonNull AppCompatImageView imageViewSaveChange,
      @NonNull AppCompatImageView imageViewTextTexture,
      @NonNull LinearLayout linearLayoutEditTextTools, @NonNull LinearLayout linearLayoutPreview,
      @NonNull RecyclerView recyclerViewBackground, @NonNull RecyclerView recyclerViewColor,
      @NonNull RecyclerView recyclerViewFonts, @NonNull RecyclerView recyclerViewShadow,
      @NonNull ScrollView scrollViewChangeColorAdjust,
      @NonNull ScrollView scrollViewChangeColorLayout,
      @NonNull LinearLayout scrollViewChangeFontLayout, @NonNull TextView seekbarBackground,
      @NonNull SeekBar seekbarBackgroundOpacity, @NonNull TextView seekbarColor,
      @NonNull SeekBar seekbarHeight, @NonNull SeekBar seekbarRadius,
      @NonNull TextView seekbarSize, @NonNull SeekBar seekbarTextOpacity,
      @NonNull SeekBar seekbarTextSize, @NonNull SeekBar seekbarWidth,
      @NonNull TextView seekbarWith, @NonNull TextView textViewFont,
      @NonNull TextView textViewPreviewEffect, @NonNull TextView textViewShadow,
      @NonNull TextView texts, @NonNull CustomCarouselPicker textureCarouselPicker,
      @NonNull TextView tvSeekbarHeight, @NonNull TextView tvSeekbarRadius,
      @NonNull View viewHighlightTexture) {
    this.rootView = rootView;
    this.addTextEditText = addTextEditText;
    this.checkboxBackground = checkboxBackground;
    this.frameLayoutTextureSlider = frameLayoutTextureSlider;
    this.imageViewAdjust = imageViewAdjust;
    this.imageViewAlignCenter = imageViewAlignCenter;
    this.imageViewAlignLeft = imageViewAlignLeft;
    this.imageViewAlignRight = imageViewAlignRight;
    this.imageViewColor = imageViewColor;
    this.imageViewFonts = imageViewFonts;
    this.imageViewKeyboard = imageViewKeyboard;
    this.imageViewSaveChange = imageViewSaveChange;
    this.imageViewTextTexture = imageViewTextTexture;
    this.linearLayoutEditTextTools = linearLayoutEditTextTools;
    this.linearLayoutPreview = linearLayoutPreview;
    this.recyclerViewBackground = recyclerViewBackground;
    this.recyclerViewColor = recyclerViewColor;
    this.recyclerViewFonts = recyclerViewFonts;
    this.recyclerViewShadow = recyclerViewShadow;
    this.scrollViewChangeColorAdjust = scrollViewChangeColorAdjust;
    this.scrollViewChangeColorLayout = scrollViewChangeColorLayout;
    this.scrollViewChangeFontLayout = scrollViewChangeFontLayout;
    this.seekbarBackground = seekbarBackground;
    this.seekbarBackgroundOpacity = seekbarBackgroundOpacity;
    this.seekbarColor = seekbarColor;
    this.seekbarHeight = seekbarHeight;
    this.seekbarRadius = seekbarRadius;
    this.seekbarSize = seekbarSize;
    this.seekbarTextOpacity = seekbarTextOpacity;
    this.seekbarTextSize = seekbarTextSize;
    this.seekbarWidth = seekbarWidth;
    this.seekbarWith = seekbarWith;
    this.textViewFont = textViewFont;
    this.textViewPreviewEffect = textViewPreviewEffect;
    this.textViewShadow = textViewShadow;
    this.texts = texts;
    this.textureCarouselPicker = textureCarouselPicker;
    this.tvSeekbarHeight = tvSeekbarHeight;
    this.tvSeekbarRadius = tvSeekbarRadius;
    this.viewHighlightTexture = viewHighlightTexture;
  }

  /**
   * Returns the same root instance on every call; after the three-argument inflate with
   * attachToParent true, that root already has a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root has no parent to build its layout_
   * attributes against and comes back detached; the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentAddTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets LayoutParams suited to parent's type, but always
   * passes false to LayoutInflater and attaches separately; with true, LayoutInflater would return
   * parent instead of the inflated root, and bind would search the wrong view.
   */
  @NonNull
  public static FragmentAddTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_text, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; with false, a null parent is accepted.
    if (attachToParent) {
      // The root is attached before bind runs, so if bind then throws for a missing ID, the view
      // has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a view inflated elsewhere, not only the one from inflate; each call builds a new
   * binding and keeps no link to earlier ones.
   */
  @NonNull
  public static FragmentAddTextBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block
    // with its ID in "id" so that it can be reported.
    int id;
    // The labeled block gives all lookups one failure path: success returns from inside the block,
    // so the code after it is reached only through a break, with id naming the child that was not
    // found.
    missingId: {
      // id is reassigned before every lookup, so at a break it holds the first absent ID; for
      // example, if add_text_edit_text is found but checkbox_background is not, id equals
      // R.id.checkbox_background at the throw.
      id = R.id.add_text_edit_text;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no descendant has the ID.
      CustomEditText addTextEditText = ViewBindings.findChildViewById(rootView, id);
      if (addTextEditText == null) {
        break missingId;
      }

      id = R.id.checkbox_background;
      CheckBox checkboxBackground = ViewBindings.findChildViewById(rootView, id);
      if (checkboxBackground == null) {
        break missingId;
      }

      id = R.id.frame_layout_texture_slider;
      FrameLayout frameLayoutTextureSlider = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutTextureSlider == null) {
        break missingId;
      }

      id = R.id.image_view_adjust;
      AppCompatImageView imageViewAdjust = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAdjust == null) {
        break missingId;
      }

      id = R.id.imageViewAlignCenter;
      AppCompatImageView imageViewAlignCenter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAlignCenter == null) {
        break missingId;
      }

      id = R.id.imageViewAlignLeft;
      AppCompatImageView imageViewAlignLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAlignLeft == null) {
        break missingId;
      }

      id = R.id.imageViewAlignRight;
      AppCompatImageView imageViewAlignRight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAlignRight == null) {
        break missingId;
      }

      id = R.id.image_view_color;
      AppCompatImageView imageViewColor = ViewBindings.findChildViewById(rootView, id);
      if (imageViewColor == null) {
        break missingId;
      }

      id = R.id.image_view_fonts;
      AppCompatImageView imageViewFonts = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFonts == null) {
        break missingId;
      }

      id = R.id.image_view_keyboard;
      AppCompatImageView imageViewKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (imageViewKeyboard == null) {
        break missingId;
      }

      id = R.id.image_view_save_change;
      AppCompatImageView imageViewSaveChange = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSaveChange == null) {
        break missingId;
      }

      id = R.id.image_view_text_texture;
      AppCompatImageView imageViewTextTexture = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTextTexture == null) {
        break missingId;
      }

      id = R.id.linear_layout_edit_text_tools;
      LinearLayout linearLayoutEditTextTools = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutEditTextTools == null) {
        break missingId;
      }

      id = R.id.linear_layout_preview;
      LinearLayout linearLayoutPreview = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPreview == null) {
        break missingId;
      }

      id = R.id.recyclerViewBackground;
      RecyclerView recyclerViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBackground == null) {
        break missingId;
      }

      id = R.id.recyclerViewColor;
      RecyclerView recyclerViewColor = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewColor == null) {
        break missingId;
      }

      id = R.id.recycler_view_fonts;
      RecyclerView recyclerViewFonts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFonts == null) {
        break missingId;
      }

      id = R.id.recycler_view_shadow;
      RecyclerView recyclerViewShadow = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewShadow == null) {
        break missingId;
      }

      id = R.id.scroll_view_change_color_adjust;
      ScrollView scrollViewChangeColorAdjust = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewChangeColorAdjust == null) {
        break missingId;
      }

      id = R.id.scroll_view_change_color_layout;
      ScrollView scrollViewChangeColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewChangeColorLayout == null) {
        break missingId;
      }

      // Expects a LinearLayout even though the ID names a scroll view; a ScrollView under this ID
      // would fail the cast here.
      id = R.id.scroll_view_change_font_layout;
      LinearLayout scrollViewChangeFontLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewChangeFontLayout == null) {
        break missingId;
      }

      id = R.id.seekbarBackground;
      TextView seekbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (seekbarBackground == null) {
        break missingId;
      }

      id = R.id.seekbar_background_opacity;
      SeekBar seekbarBackgroundOpacity = ViewBindings.findChildViewById(rootView, id);
      if (seekbarBackgroundOpacity == null) {
        break missingId;
      }

      id = R.id.seekbarColor;
      TextView seekbarColor = ViewBindings.findChildViewById(rootView, id);
      if (seekbarColor == null) {
        break missingId;
      }

      id = R.id.seekbar_height;
      SeekBar seekbarHeight = ViewBindings.findChildViewById(rootView, id);
      if (seekbarHeight == null) {
        break missingId;
      }

      id = R.id.seekbar_radius;
      SeekBar seekbarRadius = ViewBindings.findChildViewById(rootView, id);
      if (seekbarRadius == null) {
        break missingId;
      }

      id = R.id.seekbarSize;
      TextView seekbarSize = ViewBindings.findChildViewById(rootView, id);
      if (seekbarSize == null) {
        break missingId;
      }

      id = R.id.seekbar_text_opacity;
      SeekBar seekbarTextOpacity = ViewBindings.findChildViewById(rootView, id);
      if (seekbarTextOpacity == null) {
        break missingId;
      }

      id = R.id.seekbar_text_size;
      SeekBar seekbarTextSize = ViewBindings.findChildViewById(rootView, id);
      if (seekbarTextSize == null) {
        break missingId;
      }

      id = R.id.seekbar_width;
      SeekBar seekbarWidth = ViewBindings.findChildViewById(rootView, id);
      if (seekbarWidth == null) {
        break missingId;
      }

      id = R.id.seekbarWith;
      TextView seekbarWith = ViewBindings.findChildViewById(rootView, id);
      if (seekbarWith == null) {
        break missingId;
      }

      id = R.id.textViewFont;
      TextView textViewFont = ViewBindings.findChildViewById(rootView, id);
      if (textViewFont == null) {
        break missingId;
      }

      id = R.id.text_view_preview_effect;
      TextView textViewPreviewEffect = ViewBindings.findChildViewById(rootView, id);
      if (textViewPreviewEffect == null) {
        break missingId;
      }

      id = R.id.textViewShadow;
      TextView textViewShadow = ViewBindings.findChildViewById(rootView, id);
      if (textViewShadow == null) {
        break missingId;
      }

      id = R.id.texts;
      TextView texts = ViewBindings.findChildViewById(rootView, id);
      if (texts == null) {
        break missingId;
      }

      id = R.id.texture_carousel_picker;
      CustomCarouselPicker textureCarouselPicker = ViewBindings.findChildViewById(rootView, id);
      if (textureCarouselPicker == null) {
        break missingId;
      }

      id = R.id.tvSeekbarHeight;
      TextView tvSeekbarHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekbarHeight == null) {
        break missingId;
      }

      id = R.id.tvSeekbarRadius;
      TextView tvSeekbarRadius = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekbarRadius == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every child was found, so no constructor
      // argument is null.
      id = R.id.view_highlight_texture;
      View viewHighlightTexture = ViewBindings.findChildViewById(rootView, id);
      if (viewHighlightTexture == null) {
        break missingId;
      }

      // This cast is the only check on rootView's own class and comes after all lookups, so a root
      // of another class with every ID present throws ClassCastException here rather than the
      // missing-view error.
      return new FragmentAddTextBinding((ConstraintLayout) rootView, addTextEditText,
          checkboxBackground, frameLayoutTextureSlider, imageViewAdjust, imageViewAlignCenter,
          imageViewAlignLeft, imageViewAlignRight, imageViewColor, imageViewFonts, imageViewKeyboard,
          imageViewSaveChange, imageViewTextTexture, linearLayoutEditTextTools, linearLayoutPreview,
          recyclerViewBackground, recyclerViewColor, recyclerViewFonts, recyclerViewShadow,
          scrollViewChangeColorAdjust, scrollViewChangeColorLayout, scrollViewChangeFontLayout,
          seekbarBackground, seekbarBackgroundOpacity, seekbarColor, seekbarHeight, seekbarRadius,
          seekbarSize, seekbarTextOpacity, seekbarTextSize, seekbarWidth, seekbarWith, textViewFont,
          textViewPreviewEffect, textViewShadow, texts, textureCarouselPicker, tvSeekbarHeight,
          tvSeekbarRadius, viewHighlightTexture);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full
    // package:type/entry name for the message, such as one ending in id/texts.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an unchecked exception rather than returning null means a caller never receives
    // a binding with an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
