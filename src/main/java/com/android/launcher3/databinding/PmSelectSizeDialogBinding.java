/*
 * Declares the data binding class for the pm_select_size_dialog layout, holding fifteen views:
 * buttons, format and size radio groups with their radio buttons, text views, and width and height
 * inputs. It is abstract; its static inflate and bind methods delegate to ViewDataBinding, which
 * inflates or binds the layout by its id and returns a concrete subclass that is cast to this
 * type. Overloads that take a component are marked deprecated.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public abstract class PmSelectSizeDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView imgCrown;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RadioButton rbJpg;

  @NonNull
  public final RadioButton rbPng;

  @NonNull
  public final RadioButton rbUseDefault;

  @NonNull
  public final RadioButton rbselectsize;

  @NonNull
  public final RadioGroup rgFormat;

  @NonNull
  public final RadioGroup rgselectSize;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtPremiumMsg;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final EditText txtWidth;

  @NonNull
  public final EditText txtheight;

  /**
   * Subclasses supply every view already found; the constructor only stores them after super
   * records the component, the root and the count of observed local fields.
   */
  public PmSelectSizeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, Button btnSave, ImageView imgCrown, LinearLayout main,
      RadioButton rbJpg, RadioButton rbPng, RadioButton rbUseDefault,
      RadioButton rbselectsize, RadioGroup rgFormat, RadioGroup rgselectSize,
      TextView txtDescription, TextView txtPremiumMsg, TextView txtTitle, EditText txtWidth,
      EditText txtheight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnSave = btnSave;
    this.imgCrown = imgCrown;
    this.main = main;
    this.rbJpg = rbJpg;
    this.rbPng = rbPng;
    this.rbUseDefault = rbUseDefault;
    this.rbselectsize = rbselectsize;
    this.rgFormat = rgFormat;
    this.rgselectSize = rgselectSize;
    this.txtDescription = txtDescription;
    this.txtPremiumMsg = txtPremiumMsg;
    this.txtTitle = txtTitle;
    this.txtWidth = txtWidth;
    this.txtheight = txtheight;
  }

  @NonNull
  public static PmSelectSizeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component all use DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PmSelectSizeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the dialog view is created detached and the caller is
    // responsible for adding the root to a window or parent.
    return ViewDataBinding.<PmSelectSizeDialogBinding>inflateInternal(inflater, R.layout.pm_select_size_dialog, null, false, component);
  }

  @NonNull
  public static PmSelectSizeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PmSelectSizeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent is passed through to the library inflation, so unlike the view-binding
    // classes here the attach step is not done by a local addView.
    return ViewDataBinding.<PmSelectSizeDialogBinding>inflateInternal(inflater, R.layout.pm_select_size_dialog, parent, attachToParent, component);
  }

  public static PmSelectSizeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PmSelectSizeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id and view; the cast relies on
    // the view having been inflated from pm_select_size_dialog.
    return (PmSelectSizeDialogBinding)ViewDataBinding.bind(component, view, R.layout.pm_select_size_dialog);
  }
}
