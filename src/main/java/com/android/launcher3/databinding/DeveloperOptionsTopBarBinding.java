/*
 * Binds the developer_options_top_bar layout: a LinearLayout root with one required EditText
 * child, filter_box, exposed as filterBox. The inflate overloads inflate without attaching, add
 * the view to parent only when asked, and then call bind, which throws a NullPointerException
 * naming filter_box if it is absent.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class DeveloperOptionsTopBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText filterBox;

  private DeveloperOptionsTopBarBinding(@NonNull LinearLayout rootView,
      @NonNull EditText filterBox) {
    this.rootView = rootView;
    this.filterBox = filterBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeveloperOptionsTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeveloperOptionsTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params only; with attachToParent true and a null parent,
    // addView throws.
    View root = inflater.inflate(R.layout.developer_options_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeveloperOptionsTopBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that a break leaves it naming the missing view for the
      // message below.
      id = R.id.filter_box;
      EditText filterBox = ViewBindings.findChildViewById(rootView, id);
      if (filterBox == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a root that is not a LinearLayout
      // throws ClassCastException at this point.
      return new DeveloperOptionsTopBarBinding((LinearLayout) rootView, filterBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
