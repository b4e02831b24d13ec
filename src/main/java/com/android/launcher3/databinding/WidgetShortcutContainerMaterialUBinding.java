/*
 * Binds the Material U variant of the widget shortcut container, whose root is a LinearLayout.
 * Inflation runs through the three-argument inflate, which adds the view to parent only on
 * request, then bind null-checks the root and casts it. widgetShortcutContainer and the private
 * root refer to one object, so bind performs no child lookups.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;

public final class WidgetShortcutContainerMaterialUBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root; it is never searched for among children.
   */
  @NonNull
  public final LinearLayout widgetShortcutContainer;

  private WidgetShortcutContainerMaterialUBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout widgetShortcutContainer) {
    this.rootView = rootView;
    this.widgetShortcutContainer = widgetShortcutContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetShortcutContainerMaterialUBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetShortcutContainerMaterialUBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent used only for layout parameters; attaching on request
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_shortcut_container_material_u, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetShortcutContainerMaterialUBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout throws ClassCastException here.
    LinearLayout widgetShortcutContainer = (LinearLayout) rootView;

    return new WidgetShortcutContainerMaterialUBinding((LinearLayout) rootView, widgetShortcutContainer);
  }
}
