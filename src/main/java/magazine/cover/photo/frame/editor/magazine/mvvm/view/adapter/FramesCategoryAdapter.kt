/*
 * Drives a mixed list of frame categories and ad slots. Entries of type FrameCategory get view
 * type 0, and every other entry is an ad slot of type 1. Tapping a category image is throttled and
 * passes through an interstitial ad call. The continuation, saveSelectedCategory, stores the
 * chosen category in the DataHelper singleton, preferences and the companion fields before
 * notifying the caller through FrameClickCallback. The companion fields are static, so every
 * adapter instance shares the last selection.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.R
import com.android.launcher3.databinding.FrameCategoryItemBinding
import com.android.launcher3.databinding.ItemAdContainer180Binding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.firebase.analytics.FirebaseAnalytics
import magazine.cover.photo.frame.editor.magazine.Model.FrameCategory
import magazine.cover.photo.frame.editor.magazine.adutils.AdUtils
import magazine.cover.photo.frame.editor.magazine.adutils.SetAdData
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant
import magazine.cover.photo.frame.editor.magazine.ui.utils.DataHelper
import magazine.util.SharePrefUtils
import magazine.util.UtilLib

class FramesCategoryAdapter(
    var context: Activity,
    var dataList: List<Any>,
    private val frameClickCallback: FrameClickCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These hold the collage number and type of the most recently selected category. They stay 0
     * until a category is chosen.
     */
    companion object {
        var collageNum = 0
        var collageType = 0
    }

    override fun getItemCount(): Int = dataList.size
    override fun getItemViewType(position: Int): Int {
        // Any element that is not a FrameCategory, whatever its class, is treated as an ad slot.
        return if (dataList[position] is FrameCategory) 0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The view type is read again from the holder's absolute position rather than from the
        // position parameter, so both branches index dataList with that value.
        if (getItemViewType(holder.absoluteAdapterPosition) == 0) {
            val mHolder = holder as ViewHolder
            val adapterPosition = holder.absoluteAdapterPosition
            mHolder.binding.relativeContent.visibility = View.VISIBLE
            // The domain and the image path are joined with a single slash.
            Glide.with(context).load(MagazineConstant.domainValue + "/" + (dataList[adapterPosition] as FrameCategory).image)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The spinner is hidden on both failure and success. Returning false
                        // leaves the image handling to Glide.
                        holder.binding.spinKit.visibility = View.GONE
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        holder.binding.spinKit.visibility = View.GONE
                        return false
                    }
                }).into(mHolder.binding.imgRecy)
            mHolder.binding.txtRecy.text = (dataList[adapterPosition] as FrameCategory).title
            mHolder.binding.imgRecy.setOnClickListener {
                // isClickAllowed gates rapid repeated taps. saveSelectedCategory runs as the
                // continuation given to showInterstitialAd rather than directly.
                if (UtilLib.isClickAllowed()) {
                    AdUtils.showInterstitialAd(context, SetAdData.interstitialFrameCategoryClick
                    ) { saveSelectedCategory(this@FramesCategoryAdapter, holder) }
                }
            }
        } else if (getItemViewType(holder.absoluteAdapterPosition) == 1) {
            if (AdUtils.isAdsEnabled()) {
                val adViewHolder = (holder as AdViewHolder)
                // The layout params are reassigned after the margins change so that the new zero
                // margins are applied to the view.
                val params =
                    adViewHolder.binding.relativeMain.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(0, 0, 0, 0)
                adViewHolder.binding.relativeMain.layoutParams = params
                adViewHolder.binding.linearAd.visibility = View.GONE
                adViewHolder.binding.shimmerMedia.shimmerNative300.visibility =
                    View.GONE
            } else AdUtils.loadNativeAdWithList(
                context, (holder as AdViewHolder).binding.linearAd,
                holder.binding.shimmerMedia.shimmerNative300,
                SetAdData.nativeFrameAdapter,
                R.layout.layout_top_on_300,
                R.layout.layout_google_300,
                dataList,
                holder.absoluteAdapterPosition,
                null
            )
        }
    }

    /**
     * The position is read from the holder when this runs, not when the row was bound.
     * frameClickCallback is invoked before the ratio preference and the collage fields are
     * written. Code run from the callback therefore sees the new DataHelper values but the
     * previous ratio and collage values.
     */
    private fun saveSelectedCategory(adapter: FramesCategoryAdapter, holder: RecyclerView.ViewHolder) {
        DataHelper.getInstance().category = adapter.dataList[(holder as ViewHolder).absoluteAdapterPosition] as FrameCategory
        DataHelper.getInstance().description =
            (adapter.dataList[holder.absoluteAdapterPosition] as FrameCategory).title
        DataHelper.getInstance().titleKey =
            (adapter.dataList[holder.absoluteAdapterPosition] as FrameCategory).folder
        DataHelper.getInstance().subtitle =
            (adapter.dataList[holder.absoluteAdapterPosition] as FrameCategory).frame_number
        adapter.frameClickCallback.onFrameSelected()
        val params = Bundle()
        params.putString(
            "Frame",
            (adapter.dataList[holder.absoluteAdapterPosition] as FrameCategory).title
        )
        FirebaseAnalytics.getInstance(adapter.context).logEvent("Frame_Category", params)
        SharePrefUtils.putString(
            MagazineConstant.ratioKey,
            (adapter.dataList[holder.absoluteAdapterPosition] as FrameCategory).ratio
        )
        // This reads the enclosing adapter's dataList, which is the same list as adapter.dataList
        // whenever the adapter passed in is this one.
        collageNum =
            (dataList[holder.absoluteAdapterPosition] as FrameCategory).collage_num
        collageType =
            (dataList[holder.absoluteAdapterPosition] as FrameCategory).collage_type
    }

    /**
     * As a fun interface it can be supplied as a Kotlin lambda.
     */
    fun interface FrameClickCallback {
        fun onFrameSelected()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // View type 0 inflates a category row. Every other view type inflates the ad container.
        return if (viewType == 0) {
            val binding = FrameCategoryItemBinding.inflate(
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


    class ViewHolder internal constructor(val binding: FrameCategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    class AdViewHolder(val binding: ItemAdContainer180Binding) : RecyclerView.ViewHolder(binding.root)
}
