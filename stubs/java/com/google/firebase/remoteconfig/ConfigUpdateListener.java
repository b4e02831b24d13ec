// Stand-in for Firebase Remote Config: the values come from the local content server (see FirebaseRemoteConfig); config updates never arrive.
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListener {
    void onUpdate(ConfigUpdate configUpdate);

    void onError(FirebaseRemoteConfigException error);
}
