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

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: LoadingActivity runs consent, the config (the stored app_data), the update check and
 * remote config, then hands on to the screen RedirectionUtils picks for an unpaid user.
 */
@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {

  private final Application app = RuntimeEnvironment.getApplication();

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
  public void paywallWhenTheConfigShowsItInTheSplash() throws Exception {
    app.getSharedPreferences(app.getPackageName() + "_preferences", 0).edit()
        .putBoolean("show_premium_screen_in_splash_flow", true).commit();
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
