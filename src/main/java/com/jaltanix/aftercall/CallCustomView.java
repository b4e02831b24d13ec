/*
 * Supplies the after-call banner; by default createBannerView returns null and createLayout
 * returns an empty LinearLayout on the inherited context.
 */
package com.jaltanix.aftercall;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class CallCustomView extends CallMainView{

    public CallCustomView(Context context) {
        super(context);
    }

    public LinearLayout createLayout() {
        return new LinearLayout(context);
    }

    public View createBannerView() {
        return null;
    }
}
