/*
 * Drives the after-call feature on Robolectric by broadcasting phone-state changes, clicking views
 * and reading what the shadow application recorded as started activities or posted notifications.
 * Before each test, setUp initialises AfterCall. phoneState, handle and assertStarted wrap the
 * repeated steps, and each waits on the main looper between them. fragmentAt and idle are
 * package-visible, so other tests in this package can reuse them.
 */
package com.jaltanix.aftercall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.provider.CalendarContract;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSettings;

/** A call ends: the after-call screen with its tabs, and its quick actions. */
@RunWith(RobolectricTestRunner.class)
public class AfterCallFlowTest {
  /**
   * Set afresh in setUp before each test.
   */
  private Application app;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    // AfterCall.init runs before any screen is built, with a CallCustomView whose banner is a
    // plain TextView.
    AfterCall.init(app, new CallCustomView(app) {
      @Override
      public View createBannerView() {
        return new TextView(app);
      }
    });
  }

  @Test
  public void callEndsThenAfterCallScreenWithTabs() {
    // With overlay permission granted, the end of a call starts the screen directly; the settings
    // test sets it false and gets a notification instead.
    ShadowSettings.setCanDrawOverlays(true);
    // Ringing, off-hook, then idle: an answered call that ended, which the screen titles
    // "Completed Call".
    phoneState(TelephonyManager.EXTRA_STATE_RINGING);
    phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK);
    phoneState(TelephonyManager.EXTRA_STATE_IDLE);

    // getNextStartedActivity only records and removes the intent; the activity is not created, so
    // it is built by hand from that same intent.
    Intent started = shadowOf(app).getNextStartedActivity();
    assertEquals(AfterCallScreenActivity.class.getName(), started.getComponent().getClassName());
    AfterCallScreenActivity screen = Robolectric.buildActivity(AfterCallScreenActivity.class, started).setup().get();
    idle(1);
    assertEquals("Completed Call", ((TextView) screen.findViewById(R.id.h)).getText().toString());
    assertEquals(4, ((TabLayout) screen.findViewById(R.id.n0)).getTabCount());
  }

  @Test
  public void settingsSwitchCallTypesAndTheme() {
    AfterCallSettingActivity settings = Robolectric.buildActivity(AfterCallSettingActivity.class).setup().get();
    View missed = settings.findViewById(com.android.launcher3.R.id.switchMissedCall);
    // The first click stores "Missed Call" under callM, which turns that call type off.
    missed.performClick();
    assertEquals("Missed Call", new PreferencesUtil(app).getString("callM", ""));

    // Missed calls switched off: nothing shows after one.
    ShadowSettings.setCanDrawOverlays(true);
    // Ringing straight to idle, with no off-hook, is a missed call.
    phoneState(TelephonyManager.EXTRA_STATE_RINGING);
    phoneState(TelephonyManager.EXTRA_STATE_IDLE);
    assertNull(shadowOf(app).getNextStartedActivity());

    // Switched on again, but the app may not draw over others: the screen is offered as a notification.
    missed.performClick();
    // The default "x" shows that the key now holds an empty string rather than being absent.
    assertEquals("", new PreferencesUtil(app).getString("callM", "x"));
    ShadowSettings.setCanDrawOverlays(false);
    phoneState(TelephonyManager.EXTRA_STATE_RINGING);
    phoneState(TelephonyManager.EXTRA_STATE_IDLE);
    assertNull(shadowOf(app).getNextStartedActivity());
    NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    assertEquals(1, shadowOf(nm).size());
    // The notification's PendingIntent is unwrapped to its saved intent, which is reused below to
    // open the screen as if from the notification.
    Intent tap = shadowOf(shadowOf(nm).getAllNotifications().get(0).contentIntent).getSavedIntent();
    assertEquals("Missed Call", tap.getStringExtra("call_type"));
    assertTrue(tap.getBooleanExtra("isFromNotification", false));

    // Dark theme: stored, and the after-call screen opens dark.
    settings.findViewById(com.android.launcher3.R.id.themeSwitch).performClick();
    assertTrue(new PreferencesUtil(app).getBoolean(Constants.darkModeKey, false));
    assertEquals(ContextCompat.getColor(app, R.color.dark_background), background(settings.findViewById(com.android.launcher3.R.id.versionName).getRootView().findViewById(android.R.id.content)));
    AfterCallScreenActivity screen = Robolectric.buildActivity(AfterCallScreenActivity.class, tap).setup().get();
    // Child 0 of the content frame is the screen's own root layout.
    assertEquals(ContextCompat.getColor(app, R.color.i), background(((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)));
  }

  /**
   * Reads the colour of a ColorDrawable background. If a ViewGroup's own background is not one, it
   * looks at its first child, only one level down; if that child has none either, the test fails
   * with an exception.
   */
  private static int background(View v) {
    if (v instanceof android.view.ViewGroup && !(v.getBackground() instanceof ColorDrawable)) {
      v = ((android.view.ViewGroup) v).getChildAt(0);
    }
    return ((ColorDrawable) v.getBackground()).getColor();
  }

  @Test
  public void quickActionsStartTheirApps() {
    Intent browser = new Intent(Intent.ACTION_VIEW).setData(android.net.Uri.parse("https://www.google.com/"));
    // Registers one fake activity per action and scheme so that each quick action's intent
    // resolves to something.
    handle(new IntentFilter(Intent.ACTION_VIEW), "https", "browser");
    handle(new IntentFilter(Intent.ACTION_SENDTO), "mailto", "mail");
    handle(new IntentFilter(Intent.ACTION_VIEW), "content", "contacts");
    handle(new IntentFilter(Intent.ACTION_INSERT), "content", "calendar");
    handle(new IntentFilter(Intent.ACTION_VIEW), "sms", "messages");

    AfterCallScreenActivity screen = Robolectric.buildActivity(AfterCallScreenActivity.class,
        new Intent(app, AfterCallScreenActivity.class)).setup().get();
    ((ViewPager2) screen.findViewById(R.id.I0)).setCurrentItem(1, false);
    idle(3);
    View actions = fragmentAt(screen, 1).getView();

    assertStarted(actions, R.id.y, Intent.ACTION_VIEW, "https://www.google.com/");
    assertStarted(actions, R.id.v, Intent.ACTION_SENDTO, "mailto:");
    assertStarted(actions, R.id.u, Intent.ACTION_VIEW, ContactsContract.Contacts.CONTENT_URI.toString());
    assertStarted(actions, R.id.t, Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI.toString());
    assertStarted(actions, R.id.w, Intent.ACTION_VIEW, "sms:");
    actions.findViewById(R.id.x).performClick();
    assertEquals(AfterCallSettingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
  }

  /**
   * Looks up ViewPager2's fragments by the "f" + item id tag, which with default ids equals the
   * position, as with "f2" for the SMS tab.
   */
  static Fragment fragmentAt(AfterCallScreenActivity screen, int position) {
    Fragment f = screen.getSupportFragmentManager().findFragmentByTag("f" + position);
    assertNotNull(f);
    return f;
  }

  private void assertStarted(View root, int buttonId, String action, String data) {
    root.findViewById(buttonId).performClick();
    Intent next = shadowOf(app).getNextStartedActivity();
    assertNotNull("nothing started by " + action + " " + data, next);
    assertEquals(action, next.getAction());
    assertEquals(data, next.getDataString());
    idle(3); // each action ignores taps within 2 s of the last
  }

  private void handle(IntentFilter filter, String scheme, String name) {
    filter.addDataScheme(scheme);
    // CATEGORY_DEFAULT is required because an implicit startActivity only matches filters that
    // declare it.
    filter.addCategory(Intent.CATEGORY_DEFAULT);
    // The package and class names are made up. The activity must be added before a filter can be
    // attached to it.
    ComponentName c = new ComponentName("test." + name, "test." + name + ".Main");
    ShadowPackageManager pm = shadowOf(app.getPackageManager());
    pm.addActivityIfNotPresent(c);
    pm.addIntentFilterForActivity(c, filter);
  }

  private void phoneState(String state) {
    app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state));
    // Two seconds on the main looper lets the app handle each state before the next broadcast.
    idle(2);
  }

  /**
   * Advances the paused main looper's clock by the given time and runs the tasks that fall due
   * within it.
   */
  static void idle(int seconds) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
  }
}
