/*
 * Wraps a unit id as a request payload and, when bound to a TrackRecord, turns the request outcome
 * into a tracking report and upload. Instances from create stay unbound (state 0), so onResult and
 * onError do nothing beyond returning null. createWithRequest sets state to STATE_BOUND and keeps
 * the record. Success then marks the record with status "200" and reports event "0", while failure
 * reports "1" after at most one delayed retry. Context, placement, extras, headers and token are
 * null and the body is empty.
 */
package com.torvolia.core.common.mediation;

import android.content.Context;

import com.torvolia.core.api.AdError;
import com.torvolia.core.common.ad.TrackConfig;
import com.torvolia.core.common.ad.TrackRecord;
import com.torvolia.core.common.ad.TrackStrategy;
import com.torvolia.core.common.util.TrackHelper;
import com.torvolia.core.common.util.thread.TaskRunner;
import com.torvolia.core.track.upload.TrackUploader;

import java.util.Map;

public final class MediationRequest extends BaseRequest {
    
    String unitId;
    
    private TrackRecord request;
    public final static int STATE_BOUND = 1;
    /**
     * Zero means unbound; only the two-argument constructor sets STATE_BOUND, and both callbacks
     * need it along with a non-null record.
     */
    int state = 0;
    /**
     * Set before the retry is scheduled, so a second code-50 failure on this same instance goes
     * straight to reporting.
     */
    boolean retried = false;
    
    private MediationRequest(String unitId) {
        this.unitId = unitId;
    }
    
    public static MediationRequest create(String unitId) {
        return new MediationRequest(unitId);
    }
    
    @Override
    public final int getType() {
        return 2;
    }
    
    @Override
    public final Context getContext() {
        return null;
    }
    
    @Override
    public final String getPlacementId() {
        return null;
    }
    
    @Override
    public final Map<String, Object> getExtras() {
        return null;
    }
    
    @Override
    public final void release() {
    
    }
    
    @Override
    public final Map<String, String> getHeaders() {
        return null;
    }
    
    @Override
    public final byte[] getBody() {
        return new byte[0];
    }
    
    @Override
    public final String getToken() {
        return null;
    }
    
    @Override
    public final String getRequestId() {
        return "";
    }
    
    public static MediationRequest createWithRequest(String unitId, TrackRecord request) {
        return new MediationRequest(unitId, request);
    }
    
    @Override
    public final String getPayload() {
        return unitId;
    }
    
    
    private MediationRequest(String unitId, TrackRecord request) {
        // Chains to the one-argument constructor so unitId is set before the binding.
        this(unitId);
        this.state = STATE_BOUND;
        this.request = request;
    }
    
    @Override
    public final Object onResult(Object data) {
        if (STATE_BOUND == state && request != null) {
            request.setStatusCode("200");
            TrackConfig config = request.getConfig();
            TrackStrategy strategy = request.getStrategy();
            TrackHelper.getInstance().report(config, strategy, TrackHelper.REQUEST_EVENT, "0");
            TrackUploader.upload(request);
        }
        return null;
    }
    
    @Override
    public final void onError(AdError adError) {
        if (STATE_BOUND == state && request != null) {
            // The retry decision reads the error code stored on the record, not the one carried by
            // adError.
            int errorCode = request.getErrorCode();
            TrackConfig config = request.getConfig();
            TrackStrategy strategy = request.getStrategy();
            // Code 50 gets a single retry after 3 seconds when allowed; otherwise the failure is reported.
            if (errorCode == 50 && TrackHelper.getInstance().canRetry(config, strategy) && !retried) {
                retried = true;
                TaskRunner.getInstance().runDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        // Restarts this same instance with the inherited listener, so the outcome
                        // comes back through these same callbacks.
                        start(0, listener);
                    }
                }, 3000);
            } else {
                request.setStatusCode(adError.getPlatformCode());
                request.setErrorMsg(adError.getPlatformMSG());
                TrackHelper.getInstance().report(config, strategy, TrackHelper.REQUEST_EVENT, "1");
                TrackUploader.upload(request);
            }
        }
    }
}
