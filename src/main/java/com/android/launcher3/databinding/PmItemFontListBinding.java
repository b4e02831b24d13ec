/*
 * Wraps the pm_item_font_list layout, holding two text views and a nested LinearLayout under a
 * LinearLayout root. The inflate overloads inflate the layout and pass its root to bind, which
 * resolves each child by id in order. bind throws a NullPointerException naming the first missing
 * child, so no binding is returned unless all three are present.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class PmItemFontListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView gridText;

  @NonNull
  public final LinearLayout llFont;

  @NonNull
  public final AppCompatTextView tvAa;

  private PmItemFontListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView gridText, @NonNull LinearLayout llFont,
      @NonNull AppCompatTextView tvAa) {
    this.rootView = rootView;
    this.gridText = gridText;
    this.llFont = llFont;
    this.tvAa = tvAa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PmItemFontListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PmItemFontListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets it supply layout params; addView attaches
    // afterward only when requested, and throws if parent is null.
    View root = inflater.inflate(R.layout.pm_item_font_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PmItemFontListBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup leaves this block with id still identifying the missing view; for example, a
    // layout without tvAa leaves id at R.id.tvAa.
    missingId: {
      id = R.id.grid_text;
      AppCompatTextView gridText = ViewBindings.findChildViewById(rootView, id);
      if (gridText == null) {
        break missingId;
      }

      id = R.id.llFont;
      // llFont is looked up as a child by id, unlike the root, so it must be a separate view
      // carrying that id.
      LinearLayout llFont = ViewBindings.findChildViewById(rootView, id);
      if (llFont == null) {
        break missingId;
      }

      id = R.id.tvAa;
      AppCompatTextView tvAa = ViewBindings.findChildViewById(rootView, id);
      if (tvAa == null) {
        break missingId;
      }

      // The root is cast here, so a layout whose top element is not a LinearLayout fails with a
      // ClassCastException after all three children are found.
      return new PmItemFontListBinding((LinearLayout) rootView, gridText, llFont, tvAa);
    }
    // getResourceName converts the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
