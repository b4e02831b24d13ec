/*
 * Holds typed references to the views of the add_item_confirmation_activity layout so callers can
 * reach them without searching by ID again. Both inflate overloads inflate the layout detached,
 * add it to a parent only when asked, and hand the root to bind. bind also works on a view
 * inflated elsewhere. It checks each required child in a fixed order and throws a
 * NullPointerException naming the first missing ID. The root must be a SimpleDragLayer, since it
 * is cast and stored both as the root and as addItemDragLayer.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.launcher3.dragndrop.SimpleDragLayer;
import com.android.launcher3.widget.AddItemWidgetsBottomSheet;

public final class AddItemConfirmationActivityBinding implements ViewBinding {
  @NonNull
  private final SimpleDragLayer rootView;

  @NonNull
  public final LinearLayout actionsContainer;

  @NonNull
  public final AddItemWidgetsBottomSheet addItemBottomSheet;

  @NonNull
  public final LinearLayout addItemBottomSheetContent;

  @NonNull
  public final SimpleDragLayer addItemDragLayer;

  @NonNull
  public final TextView widgetAppName;

  /**
   * The widget_cell child is held as a nested binding built by WidgetCellBinding.bind, so its own
   * children are reached through it rather than through a raw view.
   */
  @NonNull
  public final WidgetCellBinding widgetCell;

  @NonNull
  public final TextView widgetDragInstruction;

  @NonNull
  public final ScrollView widgetPreviewScrollView;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private AddItemConfirmationActivityBinding(@NonNull SimpleDragLayer rootView,
      @NonNull LinearLayout actionsContainer, @NonNull AddItemWidgetsBottomSheet addItemBottomSheet,
      @NonNull LinearLayout addItemBottomSheetContent, @NonNull SimpleDragLayer addItemDragLayer,
      @NonNull TextView widgetAppName, @NonNull WidgetCellBinding widgetCell,
      @NonNull TextView widgetDragInstruction, @NonNull ScrollView widgetPreviewScrollView) {
    this.rootView = rootView;
    this.actionsContainer = actionsContainer;
    this.addItemBottomSheet = addItemBottomSheet;
    this.addItemBottomSheetContent = addItemBottomSheetContent;
    this.addItemDragLayer = addItemDragLayer;
    this.widgetAppName = widgetAppName;
    this.widgetCell = widgetCell;
    this.widgetDragInstruction = widgetDragInstruction;
    this.widgetPreviewScrollView = widgetPreviewScrollView;
  }

  @Override
  @NonNull
  public SimpleDragLayer getRoot() {
    return rootView;
  }

  @NonNull
  public static AddItemConfirmationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddItemConfirmationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params. Attachment happens below, so
    // parent must be non-null whenever attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.add_item_confirmation_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddItemConfirmationActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // id is set before each lookup, so a break leaves it holding the ID that failed. For example,
    // if actions_container exists but add_item_bottom_sheet does not, the message names
    // add_item_bottom_sheet and the later views are never searched.
    missingId: {
      id = R.id.actions_container;
      LinearLayout actionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionsContainer == null) {
        break missingId;
      }

      id = R.id.add_item_bottom_sheet;
      AddItemWidgetsBottomSheet addItemBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (addItemBottomSheet == null) {
        break missingId;
      }

      id = R.id.add_item_bottom_sheet_content;
      LinearLayout addItemBottomSheetContent = ViewBindings.findChildViewById(rootView, id);
      if (addItemBottomSheetContent == null) {
        break missingId;
      }

      // The root itself is the drag layer, so no lookup is done here.
      SimpleDragLayer addItemDragLayer = (SimpleDragLayer) rootView;

      id = R.id.widget_appName;
      TextView widgetAppName = ViewBindings.findChildViewById(rootView, id);
      if (widgetAppName == null) {
        break missingId;
      }

      id = R.id.widget_cell;
      View widgetCell = ViewBindings.findChildViewById(rootView, id);
      if (widgetCell == null) {
        break missingId;
      }
      // Any exception from WidgetCellBinding.bind propagates before the remaining children are
      // checked.
      WidgetCellBinding binding_widgetCell = WidgetCellBinding.bind(widgetCell);

      id = R.id.widget_drag_instruction;
      TextView widgetDragInstruction = ViewBindings.findChildViewById(rootView, id);
      if (widgetDragInstruction == null) {
        break missingId;
      }

      id = R.id.widget_preview_scroll_view;
      ScrollView widgetPreviewScrollView = ViewBindings.findChildViewById(rootView, id);
      if (widgetPreviewScrollView == null) {
        break missingId;
      }

      return new AddItemConfirmationActivityBinding((SimpleDragLayer) rootView, actionsContainer,
          addItemBottomSheet, addItemBottomSheetContent, addItemDragLayer, widgetAppName,
          binding_widgetCell, widgetDragInstruction, widgetPreviewScrollView);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
