/*
 * Wraps the personal/work tab strip layout so callers get its root strip and its two tab buttons
 * as typed fields. inflate builds the view tree from the layout resource and passes it to bind.
 * bind looks up each required child by id and builds the holder, and it can also be called on a
 * tree inflated elsewhere. A missing child makes bind throw rather than return a partly filled
 * holder.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.launcher3.workprofile.PersonalWorkSlidingTabStrip;

public final class AllAppsPersonalWorkTabsBinding implements ViewBinding {
  @NonNull
  private final PersonalWorkSlidingTabStrip rootView;

  @NonNull
  public final Button tabPersonal;

  @NonNull
  public final Button tabWork;

  /**
   * Same object as rootView; bind casts the one root view once for each of the two fields.
   */
  @NonNull
  public final PersonalWorkSlidingTabStrip tabs;

  private AllAppsPersonalWorkTabsBinding(@NonNull PersonalWorkSlidingTabStrip rootView,
      @NonNull Button tabPersonal, @NonNull Button tabWork,
      @NonNull PersonalWorkSlidingTabStrip tabs) {
    this.rootView = rootView;
    this.tabPersonal = tabPersonal;
    this.tabWork = tabWork;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public PersonalWorkSlidingTabStrip getRoot() {
    return rootView;
  }

  @NonNull
  public static AllAppsPersonalWorkTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllAppsPersonalWorkTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it; attachToRoot is
    // false and attaching is done separately below, so the root is added at most once.
    View root = inflater.inflate(R.layout.all_apps_personal_work_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllAppsPersonalWorkTabsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed, so the
    // message below names the first missing view; for example, if tab_personal is found but
    // tab_work is not, it reports tab_work.
    missingId: {
      id = R.id.tab_personal;
      Button tabPersonal = ViewBindings.findChildViewById(rootView, id);
      if (tabPersonal == null) {
        break missingId;
      }

      id = R.id.tab_work;
      Button tabWork = ViewBindings.findChildViewById(rootView, id);
      if (tabWork == null) {
        break missingId;
      }

      PersonalWorkSlidingTabStrip tabs = (PersonalWorkSlidingTabStrip) rootView;

      return new AllAppsPersonalWorkTabsBinding((PersonalWorkSlidingTabStrip) rootView, tabPersonal,
          tabWork, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
