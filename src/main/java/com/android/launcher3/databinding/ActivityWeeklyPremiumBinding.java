/*
 * Wraps the view tree of the weekly premium screen so callers get typed, non-null references to
 * its views instead of repeated lookups. Either inflate overload builds the tree from
 * R.layout.activity_weekly_premium and hands its root to bind. Callers that already have a root
 * pass it to bind directly. bind looks up each required child id in a fixed order, stops at the
 * first absent one and throws, so a binding object exists only when every view was found. The
 * object holds no state beyond these final references, and the root is reached through getRoot.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

/**
 * Instances come only from bind, since the constructor is private; every field is final and set
 * once there.
 */
public final class ActivityWeeklyPremiumBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and returned by getRoot; bind passes the same object in
   * as newPremium.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final ConstraintLayout conBgFeatures;

  @NonNull
  public final ConstraintLayout conContinue;

  @NonNull
  public final AppCompatImageView icPdfToExcel;

  @NonNull
  public final AppCompatImageView icPdfToPpt;

  @NonNull
  public final AppCompatImageView icPdfToWord;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivCrown;

  @NonNull
  public final AppCompatImageView ivFree10X;

  @NonNull
  public final AppCompatTextView ivGoPremium;

  @NonNull
  public final AppCompatImageView ivPremium10X;

  @NonNull
  public final LinearLayout llAgreeTerms;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so newPremium and
   * getRoot() return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout newPremium;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatTextView tv10X;

  @NonNull
  public final AppCompatImageView tvBasicExcel;

  @NonNull
  public final AppCompatImageView tvBasicPPt;

  @NonNull
  public final AppCompatImageView tvBasicPdf;

  @NonNull
  public final AppCompatTextView tvContinueButton;

  @NonNull
  public final AppCompatTextView tvFeatures;

  @NonNull
  public final AppCompatTextView tvFree;

  @NonNull
  public final AppCompatImageView tvFreeGroupCompression;

  @NonNull
  public final AppCompatTextView tvGroupCompression;

  @NonNull
  public final AppCompatTextView tvPdfToExcel;

  @NonNull
  public final AppCompatTextView tvPdfToPPT;

  @NonNull
  public final AppCompatTextView tvPdfToWord;

  @NonNull
  public final AppCompatTextView tvPremium;

  @NonNull
  public final AppCompatImageView tvPremiumExcel;

  @NonNull
  public final AppCompatImageView tvPremiumGroupCompression;

  @NonNull
  public final AppCompatImageView tvPremiumPpt;

  @NonNull
  public final AppCompatImageView tvPremiumWord;

  @NonNull
  public final AppCompatTextView tvTermsAndConditions;

  @NonNull
  public final AppCompatTextView tvWeekNew;

  /**
   * Stores each argument unchanged. The parameter order must match the argument order of the
   * single call in bind, because many neighbouring parameters share a type and a swap would still
   * compile.
   */
  private ActivityWeeklyPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2,
      @NonNull AppCompatTextView appCompatTextView, @NonNull ConstraintLayout conBgFeatures,
      @NonNull ConstraintLayout conContinue, @NonNull AppCompatImageView icPdfToExcel,
      @NonNull AppCompatImageView icPdfToPpt, @NonNull AppCompatImageView icPdfToWord,
      @NonNull AppCompatImageView ivBg, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivCrown, @NonNull AppCompatImageView ivFree10X,
      @NonNull AppCompatTextView ivGoPremium, @NonNull AppCompatImageView ivPremium10X,
      @NonNull LinearLayout llAgreeTerms, @NonNull ConstraintLayout newPremium,
      @NonNull ProgressBar progress, @NonNull AppCompatTextView tv10X,
      @NonNull AppCompatImageView tvBasicExcel, @NonNull AppCompatImageView tvBasicPPt,
      @NonNull AppCompatImageView tvBasicPdf, @NonNull AppCompatTextView tvContinueButton,
      @NonNull AppCompatTextView tvFeatures, @NonNull AppCompatTextView tvFree,
      @NonNull AppCompatImageView tvFreeGroupCompression,
      @NonNull AppCompatTextView tvGroupCompression, @NonNull AppCompatTextView tvPdfToExcel,
      @NonNull AppCompatTextView tvPdfToPPT, @NonNull AppCompatTextView tvPdfToWord,
      @NonNull AppCompatTextView tvPremium, @NonNull AppCompatImageView tvPremiumExcel,
      @NonNull AppCompatImageView tvPremiumGroupCompression,
      @NonNull AppCompatImageView tvPremiumPpt, @NonNull AppCompatImageView tvPremiumWord,
      @NonNull AppCompatTextView tvTermsAndConditions, @NonNull AppCompatTextView tvWeekNew) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatTextView = appCompatTextView;
    this.conBgFeatures = conBgFeatures;
    this.conContinue = conContinue;
    this.icPdfToExcel = icPdfToExcel;
    this.icPdfToPpt = icPdfToPpt;
    this.icPdfToWord = icPdfToWord;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivCrown = ivCrown;
    this.ivFree10X = ivFree10X;
    this.ivGoPremium = ivGoPremium;
    this.ivPremium10X = ivPremium10X;
    this.llAgreeTerms = llAgreeTerms;
    this.newPremium = newPremium;
    this.progress = progress;
    this.tv10X = tv10X;
    this.tvBasicExcel = tvBasicExcel;
    this.tvBasicPPt = tvBasicPPt;
    this.tvBasicPdf = tvBasicPdf;
    this.tvContinueButton = tvContinueButton;
    this.tvFeatures = tvFeatures;
    this.tvFree = tvFree;
    this.tvFreeGroupCompression = tvFreeGroupCompression;
    this.tvGroupCompression = tvGroupCompression;
    this.tvPdfToExcel = tvPdfToExcel;
    this.tvPdfToPPT = tvPdfToPPT;
    this.tvPdfToWord = tvPdfToWord;
    this.tvPremium = tvPremium;
    this.tvPremiumExcel = tvPremiumExcel;
    this.tvPremiumGroupCompression = tvPremiumGroupCompression;
    this.tvPremiumPpt = tvPremiumPpt;
    this.tvPremiumWord = tvPremiumWord;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.tvWeekNew = tvWeekNew;
  }

  /**
   * Returns the ConstraintLayout given to the constructor, which is the root of the whole tree
   * rather than one of the child views.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: with a null parent, no layout params are derived from a parent and
   * nothing is attached.
   */
  @NonNull
  public static ActivityWeeklyPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false, so parent, when given, only supplies layout
   * params. It then adds the root itself if asked, and the returned binding is the same either
   * way. Passing attachToParent true with a null parent fails at parent.addView with a
   * NullPointerException.
   */
  @NonNull
  public static ActivityWeeklyPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_weekly_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws after the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Requires rootView to be the layout's ConstraintLayout root, or the casts to ConstraintLayout
   * throw ClassCastException. Each lookup searches below rootView by id. A view of the wrong class
   * under a known id also fails, with ClassCastException at its assignment, instead of producing
   * the missing-view message.
   */
  @NonNull
  public static ActivityWeeklyPremiumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Java labeled block: break missingId jumps past the return to the throw, with id still
    // holding the id just searched. For example, if every view before ivClose is present and
    // ivClose is absent, id is R.id.ivClose when the block is left. An absent tvFree is never
    // reached in that case, because ivClose is checked first.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.conBgFeatures;
      ConstraintLayout conBgFeatures = ViewBindings.findChildViewById(rootView, id);
      if (conBgFeatures == null) {
        break missingId;
      }

      // This id and tv_continue_button are snake_case while their fields are camelCase, so
      // searching the layout for the field name will not find them.
      id = R.id.con_continue;
      ConstraintLayout conContinue = ViewBindings.findChildViewById(rootView, id);
      if (conContinue == null) {
        break missingId;
      }

      id = R.id.icPdfToExcel;
      AppCompatImageView icPdfToExcel = ViewBindings.findChildViewById(rootView, id);
      if (icPdfToExcel == null) {
        break missingId;
      }

      id = R.id.icPdfToPpt;
      AppCompatImageView icPdfToPpt = ViewBindings.findChildViewById(rootView, id);
      if (icPdfToPpt == null) {
        break missingId;
      }

      id = R.id.icPdfToWord;
      AppCompatImageView icPdfToWord = ViewBindings.findChildViewById(rootView, id);
      if (icPdfToWord == null) {
        break missingId;
      }

      id = R.id.ivBg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCrown;
      AppCompatImageView ivCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.ivFree10X;
      AppCompatImageView ivFree10X = ViewBindings.findChildViewById(rootView, id);
      if (ivFree10X == null) {
        break missingId;
      }

      id = R.id.ivGoPremium;
      AppCompatTextView ivGoPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivGoPremium == null) {
        break missingId;
      }

      id = R.id.ivPremium10X;
      AppCompatImageView ivPremium10X = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium10X == null) {
        break missingId;
      }

      id = R.id.llAgreeTerms;
      LinearLayout llAgreeTerms = ViewBindings.findChildViewById(rootView, id);
      if (llAgreeTerms == null) {
        break missingId;
      }

      // Needs no null check because it is the root itself. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout, before any later lookup runs.
      ConstraintLayout newPremium = (ConstraintLayout) rootView;

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv10X;
      AppCompatTextView tv10X = ViewBindings.findChildViewById(rootView, id);
      if (tv10X == null) {
        break missingId;
      }

      id = R.id.tvBasicExcel;
      AppCompatImageView tvBasicExcel = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicExcel == null) {
        break missingId;
      }

      id = R.id.tvBasicPPt;
      AppCompatImageView tvBasicPPt = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicPPt == null) {
        break missingId;
      }

      id = R.id.tvBasicPdf;
      AppCompatImageView tvBasicPdf = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicPdf == null) {
        break missingId;
      }

      id = R.id.tv_continue_button;
      AppCompatTextView tvContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueButton == null) {
        break missingId;
      }

      id = R.id.tvFeatures;
      AppCompatTextView tvFeatures = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatures == null) {
        break missingId;
      }

      id = R.id.tvFree;
      AppCompatTextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tvFreeGroupCompression;
      AppCompatImageView tvFreeGroupCompression = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeGroupCompression == null) {
        break missingId;
      }

      id = R.id.tvGroupCompression;
      AppCompatTextView tvGroupCompression = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupCompression == null) {
        break missingId;
      }

      id = R.id.tvPdfToExcel;
      AppCompatTextView tvPdfToExcel = ViewBindings.findChildViewById(rootView, id);
      if (tvPdfToExcel == null) {
        break missingId;
      }

      id = R.id.tvPdfToPPT;
      AppCompatTextView tvPdfToPPT = ViewBindings.findChildViewById(rootView, id);
      if (tvPdfToPPT == null) {
        break missingId;
      }

      id = R.id.tvPdfToWord;
      AppCompatTextView tvPdfToWord = ViewBindings.findChildViewById(rootView, id);
      if (tvPdfToWord == null) {
        break missingId;
      }

      id = R.id.tvPremium;
      AppCompatTextView tvPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium == null) {
        break missingId;
      }

      id = R.id.tvPremiumExcel;
      AppCompatImageView tvPremiumExcel = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumExcel == null) {
        break missingId;
      }

      id = R.id.tvPremiumGroupCompression;
      AppCompatImageView tvPremiumGroupCompression = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumGroupCompression == null) {
        break missingId;
      }

      id = R.id.tvPremiumPpt;
      AppCompatImageView tvPremiumPpt = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumPpt == null) {
        break missingId;
      }

      id = R.id.tvPremiumWord;
      AppCompatImageView tvPremiumWord = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumWord == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditions;
      AppCompatTextView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      // Last lookup. The order of these checks only decides which id is reported when several
      // views are missing, not whether bind succeeds.
      id = R.id.tvWeekNew;
      AppCompatTextView tvWeekNew = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekNew == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, which is what upholds the @NonNull
      // annotations on the fields.
      return new ActivityWeeklyPremiumBinding((ConstraintLayout) rootView, appCompatImageView,
          appCompatImageView2, appCompatTextView, conBgFeatures, conContinue, icPdfToExcel,
          icPdfToPpt, icPdfToWord, ivBg, ivClose, ivCrown, ivFree10X, ivGoPremium, ivPremium10X,
          llAgreeTerms, newPremium, progress, tv10X, tvBasicExcel, tvBasicPPt, tvBasicPdf,
          tvContinueButton, tvFeatures, tvFree, tvFreeGroupCompression, tvGroupCompression,
          tvPdfToExcel, tvPdfToPPT, tvPdfToWord, tvPremium, tvPremiumExcel,
          tvPremiumGroupCompression, tvPremiumPpt, tvPremiumWord, tvTermsAndConditions, tvWeekNew);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id is not in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never get a partly filled binding; an absent
    // ivClose, for example, yields a message ending in the entry name ivClose.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
