/*
 * Inflates and binds the split instructions layout, whose root is a SplitInstructionsView
 * containing one AppCompatTextView with id split_instructions_text. inflate creates the view tree,
 * and bind checks for the text view and pairs it with the root in an immutable holder. Callers
 * then reach both views through getRoot and splitInstructionsText.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.quickstep.views.SplitInstructionsView;

public final class SplitInstructionsViewBinding implements ViewBinding {
  @NonNull
  private final SplitInstructionsView rootView;

  @NonNull
  public final AppCompatTextView splitInstructionsText;

  private SplitInstructionsViewBinding(@NonNull SplitInstructionsView rootView,
      @NonNull AppCompatTextView splitInstructionsText) {
    this.rootView = rootView;
    this.splitInstructionsText = splitInstructionsText;
  }

  @Override
  @NonNull
  public SplitInstructionsView getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitInstructionsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitInstructionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false here, so the parent only supplies layout params. Attaching is done
    // by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.split_instructions_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitInstructionsViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.split_instructions_text;
      AppCompatTextView splitInstructionsText = ViewBindings.findChildViewById(rootView, id);
      if (splitInstructionsText == null) {
        break missingId;
      }

      // bind expects rootView to be the layout's own SplitInstructionsView root; passing any other
      // view throws ClassCastException on this cast.
      return new SplitInstructionsViewBinding((SplitInstructionsView) rootView, splitInstructionsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
