/*
 * Inflates or wraps the keyboard_drag_and_drop layout, whose root is a KeyboardDragAndDropView,
 * and keeps that root plus its TextView label. inflate passes the new tree to bind, which finds
 * label by id. If label is absent, bind throws a NullPointerException naming it.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.launcher3.keyboard.KeyboardDragAndDropView;

public final class KeyboardDragAndDropBinding implements ViewBinding {
  @NonNull
  private final KeyboardDragAndDropView rootView;

  @NonNull
  public final TextView label;

  private KeyboardDragAndDropBinding(@NonNull KeyboardDragAndDropView rootView,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public KeyboardDragAndDropView getRoot() {
    // Returns the specific root type instead of a generic View, so callers reach
    // KeyboardDragAndDropView's own methods without a cast.
    return rootView;
  }

  @NonNull
  public static KeyboardDragAndDropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardDragAndDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only lends layout parameters. A true attachToParent
    // then adds the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.keyboard_drag_and_drop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardDragAndDropBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root is cast only after label is found. A root of another class throws
      // ClassCastException.
      return new KeyboardDragAndDropBinding((KeyboardDragAndDropView) rootView, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
