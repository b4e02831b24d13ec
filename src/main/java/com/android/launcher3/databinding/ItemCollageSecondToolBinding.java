/*
 * Inflates or wraps the item_collage_second_tool layout and holds typed references to its tool
 * icon, its tool name text and its RelativeLayout root. Each inflate overload funnels into bind,
 * which looks up the two children in a fixed order and throws on the first one absent, naming that
 * id. The root is exposed a second time under the wrapper field.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class ItemCollageSecondToolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewToolIcon;

  /**
   * This is the same object as the root, not a separate child. bind fills it by casting rootView,
   * not by an id lookup.
   */
  @NonNull
  public final RelativeLayout relativeLayoutWrapperTool;

  @NonNull
  public final TextView textViewToolName;

  private ItemCollageSecondToolBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewToolIcon, @NonNull RelativeLayout relativeLayoutWrapperTool,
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
  public static ItemCollageSecondToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollageSecondToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with attachToParent false gives the new view layout parameters
    // from parent. The addView below then attaches it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_collage_second_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollageSecondToolBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so when both children are missing the error names
      // image_view_tool_icon.
      id = R.id.image_view_tool_icon;
      ImageView imageViewToolIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewToolIcon == null) {
        break missingId;
      }

      RelativeLayout relativeLayoutWrapperTool = (RelativeLayout) rootView;

      // id is overwritten before each lookup, so after a break it still holds the id that failed.
      id = R.id.text_view_tool_name;
      TextView textViewToolName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewToolName == null) {
        break missingId;
      }

      // This is reached only when both lookups found their views, so every public field is
      // non-null as annotated.
      return new ItemCollageSecondToolBinding((RelativeLayout) rootView, imageViewToolIcon,
          relativeLayoutWrapperTool, textViewToolName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
