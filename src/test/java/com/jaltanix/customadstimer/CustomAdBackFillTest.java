/*
 * Covers two paths of the custom ad code. The first test hands the same two HTTP auth requests to
 * both ad WebViewClients and records how each one answers. The second test runs a local content
 * server and stores app data and ad flags that point the store at it. It waits for the custom ads
 * to load, fills the template grid with the server's first category, and taps the first template.
 * It then checks that a dialog holds the editor back until its close is clicked. The server field
 * is shared with the @After method, which stops it.
 */
package com.jaltanix.customadstimer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import magazine.cover.photo.frame.editor.magazine.Model.AllCategoryMagazine;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.MagazineTemplateActivity;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.PMPosterActivity;
import magazine.cover.photo.frame.editor.magazine.ui.utils.DataHelper;
import magazine.util.UtilLib;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Backfill: the network interstitial of a template tap does not fill, so the served house interstitial shows; its close opens the editor. */
@RunWith(RobolectricTestRunner.class)
public class CustomAdBackFillTest {
  /**
   * Stays null in the test that starts no server, which is why stopServer checks for null.
   */
  HttpServer server;

  @After
  public void stopServer() {
    if (server != null) server.stop(0);
  }

  @Test
  public void adPagesGiveTheProxyCredentialsOnlyToTheProxyHost() {
    SharePrefManager.putString("user_name", "proxy-user");
    SharePrefManager.putString("password", "proxy-pass");
    // The host here, proxy.example, is the only one the clients should answer with these
    // credentials.
    SharePrefManager.putString("server_url", "http://proxy.example:3128");
    List<String> answers = new ArrayList<>();
    HttpAuthHandler handler = new HttpAuthHandler() {
      @Override public void proceed(String user, String password) { answers.add(user + ":" + password); }
      @Override public void cancel() { answers.add("cancel"); }
    };
    WebViewClient interstitial = new AdClassCustom.MyBrowserInterstitialAd(new ProgressBar(RuntimeEnvironment.getApplication()), null);
    WebViewClient nativeAd = new AdClassCustom.MyBrowserNativeAndBannerAd(new ProgressBar(RuntimeEnvironment.getApplication()));
    // Both clients get the same two requests in turn, so the expected list is cancel then
    // credentials, once for the interstitial client and once for the native client.
    for (WebViewClient client : List.of(interstitial, nativeAd)) {
      client.onReceivedHttpAuthRequest(null, handler, "ads.example", "ads");
      client.onReceivedHttpAuthRequest(null, handler, "proxy.example", "proxy");
    }
    assertEquals(List.of("cancel", "proxy-user:proxy-pass", "cancel", "proxy-user:proxy-pass"), answers);
  }

  @Test
  public void templateTapShowsTheHouseInterstitialWhenTheNetworkAdFails() throws Exception {
    // Port 0 lets the system choose a free port, so the base URL must be read back from the bound
    // address.
    server = (HttpServer) Class.forName("ContentServer").getMethod("start", int.class, Path.class)
        .invoke(null, 0, Paths.get("stubs/server/content"));
    String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    // the stored app data names the store and turns the template placement on; the remote config's flags as fetchRemoteConfig stores them
    AppDataUtils.parseAndSaveAppData(RuntimeEnvironment.getApplication(), new JSONObject().put("store_id", 1)
        .put("store_domain", base).put("store_api_key", "local-store-key")
        .put("ads_all_data", new JSONObject().put("show_key_of_ads", new JSONObject().put("Interstitial_Template_Screen", true)))
        .toString(), false, null);
    SharePrefManager.putBoolean("show_custom_ads_on_back_fill", true);
    SharePrefManager.putBoolean("show_custom_interstitial_ad", true);
    SharePrefManager.putBoolean("show_custom_webview", true);
    SharePrefManager.putInt("custom_webview_show_count", 1);
    // A close delay of 1 second; the 2 seconds idled before the close click lie past it.
    SharePrefManager.putInt("close_button_show_delay_of_inter_ad_in_second", 1);
    AppDataUtils.fetchCustomAdsFromApi(RuntimeEnvironment.getApplication(), null);
    // Polls for at most 200 passes of 25 ms, about 5 seconds of real time. Each pass drains the
    // main looper so the fetch's posted results can land, and the loop exits as soon as any custom
    // ad data is present.
    for (int i = 0; i < 200 && AdManager.getCustomAdData().isEmpty(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(25);
    }

    // Fetches the categories the way the app would, with a form body and the Api-key header. The
    // JSON reply's "data" field is a string holding the category array that Gson parses.
    HttpURLConnection post = (HttpURLConnection) new URL(base + "api/get-all-categories").openConnection();
    post.setDoOutput(true);
    post.setRequestProperty("Api-key", "local-content-key");
    post.getOutputStream().write("package_name=test".getBytes(StandardCharsets.UTF_8));
    AllCategoryMagazine[] categories = new Gson().fromJson(new JSONObject(new String(post.getInputStream().readAllBytes(),
        StandardCharsets.UTF_8)).getString("data"), AllCategoryMagazine[].class);
    // The first category's posters are put into DataHelper before the template activity is built.
    DataHelper.getInstance().setFrameList(new ArrayList<>(categories[0].getPosters()));
    MagazineTemplateActivity templates = Robolectric.buildActivity(MagazineTemplateActivity.class,
        new Intent().putExtra("mCategoryName", categories[0].getCategoryName())).setup().get();
    RecyclerView grid = templates.findViewById(com.android.launcher3.R.id.rcTemplates);
    // A RecyclerView has no view holders until it is measured and laid out, so without these two
    // calls findViewHolderForAdapterPosition would return null.
    grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    grid.layout(0, 0, 1080, 1920);
    // Moves the last click time into the past so the app's click interval check does not treat
    // this tap as a repeat.
    UtilLib.lastClickTime = -1000;
    grid.findViewHolderForAdapterPosition(0).itemView.performClick();
    // Runs the work the click posted, including showing the dialog.
    shadowOf(Looper.getMainLooper()).idle();

    Dialog ad = ShadowDialog.getLatestDialog();
    assertTrue(ad.isShowing());
    WebView page = ad.findViewById(R.id.L);
    // The page loaded comes from the custom ad data the server returned, resolved against the same
    // base URL.
    assertEquals(base + "custom-ads/interstitial.html", shadowOf(page).getLastLoadedUrl());
    assertNull(shadowOf(templates).peekNextStartedActivity()); // the editor waits for the ad's close

    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    ad.findViewById(R.id.l).performClick();
    // Dismissal and the editor's start come from the same click. The earlier peek left the
    // started-activity queue untouched, so getNextStartedActivity returns the first activity
    // started.
    assertFalse(ad.isShowing());
    assertEquals(PMPosterActivity.class.getName(), shadowOf(templates).getNextStartedActivity().getComponent().getClassName());
  }
}
