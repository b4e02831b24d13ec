package magazine.cover.photo.frame.editor.magazine.ui.broadcast.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Passes the local PREMIUM_PURCHASED broadcast on to its listener. Two receivers for the same
 * listener are equal, so UtilLib.unregisterPremiumReceiver can remove the one it registered.
 */
public class UpdatePremiumReceiver extends BroadcastReceiver {

    private final UpdatePremiumListener listener;

    public UpdatePremiumReceiver(UpdatePremiumListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        listener.onPremiumUpdated();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UpdatePremiumReceiver && ((UpdatePremiumReceiver) o).listener == listener;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(listener);
    }
}
