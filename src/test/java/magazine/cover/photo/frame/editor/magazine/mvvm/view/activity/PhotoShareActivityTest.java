/*
 * Checks that both share buttons on the share screen wrap an ACTION_SEND intent in a chooser, and
 * that the attached picture can be read back through the app's provider. Each test creates a file
 * in the app cache, starts the screen with that path under the saved-path extra, taps a button and
 * takes the inner send intent from the chooser. assertSendsReadably then opens the stream Uri
 * through the content resolver and compares its bytes with the file. The @Before step empties
 * FileProvider's static root cache, so roots resolved for an earlier test's data directory are not
 * reused.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.activity;

import static magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.HomeTestSupport.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import com.android.launcher3.R;
import androidx.core.content.FileProvider;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The share screen hands the saved picture to the chosen app. */
@RunWith(RobolectricTestRunner.class)
public class PhotoShareActivityTest {

  /** FileProvider keeps each authority's roots in a static map, and each test runs in a new data dir. */
  @Before
  public void forgetFileProviderRoots() throws Exception {
    // The private static cache is reached by reflection. The field name must match the
    // FileProvider library on the classpath; otherwise getDeclaredField throws
    // NoSuchFieldException and every test fails in setup.
    Field cache = FileProvider.class.getDeclaredField("sCache");
    cache.setAccessible(true);
    ((Map<?, ?>) cache.get(null)).clear();
  }

  @Test
  public void facebookButtonSendsTheSavedPictureToFacebook() throws Exception {
    // An empty file is enough here, because the byte comparison in assertSendsReadably passes with
    // two empty arrays.
    File saved = new File(RuntimeEnvironment.getApplication().getCacheDir(), "Photo_1.jpg");
    saved.createNewFile();
    Activity share = start("PhotoShareActivity", new Intent().putExtra("BUNDLE_KEY_PHOTO_SAVED_PATH", saved.getPath()));
    Intent chooser = tap(share, R.id.btn_facebook);
    // The button must go through a chooser rather than starting the target app directly.
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    // The send intent is pinned to a single package, so only that app can receive it.
    assertEquals("com.facebook.katana", send.getPackage());
    assertSendsReadably(saved, send);
  }

  @Test
  public void shareButtonSendsTheSavedPictureToTheChosenApp() throws Exception {
    File saved = new File(RuntimeEnvironment.getApplication().getCacheDir(), "Photo_2.jpg");
    // Three known bytes let the content comparison tell a real copy apart from an empty stream.
    Files.write(saved.toPath(), new byte[] {1, 2, 3});
    // Robolectric's MimeTypeMap starts with no extension mappings, so without this a lookup of
    // "jpg" would not yield image/jpeg.
    shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg");
    ResolveInfo gallery = new ResolveInfo();
    gallery.activityInfo = new ActivityInfo();
    gallery.activityInfo.packageName = "com.example.gallery";
    gallery.activityInfo.name = "com.example.gallery.ShareActivity";
    // Registers one activity answering ACTION_SEND for image/jpeg, so a package-manager query for
    // share targets of that type finds a match.
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
        .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("image/jpeg"), gallery);
    Activity share = start("PhotoShareActivity", new Intent().putExtra("BUNDLE_KEY_PHOTO_SAVED_PATH", saved.getPath()));
    Intent chooser = tap(share, R.id.btn_share);
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    assertSendsReadably(saved, chooser.getParcelableExtra(Intent.EXTRA_INTENT));
  }

  /** Another app can read the picture only through a content Uri of the app's provider with a read grant. */
  static void assertSendsReadably(File saved, Intent send) throws Exception {
    Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
    assertEquals("content", stream.getScheme());
    // The flag test is a bitwise AND, so other flags on the intent do not matter; without the read
    // grant the receiving app could not open the content Uri.
    assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    // Reading through the app's own resolver proves that the Uri maps back to the saved file
    // through the provider. Try-with-resources closes the stream even when the assertion fails.
    try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(stream)) {
      assertArrayEquals(Files.readAllBytes(saved.toPath()), in.readAllBytes());
    }
  }
}
