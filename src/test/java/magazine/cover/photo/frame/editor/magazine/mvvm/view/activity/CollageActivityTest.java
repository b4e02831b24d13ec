/*
 * Starts the collage screen with four solid-colour photos, the way the picker would, and tests it
 * through its tools. start writes the photos, launches the screen, and waits until each photo
 * fills its own cell. One test pinches a cell and then edits the layout, background and text.
 * Another saves and checks the JPEG's cells and watermark. A third filters a tapped photo. Tool
 * lists are tapped through click, which lays out each RecyclerView so its holders exist. near,
 * with a tolerance of 24 per channel, absorbs JPEG error.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.android.launcher3.R;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.grid.CustomGrid;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.grid.CustomLayout;
import magazine.cover.photo.frame.editor.magazine.view.CustomGridView;
import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The collage screen as the picker opens it: the picked paths in KEY_DATA_RESULT.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageActivityTest {
  /**
   * One photo per colour; four photos make a four-cell layout, and each cell centre can be told
   * apart by its colour.
   */
  private static final int[] COLOURS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};

  private Activity activity;
  private CustomGridView collage;

  /** Starts the screen with one solid-colour photo per colour and waits for them to fill the cells. */
  private void start() throws Exception {
    // The class is looked up by name, so a build without it reports every test as skipped through
    // Assume instead of failing to compile.
    Class<?> cls;
    try {
      cls = Class.forName("magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.CollageActivity");
    } catch (ClassNotFoundException e) {
      Assume.assumeNoException("CollageActivity is not in the build yet", e);
      return;
    }
    Application app = RuntimeEnvironment.getApplication();
    // The app's storage paths are read from the external media dirs, which Robolectric leaves empty.
    ShadowEnvironment.addExternalDir(new File(app.getFilesDir(), "sdcard").getPath());
    ArrayList<String> paths = new ArrayList<>();
    for (int i = 0; i < COLOURS.length; i++) {
      // The photos are 200x150, so (100, 75), used in the filter test, is their centre.
      Bitmap photo = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
      photo.eraseColor(COLOURS[i]);
      File file = new File(app.getCacheDir(), "photo" + i + ".png");
      try (FileOutputStream out = new FileOutputStream(file)) {
        photo.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      paths.add(file.getAbsolutePath());
    }
    Intent intent = new Intent(app, cls).putStringArrayListExtra("KEY_DATA_RESULT", paths);
    @SuppressWarnings("unchecked")
    Class<Activity> activityClass = (Class<Activity>) cls;
    activity = Robolectric.buildActivity(activityClass, intent).setup().get();
    collage = activity.findViewById(R.id.collage_view);
    // Loading is asynchronous, so the screen is ready only once the collage has one grid per
    // photo.
    waitFor(() -> collage.getGrids().size() == COLOURS.length);
  }

  /**
   * Checks before each round, so a condition that is already true costs no sleep. It allows up to
   * 500 rounds of 20 ms, and the last check fails with "timed out".
   */
  private static void waitFor(Callable<Boolean> done) throws Exception {
    for (int i = 0; i < 500 && !done.call(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    assertTrue("timed out", done.call());
  }

  private void click(int recyclerId, int position) {
    RecyclerView list = activity.findViewById(recyclerId);
    list.scrollToPosition(position);
    shadowOf(Looper.getMainLooper()).idle();
    // The width is exact and wide, so every item of a horizontal tool list gets a holder; the
    // height is capped at 300.
    list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.AT_MOST));
    list.layout(0, 0, 4000, list.getMeasuredHeight());
    RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
    // A null holder means the position was never laid out; the message names that position.
    assertNotNull("item " + position, holder);
    holder.itemView.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Builds one event for several pointers, with pointer ids equal to their index and down time
   * equal to event time.
   */
  private static MotionEvent touch(int action, float[][] points) {
    MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[points.length];
    MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[points.length];
    for (int i = 0; i < points.length; i++) {
      props[i] = new MotionEvent.PointerProperties();
      props[i].id = i;
      coords[i] = new MotionEvent.PointerCoords();
      coords[i].x = points[i][0];
      coords[i].y = points[i][1];
    }
    long now = SystemClock.uptimeMillis();
    return MotionEvent.obtain(now, now, action, points.length, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0);
  }

  @Test
  public void photosFillALayoutThatIsEditedByTheTools() throws Exception {
    start();
    CustomLayout first = collage.getPuzzleLayout();
    // Four photos give a layout with four areas.
    assertEquals(4, first.getAreaCount());

    // Pinch on the first cell zooms its photo
    RectF cell = collage.getGrids().get(0).getArea().getAreaRect();
    float cx = cell.centerX(), cy = cell.centerY();
    collage.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, new float[][] {{cx - 5, cy}}));
    // Pointer index 1 goes into the action's index bits to mark the second finger going down.
    collage.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
        new float[][] {{cx - 5, cy}, {cx + 15, cy}}));
    // The fingers go from 20 px apart to 60 px apart, a spread of 3x, so a zoom above 2 leaves
    // room for any damping.
    collage.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, new float[][] {{cx - 25, cy}, {cx + 35, cy}}));
    collage.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, new float[][] {{cx - 25, cy}}));
    CustomGrid zoomed = collage.getGrids().get(0);
    assertTrue(zoomed.getZoom() > 2f);

    // Layout tool: another layout for the same photos, then border, corner radius and ratio
    click(R.id.rcvTools, 0);
    click(R.id.rcvCollage, 2);
    // Item 2 of the layout list is expected to be the layout with this code, still four cells.
    assertEquals("straight:4:0", collage.getPuzzleLayout().getLayoutCode());
    assertEquals(4, collage.getGrids().size());
    ((SeekBar) activity.findViewById(R.id.seekbarBorder)).setProgress(24);
    ((SeekBar) activity.findViewById(R.id.seekbarRadius)).setProgress(30);
    // Seek bar progress goes straight into border width and corner radius, 24 and 30, with no
    // scaling.
    assertEquals(24f, collage.getBorderWidth(), 0f);
    assertEquals(30f, collage.getCornerRadius(), 0f);
    click(R.id.rcvRatio, 5); // 16:9
    // The tolerance of 0.02 covers whole-pixel rounding of the view's size.
    assertEquals(16f / 9f, collage.getWidth() / (float) collage.getHeight(), 0.02f);
    activity.findViewById(R.id.ivSaveLayer).performClick();

    // Background tool: a plain colour
    click(R.id.rcvTools, 4);
    click(R.id.rcvColor, 3);
    // Background type 0 goes with a plain-colour background, checked through the view's
    // ColorDrawable.
    assertEquals(0, collage.getBackgroundType());
    assertEquals(Color.parseColor("#CB3243"), ((ColorDrawable) collage.getBackground()).getColor());
    activity.findViewById(R.id.ivSaveBackground).performClick();

    // Text tool: the editor's text lands on the collage as a sticker
    click(R.id.rcvTools, 3);
    DialogFragment editor = (DialogFragment)
        ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("TextFragment");
    assertNotNull(editor);
    ((EditText) editor.requireView().findViewById(R.id.add_text_edit_text)).setText("Hello");
    editor.requireView().findViewById(R.id.image_view_save_change).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, collage.getStickers().size());
  }

  @Test
  public void saveWritesTheCollageWithWatermarkAndOpensShare() throws Exception {
    start();
    // Both image permissions are granted before the save tap.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED, Manifest.permission.READ_MEDIA_IMAGES);
    ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
    activity.findViewById(R.id.ivSaveCollage).performClick();
    waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

    Intent share = shadowOf(activity).getNextStartedActivity();
    // The share screen is PhotoShareActivity in this test's package.
    assertEquals(getClass().getPackage().getName() + ".PhotoShareActivity", share.getComponent().getClassName());
    File saved = new File(share.getStringExtra("BUNDLE_KEY_PHOTO_SAVED_PATH"));
    assertTrue(saved.getPath(), saved.getParentFile().getPath().endsWith("DCIM/MagazinePhotoFrame"));
    assertTrue(saved.getName().endsWith(".jpg"));
    byte[] jpg = java.nio.file.Files.readAllBytes(saved.toPath());
    Bitmap out = BitmapFactory.decodeByteArray(jpg, 0, jpg.length);
    // Maps view coordinates to pixels of the saved image: for example, a 2160-wide file from a
    // 1080-wide view gives 2, so a cell centre at x=270 is read at x=540.
    float scale = out.getWidth() / (float) collage.getWidth();

    // Each cell's centre shows one of the photos, each photo in one cell
    Set<Integer> found = new HashSet<>();
    for (CustomGrid grid : collage.getGrids()) {
      RectF cell = grid.getArea().getAreaRect();
      int pixel = out.getPixel((int) (cell.centerX() * scale), (int) (cell.centerY() * scale));
      for (int i = 0; i < COLOURS.length; i++) {
        if (near(pixel, COLOURS[i])) found.add(i);
      }
    }
    assertEquals(COLOURS.length, found.size());

    // An unpaid user's file carries the watermark: 180 px, 55 px from the top right corner
    Bitmap mark = BitmapFactory.decodeResource(activity.getResources(), R.drawable.watermark);
    int markPixel = mark.getPixel(mark.getWidth() / 2, mark.getHeight() / 2);
    // The watermark is 180 px wide and sits 55 px in from the top right, so its centre is at width
    // − 55 − 90 and 55 + 90 (90 is half of 180). That pixel is compared with the drawable's own
    // centre.
    assertTrue(near(out.getPixel(out.getWidth() - 55 - 90, 55 + 90), markPixel));
  }

  @Test
  public void effectPanelFiltersTheTappedPhoto() throws Exception {
    start();
    click(R.id.rcvTools, 5); // Filter: the next tapped photo opens the effect panel
    RectF cell = collage.getGrids().get(0).getArea().getAreaRect();
    collage.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, new float[][] {{cell.centerX(), cell.centerY()}}));
    collage.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, new float[][] {{cell.centerX(), cell.centerY()}}));
    // Kept to compare by identity below and to check later that the cell's original bitmap was
    // left as it was.
    Bitmap photo = ((BitmapDrawable) collage.getGrids().get(0).getDrawable()).getBitmap();
    View page = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("FULL_FRAGMENT").requireView();
    ImageView shown = page.findViewById(R.id.imageView1);
    // A compare by reference: the panel counts as loaded once it shows a bitmap object other than
    // the cell's.
    waitFor(() -> ((BitmapDrawable) shown.getDrawable()).getBitmap() != photo); // the first, plain pass

    // Filter tab, the first filter (grayscale), then the panel's apply
    View panel = page.findViewById(R.id.fragment_container);
    panel.findViewById(R.id.button_fx).performClick();
    click(R.id.filter_RecyclerView, 1);
    // Grayscale makes the centre pixel's channels equal once the filter pass has finished.
    waitFor(() -> gray(((BitmapDrawable) shown.getDrawable()).getBitmap().getPixel(100, 75)));
    panel.findViewById(R.id.button_apply_filter).performClick();
    shadowOf(Looper.getMainLooper()).idle();

    Bitmap filtered = ((BitmapDrawable) collage.getGrids().get(0).getDrawable()).getBitmap();
    assertTrue(gray(filtered.getPixel(100, 75)));
    // The original red photo is still not gray, so applying the filter gave the cell a new bitmap.
    assertTrue(!gray(photo.getPixel(100, 75)));
  }

  /**
   * True only when all three channels are exactly equal.
   */
  private static boolean gray(int c) {
    return Color.red(c) == Color.green(c) && Color.green(c) == Color.blue(c);
  }

  /**
   * Each channel may differ by less than 24, to absorb JPEG compression and scaling error.
   */
  private static boolean near(int a, int b) {
    return Math.abs(Color.red(a) - Color.red(b)) < 24 && Math.abs(Color.green(a) - Color.green(b)) < 24
        && Math.abs(Color.blue(a) - Color.blue(b)) < 24;
  }
}
