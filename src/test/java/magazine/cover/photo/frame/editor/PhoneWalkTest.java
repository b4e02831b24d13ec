/*
 * Walks the app as a user would on a phone-sized screen, using native graphics so views are
 * measured and drawn. Before the test, the setup grants partial media access, adds external
 * storage, starts the local content server and writes app data that points at it. The test opens
 * the launcher activity, follows the activity it starts to the home screen, taps the four tabs by
 * their text, then taps each control id and checks which activity it opens. open, touch and
 * waitForStart all wait on the main looper through settle. waitForStart takes intents off the
 * application's started-activity queue, so each one it returns is consumed.
 */
package magazine.cover.photo.frame.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.sun.net.httpserver.HttpServer;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The walk from the start on a phone of 360 by 740 dp: the launcher activity hands on to the home screen, and each
 * way in from there is taken by a touch at the control's centre. On every screen reached, each shown control (outside
 * lists and scrolling views) has a size and lies inside the window.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class PhoneWalkTest {

  private HttpServer server;

  @Before
  public void pointAtContentServer() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    ShadowEnvironment.addExternalDir("media");
    // Grants the Android 14 permission for access to user-selected photos and videos, so the media
    // screens can read files without a permission prompt.
    Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
    server = (HttpServer) Class.forName("ContentServer").getMethod("start", int.class, java.nio.file.Path.class)
        .invoke(null, 0, Paths.get("stubs/server/content"));
    // The base URL is passed without a trailing slash; pointAppDataAt adds one where the store
    // domain needs it.
    StartScreen.pointAppDataAt(app, "http://127.0.0.1:" + server.getAddress().getPort());
  }

  @After
  public void stopContentServer() {
    server.stop(0);
  }

  @Test
  public void eachWayFromTheStartIsReachedByTouchAndFitsThePhone() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
    // setComponent(null) runs before the query in the argument list, so the launcher intent
    // resolves through its action and category. The first matching activity's class name is then
    // set on it.
    Activity splash = open(launch.setComponent(null).setClassName(app,
        app.getPackageManager().queryIntentActivities(launch, 0).get(0).activityInfo.name));
    // The launcher activity hands on by starting the next activity. waitForStart waits up to 10
    // seconds for that start.
    Intent next = waitForStart();
    Activity home = open(next);
    assertEquals("MainHomeActivity", home.getClass().getSimpleName());
    assertFits(splash);
    assertFits(home);

    // Home comes last, so the home tab is selected again before the ways below are tried.
    for (String tab : new String[] {"Tools", "Apps", "My Creations", "Home"}) {
      View control = withText(home.getWindow().getDecorView(), tab);
      assertNotNull("no tab " + tab, control);
      touch(home, control);
      // The selected state is checked on the label's parent, which is expected to be the tab
      // container.
      assertTrue("the " + tab + " tab is not selected by its touch", ((View) control.getParent()).isSelected());
      assertFits(home);
    }
    // Each pair is a view id name on the home screen and the simple class name of the activity
    // that touching it must open.
    String[][] ways = {
        {"ivBack", "SettingActivity"}, {"iv_premium", "MagazineInAppPurchaseActivity"},
        {"ivAllTemplates", "MagazineTemplateActivity"}, {"clPosterItem", "PMPosterActivity"}};
    for (String[] way : ways) {
      // Waits up to 10 seconds for the view to be shown, since home content can arrive from the
      // server after the screen opens.
      View control = waitForView(home, way[0]);
      touch(home, control);
      Intent started = waitForStart();
      assertNotNull("@id/" + way[0] + " started nothing", started);
      Activity screen = open(started);
      assertEquals(way[1], screen.getClass().getSimpleName());
      assertFits(screen);
      // Only the reached screen is finished; the home activity stays open for the next way.
      screen.finish();
    }
  }

  private static Activity open(Intent intent) throws Exception {
    @SuppressWarnings("unchecked")
    Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
    // The condition is always false, so this always runs the full 2 seconds: 20 passes of 100 ms
    // on the looper and in real time.
    settle(() -> false, 2000);
    return activity;
  }

  /** A real touch at the control's centre, sent to its window: it has to press the control (or its clickable parent). */
  private static void touch(Activity activity, View control) {
    int[] at = new int[2];
    control.getLocationInWindow(at);
    // The touch point is the view's centre in window coordinates. For example, a 100 by 40 px view
    // at (20, 300) is touched at (70, 320).
    float x = at[0] + control.getWidth() / 2f;
    float y = at[1] + control.getHeight() / 2f;
    View pressable = control;
    while (!pressable.isClickable() && pressable.getParent() instanceof View) pressable = (View) pressable.getParent();
    View window = control.getRootView();
    long t = SystemClock.uptimeMillis();
    window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
    // 200 ms is more than the platform's tap timeout, so a view inside a scrolling container,
    // whose press is delayed by that timeout, is pressed by now.
    ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
    assertTrue(name(control) + " on " + activity.getClass().getSimpleName() + " is not reached by a touch at its centre",
        pressable.isPressed());
    // The up event shares the down event's down time and comes 250 ms later, under the default
    // long-press timeout, so it counts as a click.
    window.dispatchTouchEvent(MotionEvent.obtain(t, t + 250, MotionEvent.ACTION_UP, x, y, 0));
    settle(() -> false, 1200); // UtilLib.isClickAllowed lets one tap through per second
  }

  /** Each shown clickable view outside lists and scrolling views: not 0 px, and inside the window. */
  private static void assertFits(Activity activity) {
    View window = activity.getWindow().getDecorView();
    check(activity, window, window);
  }

  /**
   * Views that are not visible are skipped along with all their children.
   */
  private static void check(Activity activity, View window, View v) {
    if (v.getVisibility() != View.VISIBLE) return;
    // Lists and scrolling containers are skipped with their whole subtree, because their children
    // may rightly lie outside the window.
    if (v instanceof RecyclerView || v instanceof AbsListView || v instanceof ScrollView || v instanceof NestedScrollView
        || v instanceof HorizontalScrollView || v instanceof ViewPager) return;
    if (v.isClickable()) {
      int[] at = new int[2];
      v.getLocationInWindow(at);
      String where = name(v) + " on " + activity.getClass().getSimpleName();
      assertTrue(where + " is 0 px", v.getWidth() > 0 && v.getHeight() > 0);
      // The window's size is the decor view's size, and the location is in the same window
      // coordinates.
      assertTrue(where + " is off the screen", at[0] >= 0 && at[1] >= 0
          && at[0] + v.getWidth() <= window.getWidth() && at[1] + v.getHeight() <= window.getHeight());
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) check(activity, window, ((ViewGroup) v).getChildAt(i));
    }
  }

  private static View waitForView(Activity activity, String idName) {
    // getIdentifier returns 0 for an unknown name. findViewById(0) then finds nothing, so the wait
    // runs its full 10 seconds before the assert fails.
    int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
    settle(() -> activity.findViewById(id) != null && activity.findViewById(id).isShown(), 10_000);
    View v = activity.findViewById(id);
    assertNotNull("no @id/" + idName + " on " + activity.getClass().getSimpleName(), v);
    return v;
  }

  private static View withText(View v, String text) {
    // contentEquals compares the text as a CharSequence, so styled text still matches. isShown
    // also requires every ancestor to be visible. The search is depth-first and returns the first
    // match.
    if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View found = withText(((ViewGroup) v).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }

  private static Intent waitForStart() {
    // A one-element array lets the lambda store the intent it takes off the queue. If no start
    // happens within 10 seconds, it returns null.
    Intent[] started = new Intent[1];
    settle(() -> (started[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null,
        10_000);
    return started[0];
  }

  /** Runs the main looper, in its clock and in real time (loads come back on other threads), till done or the time is up. */
  private static void settle(BooleanSupplier done, long millis) {
    // done is checked before each pass. With 10_000 ms, at most 100 passes run, each advancing the
    // looper clock by 100 ms and sleeping 100 ms of real time.
    for (long waited = 0; waited < millis && !done.getAsBoolean(); waited += 100) {
      ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
      try {
        Thread.sleep(100);
      } catch (InterruptedException e) {
        // Restores the interrupt flag and stops waiting early.
        Thread.currentThread().interrupt();
        return;
      }
    }
  }

  private static String name(View v) {
    // getResourceEntryName throws for an id that is not a resource, such as one generated at run
    // time.
    return v.getId() == View.NO_ID ? v.getClass().getSimpleName() : "@id/" + v.getResources().getResourceEntryName(v.getId());
  }
}
