// Stand-in for Google UMP consent (user-messaging-platform, not served here): no consent is needed, the info update succeeds with NOT_REQUIRED.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener onDismissed);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
