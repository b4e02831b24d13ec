package magazine.cover.photo.frame.editor.magazine.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import com.android.launcher3.R;
import magazine.cover.photo.frame.editor.magazine.view.PMAutofitTextRel;
import magazine.cover.photo.frame.editor.magazine.view.TextInfo;
import magazine.util.SharePrefUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/** The text dialog edits a poster text box (its IBitmap): nothing in the app opens it yet, so it is opened here directly. */
@RunWith(RobolectricTestRunner.class)
public class DialogInputTextTest {

  @Test
  public void appliedTextAndStyleLandInThePosterTextBox() {
    ShadowEnvironment.addExternalDir("sdcard"); // the app's media folders
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    new SharePrefUtils(activity);
    PMAutofitTextRel textBox = new PMAutofitTextRel(activity);
    DialogInputText dialog = new DialogInputText(activity, textBox);
    dialog.restoreFromInfo(textBox.toTextInfo()); // opens on the box's current text

    dialog.binding.editTxtDialogText.setText("  Summer issue ");
    tap(dialog, R.id.image_text_align_left);
    tap(dialog, R.id.image_text_bold);
    tap(dialog, R.id.inputTextApply);

    TextInfo applied = textBox.toTextInfo();
    assertEquals("Summer issue", applied.getText());
    assertEquals(1, applied.getTextStyle());
    assertEquals(1, applied.getTextAlignment());
    assertEquals("Summer issue", textBox.textView.getText().toString());
    assertFalse(dialog.isShowing());
  }

  /** A press and release inside the view, as its scale-click listener wants them. */
  static void tap(DialogInputText dialog, int id) {
    View v = dialog.findViewById(id);
    if (v.getWidth() == 0 || v.getHeight() == 0) v.layout(v.getLeft(), v.getTop(), v.getLeft() + 20, v.getTop() + 20);
    long t = SystemClock.uptimeMillis();
    v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
    v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    shadowOf(Looper.getMainLooper()).idle();
  }
}
