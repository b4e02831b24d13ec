/*
 * Walks the frame flow against a local content server started for each test. The category list
 * loads from the server, a category opens the frame grid, a frame opens the downloader, and the
 * download hands a file path to the editor. That file is compared byte for byte with the server's
 * copy. A failed connection and the photo-access request are also covered. The static helpers row,
 * click, next and waitFor, and CONTENT, are shared with EditorJobTest.
 */
package magazine.cover.photo.frame.editor.magazine.frames;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.android.launcher3.R;
import com.sun.net.httpserver.HttpServer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.DownloadFrameActivity;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.FramesCategoryActivity;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.PhotoEditorActivity;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.PhotoFrameActivity;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant;
import magazine.util.SharePrefUtils;
import magazine.util.UtilLib;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Frames job: categories and frames come from the content server; a picked frame downloads and opens in the editor. */
@RunWith(RobolectricTestRunner.class)
public class FramesJobTest {
  /**
   * A relative path, resolved against the working directory; it holds what the server serves,
   * including Frame/classic/1.png to 3.png.
   */
  static final Path CONTENT = Paths.get("stubs/server/content");
  HttpServer server;

  @Before
  public void startServer() throws Exception {
    // ContentServer lives in the default package of the stubs/server test root
    server = (HttpServer) Class.forName("ContentServer").getMethod("start", int.class, Path.class).invoke(null, 0, CONTENT);
    new SharePrefUtils(RuntimeEnvironment.getApplication());
    SharePrefUtils.putString(MagazineConstant.apiKeyName, "local-content-key");
    // Every request the screens make goes to this base URL, so it must be set before any activity
    // is built.
    MagazineConstant.domainValue = "http://127.0.0.1:" + server.getAddress().getPort();
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
    UtilLib.lastClickTime = 0; // static, and each test's clock starts anew
  }

  @After
  public void stopServer() {
    server.stop(0);
  }

  @Test
  public void browseCategoriesPickAFrameDownloadItAndOpenTheEditor() throws Exception {
    FramesCategoryActivity categories = Robolectric.buildActivity(FramesCategoryActivity.class).setup().get();
    RecyclerView list = categories.binding.recyclerView;
    // The category list loads asynchronously; waitFor idles until rows exist.
    waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    View firstCategory = row(list, 0);
    assertEquals("Classic", ((android.widget.TextView) firstCategory.findViewById(R.id.txt_recy)).getText().toString());
    click(firstCategory.findViewById(R.id.img_recy));
    Intent frames = next(categories, PhotoFrameActivity.class);

    PhotoFrameActivity frameList = Robolectric.buildActivity(PhotoFrameActivity.class, frames).setup().get();
    RecyclerView grid = frameList.binding.rcvSeeAllFrames;
    assertEquals(3, grid.getAdapter().getItemCount()); // Frame/classic holds 1.png..3.png
    // Row 1 is the second frame, so the download below must be 2.png.
    click(row(grid, 1));
    Intent download = next(frameList, DownloadFrameActivity.class);

    DownloadFrameActivity downloader = Robolectric.buildActivity(DownloadFrameActivity.class, download).setup().get();
    View apply = downloader.findViewById(R.id.btn_dowmload);
    // The button stays hidden until the downloader has it ready, so the test waits for that.
    waitFor(() -> apply.getVisibility() == View.VISIBLE);
    click(apply);
    Intent editor = next(downloader, PhotoEditorActivity.class);
    Path frame = Paths.get(editor.getStringExtra("BUNDLE_KEY_PATH_FILE_FRAME"));
    // The saved name is .image_N.png under the category folder, with N = 2 for the second row.
    assertTrue(frame.endsWith(Paths.get("classic", ".image_2.png")));
    assertArrayEquals(Files.readAllBytes(CONTENT.resolve("Frame/classic/2.png")), Files.readAllBytes(frame));
  }

  @Test
  public void categoriesThatCannotLoadSaySo() throws Exception {
    MagazineConstant.domainValue = "http://127.0.0.1:1"; // nothing listens there
    Robolectric.buildActivity(FramesCategoryActivity.class).setup();
    // The failure shows as a toast, whose text must be the app's check-internet string.
    waitFor(() -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null);
    assertEquals(RuntimeEnvironment.getApplication().getString(R.string.check_internet_connection),
        org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void withoutPhotoAccessAFramePickAsksForItAndGoesOnOnceGranted() {
    shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
    magazine.cover.photo.frame.editor.magazine.ui.utils.DataHelper.getInstance().titleKey = "classic";
    magazine.cover.photo.frame.editor.magazine.ui.utils.DataHelper.getInstance().subtitle = "3";
    PhotoFrameActivity frameList = Robolectric.buildActivity(PhotoFrameActivity.class).setup().get();
    click(row(frameList.binding.rcvSeeAllFrames, 0));
    // A start with this action is the system permission dialog, showing the request went out
    // instead of a download.
    assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(frameList).getNextStartedActivity().getAction()); // not the download
    // The screen's request code, which the result below is replayed with.
    assertEquals(1212, shadowOf(frameList).getLastRequestedPermission().requestCode);

    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the user answers the system dialog
    // A grant result of 0 is PackageManager.PERMISSION_GRANTED.
    frameList.onRequestPermissionsResult(1212, shadowOf(frameList).getLastRequestedPermission().requestedPermissions, new int[] {0});
    shadowOf(Looper.getMainLooper()).idle();
    // Only after the grant does the frame pick reach the downloader.
    next(frameList, DownloadFrameActivity.class);
  }

  static View row(RecyclerView list, int position) {
    // An exact 1080x1920 measure and layout make the RecyclerView bind view holders, so
    // findViewHolderForAdapterPosition returns one for visible rows.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 1920);
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  /** Taps go through UtilLib.isClickAllowed, which lets one tap a second pass. */
  static void click(View view) {
    // Advancing 2 s of looper clock puts this tap past the one-per-second limit counted from any
    // earlier tap.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    view.performClick();
    // Runs the work the click posted.
    shadowOf(Looper.getMainLooper()).idle();
  }

  static Intent next(Activity from, Class<?> expected) {
    // Takes the oldest unread start, so calls must come in the order the activities were started.
    Intent intent = shadowOf(from).getNextStartedActivity();
    assertEquals(expected.getName(), intent.getComponent().getClassName());
    return intent;
  }

  static void waitFor(BooleanSupplier done) throws InterruptedException {
    // Up to 400 rounds of idling plus a 25 ms real sleep, about 10 s in all, giving background
    // threads time to post back.
    for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(25);
    }
    // Checks once more after the loop, so running out of rounds fails with "timed out".
    assertTrue("timed out", done.getAsBoolean());
  }
}
