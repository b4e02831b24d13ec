// Stand-in for the Smartspacer SDK client PageIndicator (renamed SDK, not served here): an empty view holding its place in the layout.
package com.elrinor.app.smartspacer.sdk.client.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicator extends View {
    public PageIndicator(Context context) {
        super(context);
    }

    public PageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
