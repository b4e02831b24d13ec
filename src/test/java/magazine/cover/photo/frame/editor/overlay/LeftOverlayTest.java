/*
 * Tests the launcher's left overlay against a local HTTP content server. Before each test, the
 * server starts on a free port, and its root is written as both the weather and the IP-lookup URL
 * in the default shared preferences. Each test then builds LawnchairLauncher and searches its
 * decor view. The tests check weather for the looked-up place, the fallback place when the lookup
 * fails, and a launch from the recent-apps grid. They also check that the Frames and Tools
 * shortcuts start MainHomeActivity. The text and find helpers read views outside lists, and
 * waitFor pumps the main looper while background work completes.
 */
package magazine.cover.photo.frame.editor.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.android.launcher3.R;
import com.sun.net.httpserver.HttpServer;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import magazine.cover.photo.frame.editor.LawnchairLauncher;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.MainHomeActivity;
import magazine.cover.photo.frame.editor.overlay.weather.api.RetrofitClient;
import magazine.cover.photo.frame.editor.repo.RecentAppsTracker;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/** The launcher's left overlay on the HOME stand-in: weather (local server), recent apps, Frames/Tools shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class LeftOverlayTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private HttpServer server;
  private String url;

  @Before
  public void startServer() throws Exception {
    // ContentServer is in the default package (stubs/server), out of reach of an import.
    server = (HttpServer) Class.forName("ContentServer").getMethod("start", int.class, Path.class)
        .invoke(null, 0, Paths.get("stubs/server/content"));
    // Port 0 lets the system choose a free port, so the real port is read back from the bound
    // address.
    url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    // Both settings are written before any test builds the launcher, and both point at the same
    // server root.
    setting(RetrofitClient.WEATHER_URL_KEY, url);
    setting(RetrofitClient.IP_LOOKUP_URL_KEY, url);
  }

  @After
  public void stopServer() {
    // A delay of 0 stops the server at once without waiting for open exchanges, which frees the
    // port for the next test.
    server.stop(0);
  }

  @Test
  public void weatherForTheIpLocation() {
    LawnchairLauncher home = Robolectric.buildActivity(LawnchairLauncher.class).setup().get();
    View overlay = home.getWindow().getDecorView();
    // The condition needs both the city from the IP lookup and a non-empty temperature before it
    // passes.
    waitFor(() -> "Springfield, Central".equals(text(overlay, R.id.tvCityName)) && !text(overlay, R.id.tvTemperature).isEmpty());
    assertTrue(home.defaultOverlay_2.getOverlayOpen());
    // The 24 rows match the length of the hourly series the server returns, which
    // WeatherLookupTest also checks.
    assertEquals(24, ((RecyclerView) overlay.findViewById(R.id.rvWeather)).getAdapter().getItemCount());
    // The current hour's temperature (whole degrees) from the server's series.
    assertTrue(text(overlay, R.id.tvTemperature), text(overlay, R.id.tvTemperature).matches("\\d+"));
  }

  @Test
  public void failedIpLookupShowsTheDefaultPlace() {
    // This runs after startServer, so it replaces only the IP-lookup root with a path the server
    // does not serve, and that lookup fails.
    setting(RetrofitClient.IP_LOOKUP_URL_KEY, url + "no-such-service/");
    View overlay = Robolectric.buildActivity(LawnchairLauncher.class).setup().get().getWindow().getDecorView();
    RecyclerView hourly = overlay.findViewById(R.id.rvWeather);
    // The test waits for the hourly adapter as well, because weather for the fallback place is
    // still fetched from the server.
    waitFor(() -> "Ahmedabad, Gujarat".equals(text(overlay, R.id.tvCityName)) && hourly.getAdapter() != null);
    assertEquals(24, hourly.getAdapter().getItemCount());
  }

  @Test
  public void recentAppsOpenAndShortcutsStartTheAppsScreens() {
    ComponentName chrome = new ComponentName("com.android.chrome", "com.android.chrome.Main");
    ShadowPackageManager pm = shadowOf(app.getPackageManager());
    // Registering the activity with a MAIN/LAUNCHER filter is what makes it count as a launchable
    // app for the overlay's grid.
    pm.addActivityIfNotPresent(chrome);
    IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
    launcher.addCategory(Intent.CATEGORY_LAUNCHER);
    pm.addIntentFilterForActivity(chrome, launcher);

    View overlay = Robolectric.buildActivity(LawnchairLauncher.class).setup().get().getWindow().getDecorView();
    ViewGroup grid = overlay.findViewById(R.id.left_apps_grid);
    waitFor(() -> grid.getChildCount() > 0);
    // The first child of the grid holds the first row, and each row must hold 4 cells.
    ViewGroup row = (ViewGroup) ((ViewGroup) grid.getChildAt(0)).getChildAt(0);
    assertEquals(4, row.getChildCount());
    row.getChildAt(0).performClick();
    assertEquals(chrome, shadowOf(app).getNextStartedActivity().getComponent());
    // The launch must also record the package at the head of the recent-apps list.
    assertEquals("com.android.chrome", RecentAppsTracker.INSTANCE.getRecentApps().get(0));

    overlay.findViewById(R.id.clFrames).performClick();
    Intent frames = shadowOf(app).getNextStartedActivity();
    assertEquals(MainHomeActivity.class.getName(), frames.getComponent().getClassName());
    assertEquals(0, frames.getIntExtra("EXTRA_OPEN_FRAGMENT", -1));
    overlay.findViewById(R.id.clTools).performClick();
    assertEquals(1, shadowOf(app).getNextStartedActivity().getIntExtra("EXTRA_OPEN_FRAGMENT", -1));
  }

  private void setting(String key, String value) {
    // The file name packageName + "_preferences" is the one the default shared preferences use.
    // commit() writes synchronously, so the value is stored before the launcher is built.
    app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit().putString(key, value).commit();
  }

  /** The text of the view with this id outside the hourly list (its rows reuse the card's ids). */
  private static String text(View root, int id) {
    TextView v = find(root, id);
    // A missing view gives an empty string, so the waits can compare text without null checks.
    return v == null ? "" : v.getText().toString();
  }

  private static TextView find(View view, int id) {
    // The search is depth-first, so the first match in child order wins. A view with a matching id
    // that is not a TextView is not returned, but its children are still searched.
    if (view.getId() == id && view instanceof TextView) return (TextView) view;
    if (!(view instanceof ViewGroup) || view instanceof RecyclerView) return null;
    for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
      TextView found = find(((ViewGroup) view).getChildAt(i), id);
      if (found != null) return found;
    }
    return null;
  }

  /** Lets the main looper and the lookups on the IO threads run until the condition holds (10 s at most). */
  private static void waitFor(BooleanSupplier condition) {
    // Each round advances the paused main looper by 100 ms and runs the tasks that are due. It
    // then sleeps 50 ms of real time, so the IO threads can progress. 200 rounds give 10 s of real
    // sleep and 20 s of looper time.
    for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      try {
        Thread.sleep(50);
      } catch (InterruptedException e) {
        // An interrupt ends the wait as a test failure instead of being swallowed.
        throw new AssertionError(e);
      }
    }
    // The condition is checked once more after the loop, so a timeout fails with this message.
    assertTrue("condition not met in time", condition.getAsBoolean());
  }
}
