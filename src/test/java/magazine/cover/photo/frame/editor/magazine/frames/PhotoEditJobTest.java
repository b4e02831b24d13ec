/*
 * Opens the photo editor on one picked photo, the way the Tools screen does, and checks that
 * saving it hands a decoded image to the share screen. The editor gets the path in
 * KEY_DATA_RESULT. The test asserts that the editor starts no second picker, taps save, and waits
 * for the next started activity. It then decodes the file named by that activity's saved-path
 * extra and checks that the centre is still the photo's blue. Helpers come from EditorJobTest and
 * FramesJobTest.
 */
package magazine.cover.photo.frame.editor.magazine.frames;

import static magazine.cover.photo.frame.editor.magazine.frames.FramesJobTest.next;
import static magazine.cover.photo.frame.editor.magazine.frames.FramesJobTest.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import com.android.launcher3.R;
import java.io.File;
import java.util.ArrayList;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.PhotoEditorActivity;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.PhotoShareActivity;
import magazine.cover.photo.frame.editor.magazine.ui.statics.SCREEN;
import magazine.util.SharePrefUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

/** Tools → Edit photo: the editor opens on the picked photo with no frame, and saves it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditJobTest {

  @Test
  public void editorOpensOnThePhotoFromToolsAndSavesIt() throws Exception {
    // The app reads its storage paths from the external media dirs, which Robolectric leaves empty
    // unless one is added.
    ShadowEnvironment.addExternalDir("sdcard");
    // Only the constructor's effect is needed here; the instance is discarded.
    new SharePrefUtils(RuntimeEnvironment.getApplication());
    // SCREEN is static, so it is filled from the test device's display before the editor is built.
    SCREEN.width = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels;
    SCREEN.height = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().heightPixels;
    File photo = EditorJobTest.bluePhoto();
    ArrayList<String> picked = new ArrayList<>();
    picked.add(photo.getPath());
    // The picker returns its result as a string list under this key, so the editor gets one path
    // exactly as the picker would send it.
    Intent open = new Intent(RuntimeEnvironment.getApplication(), PhotoEditorActivity.class).putStringArrayListExtra("KEY_DATA_RESULT", picked);
    PhotoEditorActivity editor = Robolectric.buildActivity(PhotoEditorActivity.class, open).setup().get();
    // If the editor already had a photo but still asked for one, a started-for-result intent would
    // be waiting here.
    assertNull(shadowOf(editor).getNextStartedActivityForResult()); // no second pick
    EditorJobTest.idle();

    EditorJobTest.tap(editor, R.id.ivSave);
    // Saving ends by starting the share screen, so its intent shows that the save finished.
    waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
    Bitmap shot = BitmapFactory.decodeFile(next(editor, PhotoShareActivity.class).getStringExtra("BUNDLE_KEY_PHOTO_SAVED_PATH"));
    assertNotNull(shot);
    // The class comment says the editor opens with no frame, so the centre pixel of the saved
    // image should still be close to the photo's blue.
    EditorJobTest.assertNear(Color.BLUE, shot.getPixel(shot.getWidth() / 2, shot.getHeight() / 2));
  }
}
