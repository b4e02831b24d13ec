/*
 * Runnable queued by BridgeEventSender that sends one ad event intent, carrying the event code
 * under "a" and the caller's Bundle under "b".
 */
package com.torvolia.core.bridge.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.torvolia.core.common.base.LocalBroadcastSender;

final class EventBroadcastTask implements Runnable {
    final BridgeBroadcaster broadcaster;
    final int eventType;
    final Context context;
    final Bundle bundle;

    public EventBroadcastTask(BridgeBroadcaster broadcaster, int eventType, Context context, Bundle bundle) {
        this.broadcaster = broadcaster;
        this.eventType = eventType;
        this.context = context;
        this.bundle = bundle;
    }

    @Override
    public final void run() {
        try {
            // Requires ready and shown but, unlike StatusBroadcastTask, not enabled. The flags are
            // read when the task runs.
            if (BridgeBroadcaster.getReadyState(broadcaster).get() && BridgeBroadcaster.getShownState(broadcaster).get()) {
                // Only load (5), show (6) and click (7) are sent; any other eventType is silently
                // dropped.
                if (eventType == 5
                        || eventType == 6
                        || eventType == 7) {
                    Intent intent = BridgeBroadcaster.buildIntent(broadcaster, context);
                    intent.putExtra("a", eventType);
                    intent.putExtra("b", bundle);
                    LocalBroadcastSender.getInstance(context).send(intent);
                }
            }
        } catch (Throwable ignored) {
        }
    }
}
