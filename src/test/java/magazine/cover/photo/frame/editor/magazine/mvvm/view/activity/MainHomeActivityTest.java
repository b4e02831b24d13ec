/*
 * Robolectric tests of the home screen's four tabs (Home, Tools, Apps, and saved creations at
 * index 3), its rating and reward dialogs, the photo detail screen and the exit prompt. One
 * content server serves the whole class. Before each test, the app's base URL is pointed at that
 * server, an API key is stored, `defaultFlag` is reset and ads are turned off, so no test sees an
 * earlier one's unlock or ads. Each test starts the screen with `HomeTestSupport.start`, waits for
 * the asynchronous loads, and lays lists out so rows exist. It then taps views and checks the next
 * started intent, the latest dialog or the latest toast.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.activity;

import static magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.HomeTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.android.launcher3.R;
import com.google.android.material.tabs.TabLayout;
import com.sun.net.httpserver.HttpServer;
import java.util.ArrayList;
import magazine.cover.photo.frame.editor.magazine.adutils.AdUtils;
import magazine.cover.photo.frame.editor.magazine.imagepicker.model.Image;
import magazine.cover.photo.frame.editor.magazine.ui.utils.DataHelper;
import magazine.util.SharePrefUtils;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home screen's tabs and dialogs, with the content server answering in-process. */
@RunWith(RobolectricTestRunner.class)
public class MainHomeActivityTest {

  /**
   * Static and shared by every test of the class; its port is chosen by the system at start.
   */
  private static HttpServer server;

  @BeforeClass
  public static void startServer() throws Exception {
    server = startContentServer();
  }

  @AfterClass
  public static void stopServer() {
    server.stop(0);
  }

  @Before
  public void pointAtServer() throws Exception {
    // The base URL carries no trailing slash; the port is read from the running server.
    setStatic("magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant", "domainValue",
        "http://127.0.0.1:" + server.getAddress().getPort());
    SharePrefUtils.putString("api_key", "local-content-key");
    // A 5-star rating unlocks every pro poster for the rest of the process.
    setStatic("magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant", "defaultFlag", false);
    // Turns ads off, so ad loading can't delay screen starts or block clicks.
    AdUtils.setAdsEnabled(false);
  }

  private static Activity home() {
    // The null intent starts the screen as the launcher would, with no extras.
    return start("MainHomeActivity", null);
  }

  private static RecyclerView categories(Activity activity) throws Exception {
    RecyclerView list = activity.findViewById(R.id.rcvPosterCategory);
    // Rows exist only once the adapter has items and the list is laid out, so waiting comes before
    // `layout`.
    waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    layout(list);
    return list;
  }

  /** The poster row of the first category, "Birthday"; its poster 1 is a pro template. */
  private static RecyclerView birthdayPosters(Activity activity) throws Exception {
    // Position 0 is bound because `categories` has already laid out the outer list.
    RecyclerView posters = categories(activity).findViewHolderForAdapterPosition(0).itemView
        .findViewById(R.id.recyclerView_frame);
    // Scrolling then laying out makes sure the holder at position 1 is bound, even when the row
    // would start off screen.
    posters.scrollToPosition(1);
    layout(posters);
    return posters;
  }

  @Test
  public void homeTabListsServerCategoriesAndOpensOne() throws Exception {
    Activity activity = home();
    RecyclerView list = categories(activity);
    // The content server's category list has two entries.
    assertEquals(2, list.getAdapter().getItemCount());
    View row = list.findViewHolderForAdapterPosition(0).itemView;
    assertEquals("Birthday", ((TextView) row.findViewById(R.id.tvFrameTitle)).getText().toString());

    Intent next = tap(activity, row.findViewById(R.id.ivAllTemplates));
    assertEquals(PKG + "MagazineTemplateActivity", next.getComponent().getClassName());
    assertEquals("Birthday", next.getStringExtra("mCategoryName"));
    // Tapping "all templates" leaves the category's two frames in `DataHelper` for the template
    // screen.
    assertEquals(2, DataHelper.getInstance().frameList.size());
  }

  @Test
  public void homeTabShowsTheFailureWhenTheServerIsDown() throws Exception {
    // Nothing listens on port 1, so the request fails fast and the screen's failure path runs.
    setStatic("magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant", "domainValue",
        "http://127.0.0.1:1");
    Activity activity = home();
    View progress = activity.findViewById(R.id.pbLoading);
    // The load ends in either case by hiding the spinner; waiting on that avoids a fixed sleep.
    waitFor(() -> progress.getVisibility() == View.GONE);
    assertEquals(View.GONE, progress.getVisibility());
    assertEquals("Failed to load categories", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void toolsTabStartsEachTool() throws Exception {
    Activity activity = home();
    ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(1).select();
    idle();
    // The Frame tool opens its screen directly, with no image picker in between.
    assertEquals(PKG + "FramesCategoryActivity", tap(activity, R.id.relFrame).getComponent().getClassName());

    // Parallel arrays: `tools[i]` must lead to `screens[i]` once a photo has been picked.
    int[] tools = {R.id.conPhotoEdit, R.id.conCollage, R.id.conMirror, R.id.conScrapBook};
    String[] screens = {"PhotoEditorActivity", "CollageActivity", "MirrorNewActivity", "ScrapPhotoEditActivity"};
    for (int i = 0; i < tools.length; i++) {
      Intent picker = tap(activity, tools[i]);
      assertEquals("magazine.cover.photo.frame.editor.magazine.imagepicker.ui.imagepicker.ImagePickerActivity",
          picker.getComponent().getClassName());
      ArrayList<Image> picked = new ArrayList<>();
      picked.add(new Image(1, "a.jpg", "/sdcard/DCIM/a.jpg"));
      // The pick goes through `DataHelper`, not the result intent. The result below is empty, yet
      // the tool receives this path.
      DataHelper.getInstance().setFavoriteFrames(picked);
      // `receiveResult` delivers `RESULT_OK` to `onActivityResult` with the request code the
      // picker was started with.
      Shadows.shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent());
      Intent tool = Shadows.shadowOf(activity).getNextStartedActivity();
      assertEquals(PKG + screens[i], tool.getComponent().getClassName());
      // The tool gets the picked paths as a string list, e.g. the one path "/sdcard/DCIM/a.jpg".
      assertEquals("/sdcard/DCIM/a.jpg", tool.getStringArrayListExtra("KEY_DATA_RESULT").get(0));
    }
  }

  @Test
  public void appsTabListsTheStoreTrendingAppsAndOpensItsStorePage() throws Exception {
    // The store settings go into default shared preferences, with the same server answering as the
    // store API.
    config("store_id", "1");
    config("store_domain", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    config("store_api_key", "local-store-key");
    Intent storePage = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=local.sample.notes"));
    android.content.pm.ResolveInfo store = new android.content.pm.ResolveInfo();
    store.activityInfo = new android.content.pm.ActivityInfo();
    store.activityInfo.packageName = "local.store";
    store.activityInfo.name = "local.store.Details";
    // Lets the package manager resolve the market link, so opening an app can find a handler.
    Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(storePage, store);
    Activity activity = home();
    ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(2).select();
    idle();
    RecyclerView apps = activity.findViewById(R.id.rcvMoreApps);
    waitFor(() -> apps.getAdapter() != null && apps.getAdapter().getItemCount() > 0);
    // The store answers with two trending apps.
    assertEquals(2, apps.getAdapter().getItemCount());
    layout(apps);
    Intent opened = tap(activity, apps.findViewHolderForAdapterPosition(0).itemView);
    assertEquals(Intent.ACTION_VIEW, opened.getAction());
    // The opened intent must carry the same market URI that was registered above.
    assertEquals(storePage.getData(), opened.getData());
  }

  @Test
  public void appsTabOfflineHidesTheSpinnerAndSaysSo() {
    android.net.ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
    // Capabilities with nothing set mean no validated internet.
    Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()); // offline
    Activity activity = home();
    ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(2).select();
    idle();
    assertEquals(View.GONE, activity.findViewById(R.id.pbLoadingApps).getVisibility());
    // Offline, the tab shows the no-internet toast and hides its spinner rather than waiting.
    assertEquals(activity.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void myCreationsAsksForPhotosThenListsTheSavedOnesAndTheDetailScreenDeletesOne() throws Exception {
    // Creations are read from `AppConst.photoDirectory`; the test creates it in case no save has
    // made it yet.
    java.io.File dir = new java.io.File(magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.AppConst.photoDirectory);
    dir.mkdirs();
    for (java.io.File old : dir.listFiles()) old.delete(); // the folder is resolved once per run; other tests save into it
    java.io.File first = new java.io.File(dir, "Photo_1.jpg"), second = new java.io.File(dir, "Photo_2.jpg");
    for (java.io.File f : new java.io.File[] {first, second}) {
      try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
        // A small valid JPEG is enough for the grid to list and show the file.
        android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
      }
    }
    Activity activity = home();
    ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(3).select();
    idle();
    // "Allow" on the system prompt the tab raised.
    String[] asked = Shadows.shadowOf(activity).getLastRequestedPermission().requestedPermissions;
    // Grants the media permissions before replying, so the screen's own permission check also
    // passes.
    Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES,
        android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
    // Delivers the prompt's answer by hand with request code 1, as the system would after "Allow".
    activity.onRequestPermissionsResult(1, asked, new int[] {android.content.pm.PackageManager.PERMISSION_GRANTED});
    idle();
    // Exactly one creations fragment shows that the grant did not add a second one.
    assertEquals(1, ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments().stream()
        .filter(f -> f instanceof magazine.cover.photo.frame.editor.magazine.mvvm.view.fragment.CreationFragment).count());
    RecyclerView grid = activity.findViewById(R.id.grid_gallery_photo);
    // The grid must list both saved photos before the first is opened.
    waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2);
    layout(grid);
    // The first row's path comes back in `IMAGE_SELECTED`; the test does not rely on which file
    // that is.
    Intent detail = tap(activity, grid.findViewHolderForAdapterPosition(0).itemView);
    assertEquals(PKG + "PhotoDetailActivity", detail.getComponent().getClassName());

    Activity photo = org.robolectric.Robolectric.buildActivity(PhotoDetailActivity.class, detail).setup().get();
    String shown = detail.getStringExtra("IMAGE_SELECTED");
    photo.findViewById(R.id.image_delete_photo).performClick();
    idle();
    // `btnPositive` confirms the delete dialog.
    ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
    idle();
    assertFalse(new java.io.File(shown).exists());
    // Only the shown photo is deleted; the other file of the pair remains.
    assertTrue(first.exists() || second.exists());
  }

  @Test
  public void photoDetailShowsThePhotoAgainAfterARotation() throws Exception {
    // The cache folder keeps this photo out of the creations folder that other tests clear and
    // count.
    java.io.File photo = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "Photo_3.jpg");
    try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
      android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
    }
    ArrayList<java.io.File> photos = new ArrayList<>();
    photos.add(photo);
    ActivityController<PhotoDetailActivity> detail = Robolectric.buildActivity(PhotoDetailActivity.class,
        new Intent().putExtra("IMAGE_SELECTED", photo.toString()).putExtra("LIST_PHOTO", photos)).setup();
    detail.recreate(); // the pager restores its page
    ViewGroup pager = detail.get().findViewById(R.id.pager_photo);
    // Decoding happens off the main thread, so the test waits until the first page has its image.
    waitFor(() -> pager.getChildCount() > 0
        && ((com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView) pager.getChildAt(0)).hasImage());
    assertTrue(((com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView) pager.getChildAt(0)).hasImage());
  }

  @Test
  public void proPosterAsksForARatingFirst() throws Exception {
    // With the rating prompt on and no rating stored, a pro poster opens the rating dialog first.
    config("show_rate_dialog_on_feature", true);
    SharePrefUtils.putInt("isRated", 0);
    Activity activity = home();
    // Position 1 of the Birthday row is the pro template.
    birthdayPosters(activity).findViewHolderForAdapterPosition(1).itemView.performClick();
    Dialog rate = ShadowDialog.getLatestDialog();
    assertTrue(rate.isShowing());

    // Five stars is chosen before "rate"; the stored rating must then read 1.
    rate.findViewById(R.id.lav_star5).performClick();
    idle();
    rate.findViewById(R.id.btn_rate).performClick();
    assertFalse(rate.isShowing());
    assertEquals(1, SharePrefUtils.getIntValue("isRated", 0));
  }

  @Test
  public void proPosterStaysLockedWhenNoRewardIsGranted() throws Exception {
    // With the rating prompt off, a pro poster offers a rewarded video instead.
    config("show_rate_dialog_on_feature", false);
    Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
    Activity activity = home();
    birthdayPosters(activity).findViewHolderForAdapterPosition(1).itemView.performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.tvWatchVideo).performClick();
    // A condition that never holds runs the looper for the full 10 s, giving any reward callback
    // time to arrive.
    waitFor(() -> false);

    assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    // Ads remain off, so no reward is granted and the poster does not open.
    assertFalse(AdUtils.isAdsEnabled());
  }

  @Test
  public void backOnHomeAsksBeforeExiting() {
    androidx.activity.ComponentActivity activity = (androidx.activity.ComponentActivity) home();
    // Back goes through the dispatcher, where the screen's back callback is registered.
    activity.getOnBackPressedDispatcher().onBackPressed();
    idle();
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    // "No" closes the dialog and keeps the screen open.
    dialog.findViewById(R.id.btnNegative).performClick();
    assertFalse(activity.isFinishing());

    activity.getOnBackPressedDispatcher().onBackPressed();
    idle();
    // "Yes" on a second back press finishes the screen.
    ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void eachTabShowsAloneAlsoAfterARecreate() {
    home(); // gives the test device its media volume
    // A second, separate home screen whose controller is kept so it can be recreated.
    ActivityController<MainHomeActivity> controller = Robolectric.buildActivity(MainHomeActivity.class).setup();
    TabLayout tabs = controller.get().findViewById(R.id.tabLayout);
    tabs.getTabAt(1).select();
    tabs.getTabAt(0).select(); // back to Home
    idle();
    // One child in the container means only the Home tab's view shows; the Tools view was not left
    // alongside it.
    assertEquals(1, ((ViewGroup) controller.get().findViewById(R.id.fragFrameContainer)).getChildCount());
    tabs.getTabAt(1).select();
    idle();
    controller.recreate(); // the Tools tab comes back with the screen, and Home is selected again
    idle();
    // After recreation the container again holds one tab's view, not the restored one plus the
    // reselected one.
    assertEquals(1, ((ViewGroup) controller.get().findViewById(R.id.fragFrameContainer)).getChildCount());
  }
}
