/*
 * Exercises the two paywall screens and the premium-user screen that the home crown button leads
 * to. In these tests AdUtils' flag stands for the user's paid state: @Before sets it false, so the
 * user is unpaid, and the premium test sets it true before starting Home. Remote values are set
 * through config before the screen starts, and delayed UI is reached by advancing the main looper.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.activity;

import static magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.HomeTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.activity.ComponentActivity;
import com.android.launcher3.R;
import java.util.concurrent.TimeUnit;
import magazine.cover.photo.frame.editor.magazine.adutils.AdUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The paywalls and the premium-user screen; no store answers here, so every user starts unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PremiumScreensTest {

  @Before
  public void unpaid() {
    AdUtils.setAdsEnabled(false);
  }

  @Test
  public void launchPaywallShowsCloseAfterTheWaitThenGoesHome() throws Exception {
    // The close button waits this many seconds before it appears, and the 3-second idle further
    // down must match this value.
    config("wait_time_in_second", 3);
    Intent launch = new Intent(RuntimeEnvironment.getApplication(), cls("MagazineWeeklyPremiumActivity"))
        .putExtra("IS_FROM_SPLASH", true).putExtra("is_direct_from_splash", true);
    ComponentActivity paywall = (ComponentActivity) start("MagazineWeeklyPremiumActivity", launch);
    View close = paywall.findViewById(R.id.ivClose);
    assertEquals(View.GONE, close.getVisibility());
    // A back press during the wait is expected to be swallowed, so the paywall keeps running.
    paywall.getOnBackPressedDispatcher().onBackPressed();
    assertFalse(paywall.isFinishing());

    // Advancing the main looper clock by the configured 3 seconds lets the delayed reveal of the
    // close button run.
    ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    assertEquals(View.VISIBLE, close.getVisibility());
    assertEquals(PKG + "MainHomeActivity", tap(paywall, R.id.ivClose).getComponent().getClassName());
    assertTrue(paywall.isFinishing());
    // Closing the paywall must not change the flag, so the user is still unpaid afterwards.
    assertFalse(AdUtils.isAdsEnabled());
  }

  @Test
  public void crownPaywallBuyAndRestoreFindNoStore() throws Exception {
    Activity home = start("MainHomeActivity", null);
    Intent open = tap(home, R.id.iv_premium);
    assertEquals(PKG + "MagazineInAppPurchaseActivity", open.getComponent().getClassName());

    Activity paywall = start("MagazineInAppPurchaseActivity", open);
    // The condition is never true; the call is there only to let time pass before the taps.
    waitFor(() -> false);
    // Clearing earlier toasts means the null check below sees only toasts raised by these taps.
    ShadowToast.reset();
    tap(paywall, R.id.con_one_month);
    // Continue after picking a plan starts no activity, because no plan was ever priced.
    assertNull(tap(paywall, R.id.con_continue));
    waitFor(() -> false);
    assertNull(tap(paywall, R.id.tvRestore));
    // The store never answered: no plan was priced, nothing was bought or restored, the user stays unpaid.
    assertEquals(View.VISIBLE, paywall.findViewById(R.id.progressBar_1).getVisibility());
    assertNull(ShadowToast.getTextOfLatestToast());
    assertFalse(AdUtils.isAdsEnabled());
    assertFalse(paywall.isFinishing());
  }

  @Test
  public void termsAndPrivacyOpenTheConfiguredPages() throws Exception {
    // Both addresses point at loopback port 1, where nothing is fetched; only the URL passed in
    // the WebViewActivity intent's "URL" extra is compared.
    config("terms_and_conditions", "http://127.0.0.1:1/terms.html");
    config("privacy_policy", "http://127.0.0.1:1/privacy.html");
    Activity paywall = start("MagazineInAppPurchaseActivity", null);
    Intent terms = tap(paywall, R.id.tv_terms_of_use);
    assertEquals(PKG + "WebViewActivity", terms.getComponent().getClassName());
    assertEquals("http://127.0.0.1:1/terms.html", terms.getStringExtra("URL"));
    assertEquals("http://127.0.0.1:1/privacy.html", tap(paywall, R.id.tv_privacy_policy).getStringExtra("URL"));
  }

  @Test
  public void premiumUserGetsThePremiumUserScreen() throws Exception {
    // True here marks a paid user, the reverse of the @Before default, so the crown leads to the
    // premium-user screen instead of a paywall.
    AdUtils.setAdsEnabled(true);
    Activity home = start("MainHomeActivity", null);
    Intent open = tap(home, R.id.iv_premium);
    assertEquals(PKG + "MagazinePremiumUsersActivity", open.getComponent().getClassName());

    Activity screen = start("MagazinePremiumUsersActivity", open);
    tap(screen, R.id.ivClose);
    // The close button on the premium-user screen only finishes it.
    assertTrue(screen.isFinishing());
  }
}
