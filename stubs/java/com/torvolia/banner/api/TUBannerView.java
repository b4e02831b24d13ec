// Stand-in for the mediation ad SDK API (com.torvolia, closed SDK, not served here): no ad ever loads; every load ends in the failure callback.
package com.torvolia.banner.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.torvolia.core.api.NoFill;

import java.util.Map;

/** An empty container: a load ends in onBannerFailed and nothing is added to it. */
public class TUBannerView extends FrameLayout {
    private TUBannerExListener listener;

    public TUBannerView(Context context) {
        super(context);
    }

    public TUBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlacementId(String placementId) {
    }

    public void setBannerAdListener(TUBannerExListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void loadAd() {
        NoFill.post(error -> {
            if (listener != null) {
                listener.onBannerFailed(error);
            }
        });
    }
}
