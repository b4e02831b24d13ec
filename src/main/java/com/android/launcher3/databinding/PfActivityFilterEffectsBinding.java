/*
 * Wraps the views of the filter-effects screen so callers reach them as typed, non-null fields
 * instead of looking each one up by id. inflate builds the view tree from
 * R.layout.pf_activity_filter_effects and passes its root to bind. bind looks up all fifteen child
 * views in a fixed order and calls the private constructor only when every one is present. If any
 * view is missing, the whole binding fails with an exception naming that id. getRoot hands back
 * the LinearLayout root so the caller can show it or add it to a container.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.github.ybq.android.spinkit.SpinKitView;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

public final class PfActivityFilterEffectsBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed only through getRoot; bind casts the view it was
   * given to LinearLayout before it lands here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SpinKitView aviLoading;

  @NonNull
  public final ImageView effectApply;

  @NonNull
  public final ImageView effectCancel;

  @NonNull
  public final GPUImageView gpuImagePhoto;

  @NonNull
  public final ImageView imageOriginEffect;

  @NonNull
  public final LinearLayout layoutAds;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutSeekBar;

  @NonNull
  public final LinearLayout linearLoading;

  @NonNull
  public final LinearLayout listEffect;

  @NonNull
  public final ProgressBar loadingListEffect;

  @NonNull
  public final RelativeLayout relativeOriginal;

  @NonNull
  public final SeekBar seekBarAdjusterEffect;

  @NonNull
  public final TextView txtPercentageAdjuster;

  @NonNull
  public final TextView txtTitleAlphaEffect;

  /**
   * Private, so every instance comes from bind, which has already checked each argument against
   * null; the constructor only stores them.
   */
  private PfActivityFilterEffectsBinding(@NonNull LinearLayout rootView,
      @NonNull SpinKitView aviLoading, @NonNull ImageView effectApply,
      @NonNull ImageView effectCancel, @NonNull GPUImageView gpuImagePhoto,
      @NonNull ImageView imageOriginEffect, @NonNull LinearLayout layoutAds,
      @NonNull RelativeLayout layoutBottom, @NonNull LinearLayout layoutSeekBar,
      @NonNull LinearLayout linearLoading, @NonNull LinearLayout listEffect,
      @NonNull ProgressBar loadingListEffect, @NonNull RelativeLayout relativeOriginal,
      @NonNull SeekBar seekBarAdjusterEffect, @NonNull TextView txtPercentageAdjuster,
      @NonNull TextView txtTitleAlphaEffect) {
    this.rootView = rootView;
    this.aviLoading = aviLoading;
    this.effectApply = effectApply;
    this.effectCancel = effectCancel;
    this.gpuImagePhoto = gpuImagePhoto;
    this.imageOriginEffect = imageOriginEffect;
    this.layoutAds = layoutAds;
    this.layoutBottom = layoutBottom;
    this.layoutSeekBar = layoutSeekBar;
    this.linearLoading = linearLoading;
    this.listEffect = listEffect;
    this.loadingListEffect = loadingListEffect;
    this.relativeOriginal = relativeOriginal;
    this.seekBarAdjusterEffect = seekBarAdjusterEffect;
    this.txtPercentageAdjuster = txtPercentageAdjuster;
    this.txtTitleAlphaEffect = txtTitleAlphaEffect;
  }

  /**
   * Returns the same root view that bind received, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * and the caller must add it somewhere itself.
   */
  @NonNull
  public static PfActivityFilterEffectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfActivityFilterEffectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent; parent is still passed so the root gets layout params suited to that container.
    View root = inflater.inflate(R.layout.pf_activity_filter_effects, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attaching, so a missing view still throws even though the root may
    // already sit in the parent.
    return bind(root);
  }

  @NonNull
  public static PfActivityFilterEffectsBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still holds the id that failed.
    int id;
    // Every successful path returns from inside this block, so a break is the only way out and
    // leads straight to the exception. Checks run in declaration order: if both effectApply and
    // listEffect were absent, effectApply fails first, it is the one named, and listEffect is
    // never looked up.
    missingId: {
      id = R.id.avi_loading;
      // findChildViewById searches the root's descendants and returns null when the root is not a
      // ViewGroup, so a wrong root type shows up here as a missing avi_loading. The cast throws
      // ClassCastException if the view with this id has another type.
      SpinKitView aviLoading = (SpinKitView) ViewBindings.findChildViewById(rootView, id);
      if (aviLoading == null) {
        break missingId;
      }

      id = R.id.effectApply;
      ImageView effectApply = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (effectApply == null) {
        break missingId;
      }

      id = R.id.effectCancel;
      ImageView effectCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (effectCancel == null) {
        break missingId;
      }

      id = R.id.gpu_image_photo;
      GPUImageView gpuImagePhoto = (GPUImageView) ViewBindings.findChildViewById(rootView, id);
      if (gpuImagePhoto == null) {
        break missingId;
      }

      id = R.id.imageOriginEffect;
      ImageView imageOriginEffect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageOriginEffect == null) {
        break missingId;
      }

      id = R.id.layoutAds;
      LinearLayout layoutAds = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      RelativeLayout layoutBottom = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutSeekBar;
      LinearLayout layoutSeekBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSeekBar == null) {
        break missingId;
      }

      id = R.id.linear_loading;
      LinearLayout linearLoading = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLoading == null) {
        break missingId;
      }

      id = R.id.listEffect;
      LinearLayout listEffect = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (listEffect == null) {
        break missingId;
      }

      id = R.id.loadingListEffect;
      ProgressBar loadingListEffect = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingListEffect == null) {
        break missingId;
      }

      id = R.id.relative_original;
      RelativeLayout relativeOriginal = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeOriginal == null) {
        break missingId;
      }

      id = R.id.seekBarAdjusterEffect;
      SeekBar seekBarAdjusterEffect = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBarAdjusterEffect == null) {
        break missingId;
      }

      id = R.id.txtPercentageAdjuster;
      TextView txtPercentageAdjuster = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPercentageAdjuster == null) {
        break missingId;
      }

      id = R.id.txtTitleAlphaEffect;
      TextView txtTitleAlphaEffect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitleAlphaEffect == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a root of another
      // type fails here with ClassCastException rather than with the missing-id message.
      return new PfActivityFilterEffectsBinding((LinearLayout) rootView, aviLoading, effectApply,
          effectCancel, gpuImagePhoto, imageOriginEffect, layoutAds, layoutBottom, layoutSeekBar,
          linearLoading, listEffect, loadingListEffect, relativeOriginal, seekBarAdjusterEffect,
          txtPercentageAdjuster, txtTitleAlphaEffect);
    }
    // getResourceName turns the numeric id back into its full resource name so the message names
    // the view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
