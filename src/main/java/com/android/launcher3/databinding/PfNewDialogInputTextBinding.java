/*
 * Binds the pf_new_dialog_input_text layout to typed fields: an edit text, a font list, twelve
 * image views, two frames, two plain views, a scroll view and three linear layouts. inflate builds
 * the tree, and bind looks up all twenty-two required children under the root in field order. bind
 * throws on the first absent child, and only then passes the views to the private constructor.
 * After a successful bind every field is final and non-null, so callers need no further lookups.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

import magazine.cover.photo.frame.editor.magazine.ui.custom.FocusableListView;

public final class PfNewDialogInputTextBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout file's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTxtDialogText;

  @NonNull
  public final FrameLayout frameChooseColor;

  @NonNull
  public final FrameLayout frameTextBgColor;

  @NonNull
  public final AppCompatImageView imageTextAlignCenter;

  @NonNull
  public final AppCompatImageView imageTextAlignLeft;

  @NonNull
  public final AppCompatImageView imageTextAlignRight;

  @NonNull
  public final AppCompatImageView imageTextBold;

  @NonNull
  public final AppCompatImageView imageTextItalic;

  @NonNull
  public final AppCompatImageView imageTextRegular;

  @NonNull
  public final AppCompatImageView imageTextSizeMinus;

  @NonNull
  public final AppCompatImageView imageTextSizePlus;

  @NonNull
  public final AppCompatImageView imageTextStrike;

  @NonNull
  public final AppCompatImageView imageTextUnderline;

  @NonNull
  public final AppCompatImageView inputTextApply;

  @NonNull
  public final AppCompatImageView inputTextCancel;

  /**
   * layoutBottomDialogInputText, layoutFunction and linearAd share the root's type but are
   * separate views, found among the root's descendants by id.
   */
  @NonNull
  public final LinearLayout layoutBottomDialogInputText;

  @NonNull
  public final LinearLayout layoutFunction;

  @NonNull
  public final LinearLayout linearAd;

  @NonNull
  public final FocusableListView listFont;

  @NonNull
  public final ScrollView scrollView;

  /**
   * viewColor and viewColorBg are typed only as View, so a widget of any type with these ids
   * passes the lookup.
   */
  @NonNull
  public final View viewColor;

  @NonNull
  public final View viewColorBg;

  /**
   * Twelve parameters are AppCompatImageView and three more are LinearLayout besides the root, so
   * the call in bind must keep this exact order. A swapped pair would still compile and bind the
   * wrong views.
   */
  private PfNewDialogInputTextBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTxtDialogText, @NonNull FrameLayout frameChooseColor,
      @NonNull FrameLayout frameTextBgColor, @NonNull AppCompatImageView imageTextAlignCenter,
      @NonNull AppCompatImageView imageTextAlignLeft,
      @NonNull AppCompatImageView imageTextAlignRight, @NonNull AppCompatImageView imageTextBold,
      @NonNull AppCompatImageView imageTextItalic, @NonNull AppCompatImageView imageTextRegular,
      @NonNull AppCompatImageView imageTextSizeMinus,
      @NonNull AppCompatImageView imageTextSizePlus, @NonNull AppCompatImageView imageTextStrike,
      @NonNull AppCompatImageView imageTextUnderline, @NonNull AppCompatImageView inputTextApply,
      @NonNull AppCompatImageView inputTextCancel,
      @NonNull LinearLayout layoutBottomDialogInputText, @NonNull LinearLayout layoutFunction,
      @NonNull LinearLayout linearAd, @NonNull FocusableListView listFont,
      @NonNull ScrollView scrollView, @NonNull View viewColor, @NonNull View viewColorBg) {
    this.rootView = rootView;
    this.editTxtDialogText = editTxtDialogText;
    this.frameChooseColor = frameChooseColor;
    this.frameTextBgColor = frameTextBgColor;
    this.imageTextAlignCenter = imageTextAlignCenter;
    this.imageTextAlignLeft = imageTextAlignLeft;
    this.imageTextAlignRight = imageTextAlignRight;
    this.imageTextBold = imageTextBold;
    this.imageTextItalic = imageTextItalic;
    this.imageTextRegular = imageTextRegular;
    this.imageTextSizeMinus = imageTextSizeMinus;
    this.imageTextSizePlus = imageTextSizePlus;
    this.imageTextStrike = imageTextStrike;
    this.imageTextUnderline = imageTextUnderline;
    this.inputTextApply = inputTextApply;
    this.inputTextCancel = inputTextCancel;
    this.layoutBottomDialogInputText = layoutBottomDialogInputText;
    this.layoutFunction = layoutFunction;
    this.linearAd = linearAd;
    this.listFont = listFont;
    this.scrollView = scrollView;
    this.viewColor = viewColor;
    this.viewColorBg = viewColorBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view passed to bind, which is the freshly inflated tree when inflate was used.
    return rootView;
  }

  @NonNull
  public static PfNewDialogInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied as layout params and the
    // view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfNewDialogInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach set to false, so the root gets parent's layout params while
    // staying detached. addView then attaches it only when attachToParent is true, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.pf_new_dialog_input_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfNewDialogInputTextBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups follow field order. When several views are absent, the exception names the
      // earliest one here, so edit_txt_dialog_text is reported before any other.
      id = R.id.edit_txt_dialog_text;
      EditText editTxtDialogText = ViewBindings.findChildViewById(rootView, id);
      if (editTxtDialogText == null) {
        break missingId;
      }

      id = R.id.frame_choose_color;
      FrameLayout frameChooseColor = ViewBindings.findChildViewById(rootView, id);
      if (frameChooseColor == null) {
        break missingId;
      }

      id = R.id.frameTextBgColor;
      FrameLayout frameTextBgColor = ViewBindings.findChildViewById(rootView, id);
      if (frameTextBgColor == null) {
        break missingId;
      }

      // The twelve image view lookups run from here to inputTextCancel, and each result is cast to
      // AppCompatImageView on assignment.
      id = R.id.image_text_align_center;
      AppCompatImageView imageTextAlignCenter = ViewBindings.findChildViewById(rootView, id);
      if (imageTextAlignCenter == null) {
        break missingId;
      }

      id = R.id.image_text_align_left;
      AppCompatImageView imageTextAlignLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageTextAlignLeft == null) {
        break missingId;
      }

      id = R.id.image_text_align_right;
      AppCompatImageView imageTextAlignRight = ViewBindings.findChildViewById(rootView, id);
      if (imageTextAlignRight == null) {
        break missingId;
      }

      id = R.id.image_text_bold;
      AppCompatImageView imageTextBold = ViewBindings.findChildViewById(rootView, id);
      if (imageTextBold == null) {
        break missingId;
      }

      id = R.id.image_text_italic;
      AppCompatImageView imageTextItalic = ViewBindings.findChildViewById(rootView, id);
      if (imageTextItalic == null) {
        break missingId;
      }

      id = R.id.image_text_regular;
      AppCompatImageView imageTextRegular = ViewBindings.findChildViewById(rootView, id);
      if (imageTextRegular == null) {
        break missingId;
      }

      id = R.id.image_text_size_minus;
      AppCompatImageView imageTextSizeMinus = ViewBindings.findChildViewById(rootView, id);
      if (imageTextSizeMinus == null) {
        break missingId;
      }

      id = R.id.image_text_size_plus;
      AppCompatImageView imageTextSizePlus = ViewBindings.findChildViewById(rootView, id);
      if (imageTextSizePlus == null) {
        break missingId;
      }

      id = R.id.image_text_strike;
      AppCompatImageView imageTextStrike = ViewBindings.findChildViewById(rootView, id);
      if (imageTextStrike == null) {
        break missingId;
      }

      id = R.id.image_text_underline;
      AppCompatImageView imageTextUnderline = ViewBindings.findChildViewById(rootView, id);
      if (imageTextUnderline == null) {
        break missingId;
      }

      id = R.id.inputTextApply;
      AppCompatImageView inputTextApply = ViewBindings.findChildViewById(rootView, id);
      if (inputTextApply == null) {
        break missingId;
      }

      id = R.id.inputTextCancel;
      AppCompatImageView inputTextCancel = ViewBindings.findChildViewById(rootView, id);
      if (inputTextCancel == null) {
        break missingId;
      }

      id = R.id.layoutBottomDialogInputText;
      LinearLayout layoutBottomDialogInputText = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomDialogInputText == null) {
        break missingId;
      }

      id = R.id.layoutFunction;
      LinearLayout layoutFunction = ViewBindings.findChildViewById(rootView, id);
      if (layoutFunction == null) {
        break missingId;
      }

      // Only the subtree under rootView is searched, so this linear_ad does not clash with the
      // same id in other layouts such as the sticker activity.
      id = R.id.linear_ad;
      LinearLayout linearAd = ViewBindings.findChildViewById(rootView, id);
      if (linearAd == null) {
        break missingId;
      }

      id = R.id.list_font;
      // If a view with this id exists but is not a FocusableListView, the assignment throws
      // ClassCastException before the null check, not the missing-view exception.
      FocusableListView listFont = ViewBindings.findChildViewById(rootView, id);
      if (listFont == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.viewColor;
      // Found as a plain View, so only its presence is checked, not its type.
      View viewColor = ViewBindings.findChildViewById(rootView, id);
      if (viewColor == null) {
        break missingId;
      }

      id = R.id.viewColorBg;
      // Last lookup: by the time the method gets here every earlier view has been found, so only
      // viewColorBg can still be reported.
      View viewColorBg = ViewBindings.findChildViewById(rootView, id);
      if (viewColorBg == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new PfNewDialogInputTextBinding((LinearLayout) rootView, editTxtDialogText,
          frameChooseColor, frameTextBgColor, imageTextAlignCenter, imageTextAlignLeft,
          imageTextAlignRight, imageTextBold, imageTextItalic, imageTextRegular, imageTextSizeMinus,
          imageTextSizePlus, imageTextStrike, imageTextUnderline, inputTextApply, inputTextCancel,
          layoutBottomDialogInputText, layoutFunction, linearAd, listFont, scrollView, viewColor,
          viewColorBg);
    }
    // id is left at the failing lookup. For example, a layout lacking only viewColorBg passes
    // twenty-one checks, and the message ends with the viewColorBg resource name, which
    // getResourceName returns in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
