/*
 * Binds the fragment_edit_magazine_contain layout, whose one required child is the rcvCutOutFrames
 * list under a ConstraintLayout root. inflate builds the view tree and passes it to bind. bind
 * finds the list and returns the holder, or throws naming the id when the list is absent.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class FragmentEditMagazineContainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvCutOutFrames;

  private FragmentEditMagazineContainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvCutOutFrames) {
    this.rootView = rootView;
    this.rcvCutOutFrames = rcvCutOutFrames;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditMagazineContainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-based layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditMagazineContainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attaching is left to the addView step,
    // which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edit_magazine_contain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditMagazineContainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcvCutOutFrames;
      RecyclerView rcvCutOutFrames = ViewBindings.findChildViewById(rootView, id);
      if (rcvCutOutFrames == null) {
        break missingId;
      }

      // Reaching this line means the single lookup succeeded; the cast requires the layout's root
      // to be a ConstraintLayout.
      return new FragmentEditMagazineContainBinding((ConstraintLayout) rootView, rcvCutOutFrames);
    }
    // Only reached when rcvCutOutFrames was not found, so id here is always R.id.rcvCutOutFrames.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
