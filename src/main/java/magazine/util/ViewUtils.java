/*
 * Tears down a view hierarchy so it holds fewer references. clearActivityViews starts at the
 * window's content view and calls clearViewTree, which strips listeners from the root and then
 * recurses through clearChildren. Every clearListeners visit ends with releaseView, which drops
 * image drawables, destroys WebViews or clears backgrounds. Children are visited depth-first, and
 * each ViewGroup loses its children only after they have been cleared. Exceptions are caught and
 * logged under TAG rather than thrown.
 */
package magazine.util;

import com.jaltanix.customadstimer.utils.LogUtils;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

public class ViewUtils extends ExtraUtils {
    public static String TAG = "ViewUtils";

    public static void clearActivityViews(Activity activity) {
        if (activity != null) {
            try {
                View contentView = activity.getWindow().findViewById(android.R.id.content);
                clearViewTree(contentView);
                return;
            } catch (Exception e) {
                logError(e.getMessage());
            }
        }
    }

    public static void releaseBackground(View v) {
        if (v == null) {
            return;
        }

        Drawable backDrawable = v.getBackground();
        if (backDrawable != null) {
            // Detaching the callback stops the drawable from keeping a reference back to the view.
            backDrawable.setCallback(null);
        }

        // Below API 16 only the deprecated setBackgroundDrawable exists.
        if (getSdkVersion() < Build.VERSION_CODES.JELLY_BEAN) {
            v.setBackgroundDrawable(null);
        } else {
            v.setBackground(null);
        }
    }

    public static void releaseImageView(ImageView v) {
        if (v == null) {
            return;
        }

        v.setImageDrawable(null);
        v.setImageBitmap(null);

        releaseBackground(v);
    }

    public static void clearViewTree(View v) {
        if (v != null) {
            try {
                clearListeners(v);

                if (v instanceof ViewGroup) {
                    clearChildren((ViewGroup) v);
                }
            } catch (Throwable e) {
                logError(e.getMessage());
                return;
            }
        }

        // System.gc runs even for a null view, but is skipped when clearing threw.
        System.gc();
    }

    public static void releaseView(View v) {
        if (v == null) {
            return;
        } else if (v instanceof ImageView) {
            releaseImageView((ImageView) v);
            return;
        } else if (v instanceof WebView) {
            destroyWebView((WebView) v);
            return;
        }

        releaseBackground(v);
    }

    public static void destroyWebView(WebView webView) {
        if (webView != null) {
            webView.destroyDrawingCache();
            // After destroy the WebView must not be used again.
            webView.destroy();
        }
    }

    public static void logError(String error) {
        // A null exception message is logged as " null", because concatenation turns null into
        // text.
        LogUtils.logError(TAG, " " + error);
    }

    public static void clearChildren(ViewGroup viewGroup) {
        // The count is read once, and nothing is removed inside the loop, so indices stay valid
        // until removeAllViews below.
        int countOfChildren = viewGroup.getChildCount();

        for (int i = 0; i < countOfChildren; i++) {
            View childView = viewGroup.getChildAt(i);
            clearListeners(childView);

            if (childView instanceof ViewGroup)
                clearChildren((ViewGroup) childView);
        }

        try {
            viewGroup.removeAllViews();
        } catch (Throwable e) {
            logError(e.getMessage());
        }
    }

    public static void clearListeners(View view) {
        // Each listener is cleared in its own try, so one failure does not skip the rest or
        // releaseView.
        try {
            view.setOnClickListener(null);
        } catch (Throwable e) {
            LogUtils.logError(TAG, e.getMessage());
        }

        try {
            view.setOnCreateContextMenuListener(null);
        } catch (Throwable e) {
            logError(e.getMessage());
        }
        try {
            view.setOnFocusChangeListener(null);
        } catch (Throwable e) {
            logError(e.getMessage());
        }
        try {
            view.setOnKeyListener(null);
        } catch (Throwable e) {
            logError(e.getMessage());
        }
        try {
            view.setOnLongClickListener(null);
        } catch (Throwable e) {
            logError(e.getMessage());
        }
        try {
            view.setOnClickListener(null);
        } catch (Throwable e) {
            logError(e.getMessage());
        }
        releaseView(view);
    }
}
