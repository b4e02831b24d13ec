/*
 * Checks where the set-as-default button of LauncherPermissionActivity leads, under two device
 * setups built through Robolectric's package-manager and activity-manager shadows. When an
 * activity answers ACTION_HOME_SETTINGS, the button opens it and, after a delay, starts the hint
 * screen over it. When no such activity exists but a task whose base intent targets
 * LawnchairLauncher is running, the button finishes and removes that task and opens this app's
 * page in application settings instead.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.provider.Settings;
import com.android.launcher3.R;
import java.time.Duration;
import java.util.Collections;
import magazine.cover.photo.frame.editor.LawnchairLauncher;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppTask;

/** Becoming the default home app: the home-app settings, then the hint over them. */
@RunWith(RobolectricTestRunner.class)
public class LauncherPermissionActivityTest {
  /**
   * The Robolectric application, which is recreated for each test.
   */
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void setAsDefaultOpensHomeSettingsThenTheHint() {
    ComponentName settings = new ComponentName("com.android.settings", "com.android.settings.HomeSettings");
    shadowOf(app.getPackageManager()).addActivityIfNotPresent(settings);
    // An implicit startActivity matches only filters carrying CATEGORY_DEFAULT, so the category is
    // needed for the settings activity to resolve.
    IntentFilter filter = new IntentFilter(Settings.ACTION_HOME_SETTINGS);
    filter.addCategory(Intent.CATEGORY_DEFAULT);
    shadowOf(app.getPackageManager()).addIntentFilterForActivity(settings, filter);

    LauncherPermissionActivity screen = Robolectric.buildActivity(LauncherPermissionActivity.class).setup().get();
    screen.findViewById(R.id.btnNext).performClick();
    Intent home = shadowOf(app).getNextStartedActivity();
    assertEquals(Settings.ACTION_HOME_SETTINGS, home.getAction());
    // The home-settings intent carries no reorder-to-front flag, unlike the fallback intent in the
    // second test.
    assertEquals(0, home.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
    // The hint is started only once the main looper has run past a delay, and 600 ms of idling
    // covers it.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    assertEquals(SetDefaultLauncherHintActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void withTheHomeTaskRunningItIsClosedAndAppSettingsOpen() {
    // No home-app settings on this device; the app's home screen already runs in a task.
    ActivityManager.AppTask task = ShadowAppTask.newInstance();
    // The task is recognised as the app's home task by its base intent, which names
    // LawnchairLauncher.
    ActivityManager.RecentTaskInfo info = new ActivityManager.RecentTaskInfo();
    info.baseIntent = new Intent(app, LawnchairLauncher.class);
    shadowOf(task).setTaskInfo(info);
    ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
    shadowOf(am).setAppTasks(Collections.singletonList(task));

    LauncherPermissionActivity screen = Robolectric.buildActivity(LauncherPermissionActivity.class).setup().get();
    screen.findViewById(R.id.btnNext).performClick();
    Intent next = shadowOf(app).getNextStartedActivity();
    assertEquals(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS, next.getAction());
    // The package: Uri points the settings screen at this app's own entry.
    assertEquals("package:" + app.getPackageName(), next.getDataString());
    assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
    // The running home task must be finished and removed as part of the same click.
    assertTrue(shadowOf(task).isFinishedAndRemoved());
  }
}
