/*
 * Wraps the view tree inflated from the activity_setting layout, holding typed references to its
 * root ConstraintLayout and its named child views. Callers either call an inflate overload, which
 * inflates the layout and hands the root to bind, or call bind directly on a view tree they
 * already hold. bind looks up each child id under that root in a fixed order and builds an
 * instance only when all of them are found, so every public field of a constructed binding is
 * non-null. The fields are final and set once, so a binding keeps pointing at the views that were
 * present at bind time.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the root it receives to ConstraintLayout
   * before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public view field below, this is assigned only from a non-null lookup in bind, so
   * callers can use it without null checks.
   */
  @NonNull
  public final RelativeLayout headerSettings;

  @NonNull
  public final AppCompatImageView ivAfterCall;

  @NonNull
  public final AppCompatImageView ivArrowAfterCall;

  @NonNull
  public final AppCompatImageView ivArrowLanguage;

  @NonNull
  public final AppCompatImageView ivArrowPrivacy;

  @NonNull
  public final AppCompatImageView ivArrowShareApp;

  @NonNull
  public final AppCompatImageView ivArrowVersion;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivLanguage;

  @NonNull
  public final AppCompatImageView ivPrivacy;

  @NonNull
  public final AppCompatImageView ivShareApp;

  @NonNull
  public final AppCompatImageView ivVersion;

  @NonNull
  public final RelativeLayout relAfterCall;

  @NonNull
  public final RelativeLayout relLanguage;

  @NonNull
  public final RelativeLayout relPrivacy;

  @NonNull
  public final RelativeLayout relShareApp;

  @NonNull
  public final RelativeLayout relVersion;

  @NonNull
  public final AppCompatTextView tvAfterCall;

  @NonNull
  public final AppCompatTextView tvLanguage;

  @NonNull
  public final AppCompatTextView tvPrivacy;

  @NonNull
  public final AppCompatTextView tvShareApp;

  /**
   * Typed as plain TextView while the other tv fields are AppCompatTextView, so bind only requires
   * the view with this id to be a TextView.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVersion;

  /**
   * This field and the three after it are typed as plain View, so a view of any class with the
   * matching id satisfies bind.
   */
  @NonNull
  public final View viewAfterCall;

  @NonNull
  public final View viewLanguage;

  @NonNull
  public final View viewPrivacy;

  @NonNull
  public final View viewShare;

  /**
   * Private, so bind is the only way to create an instance. Its parameter order must match the
   * argument list in bind's return statement, because many neighbouring parameters share a type
   * and a swap would still compile.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout headerSettings, @NonNull AppCompatImageView ivAfterCall,
      @NonNull AppCompatImageView ivArrowAfterCall, @NonNull AppCompatImageView ivArrowLanguage,
      @NonNull AppCompatImageView ivArrowPrivacy, @NonNull AppCompatImageView ivArrowShareApp,
      @NonNull AppCompatImageView ivArrowVersion, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivLanguage, @NonNull AppCompatImageView ivPrivacy,
      @NonNull AppCompatImageView ivShareApp, @NonNull AppCompatImageView ivVersion,
      @NonNull RelativeLayout relAfterCall, @NonNull RelativeLayout relLanguage,
      @NonNull RelativeLayout relPrivacy, @NonNull RelativeLayout relShareApp,
      @NonNull RelativeLayout relVersion, @NonNull AppCompatTextView tvAfterCall,
      @NonNull AppCompatTextView tvLanguage, @NonNull AppCompatTextView tvPrivacy,
      @NonNull AppCompatTextView tvShareApp, @NonNull TextView tvTitle,
      @NonNull AppCompatTextView tvVersion, @NonNull View viewAfterCall,
      @NonNull View viewLanguage, @NonNull View viewPrivacy, @NonNull View viewShare) {
    this.rootView = rootView;
    this.headerSettings = headerSettings;
    this.ivAfterCall = ivAfterCall;
    this.ivArrowAfterCall = ivArrowAfterCall;
    this.ivArrowLanguage = ivArrowLanguage;
    this.ivArrowPrivacy = ivArrowPrivacy;
    this.ivArrowShareApp = ivArrowShareApp;
    this.ivArrowVersion = ivArrowVersion;
    this.ivBack = ivBack;
    this.ivLanguage = ivLanguage;
    this.ivPrivacy = ivPrivacy;
    this.ivShareApp = ivShareApp;
    this.ivVersion = ivVersion;
    this.relAfterCall = relAfterCall;
    this.relLanguage = relLanguage;
    this.relPrivacy = relPrivacy;
    this.relShareApp = relShareApp;
    this.relVersion = relVersion;
    this.tvAfterCall = tvAfterCall;
    this.tvLanguage = tvLanguage;
    this.tvPrivacy = tvPrivacy;
    this.tvShareApp = tvShareApp;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
    this.viewAfterCall = viewAfterCall;
    this.viewLanguage = viewLanguage;
    this.viewPrivacy = viewPrivacy;
    this.viewShare = viewShare;
  }

  /**
   * Returns the same view that bind received, so adding or removing it changes the hierarchy the
   * fields point into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place getRoot() into a hierarchy
   * itself.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When parent is given, it only supplies layout params for
    // the root. Passing true would make the inflater return parent itself, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout at the top of this layout. All lookups run under it, and
   * once they all succeed it is cast, which throws ClassCastException for any other root type.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id just
    // tried, which skips the return. Reaching the end of the block means every lookup found a
    // view.
    missingId: {
      // The lookup order only matters for the error. If ivBack and tvTitle are both absent, ivBack
      // is checked first, so ivBack is the id named in the message.
      id = R.id.headerSettings;
      RelativeLayout headerSettings = ViewBindings.findChildViewById(rootView, id);
      if (headerSettings == null) {
        break missingId;
      }

      id = R.id.ivAfterCall;
      AppCompatImageView ivAfterCall = ViewBindings.findChildViewById(rootView, id);
      if (ivAfterCall == null) {
        break missingId;
      }

      id = R.id.ivArrowAfterCall;
      AppCompatImageView ivArrowAfterCall = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowAfterCall == null) {
        break missingId;
      }

      id = R.id.ivArrowLanguage;
      AppCompatImageView ivArrowLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLanguage == null) {
        break missingId;
      }

      id = R.id.ivArrowPrivacy;
      AppCompatImageView ivArrowPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowPrivacy == null) {
        break missingId;
      }

      id = R.id.ivArrowShareApp;
      AppCompatImageView ivArrowShareApp = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowShareApp == null) {
        break missingId;
      }

      id = R.id.ivArrowVersion;
      AppCompatImageView ivArrowVersion = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowVersion == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLanguage;
      AppCompatImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.ivPrivacy;
      AppCompatImageView ivPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacy == null) {
        break missingId;
      }

      id = R.id.ivShareApp;
      AppCompatImageView ivShareApp = ViewBindings.findChildViewById(rootView, id);
      if (ivShareApp == null) {
        break missingId;
      }

      id = R.id.ivVersion;
      AppCompatImageView ivVersion = ViewBindings.findChildViewById(rootView, id);
      if (ivVersion == null) {
        break missingId;
      }

      id = R.id.relAfterCall;
      RelativeLayout relAfterCall = ViewBindings.findChildViewById(rootView, id);
      if (relAfterCall == null) {
        break missingId;
      }

      id = R.id.relLanguage;
      RelativeLayout relLanguage = ViewBindings.findChildViewById(rootView, id);
      if (relLanguage == null) {
        break missingId;
      }

      id = R.id.relPrivacy;
      RelativeLayout relPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (relPrivacy == null) {
        break missingId;
      }

      id = R.id.relShareApp;
      RelativeLayout relShareApp = ViewBindings.findChildViewById(rootView, id);
      if (relShareApp == null) {
        break missingId;
      }

      id = R.id.relVersion;
      RelativeLayout relVersion = ViewBindings.findChildViewById(rootView, id);
      if (relVersion == null) {
        break missingId;
      }

      id = R.id.tvAfterCall;
      AppCompatTextView tvAfterCall = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterCall == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      AppCompatTextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      AppCompatTextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvShareApp;
      AppCompatTextView tvShareApp = ViewBindings.findChildViewById(rootView, id);
      if (tvShareApp == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      AppCompatTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.viewAfterCall;
      View viewAfterCall = ViewBindings.findChildViewById(rootView, id);
      if (viewAfterCall == null) {
        break missingId;
      }

      id = R.id.viewLanguage;
      View viewLanguage = ViewBindings.findChildViewById(rootView, id);
      if (viewLanguage == null) {
        break missingId;
      }

      id = R.id.viewPrivacy;
      View viewPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (viewPrivacy == null) {
        break missingId;
      }

      id = R.id.viewShare;
      View viewShare = ViewBindings.findChildViewById(rootView, id);
      if (viewShare == null) {
        break missingId;
      }

      // Arguments follow the constructor's declared order. The cast of rootView happens only here,
      // after every lookup has succeeded.
      return new ActivitySettingBinding((ConstraintLayout) rootView, headerSettings, ivAfterCall,
          ivArrowAfterCall, ivArrowLanguage, ivArrowPrivacy, ivArrowShareApp, ivArrowVersion,
          ivBack, ivLanguage, ivPrivacy, ivShareApp, ivVersion, relAfterCall, relLanguage,
          relPrivacy, relShareApp, relVersion, tvAfterCall, tvLanguage, tvPrivacy, tvShareApp,
          tvTitle, tvVersion, viewAfterCall, viewLanguage, viewPrivacy, viewShare);
    }
    // getResourceName returns the package-qualified name of the id, so for a missing ivBack the
    // message ends in id/ivBack rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
