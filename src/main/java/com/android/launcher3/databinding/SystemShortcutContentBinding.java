/*
 * Binds a layout that is inflated straight into an existing parent, so the parent becomes the
 * binding's root. The two required children, a bubble text and an icon, are found beneath that
 * parent. Unlike the single-root bindings there is no detached inflate, and a missing child ends
 * bind with a NullPointerException naming its id.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.R;

public final class SystemShortcutContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BubbleTextView bubbleText;

  @NonNull
  public final View icon;

  private SystemShortcutContentBinding(@NonNull View rootView, @NonNull BubbleTextView bubbleText,
      @NonNull View icon) {
    this.rootView = rootView;
    this.bubbleText = bubbleText;
    this.icon = icon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemShortcutContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // With a non-null parent this two-argument call attaches the inflated content to parent. That
    // is why bind is given parent rather than the inflated result.
    inflater.inflate(R.layout.system_shortcut_content, parent);
    return bind(parent);
  }

  @NonNull
  public static SystemShortcutContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bubble_text;
      // The lookup is generic, so a view with this id but another class fails with
      // ClassCastException at this assignment instead of reaching the null check.
      BubbleTextView bubbleText = ViewBindings.findChildViewById(rootView, id);
      if (bubbleText == null) {
        break missingId;
      }

      id = R.id.icon;
      View icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new SystemShortcutContentBinding(rootView, bubbleText, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
