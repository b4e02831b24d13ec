package magazine.cover.photo.frame.editor.magazine.frames;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import com.jaltanix.framemasking.MainActivity;
import java.util.List;
import magazine.cover.photo.frame.editor.magazine.Model.Detect_alpha;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The photo goes into each see-through window of a frame: the windows are found top to bottom, specks are not windows. */
@RunWith(RobolectricTestRunner.class)
public class FrameWindowsTest {

  @Test
  public void findsEachTransparentWindowOfTheFrame() {
    Bitmap frame = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888);
    frame.eraseColor(Color.RED);
    clear(frame, 60, 50, 30, 20); // lower window
    clear(frame, 10, 5, 40, 30); // upper window
    clear(frame, 95, 2, 2, 2); // a 4-pixel speck, under 1% of the frame

    new MainActivity().setBitmap(frame);

    List<Detect_alpha> windows = MainActivity.getDetectAlphaList();
    assertEquals(2, windows.size());
    assertWindow(windows.get(0), 10, 5, 40, 30);
    assertWindow(windows.get(1), 60, 50, 30, 20);
  }

  private static void clear(Bitmap b, int x, int y, int w, int h) {
    for (int i = x; i < x + w; i++) for (int j = y; j < y + h; j++) b.setPixel(i, j, Color.TRANSPARENT);
  }

  private static void assertWindow(Detect_alpha d, int x, int y, int w, int h) {
    assertEquals(x + "," + y + " " + w + "x" + h, d.x + "," + d.y + " " + d.width + "x" + d.height);
  }
}
