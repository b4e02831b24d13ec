/*
 * Wires the tool tiles. Frames opens its category screen directly. Photo edit, collage, mirror and
 * scrapbook open the image picker with their own request code, mode and limit. The picker's answer
 * comes back through onActivityResult, which turns the request code into an activity name. It then
 * gathers the picked paths left in DataHelper and starts that activity with them.
 * UtilLib.isClickAllowed gates every tile.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.android.launcher3.R
import com.android.launcher3.databinding.FragmentToolsBinding
import magazine.cover.photo.frame.editor.magazine.adutils.AdUtils
import magazine.cover.photo.frame.editor.magazine.adutils.SetAdData
import magazine.cover.photo.frame.editor.magazine.imagepicker.model.Image
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.hideView
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.openImagePicker
import magazine.cover.photo.frame.editor.magazine.ui.utils.DataHelper
import magazine.util.UtilLib

/**
 * Tools tab: frames open their category screen; photo edit, collage, mirror and scrapbook first
 * pick photos, then open the tool with the picked paths as KEY_DATA_RESULT.
 */
class ToolsFragment : Fragment() {

    private lateinit var binding: FragmentToolsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentToolsBinding.inflate(inflater, container, false)
        binding.relFrame.setOnClickListener { if (UtilLib.isClickAllowed()) startActivity(Intent().setClassName(requireContext(), ACTIVITY_PACKAGE + "FramesCategoryActivity")) }
        // Photo edit and mirror take a single photo, while collage and scrapbook take up to nine.
        binding.conPhotoEdit.setOnClickListener { pickPhotos(REQUEST_PHOTO_EDIT, true, 1) }
        binding.conCollage.setOnClickListener { pickPhotos(REQUEST_COLLAGE, false, 9) }
        binding.conMirror.setOnClickListener { pickPhotos(REQUEST_MIRROR, true, 1) }
        binding.conScrapBook.setOnClickListener { pickPhotos(REQUEST_SCRAPBOOK, false, 9) }
        if (AdUtils.isAdsEnabled()) {
            binding.adsContainer.hideView()
        } else {
            AdUtils.loadNativeAd(
                requireActivity(),
                binding.nativeAd,
                binding.shimmerAdLayout165.shimmerNative165,
                SetAdData.nativeTools,
                R.layout.layout_top_on_165,
                R.layout.layout_google_165,
                null
            )
        }
        return binding.root
    }

    /** The request code is also the picker's mode, as the other callers of openImagePicker pass it. */
    private fun pickPhotos(requestCode: Int, singleMode: Boolean, limit: Int) {
        if (UtilLib.isClickAllowed()) openImagePicker(this, requestCode, singleMode, limit)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick starts nothing.
        if (resultCode != Activity.RESULT_OK) return
        // Codes other than the four below return early, so results for any other request are
        // ignored here.
        val tool = when (requestCode) {
            REQUEST_PHOTO_EDIT -> "PhotoEditorActivity"
            REQUEST_COLLAGE -> "CollageActivity"
            REQUEST_MIRROR -> "MirrorNewActivity"
            REQUEST_SCRAPBOOK -> "ScrapPhotoEditActivity"
            else -> return
        }
        // The picker leaves its selection in DataHelper.
        val paths = ArrayList<String>()
        // Entries that are not an Image, or whose path is null, are skipped. Three selections with
        // one null path yield two paths.
        DataHelper.getInstance().favoriteFrames?.forEach { (it as? Image)?.path?.let { path -> paths.add(path) } }
        // No screen is opened when no usable path remains.
        if (paths.isEmpty()) return
        startActivity(Intent().setClassName(requireContext(), ACTIVITY_PACKAGE + tool).putStringArrayListExtra("KEY_DATA_RESULT", paths))
    }

    companion object {
        /** The editors' screens, started by name so that the home tabs do not hold their classes. */
        const val ACTIVITY_PACKAGE = "magazine.cover.photo.frame.editor.magazine.mvvm.view.activity."
        /**
         * The four codes must stay distinct, since onActivityResult chooses the tool by the code
         * alone.
         */
        const val REQUEST_PHOTO_EDIT = 201
        const val REQUEST_COLLAGE = 202
        const val REQUEST_MIRROR = 203
        const val REQUEST_SCRAPBOOK = 204
    }
}
