// Stand-in for Firebase Remote Config (not served here): fetches complete without new values; the app sets no defaults, so reads give empty/false.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** No server to reach: the fetch succeeds and activates nothing new (false). */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    /** Updates never arrive, so the listener is never called. */
    public void addOnConfigUpdateListener(ConfigUpdateListener listener) {
    }

    /** A key with no value reads as the empty string. */
    public String getString(String key) {
        return "";
    }

    /** A key with no value reads as false. */
    public boolean getBoolean(String key) {
        return false;
    }
}
