/*
 * Binds the work_apps_paused layout, whose root is a WorkPausedCard, to typed fields. Either
 * inflate creates the layout detached, optionally adds it to a parent, and passes the new root to
 * bind. bind finds the button and two text views by id, in a fixed order, and casts the root. The
 * first child that is missing raises a NullPointerException naming its id.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.launcher3.allapps.WorkPausedCard;

public final class WorkAppsPausedBinding implements ViewBinding {
  @NonNull
  private final WorkPausedCard rootView;

  @NonNull
  public final Button enableWorkApps;

  @NonNull
  public final TextView workAppsPausedContent;

  @NonNull
  public final TextView workAppsPausedTitle;

  /**
   * Private, so every instance comes from bind with all three children resolved.
   */
  private WorkAppsPausedBinding(@NonNull WorkPausedCard rootView, @NonNull Button enableWorkApps,
      @NonNull TextView workAppsPausedContent, @NonNull TextView workAppsPausedTitle) {
    this.rootView = rootView;
    this.enableWorkApps = enableWorkApps;
    this.workAppsPausedContent = workAppsPausedContent;
    this.workAppsPausedTitle = workAppsPausedTitle;
  }

  @Override
  @NonNull
  public WorkPausedCard getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkAppsPausedBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false mean the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkAppsPausedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to generate layout params for the root; it is added separately below.
    View root = inflater.inflate(R.layout.work_apps_paused, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkAppsPausedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out to the error path with id still set to that view's id.
    missingId: {
      id = R.id.enable_work_apps;
      Button enableWorkApps = ViewBindings.findChildViewById(rootView, id);
      if (enableWorkApps == null) {
        break missingId;
      }

      id = R.id.work_apps_paused_content;
      TextView workAppsPausedContent = ViewBindings.findChildViewById(rootView, id);
      if (workAppsPausedContent == null) {
        break missingId;
      }

      id = R.id.work_apps_paused_title;
      TextView workAppsPausedTitle = ViewBindings.findChildViewById(rootView, id);
      if (workAppsPausedTitle == null) {
        break missingId;
      }

      // The two TextView arguments share a type, so their order must follow the constructor, or
      // the content and title fields would be swapped.
      return new WorkAppsPausedBinding((WorkPausedCard) rootView, enableWorkApps,
          workAppsPausedContent, workAppsPausedTitle);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
