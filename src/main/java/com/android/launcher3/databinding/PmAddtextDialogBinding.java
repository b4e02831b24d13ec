/*
 * Abstract data-binding class for the pm_addtext_dialog layout that holds its edit text and two
 * text-view buttons as public fields. Every inflate and bind overload ends in a ViewDataBinding
 * library call keyed by R.layout.pm_addtext_dialog. The library creates the concrete subclass,
 * whose constructor supplies the three views. Overloads without a component argument substitute
 * the default component from DataBindingUtil.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

import magazine.cover.photo.frame.editor.magazine.view.PMAutoFitEditText;

public abstract class PmAddtextDialogBinding extends ViewDataBinding {
  @NonNull
  public final PMAutoFitEditText autoFitEditText;

  @NonNull
  public final AppCompatTextView btnAddTextSDialog;

  @NonNull
  public final AppCompatTextView btnCancelDialog;

  /**
   * Receives already-located views from the concrete subclass; _localFieldCount tells the base
   * class how many observable fields it must track.
   */
  public PmAddtextDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PMAutoFitEditText autoFitEditText, AppCompatTextView btnAddTextSDialog,
      AppCompatTextView btnCancelDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoFitEditText = autoFitEditText;
    this.btnAddTextSDialog = btnAddTextSDialog;
    this.btnCancelDialog = btnCancelDialog;
  }

  @NonNull
  public static PmAddtextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Every overload without a component passes DataBindingUtil.getDefaultComponent(), so all paths end in the same
    // inflateInternal call.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PmAddtextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root and attachToRoot go straight through to the library, so attachment is handled there
    // rather than by an addView call in this class.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PmAddtextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding for it; the layout id is what
    // ties the result to this class.
    return ViewDataBinding.<PmAddtextDialogBinding>inflateInternal(inflater, R.layout.pm_addtext_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PmAddtextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PmAddtextDialogBinding>inflateInternal(inflater, R.layout.pm_addtext_dialog, null, false, component);
  }

  public static PmAddtextDialogBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PmAddtextDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind takes the layout id to decide which binding to build for the view; the
    // cast assumes the view was inflated from pm_addtext_dialog.
    return (PmAddtextDialogBinding)bind(component, view, R.layout.pm_addtext_dialog);
  }
}
