/*
 * Drives the image picker from its launch through Helper down to its result. FakeMediaStore
 * provides the gallery. The picker lists folders first, then one folder's photos, and a done tap
 * puts the picked images in DataHelper's favourite-frames list with RESULT_OK. setUp resets both
 * the fake store and that list before each test. The waitFor, clickItem and tap helpers are public
 * static, so other tests can use them for looper-driven waits and RecyclerView clicks.
 */
package magazine.cover.photo.frame.editor.magazine.imagepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.R;

import java.util.List;
import java.util.function.BooleanSupplier;

import magazine.cover.photo.frame.editor.magazine.imagepicker.adapter.FolderPickerAdapter;
import magazine.cover.photo.frame.editor.magazine.imagepicker.adapter.ImagePickerAdapter;
import magazine.cover.photo.frame.editor.magazine.imagepicker.model.Image;
import magazine.cover.photo.frame.editor.magazine.imagepicker.ui.imagepicker.ImagePickerActivity;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.Helper;
import magazine.cover.photo.frame.editor.magazine.ui.utils.DataHelper;

import magazine.util.UtilLib;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ImagePickerTest {

    /**
     * Runs the main looper before each check so results posted from background loading get
     * delivered. It gives up after 250 rounds of 20 ms, about five seconds plus idle time, and
     * throws an AssertionError.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    public static void clickItem(RecyclerView recyclerView, int position) {
        // A RecyclerView that has never been laid out has no view holders, so the lookup below
        // would return null. An exact 1080x4000 layout makes the holders for the early positions.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 4000);
        recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Runs the work the click posts to the main looper, such as swapping the adapter, before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap a second after the last one, so the app's double-tap guard lets it through. */
    public static void tap(View view) {
        UtilLib.lastClickTime = SystemClock.elapsedRealtime() - 1000;
        view.performClick();
    }

    /** Opens the picker the way the tools open it and returns the started picker. */
    static ImagePickerActivity openPicker(int requestCode, boolean single, int limit) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Helper.INSTANCE.openImagePicker(host, requestCode, single, limit);
        // Helper starts the picker for a result from the host. The recorded intent is then
        // replayed into a real ImagePickerActivity, so the test sees the extras the tools would
        // send.
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(requestCode, started.requestCode);
        return Robolectric.buildActivity(ImagePickerActivity.class, started.intent).setup().get();
    }

    @Before
    public void setUp() {
        // Gives each test an empty gallery, and ids that start at 1.
        FakeMediaStore.install();
        // The picker writes its result into this list, so it is cleared to keep an earlier test's
        // picks out.
        DataHelper.getInstance().setFavoriteFrames(null);
    }

    @Test
    public void picksSeveralPhotosOfOneFolderUpToTheLimit() throws Exception {
        android.content.Context ctx = RuntimeEnvironment.getApplication();
        // Insertion order sets age: Screenshots is oldest and c.png newest. So Camera is folder 0,
        // and inside it c, b, a sit at positions 0, 1, 2.
        FakeMediaStore.addImage(ctx, "Screenshots", "d.png");
        String a = FakeMediaStore.addImage(ctx, "Camera", "a.png");
        String b = FakeMediaStore.addImage(ctx, "Camera", "b.png");
        FakeMediaStore.addImage(ctx, "Camera", "c.png");
        // Multi-select with a limit of 2, under request code 101.
        ImagePickerActivity picker = openPicker(101, false, 2);
        RecyclerView grid = picker.mBinding.recyclerView;
        // Two folders, Camera and Screenshots, before any folder is opened.
        waitFor(() -> grid.getAdapter() instanceof FolderPickerAdapter && grid.getAdapter().getItemCount() == 2);

        clickItem(grid, 0); // Camera, the newest folder
        assertTrue(grid.getAdapter() instanceof ImagePickerAdapter);
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals("Camera", picker.mBinding.toolbar.getTitle());
        clickItem(grid, 2); // a.png, the oldest
        clickItem(grid, 1); // b.png
        // A third pick past the limit of 2 is refused with the limit toast, and the counter stays
        // at 2/2.
        clickItem(grid, 0); // over the limit
        assertEquals(ctx.getString(R.string.sel_limit_msg), ShadowToast.getTextOfLatestToast());
        assertEquals("2/2", picker.mBinding.textImageSelected.getText().toString());

        picker.mBinding.toolbar.findViewById(R.id.text_toolbar_done).performClick();
        List<Image> picked = DataHelper.getInstance().getFavoriteFrames();
        // The result follows the order of selection, a then b, not the order in the grid.
        assertEquals(a, picked.get(0).getPath());
        assertEquals(b, picked.get(1).getPath());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void backLeavesTheFolderThenCancels() throws Exception {
        FakeMediaStore.addImage(RuntimeEnvironment.getApplication(), "Camera", "a.png");
        // Single-select picker with one photo in the gallery.
        ImagePickerActivity picker = openPicker(101, true, 1);
        RecyclerView grid = picker.mBinding.recyclerView;
        waitFor(() -> grid.getAdapter() instanceof FolderPickerAdapter);
        clickItem(grid, 0);
        // The first back only goes from the folder's photos back to the folder list.
        picker.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(grid.getAdapter() instanceof FolderPickerAdapter);
        assertFalse(picker.isFinishing());
        // With the folder list showing, back ends the picker with RESULT_CANCELED.
        picker.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void emptyGalleryShowsTheEmptyView() throws Exception {
        // No image is added after install, so the query returns no rows and the picker shows its
        // empty layout instead of the grid.
        ImagePickerActivity picker = openPicker(101, true, 1);
        waitFor(() -> picker.mBinding.layoutEmpty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, picker.mBinding.recyclerView.getVisibility());
    }
}
