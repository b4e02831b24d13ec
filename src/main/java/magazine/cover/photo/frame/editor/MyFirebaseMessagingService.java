/*
 * Turns each incoming Firebase Cloud Messaging message into a status-bar notification that opens
 * LoadingActivity when tapped. onMessageReceived passes the message's data map to
 * showNotification, which reads "title", "body" and an optional "picture_url". It then builds the
 * notification, downloads the picture into a big-picture style when a URL is present, creates the
 * channel on Android O and later, and posts the result. All content comes from the data map; the
 * notification payload is passed in but never read.
 */
package magazine.cover.photo.frame.editor;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;

import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.LoadingActivity;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = MyFirebaseMessagingService.class.getSimpleName();

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        showNotification(remoteMessage.getNotification(), remoteMessage.getData());
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        Log.e(TAG, "onNewToken: " + s);
    }

    private void showNotification(RemoteMessage.Notification notification, Map<String, String> data) {

        // Without a data map, no notification is posted.
        if (data == null)
            return;

        Bitmap picture;

        String TITLE = data.get("title");
        String BODY = data.get("body");
        String PICTURE = data.get("picture_url");

        Log.e(TAG, "sendNotification: " + data.toString());

        Intent notificationIntent = new Intent(this, LoadingActivity.class);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets the tap intent be used only once, so each notification has its own request
        // code. FLAG_ACTIVITY_CLEAR_TOP brings LoadingActivity to the top instead of adding another copy.
        // From Android S a pending intent must say whether it is mutable.
        PendingIntent contentIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), notificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);


        NotificationCompat.Builder notificationBuilder;

        String CHANNEL_ID = "channel_id";
        String CHANNEL_NAME = "channel_name";

        // The channel id must match the channel created below, because from Android O a
        // notification posted to a channel that does not exist is not shown.
        notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);

        notificationBuilder.setContentTitle(TITLE)
                .setContentText(BODY)
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(contentIntent)
                .setContentInfo(TITLE)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));

        // This is the same builder object, not a copy, so every setter called on
        // notificationBuilder after this line also applies to what is posted through
        // notificationBuilder2.
        NotificationCompat.Builder notificationBuilder2 = notificationBuilder;

        notificationBuilder.setColor(getResources().getColor(R.color.notification_icon_color));

// Set Lights
        notificationBuilder.setLights(Color.RED, 1000, 300);

// Set Vibrate
        notificationBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
// Set SmallIcon
        notificationBuilder.setSmallIcon(R.drawable.ic_notification);

        // A null or empty URL skips the download. An IOException while fetching leaves the
        // notification without a picture, but it is still posted.
        if (PICTURE != null)
            if (!"".equals(PICTURE)) {
                // The picture is fetched on the thread that runs onMessageReceived. The connection
                // is wrapped by FirebasePerfUrlConnection.instrument so Performance Monitoring
                // records the request, and try-with-resources closes the stream.
                try (InputStream in = ((URLConnection) FirebasePerfUrlConnection.instrument(new URL(PICTURE).openConnection())).getInputStream()) {
                    picture = BitmapFactory.decodeStream(in);
                    notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(picture).setSummaryText(BODY));
                } catch (IOException e) {
                    Log.e(TAG, "sendNotification: " + e);
                    e.printStackTrace();
                }
            }

        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
// Android Oreo Notification
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            // Creating a channel that already exists is allowed, so this runs on every message.
            // The channel's importance, lights and vibration stay as they were when it was first
            // created.
            NotificationChannel nChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance);
            nChannel.setDescription("channel description");
            nChannel.setShowBadge(true);
            nChannel.canShowBadge();

            nChannel.enableLights(true);
            nChannel.setLightColor(Color.RED);

            nChannel.enableVibration(true);
            nChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500});
            mNotificationManager.createNotificationChannel(nChannel);
        }

// Post a notification to be shown in the status bar
        mNotificationManager.notify((int) System.currentTimeMillis(), notificationBuilder2.build());
    }

}
