/*
 * Binds the work_apps_edu layout, whose root is a WorkEduCard, to typed fields. Either inflate
 * creates the layout detached, optionally adds it to a parent, and passes the new root to bind.
 * bind finds three child views by id and casts the root. A missing child raises a
 * NullPointerException naming its id, and a root of any other type raises a ClassCastException.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.launcher3.allapps.WorkEduCard;

public final class WorkAppsEduBinding implements ViewBinding {
  @NonNull
  private final WorkEduCard rootView;

  @NonNull
  public final ImageView actionBtn;

  @NonNull
  public final TextView workAppsPausedTitle;

  @NonNull
  public final RelativeLayout wrapper;

  private WorkAppsEduBinding(@NonNull WorkEduCard rootView, @NonNull ImageView actionBtn,
      @NonNull TextView workAppsPausedTitle, @NonNull RelativeLayout wrapper) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.workAppsPausedTitle = workAppsPausedTitle;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public WorkEduCard getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkAppsEduBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are generated for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkAppsEduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root gets layout params that suit it; attaching is left to the
    // next step.
    View root = inflater.inflate(R.layout.work_apps_edu, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent throws a NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkAppsEduBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.action_btn;
      ImageView actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.work_apps_paused_title;
      TextView workAppsPausedTitle = ViewBindings.findChildViewById(rootView, id);
      if (workAppsPausedTitle == null) {
        break missingId;
      }

      id = R.id.wrapper;
      RelativeLayout wrapper = ViewBindings.findChildViewById(rootView, id);
      if (wrapper == null) {
        break missingId;
      }

      // The cast happens after the child lookups, so a missing child is reported before a root of
      // the wrong type.
      return new WorkAppsEduBinding((WorkEduCard) rootView, actionBtn, workAppsPausedTitle, wrapper);
    }
    // Turns the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
