/*
 * Abstract data-binding class for the pm_crop_item layout, exposing an image view, a nested
 * LinearLayout and a text view. All inflate and bind overloads end in ViewDataBinding library
 * calls keyed by R.layout.pm_crop_item. The library builds the concrete subclass, which supplies
 * the three views through the constructor. Overloads without a component argument use the default
 * component from DataBindingUtil.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public abstract class PmCropItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLogo;

  /**
   * A child layout found by its own id, distinct from the binding's root view; the concrete
   * subclass takes it from slot 1, not slot 0.
   */
  @NonNull
  public final LinearLayout rootview;

  @NonNull
  public final TextView txtTitle;

  /**
   * Views arrive already located; _localFieldCount is the number of observable fields the base
   * class must track.
   */
  public PmCropItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLogo, LinearLayout rootview, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.rootview = rootview;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static PmCropItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Every overload without a component passes DataBindingUtil.getDefaultComponent(), so all paths end in the same
    // inflateInternal call.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PmCropItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root and attachToRoot go through unchanged, so the library, not this class, attaches the
    // view.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PmCropItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates pm_crop_item and builds the binding for it; the layout id selects
    // which binding is created.
    return ViewDataBinding.<PmCropItemBinding>inflateInternal(inflater, R.layout.pm_crop_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PmCropItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with no parent and no attachment.
    return ViewDataBinding.<PmCropItemBinding>inflateInternal(inflater, R.layout.pm_crop_item, null, false, component);
  }

  public static PmCropItemBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PmCropItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build; the cast assumes the view was
    // inflated from pm_crop_item.
    return (PmCropItemBinding)bind(component, view, R.layout.pm_crop_item);
  }
}
