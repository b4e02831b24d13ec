/*
 * Sends Volley string requests through one shared queue and turns each JSON reply into a success
 * or failure callback on a caller-supplied VolleyResponse. sendRequest builds the request, adds an
 * optional Api-key header and POST form fields, sets caching and retries, then queues it. When the
 * server answers with a parsed non-success code, showServerErrorDialog is raised once, guarded by
 * canShowErrorDialog. The flag stays cleared until the user taps restart, which sets it back and
 * relaunches LoadingActivity.
 */
package magazine.cover.photo.frame.editor.magazine.ui.store;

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
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.LoadingActivity;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant;
import magazine.util.SharePrefUtils;
import magazine.util.UtilLib;

import org.json.JSONException;
import org.json.JSONObject;

public class VolleyService {
    /**
     * Created on the first sendRequest from the context passed to that call, then reused for every
     * later request.
     */
    public RequestQueue requestQueue;
    public static VolleyService instance;
    /**
     * Cleared when the error dialog is shown and set back only by its restart button, so several
     * failing replies in a row open a single dialog.
     */
    public boolean canShowErrorDialog = true;

    /**
     * Lazily creates the shared instance on the first call and returns that same object
     * afterwards, so the queue and the dialog flag are shared by all callers.
     */
    public static VolleyService getInstance() {
        if (instance == null) {
            instance = new VolleyService();
        }
        return instance;
    }

    /**
     * The dialog cannot be cancelled, so the restart button is the only way out. The button
     * reopens LoadingActivity with CLEAR_TOP and NEW_TASK; NEW_TASK lets a non-activity context
     * start it.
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
        txtRestartApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                canShowErrorDialog = true;
                dialog.dismiss();
                Intent intent = new Intent(context, LoadingActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
        dialog.show();
    }

    /**
     * The full URL is serviceBaseUrl plus endPoint. The body must be JSON with code, data and
     * message keys; a missing key or unparsable text raises JSONException and ends in onFailure
     * without the dialog. Network and HTTP errors also end in onFailure, and every failure path
     * here passes an empty result string.
     */
    public void sendRequest(final Context context, final int method, String serviceBaseUrl, final String endPoint, final Map<String, String> params, final VolleyResponse response) {

        final StringRequest stringRequest = new StringRequest(method, serviceBaseUrl + endPoint, new Response.Listener<String>() {
            @Override
            public void onResponse(String responseData) {
                try {
                    final JSONObject jsonObject = new JSONObject(responseData);
                    int code = jsonObject.getInt("code");
                    String data = jsonObject.getString("data");
                    String message = jsonObject.getString("message");
                    if (code == 1)                      // success code is 1
                    {
                        response.onSuccess(data, endPoint);
                    } else {
                        response.onFailure("", endPoint);
                        if (canShowErrorDialog) {
                            canShowErrorDialog = false;
                            showServerErrorDialog(context);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    response.onFailure("", endPoint);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                response.onFailure("", endPoint);
                Objects.toString(error);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                // Returns a single Api-key header when the stored key is non-empty; an empty key
                // falls back to Volley's default headers, so no key is sent at all.
                Map<String, String> params = new HashMap<>();
                String apiKey = SharePrefUtils.getStringOrDefault(MagazineConstant.apiKeyName, "");
                params.put("Api-key", apiKey);
                if (!apiKey.equals("")) {                  // check if api_key is empty to pass it in headers
                    return params;
                } else {
                    return super.getHeaders();
                }
            }

            @Override
            public Map<String, String> getParams() {
                // Form fields go out only on POST; for any other method, or with null params,
                // returning null means no body.
                if (method == Request.Method.POST && params != null) {
                    return params;
                } else {
                    return null;
                }
            }
        };
        // The is_cache_enable entry controls Volley's response cache: {is_cache_enable=0} turns it
        // off, while 1, any other value or no entry keeps it on. With null params the request
        // keeps Volley's default.
        if (params != null) {
            String isCacheValue = params.get("is_cache_enable");
            stringRequest.setShouldCache(!params.containsKey("is_cache_enable") || isCacheValue == null || !isCacheValue.equalsIgnoreCase("0"));       // if is_cache_enable is present and 0 , disable cache else enable it.
        }

        // A 5000 ms first timeout with 2 retries gives at most three attempts before the error
        // listener runs.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 2,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(stringRequest);
    }

    /**
     * Both callbacks are empty, so callers override only the ones they need.
     */
    public static class VolleyResponse {
        public void onSuccess(String result, String endPoint) {
        }

        public void onFailure(String result, String endPoint) {
        }
    }
}
