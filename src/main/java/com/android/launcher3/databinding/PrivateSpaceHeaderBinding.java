/*
 * View binding for the private_space_header layout, a RelativeLayout root holding the lock icon
 * and text, header title, lock/unlock and settings buttons, a transition image and a group around
 * settings and lock. inflate creates the view unattached, optionally adds it to parent, and calls
 * bind. bind resolves every child by id in a fixed order and builds the binding only if all are
 * found. Otherwise it throws a NullPointerException naming the resource of the first id whose
 * lookup failed.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.launcher3.allapps.PrivateSpaceSettingsButton;

public final class PrivateSpaceHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final TextView lockText;

  @NonNull
  public final TextView psContainerHeader;

  @NonNull
  public final RelativeLayout psHeaderLayout;

  @NonNull
  public final LinearLayout psLockUnlockButton;

  @NonNull
  public final PrivateSpaceSettingsButton psSettingsButton;

  @NonNull
  public final ImageView psTransitionImage;

  @NonNull
  public final LinearLayout settingsAndLockGroup;

  private PrivateSpaceHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView lockIcon,
      @NonNull TextView lockText, @NonNull TextView psContainerHeader,
      @NonNull RelativeLayout psHeaderLayout, @NonNull LinearLayout psLockUnlockButton,
      @NonNull PrivateSpaceSettingsButton psSettingsButton, @NonNull ImageView psTransitionImage,
      @NonNull LinearLayout settingsAndLockGroup) {
    this.rootView = rootView;
    this.lockIcon = lockIcon;
    this.lockText = lockText;
    this.psContainerHeader = psContainerHeader;
    this.psHeaderLayout = psHeaderLayout;
    this.psLockUnlockButton = psLockUnlockButton;
    this.psSettingsButton = psSettingsButton;
    this.psTransitionImage = psTransitionImage;
    this.settingsAndLockGroup = settingsAndLockGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateSpaceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateSpaceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false, so inflate returns the RelativeLayout root that bind
    // expects. The requested attach happens afterward and fails if parent is null.
    View root = inflater.inflate(R.layout.private_space_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateSpaceHeaderBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Each break jumps past the constructor call to the code after this block, with id still
    // holding the id that just failed. For example, if lock_icon is found but lock_text is not, id
    // is R.id.lock_text and the exception names that resource. When several views are missing,
    // only the first one in this order is reported.
    missingId: {
      id = R.id.lock_icon;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.lock_text;
      TextView lockText = ViewBindings.findChildViewById(rootView, id);
      if (lockText == null) {
        break missingId;
      }

      id = R.id.ps_container_header;
      TextView psContainerHeader = ViewBindings.findChildViewById(rootView, id);
      if (psContainerHeader == null) {
        break missingId;
      }

      // psHeaderLayout is the root itself, so it is cast rather than looked up and needs no null
      // check. The same object is passed as both rootView and psHeaderLayout.
      RelativeLayout psHeaderLayout = (RelativeLayout) rootView;

      id = R.id.ps_lock_unlock_button;
      LinearLayout psLockUnlockButton = ViewBindings.findChildViewById(rootView, id);
      if (psLockUnlockButton == null) {
        break missingId;
      }

      id = R.id.ps_settings_button;
      // findChildViewById casts its result to the declared type, so a view with this id but a
      // different class fails with ClassCastException, not with the missing-view message.
      PrivateSpaceSettingsButton psSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (psSettingsButton == null) {
        break missingId;
      }

      id = R.id.ps_transition_image;
      ImageView psTransitionImage = ViewBindings.findChildViewById(rootView, id);
      if (psTransitionImage == null) {
        break missingId;
      }

      id = R.id.settingsAndLockGroup;
      LinearLayout settingsAndLockGroup = ViewBindings.findChildViewById(rootView, id);
      if (settingsAndLockGroup == null) {
        break missingId;
      }

      return new PrivateSpaceHeaderBinding((RelativeLayout) rootView, lockIcon, lockText,
          psContainerHeader, psHeaderLayout, psLockUnlockButton, psSettingsButton, psTransitionImage,
          settingsAndLockGroup);
    }
    // getResourceName returns the full package:type/entry name, which keeps the message readable.
    // It throws if id is not a valid resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
