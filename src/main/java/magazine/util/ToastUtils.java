package magazine.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Toasts shown with the application context set once at start (LawnchairApp).
 */
public class ToastUtils {
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void showToastText(String text) {
        if (appContext != null) Toast.makeText(appContext, text, Toast.LENGTH_SHORT).show();
    }

    public static void showToastResId(int resId) {
        if (appContext != null) showToastText(appContext.getString(resId));
    }
}
