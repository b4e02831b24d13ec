// Stand-in for Fast Android Networking (android-networking, not served here): real file downloads over HttpURLConnection, callbacks on the main thread.
package com.androidnetworking;

import android.content.Context;

import com.androidnetworking.common.ANRequest;

public final class AndroidNetworking {
    private AndroidNetworking() {
    }

    /** Nothing to set up: each request opens its own connection. */
    public static void initialize(Context context) {
    }

    public static ANRequest.DownloadBuilder download(String url, String dirPath, String fileName) {
        return new ANRequest.DownloadBuilder(url, dirPath, fileName);
    }
}
