/*
 * Runs the sticker store end to end against the content server: browsing and picking, a failed
 * load recovering through retry, and pro badges for an unpaid user. With nothing collected the
 * store opens on its library page. A category tap starts StickerChooserActivity for result with
 * request code 20 and the category's folder and item count. A collected sticker is written to
 * AppConst.stickerCollectionCache, a picked one to stickerCollectionLocal, and the chooser's
 * "finalPath" comes back from the store as "finalStickerPath" with RESULT_OK.
 */
package magazine.cover.photo.frame.editor.magazine.ui.store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import com.android.launcher3.R;
import java.io.File;
import java.nio.file.Files;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.AppConst;
import magazine.cover.photo.frame.editor.magazine.ui.store.activities.stickers.StickerChooserActivity;
import magazine.cover.photo.frame.editor.magazine.ui.store.activities.stickers.StickerCollectionActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class StickerStoreTest extends StoreTestSupport {

  /** Poster editor opens the store; a category, one sticker collected, another picked -> finalStickerPath. */
  @Test
  public void browseCollectAndPickASticker() throws Exception {
    Intent fromPoster = new Intent(RuntimeEnvironment.getApplication(), StickerCollectionActivity.class).putExtra("CHOOSE_TYPE", "sticker-store");
    StickerCollectionActivity store = Robolectric.buildActivity(StickerCollectionActivity.class, fromPoster).setup().get();
    waitFor(() -> store.libraryFragment.adapter != null);
    assertEquals(1, store.binding.viewPager.getCurrentItem()); // nothing collected yet: the library page
    click(row(store.libraryFragment.recyclerView, 0)); // sticker-store/shapes holds 1..3.png
    ShadowActivity.IntentForResult chooserRequest = shadowOf(store).getNextStartedActivityForResult();
    assertEquals(20, chooserRequest.requestCode);
    assertEquals("shapes", chooserRequest.intent.getStringExtra("FOLDER_PATH"));
    // The count is 3 because the shapes folder holds 1.png to 3.png.
    assertEquals(3, chooserRequest.intent.getIntExtra("TOTAL_COUNT", 0));

    StickerChooserActivity chooser = Robolectric.buildActivity(StickerChooserActivity.class, chooserRequest.intent).setup().get();
    click(row(chooser.binding.rvAllStickerItems, 0).findViewById(R.id.itemImgAddInCollection));
    // The folder name plus the item number (shapes + 1) gives shapes_1.webp; the bytes are the
    // served PNG unchanged.
    File collected = new File(AppConst.stickerCollectionCache, "shapes_1.webp");
    waitFor(() -> toastSays(R.string.sticker_adden_collection)); // shown once the download completes
    assertArrayEquals(Files.readAllBytes(CONTENT.resolve("sticker-store/shapes/1.png")), Files.readAllBytes(collected.toPath()));

    click(row(chooser.binding.rvAllStickerItems, 1));
    waitFor(chooser::isFinishing);
    String picked = shadowOf(chooser).getResultIntent().getStringExtra("finalPath");
    // Row position 1 is item 2, so the picked file is shapes_2.webp, stored in the local folder
    // rather than the cache.
    assertEquals(new File(AppConst.stickerCollectionLocal, "shapes_2.webp").getPath(), picked);
    assertTrue(new File(picked).exists());

    // Robolectric does not pass results between activities, so the chooser's result intent is
    // handed to the store by hand.
    shadowOf(store).receiveResult(chooserRequest.intent, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
    assertTrue(store.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(store).getResultCode());
    assertEquals(picked, shadowOf(store).getResultIntent().getStringExtra("finalStickerPath"));
  }

  /** A failed library load shows the retry row; retrying once the server answers fills the grid. */
  @Test
  public void failedLoadShowsRetryAndRetryLoads() throws Exception {
    magazine.util.SharePrefUtils.putString("api_key", "wrong-key"); // the server answers 401
    Intent fromPoster = new Intent(RuntimeEnvironment.getApplication(), StickerCollectionActivity.class).putExtra("CHOOSE_TYPE", "sticker-store");
    StickerCollectionActivity store = Robolectric.buildActivity(StickerCollectionActivity.class, fromPoster).setup().get();
    View retry = store.libraryFragment.linearRetry;
    waitFor(() -> retry.getVisibility() == View.VISIBLE);
    // On failure the adapter stays null, so this test waits on the retry row instead of on the
    // adapter.
    assertEquals(null, store.libraryFragment.adapter);

    // Puts back the key StoreTestSupport set, so the retried request is accepted.
    magazine.util.SharePrefUtils.putString("api_key", "local-content-key");
    click(retry);
    waitFor(() -> store.libraryFragment.adapter != null);
    // The two categories are shapes and signs.
    assertEquals(2, store.libraryFragment.adapter.getItemCount());
    assertEquals(View.GONE, retry.getVisibility());
  }

  /** For an unpaid user a pro category's stickers show the pro badge instead of the add icon; free ones the reverse. */
  @Test
  public void proBadgesForUnpaidUser() throws Exception {
    Intent fromPoster = new Intent(RuntimeEnvironment.getApplication(), StickerCollectionActivity.class).putExtra("CHOOSE_TYPE", "sticker-store");
    StickerCollectionActivity store = Robolectric.buildActivity(StickerCollectionActivity.class, fromPoster).setup().get();
    waitFor(() -> store.libraryFragment.adapter != null);
    for (int category = 0; category < 2; category++) { // shapes is_pro=0, signs is_pro=1
      click(row(store.libraryFragment.recyclerView, category));
      // getNext consumes the recorded intent, so each pass of the loop reads the chooser request
      // its own click started.
      Intent request = shadowOf(store).getNextStartedActivityForResult().intent;
      StickerChooserActivity chooser = Robolectric.buildActivity(StickerChooserActivity.class, request).setup().get();
      View sticker = row(chooser.binding.rvAllStickerItems, 0);
      assertEquals(category == 1 ? View.VISIBLE : View.GONE, sticker.findViewById(R.id.ivPro).getVisibility());
      assertEquals(category == 1 ? View.GONE : View.VISIBLE, sticker.findViewById(R.id.itemImgAddInCollection).getVisibility());
    }
  }
}
