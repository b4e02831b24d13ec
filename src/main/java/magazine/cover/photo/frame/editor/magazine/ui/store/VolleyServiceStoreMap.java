/*
 * A second Volley client with its own shared instance, queue and dialog flag, used by callers that
 * pass an Activity and a type code. Replies go to handleResponse, which parses the JSON and calls
 * the VolleyResponse. When the activity is still alive, it also posts the server-error dialog onto
 * the UI thread. canShowErrorDialog is cleared when a dialog is requested and reset by restartApp,
 * which the dialog's button calls. Unlike VolleyService, only code and data are required in the
 * body, and network errors pass Volley's message to onFailure.
 */
package magazine.cover.photo.frame.editor.magazine.ui.store;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.android.launcher3.R;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.jaltanix.customadstimer.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.LoadingActivity;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant;
import magazine.util.SharePrefUtils;
import magazine.util.UtilLib;

import org.json.JSONException;
import org.json.JSONObject;

public class VolleyServiceStoreMap {

    public static VolleyServiceStoreMap instance;
    /**
     * Cleared as soon as a non-success reply is handled, even if the activity is finishing and no
     * dialog is posted. Only restartApp sets it back.
     */
    public boolean canShowErrorDialog = true;
    private RequestQueue requestQueue;

    public static VolleyServiceStoreMap getInstance() {
        if (instance == null) {
            instance = new VolleyServiceStoreMap();
        }
        return instance;
    }

    /**
     * Re-arms the error flag, dismisses the dialog, then reopens LoadingActivity with CLEAR_TOP
     * and NEW_TASK; the view argument is the tapped button.
     */
    public final void restartApp(Dialog dialog, Context context, View view) {
        canShowErrorDialog = true;
        dialog.dismiss();
        Intent intent = new Intent(context, LoadingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * On a null body neither callback runs. A malformed body or a parsed non-1 code reaches
     * onFailure.
     */
    public final void handleResponse(VolleyResponse response, String endpoint, Activity context, String responseData) {
        if (responseData != null) {

            try {
                JSONObject jsonObject = new JSONObject(responseData);
                int code = jsonObject.getInt("code");
                String data = jsonObject.getString("data");
                if (code == 1) {   // success code  1
                    response.onSuccess(data, endpoint);
                } else {
                    response.onFailure("", endpoint);
                    if (canShowErrorDialog) {
                        canShowErrorDialog = false;
                        // A dialog needs a live window, so nothing is posted for a finishing
                        // activity. runOnUiThread keeps the dialog on the main thread whichever
                        // thread delivers the reply.
                        if (!context.isFinishing()) {
                            context.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showServerErrorDialog(context);
                                }
                            });
                        }
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
                response.onFailure("", endpoint);
            }
        }
    }

    /**
     * Non-cancellable, so the restart button is the only way to close it.
     */
    public void showServerErrorDialog(Context context) {
        final Dialog dialog = new Dialog(context, R.style.ThemeWithCorners);
        dialog.setContentView(R.layout.dialog_server_error);
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.windowAnimations = R.style.DialogAnimationTransition;
        }
        TextView txtRestartApp = dialog.findViewById(R.id.txtRestartApp);
        UtilLib.addPressAnimation(context, txtRestartApp);
        txtRestartApp.setOnClickListener(view -> restartApp(dialog, context, view));
        dialog.show();
    }

    /**
     * The full URL is serviceBaseUrl plus endPoint. type picks the cache rule: 1 lets params
     * decide, and any other value disables caching outright. A network or HTTP error is logged,
     * and its message, which may be null, reaches onFailure.
     */
    public void sendRequest(final Activity context, final int method, String serviceBaseUrl, final String endPoint, final Map<String, String> params, int type, final VolleyResponse response) {

        final StringRequest stringRequest = new StringRequest(method, serviceBaseUrl + endPoint,
                responseData -> handleResponse(response, endPoint, context, responseData),
                error -> {
                    LogUtils.logInfo("VolleyStoreService", "onErrorResponse:  == >> " + error.getLocalizedMessage());
                    response.onFailure(error.getMessage(), endPoint);
                }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // An empty stored key falls back to Volley's default headers, so the Api-key
                // header is sent only when a key exists.
                String apiKey = SharePrefUtils.getStringOrDefault(MagazineConstant.apiKeyName, "");
                Map<String, String> params = new HashMap<>();
                params.put("Api-key", apiKey);
                if (apiKey != null && !apiKey.equals("")) {       // check if api_key is empty to pass it in headers
                    return params;
                } else {
                    return super.getHeaders();
                }
            }

            @Override
            public Map<String, String> getParams() {
                // Only POST requests carry form fields; null means no body.
                if (method == Request.Method.POST && params != null) {
                    return params;
                } else {
                    return null;
                }
            }
        };
        // With type 1, {is_cache_enable=0} disables caching, and any other value or a missing
        // entry enables it; params must then be non-null.
        if (type == 1) {
            String isCacheValue = params.get("is_cache_enable");
            stringRequest.setShouldCache(!params.containsKey("is_cache_enable") || isCacheValue == null || !isCacheValue.equalsIgnoreCase("0"));       // if is_cache_enable is present and 0 , disable cache else enable it.
        } else {
            stringRequest.setShouldCache(false);
        }
        // Three attempts at most: the first with a 5000 ms timeout, then two retries.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 2,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // One queue is built from the application context and reused, so no activity is kept by the
        // queue.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        requestQueue.add(stringRequest);
    }

    /**
     * No-op defaults, so callers override only the callbacks they need.
     */
    public static class VolleyResponse {
        public void onSuccess(String result, String endPoint) {
        }

        public void onFailure(String result, String endPoint) {
        }
    }
}
