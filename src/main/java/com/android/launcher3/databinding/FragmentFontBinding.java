/*
 * Binds the fragment_font layout to six child references plus the root, which is exposed twice:
 * through getRoot and as fontFragmentLayout. bind looks up the children in field order and gives
 * up at the first missing one with an exception that names it. inflate builds the tree first and
 * always ends in bind. The root must be a LinearLayout, since both the stored root and
 * fontFragmentLayout come from casting it.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class FragmentFontBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonFontCancel;

  @NonNull
  public final LinearLayout buttonFontOk;

  @NonNull
  public final LinearLayout buttonTextColor;

  @NonNull
  public final EditText edittextFont;

  /**
   * Refers to the same object as the private root, so changes made through it affect the whole
   * layout; it needs no lookup and so can never be the view reported as missing.
   */
  @NonNull
  public final LinearLayout fontFragmentLayout;

  @NonNull
  public final GridView gridviewFont;

  @NonNull
  public final TextView textviewFont;

  /**
   * Private, so a holder exists only after bind has found every child; its arguments arrive in
   * field order.
   */
  private FragmentFontBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonFontCancel, @NonNull LinearLayout buttonFontOk,
      @NonNull LinearLayout buttonTextColor, @NonNull EditText edittextFont,
      @NonNull LinearLayout fontFragmentLayout, @NonNull GridView gridviewFont,
      @NonNull TextView textviewFont) {
    this.rootView = rootView;
    this.buttonFontCancel = buttonFontCancel;
    this.buttonFontOk = buttonFontOk;
    this.buttonTextColor = buttonTextColor;
    this.edittextFont = edittextFont;
    this.fontFragmentLayout = fontFragmentLayout;
    this.gridviewFont = gridviewFont;
    this.textviewFont = textviewFont;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given but false passed, the root gets layout params from parent without being
    // attached; addView below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFontBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.button_font_cancel;
      LinearLayout buttonFontCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonFontCancel == null) {
        break missingId;
      }

      id = R.id.button_font_ok;
      LinearLayout buttonFontOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonFontOk == null) {
        break missingId;
      }

      id = R.id.button_text_color;
      LinearLayout buttonTextColor = ViewBindings.findChildViewById(rootView, id);
      if (buttonTextColor == null) {
        break missingId;
      }

      id = R.id.edittext_font;
      EditText edittextFont = ViewBindings.findChildViewById(rootView, id);
      if (edittextFont == null) {
        break missingId;
      }

      // The root view itself is the font fragment layout.
      LinearLayout fontFragmentLayout = (LinearLayout) rootView;

      // id still holds R.id.edittext_font across the root step above, but it is overwritten here
      // before the next check, so that step never changes which id is reported.
      id = R.id.gridview_font;
      GridView gridviewFont = ViewBindings.findChildViewById(rootView, id);
      if (gridviewFont == null) {
        break missingId;
      }

      id = R.id.textview_font;
      TextView textviewFont = ViewBindings.findChildViewById(rootView, id);
      if (textviewFont == null) {
        break missingId;
      }

      return new FragmentFontBinding((LinearLayout) rootView, buttonFontCancel, buttonFontOk,
          buttonTextColor, edittextFont, fontFragmentLayout, gridviewFont, textviewFont);
    }
    // For example, if gridview_font is absent, the four lookups before it pass, the root is taken
    // as fontFragmentLayout, and the message ends with gridview_font's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
