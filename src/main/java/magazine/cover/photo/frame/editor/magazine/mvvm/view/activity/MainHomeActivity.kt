/*
 * The app's main home screen: a bottom tab bar of four tabs swaps fragments into one container,
 * while the toolbar shows a title and, on Home only, settings and premium buttons. onCreate wires
 * things in a fixed order: it sets up the view model and the tab listener first, then adds the
 * tabs, then selects the tab requested by the intent. The Creation tab is gated on storage
 * permission, and the result comes back through onRequestPermissionsResult with request code 1.
 * After any app open ad, a chain asks for notification permission and then phone state permission.
 * Back from Home goes through the view model to an exit dialog.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.android.launcher3.R
import com.android.launcher3.databinding.ActivityMainHomeBinding
import com.google.android.material.tabs.TabLayout
import com.jaltanix.customadstimer.AppDataUtils
import magazine.cover.photo.frame.editor.magazine.ui.utils.CustomFirebaseUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.lang.ref.WeakReference
import magazine.cover.photo.frame.editor.magazine.adutils.AdUtils
import magazine.cover.photo.frame.editor.magazine.adutils.SetAdData
import magazine.cover.photo.frame.editor.magazine.mvvm.factory.MainHomeViewModelFactory
import magazine.cover.photo.frame.editor.magazine.mvvm.repository.MainHomeRepository
import magazine.cover.photo.frame.editor.magazine.mvvm.view.fragment.CreationFragment
import magazine.cover.photo.frame.editor.magazine.mvvm.view.fragment.HomeFragment
import magazine.cover.photo.frame.editor.magazine.mvvm.view.fragment.MoreAppsFragment
import magazine.cover.photo.frame.editor.magazine.mvvm.view.fragment.ToolsFragment
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.AppConst
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.PermissionUtils
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.canShowInterstitial
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.hideView
import magazine.cover.photo.frame.editor.magazine.mvvm.viewmodel.MainHomeViewModel
import magazine.cover.photo.frame.editor.magazine.network.ConnectivityReceiver
import magazine.cover.photo.frame.editor.magazine.ui.broadcast.receiver.UpdatePremiumListener
import magazine.util.DialogUtils
import magazine.util.PremiumUtils
import magazine.util.SharePrefUtils
import magazine.util.UtilLib

class MainHomeActivity : BaseActivity(), ConnectivityReceiver.ConnectivityReceiverListener, UpdatePremiumListener {

    lateinit var binding: ActivityMainHomeBinding
    lateinit var viewModel: MainHomeViewModel
    /**
     * Read from the intent in onCreate; when true, the permission chain waits until the app open
     * ad callback runs.
     */
    private var isFromSplash: Boolean = false
    /**
     * Last tab shown among positions 0 to 2. Selecting tab 3 never changes it, so a refused
     * Creation tab can switch back to it.
     */
    private var tabPosition = 0
    /**
     * Keys match the tab positions used by addTabs and onTabSelected. Each lambda makes a new
     * fragment every time it is invoked.
     */
    private val fragments: Map<Int, () -> Fragment> = mapOf(
        0 to { HomeFragment() },
        1 to { ToolsFragment() },
        2 to { MoreAppsFragment() },
        3 to { CreationFragment() },
    )
    /**
     * The fragment that showFragment attached last. It is null after recreation, and the back
     * handler uses it to tell whether Home is showing.
     */
    private var currentFragment: Fragment? = null
    private val connectivityReceiver = ConnectivityReceiver(this)

    /**
     * Registered as a field so it exists before the activity is started, as the Activity Result
     * API requires. Its result continues the permission chain.
     */
    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            onNotificationPermissionResult(it)
        }

    private val phoneStatePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            onPhoneStatePermissionResult(it)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The portrait lock is set before super.onCreate and is skipped only on API 26.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onCreate(savedInstanceState)
        binding = ActivityMainHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Opened from recents: restart through the loading screen
        if (savedInstanceState == null) {
            if (intent != null
                && intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY != 0
            ) {
                val i = Intent(this, LoadingActivity::class.java)
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(i)
                finish()
                return
            }
        }

        // Defaults to false, and to tab 0 below, when the extras are absent.
        isFromSplash = intent.getBooleanExtra("is_direct_from_splash", false)

        val navigateFragment = intent.getIntExtra("EXTRA_OPEN_FRAGMENT", 0)
        UtilLib.registerPremiumReceiver(this, this)
        // The receiver shows the no-internet dialog over this screen and reports back through onConnected/onDisconnected.
        ContextCompat.registerReceiver(this, connectivityReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION), ContextCompat.RECEIVER_NOT_EXPORTED)
        // setupViewModel also registers the tab listener, so it must run before addTabs. TabLayout
        // selects the first tab it is given, so adding tab 0 already shows HomeFragment and sets
        // the app_name title.
        setupViewModel()
        setupToolbar()

        addTabs()

        observeViewModel()

        // A position outside 0 to 3 gives a null tab and leaves Home selected. Position 3 without
        // storage permission is refused by the listener and triggers the permission request.
        binding.tabLayout.getTabAt(navigateFragment)?.select()
        registerBackPressHandler()

        if (isFromSplash) {
            AdUtils.showAppOpenAd(this) { requestNotificationPermission() }
        } else {
            requestNotificationPermission()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        UtilLib.unregisterPremiumReceiver(this, this)
        // Not registered when onCreate left early for the loading screen.
        runCatching { unregisterReceiver(connectivityReceiver) }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>, grantResults:
        IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 1 is the request code used by requestStoragePermissions.
        if (requestCode == 1) {
            if (PermissionUtils.hasStoragePermission(this)) {
                // The tab listener shows the fragment and its title.
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(3))
            }
        }

        // Each result is also passed on to any HomeFragment in the manager, whatever the request
        // code.
        supportFragmentManager.fragments.forEach {
            if (it is HomeFragment) {
                it.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    /**
     * Makes sure the sticker media directory exists off the main thread, then stores its path in
     * shared preferences on the main thread.
     */
    class FileTask(activity: Activity) {

        /**
         * A weak reference, so the background coroutine does not keep the activity alive.
         */
        private val activityReference: WeakReference<Activity> = WeakReference(activity)

        private fun getStoragePath(): String {
            val myDir = File(AppConst.stickerMediaDir)
            // The result of mkdirs is not checked, so the path is returned and stored even if
            // creation fails.
            if (!myDir.exists()) myDir.mkdirs()
            return myDir.path
        }

        fun execute() {
            CoroutineScope(Dispatchers.Default).launch {
                val result = getStoragePath()
                withContext(Dispatchers.Main) {
                    savePath(result)
                }
            }
        }

        private fun savePath(result: String) {
            // Nothing is saved if the activity has been collected or is finishing by the time the
            // coroutine returns.
            val activity = activityReference.get() ?: return
            if (activity.isFinishing) return
            SharePrefUtils.putString(MagazineConstant.cachedText, result)
        }
    }

    private fun showExitDialog() {
        DialogUtils.showCommonDialog(
            this,
            getString(R.string.exit),
            getString(R.string.cancel),
            getString(R.string.are_you_sure_you_want_to_exit_app),
            getString(R.string.exit_app),
            object : DialogUtils.DialogCallback {
                override fun onPositive() {
                    // Closes every activity in this task's affinity, not just this one.
                    finishAffinity()
                }

                override fun onNegative() {
                }
            }
        )
    }


    private fun setupToolbar() {
        // The back button slot is reused as the settings entry, with the settings icon.
        binding.tool.ivBack.setImageResource(R.drawable.ic_setting_launcher)
        binding.tool.ivBack.setOnClickListener { openSettings(it) }
        binding.tool.ivHome.visibility = View.GONE
        binding.tool.ivPremium.setOnClickListener { onPremiumClick(it) }
    }

    private fun openSettings(view: View) {
        // Settings opens only when UtilLib.isClickAllowed returns true.
        if (UtilLib.isClickAllowed()) {
            startActivity(Intent(this, SettingActivity::class.java))
        }
    }

    private fun onPremiumClick(view: View?) {
        PremiumUtils.openPremium(this, "IS_FROM_SPLASH", false)
    }

    private fun setupViewModel() {

        val repo = MainHomeRepository(this)

        val factory = MainHomeViewModelFactory(repo)

        // The provider keeps the view model for this activity across configuration changes, and
        // the factory supplies the repository built from this activity.
        viewModel = ViewModelProvider(this, factory)[MainHomeViewModel::class.java]
        // Each emission overwrites the shared MagazineConstant ratio fields.
        viewModel.mainData.observe(this) { data ->
            applyMagazineConstants(data)
        }
        setupTabs()
        FileTask(this).execute()
    }

    private fun applyMagazineConstants(data: Pair<Int, Int>) {

        // The pair is ordered height first: Pair(4, 3) gives ratioHeight 4 and ratioWidth 3.
        MagazineConstant.ratioHeight = data.first
        MagazineConstant.ratioWidth = data.second
    }

    private fun observeViewModel() {

        viewModel.firstLaunch.observe(this) { isFirst ->
            onLoadingChanged(isFirst)
        }
        // The back handler calls dismissBanner on Home. The exit dialog appears only when this
        // LiveData emits true.
        viewModel.bannerDismissed.observe(this) { data ->

            onExitRequested(data)

        }
    }

    private fun onLoadingChanged(loading: Boolean) {

    }

    private fun onExitRequested(shouldExit: Boolean) {
        if (shouldExit) {
            showExitDialog()
        }
    }

    fun setupTabs() {

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Creation needs storage permission and, unlike the other tabs, does not update
                // tabPosition.
                if (tab.position == 3) {
                    if (PermissionUtils.hasStoragePermission(this@MainHomeActivity)) {
                        showFragment(3)
                        updateToolbar(R.string.my_creation)
                    } else {
                        // Reselecting the previous tab runs this listener again for it, which
                        // shows its fragment, title and tint, and untints tab 3.
                        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(tabPosition))
                        // The permanently denied case goes to PermissionUtils.requestPermission.
                        // Otherwise the request is marked and the runtime dialog is shown, and its
                        // result comes back through onRequestPermissionsResult.
                        if (PermissionUtils.isPermissionPermanentlyDenied(this@MainHomeActivity)) {
                            PermissionUtils.requestPermission(this@MainHomeActivity)
                        } else {
                            PermissionUtils.markPermissionRequested()
                            requestStoragePermissions()
                        }
                        // Skips the tint below, so tab 3 keeps the unselected colour.
                        return
                    }
                } else {
                    updateToolbar(
                        when (tab.position) {
                            0 -> R.string.app_name
                            1 -> R.string.pc_text_tool_title_tools
                            2 -> R.string.more_apps
                            else -> return
                        }
                    )

                    tabPosition = tab.position
                    showFragment(tab.position)

                }
                tab.icon?.setTint(ContextCompat.getColor(this@MainHomeActivity, R.color.colorPrimaryBlue))
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.icon?.setTint(ContextCompat.getColor(this@MainHomeActivity, R.color.unselected_bottom_icon))

            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    fun showFragment(position: Int) {
        val fragmentProvider = fragments[position] ?: return
        // The tag is the simple class name of a fresh instance, for example "HomeFragment" for
        // position 0. That instance is only used to read the name.
        val fragmentTag = fragmentProvider().javaClass.simpleName

        val fragmentManager = supportFragmentManager
        // If no fragment with that tag is registered, a new instance is made and added under the
        // tag below.
        val fragment = fragmentManager.findFragmentByTag(fragmentTag) ?: fragments[position]?.invoke()

        if (fragment != null) {
            val transaction = fragmentManager.beginTransaction()

            (currentFragment ?: fragmentManager.findFragmentById(R.id.fragFrameContainer))?.let {
                transaction.detach(it)
            }

            // A detached fragment reports isAdded false but isDetached true, so both cases
            // reattach the existing instance rather than adding a duplicate.
            if (fragment.isAdded || fragment.isDetached) {
                transaction.attach(fragment)
            } else {
                transaction.add(R.id.fragFrameContainer, fragment, fragmentTag)
            }

            currentFragment = fragment

            // commit is asynchronous, so the swap happens after this method returns.
            transaction.commit()
        }
    }

    override fun onConnected() {
    }

    override fun onDisconnected() {
    }

    /**
     * Called through the premium receiver registered in onCreate. It applies hideView to the
     * banner container.
     */
    override fun onPremiumUpdated() {
        binding.relBannerAd.hideView()
    }

    private fun onNotificationPermissionResult(granted: Boolean) {
        // Runs whether or not permission was granted, so the phone state request always follows.
        requestPhoneStatePermission()
    }

    private fun onPhoneStatePermissionResult(granted: Boolean) {

        if (granted) {
            CustomFirebaseUtils.logEvent(this, "tsac_phone_state_permission_granted", null, null)
        }
    }

    private fun requestPhoneStatePermission() {
        // The phone state request is skipped entirely when canShowInterstitial returns false.
        if (!canShowInterstitial()) return

        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            phoneStatePermissionLauncher.launch(Manifest.permission.READ_PHONE_STATE)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the banner is reloaded each time the user returns from another
        // activity.
        loadBannerAd()
    }

    fun loadBannerAd() {
        AdUtils.loadBannerAdWithRefresh(
            this,
            binding.linearAd,
            binding.shimmerBanner.shimmerBanner,
            SetAdData.bannerMainActivity,
            AppDataUtils.CustomBannerAdSize.BANNER,
            null
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded only to HomeFragment instances.
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment is HomeFragment) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    fun requestNotificationPermission() {
        // A one-shot flag, cleared before asking. With the flag set on API 34 and no permission,
        // the launcher runs. With the flag unset, or on API 32, the flow goes straight to the
        // phone state step.
        if (SharePrefUtils.getBoolean("ASK_NOTIFICATION", false)) {
            SharePrefUtils.putBoolean("ASK_NOTIFICATION", false)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                requestPhoneStatePermission()
            }
        } else {
            requestPhoneStatePermission()
        }
    }

    fun registerBackPressHandler() {
        onBackPressedDispatcher.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (currentFragment !is HomeFragment) {
                        // Selecting tab 0 already runs the listener, which updates the title,
                        // tabPosition and tint. The direct showFragment(0) call follows it.
                        binding.tabLayout.getTabAt(0)?.select()
                        showFragment(0)
                    } else {
                        viewModel.dismissBanner()
                    }
                }
            }
        )
    }

    fun requestStoragePermissions() {
        // The request code 1 must stay in step with the check in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(
            this, PermissionUtils.getRequiredPermissions(), 1
        )
    }

    fun updateToolbar(titleRes: Int) {
        binding.tool.tvTitle.setText(titleRes)
        // Only the Home title shows the settings and premium buttons. INVISIBLE keeps their space,
        // so the title does not shift between tabs.
        binding.tool.ivBack.visibility = if (titleRes == R.string.app_name) View.VISIBLE else View.INVISIBLE
        binding.tool.ivPremium.visibility = if (titleRes == R.string.app_name) View.VISIBLE else View.INVISIBLE
    }

    private fun addTabs() {
        // Icons and titles are paired by index, and their order must match the positions in the
        // fragments map and in onTabSelected.
        val tabIcons = listOf(
            R.drawable.ic_home_bottom_bar,
            R.drawable.ic_tools,
            R.drawable.ic_apps_launcher,
            R.drawable.ic_creation
        )
        val tabTitles = listOf(
            R.string.home_title,
            R.string.pc_text_tool_title_tools,
            R.string.apps_title,
            R.string.creation_title
        )

        tabIcons.forEachIndexed { index, icon ->
            val tab = binding.tabLayout.newTab()
            tab.icon = ContextCompat.getDrawable(this, icon)
            tab.setText(tabTitles[index])
            binding.tabLayout.addTab(tab)
        }
    }
}
