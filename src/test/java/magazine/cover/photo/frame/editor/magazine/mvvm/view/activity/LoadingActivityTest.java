package magazine.cover.photo.frame.editor.magazine.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.android.launcher3.R;

import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: LoadingActivity runs consent, the config (the stored app_data), the update check and
 * remote config, then hands on to the screen RedirectionUtils picks for an unpaid user. The device is online
 * (OnlineApp); remote config is read from the local content server.
 */
@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {

  private final Application app = RuntimeEnvironment.getApplication();
  @Rule public final TemporaryFolder dir = new TemporaryFolder();
  private HttpServer server;

  @Before
  public void startServer() throws Exception {
    serve(Paths.get("stubs/server/content"));
  }

  @After
  public void stopServer() {
    server.stop(0);
  }

  /** The remote config setting names a content server on that folder. */
  private void serve(Path content) throws Exception {
    if (server != null) server.stop(0);
    // ContentServer is in the default package (stubs/server), out of reach of an import.
    server = (HttpServer) Class.forName("ContentServer").getMethod("start", int.class, Path.class).invoke(null, 0, content);
    store(FirebaseRemoteConfig.BASE_URL_KEY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
  }

  /** Serves a remote config of these parameters (the rest of the content is not needed at the splash). */
  private void serveRemoteConfig(JSONObject parameters) throws Exception {
    Path content = dir.newFolder().toPath();
    Files.writeString(content.resolve("remote-config.json"), parameters.toString());
    serve(content);
  }

  /** The ad library's preferences: the file LawnchairApp names in initAdsSdk. */
  private void store(String key, String value) {
    app.getSharedPreferences(app.getPackageName() + "_preferences", 0).edit().putString(key, value).commit();
  }

  /** Lets the splash run (its worker thread and main-thread timers) until it starts a screen. */
  private Intent runSplash() throws InterruptedException {
    Robolectric.buildActivity(LoadingActivity.class).setup();
    for (int i = 0; i < 300; i++) {
      ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
      Intent next = Shadows.shadowOf(app).getNextStartedActivity();
      if (next != null) return next;
      Thread.sleep(5);
    }
    return null;
  }

  @Test
  public void unpaidUserGoesHome() throws Exception {
    store("app_data", new JSONObject().put("domain", "http://127.0.0.1:8080").toString());
    Intent next = runSplash();
    assertNotNull("the splash started no screen", next);
    assertEquals(MainHomeActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(next.getBooleanExtra("is_direct_from_splash", false));
    // The content server address of the stored config is the one the app's requests use.
    assertEquals("http://127.0.0.1:8080", MagazineConstant.domainValue);
  }

  @Test
  public void withNoCustomAppDataTheSplashStillGoesHome() throws Exception {
    serveRemoteConfig(new JSONObject());
    Intent next = runSplash();
    assertNotNull("the splash waited for ever on an empty remote config", next);
    assertEquals(MainHomeActivity.class.getName(), next.getComponent().getClassName());
  }

  @Test
  public void paywallWhenTheConfigShowsItInTheSplash() throws Exception {
    JSONObject user = new JSONObject().put("show_premium_screen_in_splash_flow", true);
    serveRemoteConfig(new JSONObject().put("Custom_App_Data",
        new JSONObject().put("organic_user", user).put("non_organic_user", user).toString()));
    Intent next = runSplash();
    assertNotNull("the splash started no screen", next);
    assertEquals(MagazineInAppPurchaseActivity.class.getName(), next.getComponent().getClassName());
  }

  @Test
  public void forcedUpdateHoldsTheSplashAndOpensTheStoreLink() throws Exception {
    String update = new JSONObject().put("version", 50).put("update_message", "Version 50 is out")
        .put("redirect_link", "https://example.org/app").toString();
    store("app_data", new JSONObject().put("update_app", update).toString());
    assertNull("the splash went on past a required update", runSplash());

    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    assertEquals("Version 50 is out", ((TextView) dialog.findViewById(R.id.tvUpdateMessage)).getText().toString());
    dialog.findViewById(R.id.btnUpdate).performClick();
    Intent store = Shadows.shadowOf(app).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, store.getAction());
    assertEquals("https://example.org/app", store.getDataString());
  }
}
