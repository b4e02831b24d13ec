/*
 * Presents the step where the user picks this app as the default home launcher and blocks the back
 * button so the screen cannot be skipped. onCreate inflates the layout, starts loading a launcher
 * interstitial ad and wires the Next button. When Next is tapped, the system home-settings screen
 * opens through buildHomeIntent. A hint screen is timed to appear over it half a second later.
 * Preference flags are recorded and an analytics event is logged at the same time.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.launcher

import android.app.Activity
import android.app.ActivityManager
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.android.launcher3.databinding.ActivityLauncherPermissionBinding
import com.jaltanix.customadstimer.AppDataUtils
import com.jaltanix.customadstimer.utils.CustomFirebaseUtils
import magazine.cover.photo.frame.editor.LawnchairLauncher
import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.BaseActivity
import magazine.util.SharePrefUtils

class LauncherPermissionActivity : BaseActivity() {
    lateinit var binding: ActivityLauncherPermissionBinding
    private fun openSetDefaultHint(mActivity: LauncherPermissionActivity) {
        val intent = Intent(mActivity, SetDefaultLauncherHintActivity::class.java)
        startActivity(intent)
    }

    /**
     * Returns null when no home activity resolves or the lookup throws. Otherwise the target is
     * the home-settings screen if the device has one. If it does not, the target is the settings
     * screen for the package of the currently resolved home activity. Before returning, it
     * finishes the first app task whose base component is LawnchairLauncher and marks the intent
     * to reorder to front.
     */
    fun buildHomeIntent(activity: Activity): Intent? {
        var select: ResolveInfo? = null
        try {
            select = activity.packageManager.resolveActivity(
                Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), 0
            )
        } catch (e: Exception) {
            // A failed lookup is handled like a missing launcher below.
        }
        if (select == null) {
            // Launcher doesn't exist
            return null
        }
        val intent: Intent
        // Probing ACTION_HOME_SETTINGS first avoids launching an action the device cannot handle.
        // This matters because not every device exposes that screen.
        if (activity.packageManager.resolveActivity(
                Intent(Settings.ACTION_HOME_SETTINGS), 0
            ) == null
        ) {
            // We don't have a HOME_SETTINGS on the device. Jump directly into all added apps.
            intent = Intent(
                Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS,
                Uri.fromParts("package", select.activityInfo.packageName, null)
            )
        } else {
            intent = Intent(Settings.ACTION_HOME_SETTINGS)
        }
        val am = activity.getSystemService(Activity.ACTIVITY_SERVICE) as ActivityManager
        // Only the first matching task is removed, because the loop breaks right after it. Tasks
        // with a null base component never match.
        for (task in am.appTasks) {
            val baseActivity = task.taskInfo.baseIntent.component

            if (baseActivity?.className.equals(LawnchairLauncher::class.java.name)) {
                // Immediately remove task to avoid interference with Recents.
                task.finishAndRemoveTask()
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                break
            }
        }
        // These flags are added on both branches, so the settings screen is kept out of Recents
        // and reuses an existing instance.
        intent.addFlags(
            Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
        )
        return intent
    }

    /**
     * The hint is posted before the settings intent starts. Because of the 500 ms delay, it lands
     * after the settings screen has opened and shows on top of it.
     */
    private fun onNextClick(mActivity: LauncherPermissionActivity, view: View) {
        // The shared flag is set before leaving this screen, so it is already true by the time the
        // settings screen is showing.
        AppDataUtils.isHomeSettingsOpened = true
        Handler(Looper.getMainLooper()).postDelayed({
            openSetDefaultHint(mActivity)
        }, 500)
        mActivity.startActivity(buildHomeIntent(mActivity))
        // Both preference flags are written only on this path, so they record that the user
        // reached the set-as-default step.
        SharePrefUtils.putBoolean("IS_LAUNCHER_CLICK", true)
        SharePrefUtils.putBoolean("SKIP_HOME_AD_ONCE", true)
        CustomFirebaseUtils.logEventWithParam(
            mActivity, "click_on_set_as_default", null, null
        )
    }

    fun setupClicks() {
        // Registering an enabled callback consumes every back press while this activity is active.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back presses are ignored on this screen.
            }
        })
        binding.btnNext.setOnClickListener {
            onNextClick(this, it)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLauncherPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The launcher interstitial begins loading here, before any click is handled.
        AppDataUtils.loadLauncherInterstitialAd(this)
        setupClicks()
    }
}
