/*
 * Holds typed references to the views of the image picker activity layout, so callers avoid
 * repeated id lookups. Both inflate overloads inflate R.layout.imagepicker_activity_picker and
 * pass the new root to bind. bind finds each required child by id, binds the nativeAd subtree
 * through ShimmerNative165Binding, and stores everything in final fields through the private
 * constructor. A missing child makes bind throw instead of returning a partial object, so every
 * public field is non-null and never changes. getRoot returns the RelativeLayout that the lookups
 * started from.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

import magazine.cover.photo.frame.editor.magazine.imagepicker.widget.ImagePickerToolbar;
import magazine.cover.photo.frame.editor.magazine.imagepicker.widget.ProgressWheel;

public final class ImagepickerActivityPickerBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind casts the root instead of searching for it, because the child
   * lookup only searches beneath the root.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutImageSelected;

  @NonNull
  public final LinearLayout linLimitText;

  @NonNull
  public final LinearLayout linearAd;

  /**
   * A nested binding rather than a View; it wraps the child found under R.id.nativeAd, and that
   * child's views are reached through its fields.
   */
  @NonNull
  public final ShimmerNative165Binding nativeAd;

  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final RecyclerView rcvImageSelected;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final TextView textImageSelected;

  @NonNull
  public final TextView textViewSelect;

  @NonNull
  public final ImagePickerToolbar toolbar;

  private ImagepickerActivityPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull LinearLayout layoutEmpty,
      @NonNull LinearLayout layoutImageSelected, @NonNull LinearLayout linLimitText,
      @NonNull LinearLayout linearAd, @NonNull ShimmerNative165Binding nativeAd,
      @NonNull ProgressWheel progressWheel, @NonNull RecyclerView rcvImageSelected,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlBanner,
      @NonNull TextView textImageSelected, @NonNull TextView textViewSelect,
      @NonNull ImagePickerToolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.layoutEmpty = layoutEmpty;
    this.layoutImageSelected = layoutImageSelected;
    this.linLimitText = linLimitText;
    this.linearAd = linearAd;
    this.nativeAd = nativeAd;
    this.progressWheel = progressWheel;
    this.rcvImageSelected = rcvImageSelected;
    this.recyclerView = recyclerView;
    this.rlBanner = rlBanner;
    this.textImageSelected = textImageSelected;
    this.textViewSelect = textViewSelect;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagepickerActivityPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params, and the view
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagepickerActivityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attachToRoot false
    // makes it return the inflated root instead of parent. Attaching is then done by hand, so bind
    // still receives the root. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.imagepicker_activity_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is a RelativeLayout whose descendants carry every id below; the casts
   * throw ClassCastException otherwise.
   */
  @NonNull
  public static ImagepickerActivityPickerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order and id always holds the id of the latest lookup, so a break
    // reports the first missing view. For example, if layout_empty is found but
    // layoutImageSelected is not, id equals R.id.layoutImageSelected at the break and the message
    // names that entry.
    missingId: {
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layoutImageSelected;
      LinearLayout layoutImageSelected = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageSelected == null) {
        break missingId;
      }

      id = R.id.linLimitText;
      LinearLayout linLimitText = ViewBindings.findChildViewById(rootView, id);
      if (linLimitText == null) {
        break missingId;
      }

      id = R.id.linear_ad;
      LinearLayout linearAd = ViewBindings.findChildViewById(rootView, id);
      if (linearAd == null) {
        break missingId;
      }

      id = R.id.nativeAd;
      // Looked up as a plain View and handed to ShimmerNative165Binding.bind, which resolves the
      // views inside that subtree.
      View nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }
      ShimmerNative165Binding binding_nativeAd = ShimmerNative165Binding.bind(nativeAd);

      id = R.id.progressWheel;
      ProgressWheel progressWheel = ViewBindings.findChildViewById(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      id = R.id.rcvImageSelected;
      RecyclerView rcvImageSelected = ViewBindings.findChildViewById(rootView, id);
      if (rcvImageSelected == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.textImageSelected;
      TextView textImageSelected = ViewBindings.findChildViewById(rootView, id);
      if (textImageSelected == null) {
        break missingId;
      }

      id = R.id.textViewSelect;
      TextView textViewSelect = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelect == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ImagePickerToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no constructor argument is null.
      return new ImagepickerActivityPickerBinding((RelativeLayout) rootView, container, layoutEmpty,
          layoutImageSelected, linLimitText, linearAd, binding_nativeAd, progressWheel,
          rcvImageSelected, recyclerView, rlBanner, textImageSelected, textViewSelect, toolbar);
    }
    // Reached only after a break; getResourceName turns the numeric id into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
