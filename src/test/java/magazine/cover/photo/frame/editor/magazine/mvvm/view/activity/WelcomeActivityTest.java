/*
 * Walks the intro with its Next button. The first two taps only page forward; on the last page the
 * button reads Start and the header shows the third title. The third tap, on a first run with
 * AdUtils' flag off, opens the purchase screen marked as coming from splash. It also stores that
 * the intro was shown, counts one launch and finishes the intro.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.activity;

import static magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.HomeTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.android.launcher3.R;
import magazine.cover.photo.frame.editor.magazine.adutils.AdUtils;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant;
import magazine.util.SharePrefUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The three-page intro (nothing in the program opens it, so the test starts it itself). */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

  @Test
  public void nextTwiceThenStartOpensThePaywallOnFirstRun() throws Exception {
    AdUtils.setAdsEnabled(false);
    Activity welcome = start("WelcomeActivity", null);
    ViewPager pager = welcome.findViewById(R.id.welcomePager);
    TextView next = welcome.findViewById(R.id.nextButton);

    // The first two taps only turn the page and start no activity.
    assertNull(tap(welcome, next));
    assertEquals(1, pager.getCurrentItem());
    assertNull(tap(welcome, next));
    assertEquals(2, pager.getCurrentItem());
    assertEquals(welcome.getString(R.string.start), next.getText().toString());
    // The header is read from the pager's last child, which is taken as the page now shown.
    TextView title = pager.getChildAt(pager.getChildCount() - 1).findViewById(R.id.tv_header);
    assertEquals(welcome.getString(R.string.intro_third_title), title.getText().toString());

    // No interstitial fills, so the ad callback goes on at once: an unpaid first run sees the paywall.
    Intent open = tap(welcome, next);
    assertEquals(PKG + "MagazineInAppPurchaseActivity", open.getComponent().getClassName());
    // This extra marks the purchase screen as opened from the launch flow.
    assertTrue(open.getBooleanExtra("IS_FROM_SPLASH", false));
    assertTrue(SharePrefUtils.getBoolean(MagazineConstant.welcomeScreenShownKey, false));
    // The init counter goes from its default of 0 to 1 on this first run.
    assertEquals(1, SharePrefUtils.getIntValue(MagazineConstant.initCountKey, 0));
    assertTrue(welcome.isFinishing());
  }
}
