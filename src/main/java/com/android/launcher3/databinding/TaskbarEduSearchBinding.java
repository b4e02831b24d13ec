/*
 * Binds the search education layout: a Lottie animation, a text and a title under a
 * ConstraintLayout root. inflate creates the hierarchy and hands it to bind, which looks up each
 * child by ID. bind returns a binding only when all three children are found; otherwise it throws
 * NullPointerException naming the first missing ID.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.android.launcher3.R;

public final class TaskbarEduSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView searchEduAnimation;

  @NonNull
  public final TextView searchEduText;

  @NonNull
  public final TextView title;

  private TaskbarEduSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView searchEduAnimation, @NonNull TextView searchEduText,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.searchEduAnimation = searchEduAnimation;
    this.searchEduText = searchEduText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskbarEduSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskbarEduSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so bind receives the inflated root itself. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.taskbar_edu_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskbarEduSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // The labeled block lets every failed lookup jump to the one shared error path. id records
    // which lookup failed.
    missingId: {
      id = R.id.search_edu_animation;
      LottieAnimationView searchEduAnimation = ViewBindings.findChildViewById(rootView, id);
      if (searchEduAnimation == null) {
        break missingId;
      }

      id = R.id.search_edu_text;
      TextView searchEduText = ViewBindings.findChildViewById(rootView, id);
      if (searchEduText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting to ConstraintLayout ties this binding to a layout whose root is of that type.
      return new TaskbarEduSearchBinding((ConstraintLayout) rootView, searchEduAnimation,
          searchEduText, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
