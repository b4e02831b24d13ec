/*
 * Checks the app's notifications by calling its components directly instead of waiting for real
 * delivery. Push tests build MyFirebaseMessagingService, pass it a RemoteMessage made from a data
 * map, and read what was posted from the shadow NotificationManager. Reminder tests set
 * LAST_OPEN_APP, schedule the alarm through AppUtils, then fire its PendingIntent by hand and let
 * the main looper run the receiver. Every test reads the same application, whose notification list
 * builds up across the pushes within one test.
 */
package magazine.cover.photo.frame.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.LoadingActivity;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.AppUtils;
import magazine.util.SharePrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * Push messages, the topic subscription at start and the 3-day reminder, each through the service or
 * receiver the manifest declares.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

  private final Application app = RuntimeEnvironment.getApplication();

  /**
   * Lists every notification posted so far in the running test, in posting order.
   */
  private List<Notification> posted() {
    return Shadows.shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
  }

  private static void push(Map<String, String> data) {
    // Each push creates a fresh service instance and calls onMessageReceived on it directly.
    Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
  }

  @Test
  public void pushWithPictureShowsItAndOpensTheStart() throws Exception {
    // The content server stand-in is in the default package, so it is reached by name.
    HttpServer server = (HttpServer) Class.forName("ContentServer").getMethod("start", int.class, java.nio.file.Path.class)
        .invoke(null, 0, Paths.get("stubs/server/content"));
    try {
      Map<String, String> data = new HashMap<>();
      data.put("title", "New frames");
      data.put("body", "Twelve new frames are in");
      // The picture is served by the local content server. The server is stopped in the finally
      // block right after push returns, yet the big picture is still asserted, so the image must
      // be fetched during the push.
      data.put("picture_url", "http://127.0.0.1:" + server.getAddress().getPort() + "/storage/banners/1.png");
      push(data);
    } finally {
      server.stop(0);
    }
    Notification n = posted().get(0);
    assertEquals("New frames", n.extras.getString(Notification.EXTRA_TITLE));
    assertEquals("Twelve new frames are in", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    // EXTRA_PICTURE is present only when the picture was loaded and set as the big picture.
    assertNotNull("no big picture", n.extras.getParcelable(Notification.EXTRA_PICTURE));
    assertEquals(LoadingActivity.class.getName(),
        Shadows.shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
  }

  @Test
  public void pushWithoutPictureIsTextOnly() {
    Map<String, String> data = new HashMap<>();
    data.put("title", "Hello");
    data.put("body", "Text only");
    push(data);
    Notification n = posted().get(0);
    assertEquals("Hello", n.extras.getString(Notification.EXTRA_TITLE));
    // With no picture_url in the data, the notification carries no big picture.
    assertEquals(null, n.extras.getParcelable(Notification.EXTRA_PICTURE));
  }

  @Test
  public void eachPushOpensTheAppWhenTappedAfterAnotherWas() throws Exception {
    Map<String, String> data = new HashMap<>();
    data.put("title", "Hello");
    data.put("body", "Text only");
    push(data);
    // Moves the clock on a minute so the second push does not happen at the same instant as the
    // first. The next line expects both notifications to stay posted.
    ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
    push(data);
    assertEquals(2, posted().size());
    for (Notification n : posted()) {
      // Each notification's own content intent is sent in turn. Both must open LoadingActivity, so
      // the second push must not break the first one's tap.
      n.contentIntent.send();
      assertEquals(LoadingActivity.class.getName(),
          Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
  }

  @Test
  public void startSubscribesToTheNotificationTopic() {
    ShadowLooper.idleMainLooper(); // the flag is stored when the subscription's task completes
    // The flag lives in the package name + "_preferences" file. It only becomes true if the app's
    // start began the topic subscription before this test ran.
    assertTrue(app.getSharedPreferences(app.getPackageName() + "_preferences", 0).getBoolean("IS_SUBSCRIBED", false));
  }

  /** Fires the daily alarm the splash schedules, as the system would. */
  private void fireReminderAlarm() throws Exception {
    // Schedules the reminder with a daily interval. getNextScheduledAlarm returns the alarm due
    // soonest.
    AppUtils.scheduleAlarm(app, AlarmManager.INTERVAL_DAY);
    ShadowAlarmManager.ScheduledAlarm alarm =
        Shadows.shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
    alarm.operation.send();
    // Gives the receiver started by the sent PendingIntent one second of main-looper time to post
    // its notification.
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
  }

  @Test
  public void reminderAfterThreeIdleDays() throws Exception {
    // Three days and one second ago puts the last open just past the three-day mark. The next test
    // uses two days, so the cutoff lies somewhere between the two.
    SharePrefUtils.putLong("LAST_OPEN_APP", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(3) - 1000);
    fireReminderAlarm();
    assertEquals(1, posted().size());
    NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    // Checks that the channel named by the posted notification exists; a notification posted to a
    // missing channel is not shown on Android 8 and later.
    assertNotNull("no channel", nm.getNotificationChannel(posted().get(0).getChannelId()));
  }

  @Test
  public void noReminderAfterRecentUse() throws Exception {
    SharePrefUtils.putLong("LAST_OPEN_APP", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(2));
    fireReminderAlarm();
    assertEquals(0, posted().size());
  }
}
