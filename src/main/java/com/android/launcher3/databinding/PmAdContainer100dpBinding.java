/*
 * Wraps the pm_ad_container_100dp layout in an object with typed references to its CardView root
 * and four child views. Both inflate overloads inflate the layout and then hand the root to bind,
 * which looks up each child by id in a fixed order and stops at the first one that is missing. A
 * missing child raises a NullPointerException naming that view, so a binding object only ever
 * exists with all four fields set. The root is cast to CardView, so the layout's top element must
 * be one or bind fails with a ClassCastException.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class PmAdContainer100dpBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to CardView for
   * callers.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final LinearLayout linearAd;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  private PmAdContainer100dpBinding(@NonNull CardView rootView, @NonNull TextView adBody,
      @NonNull Button adCallToAction, @NonNull LinearLayout linearAd,
      @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.linearAd = linearAd;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PmAdContainer100dpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated view gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PmAdContainer100dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from it
    // without attaching; the explicit addView then attaches when asked. If attachToParent is true
    // while parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.pm_ad_container_100dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PmAdContainer100dpBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id of the view
    // that was not found. For example, if ad_body is found but ad_call_to_action is not, id is
    // left at R.id.ad_call_to_action and the message names that view.
    missingId: {
      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.linear_ad;
      LinearLayout linearAd = ViewBindings.findChildViewById(rootView, id);
      if (linearAd == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      return new PmAdContainer100dpBinding((CardView) rootView, adBody, adCallToAction, linearAd,
          shimmer);
    }
    // getResourceName turns the numeric id into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
