package magazine.cover.photo.frame.editor.magazine.mvvm.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.launcher3.R
import com.android.launcher3.databinding.FragmentAppsBinding
import com.google.gson.Gson
import com.jaltanix.customadstimer.AppDataUtils
import magazine.cover.photo.frame.editor.magazine.Model.AllApp
import magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter.AppListAdapter

/**
 * More-apps tab: the store's trending apps, each a banner that opens the app's store page.
 */
class MoreAppsFragment : Fragment() {

    private lateinit var binding: FragmentAppsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAppsBinding.inflate(inflater, container, false)
        binding.rcvMoreApps.layoutManager = LinearLayoutManager(requireContext())
        binding.pbLoadingApps.visibility = View.VISIBLE
        val activity = requireActivity()
        // The callbacks may come from a worker thread or at once (offline), so the views are updated in a
        // post to the root, which runs once it is attached.
        AppDataUtils.fetchTrendingApps(activity, object : AppDataUtils.TrendingAppsCallback {
            override fun onTrendingAppsLoaded(jsonData: String) {
                val apps = try {
                    Gson().fromJson(jsonData, Array<AllApp>::class.java)?.toList() ?: emptyList()
                } catch (e: Exception) {
                    emptyList()
                }
                binding.root.post { if (view != null) showApps(apps) }
            }

            override fun onFailed() {
                binding.root.post { if (view != null) showApps(null) }
            }
        })
        return binding.root
    }

    /** null is a failed load; an empty list shows an empty tab. */
    private fun showApps(apps: List<AllApp>?) {
        binding.pbLoadingApps.visibility = View.GONE
        if (apps == null) {
            Toast.makeText(requireContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show()
            return
        }
        binding.rcvMoreApps.adapter = AppListAdapter(requireActivity(), apps)
    }
}
