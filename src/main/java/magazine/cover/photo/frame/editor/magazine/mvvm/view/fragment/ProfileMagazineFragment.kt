/*
 * Shows one magazine category's posters in a single-row horizontal list and preselects a frame in
 * PMPosterActivity. The "position" argument set by newInstance picks the category from
 * DataHelper's shared frameItems. showPosters builds MagazineItemAdapter and scrolls to
 * DataHelper's saved index after layout. It then selects either DataHelper's stored title or the
 * first non-pro poster of category 0. The premium receiver is registered in onCreateView and
 * unregistered in onDestroy; premium updates refresh the adapter.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.launcher3.R
import com.google.gson.Gson

import magazine.cover.photo.frame.editor.magazine.Model.AllCategoryMagazine
import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.PMPosterActivity
import magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter.MagazineItemAdapter
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant
import magazine.cover.photo.frame.editor.magazine.ui.broadcast.receiver.UpdatePremiumListener
import magazine.cover.photo.frame.editor.magazine.ui.utils.DataHelper
import magazine.util.UtilLib

class ProfileMagazineFragment : Fragment(), MagazineItemAdapter.MyListener, UpdatePremiumListener,
    MagazineItemAdapter.PermissionCallback {
    @JvmField
    var activity: Activity? = null
    var adapter: MagazineItemAdapter? = null
    /**
     * Category index read from the "position" argument; it stays 0 without arguments.
     */
    private var position = 0
    var recyclerView: RecyclerView? = null
    private var fragmentActivity: FragmentActivity? = null

    /**
     * Chooses the permission set by API level: level 34 and up asks for partial and full image
     * access, level 33 asks for READ_MEDIA_IMAGES, and older levels ask for
     * WRITE_EXTERNAL_STORAGE, all under request code 102.
     */
    override fun onPermissionNeeded(position: Int, itemViewType: Int, selectedFrameThumb: String?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            requestPermissions(arrayOf(
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                Manifest.permission.READ_MEDIA_IMAGES), 102)
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
            requestPermissions(arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES), 102)
        } else {
            requestPermissions(arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE), 102)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A context that is not an Activity makes this cast throw ClassCastException.
        activity = context as Activity
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_edit_magazine_contain, container, false)

        fragmentActivity = this.getActivity()
        // Paired with the unregister call in onDestroy; both go through fragmentActivity.
        UtilLib.registerPremiumReceiver(this.fragmentActivity!!, this)

        if (arguments != null) {
            position = requireArguments().getInt("position")
        }
        // Must run before showPosters, which dereferences recyclerView.
        bindRecyclerView(view)
        val items = DataHelper.getInstance().frameItems
        // Null or empty items leave the list without an adapter.
        if (items?.isNotEmpty() == true) {
            showPosters(items as List<AllCategoryMagazine>)
        }
        return view
    }

    override fun onFrameSelected(selectedFrameThumb: String?) {
        (activity as PMPosterActivity).onFrameSelected(selectedFrameThumb ?: "", 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        UtilLib.unregisterPremiumReceiver(fragmentActivity!!, this)
    }

    override fun onPremiumUpdated() {
        // Rebinds all rows so items redraw after a premium change.
        adapter?.notifyDataSetChanged()
    }

    fun showPosters(template: List<AllCategoryMagazine>?) {
        if (template?.isNotEmpty()==true){
        // The selected category's posters and id go to the adapter; a position at or beyond the
        // list size throws IndexOutOfBoundsException.
        val posters = template[position].posters
        val type: String = MagazineConstant.frameType
        val id = template[position].id


        adapter = MagazineItemAdapter(
            fragmentActivity!!,
            posters,
            position,
            false,
            type,
            id,
            this,
            this
        ) {
            // Passed as the adapter's trailing callback, which refreshes every row.
            adapter?.notifyDataSetChanged()
        }
        // One span in horizontal orientation lays the posters out as a single scrolling row.
        recyclerView!!.setLayoutManager(
            GridLayoutManager(
                activity,
                1,
                RecyclerView.HORIZONTAL,
                false
            )
        )
        recyclerView!!.setAdapter(adapter)
        // Posting defers the scroll until the adapter is attached and the list is laid out.
        recyclerView!!.post(Runnable {
            recyclerView!!.scrollToPosition(DataHelper.getInstance().index)
        })
        val title = DataHelper.getInstance().title
        // A stored title takes precedence over the default selection below.
        if (title?.isNotEmpty() == true) {
            onFrameSelected(title)
        } else {
            // Scans only category 0 for the first poster whose isPro is 0, saves its index in
            // DataHelper, and selects its template as JSON; if every poster is pro, nothing is
            // selected.
            for (i in template[0].posters.indices) {
                if (template[0].posters[i].isPro == 0) {
                    val gson = Gson()
                    val json = gson.toJson(template[0].posters[i].template)
                    DataHelper.getInstance().index = i
                    onFrameSelected(json)
                    break
                }
            }
        }
    }
}

    fun bindRecyclerView(view: View) {
        // Stores the list view that showPosters fills.
        recyclerView = view.findViewById(R.id.rcvCutOutFrames)
    }

    val isStreamOutDone: Unit
        get() {
            if (adapter != null) adapter!!.notifyDataSetChanged()
        }

    companion object {
        fun newInstance(postion: Int): ProfileMagazineFragment {
            // Stores the index under "position", the key read back in onCreateView.
            val args = Bundle()
            val fragment = ProfileMagazineFragment()
            args.putInt("position", postion)
            fragment.arguments = args
            return fragment
        }
    }
}
