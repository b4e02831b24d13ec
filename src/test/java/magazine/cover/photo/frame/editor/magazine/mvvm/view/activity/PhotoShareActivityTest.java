package magazine.cover.photo.frame.editor.magazine.mvvm.view.activity;

import static magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.HomeTestSupport.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import com.android.launcher3.R;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The share screen hands the saved picture to the chosen app. */
@RunWith(RobolectricTestRunner.class)
public class PhotoShareActivityTest {

  @Test
  public void facebookButtonSendsTheSavedPictureToFacebook() throws Exception {
    File saved = new File(RuntimeEnvironment.getApplication().getCacheDir(), "Photo_1.jpg");
    saved.createNewFile();
    Activity share = start("PhotoShareActivity", new Intent().putExtra("BUNDLE_KEY_PHOTO_SAVED_PATH", saved.getPath()));
    Intent chooser = tap(share, R.id.btn_facebook);
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertEquals("com.facebook.katana", send.getPackage());
    assertEquals(Uri.fromFile(saved), send.getParcelableExtra(Intent.EXTRA_STREAM));
  }
}
