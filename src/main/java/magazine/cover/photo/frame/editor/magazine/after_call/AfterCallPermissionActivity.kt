/*
 * Guides the user through granting the phone-state runtime permission and the draw-over-other-apps
 * permission, then hands off to RedirectionUtils.redirect with the splash flag read from the
 * launching intent. The Allow button asks for phone state first; continueAfterPermissionCheck then
 * either asks for the overlay permission or redirects. The overlay permission is granted in system
 * Settings, so besides the activity-result callback a main-thread Handler polls for it, and a hint
 * activity is started 750 ms after Settings opens. Phone-state denials are counted in shared
 * preferences and later lead to a dialog that opens the app details page, while onResume redraws
 * both status rows on every return.
 */
package magazine.cover.photo.frame.editor.magazine.after_call

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import com.android.launcher3.R
import com.android.launcher3.databinding.ActivityAfterCallPermissionBinding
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

class AfterCallPermissionActivity : BaseActivity() {

    private lateinit var binding: ActivityAfterCallPermissionBinding
    /**
     * Read once in onCreate from the "IS_FROM_SPLASH" extra, false when absent, and passed
     * unchanged to every redirect.
     */
    private var isFromSplash: Boolean = false

    /**
     * Created on the first startOverlayPolling call and reused after that; it stays null until
     * then, so the removeCallbacks calls before that point do nothing.
     */
    private var overlayPollRunnable: Runnable? = null
    /**
     * Bound to the main looper, so the poll runs on the UI thread and can start activities and
     * touch the activity's state directly.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Catches and drops any uncaught exception from the coroutines launched with it; those
     * coroutines also wrap their activity starts in runCatching and log failures.
     */
    private val exceptionHandler =
        CoroutineExceptionHandler { _, _ -> }


    /**
     * All three launchers are registered as property initializers, before onCreate, because the
     * Activity Result API only accepts registration before the activity reaches STARTED.
     */
    private val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            handleSettingsResult(it)
        }

    /**
     * Receives a single Boolean, true when READ_PHONE_STATE was granted in the system dialog.
     */
    private val phoneStatePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            handlePhoneStatePermissionResult(it)
        }

    /**
     * The result code from the overlay settings screen is ignored; handleOverlayResult re-reads
     * both permissions instead.
     */
    private var overlayLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) {
        handleOverlayResult(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAfterCallPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        isFromSplash = intent.getBooleanExtra("IS_FROM_SPLASH", false)

        setupTermsText()

        setupClickListeners()

        // Back never finishes this screen. The callback stays enabled and only flashes the rows
        // whose permissions are still missing.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                animateMissingPermissions()
            }
        }
        onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onResume() {
        super.onResume()

        // Both flags are recomputed on each resume, so coming back from Settings or a permission
        // dialog refreshes the rows without any other signal.
        val isOverlayGranted = this.canDrawOverlays()
        val isPhoneGranted = this.hasReadPhoneStatePermission()


        updateStatusIcon(isOverlayGranted, binding.ivDisplayOverlay)
        updateStatusIcon(isPhoneGranted, binding.ivPhoneState)

        // This check mark follows the overlay flag, and the one below follows the phone-state
        // flag.
        binding.ivCheckNotification.setImageResource(
            if (isOverlayGranted) R.drawable.ic_select_radio_button
            else R.drawable.ic_unselected_item
        )

        binding.ivCheckPhoneState.setImageResource(
            if (isPhoneGranted) R.drawable.ic_select_radio_button
            else R.drawable.ic_unselected_item
        )



    }


    override fun onDestroy() {
        // Drops a pending poll so it cannot fire after destruction; if polling never started, the
        // runnable is null and nothing happens.
        overlayPollRunnable?.let(handler::removeCallbacks)
        super.onDestroy()
    }

    private fun setupClickListeners() {

        binding.btnAllowPermission.setSafeClickListener(this, ::handleAllowClick)

        binding.clOverlay.setSafeClickListener(this, ::handleOverlayClick)

        binding.clPhoneState.setSafeClickListener(this, ::handlePhoneStateClick)
    }

    /**
     * The order is fixed: phone state is requested first, and only once it is held does the flow
     * move on to the overlay step.
     */
    private fun handleAllowClick(view: View) {

        if (!this.hasReadPhoneStatePermission()) {
            requestPhoneStatePermission()
        } else {
            continueAfterPermissionCheck()
        }
    }
    /**
     * The row clicks request only their own permission and do nothing when it is already held.
     */
    private fun handleOverlayClick(view: View) {
        if (!this.canDrawOverlays()) {
            requestOverlayPermission()
        }
    }

    private fun handlePhoneStateClick(view: View) {
        if (!this.hasReadPhoneStatePermission()) {
            requestPhoneStatePermission()
        }
    }

    /**
     * Redirects only when both permissions hold. If phone state is still missing, this callback
     * does nothing and the screen stays visible.
     */
    private fun handleOverlayResult(result: ActivityResult) {
        if (this.canDrawOverlays() && this.hasReadPhoneStatePermission()) {
            redirectToNextScreen()
        }
    }

    private fun handlePhoneStatePermissionResult(granted: Boolean) {
        if (!granted) {
            // Counts denials only. Grants never touch the counter.
            SharePrefUtils.incrementInt("key_permission_phone_state")

        } else {
            CustomFirebaseUtils.logEvent(this, MagazineConstant.phoneStatePermissionGrantedKey, "", "")
            logOverlayPermissionEvent()
        }

        // The counter is only incremented on denial, and nothing in this class lowers it, so from
        // the second counted denial every later denial opens the settings dialog.
        if (!granted && SharePrefUtils.getIntOrZero("key_permission_phone_state") >= 2) {
            // The dialog's answer is not checked; handleSettingsDialogResult opens the app details
            // page whatever it returns.
            showPermissionDialog(this) { ok ->
                handleSettingsDialogResult(ok)
            }
        } else if (this.hasReadPhoneStatePermission()) {
            continueAfterPermissionCheck()
        }
    }

    private fun handleSettingsDialogResult(dialogResult: Boolean) {
        AdUtils.enableAds()
        openAppDetailsSettings()
    }

    /**
     * The settings result code is ignored. Only a fresh permission check decides whether the flow
     * continues.
     */
    private fun handleSettingsResult(result: ActivityResult) {
        if (this.hasReadPhoneStatePermission()) {
            CustomFirebaseUtils.logEvent(this, MagazineConstant.phoneStatePermissionGrantedKey, "", "")
            logOverlayPermissionEvent()
            continueAfterPermissionCheck()
        }
    }

    private fun logOverlayPermissionEvent() {
        // Called after each single grant, so the combined event is logged by whichever grant
        // completes the pair.
        if (this.hasPhoneStateAndOverlayPermission()) {
            CustomFirebaseUtils.logEvent(
                this,
                MagazineConstant.bothPermissionGrantedKey,
                "",
                ""
            )
        }
    }

    /**
     * Shared continuation once phone state is held: overlay missing leads to the overlay request,
     * otherwise straight to the redirect.
     */
    private fun continueAfterPermissionCheck() {
        if (!this.canDrawOverlays()) {
            requestOverlayPermission()
        } else {
            redirectToNextScreen()
        }
    }

    private fun redirectToNextScreen() {
        RedirectionUtils.redirect(this, isFromSplash)
    }

    private fun openAppDetailsSettings() {

        // A "package:" URI with this app's package name makes the details-settings action open
        // this app's own page.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = "package:$packageName".toUri()
        }

        // The guide is posted with a 750 ms delay, so Settings is launched first and the guide
        // then opens on top of it.
        postPermissionsHintScreen()
        settingsLauncher.launch(intent)

    }



    private fun animateMissingPermissions() {

        // Fades from 0 to 1 over 500 ms after a 20 ms offset; repeatCount 2 with REVERSE plays in,
        // out, in, about 1.5 s in total, ending fully visible.
        val fadeAnim = AlphaAnimation(0.0f, 1.0f).apply {
            duration = 500
            startOffset = 20
            repeatMode = Animation.REVERSE
            repeatCount = 2
        }

        // The same animation object is started on both rows when both are missing, so they flash
        // together.
        if (!this.canDrawOverlays()) {
            binding.clOverlay.startAnimation(fadeAnim)
        }

        if (!this.hasReadPhoneStatePermission()) {
            binding.clPhoneState.startAnimation(fadeAnim)
        }

    }

    private fun setupTermsText() {

        val fullText = getString(R.string.warning_terms_and_privacy)

        val spannable = SpannableString(fullText)

        val term = getString(R.string.terms_of_service)

        val privacy = getString(R.string.privacy_policy_new)

        // indexOf returns -1 when the translated link phrase is not an exact substring of the
        // sentence; the span is then skipped and that phrase stays plain text.
        val termStart = fullText.indexOf(term)

        val privacyStart = fullText.indexOf(privacy)

        val linkColor = ContextCompat.getColor(this, R.color.colorPrimaryBlue)


        if (termStart >= 0) {
            // The span covers [termStart, termStart + term.length). For example, a start of 10 and
            // a 16-character phrase covers indices 10 to 25.
            spannable.setSpan(
                object : ClickableSpan() {

                    override fun onClick(widget: View) {

                        // Connectivity is checked before the URL is read. No network shows a
                        // toast, and an empty URL shows a "not found" toast instead of opening the
                        // web view.
                        if (hasInternet(this@AfterCallPermissionActivity)) {
                            val termsUrl =
                                AppDataUtils.getTermsAndConditions()!!

                            if (termsUrl.isEmpty()) {
                                this@AfterCallPermissionActivity.showToast(
                                    getString(R.string.terms_not_found)
                                )
                                return
                            }

                            val intent = Intent(
                                this@AfterCallPermissionActivity,
                                WebViewActivity::class.java
                            ).apply {
                                putExtra("URL", termsUrl)
                            }
                            startActivity(intent)
                        } else {
                            this@AfterCallPermissionActivity.showToast(
                                getString(R.string.check_internet_connection)
                            )
                        }
                    }

                    // Replaces the default link style with an underline and the primary blue color
                    // resolved once before the spans were built.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = true
                        ds.color = linkColor
                    }

                },
                termStart,
                termStart + term.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        if (privacyStart >= 0) {
            spannable.setSpan(
                object : ClickableSpan() {

                    override fun onClick(widget: View) {

                        if (hasInternet(this@AfterCallPermissionActivity)) {
                            // Same flow as the terms link, using the privacy-policy URL and its
                            // own "not found" message.
                            val privacyUrl = AppDataUtils.getPrivacyPolicy()!!

                            if (privacyUrl.isEmpty()) {
                                this@AfterCallPermissionActivity.showToast(
                                    getString(R.string.privacy_not_found)
                                )
                                return
                            }

                            val intent = Intent(
                                this@AfterCallPermissionActivity,
                                WebViewActivity::class.java
                            ).apply {
                                putExtra("URL", privacyUrl)
                            }
                            startActivity(intent)
                        } else {
                            this@AfterCallPermissionActivity.showToast(
                                getString(R.string.check_internet_connection)
                            )
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = true
                        ds.color = linkColor
                    }

                },
                privacyStart,
                privacyStart + privacy.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.textTermsAndPrivacy.apply {
            text = spannable
            // LinkMovementMethod is what routes taps to the ClickableSpans. The transparent
            // highlight hides the press background on the tapped phrase.
            movementMethod = LinkMovementMethod.getInstance()
            setTextIsSelectable(false)
            highlightColor = Color.TRANSPARENT
        }

    }

    /**
     * Opens [AfterCallHintActivity] after a short delay.
     */
    private fun postOverlayHintScreen() {

        // lifecycleScope cancels the coroutine when the activity is destroyed, so a destroy during
        // the 750 ms delay means the hint never starts.
        lifecycleScope.launch(Dispatchers.Main + exceptionHandler) {

            delay(750)

            // A failed start is logged and does not propagate.
            runCatching {
                val i = Intent(
                    this@AfterCallPermissionActivity,
                    AfterCallHintActivity::class.java
                )
                startActivity(i)
            }.onFailure { e ->
                LogUtils.logDebug("TAG", "Hint screen start failed")
            }
        }
    }

    private fun postPermissionsHintScreen() {

        // Same delayed start as the overlay hint, but it opens GuidePermissionActivity and is used
        // only before the app details page.
        lifecycleScope.launch(Dispatchers.Main + exceptionHandler) {

            delay(750)

            runCatching {
                val i = Intent(
                    this@AfterCallPermissionActivity,
                    GuidePermissionActivity::class.java
                )
                startActivity(i)
            }.onFailure { e ->
                LogUtils.logDebug("TAG", "Hint screen start failed")
            }
        }
    }


    private fun requestOverlayPermission() {


        // Redirects at once when the overlay permission is already held, without opening Settings.
        if (this.canDrawOverlays()) {
            redirectToNextScreen()
            return
        }

        lifecycleScope.launch(Dispatchers.Main + exceptionHandler) {

            val packageUri = "package:$packageName".toUri()

            val launchResult = runCatching {
                // Called before leaving the app for Settings, as is also done before the app
                // details page.
                AdUtils.enableAds()

                // Removes any pending poll before launching Settings, so that startOverlayPolling
                // can queue one fresh chain.
                overlayPollRunnable?.let(handler::removeCallbacks)
                overlayLauncher.launch(
                    Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        packageUri
                    ).apply {
                        // NO_HISTORY keeps the overlay settings screen out of the back stack once
                        // the user leaves it.
                        addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                    }
                )
            }.onFailure { e ->

                LogUtils.logDebug("TAG", "overlayPermissionLauncher failed")
            }

            // Polling and the hint start only when the launcher call did not throw. Otherwise the
            // code falls through to the plain startActivity attempt.
            if (launchResult.isSuccess) {

                // Poll for the permission while the user is in Settings.
                startOverlayPolling()

                // Show the hint screen.
                postOverlayHintScreen()
                return@launch
            }

            // Fall back to opening the overlay settings directly.
            runCatching {

                // This path uses startActivity, so handleOverlayResult never fires, and detecting
                // the grant is left entirely to polling.
                startActivity(
                    Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        packageUri
                    ).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                    }
                )
            }.onSuccess {

                startOverlayPolling()

                // Show the hint screen.
                postOverlayHintScreen()

            }.onFailure { ex ->
                LogUtils.logDebug("TAG", "Overlay Settings start failed")
            }
        }
    }

    private fun requestPhoneStatePermission() {
        // Guard so the system dialog is requested only while the permission is missing.
        if (!this.hasReadPhoneStatePermission()) {
            phoneStatePermissionLauncher.launch(Manifest.permission.READ_PHONE_STATE)
        }
    }

    private fun startOverlayPolling() {
        // An already-held permission redirects at once and no poll is queued.
        if (this.canDrawOverlays()) {
            redirectToNextScreen()
            return
        }

        // If an old polling runnable exists, remove it to avoid duplicates.
        overlayPollRunnable?.let(handler::removeCallbacks)

        // The runnable is built once and reuses itself. The first check runs 500 ms after this
        // call, then every 100 ms, so a grant at 1.23 s is seen at the 1.3 s check.
        if (overlayPollRunnable == null) {
            overlayPollRunnable = (object : Runnable {
                override fun run() {

                    // Checks with the platform Settings.canDrawOverlays, then checks again below
                    // with the activity's own canDrawOverlays before acting.
                    if (Settings.canDrawOverlays(this@AfterCallPermissionActivity)) {

                        // Permission granted — stop polling and proceed.
                        overlayPollRunnable?.let(handler::removeCallbacks)

                        if (this@AfterCallPermissionActivity.canDrawOverlays()) {
                            CustomFirebaseUtils.logEvent(
                                this@AfterCallPermissionActivity,
                                MagazineConstant.overlayPermissionGrantedKey,
                                "",
                                ""
                            )
                            // Logs the overlay grant and then, if phone state is also held, the
                            // combined event.
                            logOverlayPermissionEvent()
                            if (this@AfterCallPermissionActivity.hasReadPhoneStatePermission()) {
                                redirectToNextScreen()
                            } else {
                                // Phone state is still missing, so this activity is brought back
                                // to the front. REORDER_TO_FRONT reuses the existing instance in
                                // the task, and its onResume then refreshes the rows.
                                val intent = Intent(
                                    this@AfterCallPermissionActivity,
                                    AfterCallPermissionActivity::class.java
                                )
                                intent .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                                startActivity(intent)
                            }
                        }
                    } else {

                        // Continue polling every 100ms until permission is granted.
                        handler.postDelayed(this, 100)
                    }
                }
            })
        }

        // Start polling after a short delay.
        overlayPollRunnable?.let { handler.postDelayed(it, 500) }
    }

    /**
     * Granted rows get the primary blue tint, and missing ones get the description tint.
     */
    private fun updateStatusIcon(granted: Boolean, iconView: ImageView) {
        if (granted) {
            iconView.setPrimaryBlueTint()
        } else {
            iconView.setDescriptionTint()
        }
    }
}
