/*
 * Lists 50 numbered backgrounds; item i stands for background i+1. Each row loads the cached file
 * from the bg folder under the directory stored for MagazineConstant.cachedText if that file
 * exists. Otherwise it loads a remote preview from a URL built from MagazineConstant and shows a
 * download button. Downloads go through AndroidNetworking into that folder, one at a time, guarded
 * by downloadReady. When a download ends, either way, the whole list is rebound so the row
 * switches to the local file. Tapping a cached row passes its path to clickCallback.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.R
import com.android.launcher3.databinding.PmAdContainer100dpBinding
import com.android.launcher3.databinding.PmBackgroundImageListrowBinding
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import com.bumptech.glide.Glide
import java.io.File
import java.util.Locale
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.OnClickCallback
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant
import magazine.cover.photo.frame.editor.magazine.network.ConnectivityReceiver
import magazine.util.MagazinUtils
import magazine.util.SharePrefUtils

class PMBackgroundAdapter(
    private val activity: Activity,
    private var startIndex: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds Int entries for background rows; getItemViewType treats any non-Int entry as an ad
     * row.
     */
    private val items: MutableList<Any> = ArrayList()


    /**
     * Side length in pixels used when fixedSize is false; it stays 0 until setImageSize is called.
     */
    private var imageSize = 0

    private var fixedSize = false

    /**
     * Cleared when a download starts and set again by DownloadStateListener on completion or
     * error, so only one download runs at a time.
     */
    private var downloadReady = true

    private var clickCallback: OnClickCallback? = null

    init {
        // 0..49 is inclusive, giving 50 items holding 0 through 49.
        for (i in 0..49) {
            items.add(i)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Int entries are type 0. Anything else is type 2, which onCreateViewHolder turns into an ad
     * row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position] is Int) {
            0
        } else 2
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

        // Only background rows are bound; ad rows are left as inflated.
        if (getItemViewType(viewHolder.absoluteAdapterPosition) == 0) {

            val holder = viewHolder as ViewHolder

            var num = items[holder.absoluteAdapterPosition] as Int
            // Example: item 0 gives backgroundNumber 1, which fills the URL format and names the
            // cached file background1.
            val backgroundNumber = num + 1
            // Holders are recycled, so the spinner is hidden on every bind; the rebind after a
            // download also clears it this way.
            holder.binding!!.downloadProgress.visibility = View.GONE
            val url: String = String.format(
                Locale.US, MagazineConstant.domainValue + MagazineConstant.backgroundPathFormat, backgroundNumber
            )
            // Must match the directory and file name passed to downloadFile at the download
            // button, or a finished download would never be found.
            val bgFile =
                File(SharePrefUtils.getStringValue(MagazineConstant.cachedText) + "/bg/background" + backgroundNumber)
            // A cached file hides the download button and loads from disk; otherwise the button
            // shows and the preview comes from the URL. Both paths load a 10% thumbnail first and
            // use no_image as placeholder and on error.
            if (bgFile.exists()) {

                holder.binding!!.imgDownload.visibility = View.GONE
                Glide.with(activity).load(bgFile.path)
                    .thumbnail(0.1f)
                    .dontAnimate()
                    .fitCenter()
                    .placeholder(R.drawable.no_image)
                    .error(R.drawable.no_image)
                    .into(holder.binding!!.thumbnailImage)

            } else {
                holder.binding!!.imgDownload.visibility = View.VISIBLE
                Glide.with(activity).load(url)
                    .thumbnail(0.1f)
                    .dontAnimate()
                    .fitCenter()
                    .placeholder(R.drawable.no_image)
                    .error(R.drawable.no_image)
                    .into(holder.binding!!.thumbnailImage)
            }

            // Size is rewritten on every bind because recycled holders keep the layoutParams of
            // their previous row.
            if (fixedSize) {
                holder.binding!!.thumbnailImage.layoutParams.height = 100
                holder.binding!!.thumbnailImage.layoutParams.width = 100
                holder.binding!!.thumbnailImage.scaleType = ImageView.ScaleType.CENTER_CROP

                holder.binding!!.imgDownload.layoutParams.height = 100
                holder.binding!!.imgDownload.layoutParams.width = 100

            } else {
                holder.binding!!.thumbnailImage.layoutParams.height = imageSize
                holder.binding!!.thumbnailImage.layoutParams.width = imageSize
                holder.binding!!.thumbnailImage.scaleType = ImageView.ScaleType.CENTER_CROP
                holder.binding!!.imgDownload.layoutParams.height = imageSize
                holder.binding!!.imgDownload.layoutParams.width = imageSize
            }

            holder.binding!!.main.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Existence is checked again at tap time, so a row bound before its download
                    // finished still works once the file is there. Taps on uncached rows do
                    // nothing, and clickCallback must already be set.
                    val bgFile = File(
                        SharePrefUtils.getStringValue(MagazineConstant.cachedText) + "/bg/background" + backgroundNumber
                    )
                    if (bgFile.exists()) {
                        clickCallback!!.onImagesPicked(null,holder!!.absoluteAdapterPosition ,bgFile.path, activity!!)
                    }
                }
            })
            holder.binding!!.imgDownload.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // With no connection, a dialog is shown and nothing starts.
                    if (!ConnectivityReceiver.isConnected()) {
                        MagazinUtils.showNoInternetDialog(activity)
                    } else {

                        if (downloadReady) {
                            // Cleared before the download starts, so a tap on any row during the
                            // download gets the please-wait toast instead.
                            downloadReady = false
                            holder.binding!!.downloadProgress.visibility = View.VISIBLE
                            val url: String = String.format(
                                Locale.US,
                                MagazineConstant.domainValue + MagazineConstant.backgroundPathFormat,
                                backgroundNumber
                            )
                            val bgPath = File(SharePrefUtils.getStringValue(MagazineConstant.cachedText) + "/bg/").path
                            holder.binding!!.imgDownload.visibility = View.GONE
                            // The file name has no extension, which matches the cached path
                            // checked on bind.
                            downloadFile(url, bgPath, "background$backgroundNumber")
                        } else {
                            MagazinUtils.showToast(activity, activity.resources.getString(R.string.Please_wait))
                        }
                    }
                }
            })
        }
    }

    /**
     * Both outcomes re-enable downloads and rebind every row; an error also shows a network-error
     * toast.
     */
    private inner class DownloadStateListener : DownloadListener {
        override fun onDownloadComplete() {
            downloadReady = true
            notifyDataSetChanged()
        }

        override fun onError(anError: ANError) {
            downloadReady = true
            notifyDataSetChanged()
            MagazinUtils.showToast(activity, activity.resources.getString(R.string.Network_Error))
        }

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val binding = PmBackgroundImageListrowBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            return ViewHolder(binding)

        } else {
            val binding = PmAdContainer100dpBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            return AdViewHolder(binding)

        }
    }

    /**
     * Each call uses a fresh DownloadStateListener; all of them share the adapter's downloadReady
     * flag.
     */
    internal fun downloadFile(url: String, bgPath: String, fileName: String) {

        AndroidNetworking.download(url, bgPath, fileName)
            .build()
            .startDownload(DownloadStateListener())
    }

    fun getActivity(): Activity {
        return activity
    }

    class ViewHolder(internal val binding: PmBackgroundImageListrowBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    class AdViewHolder(private val binding: PmAdContainer100dpBinding) : RecyclerView.ViewHolder(binding.root)


    fun setClickCallback(singleCallback: OnClickCallback) {
        clickCallback = singleCallback
    }

    /**
     * These setters don't notify the adapter; set them before the list is shown, or rebind
     * afterwards.
     */
    fun setImageSize(imageSize: Int) {
        this.imageSize = imageSize
    }

    fun setFixedSize(fixedSize: Boolean) {
        this.fixedSize = fixedSize

    }

    companion object
}
