/*
 * Volley response that reports a feedback request to the UserFeedBackCallback in its callback
 * field: success logs and calls onSuccess, while errors go through AppDataUtils.onFeedbackFailed.
 */
package com.jaltanix.customadstimer;

import com.jaltanix.customadstimer.utils.LogUtils;
import com.jaltanix.customadstimer.utils.VolleyUtils;

class FeedbackVolleyResponse extends VolleyUtils.VolleyResponse {
    /**
     * Assigned by the caller before the request; a null value is tolerated on both paths.
     */
    public AppDataUtils.UserFeedBackCallback callback;

    @Override
    public void onSuccess(String jsonData, String fieldName) {
        super.onSuccess(jsonData, fieldName);
        LogUtils.logDebug("UserFeedback","feedback sent successfully.");
        if (callback != null) callback.onSuccess();
    }

    @Override
    public void onError(String errorMessage, String field) {
        super.onError(errorMessage, field);
        AppDataUtils.onFeedbackFailed(callback,"Api calling failed. " + errorMessage);
    }
}
