// Stand-in for Meta Audience Network (audience-network-sdk, not served here): no ad ever loads; every load ends in the error callback.
package com.facebook.ads;

import android.content.Context;

public class NativeAd {
    public NativeAd(Context context, String placementId) {
    }
}
