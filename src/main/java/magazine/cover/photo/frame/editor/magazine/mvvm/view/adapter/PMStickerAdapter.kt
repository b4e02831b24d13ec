/*
 * Lists count stickers of one category. A sticker already in the cache's sticker folder is shown
 * from that file; otherwise its remote thumbnail is shown with a download button. A download goes
 * through AndroidNetworking, and its listener resets canDownload and rebinds every row so the new
 * file is picked up. Tapping a row whose file exists hands the path to the OnClickCallback. The
 * URL and the file name both use the 1-based sticker index.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.R
import com.android.launcher3.databinding.PmStickerListrowBinding
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import java.io.File
import java.util.Locale
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.OnClickCallback
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant
import magazine.cover.photo.frame.editor.magazine.network.ConnectivityReceiver
import magazine.util.MagazinUtils
import magazine.util.SharePrefUtils

class PMStickerAdapter
    (context: Activity, count: Int, categoryName: String, foldername: String) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Holds the Int indexes 0 to count-1 filled in init. Any non-Int entry would be shown as an ad
    // row.
    private val items = ArrayList<Any>()
    private var callback: OnClickCallback? = null
    var activity: Activity
        private set
    private var categoryName: String
    var folderName: String
        private set
    // Allows only one download at a time across all rows. It is set to false when a download
    // starts and back to true by the listener on success or failure.
    private var canDownload = true
    // Side length in pixels of the image and download views when fixedSizeEnabled is false. It
    // starts at 0, so the caller sets it before rows are bound.
    var itemSize = 0
    var fixedSizeEnabled = false
    private val prefUtils: SharePrefUtils = SharePrefUtils(context)

    fun setSingleCallback(singleCallback: OnClickCallback) {
        callback = singleCallback
    }

    // Int items use type 0, the sticker row; anything else uses type 2, which onCreateViewHolder
    // builds as an ad container.
    override fun getItemViewType(position: Int): Int {
        return if (items[position] is Int) {
            0
        } else {
            2
        }
    }

    fun downloadSticker(urlStr: String, folderName: String, fileName: String) {


        AndroidNetworking.download(urlStr, folderName, fileName).build().startDownload(StickerDownloadListener())
    }

    inner class StickerDownloadListener : DownloadListener {
        override fun onDownloadComplete() {

            canDownload = true
            // Rebinding every row lets the new sticker switch to its local file. It also hides the
            // progress bar, since bind resets downloadProgress to INVISIBLE.
            notifyDataSetChanged()
        }


        override fun onError(error: ANError) {

            canDownload = true
            // Rows are rebound on failure too, so the progress bar is hidden and the download icon
            // returns wherever no file exists.
            notifyDataSetChanged()
            MagazinUtils.showToast(activity, activity.resources.getString(R.string.Network_Error))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(holder.absoluteAdapterPosition) == 0) {
            val viewHolder = holder as ViewHolder
            val index = items[viewHolder.absoluteAdapterPosition] as Int
            // The item holding 0 is sticker 1, so with categoryName "Ctoon" its cached file is
            // named "Ctoon1".
            val stickerIndex = index + 1
            if (fixedSizeEnabled) {
                viewHolder.binding.itemImage.layoutParams.height = 100

                viewHolder.binding.itemImage.layoutParams.width = 100
                viewHolder.binding.itemImage.scaleType = ImageView.ScaleType.FIT_CENTER
                viewHolder.binding.imgDownload.layoutParams.height = 100

                viewHolder.binding.imgDownload.layoutParams.width = 100

            } else {
                viewHolder.binding.itemImage.layoutParams.height = itemSize
                viewHolder.binding.itemImage.layoutParams.width = itemSize
                viewHolder.binding.itemImage.scaleType = ImageView.ScaleType.FIT_CENTER
                viewHolder.binding.imgDownload.layoutParams.height = itemSize
                viewHolder.binding.imgDownload.layoutParams.width = itemSize
            }

            viewHolder.binding.downloadProgress.visibility = View.INVISIBLE
            // Locale.US keeps the sticker number in ASCII digits. folderName and stickerIndex are
            // passed to the format in that order.
            val thumb_url = String.format(Locale.US, MagazineConstant.domainValue
                    + MagazineConstant.stickerPathFormat, folderName, stickerIndex)

            val downlodarimagefile = File(SharePrefUtils.getStringValue(MagazineConstant.cachedText) +  "/sticker/" + (categoryName + stickerIndex))

            // An existing file means the sticker is downloaded, so the icon is removed and the
            // local copy is loaded; otherwise the remote thumbnail is loaded with the icon
            // showing.
            if (downlodarimagefile.exists()) {
                viewHolder.binding.imgDownload.visibility = View.GONE
                Glide.with(activity)
                        .load(downlodarimagefile.path)
                        .thumbnail(0.1f)
                        .dontAnimate()
                        .fitCenter()
                        .placeholder(R.drawable.no_image)
                        .error(R.drawable.no_image)
                        .into(viewHolder.binding.itemImage)
            } else {
                viewHolder.binding.imgDownload.visibility = View.VISIBLE
                Glide.with(activity)
                        .load(thumb_url)
                        .thumbnail(0.1f)
                        .dontAnimate()
                        .fitCenter()
                        .placeholder(R.drawable.no_image)
                        .error(R.drawable.no_image)
                        .into(viewHolder.binding.itemImage)
            }
            viewHolder.binding.lay.setOnClickListener {
                // The init block has already named Cartoon "Ctoon", so this tap looks up the
                // same file name that the bind and the download use.
                if (categoryName == "Cartoon") {
                    categoryName = "Ctoon"}
                val stickerFile = File(SharePrefUtils.getStringValue(MagazineConstant.cachedText) +"/sticker/" + (categoryName + stickerIndex))
                if (stickerFile.exists()) {
                    val path = stickerFile.path
                    // callback must be set through setSingleCallback before a downloaded sticker
                    // is tapped, or the !! throws.
                    callback!!.onImagesPicked(null, holder.absoluteAdapterPosition, path,
                            activity)
                }
            }

            viewHolder.binding.imgDownload.setOnClickListener {
                // Offline taps open the no-internet dialog. While another download runs, a tap
                // only shows a wait message.
                if (ConnectivityReceiver.isConnected()) {
                    if (canDownload) {
                        canDownload = false
                        viewHolder.binding.downloadProgress.visibility = View.VISIBLE
                        val thumb_url = String.format(Locale.US, MagazineConstant.domainValue
                                + MagazineConstant.stickerPathFormat, folderName, stickerIndex)
                        val downloadfolder = File(SharePrefUtils.getStringValue(MagazineConstant.cachedText) + "/sticker/")
                        val downlodarimagefile = categoryName + stickerIndex
                        // The next rebind from the listener sets both the icon and the progress
                        // bar again, based on whether the file now exists.
                        viewHolder.binding.imgDownload.visibility = View.GONE
                        downloadSticker(thumb_url, downloadfolder.path, downlodarimagefile)
                    } else {
                        MagazinUtils.showToast(activity, activity.resources.getString(R.string.Please_wait))
                    }
                } else {
                    MagazinUtils.showNoInternetDialog(activity)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val binding = PmStickerListrowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val viewHolder = ViewHolder(binding)
            parent.id = viewType
            parent.isFocusable = false
            parent.isFocusableInTouchMode = false
            viewHolder
        } else {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.pm_ad_container_100dp, parent, false)
            AdViewHolder(itemView)
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class AdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var linearAd: LinearLayout = itemView.findViewById<LinearLayout>(R.id.linear_ad)!!
        var shimmerLayout: ShimmerFrameLayout = itemView.findViewById<ShimmerFrameLayout>(R.id.shimmer)!!
    }

    class ViewHolder(val binding : PmStickerListrowBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        const val maxPreviewCount = 8
    }

    init {
        this.activity = context
        // Only categoryName is renamed; folderName, which goes into the remote URL, keeps the
        // value the caller passed.
        this.categoryName = if (categoryName == "Cartoon") "Ctoon" else categoryName
        this.folderName = foldername
        // A count of 0 leaves the list empty. A count of 3 gives items 0, 1 and 2, shown as
        // stickers 1 to 3.
        for (i in 0 until count) {
            items.add(i)
        }
    }
}
