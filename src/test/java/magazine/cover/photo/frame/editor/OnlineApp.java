package magazine.cover.photo.frame.editor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The app on a device that is online, as a phone is: its active network has the INTERNET capability and is
 * validated (Robolectric's default network has neither, so the app would run its offline paths). Named as the
 * application in robolectric.properties, so the tests and the start command (StartScreen) run with it.
 */
public class OnlineApp extends LawnchairApp {

  @Override
  public void onCreate() {
    ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
    Shadows.shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
    Shadows.shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    Shadows.shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    super.onCreate();
  }
}
