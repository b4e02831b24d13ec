// Stand-in for Fast Android Networking (android-networking, not served here): real file downloads over HttpURLConnection, callbacks on the main thread.
package com.androidnetworking.error;

public class ANError extends Exception {
    public ANError(String message) {
        super(message);
    }

    public ANError(Throwable cause) {
        super(cause);
    }
}
