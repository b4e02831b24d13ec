/*
 * Offers a weekly subscription and runs the purchase through CustomInAppBilling, reading the
 * product id from SharePrefUtils under MagazineConstant.newWeeklySubscriptionId each time.
 * onCreate reads the splash flags, creates the billing client, then sets up the terms text, click
 * handlers and back handling. When billing reports ready, loadPlanDetails fills in the price and
 * button label. isFromSplash, shared by most methods, decides whether the close button is delayed,
 * whether the terms carry clickable links, and whether leaving opens MainHomeActivity. A
 * successful purchase sends a local "PREMIUM_PURCHASED" broadcast and marks the user premium in
 * AppDataUtils.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.android.billingclient.api.Purchase
import com.android.launcher3.R
import com.android.launcher3.databinding.ActivityWeeklyPremiumBinding
import com.jaltanix.customadstimer.AppDataUtils
import com.jaltanix.custominapppurchase.utils.CustomInAppBilling
import magazine.cover.photo.frame.editor.magazine.adutils.AdUtils
import magazine.cover.photo.frame.editor.magazine.adutils.SetAdData
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.showView
import magazine.cover.photo.frame.editor.magazine.network.ConnectivityReceiver
import magazine.cover.photo.frame.editor.magazine.ui.utils.CustomFirebaseUtils
import magazine.util.SharePrefUtils
import magazine.util.UtilLib

class MagazineWeeklyPremiumActivity : BaseNoLanActivity() {
    lateinit var mBinding: ActivityWeeklyPremiumBinding
    var isFromSplash = false
    var isDirectFromSplash = false
    /**
     * Null until setupBilling runs. startPurchaseFlow and loadPlanDetails dereference it with !!,
     * so they must not run before onCreate has called setupBilling.
     */
    var billing: CustomInAppBilling? = null

    /**
     * Reads the same "IS_FROM_SPLASH" extra that onCreate reads with getBooleanExtra. Both default
     * to false when the extra is missing.
     */
    private fun readSplashExtra() {
        val extras = intent.extras
        if (extras != null) {
            isFromSplash = extras.getBoolean("IS_FROM_SPLASH", false)
        }
    }

    private fun setupOnBackPressed() {
        onBackPressedDispatcher.addCallback(this, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            // Back is consumed in every case but acts only once the close button is visible. Until
            // the splash timer reveals it, pressing back does nothing.
            if (mBinding.ivClose.visibility == View.VISIBLE) {
                AdUtils.showInterstitialAd(this@MagazineWeeklyPremiumActivity, SetAdData.interstitialBackOfWeeklyPremium
                ) { this@MagazineWeeklyPremiumActivity.closeAndNavigate() }
            }
            }
        })
    }

    private fun setupClicks() {
        mBinding.conContinue.setOnClickListener {
            // The purchase starts only when UtilLib.isClickAllowed returns true.
            if (UtilLib.isClickAllowed()) {
                startPurchaseFlow()
            }
        }

        // With a wait of 5 seconds, the timer runs 5000 ms with 1000 ms ticks that do nothing,
        // then onFinish shows the close button. A zero wait, or any launch not from splash, shows
        // it at once.
        val waitSeconds = AppDataUtils.getWaitTimeInSecond()

        // When opened from splash, the close button appears only after the configured wait
        if (isFromSplash && waitSeconds != 0) {
            object : CountDownTimer(waitSeconds * 1000L, 1000) {
                override fun onTick(millisUntilFinished: Long) {}

                override fun onFinish() {
                    mBinding.ivClose.showView()
                }
            }.start()
        } else {
            mBinding.ivClose.showView()
        }

        // The close button goes through the back dispatcher, so it gets the same visibility check
        // and interstitial as a back press.
        mBinding.ivClose.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    /**
     * Billing failures and purchase failures are ignored. Only readiness, which loads plan
     * details, and success produce visible changes.
     */
    fun setupBilling() {
        billing = CustomInAppBilling(
            this, object : CustomInAppBilling.CustomBillingPurchaseListener {
                override fun onBillingReady() {
                    loadPlanDetails()
                }

                override fun onPurchased(s: String?, purchase: Purchase?) {
                    val intent = Intent("PREMIUM_PURCHASED")
                    LocalBroadcastManager.getInstance(this@MagazineWeeklyPremiumActivity)
                        .sendBroadcast(intent)
                    AppDataUtils.setPremiumUser(true)
                    Toast.makeText(
                        this@MagazineWeeklyPremiumActivity,
                        R.string.subscribe_success,
                        Toast.LENGTH_LONG
                    ).show()
                    // From splash it opens MainHomeActivity without calling finish. Otherwise the
                    // screen finishes and returns to its caller.
                    if (isFromSplash) {
                        startActivity(
                            Intent(
                                this@MagazineWeeklyPremiumActivity,
                                MainHomeActivity::class.java
                            )
                        )
                    } else {
                        finish()
                    }
                }

                override fun onPurchaseFailed() {}
                override fun onBillingError() {}
            })
    }

    /**
     * It first asks whether the product is already subscribed. If so it shows a toast, and
     * otherwise it starts the subscribe flow for the same id.
     */
    fun startPurchaseFlow() {
        billing!!.isSubscribed(SharePrefUtils.getStringOrDefault(MagazineConstant.newWeeklySubscriptionId,
            ""
        )
        ) { subscribed ->
            if (subscribed) {
                Toast.makeText(
                    this@MagazineWeeklyPremiumActivity,
                    resources.getString(R.string.premium_this_product_already_active),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                billing!!.subscribe(
                    this@MagazineWeeklyPremiumActivity, SharePrefUtils.getStringOrDefault(
                        MagazineConstant.newWeeklySubscriptionId,
                        ""
                    )
                )
            }
        }
    }

    fun loadPlanDetails() {
        billing!!.getSubscriptionPlanDetails(
            SharePrefUtils.getStringOrDefault(
                MagazineConstant.newWeeklySubscriptionId,
                ""
            )
        ) { details ->
            mBinding.progress.visibility = View.GONE
            // A non-empty price is shown first. Both branches below then replace the text with
            // "price/period", so a price of X with period P shows as "X/P".
            val price = details.price
            if (price != null && price.isNotEmpty()) {
                mBinding.tvWeekNew.text = price
            }
            // A free-trial plan appends the trial period and changes the button to the
            // start-free-trial label. Other plans append the billing period and use the
            // get-premium label.
            if (details.isFreeTrial) {
                val trialPrice = price + "/" + details.freeTrialPeriod
                mBinding.tvWeekNew.text = trialPrice
                mBinding.tvContinueButton.text =
                    resources.getString(R.string.premium_start_free_trial)
            } else {
                val trialPrice = price + "/" + details.billingPeriod
                mBinding.tvWeekNew.text = trialPrice
                mBinding.tvContinueButton.text =
                    resources.getString(R.string.premium_get_premium)
            }
        }
    }

    /**
     * Reached after the back or close interstitial. A splash launch goes on to MainHomeActivity,
     * and this screen finishes either way.
     */
    fun closeAndNavigate() {
        if (isFromSplash) {
            startActivity(Intent(this, MainHomeActivity::class.java))
        }
        finish()
    }

    fun setupTermsText() {
        // Only a splash launch gets the clickable terms and privacy text. Other launches show just
        // the auto-renew notice.
        if (isFromSplash) setupTermsSpans()
        else mBinding.tvTermsAndConditions.setText(R.string.premium_msg_auto_renew)
    }

    fun setupTermsSpans() {
        val terms = getString(R.string.premium_by_continuing_you_agree_to_our) + " " + getString(R.string.premium_terms)
        val and = getString(R.string.premium_and) + " " + getString(R.string.premium_privacy)
        // The message is "<agree phrase> <terms> <and> <privacy> <auto-renew>". Each span covers
        // the first indexOf match of its word, from its start up to start plus the word's length.
        val message = terms + " " + and + " " + getString(R.string.premium_msg_auto_renew)
        val spannable: Spannable = SpannableString(message)
        var startIndex = message.indexOf(getString(R.string.premium_terms))

        var endIndex = startIndex + getString(R.string.premium_terms).length
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val url = AppDataUtils.getTermsAndConditions()
                // An empty terms URL shows terms_not_found, and no connection shows a no-internet
                // toast. Otherwise the URL opens in WebViewActivity under the "URL" extra.
                if (url!!.isNotEmpty()) {
                    if (ConnectivityReceiver.isConnected()) {
                        val intent = Intent(this@MagazineWeeklyPremiumActivity, WebViewActivity::class.java)
                        intent.putExtra("URL", url)
                        startActivity(intent)
                    } else {
                        Toast.makeText(
                            this@MagazineWeeklyPremiumActivity,
                            getString(R.string.no_internet_connection),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    Toast.makeText(this@MagazineWeeklyPremiumActivity, R.string.terms_not_found, Toast.LENGTH_SHORT).show()
                }
            }
        }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The privacy span is located the same way, as the first occurrence of the privacy string
        // anywhere in the message.
        startIndex = message.indexOf(getString(R.string.premium_privacy))
        endIndex = startIndex + getString(R.string.premium_privacy).length
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val policy = AppDataUtils.getPrivacyPolicy()
                // Same checks as the terms span, using the privacy policy URL and the
                // privacy_not_found message.
                if (policy!!.isNotEmpty()) {
                    if (ConnectivityReceiver.isConnected()) {
                        val intent = Intent(this@MagazineWeeklyPremiumActivity, WebViewActivity::class.java)
                        intent.putExtra("URL", policy)
                        startActivity(intent)
                    } else {
                        Toast.makeText(
                            this@MagazineWeeklyPremiumActivity,
                            getString(R.string.no_internet_connection),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    Toast.makeText(
                        this@MagazineWeeklyPremiumActivity,
                        resources.getString(R.string.privacy_not_found),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.tvTermsAndConditions.text = spannable
        mBinding.tvTermsAndConditions.setTextColor(getColor(R.color.colorTextPrimary))
        // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpans,
        // and the links would not respond.
        mBinding.tvTermsAndConditions.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = ActivityWeeklyPremiumBinding.inflate(
            layoutInflater
        )
        setContentView(mBinding.root)

        // The flags must be set before setupTermsText and setupClicks, because both read
        // isFromSplash.
        isFromSplash = intent.getBooleanExtra("IS_FROM_SPLASH", false)
        isDirectFromSplash = intent.getBooleanExtra("is_direct_from_splash", false)

        CustomFirebaseUtils.logEvent(this, "MagazineWeeklyPremiumActivity", "", "")

        readSplashExtra()
        setupBilling()
        setupTermsText()
        setupClicks()
        setupOnBackPressed()
    }

    override fun onDestroy() {
        // Any exception from disconnect is swallowed, so super.onDestroy always runs.
        try {
            if (billing != null) {
                billing!!.disconnect()
            }
        } catch (ignored: Exception) {
        }
        super.onDestroy()
    }
}
