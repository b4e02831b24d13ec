/*
 * Receives a broadcast and posts a reminder notification when the app has not been opened for at
 * least three whole days, measured from the LAST_OPEN_APP time in shared preferences. onReceive
 * stores the context in a field, then notifyIfDue picks a random title and message into fields,
 * and showNotification builds a PendingIntent into another field before buildNotification reads
 * all of them. That order matters: the builder and the remote views read title, message and
 * pendingIntent from the fields instead of taking them as parameters. The reminder opens
 * FramesCategoryActivity and always uses notification id 0.
 */
package magazine.cover.photo.frame.editor.magazine.ui.broadcast;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.android.launcher3.R;

import java.util.Date;
import java.util.Random;

import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.FramesCategoryActivity;
import com.jaltanix.customadstimer.utils.LogUtils;
import magazine.util.ExtraUtils;
import magazine.util.SharePrefUtils;

public class CheckUseAppReceiver extends BroadcastReceiver {

    /**
     * Chooses which layout createRemoteViews fills.
     */
    public enum NotifyType {
        NOTIFY,
        LOCK_SCREEN;

        /**
         * Builds a new array on each call, holding both constants in declaration order.
         */
        public static NotifyType[] all() {
            return new NotifyType[]{NOTIFY, LOCK_SCREEN};
        }
    }

    /**
     * Context is set in onReceive, title and message in notifyIfDue, and pendingIntent in
     * showNotification; each must be set before buildNotification reads it.
     */
    public Context context;
    public String title;
    public String message;
    public PendingIntent pendingIntent;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        prepare();
        long currentTime = System.currentTimeMillis();
        // Defaulting to the current time means a missing key gives a zero-day gap, so no
        // notification is posted.
        Date lastOpenApp = new Date(SharePrefUtils.getLongValue("LAST_OPEN_APP", currentTime));
        Date currentDate = new Date(currentTime);
        notifyIfDue(lastOpenApp, currentDate);
    }

    public final void prepare() {

    }

    public final void notifyIfDue(Date lastOpenApp, Date currentDate) {
        // Integer division truncates partial days: a 71-hour gap gives 2 and is skipped, while 72
        // hours gives 3 and triggers. A last-open time in the future gives a negative count, which
        // stays below the threshold.
        int countDays = (int) ((currentDate.getTime() - lastOpenApp.getTime()) / millisPerDay());
        LogUtils.logInfo("CheckUseAppReceiver", "NOTIFICATION DAYS: " + countDays);
        int number_days_remind = 3;
        if (countDays >= number_days_remind) {
            // The hearts are added only here, so the notification text also carries them.
            title = "\u2665\u2665 " + randomTitle() + " \u2665\u2665";
            message = randomMessage();
            showNotification();
        }
    }

    public final long millisPerDay() {
        return 24L * 60 * 60 * 1000;
    }

    public final void showNotification() {
        //Action clicked notification
        Intent[] intents = {new Intent(context, FramesCategoryActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)};
        // Random request code between 1000 and 9998, since nextInt(8999) returns 0 to 8998.
        int requestCode = randomRequestCode();
        pendingIntent = PendingIntent.getActivities(context,
                requestCode,
                intents,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        //Status bar
        Notification notification = buildNotification().build();
        // OR-ing keeps any defaults the builder already set and adds lights, vibration and sound.
        notification.defaults |= Notification.DEFAULT_LIGHTS
                | Notification.DEFAULT_VIBRATE
                | Notification.DEFAULT_SOUND;
        //Lock screen
        notification.contentView = createRemoteViews(NotifyType.LOCK_SCREEN);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Android 8+ drops a notification without a channel: the reminder goes to the push notifications' one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The id must match the "channel_id" passed to the builder. Creating a channel that
            // already exists does not create a second one.
            notificationManager.createNotificationChannel(new NotificationChannel("channel_id", "channel_name", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // A fixed id means each new reminder replaces the previous one instead of stacking.
        notificationManager.notify(0, notification);
    }

    public final int randomRequestCode() {
        return new Random().nextInt(8999) + 1000;
    }

    public final String randomTitle() {
        String[] arr = context.getResources().getStringArray(R.array.array_title);
        // The array must not be empty, because nextInt(0) throws IllegalArgumentException.
        int index = new Random().nextInt(arr.length);
        return arr[index];
    }

    public final String randomMessage() {
        String[] arr = context.getResources().getStringArray(R.array.array_message);
        int index = new Random().nextInt(arr.length);
        return arr[index];
    }

    public final RemoteViews createRemoteViews(NotifyType notifyType) {
        RemoteViews remoteViews;
        // Every type other than NOTIFY, including LOCK_SCREEN, falls through to the lock-screen
        // layout.
        if (notifyType == NotifyType.NOTIFY) {
            //Simple Normal Notification
            remoteViews = new RemoteViews(context.getPackageName(), R.layout.pf_layout_push_notify);
            remoteViews.setImageViewResource(R.id.image_icon_notification, R.mipmap.ic_launcher_sqr);
            remoteViews.setTextViewText(R.id.text_title, title);
            remoteViews.setTextColor(R.id.text_title, context.getResources().getColor(R.color.color_text_title));
            remoteViews.setTextViewText(R.id.text_message, message);
            remoteViews.setTextColor(R.id.text_message, context.getResources().getColor(R.color.color_text_message));
        } else {
            //Lock Screen
            remoteViews = new RemoteViews(context.getPackageName(), R.layout.pf_layout_lock_screen_notification);
            remoteViews.setImageViewResource(R.id.image_icon, R.mipmap.ic_launcher_sqr);
            remoteViews.setTextViewText(R.id.text_L_title, title);
            remoteViews.setTextColor(R.id.text_L_title, context.getResources().getColor(R.color.color_text_L_title));
            remoteViews.setTextViewText(R.id.text_L_message, message);
            remoteViews.setTextColor(R.id.text_L_message, context.getResources().getColor(R.color.color_text_L_message));
        }
        return remoteViews;
    }

    public NotificationCompat.Builder buildNotification() {
        // Reads title, message and pendingIntent from the fields, so it must run after they are
        // set.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "channel_id")
                .setSmallIcon(R.mipmap.ic_launcher_sqr) // notification icon
                .setContentTitle(title)
                .setContentText(message)
                .setTicker(message).setColor(Color.parseColor("#EB6B56")) // Notification color
                .setAutoCancel(true)
                .setShowWhen(true)
                .setContentIntent(pendingIntent);
        // Public visibility shows the full content on a secure lock screen.
        if (ExtraUtils.getSdkVersion() >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setVisibility(Notification.VISIBILITY_PUBLIC);
        }
        if (ExtraUtils.getSdkVersion() >= Build.VERSION_CODES.JELLY_BEAN) {
            LogUtils.logInfo("CheckUseAppReceiver", "JELLY_BEAN");
            builder.setCustomContentView(createRemoteViews(NotifyType.NOTIFY));
        } else { // Notification with no Image
            LogUtils.logInfo("CheckUseAppReceiver", "VERSION: " + Build.VERSION.SDK_INT);
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.setBigContentTitle(title);
            bigTextStyle.bigText(message);
            builder.setStyle(bigTextStyle);
        }
        return builder;
    }

}
