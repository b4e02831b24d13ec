/*
 * Shows a three-column grid of background images. When one is tapped, it scales the image to the
 * screen and opens a crop screen whose aspect ratio matches the poster's background view.
 * onCreateView picks the item count from connectivity and stored data, builds the adapter, and
 * then calls setupRecyclerView, which sizes items and attaches a grid layout manager. The adapter
 * has to exist before that call, because the span lookup and item sizing both read it. The click
 * callback decodes a bundled resource or a file, puts the scaled result in
 * MagazineConstant.placeholderBitmap, and passes the reduced width:height ratio to
 * PMCropActivityTwo.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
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
import java.math.BigInteger
import java.util.ArrayList

import magazine.cover.photo.frame.editor.magazine.Model.PMAllCategoriesModel
import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.PMCropActivityTwo
import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.PMPosterActivity
import magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter.PMBackgroundAdapter
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.GetSnapListener
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.OnClickCallback
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant
import magazine.cover.photo.frame.editor.magazine.network.ConnectivityReceiver
import magazine.cover.photo.frame.editor.magazine.ui.utils.PMImageUtils
import magazine.util.SharePrefUtils

class PMMainBackgroundFragment : Fragment() {
    /**
     * The hosting activity cast to GetSnapListener in onCreateView; a host that does not implement
     * it makes the cast throw ClassCastException.
     */
    var listener: GetSnapListener? = null
    /**
     * Item count passed to PMBackgroundAdapter: 50 when online, the bundled array size on failure
     * or empty stored data, or the first background entry's count from stored data.
     */
    var backgroundCount: Int = 0

    var recyclerView: RecyclerView? = null
    var adapter: PMBackgroundAdapter? = null

    @SuppressLint("MissingInflatedId")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.pm_main_fragment,container,false)


        recyclerView = view.findViewById(R.id.overlay_artwork)


        listener = activity as GetSnapListener?


        val data: String? = SharePrefUtils.getStringValue(MagazineConstant.offlineDataKey)
        // This is parsed up front but only read in the offline branch with non-empty data. A
        // missing key reads as "", which gives a null model.
        val category = Gson().fromJson(data, PMAllCategoriesModel::class.java)
        // Online, the count is a fixed 50 no matter what is stored; if adapter creation throws,
        // the catch rebuilds it sized to the bundled drawable array.
        if (ConnectivityReceiver.isConnected()) {
            try {
                val offlineLength = 50
                backgroundCount = offlineLength
                adapter = PMBackgroundAdapter(requireActivity(), backgroundCount)
            } catch (e: Exception) {
                backgroundCount = MagazineConstant.emptyIntArray.size
                adapter = PMBackgroundAdapter(requireActivity(), backgroundCount)
            }
        } else if (data != null) {
            // An empty stored string means there is no saved catalog, so the bundled drawable
            // array length sets the count.
            if (data == "") {
                backgroundCount = MagazineConstant.emptyIntArray.size
                adapter = PMBackgroundAdapter(requireActivity(), backgroundCount)
            } else {
                // Only the first background entry is read, and its count string is converted with
                // toInt; for example "24" gives 24 grid items.
                val onlineLength = category.background[0].count.toInt()
                backgroundCount = onlineLength

                adapter = PMBackgroundAdapter(requireActivity(), backgroundCount)
            }
        }

        // Sets item size and layout manager, then attaches the adapter, so it must run after one
        // of the branches above has built the adapter.
        setupRecyclerView()
        adapter!!.setClickCallback(object : OnClickCallback {
            override fun onImagesPicked(
                pickedFiles: ArrayList<*>?,
                position: Int,
                path: String,
                activity: Activity
            ) {
                try {
                    // The literal string "null" marks a bundled item, and position indexes
                    // MagazineConstant.emptyIntArray for its drawable id; any other path is
                    // decoded from the file.
                    val bitmap = if (path == "null") {
                        BitmapFactory.decodeResource(
                            resources,
                            MagazineConstant.emptyIntArray[position]
                        )
                    } else {
                        val imgFile = File(path)
                        val myBitmap = BitmapFactory.decodeFile(imgFile.path)
                        myBitmap
                    }

                    // The background view's current width and height are passed through dpToPx,
                    // and the results are reduced to the crop ratio.
                    val targetWidthDp = PMPosterActivity.backgroundView.width
                    val targetHeightDp = PMPosterActivity.backgroundView.height
                    val width = PMImageUtils.dpToPx(activity, targetWidthDp)
                    val height = PMImageUtils.dpToPx(activity, targetHeightDp)
                    // The ratio is reduced by the greatest common divisor; for example 1080 by
                    // 1920 has gcd 120 and gives "9:16". If both sides are 0, the gcd is 0 and the
                    // division throws, which the catch below absorbs.
                    val bigInteger = BigInteger.valueOf(width.toLong())
                    val gcd = bigInteger.gcd(BigInteger.valueOf(height.toLong())).toInt()
                    val ratio: String =
                        (width / gcd).toString() + ":" + (height / gcd).toString()

                    // 101 is passed as heightOfTabLayout, so the available height is the screen
                    // height minus 101 pixels.
                    MagazineConstant.placeholderBitmap = scaleBitmapToScreen(
                        activity,
                        bitmap,
                        101
                    )

                    // The bitmap travels through the shared MagazineConstant.placeholderBitmap
                    // field, so it is set before the activity starts; only the mode string and the
                    // ratio go as extras.
                    val intent = Intent(
                        this@PMMainBackgroundFragment.activity,
                        PMCropActivityTwo::class.java
                    )
                    intent.putExtra("value", "image")
                    intent.putExtra("ratio", ratio)
                    startActivity(intent)

                } catch (e: Exception) {
                    // Any decode, sizing or scaling failure is only printed, and no crop screen
                    // opens.
                    e.printStackTrace()
                }
            }

        })
        return view
    }

    /**
     * View types 1 and 2 span all three columns as full-width rows; every other type takes one
     * cell.
     */
    fun createGridLayoutManager(): GridLayoutManager {
        val layoutManager = GridLayoutManager(context, 3)
        layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val type = adapter!!.getItemViewType(position)
                return if (type == 1 || type == 2) 3 else 1
            }
        })
        return layoutManager
    }

    /**
     * The item size is a third of the current screen width in pixels, so a 1080-pixel-wide screen
     * gives 360. A new layout manager is built and set on each call.
     */
    fun updateLayoutForOrientation(orientation: Int) {

        // Get screen metrics
        val windowManager = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)

        adapter?.setImageSize(displayMetrics.widthPixels / 3)

        val layoutManager =  createGridLayoutManager()
        recyclerView!!.setLayoutManager(layoutManager)
    }

    /**
     * Returns null for a null bitmap. Otherwise it scales the bitmap, keeping its aspect ratio, to
     * fill either the screen width or the height left after heightOfTabLayout.
     */
    fun scaleBitmapToScreen(
        activity: Activity,
        originalBitmap: Bitmap?,
        heightOfTabLayout: Int
    ): Bitmap? {
        if (originalBitmap != null) {
            val displayMetrics = DisplayMetrics()
            val windowManager = activity.windowManager
            windowManager.defaultDisplay.getMetrics(displayMetrics)

            var maxWidth = displayMetrics.widthPixels.toFloat()
            var maxHeight = displayMetrics.heightPixels.toFloat() - heightOfTabLayout

            val width = originalBitmap.width.toFloat()
            val height = originalBitmap.height.toFloat()

            val widthToHeight = width / height
            val heightToWidth = height / width

            // Fit to the screen width, or else to the height left above the tab layout
            if (width > maxWidth || !(height > maxHeight) && (widthToHeight > 0.75f || !(heightToWidth > 1.5f))) {
                // Width-fit example on a 1080 by 1920 screen with 101 subtracted: a 2000 by 1000
                // bitmap is wider than 1080, so the height becomes 1080 × 0.5 = 540 and the output
                // is 1080 by 540.
                maxHeight = maxWidth * heightToWidth
            } else {
                // Height-fit example: a 500 by 1500 bitmap has a width-to-height ratio of 0.33 and
                // a height-to-width ratio of 3, so it fits the 1819-pixel height and becomes about
                // 606 by 1819.
                maxWidth = maxHeight * widthToHeight
            }
            // Passing false as the filter flag scales without bilinear filtering.
            return Bitmap.createScaledBitmap(
                originalBitmap, maxWidth.toInt(),
                maxHeight.toInt(), false
            )
        }

        return null
    }

    /**
     * The layout manager and item size are set before the adapter is attached, and fixed size is
     * then turned off on the adapter.
     */
    fun setupRecyclerView() {
        updateLayoutForOrientation(resources.configuration.orientation)
        recyclerView!!.setAdapter(adapter)
        adapter!!.setFixedSize(false)
    }

    /**
     * Runs only when the host activity handles configuration changes itself instead of being
     * recreated; it recomputes the item size from the new screen width.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateLayoutForOrientation(newConfig.orientation)
    }
}
