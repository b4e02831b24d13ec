/*
 * Holds typed references to the views of the pf_layout_list_filmy layout, whose root is a
 * RelativeLayout. Both inflate overloads create the layout and pass its root to bind. bind looks
 * up eleven required views by id and builds the binding only when every one is found. The root
 * itself doubles as the layoutListFilmy field. Any missing view stops binding with an exception
 * naming the first id not found, in the order bind checks them.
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

public final class PfLayoutListFilmyBinding implements ViewBinding {
  /**
   * The root passed to bind, returned by getRoot; it is the same object as layoutListFilmy.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView FilmyApply;

  @NonNull
  public final ImageView FilmyCancel;

  /**
   * Looked up by id as a RelativeLayout nested under the root, unlike layoutListFilmy, which is
   * the root.
   */
  @NonNull
  public final RelativeLayout FilmyOriginal;

  @NonNull
  public final ImageView bgOriginFilmy;

  /**
   * Assigned from the root view without a lookup, so it refers to the same object as rootView.
   */
  @NonNull
  public final RelativeLayout layoutListFilmy;

  @NonNull
  public final LinearLayout layoutSeekBar;

  @NonNull
  public final LinearLayout listFilmy;

  @NonNull
  public final ProgressBar loadingListFilmy;

  @NonNull
  public final SeekBar seekBarAlphaFilmy;

  @NonNull
  public final TextView txtAlphaFilmy;

  @NonNull
  public final TextView txtFlimy;

  @NonNull
  public final TextView txtTitleAlphaFilmy;

  private PfLayoutListFilmyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView FilmyApply,
      @NonNull ImageView FilmyCancel, @NonNull RelativeLayout FilmyOriginal,
      @NonNull ImageView bgOriginFilmy, @NonNull RelativeLayout layoutListFilmy,
      @NonNull LinearLayout layoutSeekBar, @NonNull LinearLayout listFilmy,
      @NonNull ProgressBar loadingListFilmy, @NonNull SeekBar seekBarAlphaFilmy,
      @NonNull TextView txtAlphaFilmy, @NonNull TextView txtFlimy,
      @NonNull TextView txtTitleAlphaFilmy) {
    this.rootView = rootView;
    this.FilmyApply = FilmyApply;
    this.FilmyCancel = FilmyCancel;
    this.FilmyOriginal = FilmyOriginal;
    this.bgOriginFilmy = bgOriginFilmy;
    this.layoutListFilmy = layoutListFilmy;
    this.layoutSeekBar = layoutSeekBar;
    this.listFilmy = listFilmy;
    this.loadingListFilmy = loadingListFilmy;
    this.seekBarAlphaFilmy = seekBarAlphaFilmy;
    this.txtAlphaFilmy = txtAlphaFilmy;
    this.txtFlimy = txtFlimy;
    this.txtTitleAlphaFilmy = txtTitleAlphaFilmy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfLayoutListFilmyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfLayoutListFilmyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent only supplies layout params. addView does the
    // attaching and throws a NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.pf_layout_list_filmy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfLayoutListFilmyBinding bind(@NonNull View rootView) {
    int id;
    // Every step stores its id before searching, so a failed lookup breaks out with id naming that
    // view. For example, if FilmyApply, FilmyCancel, FilmyOriginal and bgOriginFilmy are found but
    // layoutSeekBar is not, the message names layoutSeekBar and the six later lookups are skipped.
    missingId: {
      id = R.id.FilmyApply;
      ImageView FilmyApply = ViewBindings.findChildViewById(rootView, id);
      if (FilmyApply == null) {
        break missingId;
      }

      id = R.id.FilmyCancel;
      ImageView FilmyCancel = ViewBindings.findChildViewById(rootView, id);
      if (FilmyCancel == null) {
        break missingId;
      }

      id = R.id.FilmyOriginal;
      RelativeLayout FilmyOriginal = ViewBindings.findChildViewById(rootView, id);
      if (FilmyOriginal == null) {
        break missingId;
      }

      id = R.id.bgOriginFilmy;
      ImageView bgOriginFilmy = ViewBindings.findChildViewById(rootView, id);
      if (bgOriginFilmy == null) {
        break missingId;
      }

      // The cast runs after the first four lookups and before the remaining seven. It throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout layoutListFilmy = (RelativeLayout) rootView;

      id = R.id.layoutSeekBar;
      LinearLayout layoutSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeekBar == null) {
        break missingId;
      }

      id = R.id.listFilmy;
      LinearLayout listFilmy = ViewBindings.findChildViewById(rootView, id);
      if (listFilmy == null) {
        break missingId;
      }

      id = R.id.loadingListFilmy;
      ProgressBar loadingListFilmy = ViewBindings.findChildViewById(rootView, id);
      if (loadingListFilmy == null) {
        break missingId;
      }

      id = R.id.seekBarAlphaFilmy;
      SeekBar seekBarAlphaFilmy = ViewBindings.findChildViewById(rootView, id);
      if (seekBarAlphaFilmy == null) {
        break missingId;
      }

      id = R.id.txtAlphaFilmy;
      TextView txtAlphaFilmy = ViewBindings.findChildViewById(rootView, id);
      if (txtAlphaFilmy == null) {
        break missingId;
      }

      id = R.id.txtFlimy;
      TextView txtFlimy = ViewBindings.findChildViewById(rootView, id);
      if (txtFlimy == null) {
        break missingId;
      }

      id = R.id.txtTitleAlphaFilmy;
      TextView txtTitleAlphaFilmy = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleAlphaFilmy == null) {
        break missingId;
      }

      // The root is passed both as rootView and as layoutListFilmy, so the two fields hold one
      // object.
      return new PfLayoutListFilmyBinding((RelativeLayout) rootView, FilmyApply, FilmyCancel,
          FilmyOriginal, bgOriginFilmy, layoutListFilmy, layoutSeekBar, listFilmy, loadingListFilmy,
          seekBarAlphaFilmy, txtAlphaFilmy, txtFlimy, txtTitleAlphaFilmy);
    }
    // The numeric id becomes its resource name for the message, and the failure surfaces as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
