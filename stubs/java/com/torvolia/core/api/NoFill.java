// Stand-in for the mediation ad SDK API (com.torvolia, closed SDK, not served here): no ad ever loads; every load ends in the failure callback.
package com.torvolia.core.api;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/** Delivers the no-fill error of a load request on the main looper. */
public final class NoFill {
    private NoFill() {
    }

    public static void post(Consumer<AdError> failure) {
        new Handler(Looper.getMainLooper()).post(() -> failure.accept(AdError.noFill()));
    }
}
