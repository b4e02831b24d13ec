/*
 * Implements the service side of IRootHelper. Each incoming sleepScreen call looks up PowerManager
 * from the held context and calls goToSleep with the current uptime as the event time.
 */
package magazine.cover.photo.frame.editor.root;

import android.content.Context;
import android.os.PowerManager;
import android.os.SystemClock;

import androidx.core.content.ContextCompat;

public class RootHelperBackend extends IRootHelper.Stub {

    public final Context context;

    public RootHelperBackend(Context context) {
        this.context = context;
    }

    @Override
    public void sleepScreen() {
        getPowerManager().goToSleep(SystemClock.uptimeMillis());
    }

    public final PowerManager getPowerManager() {
        return ContextCompat.getSystemService(context, PowerManager.class);
    }

}
