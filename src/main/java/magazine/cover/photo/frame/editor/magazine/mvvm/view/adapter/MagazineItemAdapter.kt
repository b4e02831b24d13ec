/*
 * Shows a list of posters as grid cells, each sized from its first template's aspect ratio in a
 * way that depends on `whichScreen`, with the thumbnail loaded through `GlideImageLoader` and a
 * premium badge when it applies. A click runs `selectPoster` and then `checkPremiumAndSelect`. A
 * free or already-unlocked poster sends its serialized template list straight to `MyListener`. A
 * badged pro poster goes first through a rate dialog, a watch-video dialog that starts a rewarded
 * ad, or `PermissionCallback`. Selection state lives in both this adapter and the `DataHelper`
 * singleton, which `onBindViewHolder` reads back to draw the white border when `selectable` is
 * false.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.R
import com.android.launcher3.databinding.MagazineCategoryItemBinding
import com.google.gson.Gson
import com.jaltanix.customadstimer.AppDataUtils
import java.util.Random
import magazine.cover.photo.frame.editor.magazine.Model.AllCategoryMagazine
import magazine.cover.photo.frame.editor.magazine.adutils.AdUtils
import magazine.cover.photo.frame.editor.magazine.adutils.SetAdData
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.GlideImageLoader
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.canShowNative
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.hideView
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.PermissionUtils
import magazine.cover.photo.frame.editor.magazine.ui.statics.SCREEN
import magazine.cover.photo.frame.editor.magazine.ui.utils.DataHelper
import magazine.cover.photo.frame.editor.magazine.ui.utils.PMImageUtils
import magazine.cover.photo.frame.editor.magazine.view.CustomRateDialog
import magazine.util.DialogUtils
import magazine.util.SharePrefUtils
import magazine.util.UtilLib

/**
 * Every item of `posterList` is cast to `AllCategoryMagazine.Poster` on use, so the list may hold
 * nothing else. `categoryIndex` is compared with `DataHelper.count` to find the category whose
 * cell gets the border. `refreshData` runs once the user has rated the app.
 */
class MagazineItemAdapter(
    private val activity: Activity,
    private var posterList: List<Any>,
    private val categoryIndex: Int,
    private val selectable: Boolean,
    private val whichScreen: String,
    private val categoryId: Int,
    private val myListener: MyListener,
    private val permissionCallback: PermissionCallback,
    private val refreshData: () -> Unit
) : RecyclerView.Adapter<MagazineItemAdapter.FramesHolder>() {

    /**
     * Cell redrawn when the selection moves away from it. It is set from `selectedPosition` just
     * before that field changes.
     */
    private var previousPosition: Int = 0
    /**
     * Only the first category starts with cell 0 selected; -1 means nothing is selected, and
     * `notifySelectedFrame` then skips redrawing the old cell.
     */
    private var selectedPosition: Int = if (categoryIndex == 0) 0 else -1
    @Suppress("UNCHECKED_CAST")
    private var unlockedTemplateIds = DataHelper.getInstance().getRecentFrames() as ArrayList<Int>? ?: arrayListOf<Int>()


    interface MyListener {
        // Receives the Gson JSON of the clicked poster's template list, not the thumbnail URL.
        fun onFrameSelected(frame: String?)
    }

    interface PermissionCallback {
        /**
         * Called for a locked pro poster when storage permission is missing. It gets the clicked
         * position as `requestCode` and the new `selectedPosition` as `position`.
         */
        fun onPermissionNeeded(requestCode: Int, position: Int, thumb: String?)
    }

    /**
     * Frame screen: fixed 90dp height, and the width follows the ratio, so with a base height of
     * 180px, "3:4" gives 135px. Home screen: fixed 120dp width, and the height follows the ratio,
     * so 240px with "3:4" gives 320px. Other screens: half the screen width, with the height from
     * the poster's own width and height, so 1080px wide and a 600x800 poster gives 540x720.
     */
    private fun applyLayoutParams(
        binding: MagazineCategoryItemBinding,
        position: Int,
        ratio: String
    ) {
        val layoutParams: RelativeLayout.LayoutParams

        when (whichScreen) {
            MagazineConstant.frameType -> {
                val baseHeight = PMImageUtils.dpToPx(activity, 90)
                val width = widthForRatio(ratio, baseHeight)
                layoutParams = RelativeLayout.LayoutParams(width, baseHeight)
                val radius = PMImageUtils.dpToPx(activity, 7)
                binding.cvCutOutPosterItem.setRadius(radius.toFloat())
            }

            MagazineConstant.homeScreenName -> {
                val baseWidth = PMImageUtils.dpToPx(activity, 120)
                val height = heightForRatio(ratio, baseWidth)
                layoutParams = RelativeLayout.LayoutParams(baseWidth, height)
            }

            else -> {
                val width = SCREEN.width / 2
                val poster = posterList[position] as AllCategoryMagazine.Poster
                val height = (width / (poster.width.toDouble() / poster.height)).toInt()
                layoutParams = RelativeLayout.LayoutParams(width, height)
            }
        }

        binding.cvCutOutPosterItem.layoutParams = layoutParams
        // The premium badge is a little smaller on the frame screen than elsewhere.
        val premiumIconSize =
            if (whichScreen == MagazineConstant.frameType) activity.resources.getDimensionPixelSize(
                R.dimen._24sdp
            ) else activity.resources.getDimensionPixelSize(
                R.dimen._26sdp
            )
        binding.ivPremiumPoster.layoutParams.apply {
            width = premiumIconSize
            height = premiumIconSize
        }
    }

    /**
     * Expects "w:h". A string without a colon or with non-numeric parts throws, and the cell then
     * falls back to a square of `baseWidth`. For example, "16:9" with 320 gives 180.
     */
    private fun heightForRatio(ratio: String, baseWidth: Int): Int = try {
        val parts = ratio.split(":")
        val ratioWidth = parts[0].toFloat()
        val ratioHeight = parts[1].toFloat()
        (baseWidth * (ratioHeight / ratioWidth)).toInt()
    } catch (e: Exception) {
        baseWidth
    }

    /**
     * Mirror of `heightForRatio` for a fixed height. For example, "16:9" with 180 gives 320, and a
     * malformed ratio falls back to a square.
     */
    private fun widthForRatio(ratio: String, baseHeight: Int): Int = try {
        val parts = ratio.split(":")
        val ratioWidth = parts[0].toFloat()
        val ratioHeight = parts[1].toFloat()
        (baseHeight * (ratioWidth / ratioHeight)).toInt()
    } catch (e: Exception) {
        baseHeight
    }

    /**
     * On the frame screen, tapping a poster that contains the template currently in use
     * (`DataHelper.getPosition()`) does nothing. Otherwise the `DataHelper` fields set here are
     * what `onBindViewHolder` later reads to place the border. `template.first()` requires a
     * non-empty template list.
     */
    private fun selectPoster(holder: FramesHolder, position: Int) {
        if (whichScreen == MagazineConstant.frameType &&
            (posterList[position] as AllCategoryMagazine.Poster).template.any { it.id == DataHelper.getInstance().getPosition() }
        ) return

        previousPosition = selectedPosition
        // The holder's current adapter position is used here. The list lookups below use the
        // `position` captured when the click listener was bound.
        selectedPosition = holder.getAbsoluteAdapterPosition()
        val template = Gson().toJson((posterList[position] as AllCategoryMagazine.Poster).template)

        DataHelper.getInstance().apply {
            setSelectedIndex((posterList[position] as AllCategoryMagazine.Poster).template.first().id)
            if (whichScreen != MagazineConstant.seeAllKey) {
                // The see-all screen leaves the stored category untouched.
                count = categoryId
            }
            index = position
        }

        checkPremiumAndSelect(holder, position, template)
    }

    private fun checkPremiumAndSelect(holder: FramesHolder, position: Int, thumb: String) {
        // The gate applies only while `AdUtils.isAdsEnabled()` is false, the poster is pro and its
        // badge is showing. `updatePremiumVisibility` hides the badge for unlocked frame templates
        // or after rating, which lets such posters through.
        if (!(AdUtils.isAdsEnabled()) && (posterList[position] as AllCategoryMagazine.Poster).isPro == 1 && holder.binding.ivPremiumPoster.visibility == View.VISIBLE) {
            when {
                canShowNative() && SharePrefUtils.getIntValue(
                    "isRated",
                    0
                ) == 0 -> {
                    // An unrated user (`isRated` 0) is offered the rate dialog before any ad path,
                    // but only while `canShowNative()` holds.
                    CustomRateDialog().show(activity,
                        { onRated() },
                        false
                    )
                }

                // With storage permission granted, the user is asked to watch a video to unlock
                // the poster.
                PermissionUtils.hasStoragePermission(activity) -> showPermissionDialog(
                    position,
                    thumb
                )

                else -> permissionCallback.onPermissionNeeded(position, selectedPosition, thumb)
            }
        } else {
            notifySelectedFrame(thumb)
        }
    }

    /**
     * Acts only once `isRated` has become 1. `MagazineConstant.defaultFlag` then hides every
     * premium badge, and the data is reloaded and fully rebound.
     */
    private fun onRated() {
        if (SharePrefUtils.getIntValue("isRated", 0) == 1) {
            MagazineConstant.defaultFlag = true
            refreshData()
            notifyDataSetChanged()
        }
    }

    /**
     * Shows a loading dialog, which `onAdLoaded` or `onRewardEarned` dismisses. Only
     * `onRewardResult(true)` unlocks anything. It stores the first template id, reports `thumb` to
     * the listener, and on the frame screen redraws the selected cell so its badge disappears. The
     * same id can be added more than once, which does not affect the `contains` check.
     */
    fun showRewardAdThenSelect(position: Int, thumb: String) {
        UtilLib.getInstance().showLoading(activity)

        AdUtils.showRewardAd(activity, SetAdData.rewardPoster, object : AppDataUtils.RewardAdCallback {
            override fun onRewardResult(isRewarded: Boolean) {
                if (isRewarded) {
                    DataHelper.getInstance().setEnabled(true)
                    unlockedTemplateIds.add(
                        (posterList[position] as AllCategoryMagazine.Poster).template.first().id
                    )
                    DataHelper.getInstance().setRecentFrames(unlockedTemplateIds)
                    myListener.onFrameSelected(thumb)
                    if (whichScreen == MagazineConstant.frameType) {
                        notifyItemChanged(selectedPosition)
                    }
                }
            }

            // After the reward callback, `DialogUtils`' video-not-available dialog is shown on the
            // UI thread.
            override fun onRewardEarned() {
                UtilLib.getInstance().dismissLoadingDialog()
                activity.runOnUiThread {
                    showDialog()
                }
            }

            override fun onAdLoaded() {
                UtilLib.getInstance().dismissLoadingDialog()
            }
        })
    }


    /**
     * Redraws both the old and the new cell so the border moves.
     */
    private fun notifySelectedFrame(thumb: String) {
        myListener.onFrameSelected(thumb)
        if (previousPosition != -1) notifyItemChanged(previousPosition)
        notifyItemChanged(selectedPosition)
    }

    override fun onBindViewHolder(holder: FramesHolder, position: Int) {
        val poster = posterList[position] as AllCategoryMagazine.Poster
        // This URL is used only to load the thumbnail. Selection reports template JSON instead.
        val thumb = MagazineConstant.domainValue + "/" + poster.posterImage

        val binding = holder.binding
        val ratio = poster.template.first().ratio

        applyLayoutParams(binding, position, ratio)
        // A random color is picked on every bind, so a cell's background behind the loading image
        // can change when it is rebound.
        val colors = activity.resources.getIntArray(R.array.randomColors)
        val randomColor = colors[Random().nextInt(colors.size)]

        binding.ivPosterItem.setBackgroundColor(randomColor)

        // The spinner stays visible until the loader calls back with success or failure.
        binding.progress.visibility = View.VISIBLE
        val imageView = holder.binding.ivPosterItem
        GlideImageLoader.loadImage(activity, thumb, imageView,
            onSuccess = {
                hideProgressOnReady(holder)
            },
            onFailure = {
                hideProgressOnError(holder)
            })

        updatePremiumVisibility(binding, poster)

        // In non-selectable mode the selection always comes from `DataHelper`, overwriting
        // `selectedPosition` on each bind. When `selectable` is true, this method never touches
        // `viewWhiteBorder`.
        if (!selectable) {
            selectedPosition = DataHelper.getInstance().index
            val isSelected =
                DataHelper.getInstance().count == categoryIndex && position == selectedPosition
            holder.binding.viewWhiteBorder.visibility = if (isSelected) View.VISIBLE else View.GONE
        }

        // The listener is replaced on each bind so that it captures the current `position`.
        binding.root.setOnClickListener {
            selectPoster(holder, position)
        }
    }
    /**
     * Both load callbacks only hide the spinner.
     */
    private fun hideProgressOnError(holder: FramesHolder) {
        holder.binding.progress.hideView()
    }

    private fun hideProgressOnReady(holder: FramesHolder) {
        holder.binding.progress.hideView()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FramesHolder {
        val binding =
            MagazineCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FramesHolder(binding)
    }

    /**
     * Hidden whenever ads are enabled or `defaultFlag` is set. Otherwise it shows for pro posters,
     * except on the frame screen, where a pro poster whose first template id is in
     * `unlockedTemplateIds` also stays hidden.
     */
    private fun updatePremiumVisibility(
        binding: MagazineCategoryItemBinding,
        poster: AllCategoryMagazine.Poster
    ) {
        if (AdUtils.isAdsEnabled()) {
            binding.ivPremiumPoster.visibility = View.GONE
        } else {
            binding.ivPremiumPoster.visibility =
                if (!MagazineConstant.defaultFlag && if (whichScreen == MagazineConstant.frameType) {
                        poster.isPro == 1 &&
                                !unlockedTemplateIds.contains(
                                    poster.template.first().id
                                )
                    } else poster.isPro == 1
                ) View.VISIBLE else View.GONE
        }
    }

    private fun showDialog() {
        DialogUtils.showVideoNotAvailableDialog(activity)
    }

    /**
     * Despite the name, this shows the watch-video dialog, and confirming it starts the rewarded
     * ad.
     */
    private fun showPermissionDialog(position: Int, thumb: String) {
        DialogUtils.showWatchVideoDialog(activity, false) {
            showRewardAdThenSelect(position, thumb)
        }
    }

    override fun getItemCount(): Int = posterList.size

    inner class FramesHolder(val binding: MagazineCategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
