// Stand-in for Fast Android Networking (android-networking, not served here): real file downloads over HttpURLConnection, callbacks on the main thread.
package com.androidnetworking.interfaces;

public interface DownloadProgressListener {
    /** totalBytes is -1 when the server does not tell the length. */
    void onProgress(long bytesDownloaded, long totalBytes);
}
