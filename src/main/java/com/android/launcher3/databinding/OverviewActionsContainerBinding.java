/*
 * Gives typed access to the overview action bar inflated from overview_actions_container: a
 * LinearLayout of buttons, six CustomButton actions, one plain Button and five Space views, all
 * under a LawnchairOverviewActionsView root. inflate creates the view tree and passes it to bind,
 * which OverviewPanelBinding also calls directly when this layout is nested in its panel. bind
 * resolves every child by id in a fixed order and stops at the first one missing, so the error
 * names that id. Any binding it returns holds all thirteen views non-null.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

import magazine.cover.photo.frame.editor.overview.LawnchairOverviewActionsView;
import magazine.cover.photo.frame.editor.views.CustomButton;

public final class OverviewActionsContainerBinding implements ViewBinding {
  @NonNull
  private final LawnchairOverviewActionsView rootView;

  @NonNull
  public final LinearLayout actionButtons;

  @NonNull
  public final CustomButton actionClearAll;

  @NonNull
  public final CustomButton actionLens;

  @NonNull
  public final CustomButton actionLocked;

  @NonNull
  public final CustomButton actionSaveAppPair;

  @NonNull
  public final CustomButton actionScreenshot;

  @NonNull
  public final CustomButton actionShare;

  /**
   * Unlike the other actions, this field is typed as a plain Button, so callers get only Button
   * methods on it.
   */
  @NonNull
  public final Button actionSplit;

  /**
   * The five Space fields are required just like the buttons; a layout missing any one spacer
   * fails bind even though spacers draw nothing.
   */
  @NonNull
  public final Space actionSplitSpace;

  @NonNull
  public final Space clearAllSpace;

  @NonNull
  public final Space lensSpace;

  @NonNull
  public final Space lockedSpace;

  @NonNull
  public final Space oavThreeButtonSpace;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private OverviewActionsContainerBinding(@NonNull LawnchairOverviewActionsView rootView,
      @NonNull LinearLayout actionButtons, @NonNull CustomButton actionClearAll,
      @NonNull CustomButton actionLens, @NonNull CustomButton actionLocked,
      @NonNull CustomButton actionSaveAppPair, @NonNull CustomButton actionScreenshot,
      @NonNull CustomButton actionShare, @NonNull Button actionSplit,
      @NonNull Space actionSplitSpace, @NonNull Space clearAllSpace, @NonNull Space lensSpace,
      @NonNull Space lockedSpace, @NonNull Space oavThreeButtonSpace) {
    this.rootView = rootView;
    this.actionButtons = actionButtons;
    this.actionClearAll = actionClearAll;
    this.actionLens = actionLens;
    this.actionLocked = actionLocked;
    this.actionSaveAppPair = actionSaveAppPair;
    this.actionScreenshot = actionScreenshot;
    this.actionShare = actionShare;
    this.actionSplit = actionSplit;
    this.actionSplitSpace = actionSplitSpace;
    this.clearAllSpace = clearAllSpace;
    this.lensSpace = lensSpace;
    this.lockedSpace = lockedSpace;
    this.oavThreeButtonSpace = oavThreeButtonSpace;
  }

  @Override
  @NonNull
  public LawnchairOverviewActionsView getRoot() {
    return rootView;
  }

  @NonNull
  public static OverviewActionsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the root of the XML are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverviewActionsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed on purpose: with a parent and true, inflate would return the parent, and
    // bind would then search from the wrong root and cast the parent to
    // LawnchairOverviewActionsView.
    View root = inflater.inflate(R.layout.overview_actions_container, parent, false);
    // Attaching after inflation keeps root pointing at the new layout; a null parent with
    // attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverviewActionsContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the earliest in the
      // sequence is reported; reordering changes the error text but not the result when all views
      // are present.
      id = R.id.action_buttons;
      LinearLayout actionButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionButtons == null) {
        break missingId;
      }

      id = R.id.action_clear_all;
      CustomButton actionClearAll = (CustomButton) ViewBindings.findChildViewById(rootView, id);
      if (actionClearAll == null) {
        break missingId;
      }

      id = R.id.action_lens;
      CustomButton actionLens = (CustomButton) ViewBindings.findChildViewById(rootView, id);
      if (actionLens == null) {
        break missingId;
      }

      id = R.id.action_locked;
      CustomButton actionLocked = (CustomButton) ViewBindings.findChildViewById(rootView, id);
      if (actionLocked == null) {
        break missingId;
      }

      id = R.id.action_save_app_pair;
      CustomButton actionSaveAppPair = (CustomButton) ViewBindings.findChildViewById(rootView, id);
      if (actionSaveAppPair == null) {
        break missingId;
      }

      id = R.id.action_screenshot;
      CustomButton actionScreenshot = (CustomButton) ViewBindings.findChildViewById(rootView, id);
      if (actionScreenshot == null) {
        break missingId;
      }

      id = R.id.action_share;
      CustomButton actionShare = (CustomButton) ViewBindings.findChildViewById(rootView, id);
      if (actionShare == null) {
        break missingId;
      }

      id = R.id.action_split;
      Button actionSplit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionSplit == null) {
        break missingId;
      }

      id = R.id.action_split_space;
      Space actionSplitSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (actionSplitSpace == null) {
        break missingId;
      }

      id = R.id.clear_all_space;
      Space clearAllSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (clearAllSpace == null) {
        break missingId;
      }

      id = R.id.lens_space;
      Space lensSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (lensSpace == null) {
        break missingId;
      }

      id = R.id.locked_space;
      Space lockedSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (lockedSpace == null) {
        break missingId;
      }

      id = R.id.oav_three_button_space;
      Space oavThreeButtonSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (oavThreeButtonSpace == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root cast still throws a
      // ClassCastException if the layout root is some other view type.
      return new OverviewActionsContainerBinding((LawnchairOverviewActionsView) rootView,
          actionButtons, actionClearAll, actionLens, actionLocked, actionSaveAppPair,
          actionScreenshot, actionShare, actionSplit, actionSplitSpace, clearAllSpace, lensSpace,
          lockedSpace, oavThreeButtonSpace);
    }
    // Example: with action_split missing but the seven views before it present, id is
    // R.id.action_split here, and getResourceName gives a name of the form
    // package:id/action_split, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
