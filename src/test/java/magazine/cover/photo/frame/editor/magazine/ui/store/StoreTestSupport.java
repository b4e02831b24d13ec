/*
 * Base class for the store tests. Before each test it registers external storage, starts the
 * content server on a free port serving CONTENT, points the app's domain and API key at that
 * server, and grants image-read permission; after each test it stops the server. Its helpers lay
 * out recycler views to reach row views, click after waiting out the grids' tap pause, read the
 * latest toast, and poll for background work while running the main looper.
 */
package magazine.cover.photo.frame.editor.magazine.ui.store;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.sun.net.httpserver.HttpServer;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant;
import magazine.util.SharePrefUtils;
import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Content server in-process, the app pointed at it, media permission granted, network validated. */
public abstract class StoreTestSupport {
  /**
   * A relative path, so it resolves against the working directory the tests run in.
   */
  static final Path CONTENT = Paths.get("stubs/server/content");
  protected HttpServer server;

  @Before
  public void startServer() throws Exception {
    ShadowEnvironment.addExternalDir("sdcard"); // the device's shared storage (getExternalMediaDirs)
    // ContentServer sits in the default package, which a named package cannot import, so it is
    // reached by reflection. Port 0 lets the system choose a free port, which is read back below.
    server = (HttpServer) Class.forName("ContentServer").getMethod("start", int.class, Path.class).invoke(null, 0, CONTENT);
    new SharePrefUtils(RuntimeEnvironment.getApplication());
    SharePrefUtils.putString(MagazineConstant.apiKeyName, "local-content-key");
    MagazineConstant.domainValue = "http://127.0.0.1:" + server.getAddress().getPort();
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
  }

  @After
  public void stopServer() {
    server.stop(0);
  }

  static View row(RecyclerView list, int position) {
    // An exact 1080x1920 measure and layout make the RecyclerView bind its rows; without it
    // findViewHolderForAdapterPosition returns null and this line throws. Only rows that fit on
    // that screen can be reached.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 1920);
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  /** The item grids drop taps that come within two seconds of the previous one. */
  static void click(View view) {
    // Three seconds is past the two-second window, so the tap is never dropped as too soon after
    // the previous one.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    // performClick returns false when the view has no click listener, which fails the test here.
    assertTrue(view.performClick());
    shadowOf(Looper.getMainLooper()).idle();
  }

  static boolean toastSays(int text) {
    return RuntimeEnvironment.getApplication().getString(text).equals(ShadowToast.getTextOfLatestToast());
  }

  static void waitFor(BooleanSupplier done) throws InterruptedException {
    // At most 400 rounds of 25 ms, about ten seconds of sleep, before the final assertion reports
    // a timeout.
    for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(25);
    }
    assertTrue("timed out", done.getAsBoolean());
  }
}
