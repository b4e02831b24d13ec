/*
 * Drives the after-call permission screen through Robolectric. A tap on the allow button asks for
 * the phone-state permission. A simulated denial is checked against a counter in shared
 * preferences. A grant is checked to open the draw-over-apps settings plus a hint screen, and the
 * screen must then finish once overlays are allowed. The static last-tap time in the activity's
 * package is set by reflection, because taps that come too close together are ignored. Each step
 * idles the main looper so that posted work runs before the asserts.
 */
package magazine.cover.photo.frame.editor.magazine.after_call;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import com.android.launcher3.R;
import java.lang.reflect.Field;
import java.time.Duration;
import magazine.util.SharePrefUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

/** The after-call permission screen: asks for the phone state, a denial is counted, a grant goes on to draw-over-apps. */
@RunWith(RobolectricTestRunner.class)
public class AfterCallPermissionActivityTest {
  /**
   * Robolectric's application; its shadow records started activities and granted permissions, and
   * the assertions read them in order.
   */
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void askDenyOnceThenGrant() throws Exception {
    // setup() runs the activity through create, start and resume, so the button exists and is
    // attached.
    AfterCallPermissionActivity screen = Robolectric.buildActivity(AfterCallPermissionActivity.class).setup().get();
    screen.findViewById(R.id.btnAllowPermission).performClick();
    // The shadow keeps the last permission request; its request code is replayed below as if the
    // system had answered.
    ShadowActivity.PermissionsRequest ask = shadowOf(screen).getLastRequestedPermission();
    assertArrayEquals(new String[] {Manifest.permission.READ_PHONE_STATE}, ask.requestedPermissions);
    // Drains the queued intent so that the next getNextStartedActivity reads only what the screen
    // starts afterwards.
    shadowOf(app).getNextStartedActivity(); // the system's permission dialog

    // Denied once: counted, and the screen stays.
    screen.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
    // Idles one second of looper time so any delayed work the denial schedules has run.
    idle(1);
    // Starting from no stored count, one denial leaves 1 under this key.
    assertEquals(1, SharePrefUtils.getIntOrZero("key_permission_phone_state"));
    // null means the denial started nothing, so the screen stayed put.
    assertNull(shadowOf(app).getNextStartedActivity());

    // Granted: the draw-over-apps settings open, with the hint screen over them.
    shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    Thread.sleep(600); // taps within 500 ms (wall clock) of the last are dropped
    screen.findViewById(R.id.btnAllowPermission).performClick();
    idle(1);
    Intent first = shadowOf(app).getNextStartedActivity();
    Intent second = shadowOf(app).getNextStartedActivity();
    // The two starts can come in either order; the settings intent is the one with an action and
    // no component, so a null getComponent() tells it apart.
    Intent overlay = first.getComponent() == null ? first : second;
    Intent hint = overlay == first ? second : first;
    assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.getAction());
    // The settings page is opened for this package only, through a package: URI.
    assertEquals("package:" + app.getPackageName(), overlay.getDataString());
    assertEquals(AfterCallHintActivity.class.getName(), hint.getComponent().getClassName());

    // Both granted: the screen hands on to the next one.
    ShadowSettings.setCanDrawOverlays(true);
    // Only the looper advancing follows, so the screen must notice the overlay grant from work
    // already scheduled on the main looper.
    idle(1);
    assertTrue(screen.isFinishing());
    Intent next = shadowOf(app).getNextStartedActivity();
    // The next screen is recognised by its IS_FROM_SPLASH extra rather than by its class.
    assertTrue(next.hasExtra("IS_FROM_SPLASH"));
  }

  @Test
  public void aGrantAfterTwoEarlierDenialsGoesOnToDrawOverApps() throws Exception {
    // Two earlier denials are preloaded before the screen is built, so it starts with a count of
    // 2.
    SharePrefUtils.putInt("key_permission_phone_state", 2);
    AfterCallPermissionActivity screen = Robolectric.buildActivity(AfterCallPermissionActivity.class).setup().get();
    // Puts the last tap far back so this first click is not dropped as too close to an earlier
    // one.
    setLastTap(-1000); // static, and each test's clock starts anew
    screen.findViewById(R.id.btnAllowPermission).performClick();
    // Leaves the shared static at a known value after the click.
    setLastTap(0);
    ShadowActivity.PermissionsRequest ask = shadowOf(screen).getLastRequestedPermission();
    shadowOf(app).getNextStartedActivity(); // the system's permission dialog
    shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    screen.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
    idle(1);
    Intent first = shadowOf(app).getNextStartedActivity();
    Intent second = shadowOf(app).getNextStartedActivity();
    // Guards against a null first intent before reading its component.
    Intent overlay = first != null && first.getComponent() == null ? first : second;
    assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.getAction());
  }

  private static void setLastTap(long time) throws Exception {
    // Reads the Kotlin file class AnyKt in the activity's package; lastClickTime is a static field
    // there, so null is passed as the instance.
    Field lastTap = Class.forName(AfterCallPermissionActivity.class.getPackage().getName() + ".AnyKt").getDeclaredField("lastClickTime");
    lastTap.setAccessible(true);
    lastTap.setLong(null, time);
  }

  private static void idle(int seconds) {
    // idleFor advances the looper's clock and runs tasks posted with delays up to that time.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
  }
}
