/*
 * Chooses the screen to open after the calling activity, starts it with two launch extras and
 * finishes the caller. resolveTargetActivity checks in a fixed order: the launcher-permission
 * screen first, then one of two premium screens, and otherwise MainHomeActivity. Choosing a
 * premium screen also raises a counter in SharePrefUtils, so calling resolveTargetActivity on its
 * own has that side effect.
 */
package magazine.cover.photo.frame.editor.magazine.after_call

import android.app.Activity
import android.content.Intent
import com.jaltanix.customadstimer.AppDataUtils
import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.LoadingActivity
import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.MagazineInAppPurchaseActivity
import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.MagazineWeeklyPremiumActivity
import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.MainHomeActivity
import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.launcher.LauncherPermissionActivity
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.canShowBanner
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.isDefaultHomeApp
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.isRemoteFlagEnabled
import magazine.util.SharePrefUtils

object RedirectionUtils {
    @JvmStatic
    fun redirect(activity: Activity, isDirectFromSplash: Boolean) {
        val targetActivity = resolveTargetActivity(activity, isDirectFromSplash)

        val intent = Intent(activity, targetActivity).apply {
            putExtra("IS_FROM_SPLASH", isDirectFromSplash)
            // True only when the caller is a LoadingActivity and isDirectFromSplash is set;
            // IS_FROM_SPLASH carries the flag alone.
            putExtra("is_direct_from_splash", activity is LoadingActivity && isDirectFromSplash)
        }

        activity.startActivity(intent)
        // The caller is finished right after the start, so Back from the new screen does not
        // return to it.
        activity.finish()
    }
    @JvmStatic
    fun resolveTargetActivity(activity: Activity, isDirectFromSplash: Boolean): Class<*> {
        // This check runs before everything else, so it wins even when the premium conditions
        // below would hold.
        if (!activity.isDefaultHomeApp() && canShowBanner()) {
            return LauncherPermissionActivity::class.java
        }
        // The premium screen is never chosen from either premium screen itself. The saved init
        // count must be below the saved limit (default 5): counts 0 to 4 pass and 5 fails, so at
        // most five premium redirects happen at the default limit.
        val shouldShowPremium = activity !is MagazineWeeklyPremiumActivity
                && activity !is MagazineInAppPurchaseActivity
                && isDirectFromSplash
                && SharePrefUtils.getIntValue(MagazineConstant.initCountKey, 0) < SharePrefUtils.getIntValue(MagazineConstant.premiumScreenCountKey, 5)
                && !AppDataUtils.isPremiumUser()
                && isRemoteFlagEnabled()
        if (shouldShowPremium) {
            val currentInitCount = SharePrefUtils.getIntValue(MagazineConstant.initCountKey, 0)
            // Counts each premium redirect; this is what eventually makes the limit check above
            // fail.
            SharePrefUtils.putInt(MagazineConstant.initCountKey, currentInitCount + 1)
            return if (SharePrefUtils.getBoolean("show_weekly_plan_premium_screen", false)) {
                MagazineWeeklyPremiumActivity::class.java
            } else {
                MagazineInAppPurchaseActivity::class.java
            }
        }
        return MainHomeActivity::class.java
    }
}
