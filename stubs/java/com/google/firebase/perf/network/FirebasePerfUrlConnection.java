// Stand-in for Firebase Performance (not served here): connections are handed back unwrapped, nothing is measured.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
