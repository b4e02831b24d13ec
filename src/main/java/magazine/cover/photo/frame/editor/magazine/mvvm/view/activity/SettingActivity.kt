/*
 * Shows a settings screen whose rows open sharing, language, after-call and privacy screens.
 * onCreate inflates the binding and then wires every click listener in setupViews. Each row
 * handler first checks UtilLib.isClickAllowed and does nothing when that returns false.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.android.launcher3.R
import com.android.launcher3.databinding.ActivitySettingBinding
import com.jaltanix.aftercall.AfterCallSettingActivity
import com.jaltanix.customadstimer.AppDataUtils
import magazine.util.UtilLib

class SettingActivity : BaseActivity() {
    /**
     * Assigned in onCreate before setupViews reads it; because it is lateinit, any earlier access
     * throws.
     */
    private lateinit var mBinding: ActivitySettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        setupViews()
    }

    private fun setupViews() {
        // The version text is a format string filled with a fixed literal, not read from the
        // installed package.
        mBinding.tvVersion.text = getString(R.string.version_setting, "6.0.2")

        mBinding.relShareApp.setOnClickListener { shareApp() }
        mBinding.relLanguage.setOnClickListener { openLanguage() }
        mBinding.relAfterCall.setOnClickListener { openAfterCall() }
        mBinding.relPrivacy.setOnClickListener { openPrivacy() }
        mBinding.ivBack.setOnClickListener { finish() }
    }

    private fun shareApp() {
        if (UtilLib.isClickAllowed()) {
            // Plain-text share whose body is the share suggestion string followed by the store
            // page URL built from this app's package name.
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_SUBJECT, getString(com.android.launcher3.R.string.app_name))
                putExtra(
                    Intent.EXTRA_TEXT,
                    getString(R.string.share_suggetion) + Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
                type = "text/plain"
            }
            // Wrapped in a chooser so the user picks the target app each time.
            this.startActivity(
                Intent.createChooser(
                    sendIntent,
                    this.getString(R.string.share_via)
                )
            )
        }
    }

    private fun openLanguage() {
        if (UtilLib.isClickAllowed()) {
            startActivity(Intent(this, LanguageActivity::class.java))
        }
    }

    private fun openAfterCall() {
        if (UtilLib.isClickAllowed()) {
            startActivity(Intent(this, AfterCallSettingActivity::class.java))
        }
    }

    private fun openPrivacy() {
        if (UtilLib.isClickAllowed()) {
            val url = AppDataUtils.getPrivacyPolicy()!!
            // An empty privacy URL means the tap opens nothing; otherwise WebViewActivity receives
            // it under the URL extra.
            if (url.isNotEmpty()) {
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("URL", url)
                startActivity(intent)
            }
        }
    }
}
