/*
 * Binds the snackbar content, an action button and a message text, inside whatever parent it is
 * inflated into. Unlike the other bindings here, inflate requires a parent and attaches the
 * inflated layout to it. bind then treats that parent as the root, so getRoot returns the caller's
 * container rather than a newly created view.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class ImagepickerSnackbarBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was passed to bind; typed View because no
   * specific container class is assumed.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button buttonSnackBarAction;

  @NonNull
  public final TextView textSnackBarMessage;

  private ImagepickerSnackbarBinding(@NonNull View rootView, @NonNull Button buttonSnackBarAction,
      @NonNull TextView textSnackBarMessage) {
    this.rootView = rootView;
    this.buttonSnackBarAction = buttonSnackBarAction;
    this.textSnackBarMessage = textSnackBarMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagepickerSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this check fails early and names the argument
    // instead of failing later in bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the button and message end up beneath parent
    // and bind searches from there.
    inflater.inflate(R.layout.imagepicker_snackbar, parent);
    return bind(parent);
  }

  @NonNull
  public static ImagepickerSnackbarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The button is searched first, so when both views are missing the message names
    // button_snackBar_action.
    missingId: {
      id = R.id.button_snackBar_action;
      Button buttonSnackBarAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonSnackBarAction == null) {
        break missingId;
      }

      id = R.id.text_snackBar_message;
      TextView textSnackBarMessage = ViewBindings.findChildViewById(rootView, id);
      if (textSnackBarMessage == null) {
        break missingId;
      }

      // No cast is needed here because the root is kept as a plain View.
      return new ImagepickerSnackbarBinding(rootView, buttonSnackBarAction, textSnackBarMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
