/*
 * Builds a vertical list that mixes category rows (AllCategoryMagazine elements) with native-ad
 * rows (any other element), and gives each category row a horizontal MagazineItemAdapter over its
 * first five posters. Frame taps go to outerClickListener, and the all-templates button hands the
 * full poster list and a category-only index to DataHelper before notifying the profile listener.
 * When a child adapter raises onPermissionNeeded, this adapter requests storage permission with
 * code 102. It also records the child adapter, the callback's arguments and the thumbnail, which
 * requestWatchVideo later replays through showRewardAdThenSelect. The lambda given to each child
 * calls onStoragePermissionGranted, which rebinds the whole list.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.R
import com.android.launcher3.databinding.ItemAdContainer180Binding
import com.android.launcher3.databinding.RecyclerCategoryItemBinding
import magazine.cover.photo.frame.editor.magazine.Model.AllCategoryMagazine
import magazine.cover.photo.frame.editor.magazine.adutils.AdUtils
import magazine.cover.photo.frame.editor.magazine.adutils.SetAdData
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.PermissionUtils
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.hideView
import magazine.cover.photo.frame.editor.magazine.ui.utils.DataHelper
import magazine.util.DialogUtils

class MagazineCategoryAdapter(
    val activity: Activity,
    val dataList: List<Any>,
    val outerClickListener: OuterClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {}

    /**
     * Replaced on every category bind, so it always refers to the adapter of the category row
     * bound last.
     */
    lateinit var magazineItemAdapter: MagazineItemAdapter
    /**
     * Holds the pending selection together with selectedItemAdapter and mSelectedFrameThumb; all
     * of them are written only by onPermissionRequiredForAction.
     */
    private var selectedPosition = 0
    private var selectedIndex = 0
    private lateinit var selectedItemAdapter: MagazineItemAdapter
    private lateinit var mSelectedFrameThumb: String
    /**
     * Until registerProfileListener is called this stays null, and all-templates clicks do
     * nothing.
     */
    private var profileListener: MagazineProfileListener? = null
    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Example: for [category, ad, category] this returns 0, 1, 0, and onCreateViewHolder picks the
     * row layout from these values.
     */
    override fun getItemViewType(position: Int): Int {
        return if (dataList[position] !is AllCategoryMagazine) 1
        else {
            0
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        when (getItemViewType(position)) {
            0 -> bindCategoryViewHolder(holder as ViewHolder, position)
            1 -> bindAdViewHolder(holder as AdViewHolder)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val binding = RecyclerCategoryItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ViewHolder(binding)
        } else {
            val binding = ItemAdContainer180Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            AdViewHolder(binding)
        }
    }

    private fun bindAdViewHolder(holder: AdViewHolder) {
        if (!AdUtils.isAdsEnabled()) {
            AdUtils.loadNativeAdWithList(
                activity,
                holder.binding.linearAd,
                holder.binding.shimmerMedia.shimmerNative300,
                SetAdData.nativeHomeList,
                R.layout.layout_top_on_300,
                R.layout.layout_google_300,
                dataList,
                holder.absoluteAdapterPosition,
                null
            )
        } else {
            // A zero height collapses the row, so no blank gap is left where the ad would be.
            holder.binding.relativeMain.layoutParams.height = 0
            holder.binding.linearAd.hideView()
            holder.binding.shimmerMedia.shimmerNative300.hideView()
        }
    }

    private fun bindCategoryViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        val allCategoryMagazine = dataList[position] as AllCategoryMagazine
        val frameList = allCategoryMagazine.posters
        // At most the first five posters are shown; a category with three posters shows three.
        val previewList = frameList.take(5)

        holder.binding.recyclerViewFrame.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)

        // Each bind creates a fresh child adapter, so a recycled row never keeps the state of the
        // category it showed before.
        magazineItemAdapter = MagazineItemAdapter(
            activity,
            previewList,
            position,
            true,
            MagazineConstant.homeScreenName,
            allCategoryMagazine.id,
            object : MagazineItemAdapter.MyListener {
                override fun onFrameSelected(frame: String?) {
                    // A null frame is passed on as an empty string.
                    onFrameThumbClicked(frame ?: "")
                }
            },
            object : MagazineItemAdapter.PermissionCallback {
                override fun onPermissionNeeded(
                    requestCode: Int,
                    position: Int,
                    thumb: String?,
                ) {
                    // This takes the adapter installed on this row's RecyclerView rather than
                    // magazineItemAdapter, because that field may since have been replaced by
                    // binding another row.
                    selectedItemAdapter = holder.binding.recyclerViewFrame.adapter as MagazineItemAdapter
                    onPermissionRequiredForAction(requestCode, position, thumb ?: "")
                }
            },
        ) {
            onStoragePermissionGranted()
        }

        holder.binding.recyclerViewFrame.adapter = magazineItemAdapter
        holder.binding.tvFrameTitle.text = allCategoryMagazine.categoryName
        holder.binding.ivAllTemplates.setOnClickListener {
            profileListener?.let { listener ->
                DataHelper.getInstance().frameList = allCategoryMagazine.posters
                DataHelper.getInstance().count = countContentItemsBefore(position)
                listener.onCategorySelected(allCategoryMagazine.categoryName)
            }
        }
    }

    // Index among category rows only: ad rows before the position are not counted.
    private fun countContentItemsBefore(position: Int): Int {
        // Example: for [catA, ad, catB, ad, catC] at position 4, two of the four earlier elements
        // are ads, so the result is 4 - 2 = 2. indexOf returns the first equal element, so equal
        // duplicates are typed by their first occurrence.
        return position - dataList.subList(0, position).count { getItemViewType(dataList.indexOf(it)) != 0 }
    }

    private fun onPermissionRequiredForAction(
        position: Int,
        index: Int,
        thumbnail: String,
    ) {
        // The request returns immediately; its result goes to the activity's permission callback
        // under code 102, not to this adapter.
        requestStoragePermission()
        selectedPosition = position
        selectedIndex = index
        // Both this lateinit field and selectedItemAdapter must be set before
        // showRewardAdThenSelectFrame runs, or it throws UninitializedPropertyAccessException.
        mSelectedFrameThumb = thumbnail
    }

    private fun showRewardAdThenSelectFrame() {
        // The stored values are replayed on the child adapter captured when the permission was
        // requested, not on whichever row was bound last.
        selectedItemAdapter.showRewardAdThenSelect(selectedPosition, mSelectedFrameThumb)
    }

    private fun onStoragePermissionGranted() {
        // The full rebind recreates the child adapter of every visible category row.
        refreshAdapter()
    }

    private fun onFrameThumbClicked(thumbnail: String) {
        outerClickListener.onFrameThumbSelected(thumbnail)
    }

    private fun requestStoragePermission() {
        ActivityCompat.requestPermissions(activity, PermissionUtils.getRequiredPermissions(), 102)
    }

    /**
     * Call this only after a child has raised onPermissionNeeded, because confirming the dialog
     * replays that recorded selection.
     */
    fun requestWatchVideo() {
        DialogUtils.showWatchVideoDialog(activity, false) {
            showRewardAdThenSelectFrame()
        }
    }

    private fun refreshAdapter() {
        notifyDataSetChanged()
    }

    class ViewHolder(
        val binding: RecyclerCategoryItemBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    class AdViewHolder(
        val binding: ItemAdContainer180Binding,
    ) : RecyclerView.ViewHolder(binding.root)

    interface OuterClickListener {
        fun onFrameThumbSelected(thumbnail: String)
    }

    interface MagazineProfileListener {
        fun onCategorySelected(categoryName: String)
    }

    /**
     * Only one listener is held, and a later call replaces the earlier one.
     */
    fun registerProfileListener(listener: MagazineProfileListener) {
        profileListener = listener
    }
}
