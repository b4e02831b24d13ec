/*
 * Base for views, keeping the constructor's Context for building layouts.
 */
package com.jaltanix.aftercall;

import android.content.Context;

public abstract class CallMainView {
    public final Context context;

    public CallMainView(Context context) {
        this.context = context;
    }
}
