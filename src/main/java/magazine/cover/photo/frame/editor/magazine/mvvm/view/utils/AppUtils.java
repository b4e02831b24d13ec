/*
 * Static helpers for media-scanner broadcasts, drawable alpha, language checks, view snapshots and
 * a repeating alarm. The methods share no state and can be called in any order.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RotateDrawable;
import android.graphics.drawable.ScaleDrawable;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import java.io.File;
import java.util.Locale;

import magazine.cover.photo.frame.editor.magazine.ui.broadcast.CheckUseAppReceiver;

public class AppUtils {

    /**
     * Sends the media-scanner broadcast for one file so gallery apps can pick up a newly written
     * image.
     */
    public static void scanMediaFile(Context context, String filePath) {
        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        intent.setData(Uri.fromFile(new File(filePath)));
        context.sendBroadcast(intent);
    }

    /**
     * Reads opacity from 0 to 255. For a colour it takes the top byte of the ARGB value:
     * 0x80FF0000 >>> 24 gives 128, and the unsigned shift keeps the result non-negative. Rotate
     * and scale wrappers are unwrapped recursively. Any other type, or null, is treated as fully
     * opaque (255).
     */
    public static int getAlpha(Drawable drawable) {
        if (drawable instanceof ColorDrawable) {
            return ((ColorDrawable) drawable).getColor() >>> 24;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getPaint().getAlpha();
        }
        if (drawable instanceof RotateDrawable) {
            return getAlpha(((RotateDrawable) drawable).getDrawable());
        }
        if (drawable instanceof ScaleDrawable) {
            return getAlpha(((ScaleDrawable) drawable).getDrawable());
        }
        return 255;
    }

    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * Compares only the language code, so every Vietnamese locale matches whatever its region.
     */
    public static boolean isVietnamese() {
        return getLanguage().equalsIgnoreCase("vi");
    }

    /**
     * Renders the view into a new bitmap of its current size. Bitmap.createBitmap throws
     * IllegalArgumentException for a zero width or height, for example before layout, and the
     * method then returns null.
     */
    public static Bitmap captureView(View v) {
        try {
            Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            Drawable drawable = v.getBackground();
            if (drawable != null) {
                drawable.draw(c);
            } else {
                c.drawColor(Color.TRANSPARENT);
            }
            v.draw(c);
            return bitmap;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Starts an inexact repeating RTC_WAKEUP alarm that fires CheckUseAppReceiver, first at the
     * current time and then about every mInterval milliseconds. Request code 0 with the same
     * intent maps repeated calls to one PendingIntent. Android 12 (API 31) and later require an
     * explicit mutability flag.
     */
    public static void scheduleAlarm(Context context, long mInterval) {
        PendingIntent pending;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent alarmIntent = new Intent(context, CheckUseAppReceiver.class);
            pending = PendingIntent.getBroadcast(context, 0, alarmIntent, PendingIntent.FLAG_MUTABLE);
            alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), mInterval, pending);
        } else {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent alarmIntent = new Intent(context, CheckUseAppReceiver.class);
            pending = PendingIntent.getBroadcast(context, 0, alarmIntent, PendingIntent.FLAG_IMMUTABLE);
            alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), mInterval, pending);
        }

    }

}
