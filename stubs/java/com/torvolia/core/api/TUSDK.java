// Stand-in for the mediation ad SDK API (com.torvolia, closed SDK, not served here): no ad ever loads; every load ends in the failure callback.
package com.torvolia.core.api;

import android.content.Context;

public final class TUSDK {
    private TUSDK() {
    }

    public static void init(Context context, String appId, String appKey) {
    }

    public static void setDebuggerConfig(Context context, String deviceId, TUDebuggerConfig config) {
    }

    public static void setNetworkLogDebug(boolean debug) {
    }

    public static void integrationChecking(Context context) {
    }
}
