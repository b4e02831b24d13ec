/*
 * Drives the background store through Robolectric against the content server that StoreTestSupport
 * starts before each test. Each test opens BackgroundCollectionActivity as if from the poster
 * editor and taps through one of its pages. The library grid leads to BackgroundChooserActivity,
 * whose rows either collect a background or send a picked one on to cropping. The gradient page
 * broadcasts its result to the poster, and the choose page opens the image picker. The @Before
 * method installs a laid-out ImageView as PMPosterActivity.backgroundView, so it runs before any
 * store is opened; the 400x500 size set there is what comes back as the 4:5 ratio and the 400x500
 * gradient bitmap.
 */
package magazine.cover.photo.frame.editor.magazine.ui.store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import com.android.launcher3.R;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import magazine.cover.photo.frame.editor.magazine.imagepicker.ui.imagepicker.ImagePickerActivity;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.PMCropActivityTwo;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.PMPosterActivity;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.AppConst;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant;
import magazine.cover.photo.frame.editor.magazine.ui.store.activities.backgrounds.BackgroundChooserActivity;
import magazine.cover.photo.frame.editor.magazine.ui.store.activities.backgrounds.BackgroundCollectionActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BackgroundStoreTest extends StoreTestSupport {

  @Before
  public void posterBackground() {
    // the poster editor's background view, 400x500 on screen
    ImageView background = new ImageView(RuntimeEnvironment.getApplication());
    // Layout without a measure pass is enough to give the view its width and height; without it
    // both would be 0, and the poster would have no size to match.
    background.layout(0, 0, 400, 500);
    PMPosterActivity.backgroundView = background;
  }

  /**
   * The extras mark the store as opened from the poster; "graphic-store" is also the content
   * folder the server serves the backgrounds from.
   */
  static BackgroundCollectionActivity openStore() {
    Intent fromPoster = new Intent(RuntimeEnvironment.getApplication(), BackgroundCollectionActivity.class)
        .putExtra("CHOOSE_TYPE", "graphic-store").putExtra("IsFromPosterActivity", true);
    return Robolectric.buildActivity(BackgroundCollectionActivity.class, fromPoster).setup().get();
  }

  /** A category opens the chooser; one background is collected, another picked and cropped at the poster's ratio. */
  @Test
  public void browseCollectAndPickABackground() throws Exception {
    BackgroundCollectionActivity store = openStore();
    // The category list arrives from the server off the main thread, and the adapter stays null
    // until it does.
    waitFor(() -> store.libraryFragment.adapter != null);
    click(row(store.libraryFragment.recyclerView, 0)); // graphic-store/plain holds 1..3.png
    Intent request = shadowOf(store).getNextStartedActivity();
    // The chooser is keyed by the category's folder name, not by an id.
    assertEquals("plain", request.getStringExtra("FOLDER_PATH"));

    // Robolectric records started activities without running them, so the chooser is built from
    // the captured intent.
    BackgroundChooserActivity chooser = Robolectric.buildActivity(BackgroundChooserActivity.class, request).setup().get();
    click(row(chooser.binding.rvAllBackgroundItems, 0).findViewById(R.id.itemImgAddInCollection));
    // The stored name joins the folder and the item number (plain + 1 -> plain_1.webp); despite
    // the .webp name, the bytes are the served PNG unchanged, as the next assertion checks.
    File collected = new File(AppConst.backgroundCollectionLocal, "plain_1.webp");
    waitFor(() -> toastSays(R.string.background_adden_collection)); // shown once the download completes
    assertArrayEquals(Files.readAllBytes(CONTENT.resolve("graphic-store/plain/1.png")), Files.readAllBytes(collected.toPath()));

    // placeholderBitmap is static and the gradient test fills it, so it is cleared to keep one
    // test's state out of this pick.
    MagazineConstant.placeholderBitmap = null;
    click(row(chooser.binding.rvAllBackgroundItems, 2));
    // A pick downloads before it starts the crop screen, so this polls; peek leaves the intent in
    // place for the get that follows.
    waitFor(() -> shadowOf(chooser).peekNextStartedActivity() != null);
    Intent crop = shadowOf(chooser).getNextStartedActivity();
    assertEquals(PMCropActivityTwo.class.getName(), crop.getComponent().getClassName());
    assertEquals("image", crop.getStringExtra("value"));
    assertEquals("4:5", crop.getStringExtra("ratio"));
    // A picked background is written to the cache folder, not the collection folder, so picking
    // alone does not collect it.
    assertTrue(new File(AppConst.backgroundCollectionCache, "plain_3.webp").exists());
  }

  /** Gradient tab: done hands the gradient, cut to the poster's size, to the poster by its USER_ACTION broadcast. */
  @Test
  public void gradientBuilderSendsTheBackgroundToThePoster() throws Exception {
    BackgroundCollectionActivity store = openStore();
    store.binding.viewPager.setCurrentItem(2);
    click(store.binding.tool.ivDone);
    List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
    // Only the last broadcast is checked, because earlier ones may already be recorded on the
    // application.
    assertEquals(RuntimeEnvironment.getApplication().getPackageName() + ".USER_ACTION", sent.get(sent.size() - 1).getAction());
    assertEquals(400, MagazineConstant.placeholderBitmap.getWidth());
    assertEquals(500, MagazineConstant.placeholderBitmap.getHeight());
    assertTrue(store.isFinishing());
  }

  /** Choose tab: the gallery button opens the image picker for the poster. */
  @Test
  public void chooseFromGalleryOpensThePicker() throws Exception {
    BackgroundCollectionActivity store = openStore();
    store.binding.viewPager.setCurrentItem(3);
    // Lets the pager create the choose page's fragment and its views before chooseFragment.binding
    // is read.
    shadowOf(android.os.Looper.getMainLooper()).idle();
    click(store.chooseFragment.binding.llGallery);
    Intent picker = shadowOf(store).getNextStartedActivity();
    assertEquals(ImagePickerActivity.class.getName(), picker.getComponent().getClassName());
    assertTrue(picker.getBooleanExtra("IsFromPosterActivity", false));
  }
}
