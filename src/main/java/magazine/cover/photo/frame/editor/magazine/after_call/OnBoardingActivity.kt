/*
 * Shows a three-page onboarding pager that advances by itself, and asks for permissions when the
 * continue button is pressed. The flow goes in order: first READ_PHONE_STATE if it is missing,
 * then the draw-over-other-apps settings screen, then RedirectionUtils.redirect. The overlay
 * screen is opened through a result launcher, or directly as a fallback. In both cases a
 * main-thread poll watches Settings.canDrawOverlays and redirects once it turns true. The
 * auto-scroll runnable is posted in onResume, removed in onPause and posted again on every page
 * selection, so it keeps going without posting itself.
 */
package magazine.cover.photo.frame.editor.magazine.after_call

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.android.launcher3.R
import com.android.launcher3.databinding.ActivityOnBoardingBinding
import com.jaltanix.customadstimer.AppDataUtils
import com.jaltanix.customadstimer.utils.LogUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import magazine.cover.photo.frame.editor.magazine.adutils.AdUtils
import magazine.cover.photo.frame.editor.magazine.after_call.dotsindicator.showToast
import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.BaseActivity
import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.WebViewActivity
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant
import magazine.cover.photo.frame.editor.magazine.ui.utils.CustomFirebaseUtils
import magazine.util.SharePrefUtils

class OnBoardingActivity : BaseActivity() {

    /**
     * Milliseconds between automatic page advances; the timer restarts from this value on every
     * page selection.
     */
    private val autoScrollDelay = 2500L
    private val autoScrollHandler = Handler(Looper.getMainLooper())
    /**
     * Moves to the next page and wraps after the last one. With 3 pages, page 1 goes to 2 and page
     * 2 goes to 0 because 3-1 > 2 is false. With no adapter, itemCount is 0, so it always goes to
     * 0.
     */
    private val autoScrollRunnable = Runnable {
        val adapter = binding.idViewPager.adapter
        val itemCount = adapter?.itemCount ?: 0
        val nextItem = if (itemCount - 1 > binding.idViewPager.currentItem) {
            binding.idViewPager.currentItem + 1
        } else {
            0
        }
        binding.idViewPager.setCurrentItem(nextItem)
    }
    /**
     * Main-looper handler for the overlay poll; its runnable is built on first use in
     * startOverlayPolling and kept so it can be removed later.
     */
    private var overlayCheckHandler = Handler(Looper.getMainLooper())
    private var overlayCheckRunnable: Runnable? = null
    private val phoneStatePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (!isGranted) {
                SharePrefUtils.incrementInt("key_permission_phone_state")
            } else {
                CustomFirebaseUtils.logEvent(
                    this@OnBoardingActivity,
                    MagazineConstant.phoneStatePermissionGrantedKey,
                    "",
                    ""
                )
                logPermissionsGranted()
            }
            checkPermissionsAndProceed()
        }
    private var overlayPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            overlayCheckRunnable?.let { overlayCheckHandler.removeCallbacks(it) }
            logPermissionsGranted()
            redirectToNextScreen()
        }
    private lateinit var binding: ActivityOnBoardingBinding
    /**
     * Read from the "IS_FROM_SPLASH" extra and passed on to RedirectionUtils.
     */
    private var isFromSplash: Boolean = false

    /**
     * Added to Dispatchers.Main in both coroutines launched here, so an exception thrown inside
     * them goes nowhere further.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, _ ->
    }

    /**
     * The phone-state result, the overlay result and the poll all call this, so the both-granted
     * event can be logged more than once.
     */
    private fun logPermissionsGranted() {
        if (hasPhoneStateAndOverlayPermission()) {
            CustomFirebaseUtils.logEvent(
                this@OnBoardingActivity,
                MagazineConstant.bothPermissionGrantedKey,
                "",
                ""
            )
        }
    }

    private fun checkPermissionsAndProceed() {
        if (!canDrawOverlays()) {
            requestOverlayPermission()
        } else {
            redirectToNextScreen()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnBoardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Onboarding is marked as seen as soon as the screen is created, before any permission is
        // handled.
        SharePrefUtils.putBoolean(MagazineConstant.onBoardingKey, true)
        isFromSplash = intent.getBooleanExtra("IS_FROM_SPLASH", false)
        setupViewPager()
        setupClickListeners()
        // Back skips the permission steps and redirects straight away.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    redirectToNextScreen()
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // The first automatic advance comes 2.5 s after resume; onPause cancels it.
        autoScrollHandler.postDelayed(autoScrollRunnable, autoScrollDelay)
    }

    override fun onPause() {
        super.onPause()
        try {
            autoScrollHandler.removeCallbacks(autoScrollRunnable)
        } catch (_: Throwable) {
        }
    }

    private fun redirectToNextScreen() {
        // The overlay result and the poll can both reach this, so the redirect is skipped once the
        // activity is finishing or destroyed.
        if (!isFinishing && !isDestroyed) {
            RedirectionUtils.redirect(this@OnBoardingActivity, isFromSplash)
        }
    }

    private fun setupClickListeners() {
        binding.btnContinue.setSafeClickListener(this) {
            // When phone state is missing, only the request is made here; its result callback goes
            // on to the overlay step.
            if (!hasReadPhoneStatePermission()) {
                requestPhoneStatePermission()
            } else {
                checkPermissionsAndProceed()
            }
        }
        binding.tvPrivacy.setSafeClickListener(this) {
            if (hasInternet(this@OnBoardingActivity)) {
                val tcUrl = AppDataUtils.getTermsAndConditions()!!
                // An empty terms URL shows a toast instead of opening WebViewActivity.
                if (tcUrl.isEmpty()) {
                    showToast(getString(R.string.terms_not_found))
                } else {
                    Intent(this, WebViewActivity::class.java).apply {
                        putExtra("URL", tcUrl)
                    }.also(this::startActivity)
                }
            } else {
                showToast(getString(R.string.check_internet_connection))
            }
        }
    }

    private fun showHintScreen() {
        lifecycleScope.launch(Dispatchers.Main + exceptionHandler) {
            // Waits 750 ms after the overlay settings screen was started before opening
            // AfterCallHintActivity; a failed start is only logged.
            delay(750)
            try {
                startActivity(Intent(this@OnBoardingActivity, AfterCallHintActivity::class.java))
            } catch (_: Throwable) {
                LogUtils.logDebug(
                    "TAG",
                    "Hint screen start failed"
                )
            }
        }
    }

    private fun requestOverlayPermission() {
        // When the permission is already held, nothing is launched and the flow goes straight to
        // redirect.
        if (canDrawOverlays()) {
            redirectToNextScreen()
            return
        }
        lifecycleScope.launch(Dispatchers.Main + exceptionHandler) {
            val packageUri = Uri.parse("package:$packageName")
            // AdUtils.enableAds() is in the same runCatching, so if it throws, the launch counts
            // as failed and the direct fallback is used.
            val launcherResult = runCatching {
                AdUtils.enableAds()
                overlayPermissionLauncher.launch(
                    Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        packageUri
                    ).addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                )
            }
            if (launcherResult.isFailure) {
                LogUtils.logDebug(
                    "TAG",
                    "overlayPermissionLauncher failed"
                )
            }
            if (launcherResult.isSuccess) {
                startOverlayPolling()
                showHintScreen()
                return@launch
            }
            // Fall back to opening the overlay settings directly
            runCatching {
                // This fallback uses NEW_TASK and delivers no result to overlayPermissionLauncher,
                // so only the poll can redirect from here.
                startActivity(
                    Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        packageUri
                    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }.onSuccess {
                startOverlayPolling()
                showHintScreen()
            }.onFailure {
                LogUtils.logDebug(
                    "TAG",
                    "Overlay Settings start failed"
                )
            }
        }
    }

    private fun requestPhoneStatePermission() {
        if (!hasReadPhoneStatePermission()) {
            phoneStatePermissionLauncher.launch(Manifest.permission.READ_PHONE_STATE)
        }
    }

    private fun setupViewPager() {
        val adapter = ViewPagerAdapter(this)
        binding.idViewPager.adapter = adapter
        binding.idViewPager.isUserInputEnabled = true
        // With 3 pages, a limit of 3 keeps every page fragment alive.
        binding.idViewPager.offscreenPageLimit = 3
        binding.idViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Fires for both swipes and automatic advances. It cancels the pending advance and
            // posts a new one, so a manual swipe restarts the 2.5 s wait.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                try {
                    autoScrollHandler.removeCallbacks(autoScrollRunnable)
                } catch (_: Throwable) {
                }
                autoScrollHandler.postDelayed(autoScrollRunnable, autoScrollDelay)
            }
        })
    }

    /**
     * The first check runs after 500 ms, then every 100 ms until the permission is granted.
     * Removing any pending post first keeps a single chain, and the same runnable object is reused
     * on later calls.
     */
    private fun startOverlayPolling() {
        if (canDrawOverlays()) {
            redirectToNextScreen()
            return
        }
        overlayCheckRunnable?.let { overlayCheckHandler.removeCallbacks(it) }
        if (overlayCheckRunnable == null) {
            overlayCheckRunnable = object : Runnable {
                override fun run() {
                    if (Settings.canDrawOverlays(this@OnBoardingActivity)) {
                        overlayCheckRunnable?.let { overlayCheckHandler.removeCallbacks(it) }
                        if (this@OnBoardingActivity.canDrawOverlays()) {
                            logPermissionsGranted()
                            CustomFirebaseUtils.logEvent(
                                this@OnBoardingActivity,
                                MagazineConstant.overlayPermissionGrantedKey,
                                "",
                                ""
                            )
                            redirectToNextScreen()
                        }
                    } else {
                        // Re-posts itself; this chain only ends when the permission is granted or
                        // onDestroy removes it.
                        overlayCheckHandler.postDelayed(this, 100)
                    }
                }
            }
        }
        overlayCheckRunnable?.let { overlayCheckHandler.postDelayed(it, 500) }
    }

    /**
     * A fixed count of 3 pages; each position 0 to 2 is handed to OnBoardingFragment.newInstance.
     */
    class ViewPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        override fun getItemCount(): Int = 3
        override fun createFragment(position: Int): Fragment =
            OnBoardingFragment.newInstance(position)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the overlay poll; the auto-scroll runnable was already removed in onPause.
        overlayCheckRunnable?.let { overlayCheckHandler.removeCallbacks(it) }
    }
}
