/*
 * Shows a two-column staggered grid of photo frames, with the count and title taken from
 * DataHelper, and sends each frame tap to FrameViewModel. The view model's LiveData drives what
 * happens next. Edit and download requests show an interstitial ad and then start the emitted
 * Intent, while permission lists lead to a permission request. Once the request with code 1212
 * returns and storage permission is held, the selection is retried. onCreate sets up binding and
 * viewModel before the setup calls that use them, and onResume rebuilds the list when another
 * screen sets DataUpdateStatus.updated.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.android.launcher3.R
import com.android.launcher3.databinding.PfActivityPhotoFrameBinding
import magazine.cover.photo.frame.editor.magazine.Model.ListFrameModel
import magazine.cover.photo.frame.editor.magazine.adutils.AdUtils
import magazine.cover.photo.frame.editor.magazine.adutils.SetAdData
import magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter.ListPhotoFramesAdapter
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.AdapterItemClick
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.PermissionUtils
import magazine.cover.photo.frame.editor.magazine.mvvm.viewmodel.FrameViewModel
import magazine.cover.photo.frame.editor.magazine.ui.utils.CustomFirebaseUtils
import magazine.cover.photo.frame.editor.magazine.ui.utils.DataHelper
import magazine.util.SharePrefUtils

class PhotoFrameActivity : BaseActivity(), AdapterItemClick {
    /**
     * Process-wide flag that any code can set; onResume clears it after refreshing, so each set
     * causes at most one rebuild.
     */
    object DataUpdateStatus {
        var updated: Boolean = false
    }

    lateinit var binding: PfActivityPhotoFrameBinding
    lateinit var viewModel: FrameViewModel
    /**
     * Stays null until setupFrameList finds a non-empty ratio, and every later use goes through a
     * null check.
     */
    var adapter: ListPhotoFramesAdapter? = null

    companion object {

        /**
         * The Intent is started only from the ad callback, so navigation waits until the
         * interstitial flow finishes.
         */
        fun startIntentAfterAd(activity: PhotoFrameActivity, destination: Intent?) {


            AdUtils.showInterstitialAd(
                activity,
                SetAdData.interstitialPhotoFrameActivity ) {
              launchIntent(destination, activity)
            }
        }

       fun launchIntent(destination: Intent?, activity: PhotoFrameActivity) {

            // A null destination still shows the ad but launches nothing.
            destination?.let {

                activity.startActivity(it)
            }
        }

        /**
         * Uses the same ad placement and launch steps as startIntentAfterAd; only the LiveData
         * that calls it differs.
         */
        fun startIntentAfterSecondAd(activity: PhotoFrameActivity, destination: Intent?) {


            AdUtils.showInterstitialAd(
                activity,
                SetAdData.interstitialPhotoFrameActivity) {
             launchIntentFromAd(destination, activity)
            }
        }

        fun launchIntentFromAd(destination: Intent?, activity: PhotoFrameActivity) {

            destination?.let { activity.startActivity(it) }
        }

        /**
         * A null list does nothing. A permanently denied permission is handed to
         * PermissionUtils.requestPermission instead of the system dialog.
         */
        fun handlePermissionList(activity: PhotoFrameActivity, permissions: List<String>?) {
            permissions?.let {
                if (PermissionUtils.isPermissionPermanentlyDenied(activity)) {
                    PermissionUtils.requestPermission(activity)
                } else {
                    // The request is recorded through PermissionUtils before the system dialog is
                    // shown.
                    PermissionUtils.markPermissionRequested()
                    // Code 1212 must match the check in onRequestPermissionsResult, or the retry
                    // never runs.
                    activity.requestPermissions(it.toTypedArray(), 1212)
                }
            }
        }

        fun closeOnClick(activity: PhotoFrameActivity, view: View) {
            activity.finish()
        }
    }

    private fun setupAd() {

        AdUtils.loadNativeAd(
            this,
            binding.linearAd,
            binding.shimmerNative.shimmer100,
            SetAdData.nativeListFrame,
            R.layout.layout_top_on_100,
            R.layout.layout_google_100,
            null
        )
    }

    fun observeViewModel() {
        viewModel.editRequestView.observe(this) { destination ->
            startIntentAfterAd(this, destination)
        }
        viewModel.downloadRequestView.observe(this) { destination ->
            startIntentAfterSecondAd( this, destination)
        }
        // Null entries are dropped before the list reaches handlePermissionList.
        viewModel.permissionsStateView.observe(this) { permissions ->
            handlePermissionList(this, permissions?.filterNotNull())
        }
    }

    fun setupToolbar() {
        // Falls back to the app name when DataHelper has no description.
        val actionBarInfo = DataHelper.getInstance().description ?: getString(R.string.app_name)

        setActionBarTitle(actionBarInfo)

        binding.imageBack.setOnClickListener {
            closeOnClick(this, it)
        }
    }
    fun setupFrameList() {
        // Get the aspect ratio from SharedPreferences
        val ratioKey = SharePrefUtils.getStringOrDefault(
            MagazineConstant.ratioKey,
            "3:4"
        )!!



        // The list and adapter are built only for a non-empty stored ratio; otherwise adapter
        // stays null and onResume never refreshes.
        if (ratioKey.isNotEmpty()) {
            // Get the total number of frames from DataHelper
            val subtitle = DataHelper.getInstance()
                ?.subtitle?.toInt()

            // Create the list of frames using ListFrameModel
            val listFrames = ArrayList<Any>()

            // For a subtitle of "5", this builds frames with ids 1 to 5. A zero or negative count
            // gives an empty list, and a non-numeric subtitle makes toInt throw.
            subtitle?.takeIf { it > 0 }?.let { frameCount ->
                for (i in 1..frameCount) {
                    listFrames.add(
                        ListFrameModel(
                            title = DataHelper.getInstance().titleKey,
                            frameId = i
                        )
                    )


                }
            }

            // Initialize the adapter with the list of frames
            adapter = ListPhotoFramesAdapter(this, listFrames, this)


            // Set up the RecyclerView with a vertical StaggeredGridLayoutManager
            binding.rcvSeeAllFrames.layoutManager =
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            binding.rcvSeeAllFrames.adapter = adapter  // Attach your adapter to RecyclerView
        }
    }


    fun refreshFrameList() {
        // Unlike setupFrameList, there is no null-safe access, and the subtitle must parse as an
        // integer.
        val totalFrames = DataHelper.getInstance().subtitle.toInt()

        val listFrames = ArrayList<Any>()

        // repeat runs zero times for a count of 0 or less. Ids are index + 1, which keeps the same
        // 1-based numbering as setupFrameList.
        repeat(totalFrames) { index ->
            listFrames.add(
                ListFrameModel(
                    title = DataHelper.getInstance().titleKey,
                    frameId = index + 1
                )
            )
        }
        // Updates the existing adapter so the RecyclerView keeps its layout manager.
        adapter?.updateFrames(listFrames)
    }

    // Function to set action bar title
    fun setActionBarTitle(title: String) {
        binding.textActionBarTitle.text = title
    }

    /**
     * No position is passed, so the view model decides what was selected.
     */
    override fun onItemClicked() {
        viewModel.onFrameSelected(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PfActivityPhotoFrameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Logs a screen-open event with empty extra parameters.
        CustomFirebaseUtils.logEvent(
            this, "PhotoFrameActivity",
            "","")

        // Initialize ViewModel
        viewModel = ViewModelProvider(this).get(FrameViewModel::class.java)

        // Initialize the toolbar
        setupToolbar()

        // Set up the frame list
        setupFrameList()

        // Set up the AD
        setupAd()

        // Observe LiveData from the ViewModel

        observeViewModel()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The result is confirmed with PermissionUtils rather than grantResults, and then the same
        // selection as a frame tap is repeated.
        if (requestCode == 1212 && PermissionUtils.hasStoragePermission(
                this
            )
        ) {
            viewModel.onFrameSelected(this)
        }
    }

    override fun onResume() {
        super.onResume()

        // Check if data was updated
        if (PhotoFrameActivity.DataUpdateStatus.updated && adapter != null) {
            // If adapter is null the flag stays set, so a later resume with an adapter still
            // refreshes.
            refreshFrameList()  // Update the adapter data
            DataUpdateStatus.updated = false
        }
    }




}
