/*
 * Binds the widget cell content layout into an existing parent rather than into a root of its own:
 * the inflated views become children of the given parent, and that parent is the binding's root.
 * Unlike the other bindings, there is no parent-less inflate and no attach flag, and the root is
 * typed only as View. bind resolves seven children by id in a fixed order and throws, naming the
 * first missing one. Once a binding exists, all its public fields are non-null.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.launcher3.widget.WidgetCellPreview;
import com.android.launcher3.widget.WidgetImageView;

public final class WidgetCellContentBinding implements ViewBinding {
  /**
   * The parent passed to inflate, or whatever view was given to bind; it is neither checked for
   * type nor cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button widgetAddButton;

  @NonNull
  public final TextView widgetDescription;

  @NonNull
  public final TextView widgetDims;

  @NonNull
  public final TextView widgetName;

  @NonNull
  public final WidgetImageView widgetPreview;

  @NonNull
  public final WidgetCellPreview widgetPreviewContainer;

  @NonNull
  public final LinearLayout widgetTextContainer;

  private WidgetCellContentBinding(@NonNull View rootView, @NonNull Button widgetAddButton,
      @NonNull TextView widgetDescription, @NonNull TextView widgetDims,
      @NonNull TextView widgetName, @NonNull WidgetImageView widgetPreview,
      @NonNull WidgetCellPreview widgetPreviewContainer,
      @NonNull LinearLayout widgetTextContainer) {
    this.rootView = rootView;
    this.widgetAddButton = widgetAddButton;
    this.widgetDescription = widgetDescription;
    this.widgetDims = widgetDims;
    this.widgetName = widgetName;
    this.widgetPreview = widgetPreview;
    this.widgetPreviewContainer = widgetPreviewContainer;
    this.widgetTextContainer = widgetTextContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCellContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is added straight into it; a null parent is rejected
    // up front, with the parameter name as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent when parent is non-null, so the new views are
    // added to parent here. The returned view is ignored and parent is bound instead.
    inflater.inflate(R.layout.widget_cell_content, parent);
    // bind searches all of parent's descendants, so views that parent already held are searched
    // along with the newly inflated ones.
    return bind(parent);
  }

  @NonNull
  public static WidgetCellContentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in field order and the first null exits the block. For example, if
    // widget_preview is absent, id is R.id.widget_preview at the break, and the exception names it
    // even though the four lookups before it succeeded.
    missingId: {
      id = R.id.widget_add_button;
      Button widgetAddButton = ViewBindings.findChildViewById(rootView, id);
      if (widgetAddButton == null) {
        break missingId;
      }

      id = R.id.widget_description;
      TextView widgetDescription = ViewBindings.findChildViewById(rootView, id);
      if (widgetDescription == null) {
        break missingId;
      }

      id = R.id.widget_dims;
      TextView widgetDims = ViewBindings.findChildViewById(rootView, id);
      if (widgetDims == null) {
        break missingId;
      }

      id = R.id.widget_name;
      TextView widgetName = ViewBindings.findChildViewById(rootView, id);
      if (widgetName == null) {
        break missingId;
      }

      id = R.id.widget_preview;
      WidgetImageView widgetPreview = ViewBindings.findChildViewById(rootView, id);
      if (widgetPreview == null) {
        break missingId;
      }

      id = R.id.widget_preview_container;
      WidgetCellPreview widgetPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetPreviewContainer == null) {
        break missingId;
      }

      id = R.id.widget_text_container;
      LinearLayout widgetTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetTextContainer == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View that contains the seven ids can be bound.
      return new WidgetCellContentBinding(rootView, widgetAddButton, widgetDescription, widgetDims,
          widgetName, widgetPreview, widgetPreviewContainer, widgetTextContainer);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
