/*
 * Opens one of three premium screens, passing isTrue as an extra keyed by bundleId.
 */
package magazine.util;

import android.content.Context;
import android.content.Intent;

import magazine.cover.photo.frame.editor.magazine.adutils.AdUtils;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.MagazineInAppPurchaseActivity;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.MagazinePremiumUsersActivity;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.MagazineWeeklyPremiumActivity;

public class PremiumUtils {

    public static void openPremium(Context context, String bundleId, Boolean isTrue){
        // Enabled ads pick the premium-users screen. Otherwise the stored
        // show_weekly_plan_premium_screen flag, false by default, chooses the weekly plan over
        // in-app purchase. Only that branch needs SharePrefUtils initialized.
        Class mainClass = AdUtils.isAdsEnabled() ? MagazinePremiumUsersActivity.class : SharePrefUtils.getBoolean("show_weekly_plan_premium_screen", false) ? MagazineWeeklyPremiumActivity.class : MagazineInAppPurchaseActivity.class ;
        Intent intent = new Intent(context, mainClass);
        intent.putExtra(bundleId, isTrue);
        context.startActivity(intent);
    }

}
