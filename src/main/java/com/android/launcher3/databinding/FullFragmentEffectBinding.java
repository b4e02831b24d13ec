/*
 * Exposes the views of an effect screen: a RelativeLayout root holding apply and cancel text
 * views, two LinearLayouts, a FrameLayout named fragmentContainer and an ImageView. Both inflate
 * overloads finish in bind, which resolves the six children in a fixed order. A binding is
 * constructed only if none is missing, so every public field is non-null. Otherwise bind throws a
 * NullPointerException carrying the resource name of the first child it could not find.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class FullFragmentEffectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttonApplyFilter;

  @NonNull
  public final TextView buttonCancelFilter;

  @NonNull
  public final LinearLayout buttonDummy;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout fullFragmentApplyFilterHeader;

  @NonNull
  public final ImageView imageView1;

  /**
   * Private, so the only way to obtain an instance is through bind, which has already checked that
   * all six children exist.
   */
  private FullFragmentEffectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonApplyFilter, @NonNull TextView buttonCancelFilter,
      @NonNull LinearLayout buttonDummy, @NonNull FrameLayout fragmentContainer,
      @NonNull LinearLayout fullFragmentApplyFilterHeader, @NonNull ImageView imageView1) {
    this.rootView = rootView;
    this.buttonApplyFilter = buttonApplyFilter;
    this.buttonCancelFilter = buttonCancelFilter;
    this.buttonDummy = buttonDummy;
    this.fragmentContainer = fragmentContainer;
    this.fullFragmentApplyFilterHeader = fullFragmentApplyFilterHeader;
    this.imageView1 = imageView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullFragmentEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullFragmentEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached guarantees bind gets the RelativeLayout root. With attaching enabled, the
    // inflater would return the parent instead.
    View root = inflater.inflate(R.layout.full_fragment_effect, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, and it requires the parent to be non-null
      // whenever this flag is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullFragmentEffectBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The order of lookups decides which id is reported when several children are absent. For
    // example, if both button_dummy and imageView1 are missing, only button_dummy is named,
    // because the break happens there.
    missingId: {
      id = R.id.button_apply_filter;
      TextView buttonApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonApplyFilter == null) {
        break missingId;
      }

      id = R.id.button_cancel_filter;
      TextView buttonCancelFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelFilter == null) {
        break missingId;
      }

      id = R.id.button_dummy;
      LinearLayout buttonDummy = ViewBindings.findChildViewById(rootView, id);
      if (buttonDummy == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.full_fragment_apply_filter_header;
      LinearLayout fullFragmentApplyFilterHeader = ViewBindings.findChildViewById(rootView, id);
      if (fullFragmentApplyFilterHeader == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      // Only a complete set of children reaches this return. The cast requires a RelativeLayout
      // root and otherwise throws ClassCastException after all lookups succeeded.
      return new FullFragmentEffectBinding((RelativeLayout) rootView, buttonApplyFilter,
          buttonCancelFilter, buttonDummy, fragmentContainer, fullFragmentApplyFilterHeader,
          imageView1);
    }
    // Here id is whatever the last lookup assigned before breaking. For example, if only
    // full_fragment_apply_filter_header is missing, id is R.id.full_fragment_apply_filter_header
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
