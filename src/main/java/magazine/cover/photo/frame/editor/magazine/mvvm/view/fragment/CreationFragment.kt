/*
 * Shows the images saved in AppConst.photoDirectory as a two-column staggered grid, with a loader,
 * an empty-state text and a native ad slot. onCreateView inflates the binding, registers for
 * premium updates and attaches observers to the activity-scoped CreationViewModel before asking it
 * to fetch. The companion handlers then switch the views as results arrive. DataModifiedStatus is
 * a single shared flag that lets other code request one refetch, which is consumed in onStart or
 * when the fragment is shown again.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import java.io.File
import com.android.launcher3.R
import com.android.launcher3.databinding.FragmentCreationBinding
import com.jaltanix.customadstimer.utils.LogUtils
import magazine.cover.photo.frame.editor.magazine.adutils.AdUtils
import magazine.cover.photo.frame.editor.magazine.adutils.SetAdData
import magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter.GalleryAdapter
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.AppConst
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.hideView
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.showView
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.PermissionUtils
import magazine.cover.photo.frame.editor.magazine.mvvm.viewmodel.CreationViewModel
import magazine.cover.photo.frame.editor.magazine.ui.broadcast.receiver.UpdatePremiumListener
import magazine.util.UtilLib

class CreationFragment : Fragment(), UpdatePremiumListener {
    /**
     * One process-wide flag, not one per fragment instance. Setting it true makes the next onStart
     * or unhide refetch, and either path resets it to false.
     */
    object DataModifiedStatus {
        private var isDataModified = false

        fun isModified(): Boolean {
            return isDataModified
        }

        fun setModified(value: Boolean) {
            isDataModified = value
        }
    }

    private lateinit var binding: FragmentCreationBinding
    /**
     * Set in onAttach from the context; the cast there throws if the host is not an Activity.
     */
    private lateinit var activity: Activity
    /**
     * Scoped to the host activity, so the photos LiveData outlives this view and re-delivers its
     * last value to observers attached in a recreated view.
     */
    private val viewModel: CreationViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.activity = context as Activity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCreationBinding.inflate(inflater, container, false)
        UtilLib.registerPremiumReceiver(activity, this)
        // Observers are tied to viewLifecycleOwner, so they detach with the view. They are
        // attached before the fetch below so that its results reach them.
        observeLiveData()
        // Stays visible until onLoadingChanged(false) or onGalleryListChanged hides it.
        binding.pbLoader.showView()

        AdUtils.loadNativeAd(
            activity,
            binding.linearAd,
            binding.nativeAd.shimmerNative165,
            SetAdData.nativePhotoGalleryActivity,
            R.layout.layout_top_on_165,
            R.layout.layout_google_165,
            null
        )

        refreshSavedPhotos()
        return binding.root
    }

    private fun observeLiveData() {
        viewModel.photos.observe(viewLifecycleOwner) { onGalleryListChanged(this, it) }
        viewModel.loading.observe(viewLifecycleOwner) { onLoadingChanged(this, it) }
        viewModel.error.observe(viewLifecycleOwner) { onErrorMessage(it) }
    }

    private fun refreshSavedPhotos() {
        // Without storage permission nothing is fetched here, and the empty state is shown
        // instead.
        if (PermissionUtils.hasStoragePermission(activity)) {
            viewModel.fetchPhotos(AppConst.photoDirectory)
        } else {
            onGalleryListChanged(this, null)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreateView, but runs in onDestroy rather than
        // onDestroyView.
        UtilLib.unregisterPremiumReceiver(activity, this)
    }

    override fun onPremiumUpdated() {
        binding.relAdContainer.hideView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only the change to visible with the flag set triggers work. The flag is reset even when
        // the fragment is not added, so that request passes without a fetch.
        if (!hidden && DataModifiedStatus.isModified()) {
            if (isAdded) {
                viewModel.fetchPhotos(AppConst.photoDirectory)
            }
            DataModifiedStatus.setModified(false)
        }
    }

    override fun onStart() {
        super.onStart()
        if (DataModifiedStatus.isModified()) {
            if (isAdded) {
                viewModel.fetchPhotos(AppConst.photoDirectory)
            }
            DataModifiedStatus.setModified(false)
        }
    }

    companion object {
        /**
         * Handles changes to the list of photos in the gallery.
         */
        private fun onGalleryListChanged(fragment: CreationFragment, photos: List<File>?) {
            // Null, which is passed when storage permission is missing, and an empty list both
            // lead to the empty state.
            if (!photos.isNullOrEmpty()) {
                fragment.binding.tvNoDataFound.hideView()
                fragment.binding.pbLoader.hideView()
                fragment.binding.gridGalleryPhoto.showView()

                // A new layout manager and adapter are built on each emission, so the grid resets
                // rather than updating in place.
                fragment.binding.gridGalleryPhoto.layoutManager =
                    StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                fragment.binding.gridGalleryPhoto.adapter = GalleryAdapter(fragment.activity, photos.toList())
            } else {
                fragment.binding.tvNoDataFound.showView()
                fragment.binding.gridGalleryPhoto.hideView()
                fragment.binding.pbLoader.hideView()
            }
        }

        /**
         * Handles changes to the loading state.
         */
        private fun onLoadingChanged(fragment: CreationFragment, isLoading: Boolean) {
            // GONE rather than INVISIBLE, so the hidden loader takes no layout space.
            fragment.binding.pbLoader.visibility = if (isLoading) View.VISIBLE else View.GONE
        }

        /**
         * Handles error messages.
         */
        private fun onErrorMessage(message: String?) {
            // Null messages are ignored, and errors are only logged, never shown on screen.
            message?.let { LogUtils.logDebug("Error", it) }
        }
    }
}
