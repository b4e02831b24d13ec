/*
 * Gives typed access to every view of the pf_layout_tools_master_bottom layout, whose root is a
 * HorizontalScrollView holding eight LinearLayout buttons, eight AppCompatImageView icons, seven
 * TextView labels and one further LinearLayout. Either inflate overload builds the view tree and
 * passes its root to bind, which looks up each child by id in a fixed order. Only when all
 * twenty-four are found does bind call the private constructor, which stores them in final fields.
 * A binding therefore never holds a null view: bind throws instead, naming the first id that was
 * absent.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class PfLayoutToolsMasterBottomBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; it is the same object bind received, cast to
   * HorizontalScrollView.
   */
  @NonNull
  private final HorizontalScrollView rootView;

  /**
   * These public fields are final and set once by the constructor, and bind has already checked
   * each for null, so callers can use them without null checks.
   */
  @NonNull
  public final LinearLayout btnBlend;

  @NonNull
  public final LinearLayout btnBlur;

  @NonNull
  public final LinearLayout btnFilter;

  @NonNull
  public final LinearLayout btnFrame;

  @NonNull
  public final LinearLayout btnOverlay;

  @NonNull
  public final LinearLayout btnSticker;

  @NonNull
  public final LinearLayout btnText;

  @NonNull
  public final LinearLayout btnfilmoverlay;

  @NonNull
  public final AppCompatImageView iconBlur;

  @NonNull
  public final AppCompatImageView iconFilter;

  @NonNull
  public final AppCompatImageView iconFrame;

  @NonNull
  public final AppCompatImageView iconSticker;

  @NonNull
  public final AppCompatImageView iconText;

  @NonNull
  public final AppCompatImageView iconfilmoverlay;

  @NonNull
  public final AppCompatImageView iconoverlay;

  @NonNull
  public final AppCompatImageView iconscratches;

  /**
   * Unlike the root, this LinearLayout is found by a child lookup, so it is a descendant of the
   * HorizontalScrollView rather than the root itself.
   */
  @NonNull
  public final LinearLayout layoutToolsMaster;

  @NonNull
  public final TextView txtSticker;

  @NonNull
  public final TextView txtfilmoverlay;

  @NonNull
  public final TextView txtfilter;

  @NonNull
  public final TextView txtframe;

  @NonNull
  public final TextView txtoverlay;

  @NonNull
  public final TextView txtscratches;

  @NonNull
  public final TextView txttext;

  /**
   * Private so that instances come only from bind, which has already verified every argument; the
   * constructor just stores references and does no lookups.
   */
  private PfLayoutToolsMasterBottomBinding(@NonNull HorizontalScrollView rootView,
      @NonNull LinearLayout btnBlend, @NonNull LinearLayout btnBlur, @NonNull LinearLayout btnFilter,
      @NonNull LinearLayout btnFrame, @NonNull LinearLayout btnOverlay,
      @NonNull LinearLayout btnSticker, @NonNull LinearLayout btnText,
      @NonNull LinearLayout btnfilmoverlay, @NonNull AppCompatImageView iconBlur,
      @NonNull AppCompatImageView iconFilter, @NonNull AppCompatImageView iconFrame,
      @NonNull AppCompatImageView iconSticker, @NonNull AppCompatImageView iconText,
      @NonNull AppCompatImageView iconfilmoverlay, @NonNull AppCompatImageView iconoverlay,
      @NonNull AppCompatImageView iconscratches, @NonNull LinearLayout layoutToolsMaster,
      @NonNull TextView txtSticker, @NonNull TextView txtfilmoverlay, @NonNull TextView txtfilter,
      @NonNull TextView txtframe, @NonNull TextView txtoverlay, @NonNull TextView txtscratches,
      @NonNull TextView txttext) {
    this.rootView = rootView;
    this.btnBlend = btnBlend;
    this.btnBlur = btnBlur;
    this.btnFilter = btnFilter;
    this.btnFrame = btnFrame;
    this.btnOverlay = btnOverlay;
    this.btnSticker = btnSticker;
    this.btnText = btnText;
    this.btnfilmoverlay = btnfilmoverlay;
    this.iconBlur = iconBlur;
    this.iconFilter = iconFilter;
    this.iconFrame = iconFrame;
    this.iconSticker = iconSticker;
    this.iconText = iconText;
    this.iconfilmoverlay = iconfilmoverlay;
    this.iconoverlay = iconoverlay;
    this.iconscratches = iconscratches;
    this.layoutToolsMaster = layoutToolsMaster;
    this.txtSticker = txtSticker;
    this.txtfilmoverlay = txtfilmoverlay;
    this.txtfilter = txtfilter;
    this.txtframe = txtframe;
    this.txtoverlay = txtoverlay;
    this.txtscratches = txtscratches;
    this.txttext = txttext;
  }

  /**
   * Returns the HorizontalScrollView root, which is the view a caller adds to a hierarchy or sets
   * as content when inflate did not attach it.
   */
  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the root gets no layout params from a parent and the
   * caller must add it to a hierarchy itself.
   */
  @NonNull
  public static PfLayoutToolsMasterBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfLayoutToolsMasterBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, but
    // attachment is always false here so that inflate returns the layout root rather than the
    // parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.pf_layout_tools_master_bottom, parent, false);
    // With attachToParent true and a null parent, parent.addView throws NullPointerException, so
    // callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if it throws for a missing id the view has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static PfLayoutToolsMasterBottomBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup so that, when a break leaves this labeled block, it still
    // holds the id that failed. Example: if btnBlend and btnBlur are found but btnFilter is not,
    // the third check breaks with id equal to R.id.btnFilter, and none of the later lookups run.
    missingId: {
      id = R.id.btnBlend;
      // findChildViewById searches the root's descendants and returns null, rather than throwing,
      // when none has this id; the result is assigned to the field's view type.
      LinearLayout btnBlend = ViewBindings.findChildViewById(rootView, id);
      if (btnBlend == null) {
        break missingId;
      }

      id = R.id.btnBlur;
      LinearLayout btnBlur = ViewBindings.findChildViewById(rootView, id);
      if (btnBlur == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      LinearLayout btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btnFrame;
      LinearLayout btnFrame = ViewBindings.findChildViewById(rootView, id);
      if (btnFrame == null) {
        break missingId;
      }

      id = R.id.btnOverlay;
      LinearLayout btnOverlay = ViewBindings.findChildViewById(rootView, id);
      if (btnOverlay == null) {
        break missingId;
      }

      id = R.id.btnSticker;
      LinearLayout btnSticker = ViewBindings.findChildViewById(rootView, id);
      if (btnSticker == null) {
        break missingId;
      }

      id = R.id.btnText;
      LinearLayout btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.btnfilmoverlay;
      LinearLayout btnfilmoverlay = ViewBindings.findChildViewById(rootView, id);
      if (btnfilmoverlay == null) {
        break missingId;
      }

      id = R.id.iconBlur;
      AppCompatImageView iconBlur = ViewBindings.findChildViewById(rootView, id);
      if (iconBlur == null) {
        break missingId;
      }

      id = R.id.iconFilter;
      AppCompatImageView iconFilter = ViewBindings.findChildViewById(rootView, id);
      if (iconFilter == null) {
        break missingId;
      }

      id = R.id.iconFrame;
      AppCompatImageView iconFrame = ViewBindings.findChildViewById(rootView, id);
      if (iconFrame == null) {
        break missingId;
      }

      id = R.id.iconSticker;
      AppCompatImageView iconSticker = ViewBindings.findChildViewById(rootView, id);
      if (iconSticker == null) {
        break missingId;
      }

      id = R.id.iconText;
      AppCompatImageView iconText = ViewBindings.findChildViewById(rootView, id);
      if (iconText == null) {
        break missingId;
      }

      id = R.id.iconfilmoverlay;
      AppCompatImageView iconfilmoverlay = ViewBindings.findChildViewById(rootView, id);
      if (iconfilmoverlay == null) {
        break missingId;
      }

      id = R.id.iconoverlay;
      AppCompatImageView iconoverlay = ViewBindings.findChildViewById(rootView, id);
      if (iconoverlay == null) {
        break missingId;
      }

      id = R.id.iconscratches;
      AppCompatImageView iconscratches = ViewBindings.findChildViewById(rootView, id);
      if (iconscratches == null) {
        break missingId;
      }

      // This nested LinearLayout is checked like every other child, so a layout whose root alone
      // carried this id would not satisfy the lookup.
      id = R.id.layoutToolsMaster;
      LinearLayout layoutToolsMaster = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolsMaster == null) {
        break missingId;
      }

      id = R.id.txtSticker;
      TextView txtSticker = ViewBindings.findChildViewById(rootView, id);
      if (txtSticker == null) {
        break missingId;
      }

      id = R.id.txtfilmoverlay;
      TextView txtfilmoverlay = ViewBindings.findChildViewById(rootView, id);
      if (txtfilmoverlay == null) {
        break missingId;
      }

      id = R.id.txtfilter;
      TextView txtfilter = ViewBindings.findChildViewById(rootView, id);
      if (txtfilter == null) {
        break missingId;
      }

      id = R.id.txtframe;
      TextView txtframe = ViewBindings.findChildViewById(rootView, id);
      if (txtframe == null) {
        break missingId;
      }

      id = R.id.txtoverlay;
      TextView txtoverlay = ViewBindings.findChildViewById(rootView, id);
      if (txtoverlay == null) {
        break missingId;
      }

      id = R.id.txtscratches;
      TextView txtscratches = ViewBindings.findChildViewById(rootView, id);
      if (txtscratches == null) {
        break missingId;
      }

      id = R.id.txttext;
      TextView txttext = ViewBindings.findChildViewById(rootView, id);
      if (txttext == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded; the cast throws ClassCastException if
      // the root is not a HorizontalScrollView.
      return new PfLayoutToolsMasterBottomBinding((HorizontalScrollView) rootView, btnBlend,
          btnBlur, btnFilter, btnFrame, btnOverlay, btnSticker, btnText, btnfilmoverlay, iconBlur,
          iconFilter, iconFrame, iconSticker, iconText, iconfilmoverlay, iconoverlay, iconscratches,
          layoutToolsMaster, txtSticker, txtfilmoverlay, txtfilter, txtframe, txtoverlay,
          txtscratches, txttext);
    }
    // Reached only through a break; getResourceName turns the numeric id left by the failed lookup
    // into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail at bind time instead of leaving
    // a null in a @NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
