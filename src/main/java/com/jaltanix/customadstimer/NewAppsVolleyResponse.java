/*
 * Volley response that hands a new-apps request's raw JSON to the NewAppsCallback in callback, or
 * reports errors through AppDataUtils.onNewAppsFailed.
 */
package com.jaltanix.customadstimer;

import com.jaltanix.customadstimer.utils.LogUtils;
import com.jaltanix.customadstimer.utils.VolleyUtils;

class NewAppsVolleyResponse extends VolleyUtils.VolleyResponse {

    /**
     * Assigned by the caller before the request; a null value is skipped on both paths.
     */
    public AppDataUtils.NewAppsCallback callback;

    @Override
    public void onSuccess(String jsonData, String fieldName) {
        super.onSuccess(jsonData, fieldName);
        LogUtils.logDebug("NewApps","New Apps get successfully.");
        if (callback != null) callback.onNewAppsLoaded(jsonData);
    }

    @Override
    public void onError(String errorMessage, String field) {
        super.onError(errorMessage, field);
        AppDataUtils.onNewAppsFailed(callback,"Api calling failed. " + errorMessage);
    }
}
