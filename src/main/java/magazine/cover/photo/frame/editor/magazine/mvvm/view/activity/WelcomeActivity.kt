/*
 * Runs a three-page onboarding pager whose current page is held in IntroViewModel.count. Pager
 * swipes, taps on Next, and left or right drags on the root view all change that count. The count
 * observer then moves the pager and relabels the Next button. Skip, or Next on the last page,
 * shows an interstitial, then opens the home or premium screen depending on a stored launch
 * counter and finishes.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.android.launcher3.R
import com.android.launcher3.databinding.ActivityWelcomeBinding
import com.jaltanix.customadstimer.AppDataUtils
import magazine.cover.photo.frame.editor.magazine.adutils.AdUtils
import magazine.cover.photo.frame.editor.magazine.adutils.SetAdData
import magazine.cover.photo.frame.editor.magazine.mvvm.view.fragment.IntroItemFragment
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.ZoomOutPageTransformer
import magazine.cover.photo.frame.editor.magazine.mvvm.viewmodel.IntroViewModel
import magazine.util.PremiumUtils
import magazine.util.SharePrefUtils

class WelcomeActivity : BaseActivity(), ViewPager.OnPageChangeListener {
    private lateinit var mBinding: ActivityWelcomeBinding
    private val introViewModel: IntroViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityWelcomeBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        setupPager()
        loadAd()
        observeIntroState()
        setupSwipeListener()
        setupButtons()
        registerBackCallback()
    }

    override fun onDestroy() {
        // Detaches this activity as the page listener before destruction, so the pager keeps no
        // callback into a finished activity.
        mBinding.welcomePager.removeOnPageChangeListener(this)
        super.onDestroy()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Pager swipes feed the selected index back into the view model, which keeps count and the
        // visible page in step.
        introViewModel.setCount(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * Builds one IntroItemFragment per index from three parallel lists. getCount uses only
     * imageUrls.size, so the other two lists must be at least as long.
     */
    class ImageViewPagerAdapter(
        fm: FragmentManager,
        private val imageUrls: List<Int>,
        private val textStrings: List<String>,
        private val textDescriptionStrings: List<String>
    ) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int {
            return imageUrls.size
        }

        override fun getItem(position: Int): Fragment {
            return IntroItemFragment.newInstance(
                imageUrls[position],
                textStrings[position],
                textDescriptionStrings[position]
            )
        }
    }

    private fun setupPager() {
        val imageSources = listOf(R.drawable.welcome_1, R.drawable.welcome_2, R.drawable.welcome_3)
        val titlesList = listOf(
            getString(R.string.intro_first_title),
            getString(R.string.intro_second_title),
            getString(R.string.intro_third_title)
        )
        val descriptionsList = listOf(
            getString(R.string.intro_first_description),
            getString(R.string.intro_second_description),
            getString(R.string.intro_third_description)
        )

        val adapter = ImageViewPagerAdapter(
            supportFragmentManager,
            imageSources,
            titlesList,
            descriptionsList
        )

        mBinding.welcomePager.adapter = adapter
        mBinding.welcomePager.setPageTransformer(true, ZoomOutPageTransformer())
        mBinding.welcomePager.addOnPageChangeListener(this)
    }

    private fun loadAd() {
        AdUtils.loadNativeAd(
            this,
            mBinding.linearAd,
            mBinding.shimmerAD.shimmerNative165,
            SetAdData.nativeWelcomeScreen,
            R.layout.layout_top_on_165,
            R.layout.layout_google_165,
            null
        )
    }

    private fun registerBackCallback() {
        // An enabled callback with an empty body swallows the back press, so the only ways forward
        // are Skip and Next.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {}
        })
    }

    private fun observeIntroState() {
        introViewModel.count.observe(this) { state ->
            if (state == 2) {
                mBinding.nextButton.text = getString(R.string.start)
            } else {
                mBinding.nextButton.text = getString(R.string.next)
            }

            // Moves the pager to the count with animation. When the change came from
            // onPageSelected, the pager is already on that item.
            mBinding.welcomePager.setCurrentItem(state!!, true)
        }
    }

    private fun setupSwipeListener() {
        var downX = 0f
        mBinding.root.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.x
                }

                MotionEvent.ACTION_UP -> {
                    val upX = event.x
                    // A rightward drag (down x smaller than up x) steps back, a leftward drag
                    // steps forward, and an equal x changes nothing.
                    if (downX < upX) {
                        introViewModel.decrement() // Swipe right
                    } else if (downX > upX) {
                        introViewModel.increment() // Swipe left
                    }
                }
            }
            // Returning true consumes every touch on the root, so the listener keeps receiving the
            // matching up event.
            true
        }
    }

    private fun showAdThenOpenHome() {
        AdUtils.showInterstitialAd(
            this,
            SetAdData.interstitialSkipAndNextOnBoardingActivity
        ) {
            openHomeScreen()
        }
    }


    private fun openHomeScreen() {
        // Marks onboarding as seen before routing, on both branches.
        SharePrefUtils.putBoolean(MagazineConstant.welcomeScreenShownKey, true)
        // Premium users, and users whose stored launch count has reached the threshold (default
        // 5), go straight home. For example, a count of 4 with no stored threshold still opens
        // premium and stores 5, and the next run goes home.
        if (AppDataUtils.isPremiumUser() ||
            SharePrefUtils.getIntValue(MagazineConstant.initCountKey, 0) >=
            SharePrefUtils.getIntValue(MagazineConstant.premiumScreenCountKey, 5)
        ) {
            val intent = Intent(this, MainHomeActivity::class.java)
            intent.putExtra("IS_FROM_SPLASH", true)
            startActivity(intent)
        } else {
            SharePrefUtils.putInt(
                MagazineConstant.initCountKey,
                SharePrefUtils.getIntValue(MagazineConstant.initCountKey, 0) + 1
            )
            PremiumUtils.openPremium(this, "IS_FROM_SPLASH", true)
        }
        // Finishes in both cases so the onboarding screen is not left on the back stack.
        finish()
    }

    private fun setupButtons() {
        mBinding.nextButton.setOnClickListener {
            // A null count is not 2, so it falls through to increment like any earlier page.
            val state = introViewModel.count.value
            if (state == 2) { // Last page
                showAdThenOpenHome()
            } else {
                introViewModel.increment()
            }
        }
        mBinding.skipButton.setOnClickListener {
            showAdThenOpenHome()
        }
    }
}
