/*
 * Request that passes its context and parameters straight to the parent constructor and reports
 * network type 51.
 */
package com.torvolia.core.common.mediation;

import android.content.Context;

import com.torvolia.core.common.ad.RequestParams;

public final class DefaultMediation extends ContextRequest {
    
    public DefaultMediation(Context context, RequestParams params) {
        super(context, params);
    }
    
    @Override
    public final int getNetworkType() {
        return 51;
    }
}
