/*
 * Builds typed handles for the quick switch panel layout: the content container, a horizontal
 * scroll view, and a pane holding an icon and text for the case with no recent items. inflate
 * creates the layout and delegates to bind. bind checks five ids in a fixed order and constructs
 * the holder only when every one resolves, so each public field is non-null once an instance
 * exists. The root must be a KeyboardQuickSwitchView.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.launcher3.taskbar.KeyboardQuickSwitchView;

public final class KeyboardQuickSwitchViewBinding implements ViewBinding {
  @NonNull
  private final KeyboardQuickSwitchView rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView noRecentItemsIcon;

  /**
   * The no-recent-items icon and text are each looked up from rootView, not from inside this pane,
   * so their lookup does not depend on this field.
   */
  @NonNull
  public final ConstraintLayout noRecentItemsPane;

  @NonNull
  public final TextView noRecentItemsText;

  @NonNull
  public final HorizontalScrollView scrollView;

  private KeyboardQuickSwitchViewBinding(@NonNull KeyboardQuickSwitchView rootView,
      @NonNull ConstraintLayout content, @NonNull ImageView noRecentItemsIcon,
      @NonNull ConstraintLayout noRecentItemsPane, @NonNull TextView noRecentItemsText,
      @NonNull HorizontalScrollView scrollView) {
    this.rootView = rootView;
    this.content = content;
    this.noRecentItemsIcon = noRecentItemsIcon;
    this.noRecentItemsPane = noRecentItemsPane;
    this.noRecentItemsText = noRecentItemsText;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public KeyboardQuickSwitchView getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardQuickSwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardQuickSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView rather than through the inflater, which is why parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.keyboard_quick_switch_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardQuickSwitchViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The empty-state views are required just like content; a layout without them fails binding
      // even if the scroll view exists.
      id = R.id.no_recent_items_icon;
      ImageView noRecentItemsIcon = ViewBindings.findChildViewById(rootView, id);
      if (noRecentItemsIcon == null) {
        break missingId;
      }

      id = R.id.no_recent_items_pane;
      ConstraintLayout noRecentItemsPane = ViewBindings.findChildViewById(rootView, id);
      if (noRecentItemsPane == null) {
        break missingId;
      }

      id = R.id.no_recent_items_text;
      TextView noRecentItemsText = ViewBindings.findChildViewById(rootView, id);
      if (noRecentItemsText == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast to KeyboardQuickSwitchView runs last and throws ClassCastException if the layout
      // root has another type.
      return new KeyboardQuickSwitchViewBinding((KeyboardQuickSwitchView) rootView, content,
          noRecentItemsIcon, noRecentItemsPane, noRecentItemsText, scrollView);
    }
    // For example, with the first four ids found but scroll_view absent, id holds R.id.scroll_view
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
