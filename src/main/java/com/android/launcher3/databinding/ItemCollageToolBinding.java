/*
 * Binds the item_collage_tool layout. inflate builds the view tree, may add it to a parent and
 * passes it to bind, which finds the AppCompatImageView icon and the TextView name by id and wraps
 * them with the RelativeLayout root. The wrapper field points at the root itself. A missing child
 * stops bind with a NullPointerException that names the first id not found.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class ItemCollageToolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewToolIcon;

  /**
   * This holds the root again rather than a child, so both fields always refer to one
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout relativeLayoutWrapperTool;

  @NonNull
  public final TextView textViewToolName;

  private ItemCollageToolBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imageViewToolIcon, @NonNull RelativeLayout relativeLayoutWrapperTool,
      @NonNull TextView textViewToolName) {
    this.rootView = rootView;
    this.imageViewToolIcon = imageViewToolIcon;
    this.relativeLayoutWrapperTool = relativeLayoutWrapperTool;
    this.textViewToolName = textViewToolName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollageToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollageToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here. With attachToParent true, it must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.item_collage_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollageToolBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.image_view_tool_icon;
      // The cast requires the found view to be an AppCompatImageView. Any other type under this id
      // throws ClassCastException rather than the missing-view error.
      AppCompatImageView imageViewToolIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewToolIcon == null) {
        break missingId;
      }

      RelativeLayout relativeLayoutWrapperTool = (RelativeLayout) rootView;

      id = R.id.text_view_tool_name;
      TextView textViewToolName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewToolName == null) {
        break missingId;
      }

      return new ItemCollageToolBinding((RelativeLayout) rootView, imageViewToolIcon,
          relativeLayoutWrapperTool, textViewToolName);
    }
    // id still holds the lookup that broke out, for example text_view_tool_name when only the name
    // view is absent. getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
