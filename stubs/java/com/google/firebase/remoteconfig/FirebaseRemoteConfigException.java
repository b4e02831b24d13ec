// Stand-in for Firebase Remote Config: the values come from the local content server (see FirebaseRemoteConfig); config updates never arrive.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigException extends Exception {
    public FirebaseRemoteConfigException(String message) {
        super(message);
    }
}
