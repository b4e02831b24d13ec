/*
 * Wraps an inflated keyboard quick switch task view layout so callers get typed references to its
 * content container, two icons and two thumbnail sub-bindings instead of looking each one up by
 * id. Both inflate overloads end in bind, which resolves every required child in a fixed order and
 * then builds the immutable holder. The two thumbnails are first found as plain views and then
 * handed to the thumbnail binding's own bind. The first missing child stops the lookup and is
 * reported by its resource name.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.launcher3.taskbar.KeyboardQuickSwitchTaskView;

public final class KeyboardQuickSwitchTaskviewBinding implements ViewBinding {
  @NonNull
  private final KeyboardQuickSwitchTaskView rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  /**
   * Sub-binding built in bind from the view found under thumbnail_1, created only after that view
   * is known to be present.
   */
  @NonNull
  public final KeyboardQuickSwitchTaskviewThumbnailBinding thumbnail1;

  @NonNull
  public final KeyboardQuickSwitchTaskviewThumbnailBinding thumbnail2;

  private KeyboardQuickSwitchTaskviewBinding(@NonNull KeyboardQuickSwitchTaskView rootView,
      @NonNull ConstraintLayout content, @NonNull ImageView icon1, @NonNull ImageView icon2,
      @NonNull KeyboardQuickSwitchTaskviewThumbnailBinding thumbnail1,
      @NonNull KeyboardQuickSwitchTaskviewThumbnailBinding thumbnail2) {
    this.rootView = rootView;
    this.content = content;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.thumbnail1 = thumbnail1;
    this.thumbnail2 = thumbnail2;
  }

  @Override
  @NonNull
  public KeyboardQuickSwitchTaskView getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardQuickSwitchTaskviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no layout params from a parent container are
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardQuickSwitchTaskviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attachment is done here with addView instead,
    // so parent must be non-null whenever attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.keyboard_quick_switch_taskview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardQuickSwitchTaskviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.content;
      // findChildViewById searches the children of rootView, so the root itself never matches, and
      // a root that is not a ViewGroup yields null and fails right here.
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon_1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon_2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.thumbnail_1;
      View thumbnail1 = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail1 == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null.
      KeyboardQuickSwitchTaskviewThumbnailBinding binding_thumbnail1 = KeyboardQuickSwitchTaskviewThumbnailBinding.bind(thumbnail1);

      id = R.id.thumbnail_2;
      View thumbnail2 = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail2 == null) {
        break missingId;
      }
      KeyboardQuickSwitchTaskviewThumbnailBinding binding_thumbnail2 = KeyboardQuickSwitchTaskviewThumbnailBinding.bind(thumbnail2);

      // The cast requires the layout root to be a KeyboardQuickSwitchTaskView and throws
      // ClassCastException otherwise, even after all five children were found.
      return new KeyboardQuickSwitchTaskviewBinding((KeyboardQuickSwitchTaskView) rootView, content, icon1, icon2, binding_thumbnail1, binding_thumbnail2);
    }
    // Reached only through break; for example, with content and icon_1 present but icon_2 absent,
    // id still holds R.id.icon_2 and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
