/*
 * Shows a vertical list of categories built from the view model's LiveData, observed against the
 * view's lifecycle. A fetch is started only when no categories are held yet, so a recreated view
 * reuses loaded data. Each emission builds a fresh MagazineCategoryAdapter with this fragment as
 * both its click and profile listener, and errors hide the spinner and show a toast. Taps start
 * other screens by class name. The kept adapter is told when the storage permission is granted.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.fragment

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.launcher3.databinding.FragmentHomeBinding
import magazine.cover.photo.frame.editor.magazine.Model.AllCategoryMagazine
import magazine.cover.photo.frame.editor.magazine.adutils.AdUtils
import magazine.cover.photo.frame.editor.magazine.adutils.SetAdData
import magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter.MagazineCategoryAdapter
import magazine.cover.photo.frame.editor.magazine.mvvm.viewmodel.HomeViewModel
import magazine.cover.photo.frame.editor.magazine.ui.utils.DataHelper

/**
 * Home tab: the poster categories from the content server, each a row of poster thumbnails. A
 * thumbnail opens the poster editor; a row's "all templates" opens that category's grid.
 */
class HomeFragment : Fragment(), MagazineCategoryAdapter.OuterClickListener,
    MagazineCategoryAdapter.MagazineProfileListener {

    private lateinit var binding: FragmentHomeBinding
    /**
     * viewModels() ties the model to this fragment, so its data survives view recreation but not
     * the fragment itself.
     */
    private val viewModel: HomeViewModel by viewModels()
    private var categoryAdapter: MagazineCategoryAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        binding.rcvPosterCategory.layoutManager = LinearLayoutManager(requireContext())
        viewModel.categories.observe(viewLifecycleOwner) { showCategories(it) }
        viewModel.errors.observe(viewLifecycleOwner) { showError(it) }
        // observe() already delivers any value held, so the spinner and the fetch are needed only
        // when nothing has loaded yet.
        if (viewModel.categories.value == null) {
            binding.pbLoading.visibility = View.VISIBLE
            viewModel.fetchCategoryItems(requireContext())
        }
        return binding.root
    }

    private fun showCategories(categories: List<AllCategoryMagazine>?) {
        binding.pbLoading.visibility = View.GONE
        // A null list shows no rows. The adapter is rebuilt, not updated, on every emission.
        val adapter = MagazineCategoryAdapter(requireActivity(), categories ?: emptyList(), this)
        adapter.registerProfileListener(this)
        // Kept only so that onRequestPermissionsResult can reach the current adapter.
        categoryAdapter = adapter
        binding.rcvPosterCategory.adapter = adapter
    }

    private fun showError(message: String) {
        binding.pbLoading.visibility = View.GONE
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /** The thumbnail's template list (JSON) is what the poster editor loads. */
    override fun onFrameThumbSelected(thumbnail: String) {
        // The thumbnail travels through the shared DataHelper singleton rather than the Intent, so
        // it must be set before the editor starts.
        DataHelper.getInstance().setTitle(thumbnail)
        // The editor is started inside the callback given to showInterstitialAd, not directly.
        AdUtils.showInterstitialAd(requireActivity(), SetAdData.interstitialHomeScreen) {
            startActivity(Intent().setClassName(requireContext(), ToolsFragment.ACTIVITY_PACKAGE + "PMPosterActivity"))
        }
    }

    override fun onCategorySelected(categoryName: String) {
        startActivity(Intent().setClassName(requireContext(), ToolsFragment.ACTIVITY_PACKAGE + "MagazineTemplateActivity")
            .putExtra("mCategoryName", categoryName))
    }

    /**
     * MainHomeActivity passes its results on; 102 is the storage request a locked poster makes
     * before it offers the reward video.
     */
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // grantResults can be empty when the request is interrupted, and only the first
        // permission's result decides.
        if (requestCode == 102 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            categoryAdapter?.requestWatchVideo()
        }
    }
}
