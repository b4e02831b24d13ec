/*
 * Tests of the mirror and scrapbook editors on real pixels. `halves` writes a PNG whose left half
 * is red and right half blue. Each editor is started with those paths in `KEY_DATA_RESULT`, and
 * the test waits until the photos are loaded. The editor's controls are then driven and the save
 * button is pressed. `savedPath` waits for the share screen, and the test decodes the saved file
 * to check its size and pixel colours against the chosen mode or background.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import magazine.cover.photo.frame.editor.magazine.imagepicker.ImagePickerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics makes bitmaps hold and draw real pixels, so decoded colours can be checked.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MirrorScrapTest {

    /** A photo whose left half is red and right half blue. */
    private static String halves(Context ctx, String name) throws Exception {
        // 200×100 pixels; the loop paints columns 0 to 99 red and leaves columns 100 to 199 blue.
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        for (int x = 0; x < 100; x++) for (int y = 0; y < 100; y++) bitmap.setPixel(x, y, Color.RED);
        File file = new File(ctx.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the halves stay pure red and pure blue.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    private static String savedPath(android.app.Activity activity) throws InterruptedException {
        // `peek` leaves the intent in place, so the `get` below still finds it after saving
        // completes.
        ImagePickerTest.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoShareActivity.class.getName(), share.getComponent().getClassName());
        // The share screen receives the saved file's path in this extra.
        return share.getStringExtra("BUNDLE_KEY_PHOTO_SAVED_PATH");
    }

    @Test
    public void mirrorEachModeThenSaveOpensShare() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        ArrayList<String> picked = new ArrayList<>();
        picked.add(halves(ctx, "m.png"));
        Intent intent = new Intent(ctx, MirrorNewActivity.class).putStringArrayListExtra("KEY_DATA_RESULT", picked);
        MirrorNewActivity mirror = Robolectric.buildActivity(MirrorNewActivity.class, intent).setup().get();
        ViewGroup holder = mirror.binding.layoutMirrorActivity;
        // The mirror view is added once the photo has loaded.
        ImagePickerTest.waitFor(() -> holder.getChildCount() == 1);
        MirrorNewActivity.MirrorView view = (MirrorNewActivity.MirrorView) holder.getChildAt(0);
        View[] modes = {mirror.binding.buttonM1, mirror.binding.buttonM2, mirror.binding.buttonM3, mirror.binding.buttonM4,
                mirror.binding.buttonM5, mirror.binding.buttonM6, mirror.binding.buttonM7, mirror.binding.buttonM8,
                mirror.binding.buttonM9, mirror.binding.buttonM10};
        // Clicking from the last mode to the first means each click changes the mode; button i
        // must select mode index i.
        for (int i = modes.length - 1; i >= 0; i--) {
            modes[i].performClick();
            assertEquals(i, view.getModeIndex());
        }
        modes[1].performClick(); // right half repeated: all blue
        ImagePickerTest.tap(mirror.binding.tool.ivSave);
        Bitmap saved = BitmapFactory.decodeFile(savedPath(mirror));
        // The saved mirror keeps the source's 200-pixel width.
        assertEquals(200, saved.getWidth());
        assertNear(Color.BLUE, saved.getPixel(20, 50));
        // Points x = 20 and x = 180 lie in opposite halves; both being blue shows the right half
        // was mirrored across.
        assertNear(Color.BLUE, saved.getPixel(180, 50));
    }

    @Test
    public void scrapbookMoveTurnScaleBackgroundThenSaveOpensShare() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        ArrayList<String> paths = new ArrayList<>();
        // Three photos give three pieces; the last one added is the top piece.
        for (int i = 0; i < 3; i++) paths.add(halves(ctx, "s" + i + ".png"));
        Intent intent = new Intent(ctx, ScrapPhotoEditActivity.class).putStringArrayListExtra("KEY_DATA_RESULT", paths);
        ScrapPhotoEditActivity scrap = Robolectric.buildActivity(ScrapPhotoEditActivity.class, intent).setup().get();
        ImagePickerTest.waitFor(() -> scrap.collageView.getPieces().size() == 3);
        ScrapPhotoEditActivity.CollageView view = scrap.collageView;

        // Drag the top photo by a tenth of the view.
        ScrapPhotoEditActivity.CollageView.Piece top = view.getPieces().get(2);
        float[] before = {0, 0};
        top.getMatrix().mapPoints(before);
        // View pixels per frame unit. For example, a view half of `FRAME_SIZE` wide gives 0.5, and
        // a 30-pixel drag moves the piece 60 frame units.
        float scale = (float) view.getWidth() / ScrapPhotoEditActivity.CollageView.FRAME_SIZE;
        android.graphics.PointF c = view.center();
        long t = SystemClock.uptimeMillis();
        // `center()` is in frame units, so it is scaled to view pixels before dispatching, which
        // puts the touch on the top piece.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, c.x * scale, c.y * scale, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, c.x * scale + 30, c.y * scale, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, c.x * scale + 30, c.y * scale, 0));
        float[] after = {0, 0};
        top.getMatrix().mapPoints(after);
        // The piece's origin must move 30 / scale frame units, within half a unit.
        assertEquals(30 / scale, after[0] - before[0], 0.5f);

        scrap.binding.buttonCollageContextRotatePositive.performClick();
        scrap.binding.buttonCollageContextZoomIn.performClick();
        // Rotating and zooming change where the piece's origin maps.
        assertNotEquals(after[0], mapped(top)[0], 0.01f);

        scrap.binding.buttonCollageBackground.performClick();
        ImagePickerTest.clickItem(scrap.binding.recyclerViewColor, 0);
        // Colour 0 of `randomColors` is what the first swatch should set.
        int background = ctx.getResources().getIntArray(com.android.launcher3.R.array.randomColors)[0];
        assertEquals(background, view.getBackgroundColorValue());

        ImagePickerTest.tap(scrap.binding.tool.ivSave);
        Bitmap saved = BitmapFactory.decodeFile(savedPath(scrap));
        // The saved scrapbook is `FRAME_SIZE` pixels wide, whatever the view's size on screen.
        assertEquals(ScrapPhotoEditActivity.CollageView.FRAME_SIZE, saved.getWidth());
        // The corner pixel at (2, 2) shows the chosen background colour.
        assertNear(background, saved.getPixel(2, 2));
    }

    /** Same colour within JPEG's error. */
    private static void assertNear(int expected, int actual) {
        // Each channel may differ by up to 12 to allow for JPEG loss.
        assertEquals(Color.red(expected), Color.red(actual), 12);
        assertEquals(Color.green(expected), Color.green(actual), 12);
        assertEquals(Color.blue(expected), Color.blue(actual), 12);
    }

    /**
     * Maps the piece's local origin (0, 0) through its matrix into frame coordinates.
     */
    private static float[] mapped(ScrapPhotoEditActivity.CollageView.Piece piece) {
        float[] p = {0, 0};
        piece.getMatrix().mapPoints(p);
        return p;
    }
}
