/*
 * Binds the fragment_apps layout: inflate creates it, and bind resolves a ProgressBar and a
 * RecyclerView by ID under a ConstraintLayout root and stores them in final fields. The lookup
 * stops at the first missing ID and reports it in a NullPointerException.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class FragmentAppsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbLoadingApps;

  @NonNull
  public final RecyclerView rcvMoreApps;

  private FragmentAppsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbLoadingApps, @NonNull RecyclerView rcvMoreApps) {
    this.rootView = rootView;
    this.pbLoadingApps = pbLoadingApps;
    this.rcvMoreApps = rcvMoreApps;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterward keeps root, not parent, as the view bound; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block
    // with its ID in "id" so that it can be reported.
    int id;
    // pbLoadingApps is checked before rcvMoreApps, so when both are absent the error names
    // pbLoadingApps.
    missingId: {
      id = R.id.pbLoadingApps;
      ProgressBar pbLoadingApps = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingApps == null) {
        break missingId;
      }

      id = R.id.rcvMoreApps;
      RecyclerView rcvMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (rcvMoreApps == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children are found; a root of another
      // class throws ClassCastException here.
      return new FragmentAppsBinding((ConstraintLayout) rootView, pbLoadingApps, rcvMoreApps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
