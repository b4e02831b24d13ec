// Stand-in for Fast Android Networking (android-networking, not served here): real file downloads over HttpURLConnection, callbacks on the main thread.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

public interface DownloadListener {
    void onDownloadComplete();

    void onError(ANError anError);
}
