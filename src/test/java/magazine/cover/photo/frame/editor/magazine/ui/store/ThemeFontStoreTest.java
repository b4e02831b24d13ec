/*
 * Runs the theme-font store under Robolectric. A collection activity opened with CHOOSE_TYPE
 * "Theme" lists the themes, and a click on its first row starts the chooser for a result. A click
 * in the chooser downloads the files and finishes it with a result intent. The test compares each
 * downloaded file byte for byte with the served content. It then hands that intent back to the
 * collection activity, which must finish and pass the font and thumbnail paths on to its own
 * caller.
 */
package magazine.cover.photo.frame.editor.magazine.ui.store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import java.io.File;
import java.nio.file.Files;
import magazine.cover.photo.frame.editor.magazine.ui.store.activities.themeFonts.ThemeFontChooserActivity;
import magazine.cover.photo.frame.editor.magazine.ui.store.activities.themeFonts.ThemeFontCollectionActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ThemeFontStoreTest extends StoreTestSupport {

  /** A styled-text theme is picked: font, theme image and mask are downloaded and all five extras go back to the poster. */
  @Test
  public void pickAThemeAndReturnItsFiles() throws Exception {
    Intent fromPoster = new Intent(RuntimeEnvironment.getApplication(), ThemeFontCollectionActivity.class).putExtra("CHOOSE_TYPE", "Theme");
    ThemeFontCollectionActivity store = Robolectric.buildActivity(ThemeFontCollectionActivity.class, fromPoster).setup().get();
    // The adapter is only set some time after setup() returns, so the test waits for it before it
    // clicks a row.
    waitFor(() -> store.libraryFragment.adapter != null);
    click(row(store.libraryFragment.recyclerView, 0)); // theme-store/1 "Bright"
    ShadowActivity.IntentForResult request = shadowOf(store).getNextStartedActivityForResult();
    assertEquals(23, request.requestCode);

    // The chooser is built from the exact intent the store started, so it sees every extra the
    // store put in it.
    ThemeFontChooserActivity chooser = Robolectric.buildActivity(ThemeFontChooserActivity.class, request.intent).setup().get();
    waitFor(() -> chooser.themeFontAdapter != null);
    click(row(chooser.binding.rvThemeFontsChooser, 0)); // 1.properties "Sunny"
    // The chooser finishes only after its work is done, so its result intent is complete from here
    // on.
    waitFor(chooser::isFinishing);
    Intent picked = shadowOf(chooser).getResultIntent();
    assertArrayEquals(Files.readAllBytes(CONTENT.resolve("fonts/DejaVuSansMono-BoldOblique.ttf")), Files.readAllBytes(new File(picked.getStringExtra("finalFontsPath")).toPath()));
    // The extra named finalThemePath must hold the mask image, not the theme image.
    assertArrayEquals(Files.readAllBytes(CONTENT.resolve("theme-store/1/1_mask.png")), Files.readAllBytes(new File(picked.getStringExtra("finalThemePath")).toPath()));
    // The extra named finalThemeThumbPath must hold the full theme image 1.png.
    assertArrayEquals(Files.readAllBytes(CONTENT.resolve("theme-store/1/1.png")), Files.readAllBytes(new File(picked.getStringExtra("finalThemeThumbPath")).toPath()));
    // Despite their names, the border and shadow extras carry color strings, so they are compared
    // as text rather than as files.
    assertEquals("#3E2723", picked.getStringExtra("finalBorderThemeThumbPath"));
    assertEquals("#80000000", picked.getStringExtra("finalShadowThemeThumbPath"));

    // This delivers the chooser's intent to the store as an OK result for the original request, as
    // if the chooser had just returned.
    shadowOf(store).receiveResult(request.intent, Activity.RESULT_OK, picked);
    assertTrue(store.isFinishing());
    // Only these two extras are checked on the result the store forwards; each must be the same
    // path string, not a copy of the file.
    assertEquals(picked.getStringExtra("finalThemeThumbPath"), shadowOf(store).getResultIntent().getStringExtra("finalThemeThumbPath"));
    assertEquals(picked.getStringExtra("finalFontsPath"), shadowOf(store).getResultIntent().getStringExtra("finalFontsPath"));
  }
}
