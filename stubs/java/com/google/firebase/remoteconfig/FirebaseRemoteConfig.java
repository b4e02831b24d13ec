// Stand-in for Firebase Remote Config: fetchAndActivate reads the parameter values (a flat JSON object, parameter → string) from the local content server, GET <remote_config_base_url>remote-config.json; a failed fetch fails its Task.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

import magazine.cover.photo.frame.editor.LawnchairApp;
import org.json.JSONException;
import org.json.JSONObject;

public final class FirebaseRemoteConfig {
    /** The setting in the default preferences that names the server; unset, the content server on this machine. */
    public static final String BASE_URL_KEY = "remote_config_base_url";
    private static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";
    private static final Pattern TRUE = Pattern.compile("1|true|t|yes|y|on", Pattern.CASE_INSENSITIVE);
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private volatile JSONObject values = new JSONObject();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Fetches on a background thread and completes on the main thread: true when the values changed. */
    public Task<Boolean> fetchAndActivate() {
        TaskCompletionSource<Boolean> result = new TaskCompletionSource<>();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                JSONObject fetched = new JSONObject(get(baseUrl() + "remote-config.json"));
                main.post(() -> {
                    boolean changed = !fetched.toString().equals(values.toString());
                    values = fetched;
                    result.setResult(changed);
                });
            } catch (IOException | JSONException e) {
                main.post(() -> result.setException(new FirebaseRemoteConfigException("fetch failed: " + e)));
            }
        }, "remote-config-fetch") {{ setDaemon(true); }}.start();
        return result.getTask();
    }

    /** Updates never arrive, so the listener is never called. */
    public void addOnConfigUpdateListener(ConfigUpdateListener listener) {
    }

    /** A key with no value reads as the empty string. */
    public String getString(String key) {
        return values.optString(key, "");
    }

    /** "true", "1", "yes", "on" (any case) read as true; a key with no value reads as false. */
    public boolean getBoolean(String key) {
        return TRUE.matcher(getString(key)).matches();
    }

    private static String baseUrl() {
        LawnchairApp app = LawnchairApp.getInstance();
        String url = app == null ? null : app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .getString(BASE_URL_KEY, null);
        return url == null || url.trim().isEmpty() ? DEFAULT_BASE_URL : url.endsWith("/") ? url : url + "/";
    }

    private static String get(String url) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setConnectTimeout(5000);
        c.setReadTimeout(5000);
        try {
            if (c.getResponseCode() != 200) throw new IOException("HTTP " + c.getResponseCode() + " from " + url);
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            c.disconnect();
        }
    }
}
