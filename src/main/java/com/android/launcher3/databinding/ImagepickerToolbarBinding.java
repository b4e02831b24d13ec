/*
 * Binds the picker toolbar layout R.layout.imagepicker_toolbar, with a back image and done and
 * title text views under a LinearLayout root. Callers get an instance from one of the inflate
 * overloads or by calling bind on an existing toolbar view. Every path ends in bind, which
 * resolves the three children in a fixed order and either builds the binding or throws, naming the
 * first missing id.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class ImagepickerToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageToolbarBack;

  @NonNull
  public final TextView textToolbarDone;

  @NonNull
  public final TextView textToolbarTitle;

  private ImagepickerToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageToolbarBack, @NonNull TextView textToolbarDone,
      @NonNull TextView textToolbarTitle) {
    this.rootView = rootView;
    this.imageToolbarBack = imageToolbarBack;
    this.textToolbarDone = textToolbarDone;
    this.textToolbarTitle = textToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagepickerToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params, so the
    // caller must supply params when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagepickerToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the toolbar root. It is added to parent only on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.imagepicker_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a LinearLayout root; the cast in the return throws ClassCastException otherwise, but
   * only after all three lookups succeed.
   */
  @NonNull
  public static ImagepickerToolbarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Search order is back, done, title: a toolbar lacking both text views reports
    // text_toolbar_done.
    missingId: {
      id = R.id.image_toolbar_back;
      AppCompatImageView imageToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (imageToolbarBack == null) {
        break missingId;
      }

      id = R.id.text_toolbar_done;
      TextView textToolbarDone = ViewBindings.findChildViewById(rootView, id);
      if (textToolbarDone == null) {
        break missingId;
      }

      id = R.id.text_toolbar_title;
      TextView textToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textToolbarTitle == null) {
        break missingId;
      }

      return new ImagepickerToolbarBinding((LinearLayout) rootView, imageToolbarBack,
          textToolbarDone, textToolbarTitle);
    }
    // Resolved through rootView's Resources to give a readable name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
