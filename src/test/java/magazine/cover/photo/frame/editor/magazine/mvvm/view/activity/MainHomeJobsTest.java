/*
 * Tests of the home screen's exit prompt and its reaction to connectivity changes. The network
 * test builds a connectivity receiver bound to the screen and sets the shadow connectivity
 * manager's capabilities. It calls `onReceive` by hand with the screen as context, runs two
 * seconds of main-looper time, then checks whether the no-connection dialog is showing.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.TextView;

import com.android.launcher3.R;

import magazine.cover.photo.frame.editor.magazine.network.ConnectivityReceiver;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The home screen's exit dialog, and its handling of a lost and regained connection. */
@RunWith(RobolectricTestRunner.class)
public class MainHomeJobsTest {

  @Test
  public void backOnHomeAsksAndExitCloses() {
    MainHomeActivity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
    home.getOnBackPressedDispatcher().onBackPressed();
    // The exit dialog is shown through the main looper, so it is idled before being read.
    ShadowLooper.idleMainLooper();
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue("no exit dialog", dialog != null && dialog.isShowing());
    // The description identifies this as the exit dialog, not some other dialog that may also be
    // showing.
    assertEquals(home.getString(R.string.are_you_sure_you_want_to_exit_app),
        ((TextView) dialog.findViewById(R.id.txtDialogDescription)).getText().toString());
    dialog.findViewById(R.id.btnPositive).performClick();
    // "Yes" finishes the screen.
    assertTrue(home.isFinishing());
  }

  /**
   * The active network with or without validated internet, announced to the receiver with the home screen as its
   * context, as a device delivers it to the receiver the screen registers (Robolectric hands receivers the base
   * context instead).
   */
  private static void network(MainHomeActivity home, ConnectivityReceiver receiver, boolean validated) {
    ConnectivityManager cm = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
    // Without `NET_CAPABILITY_VALIDATED`, the active network counts as having no internet.
    if (validated) Shadows.shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    // The screen is passed as context, so dialogs the receiver raises attach to it.
    receiver.onReceive(home, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    // Two seconds of main-looper time lets delayed dialog work run.
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
  }

  @Test
  public void lostConnectionShowsTheDialogUntilItIsBack() {
    MainHomeActivity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
    ConnectivityReceiver receiver = new ConnectivityReceiver(home);
    network(home, receiver, false);
    Dialog dialog = ShadowDialog.getLatestDialog();
    // The retry button marks the latest dialog as the no-connection one.
    assertNotNull(dialog.findViewById(R.id.btnretry));
    assertTrue(dialog.isShowing());
    network(home, receiver, true);
    // Once validated internet returns, the same dialog is dismissed.
    assertFalse(dialog.isShowing());
  }
}
