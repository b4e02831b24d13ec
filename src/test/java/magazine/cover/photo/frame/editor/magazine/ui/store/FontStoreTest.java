/*
 * Exercises the font store: browsing the library into FontChooserActivity, collecting and picking
 * a font, adding the user's own font file, and reordering and deleting collected fonts by drag.
 * Results travel through startActivityForResult: the chooser returns "finalPath", and the store
 * passes that on as "finalBackgroundPath" and finishes. Collected fonts are files in
 * AppConst.stickerBase, which the collected page lists, so collectTwoFonts writes two files before
 * the store opens. The drag helpers call DragRecyclerView's touch callback directly instead of
 * synthesizing gestures, so the list must already be laid out when they run.
 */
package magazine.cover.photo.frame.editor.magazine.ui.store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import com.android.launcher3.R;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.AppConst;
import magazine.cover.photo.frame.editor.magazine.ui.store.activities.fonts.FontChooserActivity;
import magazine.cover.photo.frame.editor.magazine.ui.store.activities.fonts.FontCollectionActivity;
import magazine.cover.photo.frame.editor.magazine.ui.store.utils.dragview.DragRecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class FontStoreTest extends StoreTestSupport {

  static FontCollectionActivity openStore() {
    Intent fromPoster = new Intent(RuntimeEnvironment.getApplication(), FontCollectionActivity.class).putExtra("CHOOSE_TYPE", "Fonts");
    return Robolectric.buildActivity(FontCollectionActivity.class, fromPoster).setup().get();
  }

  /** Two fonts, A.ttf and B.ttf, already in the collection. */
  private static void collectTwoFonts() throws Exception {
    // The folder may not exist yet on fresh external storage.
    new File(AppConst.stickerBase).mkdirs();
    for (String name : new String[] {"A.ttf", "B.ttf"}) {
      // Both names hold the same font bytes; REPLACE_EXISTING keeps the copy from throwing if a
      // file is already there.
      Files.copy(CONTENT.resolve("fonts/DejaVuSansMono-Oblique.ttf"), new File(AppConst.stickerBase, name).toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
  }

  private static String collectedFontPath(FontCollectionActivity store, int position) {
    // Reads the model at a position in the fragment's current order, which is the order a drag
    // rearranges.
    return ((magazine.cover.photo.frame.editor.magazine.Model.ThemeFontFileModel) store.collectedFragment.fontModels.get(position)).getFontPath();
  }

  /** Drags the first collected row below the second and drops it there. */
  private static void dragFirstBelowSecond(DragRecyclerView list) {
    // onMove swaps adapter positions 0 and 1. Both view holders must exist, which is why callers
    // lay the list out through row() first.
    list.getTouchCallback().onMove(list, list.findViewHolderForAdapterPosition(0), list.findViewHolderForAdapterPosition(1));
    // Reports the idle state that ItemTouchHelper sends on release, so whatever the callback does
    // when a drag ends also runs.
    list.getTouchCallback().onSelectedChanged(null, ItemTouchHelper.ACTION_STATE_IDLE);
  }

  /** A category opens the chooser; one font is collected, another picked and handed back as finalBackgroundPath. */
  @Test
  public void browseDownloadAndPickAFont() throws Exception {
    FontCollectionActivity store = openStore();
    waitFor(() -> store.libraryFragment.fontAdapter != null);
    click(row(store.libraryFragment.fontRecycler, 0)); // font-store/1 "Mono"
    ShadowActivity.IntentForResult request = shadowOf(store).getNextStartedActivityForResult();
    // 22 is the request code the store uses for the font chooser; FOLDER_ID 1 is category
    // font-store/1.
    assertEquals(22, request.requestCode);
    assertEquals(1, request.intent.getIntExtra("FOLDER_ID", 0));

    FontChooserActivity chooser = Robolectric.buildActivity(FontChooserActivity.class, request.intent).setup().get();
    waitFor(() -> chooser.fontAdapter != null);
    click(row(chooser.binding.rvFontsChooser, 0).findViewById(R.id.itemImgAddInCollection));
    // The collected file is named after the font's display name, "Mono Oblique", not after the
    // file the server sends.
    File collected = new File(AppConst.stickerBase, "Mono Oblique.ttf");
    waitFor(() -> toastSays(R.string.font_adden_collection)); // shown once the download completes
    assertArrayEquals(Files.readAllBytes(CONTENT.resolve("fonts/DejaVuSansMono-Oblique.ttf")), Files.readAllBytes(collected.toPath()));

    click(row(chooser.binding.rvFontsChooser, 1));
    // Picking downloads the font first and only then finishes the chooser, so this polls.
    waitFor(chooser::isFinishing);
    String picked = shadowOf(chooser).getResultIntent().getStringExtra("finalPath");
    assertTrue(new File(picked).exists());

    // Robolectric does not pass results between activities, so the chooser's result intent is
    // handed to the store by hand.
    shadowOf(store).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
    assertTrue(store.isFinishing());
    assertEquals(picked, shadowOf(store).getResultIntent().getStringExtra("finalBackgroundPath"));
  }

  /** Custom tab: the document picker's .ttf lands in the collection; another file type is refused. */
  @Test
  public void addOwnFontThroughTheDocumentPicker() throws Exception {
    new File(magazine.libsticker.AppConstLibSticker.mediaRootDir).mkdirs(); // made by the poster editor's font downloads
    FontCollectionActivity store = openStore();
    File own = new File(RuntimeEnvironment.getApplication().getCacheDir(), "MyFont.ttf");
    Files.copy(CONTENT.resolve("fonts/DejaVuSansMono-BoldOblique.ttf"), own.toPath(), StandardCopyOption.REPLACE_EXISTING);
    File notAFont = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.txt");
    Files.write(notAFont.toPath(), new byte[] {1});

    // The non-font file goes first; each click has to start a fresh ACTION_OPEN_DOCUMENT request,
    // and each result goes back through the same path.
    for (File picked : new File[] {notAFont, own}) {
      click(store.customFontAddFragment.addButton);
      Intent open = shadowOf(store).getNextStartedActivityForResult().intent;
      assertEquals(Intent.ACTION_OPEN_DOCUMENT, open.getAction());
      shadowOf(store).receiveResult(open, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
    }
    // Names beginning with "Mono" are filtered out; what remains must be exactly MyFont.ttf, which
    // shows that notes.txt was refused and that the own font keeps its file name.
    assertArrayEquals(new String[] {"MyFont.ttf"}, new File(AppConst.stickerBase).list((d, n) -> !n.startsWith("Mono")));
  }

  /** Collected fonts open first; dragging the first row below the second reorders the list, and a tap picks the new first. */
  @Test
  public void collectedFontsReorderByDrag() throws Exception {
    collectTwoFonts();
    FontCollectionActivity store = openStore();
    // With fonts already collected, the store opens on page 0, the collected page.
    assertEquals(0, store.binding.viewPager.getCurrentItem());
    DragRecyclerView list = store.collectedFragment.fontRecycler;
    // Called only for its layout side effect, so that both view holders exist before the drag.
    row(list, 0);
    String first = collectedFontPath(store, 0);
    String second = collectedFontPath(store, 1);

    dragFirstBelowSecond(list);
    // After the swap, row 0 shows the second font, so tapping its name must return the second
    // font's path.
    click(row(list, 0).findViewById(R.id.itemFontName));
    assertTrue(store.isFinishing());
    assertEquals(second, shadowOf(store).getResultIntent().getStringExtra("finalBackgroundPath"));
    assertEquals(first, collectedFontPath(store, 1));
  }

  /** After a drag, the delete icon removes the font its row shows. */
  @Test
  public void deleteAfterDragRemovesTheShownFont() throws Exception {
    collectTwoFonts();
    FontCollectionActivity store = openStore();
    DragRecyclerView list = store.collectedFragment.fontRecycler;
    row(list, 0);
    String first = collectedFontPath(store, 0);
    String second = collectedFontPath(store, 1);

    dragFirstBelowSecond(list);
    click(row(list, 1).findViewById(R.id.itemDelete)); // the row now showing the first font
    // The delete icon asks for confirmation first; the positive button performs the delete.
    click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive));
    assertTrue(new File(second).exists());
    // The first font's file is gone while the second's remains, so the delete follows the model
    // the row shows after the drag, not the row's original position.
    assertTrue(!new File(first).exists());
  }
}
