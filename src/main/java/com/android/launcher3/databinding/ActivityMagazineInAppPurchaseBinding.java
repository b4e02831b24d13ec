/*
 * Binds the views of the activity_magazine_in_app_purchase layout to typed, named references.
 * Either inflate method inflates that layout and passes its root to bind. bind looks up every
 * required child by id in a fixed order and, only when all of them are found, calls the private
 * constructor, which fills the public final fields. The root must be a ScrollView, because bind
 * casts it. If any child is absent, no instance is built and a NullPointerException names the
 * first id that failed.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class ActivityMagazineInAppPurchaseBinding implements ViewBinding {
  /**
   * This is the view bind received, cast to ScrollView. It is not looked up by id like the
   * children, and it is handed out only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field below is the child view bind found for the matching id, held as the exact
   * type bind requested for that id.
   */
  @NonNull
  public final LinearLayout bg;

  @NonNull
  public final ConstraintLayout conContinue;

  @NonNull
  public final ConstraintLayout conInside1;

  @NonNull
  public final ConstraintLayout conInside2;

  @NonNull
  public final ConstraintLayout conInside3;

  @NonNull
  public final ConstraintLayout conOneMonth;

  @NonNull
  public final ConstraintLayout conOneWeek;

  @NonNull
  public final ConstraintLayout conPrivacyAndTerms;

  @NonNull
  public final ConstraintLayout conPurchaseDetails;

  @NonNull
  public final ConstraintLayout conSixMonth;

  @NonNull
  public final AppCompatImageView icCrown;

  @NonNull
  public final ConstraintLayout inTop;

  @NonNull
  public final AppCompatImageView ivDiscard;

  /**
   * Held as a LinearLayout because bind requests that type for iv_premium. If the layout declares
   * a different class for that id, the implicit cast at the assignment in bind throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final LinearLayout ivPremium;

  /**
   * progressBar1 to progressBar3 are three separate required views. bind checks them in numeric
   * order, so when several are absent the error names progressBar_1.
   */
  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final AppCompatImageView topLevel;

  @NonNull
  public final TextView tvActualPrice6Month;

  @NonNull
  public final TextView tvActualPriceOneMonth;

  @NonNull
  public final TextView tvActualPriceOneWeek;

  @NonNull
  public final TextView tvContinueButton;

  @NonNull
  public final TextView tvGetAll;

  /**
   * Typed as a plain View rather than TextView, so only View methods are available on it without a
   * cast. The same holds for tvLineOneWeek, tvLineSixMonth and viewLine.
   */
  @NonNull
  public final View tvLineOneMonth;

  @NonNull
  public final View tvLineOneWeek;

  @NonNull
  public final View tvLineSixMonth;

  @NonNull
  public final TextView tvOneMonth;

  @NonNull
  public final TextView tvOneMonthOffPercentage;

  @NonNull
  public final TextView tvOneWeek;

  @NonNull
  public final TextView tvPerWeek;

  @NonNull
  public final TextView tvPerWeekPrice6Month;

  @NonNull
  public final TextView tvPerWeekPriceOneMonth;

  @NonNull
  public final TextView tvPremiumTitle;

  @NonNull
  public final TextView tvPrice6Month;

  @NonNull
  public final TextView tvPriceOneMonth;

  @NonNull
  public final TextView tvPriceOneWeek;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvPro;

  /**
   * Like ivPremium, this is held as a LinearLayout because bind requests that type for the
   * tvRestore id.
   */
  @NonNull
  public final LinearLayout tvRestore;

  @NonNull
  public final TextView tvSixMonth;

  @NonNull
  public final TextView tvSixMonthOffPercentage;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTermsAndConditionDes;

  @NonNull
  public final TextView tvTermsOfUse;

  @NonNull
  public final TextView tvTrialMsg;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null. Many
   * parameters share a type (ten ConstraintLayouts, many TextViews), so the argument order at
   * bind's call site must match this list exactly; a swap would still compile but would store one
   * view under another's name.
   */
  private ActivityMagazineInAppPurchaseBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout bg, @NonNull ConstraintLayout conContinue,
      @NonNull ConstraintLayout conInside1, @NonNull ConstraintLayout conInside2,
      @NonNull ConstraintLayout conInside3, @NonNull ConstraintLayout conOneMonth,
      @NonNull ConstraintLayout conOneWeek, @NonNull ConstraintLayout conPrivacyAndTerms,
      @NonNull ConstraintLayout conPurchaseDetails, @NonNull ConstraintLayout conSixMonth,
      @NonNull AppCompatImageView icCrown, @NonNull ConstraintLayout inTop,
      @NonNull AppCompatImageView ivDiscard, @NonNull LinearLayout ivPremium,
      @NonNull ProgressBar progressBar1, @NonNull ProgressBar progressBar2,
      @NonNull ProgressBar progressBar3, @NonNull AppCompatImageView topLevel,
      @NonNull TextView tvActualPrice6Month, @NonNull TextView tvActualPriceOneMonth,
      @NonNull TextView tvActualPriceOneWeek, @NonNull TextView tvContinueButton,
      @NonNull TextView tvGetAll, @NonNull View tvLineOneMonth, @NonNull View tvLineOneWeek,
      @NonNull View tvLineSixMonth, @NonNull TextView tvOneMonth,
      @NonNull TextView tvOneMonthOffPercentage, @NonNull TextView tvOneWeek,
      @NonNull TextView tvPerWeek, @NonNull TextView tvPerWeekPrice6Month,
      @NonNull TextView tvPerWeekPriceOneMonth, @NonNull TextView tvPremiumTitle,
      @NonNull TextView tvPrice6Month, @NonNull TextView tvPriceOneMonth,
      @NonNull TextView tvPriceOneWeek, @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvPro,
      @NonNull LinearLayout tvRestore, @NonNull TextView tvSixMonth,
      @NonNull TextView tvSixMonthOffPercentage, @NonNull TextView tvTerms,
      @NonNull TextView tvTermsAndConditionDes, @NonNull TextView tvTermsOfUse,
      @NonNull TextView tvTrialMsg, @NonNull View viewLine) {
    this.rootView = rootView;
    this.bg = bg;
    this.conContinue = conContinue;
    this.conInside1 = conInside1;
    this.conInside2 = conInside2;
    this.conInside3 = conInside3;
    this.conOneMonth = conOneMonth;
    this.conOneWeek = conOneWeek;
    this.conPrivacyAndTerms = conPrivacyAndTerms;
    this.conPurchaseDetails = conPurchaseDetails;
    this.conSixMonth = conSixMonth;
    this.icCrown = icCrown;
    this.inTop = inTop;
    this.ivDiscard = ivDiscard;
    this.ivPremium = ivPremium;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.topLevel = topLevel;
    this.tvActualPrice6Month = tvActualPrice6Month;
    this.tvActualPriceOneMonth = tvActualPriceOneMonth;
    this.tvActualPriceOneWeek = tvActualPriceOneWeek;
    this.tvContinueButton = tvContinueButton;
    this.tvGetAll = tvGetAll;
    this.tvLineOneMonth = tvLineOneMonth;
    this.tvLineOneWeek = tvLineOneWeek;
    this.tvLineSixMonth = tvLineSixMonth;
    this.tvOneMonth = tvOneMonth;
    this.tvOneMonthOffPercentage = tvOneMonthOffPercentage;
    this.tvOneWeek = tvOneWeek;
    this.tvPerWeek = tvPerWeek;
    this.tvPerWeekPrice6Month = tvPerWeekPrice6Month;
    this.tvPerWeekPriceOneMonth = tvPerWeekPriceOneMonth;
    this.tvPremiumTitle = tvPremiumTitle;
    this.tvPrice6Month = tvPrice6Month;
    this.tvPriceOneMonth = tvPriceOneMonth;
    this.tvPriceOneWeek = tvPriceOneWeek;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvPro = tvPro;
    this.tvRestore = tvRestore;
    this.tvSixMonth = tvSixMonth;
    this.tvSixMonthOffPercentage = tvSixMonthOffPercentage;
    this.tvTerms = tvTerms;
    this.tvTermsAndConditionDes = tvTermsAndConditionDes;
    this.tvTermsOfUse = tvTermsOfUse;
    this.tvTrialMsg = tvTrialMsg;
    this.viewLine = viewLine;
  }

  /**
   * Returns the stored ScrollView, narrowing ViewBinding's View return type so callers get the
   * concrete root without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach. With no parent, LayoutInflater creates no LayoutParams for
   * the root, so layout_ attributes on the layout's root element are not applied until something
   * adds the view to a container.
   */
  @NonNull
  public static ActivityMagazineInAppPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies LayoutParams during inflation. The view is attached afterwards, and
   * only if attachToParent is true.
   */
  @NonNull
  public static ActivityMagazineInAppPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself rather than the
    // parent. bind needs that root to cast it to ScrollView.
    View root = inflater.inflate(R.layout.activity_magazine_in_app_purchase, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. A null parent here throws NullPointerException, so
      // a caller passing true must also pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches rootView's children and their
   * descendants, not rootView itself. For example, if con_one_week is missing, the six lookups
   * before it succeed, id is set to R.id.con_one_week, and the break skips to the error path,
   * whose message names that entry.
   */
  @NonNull
  public static ActivityMagazineInAppPurchaseBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that its last value, the id that failed, is still
    // readable after a break.
    int id;
    // Every lookup failure breaks out of this block. The success path returns from inside it, so
    // the statements after the block run only when a view is missing.
    missingId: {
      // Lookups follow the fields' declaration order. When several views are missing, only the
      // first in this sequence is reported.
      id = R.id.bg;
      LinearLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.con_continue;
      ConstraintLayout conContinue = ViewBindings.findChildViewById(rootView, id);
      if (conContinue == null) {
        break missingId;
      }

      id = R.id.con_inside_1;
      ConstraintLayout conInside1 = ViewBindings.findChildViewById(rootView, id);
      if (conInside1 == null) {
        break missingId;
      }

      id = R.id.con_inside_2;
      ConstraintLayout conInside2 = ViewBindings.findChildViewById(rootView, id);
      if (conInside2 == null) {
        break missingId;
      }

      id = R.id.con_inside_3;
      ConstraintLayout conInside3 = ViewBindings.findChildViewById(rootView, id);
      if (conInside3 == null) {
        break missingId;
      }

      id = R.id.con_one_month;
      ConstraintLayout conOneMonth = ViewBindings.findChildViewById(rootView, id);
      if (conOneMonth == null) {
        break missingId;
      }

      id = R.id.con_one_week;
      ConstraintLayout conOneWeek = ViewBindings.findChildViewById(rootView, id);
      if (conOneWeek == null) {
        break missingId;
      }

      id = R.id.con_privacy_and_terms;
      ConstraintLayout conPrivacyAndTerms = ViewBindings.findChildViewById(rootView, id);
      if (conPrivacyAndTerms == null) {
        break missingId;
      }

      id = R.id.con_purchase_details;
      ConstraintLayout conPurchaseDetails = ViewBindings.findChildViewById(rootView, id);
      if (conPurchaseDetails == null) {
        break missingId;
      }

      id = R.id.con_six_month;
      ConstraintLayout conSixMonth = ViewBindings.findChildViewById(rootView, id);
      if (conSixMonth == null) {
        break missingId;
      }

      id = R.id.icCrown;
      AppCompatImageView icCrown = ViewBindings.findChildViewById(rootView, id);
      if (icCrown == null) {
        break missingId;
      }

      id = R.id.inTop;
      ConstraintLayout inTop = ViewBindings.findChildViewById(rootView, id);
      if (inTop == null) {
        break missingId;
      }

      id = R.id.ivDiscard;
      AppCompatImageView ivDiscard = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscard == null) {
        break missingId;
      }

      id = R.id.iv_premium;
      LinearLayout ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.progressBar_1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.progressBar_2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.progressBar_3;
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.topLevel;
      AppCompatImageView topLevel = ViewBindings.findChildViewById(rootView, id);
      if (topLevel == null) {
        break missingId;
      }

      id = R.id.tv_actual_price_6_month;
      TextView tvActualPrice6Month = ViewBindings.findChildViewById(rootView, id);
      if (tvActualPrice6Month == null) {
        break missingId;
      }

      id = R.id.tv_actual_price_one_month;
      TextView tvActualPriceOneMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvActualPriceOneMonth == null) {
        break missingId;
      }

      id = R.id.tv_actual_price_one_week;
      TextView tvActualPriceOneWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvActualPriceOneWeek == null) {
        break missingId;
      }

      id = R.id.tv_continue_button;
      TextView tvContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueButton == null) {
        break missingId;
      }

      id = R.id.tvGetAll;
      TextView tvGetAll = ViewBindings.findChildViewById(rootView, id);
      if (tvGetAll == null) {
        break missingId;
      }

      id = R.id.tv_line_one_month;
      View tvLineOneMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvLineOneMonth == null) {
        break missingId;
      }

      id = R.id.tv_line_one_week;
      View tvLineOneWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvLineOneWeek == null) {
        break missingId;
      }

      id = R.id.tv_line_six_month;
      View tvLineSixMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvLineSixMonth == null) {
        break missingId;
      }

      id = R.id.tv_one_month;
      TextView tvOneMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvOneMonth == null) {
        break missingId;
      }

      id = R.id.tv_one_month_off_percentage;
      TextView tvOneMonthOffPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvOneMonthOffPercentage == null) {
        break missingId;
      }

      id = R.id.tv_one_week;
      TextView tvOneWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvOneWeek == null) {
        break missingId;
      }

      id = R.id.tv_per_week;
      TextView tvPerWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvPerWeek == null) {
        break missingId;
      }

      id = R.id.tv_per_week_price_6_month;
      TextView tvPerWeekPrice6Month = ViewBindings.findChildViewById(rootView, id);
      if (tvPerWeekPrice6Month == null) {
        break missingId;
      }

      id = R.id.tv_per_week_price_one_month;
      TextView tvPerWeekPriceOneMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvPerWeekPriceOneMonth == null) {
        break missingId;
      }

      id = R.id.tvPremiumTitle;
      TextView tvPremiumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_6_month;
      TextView tvPrice6Month = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice6Month == null) {
        break missingId;
      }

      id = R.id.tv_price_one_month;
      TextView tvPriceOneMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOneMonth == null) {
        break missingId;
      }

      id = R.id.tv_price_one_week;
      TextView tvPriceOneWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOneWeek == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvPro;
      TextView tvPro = ViewBindings.findChildViewById(rootView, id);
      if (tvPro == null) {
        break missingId;
      }

      id = R.id.tvRestore;
      LinearLayout tvRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvRestore == null) {
        break missingId;
      }

      id = R.id.tv_six_month;
      TextView tvSixMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvSixMonth == null) {
        break missingId;
      }

      id = R.id.tv_six_month_off_percentage;
      TextView tvSixMonthOffPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvSixMonthOffPercentage == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tv_terms_and_condition_des;
      TextView tvTermsAndConditionDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditionDes == null) {
        break missingId;
      }

      id = R.id.tv_terms_of_use;
      TextView tvTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfUse == null) {
        break missingId;
      }

      id = R.id.tv_trial_msg;
      TextView tvTrialMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTrialMsg == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast happens only after all children are found. A root that is not a ScrollView,
      // for example a view from another layout that happens to contain these ids, throws
      // ClassCastException here.
      return new ActivityMagazineInAppPurchaseBinding((ScrollView) rootView, bg, conContinue,
          conInside1, conInside2, conInside3, conOneMonth, conOneWeek, conPrivacyAndTerms,
          conPurchaseDetails, conSixMonth, icCrown, inTop, ivDiscard, ivPremium, progressBar1,
          progressBar2, progressBar3, topLevel, tvActualPrice6Month, tvActualPriceOneMonth,
          tvActualPriceOneWeek, tvContinueButton, tvGetAll, tvLineOneMonth, tvLineOneWeek,
          tvLineSixMonth, tvOneMonth, tvOneMonthOffPercentage, tvOneWeek, tvPerWeek,
          tvPerWeekPrice6Month, tvPerWeekPriceOneMonth, tvPremiumTitle, tvPrice6Month,
          tvPriceOneMonth, tvPriceOneWeek, tvPrivacyPolicy, tvPro, tvRestore, tvSixMonth,
          tvSixMonthOffPercentage, tvTerms, tvTermsAndConditionDes, tvTermsOfUse, tvTrialMsg,
          viewLine);
    }
    // Turns the numeric id into its resource name, in the package:type/entry form, so the message
    // identifies the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a holder with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
