// Stand-in for Firebase Remote Config: the values come from the local content server (see FirebaseRemoteConfig); config updates never arrive.
package com.google.firebase.remoteconfig;

public final class ConfigUpdate {
    private ConfigUpdate() {
    }
}
