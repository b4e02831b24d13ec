/*
 * Binds the store_item_layout_theme_font_chooser layout, exposing its ConstraintLayout root and
 * nine typed children, among them a CardView, a RelativeLayout, a ProgressBar and a
 * shimmer-library ShimmerFrameLayout. The inflate overloads build the view tree and pass it to
 * bind. bind walks the ids one by one and calls the private constructor only after all nine
 * resolve. Every field is final and set once, so a binding stays tied to the root it was built
 * from.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class StoreItemLayoutThemeFontChooserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView itemImgAddInCollection;

  @NonNull
  public final ImageView itemImgFontFile;

  @NonNull
  public final TextView itemThemeTextFontName;

  /**
   * Bound as a RelativeLayout here, while the same llCard id is a LinearLayout in
   * StoreItemLayoutNewCategoryBinding. Each layout file must keep the type its binding expects.
   */
  @NonNull
  public final RelativeLayout llCard;

  @NonNull
  public final ProgressBar pbDownloading;

  @NonNull
  public final ShimmerFrameLayout sflPoster;

  @NonNull
  public final TextView txtFontDownloadPercentage;

  /**
   * Typed as AppCompatImageView, both in this field and in its lookup in bind.
   */
  @NonNull
  public final AppCompatImageView txtIsPro;

  /**
   * The parameters follow the lookup order in bind, with the root first.
   */
  private StoreItemLayoutThemeFontChooserBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView card, @NonNull AppCompatImageView itemImgAddInCollection,
      @NonNull ImageView itemImgFontFile, @NonNull TextView itemThemeTextFontName,
      @NonNull RelativeLayout llCard, @NonNull ProgressBar pbDownloading,
      @NonNull ShimmerFrameLayout sflPoster, @NonNull TextView txtFontDownloadPercentage,
      @NonNull AppCompatImageView txtIsPro) {
    this.rootView = rootView;
    this.card = card;
    this.itemImgAddInCollection = itemImgAddInCollection;
    this.itemImgFontFile = itemImgFontFile;
    this.itemThemeTextFontName = itemThemeTextFontName;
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
  public static StoreItemLayoutThemeFontChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemLayoutThemeFontChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build LayoutParams from the
    // XML and leaves attaching to the addView below.
    View root = inflater.inflate(R.layout.store_item_layout_theme_font_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemLayoutThemeFontChooserBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run from card to txtIsPro, and the first null breaks here with id set to that
    // child. For example, if only llCard and txtIsPro are missing, the exception names llCard. A
    // child that is present but of another class, such as a plain View under llCard's id, instead
    // throws ClassCastException at its assignment.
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
      ImageView itemImgFontFile = ViewBindings.findChildViewById(rootView, id);
      if (itemImgFontFile == null) {
        break missingId;
      }

      id = R.id.itemThemeTextFontName;
      TextView itemThemeTextFontName = ViewBindings.findChildViewById(rootView, id);
      if (itemThemeTextFontName == null) {
        break missingId;
      }

      id = R.id.llCard;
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
      TextView txtFontDownloadPercentage = ViewBindings.findChildViewById(rootView, id);
      if (txtFontDownloadPercentage == null) {
        break missingId;
      }

      id = R.id.txtIsPro;
      AppCompatImageView txtIsPro = ViewBindings.findChildViewById(rootView, id);
      if (txtIsPro == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new StoreItemLayoutThemeFontChooserBinding((ConstraintLayout) rootView, card,
          itemImgAddInCollection, itemImgFontFile, itemThemeTextFontName, llCard, pbDownloading,
          sflPoster, txtFontDownloadPercentage, txtIsPro);
    }
    // Resource name of the failed id, used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
