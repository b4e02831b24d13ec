// Stand-in for Fast Android Networking (android-networking, not served here): real file downloads over HttpURLConnection, callbacks on the main thread.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** One download: fetches the URL on a background thread into dirPath/fileName. */
public class ANRequest {
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final int TIMEOUT_MS = 30_000;

    private final String url;
    private final String dirPath;
    private final String fileName;
    private DownloadProgressListener progressListener;

    private ANRequest(DownloadBuilder builder) {
        this.url = builder.url;
        this.dirPath = builder.dirPath;
        this.fileName = builder.fileName;
    }

    public ANRequest setDownloadProgressListener(DownloadProgressListener listener) {
        this.progressListener = listener;
        return this;
    }

    /** Starts the download; a failed one leaves no partial file behind. */
    public void startDownload(DownloadListener listener) {
        EXECUTOR.execute(() -> {
            File target = new File(dirPath, fileName);
            try {
                download(target);
                MAIN.post(listener::onDownloadComplete);
            } catch (ANError error) {
                target.delete();
                MAIN.post(() -> listener.onError(error));
            } catch (IOException | RuntimeException e) {
                target.delete();
                ANError error = new ANError(e);
                MAIN.post(() -> listener.onError(error));
            }
        });
    }

    private void download(File target) throws IOException, ANError {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setInstanceFollowRedirects(true);
            int status = connection.getResponseCode();
            if (status < 200 || status >= 300) {
                throw new ANError("HTTP " + status + " for " + url);
            }
            File dir = target.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Cannot create " + dir);
            }
            long total = connection.getContentLengthLong();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    reportProgress(done, total);
                }
            }
        } finally {
            connection.disconnect();
        }
    }

    private void reportProgress(long done, long total) {
        DownloadProgressListener listener = progressListener;
        if (listener != null) {
            MAIN.post(() -> listener.onProgress(done, total));
        }
    }

    public static class DownloadBuilder {
        private final String url;
        private final String dirPath;
        private final String fileName;

        public DownloadBuilder(String url, String dirPath, String fileName) {
            this.url = url;
            this.dirPath = dirPath;
            this.fileName = fileName;
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }
}
