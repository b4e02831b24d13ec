/*
 * Gives typed access to the text-only variant of the quick switch task view: a content container,
 * one icon and one text view under a KeyboardQuickSwitchTaskView root. Inflation passes the new
 * view tree to bind, which looks up content, icon and text in that order. It fails on the first
 * one absent and names its resource, and it builds the holder only when all three exist. Unlike
 * the two-thumbnail variant, no nested bindings are involved, so every field is a plain view.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.launcher3.taskbar.KeyboardQuickSwitchTaskView;

public final class KeyboardQuickSwitchTextonlyTaskviewBinding implements ViewBinding {
  @NonNull
  private final KeyboardQuickSwitchTaskView rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  private KeyboardQuickSwitchTextonlyTaskviewBinding(@NonNull KeyboardQuickSwitchTaskView rootView,
      @NonNull ConstraintLayout content, @NonNull ImageView icon, @NonNull TextView text) {
    this.rootView = rootView;
    this.content = content;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public KeyboardQuickSwitchTaskView getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardQuickSwitchTextonlyTaskviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardQuickSwitchTextonlyTaskviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it here when asked, so a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.keyboard_quick_switch_textonly_taskview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardQuickSwitchTextonlyTaskviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.content;
      // The lookup searches only the children of rootView, so the root is never matched by these
      // ids.
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a KeyboardQuickSwitchTaskView; any other type throws ClassCastException
      // after the three lookups succeed.
      return new KeyboardQuickSwitchTextonlyTaskviewBinding((KeyboardQuickSwitchTaskView) rootView, content, icon, text);
    }
    // If only text is missing, id equals R.id.text at this point and the exception message ends
    // with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
