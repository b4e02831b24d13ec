/*
 * Shows a subscription paywall with weekly, monthly and six-month plans, and lets the user restore
 * purchases, pick a plan and start a subscription through CustomInAppBilling. Loading is a chain:
 * once billing reports ready, only the weekly plan is fetched, and its callback then starts the
 * monthly and six-month fetches, whose discount figures are computed from the stored weekly price.
 * The plan handlers write selectedPlan, and the stored price, period and trial fields rebuild the
 * trial message and button label. A successful purchase marks the user premium and then either
 * opens MainHomeActivity or finishes; back navigation makes the same choice after going through
 * the interstitial ad helper.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.android.billingclient.api.Purchase
import com.android.launcher3.R
import com.android.launcher3.databinding.ActivityMagazineInAppPurchaseBinding
import com.jaltanix.customadstimer.AppDataUtils
import com.jaltanix.customadstimer.utils.LogUtils
import com.jaltanix.custominapppurchase.utils.CustomInAppBilling
import com.jaltanix.custominapppurchase.utils.PlanDetails
import magazine.cover.photo.frame.editor.magazine.adutils.AdUtils
import magazine.cover.photo.frame.editor.magazine.adutils.SetAdData
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant
import magazine.cover.photo.frame.editor.magazine.ui.utils.CustomFirebaseUtils
import magazine.util.SharePrefUtils
import magazine.util.UtilLib

class MagazineInAppPurchaseActivity : BaseNoLanActivity() {

    lateinit var mBinding: ActivityMagazineInAppPurchaseBinding
    /**
     * Set to this in onCreate and used as the Context for toasts, intents, ad and billing calls;
     * it is publicly readable but only written here.
     */
    var hostActivity: Activity? = null
        private set

    /**
     * The formatted price, period and trial flag of each plan are filled by its show*Plan callback
     * and read again by the selection handlers; the trial flags start false, so these null strings
     * are not shown before their plan loads.
     */
    private var oneWeekPriceText: String? = null
    private var oneMonthPriceText: String? = null
    private var sixMonthPriceText: String? = null
    /**
     * These set the baseline for the discount display: a month counts as 4 weekly payments and six
     * months as 6 such months, which is 24 weeks.
     */
    private val weeksPerMonth = 4
    private val monthsPerSixMonth = 6

    private var oneWeekPeriod: String? = null
    private var oneMonthPeriod: String? = null
    private var sixMonthPeriod: String? = null

    /**
     * Starts on the six-month plan, which matches the label that showSixMonthPlan sets; it holds a
     * MagazineConstant id, and the product id is looked up in SharePrefUtils using that id as the
     * key.
     */
    private var selectedPlan: String? = MagazineConstant.sixMonthSubscriptionId
    /**
     * Created in initBilling and disconnected in onDestroy; the !! uses elsewhere depend on
     * onCreate having run initBilling.
     */
    private var billing: CustomInAppBilling? = null
    /**
     * Raw prices from PlanDetails.price; oneWeekPrice must be set before the other two plans are
     * shown, because their baseline prices are multiples of it.
     */
    private var sixMonthPrice = 0F
    private var oneMonthPrice = 0F
    private var oneWeekPrice = 0F

    private var sixMonthTrial = false
    private var oneWeekTrial = false
    private var oneMonthTrial = false

    /**
     * Read from the launch extras; if either flag is true, leaving this screen opens
     * MainHomeActivity instead of finishing.
     */
    var isFromSplash: Boolean = false
        private set
    private var isDirectFromSplash: Boolean = false
    var isFromIntroScreen: Boolean = false
        private set

    // ---------------------------------------------------------------------------
    // LIFECYCLE
    // ---------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityMagazineInAppPurchaseBinding.inflate(layoutInflater)
        setContentView(mBinding.getRoot())
        hostActivity = this
        CustomFirebaseUtils.logEvent(this, "MagazineInAppPurchaseActivity", "", "")
        // Extras are read before billing starts, so both flags are already set when a purchase
        // callback decides where to go.
        readIntentExtras()
        isDirectFromSplash = intent.getBooleanExtra("is_direct_from_splash", false)
        // Prices are requested only after the billing listener's onBillingReady fires; until then
        // the plan views are not filled in.
        initBilling()
        initClickListeners()
        initBackPressHandler()
    }

    override fun onDestroy() {
        try {
            // Any disconnect error is swallowed so that super.onDestroy still runs.
            billing?.disconnect()
        } catch (e: Exception) {
        }
        super.onDestroy()
    }

    // ---------------------------------------------------------------------------
    // INIT HELPERS
    // ---------------------------------------------------------------------------

    fun readIntentExtras() {
        // Missing extras leave both flags false, so the default exit is finish().
        intent.extras?.let {
            isFromSplash = it.getBoolean("IS_FROM_SPLASH", false)
            isFromIntroScreen = it.getBoolean("KEY_IS_FROM_INTRO_SCREEN", false)
        }
    }

    private fun initBilling() {
        // The listener passes readiness into the fetch chain; onPurchaseFailed and onBillingError
        // have empty bodies, so the screen stays as it is.
        billing = CustomInAppBilling(this, object : CustomInAppBilling.CustomBillingPurchaseListener {
            override fun onBillingReady() {
                this@MagazineInAppPurchaseActivity.onBillingReady()
            }

            override fun onPurchased(productId: String?, purchase: Purchase?) {
                try {
                    // A PREMIUM_PURCHASED broadcast goes to receivers registered with
                    // LocalBroadcastManager in this app, and then the premium flag is stored
                    // through AppDataUtils.
                    val i = Intent("PREMIUM_PURCHASED")
                    LocalBroadcastManager.getInstance(this@MagazineInAppPurchaseActivity).sendBroadcast(i)
                    AppDataUtils.setPremiumUser(true)
                    Toast.makeText(this@MagazineInAppPurchaseActivity, R.string.subscribe_success, Toast.LENGTH_LONG).show()
                    // This is the same exit choice as exitOrOpenHome; on the splash or intro path
                    // this activity is not finished after it opens home.
                    if (isFromSplash || isFromIntroScreen) {
                        startActivity(Intent(this@MagazineInAppPurchaseActivity.hostActivity, MainHomeActivity::class.java))
                    } else {
                        finish()
                    }
                } catch (e: Exception) {
                    // An exception at any step is caught and logged with empty strings, so the
                    // steps after the failing one are skipped.
                    LogUtils.logDebug("", "")
                }
            }

            override fun onPurchaseFailed() {}
            override fun onBillingError() {}
        })
    }

    private fun initClickListeners() {
        // Every tap is wired here; each handler takes the clicked View, but none of them reads it.
        mBinding.tvRestore.setOnClickListener { view: View? -> onRestoreClick(view) }
        mBinding.ivDiscard.setOnClickListener { view: View? -> onDiscardClick(view) }
        mBinding.conSixMonth.setOnClickListener { view: View? -> onSixMonthSelected(view) }
        mBinding.conOneMonth.setOnClickListener { view: View? -> onOneMonthSelected(view) }
        mBinding.conOneWeek.setOnClickListener { view: View? -> onOneWeekSelected(view) }
        mBinding.conContinue.setOnClickListener { view: View? -> onContinueClick(view) }
        mBinding.tvTermsOfUse.setOnClickListener { view: View? -> openTermsOfUse(view) }
        mBinding.tvPrivacyPolicy.setOnClickListener { view: View? -> openPrivacyPolicy(view) }
    }

    private fun initBackPressHandler() {
        // Registered with this activity as the lifecycle owner and enabled from the start;
        // exitOrOpenHome is handed to AdUtils.showInterstitialAd as its lambda instead of being
        // called directly.
        this@MagazineInAppPurchaseActivity.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                AdUtils.showInterstitialAd(this@MagazineInAppPurchaseActivity.hostActivity, SetAdData.interstitialBackOfInAppPurchase) { exitOrOpenHome() }
            }
        })
    }

    // ---------------------------------------------------------------------------
    // BILLING CALLBACK
    // ---------------------------------------------------------------------------

    private fun onBillingReady() {
        // Only the weekly plan is fetched here; showWeeklyPlan starts the other two.
        fetchWeeklyPlan()
    }

    // ---------------------------------------------------------------------------
    // PLAN FETCH CHAIN  (weekly → set price; monthly → compute %; 6-month → compute %)
    // ---------------------------------------------------------------------------

    private fun fetchWeeklyPlan() {
        // The MagazineConstant id is used as a SharePrefUtils key, and the stored string (or an
        // empty one) is the product id sent to billing.
        billing!!.getSubscriptionPlanDetails(
            SharePrefUtils.getStringOrDefault(MagazineConstant.weeklySubscriptionId, ""),
            { details -> showWeeklyPlan(details) })
    }

    /**
     * Stores the weekly data and reveals its card, then starts the monthly and six-month fetches;
     * starting them only here makes sure oneWeekPrice is set before their callbacks compute
     * discounts from it.
     */
    private fun showWeeklyPlan(details: PlanDetails) {
        oneWeekPrice = details.price.toFloat()
        mBinding.progressBar3.visibility = View.GONE
        mBinding.conInside3.visibility = View.VISIBLE
        mBinding.tvPriceOneWeek.text = details.formattedPrice
        oneWeekPriceText = details.formattedPrice
        oneWeekPeriod = details.period
        oneWeekTrial = details.isFreeTrial

        billing!!.getSubscriptionPlanDetails(
            SharePrefUtils.getStringOrDefault(MagazineConstant.monthlySubscriptionId, ""),
            { details1 -> showOneMonthPlan(details1) })
        billing!!.getSubscriptionPlanDetails(
            SharePrefUtils.getStringOrDefault(MagazineConstant.sixMonthSubscriptionId, ""),
            { details1 -> showSixMonthPlan(details1) })
    }

    private fun showOneMonthPlan(details: PlanDetails) {
        mBinding.tvPriceOneMonth.text = details.formattedPrice
        oneMonthPrice = details.price.toFloat()
        oneMonthPriceText = details.formattedPrice
        oneMonthPeriod = details.period
        // Compares the monthly price with four weekly payments. For example, a weekly price of 100
        // and a monthly price of 300 give an actual price of 400, 300/4 = 75 shown per week, and
        // (400-300)*100/400 = 25 shown as 25% OFF. The actual price is printed from a Float, so it
        // reads ₹400.0.
        val actualMonthlyPrice: Float = weeksPerMonth * oneWeekPrice
        val discountedMonthPrice = oneMonthPrice
        mBinding.progressBar1.visibility = View.GONE
        mBinding.conInside1.visibility = View.VISIBLE
        // The per-week figure is truncated by toInt, so 299/4 = 74.75 shows as 74.
        mBinding.tvPerWeekPriceOneMonth.text = ("\u20b9"
                + (discountedMonthPrice / weeksPerMonth).toInt()
                + " per week")
        mBinding.tvOneMonthOffPercentage.text = ("${roundPercent(((actualMonthlyPrice - discountedMonthPrice) * 100) / actualMonthlyPrice)}% OFF")
        mBinding.tvActualPriceOneMonth.text = ("\u20b9" + actualMonthlyPrice)
        oneMonthTrial = details.isFreeTrial
    }

    private fun showSixMonthPlan(details: PlanDetails) {
        sixMonthPriceText = details.formattedPrice
        mBinding.tvPrice6Month.text = details.formattedPrice
        sixMonthPeriod = details.period
        sixMonthPrice = details.price.toFloat()
        // The six-month baseline is 24 weekly payments: a weekly price of 100 gives 2400, so a
        // six-month price of 1200 shows 50 per week and 50% OFF.
        val actualSixMonthPrice = monthsPerSixMonth * weeksPerMonth * oneWeekPrice
        val discountedSixMonthPrice = sixMonthPrice
        mBinding.progressBar2.visibility = View.GONE
        mBinding.conInside2.visibility = View.VISIBLE
        mBinding.tvPerWeekPrice6Month.text = ("\u20b9"
                + (discountedSixMonthPrice / (monthsPerSixMonth * weeksPerMonth)).toInt()
                + " per week")
        mBinding.tvSixMonthOffPercentage.text = ("${roundPercent(((actualSixMonthPrice - discountedSixMonthPrice) * 100) / actualSixMonthPrice)}% OFF")
        mBinding.tvActualPrice6Month.text = ("\u20b9" + actualSixMonthPrice)
        sixMonthTrial = details.isFreeTrial
        // Six months is the default selection, so its trial flag decides the first button label
        // and trial message.
        if (sixMonthTrial) {
            mBinding.tvTrialMsg.visibility = View.VISIBLE
            mBinding.tvContinueButton.setText(R.string.start_free_trial)
            // The trial message joins the formatted price and the plan period with a slash.
            mBinding.tvTrialMsg.text = "${details.formattedPrice}/${sixMonthPeriod}"
        } else {
            mBinding.tvTrialMsg.visibility = View.GONE
            mBinding.tvContinueButton.setText(R.string.get_premium)
        }
    }

    /**
     * Rounds to the nearest integer, with an exact half going down. For example, 33.7 becomes 34.2
     * and gives 34; 33.3 becomes 33.8 and gives 33; 12.5 becomes 13.0 with a remainder of 0, so
     * f.toInt() returns 12.
     */
    fun roundPercent(f: Float): Int {
        val roundUpTemp = f + 0.5f
        val roundUp = roundUpTemp.toInt()
        return if ((roundUpTemp - roundUp) % 2 == 0f) {
            f.toInt()
        } else roundUp.toInt()
    }

    // ---------------------------------------------------------------------------
    // NAVIGATION
    // ---------------------------------------------------------------------------

    fun exitOrOpenHome() {
        // When launched from splash or intro, this opens MainHomeActivity without finishing;
        // otherwise it finishes and returns to the caller.
        if (isFromSplash || isFromIntroScreen) {
            this@MagazineInAppPurchaseActivity.startActivity(Intent(this@MagazineInAppPurchaseActivity.hostActivity, MainHomeActivity::class.java))
        } else {
            finish()
        }
    }

    // ---------------------------------------------------------------------------
    // USER ACTIONS
    // ---------------------------------------------------------------------------

    fun onRestoreClick(view: View?) {
        // Does nothing when billing is null or its client is not ready; only a ready client
        // queries purchases.
        val cib = billing
        if (cib == null) return
        if (cib.isClientReady()) {
            cib.queryAllPurchases(object : CustomInAppBilling.IPurchasesResponseListener {
                override fun onSuccess() {
                    showRestoreResult()
                }

                override fun onFailure() {
                    Toast.makeText(this@MagazineInAppPurchaseActivity.hostActivity, this@MagazineInAppPurchaseActivity.resources.getString(R.string.nothing_to_restore), Toast.LENGTH_SHORT).show()
                }
            })
        }
    }

    fun showRestoreResult() {
        // The premium flag is overwritten either way: true if any in-app or subscription purchase
        // is listed, false if both lists are empty, so a restore can also clear it.
        val iap = billing!!.getInAppPurchases()
        val sub = billing!!.getSubscriptionPurchases()
        AppDataUtils.setPremiumUser(!iap.isEmpty() || !sub.isEmpty())
        if (iap.isEmpty() && sub.isEmpty()) {
            Toast.makeText(this@MagazineInAppPurchaseActivity.hostActivity, this@MagazineInAppPurchaseActivity.resources.getString(R.string.nothing_to_restore), Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(this@MagazineInAppPurchaseActivity.hostActivity, this@MagazineInAppPurchaseActivity.resources.getString(R.string.restore_successfully), Toast.LENGTH_SHORT).show()
        }
    }

    fun onDiscardClick(view: View?) {
        // Sends the close icon through the back dispatcher, so it runs the same interstitial and
        // exit as system back.
        this@MagazineInAppPurchaseActivity.onBackPressedDispatcher.onBackPressed()
    }

    fun openTermsOfUse(view: View?) {
        // A null link throws at !!; an empty one shows a toast instead of opening WebViewActivity.
        var link = AppDataUtils.getTermsAndConditions()!!
        if (link.length == 0) {
            Toast.makeText(this@MagazineInAppPurchaseActivity, R.string.terms_not_found, Toast.LENGTH_SHORT).show()
            return
        }
        startActivity(Intent(hostActivity, WebViewActivity::class.java).putExtra("URL", link))
    }

    fun openPrivacyPolicy(view: View?) {
        // Same rule as the terms link: null throws at !!, and empty shows privacy_not_found and
        // stays on this screen.
        var link = AppDataUtils.getPrivacyPolicy()!!
        if (link.length == 0) {
            Toast.makeText(this@MagazineInAppPurchaseActivity, this@MagazineInAppPurchaseActivity.resources.getString(R.string.privacy_not_found), Toast.LENGTH_SHORT).show()
            return
        }
        startActivity(Intent(hostActivity, WebViewActivity::class.java).putExtra("URL", link))
    }

    // ---------------------------------------------------------------------------
    // PLAN SELECTION
    // ---------------------------------------------------------------------------

    fun onSixMonthSelected(view: View?) {
        // Each selection handler sets selectedPlan, swaps the three card backgrounds, highlights
        // one per-week label and rebuilds the trial message from the stored plan fields.
        selectedPlan = MagazineConstant.sixMonthSubscriptionId
        mBinding.conOneWeek.background = ContextCompat.getDrawable(this@MagazineInAppPurchaseActivity, R.drawable.premium_button_bg_without_border_not_selected)
        mBinding.conOneMonth.background = ContextCompat.getDrawable(this@MagazineInAppPurchaseActivity, R.drawable.premium_button_bg_with_border)
        mBinding.conSixMonth.background = ContextCompat.getDrawable(this@MagazineInAppPurchaseActivity, R.drawable.premium_button_bg)
        // Index 1 highlights the six-month per-week label; the month handler passes 2 and the week
        // handler 3.
        updatePlanSelectionColors(1)
        if (sixMonthTrial) {
            mBinding.tvTrialMsg.visibility = View.VISIBLE
            mBinding.tvTrialMsg.text = "${sixMonthPriceText}/${sixMonthPeriod}"
            mBinding.tvContinueButton.text = getString(R.string.start_free_trial)
        } else {
            mBinding.tvTrialMsg.visibility = View.GONE
            mBinding.tvContinueButton.text = resources.getString(R.string.get_premium)
        }
    }

    fun onOneMonthSelected(view: View?) {
        selectedPlan = MagazineConstant.monthlySubscriptionId
        mBinding.conOneWeek.background = ContextCompat.getDrawable(this@MagazineInAppPurchaseActivity, R.drawable.premium_button_bg_without_border_not_selected)
        mBinding.conOneMonth.background = ContextCompat.getDrawable(this@MagazineInAppPurchaseActivity, R.drawable.premium_button_bg)
        mBinding.conSixMonth.background = ContextCompat.getDrawable(this@MagazineInAppPurchaseActivity, R.drawable.premium_button_bg_with_border)
        // The message is hidden first and shown again only if this plan has a trial.
        mBinding.tvTrialMsg.visibility = View.GONE
        if (oneMonthTrial) {
            mBinding.tvTrialMsg.visibility = View.VISIBLE
            mBinding.tvTrialMsg.text = "${oneMonthPriceText}/${oneMonthPeriod}"
            mBinding.tvContinueButton.text = getString(R.string.start_free_trial)
        } else {
            mBinding.tvTrialMsg.visibility = View.GONE
            mBinding.tvContinueButton.text = resources.getString(R.string.get_premium)
        }
        updatePlanSelectionColors(2)
    }

    fun onOneWeekSelected(view: View?) {
        selectedPlan = MagazineConstant.weeklySubscriptionId
        mBinding.conOneWeek.background = ContextCompat.getDrawable(this@MagazineInAppPurchaseActivity, R.drawable.premium_button_bg_with_border_not_selected)
        mBinding.conOneMonth.background = ContextCompat.getDrawable(this@MagazineInAppPurchaseActivity, R.drawable.premium_button_bg_with_border)
        mBinding.conSixMonth.background = ContextCompat.getDrawable(this@MagazineInAppPurchaseActivity, R.drawable.premium_button_bg_with_border)
        mBinding.tvTrialMsg.visibility = View.GONE
        if (oneWeekTrial) {
            mBinding.tvTrialMsg.visibility = View.VISIBLE
            mBinding.tvTrialMsg.text = "${oneWeekPriceText}/${oneWeekPeriod}"
            mBinding.tvContinueButton.text = getString(R.string.start_free_trial)
        } else {
            mBinding.tvTrialMsg.visibility = View.GONE
            mBinding.tvContinueButton.text = resources.getString(R.string.get_premium)
        }
        updatePlanSelectionColors(3)
    }

    fun onContinueClick(view: View?) {
        // Returns early when UtilLib.isClickAllowed is false, and also when the selection is null
        // or empty.
        if (!UtilLib.isClickAllowed()) return
        val selectedPlan = selectedPlan ?: return
        if (selectedPlan.isEmpty()) return
        // For each plan, billing is first asked whether its product is already subscribed; the
        // callback then either starts the purchase or shows an already-active toast.
        if (selectedPlan == MagazineConstant.weeklySubscriptionId) {
            billing!!.isSubscribed(
                SharePrefUtils.getStringOrDefault(MagazineConstant.weeklySubscriptionId, ""),
                { b -> onWeekPlanChecked(b) })
        } else if (selectedPlan == MagazineConstant.monthlySubscriptionId) {
            billing!!.isSubscribed(
                SharePrefUtils.getStringOrDefault(MagazineConstant.monthlySubscriptionId, ""),
                { b -> onOneMonthPlanChecked(b) })
        } else if (selectedPlan == MagazineConstant.sixMonthSubscriptionId) {
            billing!!.isSubscribed(
                SharePrefUtils.getStringOrDefault(MagazineConstant.sixMonthSubscriptionId, ""),
                { b -> onSixMonthPlanChecked(b) })
        } else {
            // Reached only when selectedPlan matches none of the three ids.
            Toast.makeText(this@MagazineInAppPurchaseActivity.hostActivity, this@MagazineInAppPurchaseActivity.resources.getString(R.string.activated_subscription_msg), Toast.LENGTH_SHORT).show()
        }
    }

    private fun onWeekPlanChecked(isSubscribed: Boolean) {
        if (!isSubscribed) {
            // The product id is read from SharePrefUtils again; the purchase result comes back
            // through the listener set in initBilling.
            billing!!.subscribe(this@MagazineInAppPurchaseActivity.hostActivity, SharePrefUtils.getStringOrDefault(MagazineConstant.weeklySubscriptionId, ""))
        } else {
            Toast.makeText(this@MagazineInAppPurchaseActivity.hostActivity, this@MagazineInAppPurchaseActivity.resources.getString(R.string.this_plan_already_active), Toast.LENGTH_SHORT).show()
        }
    }

    private fun onOneMonthPlanChecked(isSubscribed: Boolean) {
        if (!isSubscribed) {
            billing!!.subscribe(this@MagazineInAppPurchaseActivity.hostActivity, SharePrefUtils.getStringOrDefault(MagazineConstant.monthlySubscriptionId, ""))
        } else {
            Toast.makeText(this@MagazineInAppPurchaseActivity.hostActivity, this@MagazineInAppPurchaseActivity.resources.getString(R.string.this_plan_already_active), Toast.LENGTH_SHORT).show()
        }
    }

    private fun onSixMonthPlanChecked(isSubscribed: Boolean) {
        if (!isSubscribed) {
            billing!!.subscribe(this@MagazineInAppPurchaseActivity.hostActivity, SharePrefUtils.getStringOrDefault(MagazineConstant.sixMonthSubscriptionId, ""))
        } else {
            Toast.makeText(this@MagazineInAppPurchaseActivity.hostActivity, this@MagazineInAppPurchaseActivity.resources.getString(R.string.this_plan_already_active), Toast.LENGTH_SHORT).show()
        }
    }

    // ---------------------------------------------------------------------------
    // UI HELPERS
    // ---------------------------------------------------------------------------

    fun updatePlanSelectionColors(n: Int) {
        // Resets all nine labels to colorTextPrimary, then turns one per-week label white; an n
        // outside 1 to 3 leaves all of them at the default.
        val defaultColor = getColor(R.color.colorTextPrimary)
        mBinding.tvOneMonth.setTextColor(defaultColor)
        mBinding.tvPriceOneMonth.setTextColor(defaultColor)
        mBinding.tvOneWeek.setTextColor(defaultColor)
        mBinding.tvPriceOneWeek.setTextColor(defaultColor)
        mBinding.tvSixMonth.setTextColor(defaultColor)
        mBinding.tvPrice6Month.setTextColor(defaultColor)
        mBinding.tvPerWeekPrice6Month.setTextColor(defaultColor)
        mBinding.tvPerWeekPriceOneMonth.setTextColor(defaultColor)
        mBinding.tvPerWeek.setTextColor(defaultColor)
        val selectedColor = getColor(R.color.white)
        when (n) {
            1 -> mBinding.tvPerWeekPrice6Month.setTextColor(selectedColor)
            2 -> mBinding.tvPerWeekPriceOneMonth.setTextColor(selectedColor)
            3 -> mBinding.tvPerWeek.setTextColor(selectedColor)
        }
    }
}
