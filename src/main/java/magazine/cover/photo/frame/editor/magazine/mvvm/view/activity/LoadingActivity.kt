/*
 * Runs the splash screen, which waits for two parallel startup flows before leaving. One flow is
 * the ad and consent config: its JSON is stored in preferences and then followed by the app update
 * check. The other is the remote config fetch. Each flow sets its own done flag, and checkAllReady
 * starts the closing animation only once both flags are true. Meanwhile a main-thread Handler
 * drives a slow ticker toward 90 percent. Billing runs beside both flows and only switches the ad
 * state from the purchases it finds.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.activity

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import com.android.billingclient.api.Purchase
import com.android.launcher3.R
import com.android.launcher3.databinding.ActivityLoadingBinding
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jaltanix.customadstimer.AppDataUtils
import com.jaltanix.customadstimer.utils.LogUtils
import com.jaltanix.custominapppurchase.utils.CustomInAppBilling
import magazine.cover.photo.frame.editor.magazine.adutils.AdUtils
import magazine.cover.photo.frame.editor.magazine.after_call.RedirectionUtils
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.AppUtils
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant
import magazine.cover.photo.frame.editor.magazine.ui.statics.SCREEN
import magazine.cover.photo.frame.editor.magazine.ui.utils.CustomFirebaseUtils
import magazine.util.SharePrefUtils
import org.json.JSONException
import org.json.JSONObject

class LoadingActivity : BaseSplashActivity() {

    /**
     * Set only by the update check callback, and only when it reports false.
     */
    private var adFlowDone = false
    /**
     * Set by either remote config callback, or early by showUpdateDialog on launches after remote
     * config has once succeeded.
     */
    private var remoteConfigDone = false

    /**
     * Shared by both the slow ticker and the final animation, so the final run resumes from
     * wherever the ticker stopped.
     */
    private var progress = 0
    /**
     * Once true, the slow ticker's next run returns without rescheduling, which hands the progress
     * bar to startProgressAnimation.
     */
    private var readyToFinish = false
    /**
     * Null until initBilling runs, and disconnected in onDestroy.
     */
    private var billing: CustomInAppBilling? = null

    lateinit var binding: ActivityLoadingBinding
    /**
     * Bound to the main looper, so the posted runnables can update the views on the UI thread.
     */
    var handler: Handler = Handler(Looper.getMainLooper())


    private fun showUpdateDialog() {
        AppDataUtils.checkAppUpdate(
            this,
            49,
            R.layout.updateapp_dialog
        ) {
            // On a false result the ad flow counts as done; otherwise the progress views are
            // hidden and the splash waits. It can only continue when onResume runs this check
            // again.
            if (!it) {
                adFlowDone = true

                // Only if remote config already finished earlier
                if (SharePrefUtils.getBoolean(
                        "PREF_WAIT_FOR_REMOTE_CONFIG",
                        false
                    )
                ) {
                    // On the first successful fetch the pref is still false, so remote config must
                    // finish by itself. On later launches the pref is already true, and the splash
                    // stops waiting for the fetch: the flag is set here and checkAllReady runs
                    // without it.
                    remoteConfigDone = true
                }

                checkAllReady()
            } else {
                binding.tvProgress.visibility = View.GONE
                binding.progressBar.visibility = View.GONE
            }
        }

    }
    private fun queryPurchases() {
        billing?.queryAllPurchases(object : CustomInAppBilling.IPurchasesResponseListener {
            override fun onSuccess() {
                updateAdsFromPurchases()
            }

            override fun onFailure() {
                // A failed query disables ads, whatever purchases may exist.
                AdUtils.setAdsEnabled(false)
            }
        })
    }
    private fun checkAllReady() {
        // Both flags are needed, so this call is made after either flow finishes and acts only on
        // the last one.
        if (adFlowDone && remoteConfigDone) {
            readyToFinish = true
            startProgressAnimation()
        }
    }


    private fun startProgressAnimation() {

        // The shimmer was started by the ticker when it reached 90; it is stopped here before the
        // final climb.
        binding.sflProgress.stopShimmer()
        binding.sflProgress.visibility = View.GONE

        handler.post(object : Runnable {
            override fun run() {
                // Adds one per 15 ms from the current value. From 90 this is 10 steps, about 150
                // ms; from 30 it is 70 steps, about 1.05 s. At 100 the activity redirects.
                if (progress < 100) {
                    progress += 1
                    binding.progressBar.progress = progress
                    binding.tvProgress.text = "$progress%"

                    handler.postDelayed(this, 15)
                } else {
                    redirectToNext()
                }
            }
        })
    }

    private fun fetchRemoteConfig() {

        AppDataUtils.fetchRemoteConfig(this, object : AppDataUtils.RemoteConfigCallback {
            override fun onConfigFetched(remoteConfig: FirebaseRemoteConfig?) {

                SharePrefUtils.putBoolean(
                    "show_weekly_plan_premium_screen",
                    remoteConfig?.getBoolean("show_weekly_plan_premium_screen") ?: false
                )

                // Set before the pref check so that a later showUpdateDialog also sees remote
                // config as finished.
                remoteConfigDone = true

                // Only the first successful fetch drives checkAllReady from here. After that the
                // pref is true, and the update check callback drives it instead.
                if (!SharePrefUtils.getBoolean("PREF_WAIT_FOR_REMOTE_CONFIG", false)) {
                    checkAllReady()
                }
                // Written only on success, so a failed fetch on a first launch leaves later
                // launches still waiting for remote config.
                SharePrefUtils.putBoolean("PREF_WAIT_FOR_REMOTE_CONFIG", true)
            }

            override fun onFailed(error: String?) {
                remoteConfigDone = true
                if (!SharePrefUtils.getBoolean("PREF_WAIT_FOR_REMOTE_CONFIG", false)) {
                    checkAllReady()
                }
            }
        })

    }



    private fun registerBackPress() {
        // An enabled callback consumes every back press, so back cannot leave the splash; the
        // handler only logs.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                LogUtils.logDebug("", "")
            }
        })
    }




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        // The binding must be set before the progress helpers below, because they read the
        // lateinit field.
        binding = ActivityLoadingBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Runs before fetchRemoteConfig is even started. It logs the event, loads the screen
        // metrics and records the app open.
        onRemoteConfigFetched()



        setupProgressVisibility()
        startProgressTicker()
        // Starts the chain fetchAdmobConfig, parseConfigJson, showUpdateDialog, which is the only
        // way adFlowDone gets set.
        fetchAdmobConfig()

        initBilling()
        fetchRemoteConfig()

        registerBackPress()

    }

    private fun onRemoteConfigFetched() {
        CustomFirebaseUtils.logEvent(this,"RemoteConfig_Fetch_Done","msg", "Remote config fetch successfully");
        SCREEN.loadMetrics(this)
        markAppOpened()
    }

    private fun initBilling() {
        billing = CustomInAppBilling(
            this,
            object : CustomInAppBilling.CustomBillingPurchaseListener {
                override fun onPurchaseFailed() {}
                override fun onBillingError() {}
                override fun onPurchased(
                    productId: String?,
                    purchase: Purchase?
                ) {
                }
                override fun onBillingReady() {
                    queryPurchases()
                }
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        billing?.disconnect()

        System.gc()
    }


    override fun onResume() {
        super.onResume()
        // The flag is reset before the check so that a single click triggers only one recheck.
        if (AppDataUtils.updateClicked) {
            AppDataUtils.updateClicked = false

            // Recheck update again
            showUpdateDialog()
            return
        }
    }

    private fun fetchAdmobConfig() {
        AppDataUtils.initConsentAndData(
            this,
            getString(R.string.admob_app_id),
            false
        ){
            parseConfigJson(it)
        }
    }

    /**
     * Null or empty input skips the save. A JSONException thrown partway through saving keeps
     * whatever was already written. In every case the update check still runs.
     */
    private fun parseConfigJson(jjj: String?) {
        try {
            if (!jjj.isNullOrEmpty()) {
                val jObj = JSONObject(jjj)

                saveConfigFromJson(jObj)
            }
        } catch (e: JSONException) {
            LogUtils.logDebug("", "JSON Parsing error")
        }

        showUpdateDialog()
    }

    private fun saveConfigFromJson(jObj: JSONObject) {
        // Each key is stored only when present, so values saved on earlier launches survive when a
        // key is missing.
        if (jObj.has(MagazineConstant.apiKeyName)) {
            SharePrefUtils.putString(
                MagazineConstant.apiKeyName,
                jObj.getString(MagazineConstant.apiKeyName)
            )
        }

        if (jObj.has(MagazineConstant.domainKey)) {
            SharePrefUtils.putString(
                MagazineConstant.domainKey,
                jObj.getString(MagazineConstant.domainKey)
            )
        }

        if (jObj.has(MagazineConstant.borderCountKey)) {
            SharePrefUtils.putInt(
                MagazineConstant.borderCountKey, jObj.getInt(MagazineConstant.borderCountKey)
            )
        }
        if (jObj.has(MagazineConstant.overlayCountKey)) {
            SharePrefUtils.putInt(
                MagazineConstant.overlayCountKey, jObj.getInt(MagazineConstant.overlayCountKey)
            )
        }
        if (jObj.has(MagazineConstant.textureCountKey)) {
            SharePrefUtils.putInt(
                MagazineConstant.textureCountKey, jObj.getInt(MagazineConstant.textureCountKey)
            )
        }
        if (jObj.has(MagazineConstant.filmyOverlayCountKey)) {
            SharePrefUtils.putInt(
                MagazineConstant.filmyOverlayCountKey, jObj.getInt(MagazineConstant.filmyOverlayCountKey)
            )
        }
        if (jObj.has(MagazineConstant.filterCountKey)) {
            SharePrefUtils.putInt(
                MagazineConstant.filterCountKey, jObj.getInt(MagazineConstant.filterCountKey)
            )
        }
        if (jObj.has(MagazineConstant.scratchesCountKey)) {
            SharePrefUtils.putInt(
                MagazineConstant.scratchesCountKey, jObj.getInt(MagazineConstant.scratchesCountKey)
            )
        }

        // Read back from preferences rather than from the JSON, so a key the JSON lacked falls
        // back to the last stored value or to the literal default. For example, the border count
        // becomes 45 when it was never stored.
        MagazineConstant.unusedCounter = SharePrefUtils.getIntValue(MagazineConstant.borderCountKey, 45)
        MagazineConstant.defaultWidth = SharePrefUtils.getIntValue(MagazineConstant.overlayCountKey, 25)
        MagazineConstant.defaultHeight = SharePrefUtils.getIntValue(MagazineConstant.textureCountKey, 23)
        MagazineConstant.maxWidth = SharePrefUtils.getIntValue(MagazineConstant.filmyOverlayCountKey, 65)
        MagazineConstant.maxHeight = SharePrefUtils.getIntValue(MagazineConstant.filterCountKey, 10)
        MagazineConstant.frameCount = SharePrefUtils.getIntValue(MagazineConstant.scratchesCountKey, 50)
        MagazineConstant.domainValue =
            SharePrefUtils.getStringOrDefault(MagazineConstant.domainKey, "")

        if (jObj.has(MagazineConstant.inAppPurchaseId)) {
            // The in-app entry is itself a JSON string that is parsed again. If it is not valid
            // JSON, the exception reaches the catch in parseConfigJson.
            val inAppJson = JSONObject(jObj.getString(MagazineConstant.inAppPurchaseId))

            if (inAppJson.has(MagazineConstant.weeklySubscriptionId)) {
                SharePrefUtils.putString(
                    MagazineConstant.weeklySubscriptionId,
                    inAppJson.getString(MagazineConstant.weeklySubscriptionId)
                )
            }
            if (inAppJson.has(MagazineConstant.monthlySubscriptionId)) {
                SharePrefUtils.putString(
                    MagazineConstant.monthlySubscriptionId,
                    inAppJson.getString(MagazineConstant.monthlySubscriptionId)
                )
            }
            if (inAppJson.has(MagazineConstant.sixMonthSubscriptionId)) {
                SharePrefUtils.putString(
                    MagazineConstant.sixMonthSubscriptionId,
                    inAppJson.getString(MagazineConstant.sixMonthSubscriptionId)
                )
            }
            if (inAppJson.has(MagazineConstant.newWeeklySubscriptionId)) {
                SharePrefUtils.putString(
                    MagazineConstant.newWeeklySubscriptionId,
                    inAppJson.getString(MagazineConstant.newWeeklySubscriptionId)
                )
            }
            if (inAppJson.has(MagazineConstant.premiumScreenCountKey)) {
                SharePrefUtils.putInt(
                    MagazineConstant.premiumScreenCountKey, inAppJson.getInt(MagazineConstant.premiumScreenCountKey)
                )
            }

        }
    }

    private fun updateAdsFromPurchases() {
        // A null billing client counts as having no purchases of either kind.
        val inApps = billing?.getInAppPurchases() ?: emptyList()
        val subs = billing?.getSubscriptionPurchases() ?: emptyList()

        val enableAds = inApps.isEmpty() && subs.isEmpty()
        AdUtils.setAdsEnabled(!enableAds)
    }


    private fun setupProgressVisibility() {
        val showFirstTime =
            SharePrefUtils.getBoolean(
                "PREF_SPLASH_PROGRESS_SHOW_FIRST_TIME",
                false
            )

        // Only the first launch shows the percentage views; later launches hide them, although the
        // counter keeps running underneath.
        if (!showFirstTime) {
            SharePrefUtils.putBoolean(
                "PREF_SPLASH_PROGRESS_SHOW_FIRST_TIME",
                true
            )

            binding.tvProgress.visibility = View.VISIBLE
            binding.progressBar.visibility = View.VISIBLE

        } else {

            binding.tvProgress.visibility = View.GONE
            binding.sflProgress.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
        }
    }


    private fun startProgressTicker() {
        handler.post(object : Runnable {
            override fun run() {
                if (readyToFinish) return

                // Steps are 3 below 30, 2 below 60 and 1 after that, capped at 90. From 0 that is
                // 10 ticks to 30, 15 ticks to 60 and 30 ticks to 90: 55 ticks of 80 ms, about 4.4
                // s. At 90 the ticker stops rescheduling itself.
                if (progress < 90) {

                    val step = when {
                        progress < 30 -> 3
                        progress < 60 -> 2
                        else -> 1
                    }

                    progress += step
                    progress = minOf(progress, 90)

                    binding.progressBar.progress = progress
                    binding.tvProgress.text = "$progress%"

                    // The shimmer appears only when the progress bar is shown, which is the first
                    // launch.
                    if (progress == 90 && binding.progressBar.isVisible) {
                        binding.sflProgress.visibility = View.VISIBLE
                        binding.sflProgress.startShimmer()
                    }

                    handler.postDelayed(this, 80)
                }
            }
        })
    }

    private fun markAppOpened() {
        // Stores the open time in epoch milliseconds, then passes 86,400,000 ms, one day, to
        // scheduleAlarm.
        SharePrefUtils.putLong(
            "LAST_OPEN_APP",
            System.currentTimeMillis()
        )
        AppUtils.scheduleAlarm(this, 86400000L);

    }

    private fun redirectToNext() {
        CustomFirebaseUtils.logEvent(this, "redirect_to_next_from_splash", null, null)
        // Sets a preference flag before handing control to RedirectionUtils.
        SharePrefUtils.putBoolean("ASK_NOTIFICATION", true)
        RedirectionUtils.redirect(this, true)
    }



}
