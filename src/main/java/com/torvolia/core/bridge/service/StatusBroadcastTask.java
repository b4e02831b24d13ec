/*
 * Runnable, queued by onInit, that sends the status intent (action code 1 with no payload) once
 * all three BridgeBroadcaster flags are true at run time.
 */
package com.torvolia.core.bridge.service;

import android.content.Context;
import android.content.Intent;

import com.torvolia.core.common.base.LocalBroadcastSender;

final class StatusBroadcastTask implements Runnable {
    final BridgeBroadcaster broadcaster;
    final Context context;
    public StatusBroadcastTask(BridgeBroadcaster broadcaster, Context context) {
        this.broadcaster = broadcaster;
        this.context = context;
    }

    @Override
    public final void run() {
        // If any flag is false when the task runs, it does nothing and is not retried. Exceptions
        // are swallowed.
        try {
            if (BridgeBroadcaster.getReadyState(broadcaster).get()
                    && BridgeBroadcaster.getShownState(broadcaster).get()
                    && BridgeBroadcaster.getEnabledState(broadcaster).get()) {
                Intent intent = BridgeBroadcaster.buildIntent(broadcaster, context);
                intent.putExtra("a", 1);
                LocalBroadcastSender.getInstance(context).send(intent);
            }
        } catch (Throwable ignored) {
        }
    }
}
