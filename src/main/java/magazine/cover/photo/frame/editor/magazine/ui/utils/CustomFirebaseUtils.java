/*
 * Sends a single Firebase Analytics event. The event is dropped without error when the context is
 * null or the event name is null or empty. One string parameter is attached only when both its key
 * and value are non-empty.
 */
package magazine.cover.photo.frame.editor.magazine.ui.utils;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class CustomFirebaseUtils {

    public static void logEvent(Context context, String event, String paramKey, String paramValue) {

        if (context != null && event != null && !event.isEmpty()) {
            if (paramKey != null && !paramKey.isEmpty() && paramValue != null && !paramValue.isEmpty()) {
                Bundle bundle = new Bundle();
                bundle.putString(paramKey, paramValue);
                FirebaseAnalytics.getInstance(context).logEvent(event, bundle);
                return;
            }
            // A null or empty key or value reaches this line, so the event is still logged, only
            // without parameters.
            FirebaseAnalytics.getInstance(context).logEvent(event, null);
        }
    }


}
