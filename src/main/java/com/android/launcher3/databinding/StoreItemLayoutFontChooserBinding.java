/*
 * Binds nine child views of the store_item_layout_font_chooser layout to typed fields under a
 * ConstraintLayout root. The children include a CardView, a RelativeLayout, several AppCompat
 * image and text views, a ProgressBar and a Shimmer library ShimmerFrameLayout. Callers use the
 * inflate overloads, which always finish in bind, or call bind on a root inflated elsewhere. bind
 * checks the children in a fixed order and builds the holder only when all nine are present. Any
 * absent child ends the lookup with a NullPointerException naming that resource, so no partly
 * filled binding can exist.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class StoreItemLayoutFontChooserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView itemImgAddInCollection;

  @NonNull
  public final AppCompatImageView itemImgFontFile;

  @NonNull
  public final AppCompatTextView itemTextFontName;

  @NonNull
  public final RelativeLayout llCard;

  @NonNull
  public final ProgressBar pbDownloading;

  @NonNull
  public final ShimmerFrameLayout sflPoster;

  @NonNull
  public final AppCompatTextView txtFontDownloadPercentage;

  @NonNull
  public final AppCompatImageView txtIsPro;

  /**
   * Private and given every view at once, so a constructed binding never has a null field.
   */
  private StoreItemLayoutFontChooserBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView card, @NonNull AppCompatImageView itemImgAddInCollection,
      @NonNull AppCompatImageView itemImgFontFile, @NonNull AppCompatTextView itemTextFontName,
      @NonNull RelativeLayout llCard, @NonNull ProgressBar pbDownloading,
      @NonNull ShimmerFrameLayout sflPoster, @NonNull AppCompatTextView txtFontDownloadPercentage,
      @NonNull AppCompatImageView txtIsPro) {
    this.rootView = rootView;
    this.card = card;
    this.itemImgAddInCollection = itemImgAddInCollection;
    this.itemImgFontFile = itemImgFontFile;
    this.itemTextFontName = itemTextFontName;
    this.llCard = llCard;
    this.pbDownloading = pbDownloading;
    this.sflPoster = sflPoster;
    this.txtFontDownloadPercentage = txtFontDownloadPercentage;
    this.txtIsPro = txtIsPro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemLayoutFontChooserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, leaving the root's layout params unresolved
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemLayoutFontChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. addView below attaches only when requested, and
    // with a null parent that call throws.
    View root = inflater.inflate(R.layout.store_item_layout_font_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemLayoutFontChooserBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.itemImgAddInCollection;
      AppCompatImageView itemImgAddInCollection = ViewBindings.findChildViewById(rootView, id);
      if (itemImgAddInCollection == null) {
        break missingId;
      }

      id = R.id.itemImgFontFile;
      AppCompatImageView itemImgFontFile = ViewBindings.findChildViewById(rootView, id);
      if (itemImgFontFile == null) {
        break missingId;
      }

      id = R.id.itemTextFontName;
      AppCompatTextView itemTextFontName = ViewBindings.findChildViewById(rootView, id);
      if (itemTextFontName == null) {
        break missingId;
      }

      id = R.id.llCard;
      // The result is assigned as a RelativeLayout. If the view under this id has a different
      // type, ClassCastException is thrown here rather than the missing-id path being taken.
      RelativeLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.pbDownloading;
      ProgressBar pbDownloading = ViewBindings.findChildViewById(rootView, id);
      if (pbDownloading == null) {
        break missingId;
      }

      id = R.id.sflPoster;
      ShimmerFrameLayout sflPoster = ViewBindings.findChildViewById(rootView, id);
      if (sflPoster == null) {
        break missingId;
      }

      id = R.id.txtFontDownloadPercentage;
      AppCompatTextView txtFontDownloadPercentage = ViewBindings.findChildViewById(rootView, id);
      if (txtFontDownloadPercentage == null) {
        break missingId;
      }

      id = R.id.txtIsPro;
      // Assigned as an AppCompatImageView. The check follows the declared type, not the name.
      AppCompatImageView txtIsPro = ViewBindings.findChildViewById(rootView, id);
      if (txtIsPro == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new StoreItemLayoutFontChooserBinding((ConstraintLayout) rootView, card,
          itemImgAddInCollection, itemImgFontFile, itemTextFontName, llCard, pbDownloading,
          sflPoster, txtFontDownloadPercentage, txtIsPro);
    }
    // id holds the lookup that returned null. For example, if the first four children exist but
    // llCard is missing, the message names R.id.llCard. In that case the remaining four children
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
