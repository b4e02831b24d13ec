/*
 * Shows downloadable frame thumbnails for a folder. Each cell loads a remote thumbnail over a
 * random background colour, is sized to the ratio stored in preferences, and shows a download
 * badge while the frame is not yet on disk. updateFrames swaps in a new list through DiffUtil so
 * only changed rows rebind. Only ListFrameModel items are bound; a tap stores the frame's id in
 * DataHelper and notifies the AdapterItemClick listener.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.R
import com.android.launcher3.databinding.PfItemStickerPhotoBinding
import java.io.File
import java.util.Locale
import java.util.Random
import magazine.cover.photo.frame.editor.magazine.Model.ListFrameModel
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.AdapterItemClick
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.GlideImageLoader
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.hideView
import magazine.cover.photo.frame.editor.magazine.ui.utils.DataHelper
import magazine.util.SharePrefUtils
import magazine.util.UtilLib

class ListPhotoFramesAdapter(
    var activity: Activity,
    private var frameList: ArrayList<Any>,
    var itemClickListener: AdapterItemClick,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Title of the item most recently bound. It is overwritten on each bind and read only while
     * building that item's thumbnail URL and local path.
     */
    private var currentFolder: String? = null

    fun updateFrames(newList: ArrayList<Any>) {


        // The callback reads frameList as the old list, so the diff must run before frameList is
        // replaced.
        val diffCallback = object : DiffUtil.Callback() {
            override fun getOldListSize() = frameList.size
            override fun getNewListSize() = newList.size
            // Identity needs both items to be ListFrameModel with equal title and frameId. Any
            // other pair counts as different, so non-model items are always removed and
            // re-inserted.
            override fun areItemsTheSame(old: Int, new: Int): Boolean {
                val oldItem = frameList[old]
                val newItem = newList[new]
                // Ensure oldItem and newItem are of type ListFrameModel
                return if (oldItem is ListFrameModel && newItem is ListFrameModel) {
                    oldItem.title == newItem.title && oldItem.frameId == newItem.frameId
                } else {
                    false
                }
            }

            // The content check uses the items' equals, which decides whether a kept row is
            // rebound.
            override fun areContentsTheSame(old: Int, new: Int) =
                frameList[old] == newList[new]

        }

        val result = DiffUtil.calculateDiff(diffCallback)
        frameList = newList
        // Updates are dispatched after the swap so that, when RecyclerView rebinds, getItemCount
        // and onBindViewHolder already read the new list.
        result.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int {
        return frameList.size
    }

    /**
     * Non-model items get type 0. They still receive the same ViewHolder from onCreateViewHolder,
     * but onBindViewHolder leaves them unbound.
     */
    override fun getItemViewType(position: Int): Int {
        // Determine the view type based on the item type in the list
        return when (frameList[position]) {
            is ListFrameModel -> 1
            else -> 0 // Unsupported type
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            1 -> {
                currentFolder = (frameList[position] as ListFrameModel).title
                val holder = viewHolder as ViewHolder
                val b = holder.binding
                b.progress.visibility = View.VISIBLE

                // The format takes the folder title and the frameId as its two arguments; the
                // pattern itself comes from MagazineConstant.
                val pathImgThumbnail =
                    String.format(
                        Locale.getDefault(),
                        MagazineConstant.domainValue + MagazineConstant.frameThumbPathFormat,
                        currentFolder, (frameList[position] as ListFrameModel).frameId
                    )

                // The stored ratio defaults to "3:4" when unset, and an empty stored value is
                // replaced with "4:3".
                var ratio = SharePrefUtils.getStringOrDefault(MagazineConstant.ratioKey,"3:4")!!

                if(ratio.isNotEmpty()){
                    postAspectRatio(ratio,holder)
                }else{
                    postAspectRatio("4:3",holder)
                }

                // A colour picked at random from R.array.randomColors fills the cell behind the
                // thumbnail, so rows differ while images load.
                val colors: IntArray =
                    activity.resources.getIntArray(R.array.randomColors)
                val randomcolor: Int = colors.get(Random().nextInt(colors.size))

                b.imageSticker.setBackgroundColor(randomcolor)
                // The progress spinner is hidden by either of the two callbacks passed to
                // loadImage.
                GlideImageLoader.loadImage(
                    activity,
                    pathImgThumbnail,
                    b.imageSticker,
                    {
                        b.progress.hideView()
                    },
                    {
                        b.progress.hideView()
                    },
                )

                // The local file name uses position + 1, not frameId. For example, position 0 in
                // folder "A" checks filesDir/A/.image_1.png, and the download badge stays visible
                // only while that file is missing.
                val path = String.format(
                    Locale.getDefault(),
                    activity.filesDir.absolutePath + "/$currentFolder/.image_%d.png",
                    position + 1
                )

                if (File(path).exists()) {
                    viewHolder.binding.imgDownloadFrame.visibility = View.GONE
                } else {
                    viewHolder.binding.imgDownloadFrame.visibility = View.VISIBLE
                }
                holder.itemView.setOnClickListener {
                    // bindingAdapterPosition is read at click time, so the chosen frame matches
                    // the row's current position even after diff updates have moved it.
                    DataHelper.getInstance().maxCount = (frameList[holder.bindingAdapterPosition] as ListFrameModel).frameId
                    itemClickListener.onItemClicked()
                }

            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = PfItemStickerPhotoBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        return ViewHolder(binding)
    }


    class ViewHolder(val binding: PfItemStickerPhotoBinding) : RecyclerView.ViewHolder(binding.root)
    fun postAspectRatio(aspectRatio: String,holder: ViewHolder) {
        /**
         * Posted so the header's parent has been laid out and its width is known; with no parent,
         * the width falls back to 180 dp.
         */
        holder.binding.header.post {
            var height = holder.binding.header.parent?.let {
                (it as View).width
            } ?:UtilLib.dpToPxFromContext(activity,180)
            // Height is derived from that width by the ratio, multiplying before dividing in
            // integer math. For example, width 900 gives 1200 for "3:4" and 506 for "16:9".
            // Unknown strings get a fixed 110 dp.
            when (aspectRatio) {
                "2:1" -> height /= 2
                "16:7" -> height = height * 7 / 16
                "1:1" -> {} // Keep height equal to width for 1:1 aspect ratio
                "9:16" -> height = height * 16 / 9
                "3:4" -> height = height * 4 / 3
                "16:9" -> height = height * 9 / 16
                "4:3" -> height =  height * 3 / 4
                "3:1" -> height /= 3
                "2:3" -> height = height * 3 / 2
                "3:2" -> height = height * 2 / 3
                else -> height =    UtilLib.dpToPxFromContext(activity,110) // Default aspect ratio
            }
            holder.binding.header.layoutParams =
                RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)

        }
    }
}
