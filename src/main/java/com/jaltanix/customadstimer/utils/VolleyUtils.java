/*
 * Sends string HTTP requests through one lazily created Volley queue and unwraps a JSON reply made
 * of a code and data. sendRequest adds an Api-key header and POST form parameters, then reports to
 * a VolleyResponse subclass whose default methods do nothing. finalUrl comes back as the type
 * argument, so one callback object can tell requests apart.
 */
package com.jaltanix.customadstimer.utils;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.jaltanix.customadstimer.AppDataUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VolleyUtils {

    public static VolleyUtils instance;

    private RequestQueue requestQueue;

    public static VolleyUtils getInstance(){
        if(instance == null){
            instance = new VolleyUtils();
        }

        return instance;
    }

    public static class VolleyResponse{
        public void onSuccess(String data, String type){}
        public void onError(String error, String type){}
    }

    public void sendRequest(Context context, int method, String baseUrl, String finalUrl, Map<String, String> params, VolleyResponse volleyResponse){
        StringRequest postRequest = new StringRequest(
                method, baseUrl + finalUrl,
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // Success needs parseable JSON with an int code of 1 and a data key. A
                        // missing key, a non-JSON body or any other code calls onError with an
                        // empty message.
                        int code = jsonObject.getInt("code");
                        String data = jsonObject.getString("data");
                        if(code == 1){
                            volleyResponse.onSuccess(data, finalUrl);
                        } else {
                            volleyResponse.onError("", finalUrl);
                        }
                    } catch (JSONException e) {
                        volleyResponse.onError("", finalUrl);
                    }
                },
                error -> volleyResponse.onError("" + error, finalUrl)
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String>  params = new HashMap<>();
                String apiKey = AppDataUtils.getStoreApiKey();
                params.put("Api-key", apiKey);
                // The Api-key header is sent only when the stored key is non-empty; otherwise
                // Volley's default headers are kept.
                if(!apiKey.isEmpty()) return params;
                return super.getHeaders();
            }

            @Override
            public Map<String, String> getParams() throws AuthFailureError {
                // Form parameters go only with POST; other methods send none.
                if(method == com.android.volley.Request.Method.POST && params != null){
                    return params;
                } else {
                    return null;
                }
            }
        };

        int socketTimeout = 5000;// 5 seconds
        // At most three attempts: one try plus two retries. With a backoff multiplier of 1.0,
        // Volley doubles the timeout each time, giving 5000, 10000 and 20000 ms.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 2, 1.0f);
        postRequest.setRetryPolicy(policy);
        if(requestQueue == null){
            // Built from the application context, so the shared queue keeps no activity alive.
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        requestQueue.add(postRequest);
    }
}
