/*
 * Shows one sticker category as a three-column grid and reports the tapped sticker to the host
 * activity. The category index comes from the "cat" argument and selects an entry in the JSON
 * sticker list stored under R.string.sticker_data. That entry's totalImage, name and folder
 * configure PMStickerAdapter. A tap is forwarded to GetSnapListener.onSnapResult. Grid sizing
 * matches the background grid: items are a third of the screen width, and view types 1 and 2 span
 * a full row.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.launcher3.R
import com.google.gson.Gson

import java.io.File
import java.util.ArrayList

import magazine.cover.photo.frame.editor.magazine.Model.ListSticker
import magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter.PMStickerAdapter
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.GetSnapListener
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.OnClickCallback
import magazine.util.SharePrefUtils

class PMMainStickerFragment : Fragment() {

    var listener: GetSnapListener? = null
    /**
     * Index into the stored sticker list; it stays 0 when the fragment has no arguments.
     */
    private var category = 0

    var recyclerView: RecyclerView? = null
    var adapter: PMStickerAdapter? = null

    @SuppressLint("MissingInflatedId", "ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.pm_main_fragment,container,false)

        recyclerView = view.findViewById<View>(R.id.overlay_artwork) as RecyclerView


        listener = activity as GetSnapListener?
        try {
            // The empty default stands for no stored stickers, in which case the adapter is not
            // built and setupRecyclerView is skipped.
            val stickers = SharePrefUtils.getStringOrDefault(getString(R.string.sticker_data), "")

            if (stickers!!.isNotEmpty()) {
                val categoriesModel =
                    Gson().fromJson(stickers, Array<ListSticker>::class.java)
                // The parsed array becomes a list in the same order as the stored JSON array, so
                // "cat" indexes by that order.
                val categoryList = ArrayList(listOf(*categoriesModel))
                if (arguments != null) category = requireArguments().getInt("cat")

                // totalImage is converted with toInt to give the item count, and an index past the
                // list end throws into the catch below.
                adapter = PMStickerAdapter(
                    requireActivity(),
                    categoryList[category]!!.totalImage.toInt(),
                    categoryList[category]!!.name,
                    categoryList[category]!!.folder
                )

                setupRecyclerView()
            }

            // Registered after the branch above, so it attaches to the adapter built from the
            // selected category.
            adapter!!.setSingleCallback(object : OnClickCallback {
                override fun onImagesPicked(
                    pickedFiles: ArrayList<*>?,
                    position: Int,
                    expath: String,
                    activity: Activity
                ) {
                    // Forwards the tapped position and path unchanged, with 0 as the second
                    // argument.
                    listener!!.onSnapResult(position, 0, expath)
                }
            })
        } catch (e: Exception) {
            // Parsing, indexing or adapter failures are printed, and the inflated view is still
            // returned.
            e.printStackTrace()
        }
        return view
    }


    private fun createGridLayoutManager(): GridLayoutManager {
        val layoutManager = GridLayoutManager(context, 3)
        layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val type = adapter!!.getItemViewType(position)
                return if (type == 1 || type == 2) 3 else 1
            }
        })
        return layoutManager
    }

    private fun updateLayoutForOrientation(orientation: Int) {

        // Get screen metrics
        val windowManager = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)

        // For example, a 1080-pixel-wide screen gives 360-pixel items; this is recomputed on each
        // orientation update.
        adapter?.itemSize = displayMetrics.widthPixels / 3


        val layoutManager =  createGridLayoutManager()
        recyclerView!!.setLayoutManager(layoutManager)
    }

    /**
     * The item size and layout manager are set before the adapter is attached, and
     * fixedSizeEnabled is then turned off.
     */
    private fun setupRecyclerView() {
        updateLayoutForOrientation(resources.configuration.orientation)
        recyclerView!!.setAdapter(adapter)
        adapter!!.fixedSizeEnabled = false
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Recomputes item size and the grid from the current screen width after a handled
        // configuration change.
        updateLayoutForOrientation(newConfig.orientation)
    }
}
