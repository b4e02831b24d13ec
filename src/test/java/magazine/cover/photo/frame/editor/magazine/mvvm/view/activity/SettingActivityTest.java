/*
 * Drives the settings screen's language, privacy and share-app rows. Each test starts
 * SettingActivity, taps a row and checks the intent that tap returns. Where a screen follows, the
 * test starts it with that same intent and checks what it saves or shows.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.activity;

import static magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.HomeTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import androidx.recyclerview.widget.RecyclerView;
import com.android.launcher3.R;
import com.jaltanix.customadstimer.LanguageManager;
import magazine.util.SharePrefUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Settings: the language screen, the privacy page and sharing the app. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

  @Test
  public void chosenLanguageIsSavedAndApplied() throws Exception {
    Activity settings = start("SettingActivity", null);
    Intent open = tap(settings, R.id.relLanguage);
    assertEquals(PKG + "LanguageActivity", open.getComponent().getClassName());

    Activity language = start("LanguageActivity", open);
    RecyclerView list = language.findViewById(R.id.rvLocale);
    // Scrolling and then a layout pass give row 5 a bound view holder, since
    // findViewHolderForAdapterPosition returns null for rows that are not laid out.
    list.scrollToPosition(5);
    layout(list);
    // Row 5 is Español ("es").
    list.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.radio_button).performClick();
    Intent home = tap(language, R.id.ivHome);

    assertEquals(PKG + "MainHomeActivity", home.getComponent().getClassName());
    // The chosen row index is stored under "Selection"; with the default of 0 the check fails if
    // nothing was saved.
    assertEquals(5, SharePrefUtils.getIntValue("Selection", 0));
    assertEquals("es", LanguageManager.getLanguage());
    // Starting Home again checks that the language reaches a new activity's resource
    // configuration, not only the stored value.
    Activity next = start("MainHomeActivity", home);
    assertEquals("es", next.getResources().getConfiguration().getLocales().get(0).getLanguage());
  }

  @Test
  public void privacyOpensTheConfiguredPage() throws Exception {
    String url = "http://127.0.0.1:1/privacy.html";
    // The privacy row is expected to take its URL from this config key.
    config("privacy_policy", url);
    Activity settings = start("SettingActivity", null);
    Intent open = tap(settings, R.id.relPrivacy);
    assertEquals(PKG + "WebViewActivity", open.getComponent().getClassName());

    Activity page = start("WebViewActivity", open);
    // Robolectric's WebView shadow records the last URL passed to loadUrl without fetching it, so
    // the unreachable port makes no difference.
    assertEquals(url, Shadows.shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
  }

  @Test
  public void shareAppOffersTheStoreLinkThroughAChooser() throws Exception {
    Activity settings = start("SettingActivity", null);
    Intent chooser = tap(settings, R.id.relShareApp);
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    // Only the suffix is checked: the shared text must end with a store details query for this
    // app's own package name.
    assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + settings.getPackageName()));
  }
}
