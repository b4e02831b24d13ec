/*
 * Runs the photo editor against a local content server. setUp starts the server, points
 * MagazineConstant's domain at it, and seeds the counts, screen size, ratio and selected frame. It
 * then copies a frame where a download would leave it, opens PhotoEditorActivity on that frame,
 * and answers the editor's photo pick with a blue PNG. The tests drive the filter, overlay,
 * scratch and film tools, zoom and rotate, text and stickers, asserting on layer visibility, the
 * sticker view and the pixels of the saved JPEG. Statics in MagazineConstant, DataHelper, SCREEN,
 * AppConst and UtilLib are shared across tests, so each value a test relies on is set explicitly.
 */
package magazine.cover.photo.frame.editor.magazine.frames;

import static magazine.cover.photo.frame.editor.magazine.frames.FramesJobTest.next;
import static magazine.cover.photo.frame.editor.magazine.frames.FramesJobTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import androidx.fragment.app.DialogFragment;
import com.android.launcher3.R;
import com.bumptech.glide.Glide;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import magazine.cover.photo.frame.editor.magazine.enums.TYPE_ROTATE;
import magazine.cover.photo.frame.editor.magazine.enums.TYPE_ZOOM;
import magazine.cover.photo.frame.editor.magazine.imagepicker.model.Image;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.PhotoEditorActivity;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.PhotoShareActivity;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.AppConst;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.ManagerCollage;
import magazine.cover.photo.frame.editor.magazine.ui.customview.CollageItemContainer;
import magazine.cover.photo.frame.editor.magazine.ui.statics.SCREEN;
import magazine.cover.photo.frame.editor.magazine.ui.utils.DataHelper;
import magazine.cover.photo.frame.editor.magazine.view.CustomTextView;
import magazine.libsticker.StickerActivityLibSticker;
import magazine.util.SharePrefUtils;
import magazine.util.UtilLib;
import magazine.xiaopo.flying.sticker.DrawableSticker;
import magazine.xiaopo.flying.sticker.Sticker;
import magazine.xiaopo.flying.sticker.StickerView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Editor job: the picked photo sits in the frame; a filter from the server, none, the filter again; save -> JPG -> share screen; text and a picked sticker land on the sticker view. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the saved picture is drawn for real, layers blended
public class EditorJobTest {
  /**
   * Started fresh for each test and stopped in stopServer, so each test talks to its own port.
   */
  HttpServer server;
  /**
   * The editor built in setUp, already holding the picked photo.
   */
  PhotoEditorActivity editor;

  @Before
  public void openEditorOnADownloadedFrame() throws Exception {
    // Loaded by name through reflection; port 0 lets the system choose a free port, which is read
    // back from getAddress() below.
    server = (HttpServer) Class.forName("ContentServer").getMethod("start", int.class, Path.class).invoke(null, 0, FramesJobTest.CONTENT);
    ShadowEnvironment.addExternalDir("sdcard"); // getExternalMediaDirs() is empty without a volume
    // Constructed for its side effect; the instance is not kept.
    new SharePrefUtils(RuntimeEnvironment.getApplication());
    MagazineConstant.domainValue = "http://127.0.0.1:" + server.getAddress().getPort();
    // This count of 4 is why the filter list below is waited on for four entries.
    MagazineConstant.maxHeight = 4; // filter_count of the app config
    // The chained assignment gives all three the value 3, matching the three entries each tool
    // list is waited on for below.
    MagazineConstant.defaultWidth = MagazineConstant.frameCount = MagazineConstant.maxWidth = 3; // overlay, scratches, filmy counts
    SCREEN.width = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels; // the splash measures the screen
    SCREEN.height = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().heightPixels;
    // Stored before the editor is built, since setup() below runs its onCreate.
    SharePrefUtils.putString(MagazineConstant.ratioKey, "3:4");
    DataHelper.getInstance().titleKey = "classic";
    DataHelper.getInstance().subtitle = "3";
    // The dotted .image_N.png name under the category folder matches what FramesJobTest expects a
    // download to leave (.image_2.png).
    File frame = new File(RuntimeEnvironment.getApplication().getFilesDir(), "classic/.image_1.png");
    frame.getParentFile().mkdirs();
    // Without options, Files.copy throws if the target exists, so this relies on a fresh files dir
    // for each test.
    Files.copy(FramesJobTest.CONTENT.resolve("Frame/classic/1.png"), frame.toPath());
    Intent open = new Intent(RuntimeEnvironment.getApplication(), PhotoEditorActivity.class).putExtra("BUNDLE_KEY_PATH_FILE_FRAME", frame.getPath());
    // setup() runs onCreate, which starts the photo picker for a result; that request is read
    // next.
    editor = Robolectric.buildActivity(PhotoEditorActivity.class, open).setup().get();

    // the picker answers RESULT_OK and leaves its selection in DataHelper
    ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
    File photo = bluePhoto();
    List<Image> picked = new ArrayList<>();
    picked.add(new Image(1, "photo.png", photo.getPath()));
    // The selection travels through DataHelper rather than the result intent, so it is set before
    // the empty RESULT_OK intent is delivered.
    DataHelper.getInstance().setFavoriteFrames(new ArrayList<>(picked));
    shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent());
    // Drops anything started while the result was handled, so each test sees only its own starts.
    shadowOf(editor).clearNextStartedActivities();
    // Runs the work the result handler posted.
    idle();
  }

  @After
  public void stopServer() {
    // stop(0) closes the server at once, without waiting for exchanges in flight.
    server.stop(0);
  }

  @Test
  public void filterThenNoneThenFilterAndSaveToTheShareScreen() throws Exception {
    View filterLayer = editor.findViewById(R.id.photo_filter);
    tap(R.id.btnFilter);
    assertEquals(View.VISIBLE, editor.findViewById(R.id.toolFilter).getVisibility());
    ViewGroup list = editor.findViewById(R.id.listFilter);
    // waitFor keeps idling until the first row holds the four filters set in setUp.
    waitFor(() -> list.getChildCount() > 0 && ((ViewGroup) list.getChildAt(0)).getChildCount() == 4);
    // Uses the second entry, index 1.
    View secondFilter = ((ViewGroup) list.getChildAt(0)).getChildAt(1);

    secondFilter.performClick();
    waitFor(() -> filterLayer.getVisibility() == View.VISIBLE);
    tap(R.id.filterOriginal); // "none" takes the filter off
    assertEquals(View.GONE, filterLayer.getVisibility());
    secondFilter.performClick();
    waitFor(() -> filterLayer.getVisibility() == View.VISIBLE);
    // Apply keeps the layer on, so the saved picture below must show it.
    tap(R.id.filterApply);

    tap(R.id.ivSave);
    // Saving ends by starting the share screen, whose path extra names the written file.
    waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
    String saved = next(editor, PhotoShareActivity.class).getStringExtra("BUNDLE_KEY_PHOTO_SAVED_PATH");
    // AppConst reads the DCIM folder once per process, so an earlier test's device may have set it.
    File dcim = new File(AppConst.photoDirectory);
    assertEquals(dcim, new File(saved).getParentFile());
    assertTrue(saved.endsWith(".jpg"));
    Bitmap shot = BitmapFactory.decodeFile(saved);
    assertNotNull(shot);

    // The filter lies over the whole picture: its colour shows over the frame's border and over the photo in the window.
    Bitmap frame = BitmapFactory.decodeFile(FramesJobTest.CONTENT.resolve("Frame/classic/1.png").toString());
    Bitmap filter = BitmapFactory.decodeFile(FramesJobTest.CONTENT.resolve("filter/2.png").toString());
    // The layer's image alpha scales the filter pixel's own alpha inside blend.
    float alpha = ((android.widget.ImageView) filterLayer).getImageAlpha() / 255f;
    // Pixel (1,1) lies on the frame's border, so the expected colour is the frame pixel with the
    // filter's corner pixel over it.
    assertNear(blend(frame.getPixel(1, 1), filter.getPixel(0, 0), alpha), shot.getPixel(1, 1));
    int cx = shot.getWidth() / 2, cy = shot.getHeight() / 2;
    // The centre falls in the frame's window, where the blue photo shows, so blue is blended with
    // the filter's centre pixel.
    assertNear(blend(Color.BLUE, filter.getPixel(filter.getWidth() / 2, filter.getHeight() / 2), alpha), shot.getPixel(cx, cy));
  }

  @Test
  public void overlayScratchAndFilmEachLayTheirLayerAndNoneTakesItOff() throws Exception {
    int[][] tools = { // button, list, layer, none, apply
        {R.id.btnOverlay, R.id.listOverlay, R.id.photo_overlay, R.id.OverlayOriginal, R.id.OverlayApply},
        {R.id.btnBlend, R.id.listScratch, R.id.photo_scratch, R.id.ScratchOriginal, R.id.ScratchApply},
        {R.id.btnfilmoverlay, R.id.listFilmy, R.id.photo_filmy, R.id.FilmyOriginal, R.id.FilmyApply}};
    for (int[] tool : tools) {
      tap(tool[0]);
      ViewGroup list = editor.findViewById(tool[1]);
      // Three per list: the count set for overlay, scratch and filmy in setUp.
      waitFor(() -> list.getChildCount() > 0 && ((ViewGroup) list.getChildAt(0)).getChildCount() == 3);
      View second = ((ViewGroup) list.getChildAt(0)).getChildAt(1);
      View layer = editor.findViewById(tool[2]);
      second.performClick();
      waitFor(() -> layer.getVisibility() == View.VISIBLE);
      tap(tool[3]);
      assertEquals(View.GONE, layer.getVisibility());
      second.performClick();
      waitFor(() -> layer.getVisibility() == View.VISIBLE);
      tap(tool[4]);
      // After apply the layer stays visible, unlike after none.
      assertEquals(View.VISIBLE, layer.getVisibility());
    }
  }

  @Test
  public void zoomAndRotateHeldOnThePhotoStopWhenLetGo() throws Exception {
    // Only the absence of an exception is checked for these calls.
    ManagerCollage empty = new ManagerCollage(editor, null); // no window selected: nothing to zoom, nothing to clamp
    empty.setZoomType(TYPE_ZOOM.ZOOM_IN);
    empty.cancelZoom();

    // Zoom and rotate are tried only after the collage's ready flag in the view model turns true.
    waitFor(() -> Boolean.TRUE.equals(PhotoEditorActivity.getViewModel(editor).getCollageReadyData().getValue()));
    ManagerCollage collage = editor.findViewById(R.id.managerCollage);
    ViewGroup windows = collage.findViewWithTag("LIB_COLLAGE_TAG_LAYOUT_GROUP_COLLAGE_CONTAINER");
    // The last child of the collage group is the window holding the photo, and its image view is
    // what scales and rotates.
    View photo = ((CollageItemContainer) windows.getChildAt(windows.getChildCount() - 1)).getImageView();
    collage.setZoomType(TYPE_ZOOM.ZOOM_IN);
    collage.setRotateType(TYPE_ROTATE.ROTATE_L);
    // The held zoom and rotate are driven by looper work, so 100 ms of looper time must raise the
    // scale above 1 and turn ROTATE_L into a negative rotation.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    float scale = photo.getScaleX(), rotation = photo.getRotation();
    assertTrue(scale > 1f && rotation < 0f);
    collage.cancelZoom();
    collage.cancelRotate();
    // Another 100 ms after cancelling; the scale and rotation must be exactly unchanged, so no
    // step may still be scheduled.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    assertEquals(scale, photo.getScaleX(), 0f);
    assertEquals(rotation, photo.getRotation(), 0f);
  }

  @Test
  public void textButtonPutsTheTypedTextOnTheStickerView() {
    tap(R.id.btnText);
    // The text dialog is found by its fragment tag.
    DialogFragment text = (DialogFragment) editor.getSupportFragmentManager().findFragmentByTag("TextFragment");
    ((EditText) text.requireView().findViewById(R.id.add_text_edit_text)).setText("Hello");
    // The save icon hands the typed text to the editor.
    text.requireView().findViewById(R.id.image_view_save_change).performClick();
    idle();
    List<Sticker> stickers = ((StickerView) editor.findViewById(R.id.sticker_view)).getStickers();
    assertEquals(1, stickers.size());
    // Typed text becomes a CustomTextView sticker rather than a drawable one.
    assertTrue(stickers.get(0) instanceof CustomTextView);
  }

  @Test
  public void stickerButtonOpensThePickerAndItsStickerLandsOnTheStickerView() throws Exception {
    tap(R.id.btnSticker);
    ShadowActivity.IntentForResult open = shadowOf(editor).getNextStartedActivityForResult();
    assertEquals(StickerActivityLibSticker.class.getName(), open.intent.getComponent().getClassName());
    // Built from the intent the editor sent, since Robolectric does not start the picker by
    // itself.
    StickerActivityLibSticker picker = openStickerPicker(open.intent);
    GridView grid = picker.findViewById(R.id.grid_sticker_lib_sticker);
    // Clicks the second grid item, at position 1 with id 0.
    grid.performItemClick(grid.getChildAt(1), 1, 0);
    waitFor(picker::isFinishing);

    // Forwards the picker's result code and intent to the editor as if the system had returned
    // them.
    shadowOf(editor).receiveResult(open.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    List<Sticker> stickers = ((StickerView) editor.findViewById(R.id.sticker_view)).getStickers();
    assertEquals(1, stickers.size());
    assertTrue(stickers.get(0) instanceof DrawableSticker);
  }

  @Test
  public void aStickerWhoseDownloadFailsClosesTheLoadingDialog() throws Exception {
    tap(R.id.btnSticker);
    ShadowActivity.IntentForResult open = shadowOf(editor).getNextStartedActivityForResult();
    StickerActivityLibSticker picker = openStickerPicker(open.intent);
    server.stop(0); // the connection drops after the list has shown
    // Both Glide caches are emptied so the sticker must be fetched again from the stopped server;
    // the disk cache may only be cleared off the main thread, hence the executor, and get() waits
    // for it.
    Glide.get(picker).clearMemory();
    Executors.newSingleThreadExecutor().submit(() -> Glide.get(picker).clearDiskCache()).get();
    UtilLib.getInstance().loadingDialog = null; // shared, and another test may have left one
    GridView grid = picker.findViewById(R.id.grid_sticker_lib_sticker);
    grid.performItemClick(grid.getChildAt(1), 1, 0);
    // First a ProgressDialog must appear and then close, and the shared reference must end up
    // cleared.
    waitFor(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog);
    waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    assertEquals(null, UtilLib.getInstance().loadingDialog);
  }

  @Test
  public void theStickerPickerStillShowsItsStickersAfterARotation() throws Exception {
    tap(R.id.btnSticker);
    Intent open = shadowOf(editor).getNextStartedActivityForResult().intent;
    // Called for the permission, network names and key it sets; the picker it returns is not used.
    openStickerPicker(open);
    org.robolectric.android.controller.ActivityController<StickerActivityLibSticker> picker =
        Robolectric.buildActivity(StickerActivityLibSticker.class, open).setup();
    waitFor(() -> picker.get().findViewById(R.id.grid_sticker_lib_sticker) != null);
    picker.recreate(); // the pager restores its sticker pages
    // The grid must fill again in the recreated activity.
    waitFor(() -> ((GridView) picker.get().findViewById(R.id.grid_sticker_lib_sticker)).getChildCount() > 0);
  }

  /** Opens the sticker picker the editor asked for, with photo access and a network, once its grid shows. */
  private static StickerActivityLibSticker openStickerPicker(Intent intent) throws Exception {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
    ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
    for (NetworkInfo ni : cm.getAllNetworkInfo()) { // the picker goes by type name, which Robolectric's networks lack; mobile is up
      // Every network that is not of type WIFI is named MOBILE.
      ReflectionHelpers.setField(ni, "mTypeName", ni.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
    }
    // The same key value that FramesJobTest stores.
    SharePrefUtils.putString(MagazineConstant.apiKeyName, "local-content-key");
    StickerActivityLibSticker picker = Robolectric.buildActivity(StickerActivityLibSticker.class, intent).setup().get();
    // Returns only when the grid has at least one child, so callers can click its items.
    waitFor(() -> picker.findViewById(R.id.grid_sticker_lib_sticker) != null
        && ((GridView) picker.findViewById(R.id.grid_sticker_lib_sticker)).getChildCount() > 0);
    return picker;
  }

  /** A 60x80 blue PNG in the cache folder, the photo the picker hands over. */
  static File bluePhoto() throws Exception {
    // The fixed name means each call overwrites the same file.
    File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
    // 60x80 is portrait 3:4, the ratio stored in setUp.
    Bitmap blue = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
    blue.eraseColor(Color.BLUE);
    try (FileOutputStream out = new FileOutputStream(photo)) {
      // PNG is lossless, so every pixel stays pure blue for the colour checks.
      blue.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return photo;
  }

  void tap(int id) {
    tap(editor, id);
  }

  static void tap(Activity activity, int id) {
    View v = activity.findViewById(id);
    // Views not yet laid out get a 20x20 box so the touch point (1,1) falls inside them.
    if (v.getWidth() == 0 || v.getHeight() == 0) v.layout(v.getLeft(), v.getTop(), v.getLeft() + 20, v.getTop() + 20);
    // Both events share the down time t, and the up event comes 50 ms later, giving a short tap.
    long t = SystemClock.uptimeMillis();
    v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
    v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    idle();
  }

  static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  static int blend(int under, int over, float alpha) {
    // The effective alpha is the layer alpha times the pixel's own alpha; for example, a layer at
    // 0.5 over a pixel of alpha 255 gives 0.5, so each channel is the average of under and over.
    float a = alpha * Color.alpha(over) / 255f;
    // The casts truncate, so a channel can come out one unit low; assertNear allows for that.
    return Color.rgb((int) (Color.red(under) * (1 - a) + Color.red(over) * a), (int) (Color.green(under) * (1 - a) + Color.green(over) * a),
        (int) (Color.blue(under) * (1 - a) + Color.blue(over) * a));
  }

  static void assertNear(int expected, int actual) {
    // Sums the absolute differences of red, green and blue; alpha is ignored.
    int d = Math.abs(Color.red(expected) - Color.red(actual)) + Math.abs(Color.green(expected) - Color.green(actual)) + Math.abs(Color.blue(expected) - Color.blue(actual));
    // The total must stay under 40: an error of 13 in each channel passes (39), but 14 fails (42).
    assertTrue(String.format("expected #%06X, saved #%06X", expected & 0xFFFFFF, actual & 0xFFFFFF), d < 40);
  }
}
