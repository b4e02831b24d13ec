/*
 * Placeholder whose payload is the type string given to its constructor; context, placement,
 * extras, headers and token are all null and the body is an empty array.
 */
package com.torvolia.core.common.mediation;

import android.content.Context;

import com.torvolia.core.api.AdError;

import java.util.Map;

/**
 * Request that sends nothing and hands back the data it receives.
 */
public final class StubMediation extends BaseRequest {
    
    String type;
    
    public StubMediation(String type) {
        this.type = type;
    }
    
    @Override
    public final int getType() {
        // Returns the same type value, 2, as MediationRequest.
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
    
    /**
     * Always ready, so callers never have to wait on it.
     */
    @Override
    public final boolean isReady() {
        return true;
    }
    
    @Override
    public final byte[] getBody() {
        return new byte[0];
    }
    
    @Override
    public final String getPayload() {
        return type;
    }
    
    @Override
    public final String getToken() {
        return null;
    }
    
    @Override
    public final Object onResult(Object data) {
        // The caller gets back exactly the object it passed in, including null.
        return data;
    }
    
    /**
     * Errors are dropped without any report or callback.
     */
    @Override
    public final void onError(AdError adError) {
    
    }
}
