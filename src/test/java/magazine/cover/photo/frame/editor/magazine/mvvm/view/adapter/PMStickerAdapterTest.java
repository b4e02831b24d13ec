/*
 * Runs a sticker row's download against a local content server and checks that the row then picks
 * the downloaded file. Before each test the server starts on a free port, its address becomes the
 * app's domain, and a new temp directory is stored as the cache path. The test taps the download
 * icon, polls until the progress bar is gone, expects exactly one file under the cache's sticker
 * folder, and then taps the row, expecting the single callback to receive an existing path.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant;
import magazine.util.SharePrefUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The sticker grid of a category: a sticker downloaded from its row is picked by a tap on that row. */
@RunWith(RobolectricTestRunner.class)
public class PMStickerAdapterTest {
  HttpServer server;

  @Before
  public void startServer() throws Exception {
    // ContentServer is loaded by name through reflection, so it must be on the test classpath.
    // Port 0 lets the system pick a free port, which is read back through getAddress below.
    server = (HttpServer) Class.forName("ContentServer").getMethod("start", int.class, Path.class).invoke(null, 0, Paths.get("stubs/server/content"));
    MagazineConstant.domainValue = "http://127.0.0.1:" + server.getAddress().getPort();
    // An instance is built with the application before the static putString and getStringValue
    // calls are used here.
    new SharePrefUtils(RuntimeEnvironment.getApplication());
    // Each test gets a fresh directory, so the single-file count under "sticker" cannot include
    // files from earlier runs.
    SharePrefUtils.putString(MagazineConstant.cachedText, Files.createTempDirectory("cache").toString());
  }

  @After
  public void stopServer() {
    server.stop(0);
  }

  @Test
  public void aCartoonStickerDownloadedBeforeAnyTapIsPickedByATapOnItsRow() throws Exception {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    PMStickerAdapter adapter = new PMStickerAdapter(activity, 2, "Cartoon", "basic");
    adapter.setItemSize(100);
    List<String> picked = new ArrayList<>();
    adapter.setSingleCallback((files, position, path, a) -> picked.add(path));
    RecyclerView list = new RecyclerView(activity);
    list.setLayoutManager(new LinearLayoutManager(activity));
    list.setAdapter(adapter);
    row(list).getBinding().imgDownload.performClick();
    File stickers = new File(SharePrefUtils.getStringValue(MagazineConstant.cachedText), "sticker");
    // Polls for at most 400 rounds with a 25 ms sleep each, about 10 seconds. Each round runs
    // posted main-thread work, and the sleep gives the download time to progress off the main
    // thread.
    for (int i = 0; i < 400 && row(list).getBinding().downloadProgress.getVisibility() == View.VISIBLE; i++) { // until the finished download rebinds the row
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(25);
    }
    // Exactly one file means a single sticker was written and nothing else landed in that folder.
    assertEquals(1, stickers.list().length);
    row(list).getBinding().lay.performClick();
    assertEquals(1, picked.size());
    assertTrue(new File(picked.get(0)).exists());
    assertEquals(View.GONE, row(list).getBinding().imgDownload.getVisibility()); // still shown as downloaded
  }

  /**
   * Measures and lays out on every call, so after a rebind the holder returned is the current one
   * for position 0.
   */
  static PMStickerAdapter.ViewHolder row(RecyclerView list) {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 1920);
    return (PMStickerAdapter.ViewHolder) list.findViewHolderForAdapterPosition(0);
  }
}
