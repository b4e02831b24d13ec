/*
 * Reads the default display's pixel width and height into two static fields, so code anywhere can
 * use them once loadMetrics has run with an activity; until then both stay 0.
 */
package magazine.cover.photo.frame.editor.magazine.ui.statics;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public class SCREEN {
    public static int width, height;
    public static void loadMetrics(Activity activity) {
        Display display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        width = outMetrics.widthPixels;
        height = outMetrics.heightPixels;
    }
}
