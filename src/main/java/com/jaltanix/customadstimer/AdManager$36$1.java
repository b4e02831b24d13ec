package com.jaltanix.customadstimer;

import android.view.View;

/**
 * Handles the custom-banner result for AdManager$36. It reads callback and view through outer, so
 * they always match the parent's.
 */
class AdManager$36$1 implements AdClassCustom.CustomAdCallback {
    public final AdManager$36 outer;

    public AdManager$36$1(AdManager$36 outer) {
        this.outer = outer;
    }

                            @Override
                            public void onAdLoaded() {
                                if (outer.callback != null)
                                    outer.callback.onAdLoaded();
                                if (outer.view != null)
                                    outer.view.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAdFailed() {
                                // Failure is reported with an empty message.
                                AdManager.notifyBannerAdFailed(outer.callback, outer.view, "");
                            }
                        }
