/*
 * Shows a screen for users who already have premium, with a close icon and links to the terms of
 * use and privacy policy, which open in WebViewActivity. The close icon goes through the back
 * dispatcher, so it shares one callback with system back.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import com.android.launcher3.R
import com.android.launcher3.databinding.ActivityPremiumUsersBinding
import com.jaltanix.customadstimer.AppDataUtils

class MagazinePremiumUsersActivity : BaseNoLanActivity() {

    private lateinit var mBinding: ActivityPremiumUsersBinding
    var hostActivity: Activity? = null
        private set
    /**
     * Fixed at false and never reassigned, so back navigation takes the finish() branch.
     */
    val isPremium = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityPremiumUsersBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // Kept as the Context for the intents that open MainHomeActivity and WebViewActivity.
        hostActivity = this
        setupListeners()
    }

    // ---------------------------------------------------------------------------
    // LISTENERS
    // ---------------------------------------------------------------------------

    private fun setupListeners() {
        // Back button and system back both respect isPremium flag
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isPremium) {
                    startActivity(Intent(hostActivity, MainHomeActivity::class.java))
                } else {
                    finish()
                }
            }
        })

        mBinding.ivClose.setOnClickListener { view -> onCloseClick(view) }
        mBinding.tvTermsOfUse.setOnClickListener { view -> openTermsOfUse(view) }
        mBinding.tvPrivacyPolicy.setOnClickListener { view -> openPrivacyPolicy(view) }
    }

    // ---------------------------------------------------------------------------
    // USER ACTIONS
    // ---------------------------------------------------------------------------

    fun onCloseClick(view: View?) {
        // Calling the dispatcher instead of finish() keeps the close icon on the same path as the
        // back callback registered above.
        this@MagazinePremiumUsersActivity.onBackPressedDispatcher.onBackPressed()
    }

    fun openTermsOfUse(view: View?) {
        // A null link throws at !!; an empty one shows terms_not_found and stays on this screen.
        var link = AppDataUtils.getTermsAndConditions()!!
        if (link.length == 0) {
            Toast.makeText(this@MagazinePremiumUsersActivity, R.string.terms_not_found, Toast.LENGTH_SHORT).show()
            return
        }
        startActivity(Intent(hostActivity, WebViewActivity::class.java).putExtra("URL", link))
    }

    fun openPrivacyPolicy(view: View?) {
        // Same rule for the privacy link: null throws, and empty shows privacy_not_found instead
        // of opening WebViewActivity.
        var link = AppDataUtils.getPrivacyPolicy()!!
        if (link.length == 0) {
            Toast.makeText(this@MagazinePremiumUsersActivity, this@MagazinePremiumUsersActivity.resources.getString(R.string.privacy_not_found), Toast.LENGTH_SHORT).show()
            return
        }
        startActivity(Intent(hostActivity, WebViewActivity::class.java).putExtra("URL", link))
    }
}
