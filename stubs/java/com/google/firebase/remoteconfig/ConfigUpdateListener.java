// Stand-in for Firebase Remote Config (not served here): fetches complete without new values; the app sets no defaults, so reads give empty/false.
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListener {
    void onUpdate(ConfigUpdate configUpdate);

    void onError(FirebaseRemoteConfigException error);
}
