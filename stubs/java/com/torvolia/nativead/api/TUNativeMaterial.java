// Stand-in for the mediation ad SDK API (com.torvolia, closed SDK, not served here): no ad ever loads; every load ends in the failure callback.
package com.torvolia.nativead.api;

import android.view.View;

public interface TUNativeMaterial {
    String getTitle();

    String getDescriptionText();

    String getCallToActionText();

    String getAdFrom();

    View getAdIconView();

    String getIconImageUrl();

    View getAdMediaView(Object... args);

    String getVideoUrl();

    String getMainImageUrl();

    View getAdLogoView();

    String getAdChoiceIconUrl();
}
