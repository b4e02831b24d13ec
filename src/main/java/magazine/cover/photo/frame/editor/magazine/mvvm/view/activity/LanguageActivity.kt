/*
 * Lets the user pick an app language from a list, then records the choice, applies the locale and
 * moves on. onCreate reads whether the screen was opened from the splash flow, then builds the
 * list, toolbar, back handling and a native ad. Taps only update the shared selectedPosition. The
 * home icon and the splash-case back press both run their save step inside showInterstitialThen.
 * The save step is saveLocaleAndProceed, which stores the language-selected flag, sets the locale
 * and routes onward by isFromSplash.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.launcher3.R
import com.android.launcher3.databinding.ActivityLanguageBinding
import com.jaltanix.customadstimer.AppDataUtils

import magazine.cover.photo.frame.editor.magazine.Model.DataGenerator
import magazine.cover.photo.frame.editor.magazine.adutils.AdUtils
import magazine.cover.photo.frame.editor.magazine.adutils.SetAdData
import magazine.cover.photo.frame.editor.magazine.after_call.RedirectionUtils
import magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter.LocaleAdapter
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.showView
import magazine.util.SharePrefUtils

@StabilityInferred(parameters = 0)
class LanguageActivity : BaseActivity() {

    private lateinit var localeAdapter: LocaleAdapter

    private lateinit var binding: ActivityLanguageBinding
    private var isFromSplash: Boolean = false

    companion object {
        /**
         * Kept in the companion, so it is shared by every instance and read through
         * getSelectedPosition; setupRecyclerView reloads it from preferences on each onCreate.
         */
        private var selectedPosition: Int = 0

        fun getSelectedPosition(): Int = selectedPosition
    }

    // List position of each language option mapped to its locale code
    private val languageCodes = mapOf(
        0 to "en",
        1 to "af",
        2 to "gu",
        3 to "zh",
        4 to "de",
        5 to "es",
        6 to "fr",
        7 to "hi",
        8 to "in",
        9 to "it",
        10 to "ja",
        11 to "ko",
        12 to "ms",
        13 to "nl",
        14 to "pt",
        15 to "ro",
        16 to "ru",
        17 to "sv",
        18 to "th",
        19 to "vi"
    )


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        isFromSplash = intent.getBooleanExtra("IS_FROM_SPLASH", false)

        setupRecyclerView()
        setupToolbar()
        setupBackPress()
        setupNativeAd()

        // From splash the back arrow is hidden, so leaving the screen goes through the back
        // callback instead.
        binding.tool.ivBack.visibility =
            if (isFromSplash) View.GONE else View.VISIBLE
    }

    private fun setupRecyclerView() {
        // Restores the last saved position, defaulting to 0, which maps to "en".
        selectedPosition = SharePrefUtils.getIntValue("Selection", 0)
        val options = DataGenerator.getLanguagesOption(this@LanguageActivity)

        localeAdapter = LocaleAdapter(options)
        binding.rvLocale.layoutManager = LinearLayoutManager(this)
        binding.rvLocale.adapter = localeAdapter

        localeAdapter.setListener(object : LocaleAdapter.ClickListener {
            override fun onItemSelected(position: Int) {
                // Only the in-memory value changes here; it is persisted when the home icon is
                // tapped.
                selectedPosition = position
            }
        })
    }

    private fun setupToolbar() {
        binding.tool.apply {
            tvTitle.text = getString(R.string.language_dialog)
            ivHome.showView()


            ivBack.setOnClickListener {
                // Routes through the dispatcher so the arrow follows the same logic as the
                // callback in setupBackPress.
                onBackPressedDispatcher.onBackPressed()
            }

            ivHome.setOnClickListener {
                showInterstitialThen {
                    // setupRecyclerView runs before setupToolbar in onCreate, so the adapter is
                    // assigned by the time this click fires.
                    if (this@LanguageActivity::localeAdapter.isInitialized) {
                        SharePrefUtils.putInt("Selection", selectedPosition)
                        // For example, position 6 gives "fr", and a position outside 0 to 19 falls
                        // back to "en".
                        val locale = languageCodes[selectedPosition] ?: "en"
                        saveLocaleAndProceed(locale)
                    }
                }
            }
        }
    }

    private fun setupBackPress() {
        // Registered with this activity as lifecycle owner and enabled from the start, so it
        // handles every system back press while the screen is active.
        onBackPressedDispatcher.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (isFromSplash) {
                        showInterstitialThen {
                            // Applies "en" regardless of the current selection and does not write
                            // the "Selection" preference.
                            saveLocaleAndProceed("en")
                        }
                    } else {
                        finish()
                    }
                }
            }
        )
    }

    private fun setupNativeAd() {
        AdUtils.loadNativeAd(
            this,
            binding.llNative,
            binding.nativeAds.shimmerNative165,
            SetAdData.nativeLanguageScreen,
            R.layout.layout_top_on_165_language,
            R.layout.layout_google_165_language,
            null
        )
    }

    /**
     * Sets the language-selected flag before applying the locale, so it is stored on both
     * branches.
     */
    private fun saveLocaleAndProceed(locale: String) {
        SharePrefUtils.putBoolean(MagazineConstant.languageSelectedKey, true)
        AppDataUtils.setAppLanguage(this, locale)
        if (isFromSplash) {
            RedirectionUtils.redirect(this, true)
        } else {
            startActivity(Intent(this, MainHomeActivity::class.java))
            // Finishing after starting MainHomeActivity removes this screen from the back stack.
            finish()
        }
    }


    /**
     * Passes callback as the trailing lambda of AdUtils.showInterstitialAd, so when it runs
     * depends on that call.
     */
    private fun showInterstitialThen(callback: () -> Unit) {
        AdUtils.showInterstitialAd(
            this,
            SetAdData.interstitialLanguageActivity,
        ) { callback() }
    }
}
