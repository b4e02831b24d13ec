// Stand-in for Firebase Remote Config (not served here): fetches complete without new values; the app sets no defaults, so reads give empty/false.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigException extends Exception {
    public FirebaseRemoteConfigException(String message) {
        super(message);
    }
}
