/*
 * Binds the mock conversation layout to typed fields: a ConstraintLayout holding four message
 * cards, a message bar, two reply icons, and a top bar with a button. Callers get a binding from
 * inflate, which inflates the layout and delegates, or from bind applied to an existing tree. bind
 * resolves the nine children in declaration order and returns a binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first missing ID. getRoot hands back the
 * root ConstraintLayout for adding to a hierarchy.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class GestureTutorialMockConversationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView message1;

  @NonNull
  public final CardView message2;

  @NonNull
  public final CardView message3;

  @NonNull
  public final CardView message4;

  @NonNull
  public final CardView messageBar;

  @NonNull
  public final CardView replyIcon1;

  @NonNull
  public final CardView replyIcon2;

  /**
   * topBar is the only child typed as ConstraintLayout rather than CardView.
   */
  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final CardView topBarButton;

  /**
   * Private; bind is the only caller, and it has null-checked all nine children before calling.
   */
  private GestureTutorialMockConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView message1, @NonNull CardView message2, @NonNull CardView message3,
      @NonNull CardView message4, @NonNull CardView messageBar, @NonNull CardView replyIcon1,
      @NonNull CardView replyIcon2, @NonNull ConstraintLayout topBar,
      @NonNull CardView topBarButton) {
    this.rootView = rootView;
    this.message1 = message1;
    this.message2 = message2;
    this.message3 = message3;
    this.message4 = message4;
    this.messageBar = messageBar;
    this.replyIcon1 = replyIcon1;
    this.replyIcon2 = replyIcon2;
    this.topBar = topBar;
    this.topBarButton = topBarButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GestureTutorialMockConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must add getRoot() to a hierarchy itself for the mock to appear.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GestureTutorialMockConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately keeps the returned root the conversation layout, not the parent. With
    // attachToParent true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.gesture_tutorial_mock_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GestureTutorialMockConversationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every lookup one shared exit. A break skips the constructor call and
    // reaches the throw, with id naming the failed lookup.
    missingId: {
      id = R.id.message_1;
      // findChildViewById returns null when no view with the ID is found, and that null is what
      // triggers the break.
      CardView message1 = ViewBindings.findChildViewById(rootView, id);
      if (message1 == null) {
        break missingId;
      }

      id = R.id.message_2;
      CardView message2 = ViewBindings.findChildViewById(rootView, id);
      if (message2 == null) {
        break missingId;
      }

      id = R.id.message_3;
      CardView message3 = ViewBindings.findChildViewById(rootView, id);
      if (message3 == null) {
        break missingId;
      }

      id = R.id.message_4;
      CardView message4 = ViewBindings.findChildViewById(rootView, id);
      if (message4 == null) {
        break missingId;
      }

      id = R.id.message_bar;
      CardView messageBar = ViewBindings.findChildViewById(rootView, id);
      if (messageBar == null) {
        break missingId;
      }

      id = R.id.reply_icon_1;
      CardView replyIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (replyIcon1 == null) {
        break missingId;
      }

      id = R.id.reply_icon_2;
      CardView replyIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (replyIcon2 == null) {
        break missingId;
      }

      // This child must resolve to a ConstraintLayout. A different class under this ID fails with
      // ClassCastException at this assignment, not with the missing-view exception.
      id = R.id.top_bar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The button is looked up from rootView like every other child, not through topBar, so it is
      // checked on its own.
      id = R.id.top_bar_button;
      CardView topBarButton = ViewBindings.findChildViewById(rootView, id);
      if (topBarButton == null) {
        break missingId;
      }

      // The root is cast unchecked; a root that is not a ConstraintLayout fails here after all
      // nine lookups have succeeded.
      return new GestureTutorialMockConversationBinding((ConstraintLayout) rootView, message1,
          message2, message3, message4, messageBar, replyIcon1, replyIcon2, topBar, topBarButton);
    }
    // For example, if message_3 is absent, message_1 and message_2 were found and id holds
    // message_3, so the message ends with id/message_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
